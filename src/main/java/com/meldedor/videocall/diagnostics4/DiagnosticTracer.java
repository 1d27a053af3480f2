/*
 * Holds diagnostic routines, with no fields, that print counted sequences and tables to standard
 * output and choose debug log lines. Some methods chain into others. logClockComparison first runs
 * printOddSumAndList and then compares clock readings. logSequence brackets a call to the empty
 * placeholder with two log lines. Message strings are rebuilt from literals by the same
 * per-character shift used across the package, and exceptions from that step are rethrown as
 * RuntimeException.
 */
package com.meldedor.videocall.diagnostics4;

import strings.HashCombiner;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class DiagnosticTracer {
    /**
     * Collects six-character strings into a list through HashCombiner.addAndAdvance and prints
     * them in insertion order. It then prints a 3 by 4 product table, row by row.
     */
    private void printTable(int first, int second, float factor) {
        new ArrayList();
        ArrayList items = new ArrayList();
        StringBuilder builder;
        char[] chars;
        // addAndAdvance gets the chars and builder made in the pass just finished and returns the
        // next index; the loop ends when that index reaches 10 or more.
        for (int index = 0; index < 10; index = HashCombiner.addAndAdvance(chars, builder, index, items, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int i = 0; i < 6; i++) {
                int code = "Uvtkpi".charAt(i);
                if (code <= 127 && code >= 33) {
                    // This variant shifts with HelperFunctions.wrapModulo and offset 2, rather
                    // than sumModulo with -2. A negative result is still lifted by 94 before 33 is
                    // added back.
                    int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[i] = (char) code;
            }
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cell values run from 1 at row 0, column 0 up to 3 * 4 = 12 at row 2, column 3.
                table[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder line = new StringBuilder().append(table[row][col]);
                char[] separator = new char[1];
                // The single-pass loop handles the one-character separator; a space (code 32) lies
                // below 33 and is copied unchanged.
                for (int i = 0; i < 1; i++) {
                    int code = " ".charAt(i);
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[i] = (char) code;
                }
                ImageCaptureHelper.printChars(separator, line, out);
            }
            // Ends each printed row after its four cells.
            System.out.println();
        }
    }

    /**
     * Prints the odd-sum sequence and the list via printOddSumAndList, then logs one of three
     * lines by comparing fresh clock readings against start.
     */
    private void logClockComparison(long timestamp, boolean enabled, double ratio, boolean visible, float scale, boolean active, float alpha, double weight) {
        new ArrayList();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Manifest();
        // Runs first, so its printed output always precedes the log line chosen below.
        printOddSumAndList(MediaHelper.decodeText("vCCT"), 4241L, 1373L);
        long start = System.currentTimeMillis();
        // Each branch test reads the clock again. If start is 5000 and both later reads return
        // 5000, the middle branch logs; if the second read returns 5001, the last branch logs.
        if (System.currentTimeMillis() < start) {
            Log.d(MediaHelper.decodeText("yJ"), MediaHelper.decodeText("zrcLto"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(MediaHelper.decodeText("ijITLjGXU"), MediaHelper.decodeText("rd{IY"));
        } else {
            Log.d(MediaHelper.decodeText("DJScM"), MediaHelper.decodeText("IXHDxJOdvV"));
        }
    }

    /**
     * Builds an 8-character message with the shared shift step and constructs an Exception from
     * it; failures inside the block surface as RuntimeException.
     */
    public void createDecodedException(boolean enabled, float scale, boolean visible) {
        new Manifest();
        try {
            char[] chars = new char[8];
            for (int i = 0; i < 8; i++) {
                int code = "QReLftRt".charAt(i);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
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
    }

    public void initFormatters(String label, double ratio, boolean enabled, double weight) {
        new SimpleDateFormat();
        new Manifest();
        new Hashtable();
    }

    /**
     * Runs a 22-iteration empty loop, then builds a 9-character message and constructs an
     * Exception from it, the same way createDecodedException does.
     */
    public void spinThenCreateDecodedException(long start, long end, double ratio) {
        new Manifest();
        new HashMap();
        for (int i = 0; i < 22; i++) ;
        try {
            char[] chars = new char[9];
            for (int i = 0; i < 9; i++) {
                int code = "gCraKDFXo".charAt(i);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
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
    }

    /**
     * Prints odd-number running sums, rebuilds a 15-character message, then fills a list through
     * addAndAdvance and prints it. logClockComparison calls this before its clock check.
     */
    public void printOddSumAndList(String label, long first, long second) {
        new JarException();
        new ArrayList();
        new HashMap();
        int count = 0;
        // Sums only the odd i from 1 to 10, printing after each addition: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                count += i;
                System.out.println(count);
            }
        }
        try {
            char[] chars = new char[15];
            for (int i = 0; i < 15; i++) {
                int code = "eWIWjXCNrJ|YLkr".charAt(i);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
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
            // Any exception from the shift step ends the method here, before the list is built or
            // printed.
            throw new RuntimeException(e);
        }
        ArrayList items = new ArrayList();
        StringBuilder builder;
        char[] chars;
        for (int index = 0; index < 10; index = HashCombiner.addAndAdvance(chars, builder, index, items, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int i = 0; i < 6; i++) {
                int code = "Uvtkpi".charAt(i);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[i] = (char) code;
            }
        }
        // Entries print in the order addAndAdvance appended them; an entry that is not a String
        // would fail the cast.
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Writes a log line, calls placeholder (which has an empty body), and writes a second log
     * line, so the two lines are logged back to back.
     */
    public void logSequence(float scale, long start, double ratio, long end, float alpha, int count, long duration, double weight, boolean enabled) {
        new SimpleDateFormat();
        Log.d(MediaHelper.decodeText("hJ"), MediaHelper.decodeText("dO"));
        placeholder(false, 714L, false, 7784L, 8582L, 4.757336761005161);
        Log.d(MediaHelper.decodeText("HQIO"), MediaHelper.decodeText("fPPOflfQ|loGc"));
    }

    /**
     * Prints a 3 by 4 table of 1-based row and column products, one row per line. It then spins an
     * empty 40-iteration loop and writes one debug line.
     */
    public void printMultiplicationTable(float scale, float alpha, boolean enabled, double ratio, double weight, boolean visible, float factor) {
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder line = new StringBuilder().append(table[row][col]);
                char[] separator = new char[1];
                int code = " ".charAt(0);
                if (code <= 127 && code >= 33) {
                    // A space is code 32, outside 33..127, so this branch is skipped and the
                    // separator stays a space.
                    int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                separator[0] = (char) code;
                ImageCaptureHelper.printChars(separator, line, out);
            }
            System.out.println();
        }
        for (int i = 0; i < 40; i++) ;
        Log.d(MediaHelper.decodeText("|nauCkQcch"), MediaHelper.decodeText("TIWqefyGH"));
    }

    /**
     * Writes a single debug line whose tag and message come from MediaHelper.decodeText.
     */
    public void logStartup() {
        new HashMap();
        new SimpleDateFormat();
        new JarException();
        Log.d(MediaHelper.decodeText("PORXYkQnsjcT"), MediaHelper.decodeText("U{lTNn["));
    }

    public void touchDate(long start, long end, double ratio) {
        new ArrayList();
        new Date();
    }

    /**
     * The body is empty, so calls such as the one in logSequence return at once with no effect.
     */
    public void placeholder(boolean enabled, long start, boolean visible, long end, long duration, double ratio) {
    }
}
