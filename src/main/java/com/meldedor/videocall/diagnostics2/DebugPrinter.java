/*
 * Prints small fixed diagnostics to standard output and the Android debug log: a 3-by-4 table of
 * products printed row by row, a map or stack of ten generated entries, and log lines chosen by
 * comparing two clock reads. None of the public methods reads its parameters, so every output
 * comes from constants and loop counters alone. The printing loops build each cell suffix or key
 * prefix from a short character array that goes through the same printable-range shift before it
 * is handed, with the stream or collection, to a helper. buildLabel feeds a shifted label to
 * runProbe, which calls warmUpCollections. printTableReport delegates to printMatrixAndMap.
 */
package com.meldedor.videocall.diagnostics2;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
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

import unnamed.ImageCaptureHelper;

public class DebugPrinter {

    private void allocateScratch(float ratio, boolean flag, double factor, boolean verbose, double timeout) {
        new SimpleDateFormat();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new ArrayList<>();
        new Hashtable<>();
        new Hashtable<>();
    }

    /**
     * Prints the product table, then fills a HashMap with ten generated entries and prints each
     * entry. None of the parameters changes what is printed.
     */
    private void printMatrixAndMap(boolean flag, float ratio, float retries, String color, String separator, int width, String colWidth, String rowWidth) {
        // Cell (row, col) holds (row + 1) * (col + 1). For example, row 2, col 3 gives 3 * 4 = 12,
        // so the last row reads 3, 6, 9, 12.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder line = new StringBuilder().append(matrix[row][col]);
                char[] suffix = new char[1];
                // shift printable characters within the 94-character ASCII range
                for (int k = 0; k < 1; k++) {
                    // The source character is a space, code 32. That is below the lower bound of
                    // 33, so the space is copied unchanged and offsetMod is not reached for it.
                    int c = " ".charAt(k);
                    if (c <= 127 && c >= 33) {
                        // The character is first taken as an offset from 33 inside the 94-wide
                        // range. The helper's result is then checked for a negative value.
                        int shifted = HelperFunctions.offsetMod(c, -33, 2, 94);
                        // A negative result is lifted by 94 so that, once 33 is added back, the
                        // character lands in the printable range that starts at 33.
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    suffix[k] = (char) c;
                }
                // Each cell value goes to printJoined with its one-character suffix and
                // System.out. The println after the inner loop ends the row.
                ImageCaptureHelper.printJoined(suffix, line, out);
            }
            System.out.println();
        }
        HashMap m = new HashMap<>();
        StringBuilder builder;
        char[] prefix;
        // The update step runs after the body, so builder and prefix are assigned before buildKey
        // reads them on every pass. putAndAdvance stores the key for index i, and the loop
        // continues while the index it returns stays below 10.
        for (int i = 0; i < 10; i = ImageCaptureHelper.putAndAdvance(i, m, HelperFunctions.buildKey(prefix, builder, i), i, 1)) {
            builder = new StringBuilder();
            // A new three-character prefix is built on each pass, so every key starts from the
            // same shifted characters.
            prefix = new char[3];
            // shift printable characters within the 94-character ASCII range
            for (int k = 0; k < 3; k++) {
                int c = "Mg{".charAt(k);
                if (c <= 127 && c >= 33) {
                    int shifted = HelperFunctions.offsetMod(c, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                prefix[k] = (char) c;
            }
        }
        // HashMap keeps no order, so entries may print in any order rather than the order they
        // were put.
        for (Object e : m.entrySet()) {
            System.out.println(e);
        }
    }

    /**
     * Shifts a six-character constant into a label, passes it to runProbe with fixed numbers, and
     * returns an empty StringBuilder whatever its arguments.
     */
    private StringBuilder buildLabel(String text, double token, long count) {
        new Manifest();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Manifest();
        char[] label = new char[6];
        // shift printable characters within the 94-character ASCII range
        for (int k = 0; k < 6; k++) {
            int c = "dkYmoZ".charAt(k);
            if (c <= 127 && c >= 33) {
                // Uses wrapOffset with a shift of -2, where the table printers use offsetMod with
                // +2. The same negative fixup follows.
                int shifted = ImageCaptureHelper.wrapOffset(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            label[k] = (char) c;
        }
        // runProbe does not read the label or the other arguments, so the shifted text reaches no
        // output.
        runProbe(3.7847288f, false, new String(label), 1.2664415203795396, 1401, 7622, 0.44791603f);
        return new StringBuilder();
    }

    public void warmUpCollections(int width, long value, String color, double lowerBound, String label, float timeout, boolean enabled, boolean flag, String separator) {
        new ArrayList<>();
        new ArrayList<>();
    }

    public void warmUpDates(int value) {
        new Date();
        new ArrayList<>();
        new Hashtable<>();
    }

    /**
     * Logs one of three lines depending on how two clock reads compare. It then builds ten entries
     * onto a stack, prints them as it drains the stack, and ends with a fixed log line.
     */
    public void logClockAndStack(boolean enabled, String color, long value, double upperBound, boolean flag, int value3) {
        new DecimalFormat();
        new ArrayList<>();
        // The second clock read is normally in the same millisecond as t or later. The first
        // branch therefore runs only if the wall clock steps backwards between the two reads.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) Log.d(MediaHelper.decodeText("dTWIW"), MediaHelper.decodeText("FezN\\x"));
        else if (System.currentTimeMillis() == t) Log.d(MediaHelper.decodeText("Saxe"), MediaHelper.decodeText("yvvuRip"));
        else Log.d(MediaHelper.decodeText("RVtY"), MediaHelper.decodeText("MCccGJYi{YCNE|j"));
        Stack<String> s = new Stack();
        StringBuilder builder;
        char[] prefix;
        // As in printMatrixAndMap, builder and prefix are set in the body before the update passes
        // them to pushAndAdvance, whose return value drives i toward 10.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(prefix, builder, i, s, i, 1)) {
            builder = new StringBuilder();
            prefix = new char[6];
            // shift printable characters within the 94-character ASCII range
            for (int k = 0; k < 6; k++) {
                int c = "Uvtkpi".charAt(k);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.wrapOffset(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                prefix[k] = (char) c;
            }
        }
        while (!s.isEmpty()) System.out.println(s.pop());
        Log.d(MediaHelper.decodeText("PpDJfkZ"), MediaHelper.decodeText("uDiVaHiO"));
    }

    /**
     * Chooses one of three fixed log lines by comparing a clock read against a second read taken
     * straight after it.
     */
    public void logClockCheck(String value, float ratio, boolean enabled, float retries, int count, long length, float level) {
        new SimpleDateFormat();
        new ArrayList<>();
        new Hashtable<>();
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) Log.d(MediaHelper.decodeText("Jrp"), MediaHelper.decodeText("[JXSKPoFM"));
        else if (System.currentTimeMillis() == t) Log.d(MediaHelper.decodeText("MIGnrQ"), MediaHelper.decodeText("PZRoQNtcvxgjGe{"));
        else Log.d(MediaHelper.decodeText("ZitxzUXSqp"), MediaHelper.decodeText("QUFI"));
    }

    /**
     * Ignores all of its arguments and calls warmUpCollections once with constant values.
     */
    public void runProbe(float ratio, boolean flag, String label, double lowerBound, int width, int height, float ratio2) {
        new Manifest();
        warmUpCollections(4341, 9032L, MediaHelper.decodeText("DYlynO"), 4.1508395743517825, MediaHelper.decodeText("xGeO\\HDaQl"), -2.5841963f, true, false, MediaHelper.decodeText("kkKJtT"));
    }

    /**
     * Delegates to printMatrixAndMap with constant arguments. The color parameter is not used.
     */
    public void printTableReport(String color) {
        printMatrixAndMap(true, 5.348284f, -6.974062f, MediaHelper.decodeText("HIPukz"), MediaHelper.decodeText("E{H"), 913, MediaHelper.decodeText("nyFoGa{r"), MediaHelper.decodeText("WvYu{aek"));
    }

    /**
     * Prints the same 3-by-4 product table as printMatrixAndMap, without the map part. The width
     * parameter is not read.
     */
    public void printMultiplicationTable(int width) {
        new Date();
        new HashMap<>();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder line = new StringBuilder().append(matrix[row][col]);
                char[] suffix = new char[1];
                // shift printable characters within the 94-character ASCII range
                for (int k = 0; k < 1; k++) {
                    int c = " ".charAt(k);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.offsetMod(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    suffix[k] = (char) c;
                }
                ImageCaptureHelper.printJoined(suffix, line, out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the same product table again, and every parameter is ignored.
     */
    public void printTableWithFormats(double lowerBound, float ratio, boolean enabled, long length, int count, double lowerBound2, boolean flag, double lowerBound3) {
        new SimpleDateFormat();
        new DecimalFormat();
        new Manifest();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder line = new StringBuilder().append(matrix[row][col]);
                char[] suffix = new char[1];
                // shift printable characters within the 94-character ASCII range
                for (int k = 0; k < 1; k++) {
                    int c = " ".charAt(k);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.offsetMod(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    suffix[k] = (char) c;
                }
                ImageCaptureHelper.printJoined(suffix, line, out);
            }
            System.out.println();
        }
    }
}
