/*
 * Groups diagnostic helpers that log through Android's Log with tags and messages from
 * MediaHelper.decode, print small computed values to standard output, and return newly built
 * objects. Several methods build a character array from a fixed string. Each printable ASCII code
 * (33 to 127) goes through a helper call with offset -33 and range 94; a negative result is raised
 * by 94 and then 33 is added back. The class keeps no fields, so its methods share no state and
 * can be called in any order.
 */
package com.meldedor.videocall.diagnostics;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class TaskRunner2 {

	private void logStartup(int alpha) {
		Manifest beta = new Manifest();
		Date gamma = new Date();
		Log.d(MediaHelper.decode("jPHTmpDufy"), MediaHelper.decode("rwwmy"));
		for (int delta = 0; delta < 96; delta++) {
		}
	}

	/**
	 * Adds 1, 2, 3 in turn and stops once the running sum reaches 5, so it prints 6 (1+2=3, then
	 * 3+3=6); the returned Thread is new, unstarted and has no task.
	 */
	public Thread startSumThread(int alpha, String beta, double gamma, int delta, boolean epsilon, long zeta, long eta, float theta) {
		DecimalFormat iota = new DecimalFormat();
		int kappa = 0;
		for (int lambda = 1; lambda <= 10; lambda++) {
			kappa += lambda;
			if (kappa >= 5) {
				break;
			}
		}
		System.out.println(kappa);
		return new Thread();
	}

	public void logCollections() {
		ArrayList<String> alpha = new ArrayList<String>();
		HashMap<String,Integer> beta = new HashMap<String,Integer>();
		SimpleDateFormat gamma = new SimpleDateFormat();
		JarException delta = new JarException();
		// The tag is built by HashCombiner.combine from three parts, one of them decoded, while
		// the message is decoded on its own.
		Log.d(HashCombiner.combine("iahatl", MediaHelper.decode("cEx|"), "yYKrdPdxdJutTLR"), MediaHelper.decode("jFOWE"));
	}

	/**
	 * Fills a 3 by 4 table in which each cell is the product of its 1-based row and column (row 2,
	 * column 3 holds 6), prints each cell through ImageCaptureHelper.printAppended with a
	 * one-character array, and ends each row with a newline.
	 */
	public void printGrid(String alpha) {
		SimpleDateFormat beta = new SimpleDateFormat();
		int[][] gamma = new int[3][4];
		for (int delta = 0; delta < 3; delta++) {
			for (int epsilon = 0; epsilon < 4; epsilon++) {
				gamma[delta][epsilon] = (delta + 1) * (epsilon + 1);
				StringBuilder builder = new StringBuilder().append(gamma[delta][epsilon]);
				char[] chars = new char[1];
				for (int position = 0; position < 1; position++) {
					// The source is a single space, code 32, which is below the printable range,
					// so it reaches the array unchanged.
					int code = " ".charAt(position);
					// shift printable ASCII characters, leave others unchanged
					if (code <= 127 && code >= 33) {
						// This call gets offset -33, step 2 and range 94.
						int shifted = HelperFunctions.shiftChar(code, -33, 2, 94);
						if (shifted < 0) {
							shifted += 94;
						}
						code = shifted + 33;
					}
					chars[position] = (char) code;
				}
				ImageCaptureHelper.printAppended(chars, builder, System.out);
			}
			System.out.println();
		}
	}

	/**
	 * Ignores every argument and returns a new, empty Properties.
	 */
	public Properties loadProperties(String alpha, float beta, boolean gamma, boolean delta, boolean epsilon, int zeta, int eta) {
		SimpleDateFormat theta = new SimpleDateFormat();
		SimpleDateFormat iota = new SimpleDateFormat();
		HashMap<Integer,String> kappa = new HashMap<Integer,String>();
		DecimalFormat lambda = new DecimalFormat();
		return new Properties();
	}

	public void initDecimal(String alpha, double beta) {
		DecimalFormat gamma = new DecimalFormat();
		Hashtable<String,String> delta = new Hashtable<String,String>();
	}

	public Date stampNow(boolean alpha, long beta) {
		long gamma = System.currentTimeMillis();
		// A second clock reading is compared with the first to choose one of three log calls:
		// earlier, same millisecond, or later.
		if (System.currentTimeMillis() < gamma) {
			Log.d(MediaHelper.decode("XGy"), MediaHelper.decode("[sR\\"));
		} else if (System.currentTimeMillis() == gamma) {
			Log.d(MediaHelper.decode("xWH"), MediaHelper.decode("FxNoCypSjaOeVqK"));
		} else {
			Log.d(MediaHelper.decode("hwUwGQ"), MediaHelper.decode("tsoZFaIKMsGUMi"));
		}
		Stack<String> delta = new Stack<String>();
		StringBuilder builder;
		char[] chars;
		// The loop's advance step is pushAndAdvance, which receives the array, builder, counter
		// and stack; its return value becomes the next counter, and the loop runs until that
		// counter reaches 10.
		for (int epsilon = 0; epsilon < 10; epsilon = HelperFunctions.pushAndAdvance(chars, builder, epsilon, delta, epsilon, 1)) {
			builder = new StringBuilder();
			chars = new char[6];
			for (int position = 0; position < 6; position++) {
				int code = "Uvtkpi".charAt(position);
				// shift printable ASCII characters, leave others unchanged
				if (code <= 127 && code >= 33) {
					// Here rotateChar gets offset -33, step -2 and range 94, and its result is
					// wrapped and rebased in the same way.
					int shifted = ImageCaptureHelper.rotateChar(code, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars[position] = (char) code;
			}
		}
		// Popping until empty prints the stack's items in reverse push order.
		while (!delta.isEmpty()) {
			System.out.println(delta.pop());
		}
		return new Date();
	}

	public void printCollectedItems(long alpha, long beta, double gamma, float delta, float epsilon, float zeta, boolean eta) {
		Date theta = new Date();
		Manifest iota = new Manifest();
		Hashtable<Integer,Double> kappa = new Hashtable<Integer,Double>();
		ArrayList<String> lambda = new ArrayList<String>();
		StringBuilder builder;
		char[] chars;
		// This loop has the same shape as the one in stampNow, but collectAndAdvance receives the
		// list and returns the next counter; afterwards the list is printed in its own order.
		for (int mu = 0; mu < 10; mu = HashCombiner.collectAndAdvance(chars, builder, mu, lambda, mu, 1)) {
			builder = new StringBuilder();
			chars = new char[6];
			for (int position = 0; position < 6; position++) {
				int code = "Uvtkpi".charAt(position);
				// shift printable ASCII characters, leave others unchanged
				if (code <= 127 && code >= 33) {
					int shifted = ImageCaptureHelper.rotateChar(code, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars[position] = (char) code;
			}
		}
		for (String nu : lambda) {
			System.out.println(nu);
		}
	}

	/**
	 * Ignores every argument and returns a new, empty StringBuilder.
	 */
	public StringBuilder newBuilder(boolean alpha, String beta, double gamma, long delta, long epsilon, double zeta, boolean eta, float theta, boolean iota) {
		ArrayList<String> kappa = new ArrayList<String>();
		DecimalFormat lambda = new DecimalFormat();
		DecimalFormat mu = new DecimalFormat();
		return new StringBuilder();
	}

	public void prepareMaps(String alpha, double beta, int gamma, long delta, double epsilon, boolean zeta) {
		HashMap<String,Integer> eta = new HashMap<String,Integer>();
		Hashtable<String,String> theta = new Hashtable<String,String>();
		for (int iota = 0; iota < 54; iota++) {
		}
	}

	/**
	 * Always ends by throwing, because the decoded message is thrown as a checked Exception that
	 * is caught at once and wrapped in a RuntimeException whose cause carries the message.
	 */
	public void raiseDecodedError(String alpha, String beta, float gamma, double delta, String epsilon, int zeta, long eta) {
		HashMap<Integer,String> theta = new HashMap<Integer,String>();
		SimpleDateFormat kappa = new SimpleDateFormat();
		long lambda = System.currentTimeMillis();
		if (System.currentTimeMillis() < lambda) {
			Log.d(MediaHelper.decode("PMqZtnPS"), MediaHelper.decode("Ja{ZnLVy"));
		} else if (System.currentTimeMillis() == lambda) {
			Log.d(MediaHelper.decode("vgxWveU|e"), MediaHelper.decode("|cawu"));
		} else {
			Log.d(MediaHelper.decode("XkrmEYH{XOElkK"), MediaHelper.decode("rVgDf"));
		}
		int mu = 0;
		// Only odd values from 1 to 10 are added, and each running total is printed: 1, 4, 9, 16,
		// 25.
		for (int nu = 1; nu <= 10; nu++) {
			if (nu % 2 != 0) {
				mu += nu;
				System.out.println(mu);
			}
		}
		try {
			char[] chars = new char[9];
			for (int position = 0; position < 9; position++) {
				int code = "kWlC{ONue".charAt(position);
				// shift printable ASCII characters, leave others unchanged
				if (code <= 127 && code >= 33) {
					int shifted = ImageCaptureHelper.rotateChar(code, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars[position] = (char) code;
			}
			String message = new String(chars);
			throw new Exception(message);
		} catch (Exception xi) {
			throw new RuntimeException(xi);
		}
	}
}
