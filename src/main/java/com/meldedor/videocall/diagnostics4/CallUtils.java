/*
 * Provides diagnostic helpers for the video-call package. They build scratch formatters and
 * collections, write fixed tag and message pairs to the debug log through MediaHelper.decodeText,
 * and print small numeric tables and stack contents to standard output. The class keeps no fields,
 * so each call stands alone and the methods can be called in any order. The only call between
 * methods is reportDecimal delegating to initManifest.
 */
package com.meldedor.videocall.diagnostics4;

import android.util.Log;

import java.io.PrintStream;

import app.crypto.MediaHelper;

import login.ActivityFragmentHolder;
import unnamed.CharMath;

import unnamed.LoopSupport;

public class CallUtils {

	private void logManifest(boolean flag, boolean flag1, boolean flag2, boolean flag3, float scale, String text) {
		java.util.jar.Manifest manifest = new java.util.jar.Manifest();
		java.util.HashMap<Object, Object> m = new java.util.HashMap<Object, Object>();
		java.text.SimpleDateFormat cvVideo = new java.text.SimpleDateFormat();
		for (int i = 0; i < 0x25; i++) {
		}
		Log.d(MediaHelper.decodeText("Ym"), MediaHelper.decodeText("SCN["));
	}

	/**
	 * Samples the clock once, then compares a fresh reading against that sample to pick one of
	 * three debug log lines: earlier, same millisecond, or later. Each comparison reads the clock
	 * again, so the equal test may see a different value than the first test did. Because the
	 * fresh reading comes after the sample, the first branch is reached only if the clock steps
	 * backwards between reads. It always returns a new, empty StringBuilder.
	 */
	public java.lang.StringBuilder buildTimestampLog(long time, String text, int count, long time1, boolean flag) {
		java.util.jar.JarException ex = new java.util.jar.JarException();
		long max = System.currentTimeMillis();
		if (System.currentTimeMillis() < max) {
			Log.d(MediaHelper.decodeText("[uvayk\\fPGGwN{u"), MediaHelper.decodeText("HtSUxw"));
		} else if (System.currentTimeMillis() == max) {
			Log.d(MediaHelper.decodeText("hE|vISZqt"), MediaHelper.decodeText("Zz"));
		} else {
			Log.d(MediaHelper.decodeText("HmhFdNSlQaDyGZ"), MediaHelper.decodeText("SvLzNmTqFqY"));
		}
		java.lang.StringBuilder log = new java.lang.StringBuilder();
		return log;
	}

	/**
	 * Forwards fixed constant arguments to initManifest rather than any of its own parameters.
	 */
	public void reportDecimal(double value, String text, String text1, long time, double value1, long time1,
			boolean flag) {
		java.text.DecimalFormat format = new java.text.DecimalFormat();
		java.util.jar.JarException ex = new java.util.jar.JarException();
		initManifest(3.9368212f, MediaHelper.decodeText("i[tPWuy"), 0.12602544f, 0.0f,
				MediaHelper.decodeText("JKRhEjIN"), 8196, -1.9508777f, 3.956324566275467, -5.075897427293514);
	}


	/**
	 * Prints a 3 by 4 product table row by row, with each cell equal to (i + 1) * (j + 1). Row 0
	 * gives 1, 2, 3, 4 and row 2 gives 3, 6, 9, 12, and System.out.println ends each row.
	 */
	public void printMatrix(boolean flag, int count, double value, float scale, boolean flag1, int count1, String text,
			double value1) {
		int n = 3;
		int m = 4;
		int[][] matrix = new int[n][m];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < m; j++) {
				matrix[i][j] = (i + 1) * (j + 1);
				PrintStream out = System.out;
				StringBuilder builder = new StringBuilder().append(matrix[i][j]);
				// shift each printable ASCII character within the 33..126 range
				char[] cs = new char[1];
				for (int k = 0; k < 1; k++) {
					// The source is a single space (code 32), which lies below 33, so it skips the
					// shift and is copied unchanged into cs.
					int charAt = " ".charAt(k);
					if (charAt <= 127 && charAt >= 33) {
						// The code is re-based to 0..93 by the -33 argument and offset within a
						// span of 94. If the helper returns a negative value, adding 94 pulls it
						// back into range, and adding 33 restores a printable code.
						int shifted = CharMath.wrapOffset(charAt, -33, 2, 94);
						if (shifted < 0) {
							shifted += 94;
						}
						charAt = shifted + 33;
					}
					cs[k] = (char) charAt;
				}
				// LoopSupport does the actual output, receiving the shifted suffix, the cell text
				// and System.out.
				LoopSupport.printWithSuffix(cs, builder, out);
			}
			System.out.println();
		}
	}


	/**
	 * The loop counter is whatever ActivityFragmentHolder.pushAndAdvance returns, so the loop ends
	 * only once that value reaches 10. The method receives the shifted six-character array, the
	 * builder and the stack on each pass.
	 */
	public String drainStackToString(String text, long time) {
		int da = 10;
		java.util.Stack<String> s = new java.util.Stack<String>();
		StringBuilder builder;
		char[] cs;
		// cs and builder are declared outside the loop so the update clause can pass them, and the
		// body assigns both before the first update runs.
		for (int i = 0; i < da; i = ActivityFragmentHolder.pushAndAdvance(cs, builder, i, s, i, 1)) {
			builder = new StringBuilder();
			// shift each printable ASCII character within the 33..126 range
			cs = new char[6];
			for (int k = 0; k < 6; k++) {
				int charAt = "Uvtkpi".charAt(k);
				if (charAt <= 127 && charAt >= 33) {
					int shifted = LoopSupport.offsetChar(charAt, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					charAt = shifted + 33;
				}
				cs[k] = (char) charAt;
			}
		}
		// Stack.pop returns the most recent push, so entries print in reverse order of insertion,
		// and the method then returns an empty string.
		while (!s.isEmpty())
			System.out.println(s.pop());
		return new String();
	}

	public void initCollections(String text, long time, long time1) {
		java.text.DecimalFormat format = new java.text.DecimalFormat();
		java.util.HashMap<java.lang.String, java.lang.Object> selfView = new java.util.HashMap<java.lang.String, java.lang.Object>();
		java.util.ArrayList<java.lang.String> cvNames = new java.util.ArrayList<java.lang.String>();
		java.util.ArrayList<java.lang.String> kst = new java.util.ArrayList<java.lang.String>();
		java.util.ArrayList<java.lang.String> kstRaw = new java.util.ArrayList<java.lang.String>();
	}

	public void initMaps(int count, String text, double value, int count1, float scale, int count2, float scale1,
			double value1, float scale2) {
		java.util.HashMap<java.lang.String, java.lang.String> log = new java.util.HashMap<java.lang.String, java.lang.String>();
		java.util.ArrayList<java.lang.String> chat = new java.util.ArrayList<java.lang.String>();
	}

	public void placeholder(double value, String text, String text1, double value1, int count) {

	}

	/**
	 * Builds a two-character string with CharMath.wrapOffset inside a try, and any exception
	 * raised there is rethrown as a RuntimeException with the original as its cause. It then
	 * prints the same 3 by 4 product table as printMatrix.
	 */
	public void printTable(String text, String text1, double value, double value1, String text2, double value2, int count) {
		java.text.DecimalFormat tel = new java.text.DecimalFormat();
		java.util.Hashtable<Object, Object> table = new java.util.Hashtable<Object, Object>();
		java.util.Date endTime = new java.util.Date();
		try
		{
		    // shift each printable ASCII character within the 33..126 range
		    char[] cs = new char[2];
		    for (int k = 0; k < 2; k++) {
		        int charAt = "EJ".charAt(k);
		        if (charAt <= 127 && charAt >= 33) {
		            int shifted = CharMath.wrapOffset(charAt, -33, 2, 94);
		            if (shifted < 0) {
		                shifted += 94;
		            }
		            charAt = shifted + 33;
		        }
		        cs[k] = (char) charAt;
		    }
		    new Exception(new String(cs));
		}
		catch (Exception e)
		{
		    throw new RuntimeException(e);
		}
		int n = 3;
		int m = 4;
		int[][] matrix = new int[n][m];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < m; j++) {
				matrix[i][j] = (i + 1) * (j + 1);
				PrintStream out = System.out;
				StringBuilder builder = new StringBuilder().append(matrix[i][j]);
				char[] cs = new char[1];
				for (int k = 0; k < 1; k++) {
					int charAt = " ".charAt(k);
					if (charAt <= 127 && charAt >= 33) {
						int shifted = CharMath.wrapOffset(charAt, -33, 2, 94);
						if (shifted < 0) {
							shifted += 94;
						}
						charAt = shifted + 33;
					}
					cs[k] = (char) charAt;
				}
				LoopSupport.printWithSuffix(cs, builder, out);
			}
			System.out.println();
		}
	}


	public void initFormats(double value, double value1, long time, boolean flag, double value2, long time1,
			boolean flag1, int count, double value3) {
		java.text.SimpleDateFormat write = new java.text.SimpleDateFormat();
	}

	/**
	 * Called by reportDecimal and creates a new empty java.util.jar.Manifest as a local.
	 */
	public void initManifest(float scale, String text, float scale1, float scale2, String text1, int count,
			float scale3, double value, double value1) {
		java.util.jar.Manifest manifest = new java.util.jar.Manifest();
	}

}
