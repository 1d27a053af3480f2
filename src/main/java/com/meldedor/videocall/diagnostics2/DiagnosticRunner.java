/*
 * Writes fixed diagnostic output to standard output and the Android debug log. That output is a
 * 3-by-4 product table, running sums of the odd numbers from 1 to 10, and ten generated entries
 * held in a Stack or ArrayList. Clock-comparison branches choose among log lines. Each entry
 * prefix is a six-character constant passed through the printable-range shift before a helper adds
 * it to its collection. buildSettings calls logStartup before its own work and returns an empty
 * Properties object. Most parameters are never read.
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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import text.TextUtil;

import unnamed.ImageCaptureHelper;

public class DiagnosticRunner {

    /**
     * Prints the 3-by-4 product table, where cell (row, col) is (row + 1) * (col + 1). Neither
     * scale nor title is read.
     */
    private void printGrid(double scale, String title) {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder line = new StringBuilder().append(matrix[row][col]);
                char[] suffix = new char[1];
                // shift printable characters within the 94-character ASCII range
                for (int k = 0; k < 1; k++) {
                    // The character is a space, code 32. It fails the check against 33 and is
                    // stored unchanged.
                    int c = " ".charAt(k);
                    if (c <= 127 && c >= 33) {
                        // A negative result from offsetMod is lifted by 94 below, and adding 33
                        // then gives a character from 33 upward.
                        int shifted = HelperFunctions.offsetMod(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    suffix[k] = (char) c;
                }
                // printJoined receives the cell value, the suffix and System.out. The row ends at
                // the println that follows the inner loop.
                ImageCaptureHelper.printJoined(suffix, line, out);
            }
            System.out.println();
        }
    }

    /**
     * Takes no input and prints the same product table as printGrid.
     */
    public void printMultiplicationGrid() {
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

    public void warmUpTimers(long interval, double scale) {
        new DecimalFormat();
        new Date();
        new Hashtable<>();
        new Date();
    }

    /**
     * Writes one debug log line, and flag is ignored.
     */
    public void logStartup(boolean flag) {
        new Manifest();
        new JarException();
        new SimpleDateFormat();
        Log.d(MediaHelper.decodeText("ROSz"), MediaHelper.decodeText("tUt"));
    }

    /**
     * Calls logStartup first, so its log line comes before this method's own. It then logs, prints
     * the odd running sums, and returns a new empty Properties that nothing above fills in.
     */
    public Properties buildSettings(long timeout, boolean flag, String message) {
        logStartup(true);
        Log.d(MediaHelper.decodeText("FViMuWMkoDdg"), MediaHelper.decodeText("kKaetWFoeMwNQ\\"));
        int sum = 0;
        // Only odd i add to the sum, and each new total is printed. For i = 1, 3, 5, 7, 9 the
        // output is 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new Properties();
    }

    /**
     * Logs one line, then prints the same odd running sums, 1, 4, 9, 16 and 25.
     */
    public void logOddSum(boolean flag) {
        new Manifest();
        new Date();
        Log.d(MediaHelper.decodeText("xrai\\r"), MediaHelper.decodeText("MGlKKSNrzuRf"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Runs three stages in order: it fills and drains a stack of ten entries, logs the result of a
     * clock comparison, and then prints the product table.
     */
    public void printStackAndGrid(int count, boolean enabled, double factor, long timeout) {
        new Hashtable<>();
        new Manifest();
        Stack<String> s = new Stack();
        StringBuilder builder;
        char[] prefix;
        // The update runs after the body, so builder and prefix are set before pushAndAdvance
        // receives them. The loop ends once the index it returns reaches 10.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(prefix, builder, i, s, i, 1)) {
            builder = new StringBuilder();
            prefix = new char[6];
            // shift printable characters within the 94-character ASCII range
            for (int k = 0; k < 6; k++) {
                int c = "Uvtkpi".charAt(k);
                if (c <= 127 && c >= 33) {
                    // This prefix uses offsetMod with +2, while printCollectedEntries shifts the
                    // same constant with wrapOffset and -2, so the two prefixes can differ.
                    int shifted = HelperFunctions.offsetMod(c, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                prefix[k] = (char) c;
            }
        }
        while (!s.isEmpty()) System.out.println(s.pop());
        long t = System.currentTimeMillis();
        // The less-than branch runs only if the clock goes backwards between the two reads.
        // Equality means both reads fell in the same millisecond.
        if (System.currentTimeMillis() < t) Log.d(MediaHelper.decodeText("IKtVnayruwfS"), MediaHelper.decodeText("TI|SjW\\GoCCG{"));
        else if (System.currentTimeMillis() == t) Log.d(MediaHelper.decodeText("dykoYaowJ"), MediaHelper.decodeText("Y{GhaFfz{"));
        else Log.d(MediaHelper.decodeText("P\\PZhc"), MediaHelper.decodeText("T{iNDl[m{NC[V"));
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder line = new StringBuilder().append(matrix[row][col]);
                char[] suffix = new char[1];
                // shift printable characters within the 94-character ASCII range
                int c = " ".charAt(0);
                if (c <= 127 && c >= 33) {
                    int shifted = HelperFunctions.offsetMod(c, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                suffix[0] = (char) c;
                ImageCaptureHelper.printJoined(suffix, line, out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25, and ignores every parameter.
     */
    public void printOddSum(int width, float scale, boolean flag) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the same odd running sums, and every parameter is ignored.
     */
    public void printOddSumQuiet(boolean flag, float scale, double factor, boolean enabled, long timeout, long interval, int width) {
        new ArrayList<>();
        new HashMap<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Collects ten generated entries in an ArrayList and prints them.
     */
    public void printCollectedEntries(String title, float ratio, float retries, double lowerBound, String separator, long interval, long length) {
        new SimpleDateFormat();
        new ArrayList<>();
        new JarException();
        ArrayList<String> entries = new ArrayList<>();
        StringBuilder builder;
        char[] prefix;
        // appendAndAdvance receives the prefix built in the body and returns the next index, and
        // the loop stops once that index reaches 10.
        for (int i = 0; i < 10; i = TextUtil.appendAndAdvance(prefix, builder, i, entries, i, 1)) {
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
        // ArrayList keeps insertion order, so entries print in the order they were appended.
        for (String s : entries) System.out.println(s);
    }

    public void warmUpLists(int count, long interval, float scale, long length, int width, float ratio, boolean flag) {
        new ArrayList<>();
    }
}
