/*
 * A stateless utility class whose methods write diagnostic output to Logcat and to standard
 * output. They also create formatters, collections, a Date and a Thread, which they either return
 * or drop. Several methods print the same 3-by-4 grid of (row+1)*(column+1) with space separators,
 * and one builds stack entries and then prints them newest first. runAllDiagnostics is the only
 * method that calls another one, invoking logDiagnosticReport with fixed values. With no fields,
 * the methods can be called in any order.
 */
package com.meldedor.videocall.diagnostics;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class DiagnosticsHelper {

    /**
     * Writes one debug entry, then prints the product grid. None of the report parameters is
     * written anywhere.
     */
    public void logDiagnosticReport(double avgLatency, int droppedFrames, boolean isConnected,
                                    double packetLoss, float cpuUsage, boolean isCaptured,
                                    long sessionDurationMs, double frameRate, float bandwidthScore) {

        List<String> videoIds = new ArrayList<>();
        Manifest manifest = new Manifest();
        DecimalFormat latencyFormat = new DecimalFormat();
        Hashtable<String, String> statusMap = new Hashtable<>();

        Log.d(MediaHelper.decodeText("GqeaJovCpF"), MediaHelper.decodeText("SUOM"));

        // Constructing an Exception does not throw it, so the catch and its RuntimeException wrap
        // run only if MediaHelper.decodeText itself throws.
        try {
            new Exception(MediaHelper.decodeText("Td{S"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        // Row r, column c holds (r+1)*(c+1), so the last row prints 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                StringBuilder line = new StringBuilder().append(matrix[r][c]);
                char[] separator = new char[1];
                // Code 32 is below 33, so the separator passes through unshifted as a space.
                int code = " ".charAt(0);
                // Only printable ASCII characters are shifted
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.offsetChar(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                separator[0] = (char) code;
                ImageCaptureHelper.appendAndPrint(separator, line, out);
            }
            System.out.println();
        }
    }

    /**
     * Calls logDiagnosticReport with fixed literals and then runs a 91-iteration loop with an
     * empty body.
     */
    public void runAllDiagnostics() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();

        logDiagnosticReport(2.6434582377981743, 1944, true, 1.2066353000842618,
                0.24602413f, true, 6663L, 0.0, -0.19956064f);

        for (int i = 0; i < 91; i++) {
        }
    }

    /**
     * Allocates a JarException and nine default DecimalFormats; the exception is never thrown and
     * nothing is returned.
     */
    public void warmUpDecimalFormats(boolean verbose, float zoom, float brightness, double ratio,
                                     boolean debug, float scale, int level) {
        Throwable t = new JarException();
        DecimalFormat f1 = new DecimalFormat();
        DecimalFormat f2 = new DecimalFormat();
        DecimalFormat f3 = new DecimalFormat();
        DecimalFormat f4 = new DecimalFormat();
        DecimalFormat f5 = new DecimalFormat();
        DecimalFormat f6 = new DecimalFormat();
        DecimalFormat f7 = new DecimalFormat();
        DecimalFormat f8 = new DecimalFormat();
        DecimalFormat f9 = new DecimalFormat();
    }

    /**
     * Prints the product grid to standard output and returns an empty string, so callers get none
     * of the grid back as text.
     */
    public String buildMatrixText(float opacity) {
        Manifest m = new Manifest();
        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                StringBuilder line = new StringBuilder().append(matrix[r][c]);
                char[] separator = new char[1];
                // The loop runs once, for the single space character, which lies below 33 and is
                // copied unchanged.
                for (int k = 0; k < 1; k++) {
                    int code = " ".charAt(k);
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.offsetChar(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[k] = (char) code;
                }
                ImageCaptureHelper.appendAndPrint(separator, line, out);
            }
            System.out.println();
        }
        return new String();
    }

    /**
     * Pushes ten rounds through pushAndAdvance and prints them newest first. It then shifts a
     * four-character message and builds an Exception from it.
     */
    public void drainStackAndCheck(int level, String text, long id, float size, long goal, boolean active) {
        Stack<String> steps = new Stack<>();
        StringBuilder log;
        char[] chars;
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, log, i, steps, i, 1)) {
            log = new StringBuilder();
            chars = new char[6];
            for (int j = 0; j < 6; j++) {
                int code = "Uvtkpi".charAt(j);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[j] = (char) code;
            }
        }

        while (!steps.isEmpty()) {
            System.out.println(steps.pop());
        }

        try {
            char[] errorChars = new char[4];
            for (int i = 0; i < 4; i++) {
                // Each of the four characters is in 33..127, so every one is shifted and wrapped
                // before it is stored.
                int code = "\\XEu".charAt(i);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                errorChars[i] = (char) code;
            }
            String error = new String(errorChars);
            // The Exception is constructed but not thrown, so the catch handles only failures
            // raised by the shifting steps inside the try.
            new Exception(error);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date set to the moment of the call; speed has no effect on it.
     */
    public Date currentTimestamp(float speed) {
        List<String> logs = new ArrayList<>();
        Date time = new Date();
        return time;
    }

    /**
     * Prints the product grid and then writes one debug entry. None of the arguments change either
     * output.
     */
    public void printMatrixLog(boolean showSeparator, float scale, int label, int mode, int legacy, double degrees) {
        int[][] data = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                data[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder line = new StringBuilder().append(data[i][j]);
                char[] separator = new char[1];
                int code = " ".charAt(0);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.offsetChar(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                separator[0] = (char) code;
                ImageCaptureHelper.appendAndPrint(separator, line, out);
            }
            System.out.println();
        }

        Log.d(MediaHelper.decodeText("OPZm\\IegqW\\eO"), MediaHelper.decodeText("||CvMr"));
    }

    /**
     * Returns a new Thread that has not been started and has no Runnable, so starting it runs an
     * empty body and it ends at once.
     */
    public Thread createWorkerThread(int timeout, boolean enabled, float boost, double threshold) {
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        SimpleDateFormat logFormat = new SimpleDateFormat();
        Date now = new Date();

        return new Thread();
    }

    public void logClockOrder(boolean verbose) {
        long now = System.currentTimeMillis();

        // Each condition reads the clock again. The first branch fires only if the wall clock
        // stepped backwards, the second if that read falls in the same millisecond as now, and
        // otherwise the third branch logs.
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decodeText("halpr"), MediaHelper.decodeText("xfeL"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decodeText("PM"), MediaHelper.decodeText("JPtPR"));
        } else {
            Log.d(MediaHelper.decodeText("nMlwqNysueP"), MediaHelper.decodeText("VaVrCaQqYLnVJHE"));
        }
    }

    /**
     * Allocates a Manifest and an empty list, then writes one debug entry.
     */
    public void logManifestInit() {
        Manifest m = new Manifest();
        List<String> logCache = new ArrayList<>();
        Log.d(MediaHelper.decodeText("MiOsUpyij"), MediaHelper.decodeText("zX{vysmj"));
    }

    /**
     * Allocates a JarException, a default date format and an empty list; nothing is thrown or
     * returned.
     */
    public void warmUpDateFormats(String tag, long ttl, String bufferId) {
        Throwable t = new JarException();
        SimpleDateFormat format = new SimpleDateFormat();
        List<String> logCache = new ArrayList<>();
    }
}
