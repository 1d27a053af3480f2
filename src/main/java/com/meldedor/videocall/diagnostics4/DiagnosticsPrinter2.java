/*
 * Prints and logs diagnostic output to standard output and to Android's log. Several methods share
 * one pattern. A short literal is rebuilt character by character, and each character in 33..127 is
 * shifted through addModulo modulo 94. The result goes to a HashCombiner or HelperFunctions
 * collector whose return value drives the loop counter, and the collected list or stack is printed
 * afterwards. Other methods print a 3 by 4 multiplication table or a running odd sum, or log
 * strings passed through MediaHelper.decodeText. The class holds no fields, so calls do not affect
 * one another.
 */
package com.meldedor.videocall.diagnostics4;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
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

import logger.HashCombiner;

import unnamed.CharCodec;

public class DiagnosticsPrinter2 {
	/**
	 * Builds a five-character message using CharCodec.addModulo with a shift of -2. Any Exception
	 * raised in the try block is rethrown wrapped in a RuntimeException, so callers need not
	 * declare it.
	 */
	public void throwDecodedException(String key, boolean enabled, long id, int seq, int mask, int timeoutMs, float score, String source) {
		try {
			char[] chars = new char[5];
			for (int i = 0; i < 5; i++) {
				int code = "vGmiI".charAt(i);
				// rotate printable ASCII characters within their 94-character range
				if (code <= 127 && code >= 33) {
					int shifted = CharCodec.addModulo(code, -33, -2, 94);
					// A negative result is raised by one modulus of 94 before the base of 33 is
					// restored.
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars[i] = (char) code;
			}
			String message = new String(chars);
			new Exception(message);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Object on every call.
	 */
	public Object newPlaceholder(boolean fatal, float ratio, long softTimeoutMs, double strength, long revision, int maxAgeMs) {
		Date meDate = new Date();
		SimpleDateFormat fmt = new SimpleDateFormat();
		JarException w1 = new JarException();
		JarException w2 = new JarException();
		Manifest man = new Manifest();
		return new Object();
	}

	public void logOddSum(double winRate, long timeoutMs, float priority, long windowMs) {
		ArrayList labels = new ArrayList();
		int sum = 0;
		// Prints the running totals of the odd numbers 1 to 9: 1, 4, 9, 16, 25.
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
		// The log tag is the value HashCombiner.combine builds from two literals and one string
		// returned by decodeText.
		Log.d(HashCombiner.combine("vPhFPansXyrZYt[", MediaHelper.decodeText("kQHXPv{"), "TflzQOEtXdf"), MediaHelper.decodeText("UxITzUVwmdw"));
	}

	public void createPlaceholders() {
		SimpleDateFormat fmt = new SimpleDateFormat();
		Manifest man = new Manifest();
		HashMap map = new HashMap();
		SimpleDateFormat fmt2 = new SimpleDateFormat();
	}

	public void printDecodedList(double limit, boolean enabled, int mode, String note, double ratio, int windowMs) {
		Hashtable cache = new Hashtable();
		Hashtable map = new Hashtable();
		Hashtable index = new Hashtable();
		ArrayList labels = new ArrayList();
		StringBuilder sb;
		char[] chars;
		// The counter advances only through the return value of collectIntoList, and the loop ends
		// once that value is 10 or more. sb and chars are declared outside the loop because the
		// update clause runs after the body. This way the update always sees the array filled on
		// the same pass.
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
		// Prints each element of labels in list order. The cast expects the collector to have
		// stored Strings; any other type throws a ClassCastException.
		Iterator it = labels.iterator();
		while (it.hasNext()) {
			String msg = (String) it.next();
			System.out.println(msg);
		}
		Log.d(MediaHelper.decodeText("IskUaM|K"), MediaHelper.decodeText("hhq\\{z{ZyTvfe"));
	}

	public void runPrintLoop() {
		Manifest man = new Manifest();
		try {
			char[] chars = new char[11];
			for (int i = 0; i < 11; i++) {
				int code = "ukQ|UKyoFmG".charAt(i);
				if (code <= 127 && code >= 33) {
					int shifted = CharCodec.addModulo(code, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars[i] = (char) code;
			}
			String message = new String(chars);
			new Exception(message);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		for (int i = 0; i < 41; i++) {
		}
		ArrayList labels = new ArrayList();
		StringBuilder sb;
		char[] chars;
		// Repeats the collect-and-print pass of printDecodedList, with the same six-character
		// source and the same shift.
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
	}

	/**
	 * Prints a 3 by 4 multiplication table row by row, then collects labels on a stack and prints
	 * them top first.
	 */
	public void printMultiplicationTable(boolean debug, boolean warn, int limit, boolean showHeader, String label, String key, String note) {
		Manifest man = new Manifest();
		JarException w1 = new JarException();
		JarException w2 = new JarException();
		JarException w3 = new JarException();
		Date when = new Date();
		final int rows = 3;
		final int columns = 4;
		int[][] table = new int[rows][columns];
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < columns; c++) {
				// Each cell is the product of its one-based row and column. For example, row index
				// 2 and column index 3 hold 3 * 4 = 12.
				table[r][c] = (r + 1) * (c + 1);
				PrintStream out = System.out;
				StringBuilder sb = new StringBuilder().append(table[r][c]);
				char[] chars = new char[1];
				for (int j = 0; j < 1; j++) {
					// A space is below 33, so it skips the shift and is passed unchanged as the
					// suffix to printWithSuffix.
					int code = " ".charAt(j);
					if (code <= 127 && code >= 33) {
						int shifted = HelperFunctions.addModulo(code, -33, 2, 94);
						if (shifted < 0) {
							shifted += 94;
						}
						code = shifted + 33;
					}
					chars[j] = (char) code;
				}
				CharCodec.printWithSuffix(chars, sb, out);
			}
			// Ends each row after its four cells.
			System.out.println();
		}
		try {
			char[] chars = new char[11];
			for (int i = 0; i < 11; i++) {
				int code = "oHMtPcxsweV".charAt(i);
				if (code <= 127 && code >= 33) {
					int shifted = HelperFunctions.addModulo(code, -33, 2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars[i] = (char) code;
			}
			String message = new String(chars);
			new Exception(message);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Stack stack = new Stack();
		StringBuilder sb;
		char[] chars;
		// HelperFunctions.collectIntoStack gathers into a Stack, and its return value becomes the
		// next counter. The loop ends at 10 or above.
		for (int i = 0; i < 10; i = HelperFunctions.collectIntoStack(chars, sb, i, stack, i, 1)) {
			sb = new StringBuilder();
			chars = new char[6];
			for (int j = 0; j < 6; j++) {
				int code = "Uvtkpi".charAt(j);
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
		// pop returns the most recently pushed item, so entries print in reverse push order until
		// the stack is empty.
		while (!stack.isEmpty()) {
			String top = (String) stack.pop();
			System.out.println(top);
		}
	}

	public void printCollectedItems(float jitter, String zoneId, float ratio, long minIntervalMs, long windowEnd, long offset, String note) {
		ArrayList labels = new ArrayList();
		ArrayList values = new ArrayList();
		StringBuilder sb;
		char[] chars;
		// This pass collects into values rather than labels, and only values is printed below.
		for (int i = 0; i < 10; i = HashCombiner.collectIntoList(chars, sb, i, values, i, 1)) {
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
		Iterator it = values.iterator();
		while (it.hasNext()) {
			String msg = (String) it.next();
			System.out.println(msg);
		}
	}

	public void logFormatters(boolean fuzzy, boolean enabled, double score, double tolerance, int flags, String source) {
		Date now = new Date();
		DecimalFormat nf = new DecimalFormat();
		Log.d(MediaHelper.decodeText("HNIIXJCc"), MediaHelper.decodeText("ESoenIk"));
	}

	/**
	 * Returns a new empty builder on every call, whatever the arguments.
	 */
	public StringBuilder newBuilder(String tag, float score, String tag2, long timeoutMs) {
		return new StringBuilder();
	}

	public void allocateList(double sleepMinutes, int maxRetries, double failureRate, int capacity, float baseScore, long expectedMs, String tag, float priority, int step) {
		ArrayList buffer = new ArrayList();
	}
}
