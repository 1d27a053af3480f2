/*
 * Writes fixed debug output: a 3-by-4 multiplication grid to standard output, running sums of the
 * odd numbers 1 through 9, and debug log lines whose tag and message both come from
 * MediaHelper.decodeText. Several public methods combine these pieces. runChecksAndPrintGrid calls
 * logPlaceholder, then prints the grid. printGridAndClockStatus prints the grid, then runs the
 * three-way clock check that logClockStatus also uses. allocateAndPrintGrid calls
 * allocateFormatters before it logs and prints. The class has no fields, so the methods share no
 * state and can be called in any order.
 */
package com.meldedor.videocall.diagnostics3;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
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

/**
 * Helper that allocates throwaway objects and writes to the log and stdout.
 */
public class DebugReporter {

    /**
     * Prints the grid and then logs one debug line. The same grid loop is copied into three other
     * methods of this class, so any layout change has to be made in every copy.
     */
    private void printGridAndLog(long ts) {
        Map<String, String> payloadMap = new Hashtable<>();
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so the rows print as 1 2
                // 3 4, then 2 4 6 8, then 3 6 9 12.
                table[i][j] = (i + 1) * (j + 1);
                StringBuilder cell = new StringBuilder().append(table[i][j]);
                char[] separator = new char[1];
                // The separator starts as a space, code 32, which is below the 33..127 range
                // tested next. The rotation is therefore skipped and every cell is followed by a
                // plain space.
                int ch = " ".charAt(0);
                if (ch <= 127 && ch >= 33) {
                    // For a character inside the range, a negative helper result is raised by 94,
                    // and then 33 is added back before it is stored.
                    int shifted = HelperFunctions.shiftModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                separator[0] = (char) ch;
                // The separator and the cell text are handed to printChars together, with
                // System.out as the destination.
                ImageCaptureHelper.printChars(separator, cell, System.out);
            }
            // Ends the row once its four cells are printed.
            System.out.println();
        }

        // The tag and message are decoded at call time, so an exception from decodeText propagates
        // from here and nothing is logged.
        Log.d(MediaHelper.decodeText("[nGasmOiTOE|z"), MediaHelper.decodeText("DYg[F"));
    }

    public void iterateWithDateFormat(long id, String key, double ratio) {
        JarException exception = new JarException();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        for (int i = 0; i < 37; i++) {
        }
    }

    /**
     * Logs once through logPlaceholder, constructs two exceptions, and then prints the same grid
     * as printGridAndLog.
     */
    public void runChecksAndPrintGrid(double ratio, long id, String key, float score, float threshold) {
        List<String> labels = new ArrayList<>();
        // These literal arguments are passed through to logPlaceholder, which writes one debug
        // line whose text does not depend on them.
        logPlaceholder(
                -1.6220471011879216,
                true,
                false,
                1967,
                9437L,
                MediaHelper.decodeText("QvUeG\\YcD"),
                MediaHelper.decodeText("dTIvt"),
                -4.479600939181027
        );

        try {
            // The exception is only constructed, not thrown. Only an exception from decodeText
            // would reach the catch, where it is wrapped in RuntimeException and ends the method
            // before the grid is printed.
            new Exception(MediaHelper.decodeText("Ncr[XG|Xw"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            // Same pattern as the previous block; a failure here also stops the method before any
            // grid output.
            new Exception(MediaHelper.decodeText("ZlemjacEzVcd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                StringBuilder cell = new StringBuilder().append(table[i][j]);
                char[] separator = new char[1];
                int ch = " ".charAt(0);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.shiftModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                separator[0] = (char) ch;
                ImageCaptureHelper.printChars(separator, cell, System.out);
            }
            System.out.println();
        }
    }

    public void logMessage(float score, boolean flag, int code, String tag, double ratio, String key, int padding) {
        Log.d(MediaHelper.decodeText("LQnLF"), MediaHelper.decodeText("T[DJrapY"));
    }

    public void allocateFormatters(int code) {
        JarException exception = new JarException();
        DecimalFormat formatter = new DecimalFormat();
    }

    /**
     * Records a start time and compares fresh clock readings against it, writing exactly one of
     * three debug lines. A reading is less than startTime only if the wall clock stepped
     * backwards. It is equal while still in the same millisecond, and greater otherwise.
     */
    public void logClockStatus() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(MediaHelper.decodeText("ofD\\q"), MediaHelper.decodeText("MKdGcCNp"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(MediaHelper.decodeText("vdDcXmVEsZFNek"), MediaHelper.decodeText("[CJDY"));
        } else {
            Log.d(MediaHelper.decodeText("lz{yWo"), MediaHelper.decodeText("wuWVspPjglWHJlZ"));
        }
    }

    /**
     * Prints the grid first and then runs the same three-way clock check as logClockStatus, with
     * its own log strings.
     */
    public void printGridAndClockStatus(String tag) {
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                StringBuilder cell = new StringBuilder().append(table[i][j]);
                char[] separator = new char[1];
                int ch = " ".charAt(0);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.shiftModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                separator[0] = (char) ch;
                // Same grid output as printGridAndLog: three rows of four space-separated
                // products.
                ImageCaptureHelper.printChars(separator, cell, System.out);
            }
            System.out.println();
        }

        // The start time is taken after the grid has printed, so the printing time does not affect
        // which branch runs.
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(MediaHelper.decodeText("MIaQOLcLKl"), MediaHelper.decodeText("LfudI\\WQIGWR"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(MediaHelper.decodeText("IQlX"), MediaHelper.decodeText("UImDWQriKaOcpX"));
        } else {
            Log.d(MediaHelper.decodeText("dkrt"), MediaHelper.decodeText("Rqrti\\"));
        }
    }

    /**
     * Writes exactly one debug line, and its tag and message do not depend on any of the
     * arguments.
     */
    public void logPlaceholder(double value, boolean flag, boolean toggle, int code, long id, String tag, String message, double threshold) {
        Map<String, Integer> placeholderMap = new Hashtable<>();
        Map<String, Integer> retryMap = new Hashtable<>();
        Map<String, Integer> sessionMap = new Hashtable<>();
        Map<String, Integer> durationMap = new Hashtable<>();
        Map<String, Integer> bitrateMap = new Hashtable<>();
        Map<String, Integer> lossRateMap = new Hashtable<>();
        Map<String, Integer> jitterMap = new Hashtable<>();
        Map<String, Integer> rttMap = new Hashtable<>();
        Date startTime = new Date();
        Date endTime = new Date();
        Log.d(MediaHelper.decodeText("fChXNZy{ocX"), MediaHelper.decodeText("J[jZFEqV"));
    }

    public void logAndPrintOddSums(boolean flag, double ratio) {
        List<String> labels = new ArrayList<>();
        Map<String, String> payloadMap = new HashMap<>();
        List<String> names = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        // The log line is written before the sums are printed.
        Log.d(MediaHelper.decodeText("oQacNJgknEowXrq"), MediaHelper.decodeText("PMxoXH"));

        // sum of odd numbers
        int sum = 0;
        // Only odd i are added, and the sum is printed after each addition, giving 1, 4, 9, 16 and
        // 25 on separate lines.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void allocateAndPrintGrid(long ts, boolean flag) {
        List<String> labels = new ArrayList<>();
        // Runs allocateFormatters, which produces no output, before the log line and the grid.
        allocateFormatters(1914);
        Log.d(MediaHelper.decodeText("MUWIcgjXqK"), MediaHelper.decodeText("tF"));

        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                StringBuilder cell = new StringBuilder().append(table[i][j]);
                char[] separator = new char[1];
                int ch = " ".charAt(0);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.shiftModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                separator[0] = (char) ch;
                ImageCaptureHelper.printChars(separator, cell, System.out);
            }
            System.out.println();
        }
    }

    public void createManifests(double ratio, int code, String key, boolean flag, double threshold) {
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Manifest thirdManifest = new Manifest();
        Manifest fourthManifest = new Manifest();
        Manifest fifthManifest = new Manifest();
        Manifest sixthManifest = new Manifest();
        Manifest seventhManifest = new Manifest();
        Manifest eighthManifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }
}
