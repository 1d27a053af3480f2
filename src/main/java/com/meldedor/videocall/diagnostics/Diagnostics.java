/*
 * Prints small fixed tables and sequences to standard output and writes debug log entries whose
 * tag and message come from MediaHelper.decode. Several methods build a six-character array from a
 * constant by shifting each character. Each method passes that array, a builder and its loop index
 * to HashCombiner.collectAndAdvance or HelperFunctions.pushAndAdvance, which also return the next
 * index. The list or stack passed to those calls is then printed. The class has no fields, so
 * calls are independent; runDiagnostics is the only method that calls another, printOddSums.
 */
package com.meldedor.videocall.diagnostics;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class Diagnostics {

	/**
	 * Reads the clock once into c and compares fresh readings against it. A later reading takes
	 * the last branch, an equal one the middle branch, and only an earlier one the first, so the
	 * logged line depends on whether the millisecond ticked between calls. The parameters are not
	 * read.
	 */
	private void checkClockSkew(int alpha, float beta, float gamma, String a, String b) {
		long c = System.currentTimeMillis();
		if (System.currentTimeMillis() < c) {
			Log.d(MediaHelper.decode("sFFu\\teErtiLOhn"), MediaHelper.decode("EtckKOm\\gkgKTru"));
		} else if (System.currentTimeMillis() == c) {
			Log.d(MediaHelper.decode("iSPln[Rq"), MediaHelper.decode("uetjzy|V|j"));
		} else {
			Log.d(MediaHelper.decode("TM"), MediaHelper.decode("tkEsXIxtPjdUjr"));
		}
	}

	/**
	 * Allocates a table and a list as locals and returns without reading its parameters.
	 */
	public void prepareBuffers(String alpha, String beta, double gamma, long delta, boolean epsilon, double zeta) {
		Hashtable<String,String> eta = new Hashtable<String,String>();
		ArrayList<String> theta = new ArrayList<String>();
	}

	/**
	 * Prints a 3 by 4 grid, one row per line, in which cell (row, col) holds (row+1)*(col+1); for
	 * example, row 2 col 3 holds 3*4 = 12. Each number goes to ImageCaptureHelper.printAppended
	 * together with a one-character separator and System.out.
	 */
	public void printMatrix(String alpha, long beta, String gamma, String delta) {
		HashMap<String,String> epsilon = new HashMap<String,String>();
		Manifest zeta = new Manifest();
		int[][] eta = new int[3][4];
		for (int theta = 0; theta < 3; theta++) {
			for (int iota = 0; iota < 4; iota++) {
				eta[theta][iota] = (theta + 1) * (iota + 1);
				StringBuilder builder = new StringBuilder().append(eta[theta][iota]);
				char[] chars = new char[1];
				for (int position = 0; position < 1; position++) {
					// The separator source is a space, code 32, which is below the lower bound of
					// 33, so the shift branch is skipped and the space is stored unchanged.
					int code = " ".charAt(position);
					// shift printable ASCII characters, leave others unchanged
					if (code <= 127 && code >= 33) {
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
			// Ends the row after its four cells, giving three output lines in all.
			System.out.println();
		}
	}

	/**
	 * Returns a new, unstarted Thread built with no Runnable, so its run() does nothing; the
	 * locals and parameters do not affect it.
	 */
	public Thread createWorker(String alpha, float beta, float gamma, int delta, double epsilon, boolean zeta, long eta, long theta, String iota) {
		Date kappa = new Date();
		ArrayList<String> lambda = new ArrayList<String>();
		return new Thread();
	}

	/**
	 * Adds the odd numbers 1 to 9 one at a time and prints each running total: 1, 4, 9, 16, 25.
	 * The parameters are not read.
	 */
	public void printOddSums(boolean alpha, int beta, String gamma) {
		SimpleDateFormat delta = new SimpleDateFormat();
		Hashtable<Integer,Double> epsilon = new Hashtable<Integer,Double>();
		int zeta = 0;
		for (int eta = 1; eta <= 10; eta++) {
			if (eta % 2 != 0) {
				zeta += eta;
				System.out.println(zeta);
			}
		}
		ArrayList<String> theta = new ArrayList<String>();
		StringBuilder builder;
		char[] chars;
		// The index becomes whatever collectAndAdvance returns, so the loop ends only once that
		// value reaches 10. The update reads builder and chars, which are assigned only in the
		// body; Java accepts this because the body assigns both on every pass, and removing either
		// assignment stops the code compiling.
		for (int iota = 0; iota < 10; iota = HashCombiner.collectAndAdvance(chars, builder, iota, theta, iota, 1)) {
			builder = new StringBuilder();
			chars = new char[6];
			for (int position = 0; position < 6; position++) {
				int code = "Uvtkpi".charAt(position);
				// shift printable ASCII characters, leave others unchanged
				if (code <= 127 && code >= 33) {
					// Only codes 33 to 127 reach rotateChar; a negative result is wrapped by
					// adding 94 before the 33 offset is restored.
					int shifted = ImageCaptureHelper.rotateChar(code, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars[position] = (char) code;
			}
		}
		// Prints what collectAndAdvance put into theta, in list order; if it added nothing,
		// nothing is printed.
		for (String kappa : theta) {
			System.out.println(kappa);
		}
	}

	/**
	 * Logs one entry whose tag joins two literals and a decoded part through HashCombiner.combine.
	 * It then calls printOddSums, which ignores its parameters, so the fixed arguments do not
	 * change the five lines that method prints.
	 */
	public void runDiagnostics(float alpha, boolean beta, String gamma, boolean delta, double epsilon, long zeta, boolean eta, String theta, String iota) {
		HashMap<Integer,String> kappa = new HashMap<Integer,String>();
		Log.d(HashCombiner.combine("\\[cdeY", MediaHelper.decode("Vc"), "Wh[zWP"), MediaHelper.decode("DFUO"));
		printOddSums(true, 3951, MediaHelper.decode("ZNdwkgw"));
	}

	public void processCollections(double alpha, boolean beta, boolean gamma, float delta, String epsilon, boolean zeta, int eta, double theta) {
		Hashtable<String,Integer> iota = new Hashtable<String,Integer>();
		HashMap<Integer,Boolean> kappa = new HashMap<Integer,Boolean>();
		ArrayList<String> lambda = new ArrayList<String>();
		StringBuilder listBuilder;
		char[] listChars;
		for (int mu = 0; mu < 10; mu = HashCombiner.collectAndAdvance(listChars, listBuilder, mu, lambda, mu, 1)) {
			listBuilder = new StringBuilder();
			listChars = new char[6];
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
				listChars[position] = (char) code;
			}
		}
		for (String nu : lambda) {
			System.out.println(nu);
		}
		// The list lines are printed before this entry is logged, and the stack lines after it.
		Log.d(MediaHelper.decode("FEp"), MediaHelper.decode("MYMaIv"));
		Stack<String> xi = new Stack<String>();
		StringBuilder stackBuilder;
		char[] stackChars;
		// pushAndAdvance receives the stack xi and returns the next index, so that call decides
		// how many passes run.
		for (int omicron = 0; omicron < 10; omicron = HelperFunctions.pushAndAdvance(stackChars, stackBuilder, omicron, xi, omicron, 1)) {
			stackBuilder = new StringBuilder();
			stackChars = new char[6];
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
				stackChars[position] = (char) code;
			}
		}
		// Pops until the stack is empty, so entries print in reverse of push order and xi is left
		// empty.
		while (!xi.isEmpty()) {
			System.out.println(xi.pop());
		}
	}

	public void printCollectedList(boolean alpha, double beta, String gamma, long delta, boolean epsilon, String zeta, double eta, float theta, float iota) {
		ArrayList<String> kappa = new ArrayList<String>();
		HashMap<String,Integer> lambda = new HashMap<String,Integer>();
		ArrayList<String> mu = new ArrayList<String>();
		StringBuilder builder;
		char[] chars;
		for (int nu = 0; nu < 10; nu = HashCombiner.collectAndAdvance(chars, builder, nu, mu, nu, 1)) {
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
		for (String xi : mu) {
			System.out.println(xi);
		}
	}

	public void touchResources(long alpha, int beta, double gamma) {
		Manifest delta = new Manifest();
		Date epsilon = new Date();
	}

	/**
	 * Logs one decoded line, then prints the same product grid as printMatrix, with the separator
	 * built inline rather than in a one-pass loop. The two JarException objects are created but
	 * not thrown.
	 */
	public void logMatrixReport(double alpha, long beta, int gamma, String delta, int epsilon) {
		JarException zeta = new JarException();
		JarException eta = new JarException();
		Date theta = new Date();
		Log.d(MediaHelper.decode("TEccZrZuD"), MediaHelper.decode("QuciehV\\twHTXKO"));
		int[][] iota = new int[3][4];
		for (int kappa = 0; kappa < 3; kappa++) {
			for (int lambda = 0; lambda < 4; lambda++) {
				iota[kappa][lambda] = (kappa + 1) * (lambda + 1);
				StringBuilder builder = new StringBuilder().append(iota[kappa][lambda]);
				char[] chars = new char[1];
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
		for (int mu = 0; mu < 81; mu++) {
		}
	}

	/**
	 * The stack phase runs first and prints its entries last-pushed first; the list phase follows
	 * and prints its entries in insertion order.
	 */
	public void drainCollections(long alpha, double beta, String gamma, double delta, int epsilon, String zeta, long eta, long theta) {
		HashMap<Integer,String> iota = new HashMap<Integer,String>();
		Stack<String> kappa = new Stack<String>();
		StringBuilder stackBuilder;
		char[] stackChars;
		for (int lambda = 0; lambda < 10; lambda = HelperFunctions.pushAndAdvance(stackChars, stackBuilder, lambda, kappa, lambda, 1)) {
			stackBuilder = new StringBuilder();
			stackChars = new char[6];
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
				stackChars[position] = (char) code;
			}
		}
		while (!kappa.isEmpty()) {
			System.out.println(kappa.pop());
		}
		ArrayList<String> mu = new ArrayList<String>();
		StringBuilder listBuilder;
		char[] listChars;
		for (int nu = 0; nu < 10; nu = HashCombiner.collectAndAdvance(listChars, listBuilder, nu, mu, nu, 1)) {
			listBuilder = new StringBuilder();
			listChars = new char[6];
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
				listChars[position] = (char) code;
			}
		}
		for (String xi : mu) {
			System.out.println(xi);
		}
	}
}
