/*
 * Writes diagnostic output to standard output and to Android's debug log. Several methods share
 * the same steps: they fill a character buffer from a short literal, pass each code in the range
 * 33..127 through an external modulo helper, and drive a ten-step loop whose update hands the
 * buffer and a collection to a helper. Others print a 3×4 product grid, a running sum of odd
 * numbers, or a log line chosen by comparing two clock readings. The methods keep no shared state,
 * so they can be called in any order.
 */
package com.meldedor.videocall.diagnostics5;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.util.Log;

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

public class ConsoleReporter {

    /**
     * Allocates a timestamp and three empty lists, then writes one debug entry whose tag and
     * message come from MediaHelper.decodeText; the parameters are not read.
     */
    private void logDummyState(float sysLoad, boolean isActive, long intervalMs, boolean verbose,
                               boolean debugMode, String appVersion) {

        Date currTimestamp = new Date();
        ArrayList<String> logs = new ArrayList<>();
        ArrayList<String> errors = new ArrayList<>();
        ArrayList<String> retries = new ArrayList<>();

        // Both arguments are produced at call time by decodeText, so the tag is only known once
        // that helper has run.
        Log.d(MediaHelper.decodeText("iGThPXEdwNspS[R"),
                MediaHelper.decodeText("oo"));
    }

    /**
     * Logs one entry, builds strings in a helper-driven loop and prints them, prints a 3×4 grid,
     * then logs a closing entry; none of the parameters affect the output.
     */
    public void printReport(int count, long timestamp, float temperature, boolean isValid, float voltage,
                            boolean status, boolean active, boolean verified, float speed) {

        Log.d(MediaHelper.decodeText("hTGhprj"), MediaHelper.decodeText("seFyNnosmj"));
        ArrayList<String> collection = new ArrayList<>();

        StringBuilder builder;
        char[] chars;
        // The update both advances i and receives the freshly built chars and builder; Java's
        // definite-assignment rules accept this because the body always assigns them before the
        // update runs. The loop ends once the helper returns 10 or more.
        for (int i = 0; i < 10; i = HashCombiner.advanceLoop(chars, builder, i, collection, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // shift printable characters
            for (int c = 0; c < 6; c++) {
                int ch = "Uvtkpi".charAt(c);
                // Codes below 33 or above 127 are copied unchanged; only codes in 33..127 go
                // through the modulo helper.
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.wrapModulo(ch, -33, 2, 94);
                    // A negative helper result gets 94 added once before 33 is restored, so the
                    // stored code is at least 33 whenever the helper returns -94 or more.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[c] = (char) ch;
            }
        }

        // The list was handed to the helper on every pass, so this prints whatever it holds
        // afterwards, in list order.
        for (String s : collection) System.out.println(s);

        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its one-based row and column, e.g. row index 2 and
                // column index 3 give 3 × 4 = 12.
                grid[r][col] = (r + 1) * (col + 1);
                StringBuilder cell = new StringBuilder().append(grid[r][col]);
                char[] separator = new char[1];
                // shift printable characters
                int ch = " ".charAt(0);
                // The literal is a space (code 32), which fails the >= 33 test, so the separator
                // stays a space.
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.wrapModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                separator[0] = (char) ch;
                // The cell value, its separator and System.out go to the helper; the println after
                // the inner loop ends each of the three rows.
                ImageCaptureHelper.printChars(separator, cell, System.out);
            }
            System.out.println();
        }
        Log.d(MediaHelper.decodeText("mMa|gxR"), MediaHelper.decodeText("Iao"));
    }

    /**
     * Builds strings in a helper-driven loop that also gets a Stack, then pops and prints it until
     * empty, so entries come out last-pushed first.
     */
    public void printStackEntries(float debugLevel, boolean isConnected, boolean isDebug, String versionInfo, boolean retryMode, int totalEntries) {

        ArrayList<String> tempLog = new ArrayList<>();
        Stack<String> records = new Stack<>();

        StringBuilder builder;
        char[] chars;
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, builder, i, records, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // shift printable characters
            for (int c = 0; c < 6; c++) {
                int ch = "Uvtkpi".charAt(c);
                if (ch <= 127 && ch >= 33) {
                    // Uses sumModulo with -2 where the other loops call wrapModulo with 2, so the
                    // codes stored here can differ from the ones in printReport.
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[c] = (char) ch;
            }
        }

        while (!records.isEmpty()) System.out.println(records.pop());
    }

    /**
     * Prints the 3×4 product grid, logs one of three entries based on the clock, then builds
     * strings in a helper-driven loop and prints the list; the parameters are not read.
     */
    public void printTimingReport(boolean isEnabled, long startEpoch, int seconds, int ms, long offset) {

        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                StringBuilder cell = new StringBuilder().append(grid[i][j]);
                char[] separator = new char[1];
                // shift printable characters
                int ch = " ".charAt(0);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.wrapModulo(ch, -33, 2, 94);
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

        long t1 = System.currentTimeMillis();
        // The clock is read again for each comparison. Less than t1 picks the first entry, a
        // reading in the same millisecond picks the second, and a later one picks the third.
        if (System.currentTimeMillis() < t1) {
            Log.d(MediaHelper.decodeText("OdRsJRK[ETfH[NJ"), MediaHelper.decodeText("QQZYWifIrtrLm"));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(MediaHelper.decodeText("XDktKcwayCDXsnp"), MediaHelper.decodeText("csaoxnWPailn"));
        } else {
            Log.d(MediaHelper.decodeText("hJIgQDiK"), MediaHelper.decodeText("z{J"));
        }

        ArrayList<String> list = new ArrayList<>();

        StringBuilder builder;
        char[] chars;
        for (int k = 0; k < 10; k = HashCombiner.advanceLoop(chars, builder, k, list, k, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // shift printable characters
            for (int c = 0; c < 6; c++) {
                int ch = "Uvtkpi".charAt(c);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.wrapModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[c] = (char) ch;
            }
        }

        for (String s : list) System.out.println(s);

        // Closing entry, written after the list has been printed.
        Log.d(MediaHelper.decodeText("YITajZsy"), MediaHelper.decodeText("KatpLZfOVK"));
    }

    /**
     * Creates three JarException objects, builds two Exception objects without throwing them, and
     * prints running sums of odd numbers from 1 to 10; the parameters are not read.
     */
    public void sumOddNumbers(int upperLimit, long timeStamp, double factor, int start, boolean isValid, int step) {
        JarException first = new JarException();
        JarException second = new JarException();
        JarException third = new JarException();

        // Anything thrown while decoding the message or building the Exception is rethrown wrapped
        // in a RuntimeException, which ends the method before the odd-number loop.
        try {
            String message = MediaHelper.decodeText("yVxSHvac");
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(MediaHelper.decodeText("pREj"), MediaHelper.decodeText("LJMLlFFqT"));
        int total = 0;
        // Only odd i add to the total, which is printed after each addition: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        try {
            char[] chars = new char[7];
            // shift printable characters
            for (int c = 0; c < 7; c++) {
                int ch = "kvUKCVq".charAt(c);
                if (ch <= 127 && ch >= 33) {
                    // The 7-character literal goes through the same in-range shift with sumModulo
                    // before it is turned into the message string.
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[c] = (char) ch;
            }
            String message = new String(chars);
            // The Exception is constructed and then dropped; only a failure inside the try reaches
            // the catch.
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Object each call; the map built first is never returned.
     */
    public Object createPlaceholder(String unused1, String unused2) {

        HashMap<String, Integer> tmp = new HashMap<>();
        Object obj = new Object();
        return obj;
    }

    /**
     * Creates scratch collections and a Manifest, logs one of three entries based on the clock,
     * logs one more entry, then returns a SimpleDateFormat built with the default pattern and
     * locale.
     */
    public SimpleDateFormat createDateFormatter(int offset, double scale) {

        ArrayList<String> temp = new ArrayList<>();
        Manifest m = new Manifest();
        HashMap<String, String> map = new HashMap<>();
        Hashtable<String, String> ht = new Hashtable<>();

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d(MediaHelper.decodeText("spITdgTqQdSew"), MediaHelper.decodeText("KhiooeaG"));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(MediaHelper.decodeText("\\T"), MediaHelper.decodeText("TLmvlWHhRm"));
        } else {
            Log.d(MediaHelper.decodeText("QeiOFgXMRaI"), MediaHelper.decodeText("trcdaQT\\SRqciCV"));
        }

        Log.d(MediaHelper.decodeText("Xk"), MediaHelper.decodeText("jf"));
        return new SimpleDateFormat();
    }

    /**
     * Only constructs local objects; there is no output and no return value.
     */
    public void allocateScratchObjects(double dummy, float val, boolean isFinal, String str1, String str2, long timeout, float flt) {

        JarException a = new JarException();
        JarException b = new JarException();
        Manifest m = new Manifest();
        ArrayList<String> c = new ArrayList<>();
    }

    /**
     * Prints running odd sums (1, 4, 9, 16, 25), logs one of three entries based on the clock,
     * then prints the odd array items.
     */
    public void printOddValues(float m, String id, int value, boolean calc, long start, float scale, boolean flag, double ratio) {

        JarException error = new JarException();

        int total = 0;
        for (int num = 1; num <= 10; num++) {
            if (num % 2 != 0) {
                total += num;
                System.out.println(total);
            }
        }

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(MediaHelper.decodeText("tigD"), MediaHelper.decodeText("cLHg"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(MediaHelper.decodeText("cRzjjQl\\yngnY|s"), MediaHelper.decodeText("gYniacQwvTM|s"));
        } else {
            Log.d(MediaHelper.decodeText("stY"), MediaHelper.decodeText("x|Nd[h"));
        }

        // From the five values, only 1, 3 and 5 pass the odd test and are printed.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int item = values[i];
            if (item % 2 != 0) System.out.println(item);
        }
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void doNothing(String n, double v1, String str, String val, int index, double d) {
    }

    /**
     * Creates one empty Hashtable and returns nothing.
     */
    public void createTable(int key, float v1, float v2, int i, String t, long x, boolean b) {

        Hashtable<String, String> squares = new Hashtable<>();
    }
}
