/*
 * Prints 3-by-4 product tables, running sums of odd numbers, label lists and map entries to
 * standard output, and logs a debug line whose tag and message come from MediaHelper.decode. Label
 * characters come from short literals passed through a shift step using
 * ImageCaptureHelper.rotateChar or HelperFunctions.shiftChar. Collections are filled by helper
 * calls that also return the next loop counter. The class has no fields, so each method stands
 * alone and calls can come in any order.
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
import java.util.jar.Manifest;

import app.login.HelperFunctions;

import unnamed.ImageCaptureHelper;

public class ReportPrinter2 {

    private void initFormatters(long ts, float ratio, int count, double factor, long delay,
                                String fmt, String zone, long budget) {
        SimpleDateFormat sdfIso;
        Date anchor;
        HashMap<Integer, SimpleDateFormat> fmtCache;

        sdfIso = new SimpleDateFormat();    anchor = new Date();
        fmtCache = new HashMap<>();
    }

    public void warmUpMaps(long ts, long ttl, long offset) {
        HashMap<Character, Integer> idx, log;
        idx    = new HashMap<>();
        log    = new HashMap<>();
        for (int i = 0; i < 58; i++) {}
    }

    /**
     * Prints the same 3-by-4 product table twice, first from matA and then from matB, and returns
     * a new Thread that is not started.
     */
    public Thread printMatrices() {
        SimpleDateFormat hourFmt, minFmt, sdfFull, sdfMs;
        HashMap<Character, Integer> memo;
        int[][] matA, matB;
        hourFmt  = new SimpleDateFormat();
        minFmt   = new SimpleDateFormat();
        sdfFull  = new SimpleDateFormat();
        sdfMs    = new SimpleDateFormat();
        memo     = new HashMap<>();
        matA     = new int[3][4];

        // Cells are (r + 1) * (c + 1), giving the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. Each value
        // goes into a builder, which ImageCaptureHelper.printWith receives together with the
        // separator array and System.out.
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) matA[r][c] = (r + 1) * (c + 1);
            for (int c = 0; c < 4; c++) {
                StringBuilder builder = new StringBuilder().append(matA[r][c]);
                char[] cs = new char[1];
                // shift printable ASCII characters within the 94-character range
                for (int k = 0; k < 1; k++) {
                    // The literal is a single space, code 32, so the range test fails and the
                    // separator stays a space.
                    int ch = " ".charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.shiftChar(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    cs[k] = (char) ch;
                }
                ImageCaptureHelper.printWith(cs, builder, System.out);
            }
            System.out.println();
        }

        // matB is filled with the same values as matA, so the second table printed matches the
        // first.
        matB = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) matB[r][c] = (r + 1) * (c + 1);
            for (int c = 0; c < 4; c++) {
                StringBuilder builder = new StringBuilder().append(matB[r][c]);
                char[] cs = new char[1];
                for (int k = 0; k < 1; k++) {
                    int ch = " ".charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.shiftChar(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    cs[k] = (char) ch;
                }
                ImageCaptureHelper.printWith(cs, builder, System.out);
            }
            System.out.println();
        }
        // The returned thread is only constructed, so a caller must start it for it to run.
        return new Thread();
    }

    /**
     * Collects entries into a raw HashMap through ImageCaptureHelper.putAndAdvance, using labels
     * from HelperFunctions.buildLabel, and then prints each entry.
     */
    public void printEntryMap(double a, double b) {
        SimpleDateFormat sdfA;
        sdfA = new SimpleDateFormat();
        HashMap scoreboard = new HashMap<>();
        // n advances only by the value putAndAdvance returns, so the loop ends once that value
        // reaches 10. The label characters are recomputed from the same three-character literal on
        // each pass.
        for (int n = 0; n < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] cs = new char[3];
            for (int k = 0; k < 3; k++) {
                int ch = "Mg{".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.rotateChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                cs[k] = (char) ch;
            }
            n = ImageCaptureHelper.putAndAdvance(n, scoreboard, HelperFunctions.buildLabel(cs, builder, n), n, 1);
        }
        // HashMap iteration order is unrelated to insertion order, so the printed entries need not
        // follow n.
        for (Object e : scoreboard.entrySet()) {
            System.out.println(e);
        }
    }

    public void prepareFormats(long startTime, int count, double factor, boolean enabled,
                               long endTime, boolean visible, float width, float height, boolean forced) {
        Manifest manifest;
        Date date;
        DecimalFormat decimalFormat;
        manifest = new Manifest(); date = new Date(); decimalFormat = new DecimalFormat();
    }

    public void initDateMap(long timestamp, double scale) {
        HashMap<Integer, String> labels;
        SimpleDateFormat           dateFormat;
        labels = new HashMap<>(); dateFormat = new SimpleDateFormat();
    }

    public void initTables(String key, double scale, String value) {
        Hashtable<Object, Object> first, second, third, fourth, fifth;
        Manifest manifest;
        first = new Hashtable<>(); second = new Hashtable<>(); third = new Hashtable<>(); fourth = new Hashtable<>();
        fifth = new Hashtable<>(); manifest = new Manifest();
    }

    public void logTrace(int first, int second, int third) {
        Manifest manifest; Date date; ArrayList<String> results; Exception ex;
        manifest = new Manifest(); date = new Date(); results = new ArrayList<>();
        // Any failure while building the Exception with its decoded message is rethrown wrapped in
        // a RuntimeException, so the debug line below is logged only if this step succeeds.
        try { ex = new Exception(MediaHelper.decode("TtgLxvZw|KdU")); } catch (Exception e) { throw new RuntimeException(e); }
        Log.d(MediaHelper.decode("qOzRL\\n"), MediaHelper.decode("\\hKQP[rucEDZK"));
    }

    /**
     * Runs three stages in order: a 3-by-4 product table, then running sums of the odd numbers up
     * to 10, then a label list built through HashCombiner.addAndAdvance and printed.
     */
    public void printSequences(String first, String second) {
        int[][] grid;
        ArrayList<String> items;
        grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) grid[i][j] = (i + 1) * (j + 1);
            for (int j = 0; j < 4; j++) {
                StringBuilder builder = new StringBuilder().append(grid[i][j]);
                char[] cs = new char[1];
                for (int k = 0; k < 1; k++) {
                    int ch = " ".charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.shiftChar(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    cs[k] = (char) ch;
                }
                ImageCaptureHelper.printWith(cs, builder, System.out);
            }
            System.out.println();
        }
        int sum = 0;
        // The odd values of n from 1 to 9 are summed, printing 1, 4, 9, 16, 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        items = new ArrayList<>();
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] cs = new char[6];
            for (int k = 0; k < 6; k++) {
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    // For the same literal, the other classes call ImageCaptureHelper.rotateChar
                    // with -2, while this loop calls HelperFunctions.shiftChar with 2, so the
                    // resulting list may hold different text.
                    int shifted = HelperFunctions.shiftChar(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                cs[k] = (char) ch;
            }
            // The loop ends only when addAndAdvance returns 10 or more.
            i = HashCombiner.addAndAdvance(cs, builder, i, items, i, 1);
        }
        for (String item : items) System.out.println(item);
    }

    public void noOpStep(boolean ok, String tag, String msg) {
    }

    public void idleCycle(double scale, boolean enabled, float width, double offset,
                          float height, float depth, boolean visible, int count, String label) {
        Manifest manifest;
        manifest = new Manifest();
        for (int id = 0; id < 82; id++) {}
    }
}
