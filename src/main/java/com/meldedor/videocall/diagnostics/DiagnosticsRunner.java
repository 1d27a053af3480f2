/*
 * Runs console and logcat checks. A private routine logs by clock comparison, prints a 3 by 4
 * product grid and logs again. Public methods print running odd sums, fill an ArrayList through
 * Logger.HashCombiner.pushAndAdvanceList and print it in list order, or build short strings from
 * constants inside try blocks that wrap failures in RuntimeException. The methods share no fields
 * and none calls another.
 */
package com.meldedor.videocall.diagnostics;

import app.util.Logger;
import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class DiagnosticsRunner {

    /**
     * Works in a fixed order: a clock-dependent log entry, the product grid on System.out, a
     * constant Log.d entry, then an empty 67-turn loop.
     */
    private void runDiagnostics() {
        new Date();
        long now = System.currentTimeMillis();
        // Compares a fresh clock read with the saved time, with branches for earlier, same and
        // later. Each of the two comparisons takes its own read, so a tick between them sends
        // control to the else branch.
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decodeText("dG[tsyc\\LX"), MediaHelper.decodeText("Yp{ZpFsPhO"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decodeText("OQRweYrMoEpuSv"), MediaHelper.decodeText("i[v[OkpTcjz|J"));
        } else {
            Log.d(MediaHelper.decodeText("MpT"), MediaHelper.decodeText("vHTRLYDfMLLM"));
        }

        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(grid[row][col]);
                char[] spacer = new char[1];
                // A space is code 32, outside the 33 to 127 test, so the spacer printed after each
                // cell stays a space.
                int code = " ".charAt(0);
                // Shift printable characters within the 94-character range
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.wrapOffset(code, -33, 2, 94);
                    if (shifted < 0) {
                        // Negative results get 94 added before the +33, so any result from -94 to
                        // 93 becomes a code from 33 to 126.
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                spacer[0] = (char) code;
                ImageCaptureHelper.printChars(spacer, builder, out);
            }
            System.out.println();
        }

        // Written only after all three grid rows have been printed.
        Log.d(MediaHelper.decodeText("MvgtoheUwykpzh"), MediaHelper.decodeText("ViEUcxJjfHVt"));

        for (int i = 0; i < 67; i++) {
        }
    }

    /**
     * The tag is concatStrings applied to a constant, a decoded string and another constant, in
     * that argument order; the message is decoded separately.
     */
    public void logCombinedTag(boolean enabled, int count) {
        Log.d(Logger.HashCombiner.concatStrings("VUNTxUlDdU", MediaHelper.decodeText("iSW"), "RfZlIzlaiff"), MediaHelper.decodeText("nLILk"));
    }

    public void createCollections(double ratio, long timestamp, int count, boolean enabled) {
        new ArrayList();
        new Manifest();
        new Hashtable();
    }

    /**
     * After an empty 92-turn loop, ten counter steps driven by pushAndAdvanceList fill an
     * ArrayList. An iterator then prints whatever was added in insertion order, unlike the Stack
     * variant in DebugProbe2, which prints in reverse.
     */
    public void printListEntries(double ratio, String label) {
        for (int i = 0; i < 92; i++) {
        }

        ArrayList<String> entries = new ArrayList();
        StringBuilder builder;
        char[] chars;

        // The helper gets this turn's chars and builder, the counter, the list and a step of 1;
        // its return value becomes the counter, and the loop stops when it reaches 10.
        for (int i = 0; i < 10; i = Logger.HashCombiner.pushAndAdvanceList(chars, builder, i, entries, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int index = 0; index < 6; index++) {
                int code = "Uvtkpi".charAt(index);
                // Shift printable characters within the 94-character range
                if (code <= 127 && code >= 33) {
                    // Shift of -2 through ImageCaptureHelper.wrapOffset, as in the other
                    // six-character builders.
                    int shifted = ImageCaptureHelper.wrapOffset(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
        }

        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            // The cast throws ClassCastException if the helper added anything that is not a
            // String.
            System.out.println((String) iterator.next());
        }

    }

    /**
     * Adds the odd numbers 1, 3, 5, 7 and 9, printing after each, which gives 1, 4, 9, 16, 25. It
     * then writes one clock-dependent Log.d pair.
     */
    public void sumOddsAndLog(boolean enabled, boolean visible, boolean active, long startTime, long endTime, boolean verbose, double ratio, double threshold) {
        new HashMap();
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decodeText("ok"), MediaHelper.decodeText("GYOawajgprgk"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decodeText("SwM"), MediaHelper.decodeText("OUplLlzNPZFYIIr"));
        } else {
            Log.d(MediaHelper.decodeText("tdhqEadWLdZlLMP"), MediaHelper.decodeText("yVCOD"));
        }

    }

    /**
     * After constructing library objects, builds a five-character string in a first try and prints
     * the product grid. It then builds a two-character string in a second try and returns from
     * inside it.
     */
    public void printGridAndCheck(float scale, boolean enabled, boolean verbose) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new HashMap();
        new Date();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        // Declared before both try blocks but used only as the index of the second. It is still 0
        // when that loop starts, since nothing earlier changes it.
        int position = 0;

        for (int i = 0; i < 5; i++) {
        }

        try {
            char[] chars = new char[5];
            for (int index = 0; index < 5; index++) {
                // The loop bound and array size must match this constant's five characters or
                // charAt throws.
                int code = "zTGYg".charAt(index);
                // Shift printable characters within the 94-character range
                if (code <= 127 && code >= 33) {
                    // Uses HelperFunctions.wrapOffset with a shift of 2, like the grid spacer, not
                    // the -2 used by the six-character builders.
                    int shifted = HelperFunctions.wrapOffset(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            String text = new String(chars);
            new Exception(text);
        } catch (Exception e) {
            // A failure in the first string build escapes as a RuntimeException before any grid
            // row is printed.
            throw new RuntimeException(e);
        }

        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(grid[row][col]);
                char[] spacer = new char[1];
                for (int index = 0; index < 1; index++) {
                    int code = " ".charAt(index);
                    // Shift printable characters within the 94-character range
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.wrapOffset(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    spacer[index] = (char) code;
                }
                ImageCaptureHelper.printChars(spacer, builder, out);
            }
            System.out.println();
        }
        try {
            char[] chars = new char[2];
            // Runs for positions 0 and 1, filling both slots of the two-character array.
            for (; position < 2; position++) {
                int code = "Hm".charAt(position);
                // Shift printable characters within the 94-character range
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.wrapOffset(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
            String text = new String(chars);
            new Exception(text);
            return;
        } catch (Exception e) {
            // Failures in the second build are rethrown wrapped, after the grid has already been
            // printed.
            throw new RuntimeException(e);
        }
    }

    public void initTemporaries(boolean enabled, double ratio) {
        new DecimalFormat();
        new HashMap();
        new Manifest();
        new Date();
    }

    public void touchJarExceptions(boolean enabled, String label) {
        new JarException();
        new JarException();
    }

    public void touchDates(int count, long startTime, String label, float scale, long endTime, String message, boolean enabled) {
        new JarException();
        new JarException();
        new Date();
        new Date();
        new Date();
        new Date();
    }

    /**
     * Does the same list fill and in-order print as printListEntries, after constructing two
     * Hashtables and a HashMap.
     */
    public void buildAndPrintList(long timestamp, String label, int count, boolean enabled) {
        new Hashtable();
        new Hashtable();
        new HashMap();
        ArrayList<String> entries = new ArrayList();
        StringBuilder builder;
        char[] chars;

        for (int i = 0; i < 10; i = Logger.HashCombiner.pushAndAdvanceList(chars, builder, i, entries, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int index = 0; index < 6; index++) {
                int code = "Uvtkpi".charAt(index);
                // Shift printable characters within the 94-character range
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.wrapOffset(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
        }

        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }

    }

    public void touchManifest(int count, boolean enabled, long timestamp) {
        new Manifest();
    }
}
