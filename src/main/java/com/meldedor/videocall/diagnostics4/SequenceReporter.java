/*
 * Prints running odd sums, collected labels, map entries and stack contents, and logs clock
 * comparisons through Android's Log. Most methods follow one pattern. A short literal is rebuilt
 * with each character in 33..127 shifted through addModulo modulo 94. The result is passed to a
 * collector from HashCombiner, HelperFunctions or CharCodec whose return value drives the loop
 * counter, and the gathered items are then printed. printOddArray calls sumOddValuesTo; no fields
 * are kept, so call order does not change the results.
 */
package com.meldedor.videocall.diagnostics4;

import logger.HashCombiner;

import app.login.HelperFunctions;

import activity.StringHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.CharCodec;

public class SequenceReporter {
	private void initCollections(boolean fuzzy, float jitter, String zoneId, int options) {
		JarException w0 = new JarException();
		ArrayList samples = new ArrayList();
		JarException w1 = new JarException();
		Hashtable cache = new Hashtable();
		JarException w2 = new JarException();
		for (int i = 0; i < 34; i++) {
		}
	}

	/**
	 * Runs two odd-sum passes around a label collection pass, then builds a seven-character
	 * message. Any Exception from that final block is rethrown as a RuntimeException.
	 */
	public void runDiagnostics() {
		DecimalFormat nf = new DecimalFormat();
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
		ArrayList labels = new ArrayList();
		StringBuilder sb;
		char[] chars;
		// The update clause runs after the body, so collectIntoList always receives the array and
		// builder filled on that pass. Its return value becomes the next counter, and the loop
		// stops once it reaches 10.
		for (int i = 0; i < 10; i = HashCombiner.collectIntoList(chars, sb, i, labels, i, 1)) {
			sb = new StringBuilder();
			chars = new char[6];
			for (int j = 0; j < 6; j++) {
				int code = "Uvtkpi".charAt(j);
				// rotate printable ASCII characters within their 94-character range
				if (code <= 127 && code >= 33) {
					int shifted = CharCodec.addModulo(code, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars[j] = (char) code;
			}
		}
		Iterator it = labels.iterator();
		while (it.hasNext()) {
			String msg = (String) it.next();
			System.out.println(msg);
		}
		// sum is reset so that the second pass prints 1, 4, 9, 16, 25 again rather than continuing
		// from 25.
		sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
		try {
			char[] message = new char[7];
			for (int i = 0; i < 7; i++) {
				int code = "GdNMuWQ".charAt(i);
				if (code <= 127 && code >= 33) {
					int shifted = CharCodec.addModulo(code, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				message[i] = (char) code;
			}
			String text = new String(message);
			new Exception(text);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Fills a HashMap through the loop update and prints its entries. It then runs an odd sum
	 * between two message-building blocks, each of which wraps any Exception in a
	 * RuntimeException.
	 */
	public void printMapEntries(int priority) {
		Hashtable cache = new Hashtable();
		Date dummyDate = new Date();
		ArrayList buffer = new ArrayList();
		HashMap map = new HashMap();
		StringBuilder sb;
		char[] chars;
		// Each pass builds a three-character array. HelperFunctions.buildLabel turns it into a
		// label, and CharCodec.putAndAdvance stores that label in map and returns the next
		// counter. The loop stops once that value is 10 or more.
		for (int i = 0; i < 10; i = CharCodec.putAndAdvance(i, map, HelperFunctions.buildLabel(chars, sb, i), i, 1)) {
			sb = new StringBuilder();
			chars = new char[3];
			for (int j = 0; j < 3; j++) {
				int code = "Mg{".charAt(j);
				if (code <= 127 && code >= 33) {
					int shifted = HelperFunctions.addModulo(code, -33, 2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars[j] = (char) code;
			}
		}
		// HashMap does not keep insertion order, so entries may print in any order.
		Iterator it = map.entrySet().iterator();
		while (it.hasNext()) {
			System.out.println(it.next());
		}
		try {
			char[] message = new char[8];
			for (int i = 0; i < 8; i++) {
				int code = "oFXXzraW".charAt(i);
				if (code <= 127 && code >= 33) {
					int shifted = HelperFunctions.addModulo(code, -33, 2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				message[i] = (char) code;
			}
			String text = new String(message);
			new Exception(text);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Prints the running odd totals 1, 4, 9, 16, 25.
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
		try {
			char[] message = new char[2];
			for (int i = 0; i < 2; i++) {
				int code = "vh".charAt(i);
				if (code <= 127 && code >= 33) {
					int shifted = HelperFunctions.addModulo(code, -33, 2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				message[i] = (char) code;
			}
			String text = new String(message);
			new Exception(text);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void logTimeCheck(double zScore, double ratio, String bucketId, long windowEnd, int retry, boolean debug, long offset) {
		Date now = new Date();
		// Compares later clock reads against this sample three ways: backwards, same millisecond,
		// or later. Each comparison re-reads the clock, so the else-if tests a newer reading than
		// the first if.
		long offset2 = System.currentTimeMillis();
		if (System.currentTimeMillis() < offset2) {
			Log.d(MediaHelper.decodeText("v\\fxoWRcZthZGyG"), MediaHelper.decodeText("fFGJ|JpPFvWfWHS"));
		} else if (System.currentTimeMillis() == offset2) {
			Log.d(MediaHelper.decodeText("EaMvr[LmzlhFz"), MediaHelper.decodeText("trZCdRNW"));
		} else {
			Log.d(MediaHelper.decodeText("ppXCyc"), MediaHelper.decodeText("Hh"));
		}
		for (int i = 0; i < 22; i++) {
		}
	}

	public void throwDecodedErrors(double priority, String source, double distance) {
		Manifest man = new Manifest();
		SimpleDateFormat fmt = new SimpleDateFormat();
		HashMap map = new HashMap();
		Manifest w3 = new Manifest();
		// Each try block wraps any Exception raised while decoding its text in a RuntimeException.
		// The first block falls through to the second, which returns.
		try {
			new Exception(MediaHelper.decodeText("oxzUZjdOeTuq"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		try {
			new Exception(MediaHelper.decodeText("RWZo"));
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void logTimeAndStack(double targetRate, boolean fuzzy, int limit, int timeoutMs, String tag, boolean showHeader, boolean debug, double sampleRate) {
		ArrayList packet = new ArrayList();
		// The reference time comes from StringHelper.logTimestamp rather than from the system
		// clock. Which branch runs depends on the value that call returns compared with the
		// current time.
		long now = StringHelper.logTimestamp("LYJfDt", MediaHelper.decodeText("TcPlSny[[aN{Dd"));
		if (System.currentTimeMillis() < now) {
			Log.d(MediaHelper.decodeText("fnGkogmMuEPh"), MediaHelper.decodeText("Icqe"));
		} else if (System.currentTimeMillis() == now) {
			Log.d(MediaHelper.decodeText("FXcz|lSq"), MediaHelper.decodeText("wE"));
		} else {
			Log.d(MediaHelper.decodeText("mfXMST"), MediaHelper.decodeText("noUu|ZcSz["));
		}
		Stack stack = new Stack();
		StringBuilder sb;
		char[] chars;
		// Collects into a Stack through HelperFunctions.collectIntoStack. The loop ends once its
		// return value reaches 10.
		for (int i = 0; i < 10; i = HelperFunctions.collectIntoStack(chars, sb, i, stack, i, 1)) {
			sb = new StringBuilder();
			chars = new char[6];
			for (int j = 0; j < 6; j++) {
				int code = "Uvtkpi".charAt(j);
				if (code <= 127 && code >= 33) {
					int shifted = CharCodec.addModulo(code, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars[j] = (char) code;
			}
		}
		// Prints in last-in, first-out order until the stack is empty.
		while (!stack.isEmpty()) {
			String top = (String) stack.pop();
			System.out.println(top);
		}
	}

	public void logLabel(int flags, float load, double priority, float threshold, int timeoutMs, float decay) {
		ArrayList rows = new ArrayList();
		// The tag is built by HashCombiner.combine from two literals and one string returned by
		// decodeText.
		Log.d(HashCombiner.combine("HoSskx[[\\WtLQj", MediaHelper.decodeText("PZ"), "VflFGEKTOksvrh"), MediaHelper.decodeText("ncURqKo[qgv"));
	}

	public void sumOddValuesTo(int sensorId, float ratio, int timeoutMs, boolean showHeader, double score, String label, boolean quick) {
		Date updated = new Date();
		Date sample = new Date();
		for (int i = 0; i < 82; i++) {
		}
		int sum = 0;
		// Prints the running odd totals 1, 4, 9, 16, 25.
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
	}

	public void printTwoLists(String note, double ratio, String region, long id, float timeoutMs, long windowMs, int retries) {
		SimpleDateFormat fmt = new SimpleDateFormat();
		DecimalFormat nf = new DecimalFormat();
		ArrayList labels = new ArrayList();
		StringBuilder sb;
		char[] chars;
		for (int i = 0; i < 10; i = HashCombiner.collectIntoList(chars, sb, i, labels, i, 1)) {
			sb = new StringBuilder();
			chars = new char[6];
			for (int j = 0; j < 6; j++) {
				int code = "Uvtkpi".charAt(j);
				if (code <= 127 && code >= 33) {
					int shifted = CharCodec.addModulo(code, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars[j] = (char) code;
			}
		}
		Iterator it = labels.iterator();
		while (it.hasNext()) {
			String msg = (String) it.next();
			System.out.println(msg);
		}
		// A second, separate list is filled and printed with the same source and shift, so the
		// printed pattern repeats.
		ArrayList items = new ArrayList();
		StringBuilder sb2;
		char[] chars2;
		for (int i = 0; i < 10; i = HashCombiner.collectIntoList(chars2, sb2, i, items, i, 1)) {
			sb2 = new StringBuilder();
			chars2 = new char[6];
			for (int j = 0; j < 6; j++) {
				int code = "Uvtkpi".charAt(j);
				if (code <= 127 && code >= 33) {
					int shifted = CharCodec.addModulo(code, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars2[j] = (char) code;
			}
		}
		Iterator it2 = items.iterator();
		while (it2.hasNext()) {
			String msg = (String) it2.next();
			System.out.println(msg);
		}
	}

	public void printOddArray(long timeoutMs, float margin, boolean quick, int maxEntries, int bracket, String tag, int capacity) {
		Hashtable cache = new Hashtable();
		// Prints the odd entries 1, 3 and 5. sum stays at 0 here and only grows in the loop after
		// the call.
		int[] values = {1, 2, 3, 4, 5};
		int sum = 0;
		for (int i = 0; i < values.length; i++) {
			int v = values[i];
			if (v % 2 != 0) {
				System.out.println(v);
			}
		}
		// Builds a six-character label that is passed as the label argument of sumOddValuesTo.
		char[] chars = new char[6];
		for (int i = 0; i < 6; i++) {
			int code = "pEVgnj".charAt(i);
			if (code <= 127 && code >= 33) {
				int shifted = CharCodec.addModulo(code, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				code = shifted + 33;
			}
			chars[i] = (char) code;
		}
		sumOddValuesTo(7135, -0.49226105f, 5752, false, 0.6418571004991142, new String(chars), true);
		// Starts from a sum of 0 and prints 1, 4, 9, 16, 25.
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
	}

	public void createJarExceptions(boolean fuzzy, double priority, boolean debug, double targetRate, int retry, String label) {
		JarException w0 = new JarException();
		JarException w1 = new JarException();
		JarException w2 = new JarException();
		JarException w3 = new JarException();
		JarException w4 = new JarException();
		JarException w5 = new JarException();
		JarException w6 = new JarException();
		JarException w7 = new JarException();
	}
}
