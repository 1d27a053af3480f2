/*
 * Prints a 3 by 4 product grid and odd values to standard output, logs decoded messages and
 * returns fresh formatter objects. Three methods print the same grid: each builds cell (row, col)
 * as (row + 1) * (col + 1) and passes a single-space separator to ImageCaptureHelper.printChars,
 * and printMatrixSection first calls reserveBuffer. The remaining methods log a decoded pair,
 * compare clock readings, or construct and return formatters with default settings. No fields are
 * kept, so no state is shared between calls.
 */
package com.meldedor.videocall.diagnostics3;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class ReportPrinter {

    /**
     * Logs one decoded pair, then runs two loops of 27 and 52 iterations whose bodies are empty.
     */
    private void runEmptyLoops(long code, String filterType, float timeoutMs, float offset, boolean k2, String output, float filterId, String prefix, String source) {
        DateFormat formatter = new SimpleDateFormat();
        List rows = new ArrayList();
        Manifest manifest = new Manifest();
        DateFormat secondaryFormatter = new SimpleDateFormat();

        Log.d(MediaHelper.decodeText("mOlP"), MediaHelper.decodeText("TJYEp{\\Ospu"));

        for (int i = 0; i < 27; i++) {
        }

        for (int i = 0; i < 52; i++) {
        }

    }

    /**
     * Prints the odd entries of {1, 2, 3, 4, 5}, which are 1, 3 and 5, each on its own line.
     */
    private void printOddValues(boolean k2, float filterId, long code, double timeoutMs, int label, float filterType) {
        DateFormat first = new SimpleDateFormat();
        DateFormat second = new SimpleDateFormat();
        DateFormat third = new SimpleDateFormat();

        int[] values = new int[]{1, 2, 3, 4, 5};

        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                PrintStream stream = System.out;
                stream.println(value);
            }
        }

    }

    /**
     * Calls reserveBuffer, whose body is empty, with fixed values, then prints the product grid.
     */
    private void printMatrixSection(double label, float name, boolean offset, String source) {
        Map table = new HashMap();
        Manifest manifest = new Manifest();
        reserveBuffer(2.759693473779023, 1815, -0.18670887F, 2.8262115F, 3487);

        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // For example, row 1 and col 2 give 2 * 3 = 6.
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream stream = System.out;
                StringBuilder builder = new StringBuilder();
                builder.append(grid[row][col]);

                char[] separator = new char[1];
                for (int i = 0; i < 1; i++) {
                    char value = " ".charAt(i);
                    // Rotate printable characters within the range 33..126
                    if (value <= 127 && value >= 33) {
                        // A space (32) is below 33, so this branch is skipped and the separator
                        // stays a space.
                        int offset2 = HelperFunctions.wrapModulo(value, -33, 2, 94);
                        if (offset2 < 0) {
                            offset2 += 94;
                        }
                        value = (char) (offset2 + 33);
                    }
                    separator[i] = value;
                }

                ImageCaptureHelper.printChars(separator, builder, stream);
            }

            System.out.println();
        }

    }

    /**
     * Prints the same product grid as printMatrixSection, ending each row with println.
     */
    public void printGrid(String filterType, boolean k2, int label, boolean enabled, double code, int flags, boolean set, int label2, double offset) {
        Map table = new Hashtable();
        Date date = new Date();
        List rows = new ArrayList();
        Date secondaryDate = new Date();

        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream stream = System.out;
                StringBuilder builder = new StringBuilder();
                builder.append(grid[row][col]);

                char[] separator = new char[1];
                for (int i = 0; i < 1; i++) {
                    char value = " ".charAt(i);
                    if (value <= 127 && value >= 33) {
                        int offset2 = HelperFunctions.wrapModulo(value, -33, 2, 94);
                        if (offset2 < 0) {
                            offset2 += 94;
                        }
                        value = (char) (offset2 + 33);
                    }
                    separator[i] = value;
                }

                ImageCaptureHelper.printChars(separator, builder, stream);
            }

            System.out.println();
        }

    }

    public void logTimeOrder(String key, float timeoutMs) {
        Exception ex = new JarException();
        Date date = new Date();
        Date secondaryDate = new Date();
        Date thirdDate = new Date();

        // The first branch runs only if a later clock reading is below now, and the second if a
        // reading lands in the same millisecond. Each comparison makes its own currentTimeMillis
        // call, so the else-if tests a third reading, not the second.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            String tag = MediaHelper.decodeText("vnJUGugCHizaIp");
            String message = MediaHelper.decodeText("yWKJ\\tS\\");
            Log.d(tag, message);
        } else if (System.currentTimeMillis() == now) {
            String tag = MediaHelper.decodeText("kY|vewVxGiZMJN");
            String message = MediaHelper.decodeText("WCmpeFKqKzv");
            Log.d(tag, message);
        } else {
            String tag = MediaHelper.decodeText("\\JnghDqc");
            String message = MediaHelper.decodeText("ParkKc[OHP");
            Log.d(tag, message);
        }

    }

    /**
     * Runs 83 empty iterations, then logs one decoded pair.
     */
    public void logLoopDone(String key, double timeoutMs, float offset, int label) {
        Date date = new Date();
        List rows = new ArrayList();

        for (int i = 0; i < 83; i++) {
        }

        Log.d(MediaHelper.decodeText("VMIQEU"), MediaHelper.decodeText("Ev"));
    }

    /**
     * Prints the product grid with the same cell values and space separator as printGrid.
     */
    public void printTable(double code, String name, float timeoutMs, boolean source) {
        Exception ex = new JarException();

        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream stream = System.out;
                StringBuilder builder = new StringBuilder();
                builder.append(grid[row][col]);

                char[] separator = new char[1];
                for (int i = 0; i < 1; i++) {
                    char value = " ".charAt(i);
                    if (value <= 127 && value >= 33) {
                        int offset2 = HelperFunctions.wrapModulo(value, -33, 2, 94);
                        if (offset2 < 0) {
                            offset2 += 94;
                        }
                        value = (char) (offset2 + 33);
                    }
                    separator[i] = value;
                }

                ImageCaptureHelper.printChars(separator, builder, stream);
            }

            System.out.println();
        }

    }

    /**
     * Returns a SimpleDateFormat with the default pattern and locale; no argument affects it.
     */
    public SimpleDateFormat createFormat(double label, long code, String output, long flags, String valueB, double timeoutMs, float offset, int label2) {
        Map table = new Hashtable();
        NumberFormat numberFormat = new DecimalFormat();
        Map table2 = new HashMap();
        DateFormat dateFormat = new SimpleDateFormat();
        return new SimpleDateFormat();
    }

    /**
     * Has an empty body, so printMatrixSection's call to it changes nothing.
     */
    private void reserveBuffer(double code, int timeoutMs, float filterId, float filterType, int size) {
    }

    private void prepareCache(int size, int timeoutMs, long code) {
        Map table = new Hashtable();
    }

    public void touchFormatter() {
        NumberFormat numberFormat = new DecimalFormat();
    }
}
