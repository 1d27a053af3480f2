/*
 * Logs which way the system clock moved between two reads, prints a running sum of odd numbers,
 * and builds a short label that it hands to initHelpers. runClockCheck calls logClockComparison,
 * runDecodedInit calls initHelpers, and logEmptyCheck calls placeholderCheck before logging. No
 * fields are kept, so the methods share no state and can be called in any order.
 */
package com.meldedor.videocall.diagnostics4;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

public class ClockProbe {
	public void initHelpers(float tolerance, float baseline, String label, int retries, float score, int batchSize, boolean debug) {
		JarException w1 = new JarException();
		SimpleDateFormat fmt = new SimpleDateFormat();
		DecimalFormat nf = new DecimalFormat();
	}

	public void initTables(long total) {
		Manifest man = new Manifest();
		JarException throwaway = new JarException();
		Hashtable table = new Hashtable();
	}

	public void initDates() {
		JarException w0 = new JarException();
		Date dummyDate = new Date();
	}

	public void runDecodedInit(float drift, long timeoutMs, float jitter, boolean debug, boolean showHeader, double variance) {
		JarException preflight = new JarException();
		JarException w2 = new JarException();
		JarException w3 = new JarException();
		for (int i = 0; i < 8; i++) {
		}
		// Builds a two-character label one position at a time. Characters outside 33..127 are
		// copied unchanged.
		char[] chars = new char[2];
		for (int i = 0; i < 2; i++) {
			int code = "eC".charAt(i);
			// rotate printable ASCII characters within their 94-character range
			if (code <= 127 && code >= 33) {
				int shifted = HelperFunctions.addModulo(code, -33, 2, 94);
				// A negative result from addModulo is raised by one modulus of 94 before the base
				// of 33 is added back.
				if (shifted < 0) {
					shifted += 94;
				}
				code = shifted + 33;
			}
			chars[i] = (char) code;
		}
		// The label is the only argument built at run time. Every other argument is a fixed
		// constant.
		initHelpers(-8.8640995f, -1.368263f, new String(chars), 8107, 2.4155781f, 2763, true);
	}

	public void logEmptyCheck(long total, String label) {
		// placeholderCheck runs before the log call, with a zero spread and both flags set.
		placeholderCheck(0.0f, true, true);
		Log.d(MediaHelper.decodeText("HVg"), MediaHelper.decodeText("zpakhs"));
	}

	public void logClockComparison(float drift, int elapsedMs, long total) {
		// The wall clock is read once here. Each later System.currentTimeMillis call is compared
		// against this reading, so the branch shows whether the clock stepped back, stayed in the
		// same millisecond, or moved forward. The else-if reads the clock again, so it compares a
		// newer reading than the first test.
		long offset = System.currentTimeMillis();
		if (System.currentTimeMillis() < offset) {
			Log.d(MediaHelper.decodeText("lvxEkamkSSJ{T"), MediaHelper.decodeText("{a|gx\\"));
		} else if (System.currentTimeMillis() == offset) {
			Log.d(MediaHelper.decodeText("TEFZjtEQoauMql"), MediaHelper.decodeText("PnnarulJzTvQ{"));
		} else {
			Log.d(MediaHelper.decodeText("duGYm{IKfK"), MediaHelper.decodeText("FdczHUGOIEsM"));
		}
	}

	public void logStatus(boolean done, double tolerance, float factor, float ratio, double threshold, int mode, float score, long timeoutMs) {
		Log.d(MediaHelper.decodeText("qtJGTaWOzakUM"), MediaHelper.decodeText("MGUGa[XzI"));
	}

	public void runClockCheck(double drift, double ratio, float score, int retries, boolean quick, long total, int limit) {
		Manifest man = new Manifest();
		SimpleDateFormat fmt = new SimpleDateFormat();
		// Delegates to the clock comparison with fixed values.
		logClockComparison(5.7143726f, 4185, 7806L);
	}

	public void sumOddValues(int priority, float distance, long sensorId, String label, long bufferMs, String tag, String note, float weight, float threshold) {
		int sum = 0;
		// Adds 1, 3, 5, 7 and 9 and prints the running total after each addition, so the output is
		// 1, 4, 9, 16, 25.
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
	}

	public void placeholderCheck(float spread, boolean bypassCache, boolean verifySignature) {
	}

	public void emptyHandler(float skew, float threshold, float offset) {
	}
}
