/*
 * Holds small logging and console routines. Some only construct library objects; others print the
 * 3 by 4 product grid or running odd sums and write Log.d entries. Two methods call others here:
 * throwWrappedAndCallHelper ends with touchFormatsAndLists, and callGridAndOddSum runs
 * printGridAndLog, then logTimeCheck, then its own odd-sum loop. No fields are shared between
 * methods.
 */
package com.meldedor.videocall.diagnostics;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class LogTester {

    public void touchDate(boolean enabled, String label, boolean visible, int width, int height, long timestamp, boolean active, boolean verbose) {
        new Date();
    }

    public void createDateFormatter(double ratio, long timestamp, float scale) {
        new ArrayList();
        new SimpleDateFormat();
    }

    public void initCollections(boolean enabled, float width, float height, String label, String message, long timestamp, boolean verbose) {
        new ArrayList();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new ArrayList();
        new Hashtable();
        new SimpleDateFormat();
    }

    /**
     * The Exception in the try is created but not thrown. Unless decodeText fails, control passes
     * to the touchFormatsAndLists call with fixed arguments.
     */
    public void throwWrappedAndCallHelper(boolean enabled, boolean verbose, double ratio, String label, long timestamp) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();

        try {
            new Exception(MediaHelper.decodeText("vuai"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        this.touchFormatsAndLists(1.5721167F, true, true, 7098, MediaHelper.decodeText("YHis"), -0.19222536077487584, 3720L, -0.8604638999273578, MediaHelper.decodeText("NNU"));
    }

    /**
     * Prints the product grid, cells (row + 1) * (col + 1) running from 1 to 12, then writes one
     * Log.d entry after the last row.
     */
    public void printGridAndLog(long timestamp, float scale, double ratio, int width, int height) {
        new Manifest();
        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(grid[row][col]);
                char[] spacer = new char[1];
                // Code 32 is below 33, so the shift branch is skipped and each cell is followed by
                // a plain space.
                int code = " ".charAt(0);
                // Shift printable characters within the 94-character range
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.wrapOffset(code, -33, 2, 94);
                    if (shifted < 0) {
                        // Adding 94 to a negative result keeps any result from -94 to 93 within
                        // codes 33 to 126 after the +33.
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                spacer[0] = (char) code;
                ImageCaptureHelper.printChars(spacer, builder, out);
            }
            System.out.println();
        }
        Log.d(MediaHelper.decodeText("tHdlQee{fuQ{n"), MediaHelper.decodeText("e{aIgfXqOZZ"));
    }

    public void logConstant(float scale) {
        Log.d(MediaHelper.decodeText("jtCkO{jv||mXdN"), MediaHelper.decodeText("elQNeici[ZkkL"));
    }

    public void touchFormatsAndLists(float scale, boolean enabled, boolean verbose, int count, String label, double ratio, long timestamp, double threshold, String message) {
        new SimpleDateFormat();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new ArrayList();
    }

    /**
     * Output order is the grid and its log entry, then one clock-dependent entry, then running odd
     * sums 1, 4, 9, 16, 25. None of the fixed arguments passed here is read by the called methods.
     */
    public void callGridAndOddSum(String label, long timestamp, boolean enabled, float scale, double ratio) {
        this.printGridAndLog(6783L, -2.5345795F, 7.560196590583737, 2924, 8128);
        this.logTimeCheck(8986);
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    /**
     * Writes a Log.d entry first. The Exception built afterwards is not thrown, so the method
     * returns from the try, and the catch only wraps failures of decodeText or the constructor.
     */
    public void logAndThrowNew(String label, int count) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new ArrayList();
        new Hashtable();
        Log.d(MediaHelper.decodeText("rkR\\WGLknk|Lqtp"), MediaHelper.decodeText("oN"));

        try {
            new Exception(MediaHelper.decodeText("YarzLaYN|Ijk"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves the time and compares fresh reads against it: earlier picks the first pair, equal the
     * second, later the third. Each comparison makes its own read.
     */
    public void logTimeCheck(int count) {
        new Date();
        new DecimalFormat();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decodeText("YYSEDN|ytdm{"), MediaHelper.decodeText("WFDUQ"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decodeText("vKzwsZoUNiGard"), MediaHelper.decodeText("RsLTJZexQXlV"));
        } else {
            Log.d(MediaHelper.decodeText("JcYT"), MediaHelper.decodeText("TsJoynGqmptL"));
        }

    }

    /**
     * Prints running sums of 1, 3, 5, 7 and 9, ending at 25, then writes one Log.d entry.
     */
    public void sumOddsAndLogFixed(boolean enabled, double ratio, String label, double threshold, boolean verbose, double width, double height, boolean active) {
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(MediaHelper.decodeText("edyN\\Z"), MediaHelper.decodeText("fvoep"));
    }
}
