/*
 * Writes debug log lines with tags and texts from MediaHelper.decodeText, prints the fixed 3 by 4
 * multiplication table, and returns newly built Properties and SimpleDateFormat objects.
 * runClockLog is the public way to reach the private logClock, which picks one of three log lines
 * from two clock readings. buildFormat fills a map in a loop whose step is computed by helpers and
 * then prints every entry. The class has no fields, so no state carries from one call to the next.
 */
package com.meldedor.videocall.diagnostics5;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class PropertyLogger {

        /**
         * Reads the clock once, then again in each comparison; exactly one Log.d runs, and the
         * branch depends only on the clock, never on the seven parameters.
         */
        private void logClock(int value1, long value2, int value3, long value4, int value5, long value6, int value7) {
            long t = System.currentTimeMillis();
            if (System.currentTimeMillis() < t) {
                Log.d(MediaHelper.decodeText("itLcLySyR\\{I"), MediaHelper.decodeText("laoDgNXW"));
            } else {
                if (System.currentTimeMillis() == t) {
                    Log.d(MediaHelper.decodeText("rYmaf[iRI\\UR"), MediaHelper.decodeText("Xok"));
                } else {
                    Log.d(MediaHelper.decodeText("KEdnMiP"), MediaHelper.decodeText("jZEH{kuGxKEck"));
                }
            }
        }
    /**
     * The catch wraps any Exception raised while building the message into a RuntimeException, so
     * the final log line is written only if the try block finishes.
     */
    public void logException(long id) {
        JarException e = new JarException();
        List<String> list = new ArrayList<>();
        HashMap<String,String> map = new HashMap<>();
        try {
            Exception x2 = new Exception(MediaHelper.decodeText("nPgPTFCftQw[uMe"));
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
        Log.d(MediaHelper.decodeText("jzmzMdT"), MediaHelper.decodeText("VPV\\vVGHKQLW"));
    }
    public void logNoop(boolean noopFlag, double loopLimit, long loopStep) {
            Log.d(MediaHelper.decodeText("tnMDvjQegQCL"), MediaHelper.decodeText("ufRzPuQWDxzFToO"));
        }
    /**
     * Logs, prints the table, then returns a new empty Properties with no defaults, so each call
     * gives the caller its own object.
     */
    public Properties loadProperties(String param1, String param2, String param3) {
            Log.d(MediaHelper.decodeText("NppL"), MediaHelper.decodeText("nofdQ"));
            int[][] arr = new int[3][4];
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 4; j++) {
                    arr[i][j] = (i + 1) * (j + 1);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder().append(arr[i][j]);
                    char[] chars = new char[1];
                    // A space (code 32) falls below 33 and passes through unshifted, so each cell
                    // is followed by a space.
                    int c = " ".charAt(0);
                    // Only printable ASCII characters are shifted
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.shiftChar(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[0] = (char) c;
                    ImageCaptureHelper.printCell(chars, builder, out);
                }
                System.out.println();
            }
            Properties p = new Properties();
            return p;
        }
    public void touchDates() {
            Date d = new Date();
            SimpleDateFormat s0 = new SimpleDateFormat();
            SimpleDateFormat s1 = new SimpleDateFormat();
            SimpleDateFormat s2 = new SimpleDateFormat();
            SimpleDateFormat s3 = new SimpleDateFormat();
            SimpleDateFormat s4 = new SimpleDateFormat();
            SimpleDateFormat s5 = new SimpleDateFormat();
            SimpleDateFormat s6 = new SimpleDateFormat();
            SimpleDateFormat s7 = new SimpleDateFormat();
            Date d2 = new Date();
        }
    public void logManifest(boolean visited, int visitedIndex, float nodeValue, boolean root, String prefix, int startIndex, double current) {
            HashMap<String,String> map = new HashMap<>();
            Manifest m = new Manifest();
            JarException e1 = new JarException();
            JarException e2 = new JarException();
            JarException e3 = new JarException();
            JarException e4 = new JarException();
            JarException e5 = new JarException();
            JarException e6 = new JarException();
            JarException e7 = new JarException();
            JarException e8 = new JarException();
            Log.d(MediaHelper.decodeText("iXvCuo\\sETu"), MediaHelper.decodeText("VrvYMjodPF"));
        }
    /**
     * Returns a new SimpleDateFormat with the default pattern and locale; the map built on the way
     * is only printed, not returned.
     */
    public SimpleDateFormat buildFormat(int param1, double loopLimit, int remaining, float t360, String target, long loopStep, double elapsed) {
            JarException e = new JarException();
            HashMap<String,String> map = new HashMap<>();
            StringBuilder builder;
            char[] chars;
            // The update runs after the body, so chars and builder are set each time joinChars
            // reads them; putAndAdvance gets the joined result and returns the next i, which sets
            // how many passes there are.
            for (int i = 0; i < 10; i = ImageCaptureHelper.putAndAdvance(i, map, HelperFunctions.joinChars(chars, builder, i), i, 1)) {
                builder = new StringBuilder();
                chars = new char[3];
                for (int k = 0; k < 3; k++) {
                    int c = "Mg{".charAt(k);
                    // Only printable ASCII characters are shifted
                    if (c <= 127 && c >= 33) {
                        int shifted = ImageCaptureHelper.offsetChar(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[k] = (char) c;
                }
            }
            // Prints each entry's toString, which for HashMap entries is key=value, in HashMap
            // iteration order, which is not the insertion order.
            for (Map.Entry<String,String> e2 : map.entrySet()) {
                System.out.println(e2);
            }
            SimpleDateFormat s = new SimpleDateFormat();
            return s;
        }
    public void touchManifests(boolean context1, long context2, float fCtx, boolean context3, boolean context4, long context5, float context6, long context7) {
            Manifest m1 = new Manifest();
            Manifest m2 = new Manifest();
        }
    private void emptyHelper(double p1, String p2, String p3, long p4, String p5, String p6, double p7, double p8, int p9) {
            // empty
        }
        /**
         * Counts k up to 29 and n up to 54 and returns nothing.
         */
        public void spinLoops(double d, boolean flag, int rejCounter, long rejCounter2, double d2, String s, long i, boolean flag2) {
            int k = 0;
            while (k < 29) {
                k++;
            }
            int n = 0;
            while (n < 54) {
                n++;
            }
        }

   

    /**
     * Calls the private logClock with fixed values, and its output depends only on the clock.
     */
    public void runClockLog() {
        logClock(2498, 7480L, 1739, 7550L, 1954, 1928L, 1495);
    }


}
