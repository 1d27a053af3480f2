/*
 * Console and log routines that build short strings by shifting characters, collect them in a map,
 * stack or list through external helpers, and print the collection. Other routines print a 3-by-4
 * product table, running sums of odd numbers, or one of three Log.d tag and message pairs, chosen
 * by comparing two clock readings. There are no fields, so methods share no state.
 * createWorkerThread runs printStackItems before its own map output, logSummary delegates to
 * warmUpJarExceptions, and runTimingCheck builds a label and hands it to logTimeComparison.
 * Returned Thread objects carry no task and are not started here.
 */
package com.meldedor.videocall.diagnostics4;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import logger.HashCombiner;

import unnamed.ImageCaptureHelper;

/**
 * Has no fields, so each method works only on its locals and the static helpers it calls.
 */
public class PatternDiagnostics {
    /**
     * Fills a map from a three-character shifted string and prints every entry. It then prints the
     * product table and logs one of three entries chosen by the clock.
     */
    private void runPatternDemo(String label, int count, double ratio, long timestamp, int width, int height, long duration, double scale) {
        new Date();
        HashMap entries = new HashMap<>();
        // k has no update clause; it changes only through the value putAndSum returns, and the
        // loop stops once that value is 10 or more.
        for (int k = 0; k < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[3];
            // shift printable characters within the 94-character range
            for (int i = 0; i < 3; i++) {
                // Codes 33 to 127 go through the helper with offset -33 and modulus 94, and adding
                // 33 turns the result back into a character code; codes outside that range are
                // kept as they are.
                int c = "Mg{".charAt(i);
                if (c <= 127 && c >= 33) {
                    int shifted = HelperFunctions.addModulo(c, -33, 2, 94);
                    // A negative helper result is lifted by one period of 94, so the final code is
                    // 33 or above.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[i] = (char) c;
            }
            // charsAppendInt receives the shifted characters, the fresh builder and k; its result
            // and k go to putAndSum, whose return value becomes the next k.
            k = ImageCaptureHelper.putAndSum(k, entries, HelperFunctions.charsAppendInt(chars, builder, k), k, 1);
        }
        // HashMap iteration order is unspecified, so entries print in no guaranteed order.
        for (Object entry : entries.entrySet()) {
            System.out.println(entry);
        }
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds the product of its 1-based row and column, e.g. row 2, col 3
                // gives 3 * 4 = 12.
                table[row][col] = (row + 1) * (col + 1);
                StringBuilder cell = new StringBuilder().append(table[row][col]);
                char[] separator = new char[1];
                // A space is code 32, which fails the c >= 33 test, so the shift branch is skipped
                // and the separator stays a space.
                int c = " ".charAt(0);
                if (c <= 127 && c >= 33) {
                    int shifted = HelperFunctions.addModulo(c, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                separator[0] = (char) c;
                // The cell text and separator go to printChars with System.out as the target; a
                // newline follows only after all four columns of a row.
                ImageCaptureHelper.printChars(separator, cell, System.out);
            }
            System.out.println();
        }
        // start is read once and the clock is read again for each test: the first branch runs only
        // if the clock moved backwards, the second if both reads fall in the same millisecond,
        // otherwise the third.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(MediaHelper.decode("CDkrhhqcdW|E{"), MediaHelper.decode("EUq"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(MediaHelper.decode("xRoEoReZXtHT{"), MediaHelper.decode("zaxQqNn"));
        } else {
            Log.d(MediaHelper.decode("zxivJaIRN"), MediaHelper.decode("FGXzqV"));
        }
    }

    /**
     * Constructs nine JarException instances, throws none of them and returns normally.
     */
    private void warmUpJarExceptions(String first, String second) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
    }

    /**
     * Pushes strings built from a six-character shifted word onto a stack via pushAndAdvance, then
     * pops and prints them until the stack is empty.
     */
    public void printStackItems() {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new DecimalFormat();
        Stack<String> stack = new Stack<String>();
        for (int k = 0; k < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[6];
            // shift printable characters within the 94-character range
            for (int i = 0; i < 6; i++) {
                int c = "Uvtkpi".charAt(i);
                if (c <= 127 && c >= 33) {
                    // Unlike the map loops, this call passes -2 rather than 2 alongside the -33
                    // offset and the modulus 94.
                    int shifted = ImageCaptureHelper.sumModulo1(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[i] = (char) c;
            }
            // pushAndAdvance gets the characters, builder, stack, k twice and a step of 1; its
            // return value is the only thing that moves k toward 10.
            k = HelperFunctions.pushAndAdvance(chars, builder, k, stack, k, 1);
        }
        // Stack pops last-in-first-out, so the most recently pushed string prints first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Builds a message from a shifted six-character string and constructs an Exception with it. It
     * then collects shifted strings in an ArrayList through addAndAdvance and prints them.
     */
    public void printListItems() {
        new ArrayList<>();
        new Manifest();
        try {
            char[] chars = new char[6];
            for (int i = 0; i < 6; i++) {
                int c = "HYUIiF".charAt(i);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo1(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[i] = (char) c;
            }
            String message = new String(chars);
            // The exception is created but not thrown, so the catch below sees only exceptions
            // raised while the message is being built.
            new Exception(message);
        } catch (Exception e) {
            // Any exception caught here is rewrapped as a RuntimeException with the original as
            // its cause, so callers need no throws clause.
            throw new RuntimeException(e);
        }
        ArrayList<String> items = new ArrayList<String>();
        for (int k = 0; k < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[6];
            for (int i = 0; i < 6; i++) {
                int c = "Uvtkpi".charAt(i);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo1(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[i] = (char) c;
            }
            k = HashCombiner.addAndAdvance(chars, builder, k, items, k, 1);
        }
        // ArrayList keeps insertion order, so items print in the order addAndAdvance added them.
        for (String item : items) {
            System.out.println(item);
        }
    }

    /**
     * Logs one of three Log.d pairs chosen by the same clock comparison as runPatternDemo; none of
     * the arguments affect which branch runs.
     */
    public void logTimeComparison(int count, double ratio, float scale, String label, boolean first, boolean second, boolean third) {
        new Hashtable<>();
        new Manifest();
        new HashMap<>();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(MediaHelper.decode("roqPaJqv"), MediaHelper.decode("Pts{aUR"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(MediaHelper.decode("pd\\le"), MediaHelper.decode("rNu{W"));
        } else {
            Log.d(MediaHelper.decode("P[FsilTSGd|k"), MediaHelper.decode("Gj"));
        }
    }

    /**
     * Logs once, prints the stack output of printStackItems, then fills and prints a map as
     * runPatternDemo does but with the -2 call through sumModulo1. Returns a new Thread that has
     * no Runnable and has not been started.
     */
    public Thread createWorkerThread(float scale, long start, long end, long timeout, int count, double ratio, long delay) {
        new Manifest();
        new SimpleDateFormat();
        new ArrayList<>();
        Log.d(MediaHelper.decode("TyMmfaYr"), MediaHelper.decode("EzVpJsV"));
        printStackItems();
        HashMap entries = new HashMap<>();
        for (int k = 0; k < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[3];
            for (int i = 0; i < 3; i++) {
                int c = "Mg{".charAt(i);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo1(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[i] = (char) c;
            }
            k = ImageCaptureHelper.putAndSum(k, entries, HelperFunctions.charsAppendInt(chars, builder, k), k, 1);
        }
        for (Object entry : entries.entrySet()) {
            System.out.println(entry);
        }
        return new Thread();
    }

    /**
     * Prints the product table one row per line, 1 2 3 4, then 2 4 6 8, then 3 6 9 12, with each
     * cell passed to printChars together with a space separator.
     */
    public void printMatrix(String label) {
        new ArrayList<>();
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                StringBuilder cell = new StringBuilder().append(table[row][col]);
                char[] separator = new char[1];
                // The one-pass loop converts the single separator character; a space input is
                // copied unchanged.
                for (int i = 0; i < 1; i++) {
                    int c = " ".charAt(i);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.addModulo(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    separator[i] = (char) c;
                }
                ImageCaptureHelper.printChars(separator, cell, System.out);
            }
            System.out.println();
        }
        for (int pass = 0; pass < 22; pass++) {}
    }

    /**
     * Calls warmUpJarExceptions with two strings from MediaHelper.decode, then writes one debug
     * log entry.
     */
    public void logSummary(int count) {
        new DecimalFormat();
        warmUpJarExceptions(MediaHelper.decode("KQp|"), MediaHelper.decode("duK"));
        Log.d(MediaHelper.decode("TPsohLaji"), MediaHelper.decode("KkuzGRmoLu"));
    }

    /**
     * Prints the product table, then the running sum of the odd numbers from 1 to 9.
     */
    public void printMatrixAndOdds() {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                StringBuilder cell = new StringBuilder().append(table[row][col]);
                char[] separator = new char[1];
                for (int i = 0; i < 1; i++) {
                    int c = " ".charAt(i);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.addModulo(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    separator[i] = (char) c;
                }
                ImageCaptureHelper.printChars(separator, cell, System.out);
            }
            System.out.println();
        }
        int sum = 0;
        // Only odd i are added, and the sum prints after each addition, giving 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Builds a six-character label with the -2 call and passes it, with fixed numbers and flags,
     * to logTimeComparison, whose branch choice depends only on the clock.
     */
    public void runTimingCheck(long timestamp, String label, double ratio, float scale) {
        new SimpleDateFormat();
        new HashMap<>();
        char[] chars = new char[6];
        for (int i = 0; i < 6; i++) {
            int c = "vRDher".charAt(i);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumModulo1(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        logTimeComparison(5286, 0.0, -0.71775025F, new String(chars), true, true, true);
    }

    /**
     * Writes a single debug log entry whose tag and text both come from MediaHelper.decode.
     */
    public void logMessage(double ratio, float scale, double offset) {
        new ArrayList<>();
        new HashMap<>();
        Log.d(MediaHelper.decode("gdliyhqT"), MediaHelper.decode("KJtrFwY\\|Xz"));
    }
}
