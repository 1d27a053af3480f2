/*
 * Logs debug lines chosen by comparing clock readings, prints a 3-by-4 product grid and collected
 * string lines, and returns freshly built Date, SimpleDateFormat, Properties, String and Thread
 * values. Every log tag and message comes from MediaHelper.decodeText. logTimingChecks first calls
 * startWorker, which logs and returns a Thread the caller discards, and then runs two clock
 * comparisons. Several methods begin by building a character buffer from a literal inside a try
 * whose catch rethrows any failure as a RuntimeException. No fields exist, so nothing carries over
 * between calls.
 */
package com.meldedor.videocall.diagnostics4;

import android.util.Log;

import java.io.PrintStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import logger.HashCombiner;

import login.ActivityFragmentHolder;

import unnamed.ImageCaptureHelper;

public class TimingLogger {

    public void logTimingChecks(long param1, float param2, boolean param3, String param4, long param5, String param6) {
        List<String> accumulator = new ArrayList<>();
        DecimalFormat format = new DecimalFormat();

        Date stamp = new Date();
        // The returned Thread is discarded without start being called, so nothing runs on it.
        startWorker(-3.630817F, -1.7656485F, -4.108377671525401);

        // Each check reads the clock once, then compares a fresh reading to it. Backwards
        // movement, the same millisecond, or forward movement each log a different line.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            Log.d(MediaHelper.decodeText("xPI"), MediaHelper.decodeText("yYUVaGkfG"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(MediaHelper.decodeText("XX"), MediaHelper.decodeText("KztaoasFsc{Ks"));
        } else {
            Log.d(MediaHelper.decodeText("FKcULkNigDa|FJx"), MediaHelper.decodeText("dMRXsNhs"));
        }

        // A second, independent reading repeats the three-way check, so each call writes exactly
        // two log lines.
        long time2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time2) {
            Log.d(MediaHelper.decodeText("NyQuY"), MediaHelper.decodeText("W[iMRMVRc["));
        } else if (System.currentTimeMillis() == time2) {
            Log.d(MediaHelper.decodeText("RPyFMgKe|"), MediaHelper.decodeText("UHOIvDGFqC"));
        } else {
            Log.d(MediaHelper.decodeText("jrK{Wu{m"), MediaHelper.decodeText("kS[MXPTaQVv"));
        }
    }

    private void logClockDrift(double param1, String param2, boolean param3, float param4, float param5, float param6) {
        // Same three-way clock comparison as in logTimingChecks. Which line is logged depends only
        // on how the wall clock moved between the two reads.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            Log.d(MediaHelper.decodeText("rHKULEdGDinTWdx"), MediaHelper.decodeText("PHOqG"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(MediaHelper.decodeText("SUJRynNloocj["), MediaHelper.decodeText("qCIxxT|vs"));
        } else {
            Log.d(MediaHelper.decodeText("fQQx{rHmfLTHexr"), MediaHelper.decodeText("iyvINwrPh"));
        }

        // The second comparison starts from a new reading, so its outcome does not depend on the
        // first.
        long time2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time2) {
            Log.d(MediaHelper.decodeText("m\\[h"), MediaHelper.decodeText("heo"));
        } else if (System.currentTimeMillis() == time2) {
            Log.d(MediaHelper.decodeText("dpRErNzHrwaQV"), MediaHelper.decodeText("Di"));
        } else {
            Log.d(MediaHelper.decodeText("UxPOCkKezLt"), MediaHelper.decodeText("qpyRzOfM"));
        }
    }

    /**
     * Both collections are created empty and then dropped. Only the log call has an effect.
     */
    private void logEmptyCollections(float param1, String param2, boolean param3, String param4, boolean param5, String param6, String param7, double param8) {
        List<String> first = new ArrayList<>();
        Map<String, String> second = new Hashtable<>();

        Log.d(MediaHelper.decodeText("thW"), MediaHelper.decodeText("CGgGmT{|UvjFsrI"));
    }

    /**
     * Creates nine lists, a map, a Date and two formatters, all local to this call. Nothing is
     * returned, logged or printed.
     */
    private void allocateScratchCollections(long param1, float param2, String param3, long param4) {
        @SuppressWarnings("unused")
        List<String> a1 = new ArrayList<>();
        @SuppressWarnings("unused")
        List<String> a2 = new ArrayList<>();
        @SuppressWarnings("unused")
        List<String> a3 = new ArrayList<>();
        @SuppressWarnings("unused")
        List<String> a4 = new ArrayList<>();
        @SuppressWarnings("unused")
        List<String> a5 = new ArrayList<>();
        @SuppressWarnings("unused")
        List<String> a6 = new ArrayList<>();
        @SuppressWarnings("unused")
        List<String> a7 = new ArrayList<>();
        @SuppressWarnings("unused")
        List<String> a8 = new ArrayList<>();
        @SuppressWarnings("unused")
        List<String> a9 = new ArrayList<>();
        @SuppressWarnings("unused")
        Map<Integer, String> a10 = new HashMap<>();
        Date now = new Date();
        @SuppressWarnings("unused")
        DateFormat pattern1 = new SimpleDateFormat();
        @SuppressWarnings("unused")
        DateFormat pattern2 = new SimpleDateFormat();
    }

    /**
     * Returns the time of the call as a new Date. The buffer step before it matters only if it
     * throws, in which case a RuntimeException escapes instead of a Date.
     */
    public Date getTimestamp() {
        try {
            char[] buffer = new char[3];
            // Shift printable characters (33..127) within a 94-character range
            for (int p = 0; p < 3; p++) {
                int ch = "ouD".charAt(p);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.offsetModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                buffer[p] = (char) ch;
            }
            String text = new String(buffer);
            // The exception is built from the text and never thrown.
            new java.lang.Exception(text);
        } catch (java.lang.Exception ex) {
            throw new RuntimeException(ex);
        }
        return new Date();
    }

    /**
     * Logs once and returns a new Thread with no Runnable. If a caller started it, the language's
     * default run method would return at once.
     */
    public Thread startWorker(float param1, float param2, double param3) {
       Log.d(MediaHelper.decodeText("PyEgEm"), MediaHelper.decodeText("oUX[lO"));
       return new Thread();
    }

    /**
     * Logs one of three lines from the clock check, then returns a new Date taken after the
     * logging. The formatter, list, manifest and parameters do not affect the result.
     */
    public Date logAndGetDate(double param1, String param2, double param3, String param4) {
        DecimalFormat format = new DecimalFormat();
        List<String> buffer = new ArrayList<>();

        Manifest manifest = new Manifest();

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(MediaHelper.decodeText("uPEtO["), MediaHelper.decodeText("FWeC"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(MediaHelper.decodeText("dvmCJZSDExp|O"), MediaHelper.decodeText("NsprsdYVlgHeNz"));
        } else {
            Log.d(MediaHelper.decodeText("|EjxIH"), MediaHelper.decodeText("ljY|GH"));
        }

        return new Date();
    }

    /**
     * Ignores its parameters. It builds a 13-character buffer, prints the product grid and the
     * collected lines, then returns a default-pattern SimpleDateFormat.
     */
    public SimpleDateFormat buildFormatter(String param1, double param2, long param3, long param4, boolean param5, double param6, int param7, String param8, long param9) {
        try {
            char[] buffer = new char[13];
            for (int p = 0; p < 13; p++) {
                int ch = "oRjYKHHyvi\\XT".charAt(p);
                if (ch <= 127 && ch >= 33) {
                    // Here the helper is shiftModulo with offsets -33 and 2, whereas getTimestamp
                    // passes -2 to offsetModulo. Characters outside 33..127 skip the helper
                    // entirely.
                    int shifted = ActivityFragmentHolder.shiftModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                buffer[p] = (char) ch;
            }
            String text = new String(buffer);
            new java.lang.Exception(text);
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }

        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell (i, j) holds (i+1)*(j+1). For example, grid[2][1] is 3 * 2 = 6.
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(grid[i][j]);
                char[] separator = new char[1];
                for (int p = 0; p < 1; p++) {
                    // The space, code 32, fails the lower bound, so every separator stays a space.
                    int ch = " ".charAt(p);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ActivityFragmentHolder.shiftModulo(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    separator[p] = (char) ch;
                }
                ImageCaptureHelper.appendAndPrint(separator, cell, out);
            }
            System.out.println();
        }

        ArrayList<String> lines = new ArrayList<>();
        StringBuilder sb;
        char[] buffer;
        // The loop counter is replaced by collectAndAdvance's return value, so that helper decides
        // how many six-character buffers are built and what goes into lines.
        for (int i = 0; i < 10; i = HashCombiner.collectAndAdvance(buffer, sb, i, lines, i, 1)) {
            sb = new StringBuilder();
            buffer = new char[6];
            for (int p = 0; p < 6; p++) {
                int ch = "Uvtkpi".charAt(p);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ActivityFragmentHolder.shiftModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                buffer[p] = (char) ch;
            }
        }

        // Lines print in the order they were added to the list.
        for (String ln : lines) {
            System.out.println(ln);
        }
        return new SimpleDateFormat();
    }

    public Properties createProperties(String param1, double param2, int param3, int param4) {
        Date date = new Date();

        // Counts an empty loop to 21, then returns a new empty Properties. The Date and parameters
        // do not affect it.
        for (int round = 0; round < 21; round++);

        return new Properties();
    }

    /**
     * Returns a new empty String whatever the inputs. The maps and Date do not change the result.
     */
    public String buildLabel(int param1, float param2) {
        Map<String, String> map1 = new Hashtable<>();
        Map<String, String> map2 = new HashMap<>();
        Map<String, String> map3 = new HashMap<>();
        Date date = new Date();

        int round;
        try {
            char[] buffer = new char[14];
            // round is set inside the try, and the catch always rethrows. round is therefore
            // definitely 0 when the loop below starts, and that loop counts it to 2 with an empty
            // body.
            round = 0;
            for (int p = 0; p < 14; p++) {
                int ch = "MYdku[mmlamFoJ".charAt(p);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ActivityFragmentHolder.shiftModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                buffer[p] = (char) ch;
            }
            String text = new String(buffer);
            new java.lang.Exception(text);
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }

        for (; round < 2; round++);

        return new String();
    }

    public void printGrid(long param1, boolean param2) {
        int[][] grid = new int[3][4];

        // Prints the same product grid, one row per line, with each cell and a space handed to
        // appendAndPrint.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(grid[i][j]);
                char[] separator = new char[1];
                for (int p = 0; p < 1; p++) {
                    int ch = " ".charAt(p);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ActivityFragmentHolder.shiftModulo(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    separator[p] = (char) ch;
                }
                ImageCaptureHelper.appendAndPrint(separator, cell, out);
            }

            System.out.println();
        }

        // Counts an empty loop to 50 before the buffer step.
        for (int round = 0; round < 50; round++);

        try {
            char[] buffer = new char[12];
            for (int p = 0; p < 12; p++) {
                int ch = "evxOhVgJjXye".charAt(p);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ActivityFragmentHolder.shiftModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                buffer[p] = (char) ch;
            }
            String text = new String(buffer);
            new java.lang.Exception(text);
            // Returning from inside the try ends the method. Any exception raised while building
            // the buffer or string reaches the catch and is rethrown as a RuntimeException.
            return;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
}
