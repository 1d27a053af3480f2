/*
 * Prints fixed numeric sequences and a product grid to standard output, logs debug lines with
 * decoded tags and messages, and fills a list through HashCombiner.collectAndAdvance. The class
 * has no fields, and no method reads its parameters, so calls are independent. runFullReport
 * chains a grid, a log entry, odd running totals and the list printout, in that order.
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
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class StatsPrinter {

	/**
	 * Prints the running totals of the odd numbers up to 9: 1, 4, 9, 16, 25.
	 */
	private void printOddSum(long alpha) {
		JarException beta = new JarException();
		int gamma = 0;
		for (int delta = 1; delta <= 10; delta++) {
			if (delta % 2 != 0) {
				gamma += delta;
				System.out.println(gamma);
			}
		}
	}

	/**
	 * Allocates a map and nine JarException objects; none is thrown or returned, so the call has
	 * no visible effect.
	 */
	public void createPlaceholders(double alpha, int beta, String gamma, long delta, long epsilon, double zeta, String eta) {
		HashMap<String,String> theta = new HashMap<String,String>();
		JarException iota = new JarException();
		JarException kappa = new JarException();
		JarException lambda = new JarException();
		JarException mu = new JarException();
		JarException nu = new JarException();
		JarException xi = new JarException();
		JarException omicron = new JarException();
		JarException pi = new JarException();
		JarException rho = new JarException();
	}

	public void runFullReport(long alpha, boolean beta, boolean gamma, String delta, int epsilon, long zeta) {
		Manifest eta = new Manifest();
		int[][] theta = new int[3][4];
		for (int iota = 0; iota < 3; iota++) {
			for (int kappa = 0; kappa < 4; kappa++) {
				// Cell (i, k) gets (i+1)*(k+1); for example, row 1 prints 2, 4, 6, 8.
				theta[iota][kappa] = (iota + 1) * (kappa + 1);
				StringBuilder builder = new StringBuilder().append(theta[iota][kappa]);
				char[] chars = new char[1];
				// A space is code 32, below the lower bound of 33, so it skips the shift and is
				// printed as is.
				int code = " ".charAt(0);
				// shift printable ASCII characters, leave others unchanged
				if (code <= 127 && code >= 33) {
					int shifted = HelperFunctions.shiftChar(code, -33, 2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars[0] = (char) code;
				ImageCaptureHelper.printAppended(chars, builder, System.out);
			}
			System.out.println();
		}
		Log.d(MediaHelper.decode("YMLlHDYP"), MediaHelper.decode("XchXj"));
		int lambda = 0;
		for (int mu = 1; mu <= 10; mu++) {
			if (mu % 2 != 0) {
				lambda += mu;
				System.out.println(lambda);
			}
		}
		ArrayList<String> nu = new ArrayList<String>();
		StringBuilder builder;
		char[] chars;
		for (int xi = 0; xi < 10; xi = HashCombiner.collectAndAdvance(chars, builder, xi, nu, xi, 1)) {
			builder = new StringBuilder();
			chars = new char[6];
			for (int position = 0; position < 6; position++) {
				int code = "Uvtkpi".charAt(position);
				// shift printable ASCII characters, leave others unchanged
				if (code <= 127 && code >= 33) {
					// Unlike the list loops in the other methods, these characters go through
					// HelperFunctions.shiftChar with a shift of 2, not rotateChar with -2, so the
					// strings collected differ.
					int shifted = HelperFunctions.shiftChar(code, -33, 2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars[position] = (char) code;
			}
		}
		for (String omicron : nu) {
			System.out.println(omicron);
		}
	}

	public void logFormatters(float alpha, String beta, int gamma, boolean delta, String epsilon, float zeta) {
		DecimalFormat eta = new DecimalFormat();
		SimpleDateFormat theta = new SimpleDateFormat();
		SimpleDateFormat iota = new SimpleDateFormat();
		Manifest kappa = new Manifest();
		SimpleDateFormat lambda = new SimpleDateFormat();
		Log.d(MediaHelper.decode("ixJccpxTKGHV"), MediaHelper.decode("TiYYcufJXeGvfs"));
	}

	public void instantiateDates(int alpha, double beta, boolean gamma, long delta, long epsilon, long zeta) {
		HashMap<Integer,String> eta = new HashMap<Integer,String>();
		Date theta = new Date();
	}

	public void createTables(int alpha, float beta, float gamma, boolean delta, String epsilon, int zeta, String eta, String theta, float iota) {
		Hashtable<Integer,Boolean> kappa = new Hashtable<Integer,Boolean>();
		Hashtable<String,String> lambda = new Hashtable<String,String>();
		DecimalFormat mu = new DecimalFormat();
	}

	public void printOddTotals(long alpha, float beta, long gamma, boolean delta, float epsilon) {
		int zeta = 0;
		for (int eta = 1; eta <= 10; eta++) {
			if (eta % 2 != 0) {
				zeta += eta;
				System.out.println(zeta);
			}
		}
	}

	public void logDateFormat(String alpha) {
		Date beta = new Date();
		DecimalFormat gamma = new DecimalFormat();
		Log.d(MediaHelper.decode("LH[i|SIGpwTCmhC"), MediaHelper.decode("NXXDH"));
	}

	/**
	 * Builds a 13-character message by shifting each printable character of the constant, then
	 * constructs an Exception with it without throwing it. The catch fires only if a call inside
	 * the try throws, and it rethrows that exception wrapped in a RuntimeException.
	 */
	public void raiseDecodedFailure(boolean alpha, String beta, long gamma) {
		Manifest delta = new Manifest();
		ArrayList<String> epsilon = new ArrayList<String>();
		try {
			char[] chars = new char[13];
			for (int position = 0; position < 13; position++) {
				int code = "DIFjlEhWeJOuO".charAt(position);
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
			new Exception(message);
		} catch (Exception zeta) {
			throw new RuntimeException(zeta);
		}
	}

	private void setupTable(boolean alpha, long beta, long gamma, boolean delta, int epsilon, String zeta, String eta) {
		Hashtable<Integer,Integer> theta = new Hashtable<Integer,Integer>();
	}

	/**
	 * Running totals are 1, then 3, then 6; 6 is the first total of at least 5, so the loop breaks
	 * and 6 is always printed.
	 */
	public void sumUntilLimit(double alpha, int beta, int gamma, int delta, float epsilon, int zeta) {
		int theta = 0;
		for (int iota = 1; iota <= 10; iota++) {
			theta += iota;
			if (theta >= 5) {
				break;
			}
		}
		System.out.println(theta);
	}
}
