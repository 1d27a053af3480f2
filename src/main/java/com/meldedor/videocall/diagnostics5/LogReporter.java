/*
 * Prints small arithmetic sequences, a 3-by-4 product table and label lists to standard output,
 * and writes debug lines through android.util.Log with tags and messages from MediaHelper.decode.
 * Label characters come from short literals passed through a shift step built on
 * ImageCaptureHelper.rotateChar or HelperFunctions.shiftChar. Collections are filled by helper
 * calls that also return the next loop counter. The class has no fields, so each method works only
 * on its own locals and the methods can be called in any order.
 */
package com.meldedor.videocall.diagnostics5;

import logger.HashCombiner;

import android.util.Log;

import app.crypto.MediaHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.login.HelperFunctions;

import unnamed.ImageCaptureHelper;

public class LogReporter {

    private void printOddSums(float ratio, double first, double second) {
        ArrayList<Object> msgList = new ArrayList<>();
        int sum;
        int n;
        // sum and n are first assigned inside the try. The catch must rethrow so the compiler can
        // see that both are assigned before the loop below. Any failure while building the string
        // surfaces as a RuntimeException wrapping it.
        try {
            char[] cs = new char[8];
            sum = 0;
            // shift printable ASCII characters within the 94-character range
            for (int k = 0; k < 8; k++) {
                int ch = "H{pEP\\nu".charAt(k);
                // Only codes 33 to 127 go through ImageCaptureHelper.rotateChar. A negative result
                // is raised by 94 before the 33 offset is added back. Other characters are copied
                // unchanged.
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.rotateChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                cs[k] = (char) ch;
            }
            String text = new String(cs);
            new Exception(text);
            n = 1;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // n starts at 1, so the odd values 1, 3, 5, 7 and 9 are added, and the running sum is
        // printed after each one: 1, 4, 9, 16, 25.
        for (; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    /**
     * Fills printable through HashCombiner.addAndAdvance and prints each line, then returns a new
     * String that is not built from those lines.
     */
    public String formatItemList(float prio, int cnt, float temp, float step,
                                 double amp, String msg, float rate,
                                 boolean flag, boolean gen) {
        ArrayList<String> items = new ArrayList<>();
        Date rawDate = new Date();
        DecimalFormat df = new DecimalFormat();
        Hashtable<String, Integer> wordHint = new Hashtable<>();

        for (int n = 0; n < 63; n++) {}

        ArrayList<String> printable = new ArrayList<>();
        // The counter is set only by HashCombiner.addAndAdvance, so the loop ends only once that
        // call returns 10 or more. The six-character array is rebuilt from the same literal on
        // every pass.
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] cs = new char[6];
            for (int k = 0; k < 6; k++) {
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.rotateChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                cs[k] = (char) ch;
            }
            i = HashCombiner.addAndAdvance(cs, builder, i, printable, i, 1);
        }
        for (String line : printable) System.out.println(line);
        return new String();
    }

    public void initHashMaps(double scale, long timestamp, double offset, boolean enabled,
                             String key, String value) {
        HashMap<String, Long> byName; HashMap<Integer, String> byId;
        byName = new HashMap<>(); byId = new HashMap<>();
    }

    /**
     * Prints a 3-by-4 product table. It then logs one of three debug lines, chosen by how fresh
     * clock readings compare with a start time, and logs one more debug line last.
     */
    public void logTimingCheck(String name, long timestamp, boolean enabled, double scale,
                               boolean visible, String label, String tag, boolean forced, int count) {
        Hashtable<String, Object> primary; DecimalFormat df; Hashtable<Integer, Long> secondary;
        primary = new Hashtable<>();
        df = new DecimalFormat(); secondary = new Hashtable<>();
        int[][] grid;
        grid = new int[3][4];
        // Each cell is (r + 1) * (c + 1), so row 0 holds 1 2 3 4 and row 2 holds 3 6 9 12. Each
        // row is filled before it is printed and is ended with a newline.
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) grid[r][c] = (r + 1) * (c + 1);
            for (int c = 0; c < 4; c++) {
                StringBuilder builder = new StringBuilder().append(grid[r][c]);
                char[] cs = new char[1];
                // A space is code 32, below 33, so the shift branch is skipped and cs[0] stays a
                // space for every cell.
                int ch = " ".charAt(0);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.shiftChar(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                cs[0] = (char) ch;
                ImageCaptureHelper.printWith(cs, builder, System.out);
            }
            System.out.println();
        }
        long start = System.currentTimeMillis();
        // Each condition reads the clock again. With start 1000, a first read of 1000 fails the
        // less-than test and a second read of 1001 fails the equality test, so the last branch
        // logs. The first branch runs only if the wall clock steps backwards.
        if (System.currentTimeMillis() < start) Log.d(MediaHelper.decode("mGV"), MediaHelper.decode("olZGmd"));
        else if (System.currentTimeMillis() == start) Log.d(MediaHelper.decode("Jwrvp\\N"), MediaHelper.decode("wDG\\GLVm"));
        else Log.d(MediaHelper.decode("YnKLjNGJEt"), MediaHelper.decode("ujHGjCgm"));
        for (int v = 0; v < 45; v++) {}
        Log.d(MediaHelper.decode("jVNp"), MediaHelper.decode("wdL{aseUEPEP|"));
    }

    public void printOddValues(long timestamp) {
        Hashtable<Object, Object> tableA, tableB, tableC, tableD, tableE, tableF, tableG, tableH;
        JarException je; SimpleDateFormat simpleDateFormat;
        tableA = new Hashtable<>(); tableB = new Hashtable<>(); tableC = new Hashtable<>(); tableD = new Hashtable<>();
        tableE = new Hashtable<>(); tableF = new Hashtable<>(); tableG = new Hashtable<>(); tableH = new Hashtable<>();
        je = new JarException(); simpleDateFormat = new SimpleDateFormat();
        int[] parr = new int[]{1, 2, 3, 4, 5};
        // Only odd entries of {1, 2, 3, 4, 5} print, giving 1, 3 and 5 on separate lines.
        for (int p : parr) {
            if (p % 2 != 0) {
                System.out.println(p);
            }
        }
    }

    public void logMarker(float level, double scale, long timestamp) {
        Log.d(MediaHelper.decode("mUEjqNJYp{"), MediaHelper.decode("K{z{G"));
    }

    public void printOddSumUpTo10(double scale, boolean enabled, int width, int height,
                                  double offset, boolean visible, double factor, long timestamp) {
        Manifest manifest; int sum;
        manifest = new Manifest(); sum = 0;
        // Sums the odd values of i from 1 to 10 and prints after each addition: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i += 1) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void initCollections(boolean enabled, boolean visible, boolean forced, long startTime,
                                double scale, long endTime, int count, String label, double offset) {
        Hashtable<Object, Integer> firstTable, secondTable; HashMap<Object, Object> lookup;
        ArrayList<String> args;
        firstTable = new Hashtable<>(); secondTable = new Hashtable<>(); lookup = new HashMap<>(); args = new ArrayList<>();
    }

    public void printItemList(double scale, long timestamp, boolean enabled, double offset, float ratio) {
        JarException je; Date rawDate; DecimalFormat df;
        je = new JarException(); rawDate = new Date(); df = new DecimalFormat();
        ArrayList<String> items = new ArrayList<>();
        // As in formatItemList, the loop ends only when HashCombiner.addAndAdvance returns 10 or
        // more. Afterwards, items is printed in list order.
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] cs = new char[6];
            for (int k = 0; k < 6; k++) {
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.rotateChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                cs[k] = (char) ch;
            }
            i = HashCombiner.addAndAdvance(cs, builder, i, items, i, 1);
        }
        for (String item : items) System.out.println(item);
    }

    public void stubHandler(int ev, double state) {
    }

    public void idleHandler(double scale, boolean enabled, long timestamp, String label, double offset, double factor) {
    }
}
