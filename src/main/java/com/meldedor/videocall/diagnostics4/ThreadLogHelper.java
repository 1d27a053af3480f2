/*
 * Small console and log routines. One prints shifted strings from a stack in reverse push order,
 * others print a 3-by-4 product table or the odd values of a fixed array, and a few write Log.d
 * entries, one chosen by comparing clock readings. The class has no fields, so calls can come in
 * any order. The SimpleDateFormat and Thread results are fresh objects, and the threads have no
 * task and are not started here.
 */
package com.meldedor.videocall.diagnostics4;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

/**
 * Stateless; each method creates what it uses and keeps nothing between calls.
 */
public class ThreadLogHelper {
    /**
     * Pushes shifted six-character strings through pushAndAdvance until its returned counter
     * reaches 10, then pops and prints them newest first.
     */
    public void printStack() {
        Stack<String> stack = new Stack<String>();
        for (int k = 0; k < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[6];
            // shift printable characters within the 94-character range
            for (int i = 0; i < 6; i++) {
                int c = "Uvtkpi".charAt(i);
                if (c <= 127 && c >= 33) {
                    // Codes 33 to 127 pass through sumModulo1 with offset -33, step -2 and modulus
                    // 94; a negative result gets 94 added once, and adding 33 restores the
                    // printable range.
                    int shifted = ImageCaptureHelper.sumModulo1(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[i] = (char) c;
            }
            k = HelperFunctions.pushAndAdvance(chars, builder, k, stack, k, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void initUnused(double width, String label, double height, String note, double depth, boolean enabled) {
        new JarException();
        new SimpleDateFormat();
        new Manifest();
    }

    /**
     * Prints the product table; the last row, for example, is 3, 6, 9, 12. The rows and columns
     * parameters do not change the fixed 3-by-4 size.
     */
    public void printMatrixOnly(float scale, long start, int rows, int columns, int count, long end, double ratio, long timeout) {
        new HashMap<>();
        new Hashtable<>();
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                StringBuilder cell = new StringBuilder().append(table[row][col]);
                char[] separator = new char[1];
                for (int i = 0; i < 1; i++) {
                    // Space is code 32, below 33, so the separator skips the shift and stays a
                    // space.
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
    }

    /**
     * Writes one debug entry and returns a SimpleDateFormat built with the default pattern and
     * locale.
     */
    public SimpleDateFormat createDateFormat(int count, long timestamp, boolean enabled, double ratio) {
        new JarException();
        Log.d(MediaHelper.decode("KZrkQCCSm"), MediaHelper.decode("jka{mRSIC"));
        return new SimpleDateFormat();
    }

    /**
     * Prints the odd entries of {1, 2, 3, 4, 5}, which are 1, 3 and 5, each on its own line.
     */
    public void printOddsFromArray(int count, double ratio, long timestamp, float scaleX, float scaleY, String label, String note, double offset) {
        new HashMap<>();
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) { System.out.println(value); }
        }
    }

    public void prepareJarState(long timestamp, String name, String version, double ratio) {
        new Manifest();
        new JarException();
    }

    /**
     * now is read first and the clock is read again for each test. A smaller second read picks the
     * first log pair, an equal one the second and a later one the third. A new unstarted Thread
     * with no task is returned.
     */
    public Thread createLoggingThread(double width, boolean enabled, double height, String label, long start, long end, double ratio, boolean verbose) {
        new DecimalFormat();
        new JarException();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decode("WKxi\\vGmDFO"), MediaHelper.decode("sX"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decode("Sh"), MediaHelper.decode("U|nsikomTD|hqq"));
        } else {
            Log.d(MediaHelper.decode("FmprGWXuenjM"), MediaHelper.decode("lZqhyDYaLHVIkcp"));
        }
        return new Thread();
    }

    /**
     * Builds a twelve-character message with the -2 call and wraps it in an Exception that is not
     * thrown. The method returns normally unless building the message throws, in which case the
     * cause is rethrown inside a RuntimeException.
     */
    public void checkExceptionText(double ratio, long timestamp) {
        try {
            char[] chars = new char[12];
            for (int i = 0; i < 12; i++) {
                int c = "RoqqTzSTEaJs".charAt(i);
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
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void doNothing(int width, int height, float scale) {}

    public void prepareManifests(boolean enabled, String name, String version, String vendor, float scale) {
        new Manifest();
        new Manifest();
    }

    /**
     * Returns a new Thread with no Runnable; if started, it would run an empty run method.
     */
    public Thread createIdleThread(boolean enabled, String label) {
        return new Thread();
    }
}
