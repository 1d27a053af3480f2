/*
 * Runs standalone routines that print product grids, odd running sums, generated lists and map
 * entries to standard output, and write debug entries whose tags and messages come from
 * decodeText. Some routines call others. printOddSums prints the grid through
 * printMultiplicationGrid first, and both printListAndLogTiming and printMapEntries end by calling
 * logTimingAndPrintList. logDiagnosticsStart calls createTimestamp, and sumAndStamp finishes with
 * logTimeCheck. With no fields, each call touches only its own locals; list and map contents come
 * from HashCombiner, HelperFunctions and TextHelper calls placed in for-loop update expressions.
 */
package com.meldedor.videocall.diagnostics4;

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

import logger.HashCombiner;

import unnamed.TextHelper;

import static app.crypto.MediaHelper.decodeText;

public class DiagnosticsRoutines {

    /**
     * The grid from printMultiplicationGrid is printed before the odd running sums 1, 4, 9, 16 and
     * 25, so the grid always appears first.
     */
    public void printOddSums(int a, boolean b, String s, long l, double d, String x, int y, int i, String z) {
        new HashMap<>();
        printMultiplicationGrid(true, decodeText("XMZ["), decodeText("fMElgHLKaS"), decodeText("lHOd"), 0.17436296F, decodeText("YVGScO"), decodeText("JKHzJqH"));
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the product grid, then builds a message and an Exception inside a try. The exception
     * is not thrown, so the method returns normally unless building the message fails, in which
     * case the failure is rethrown wrapped in a RuntimeException.
     */
    public void printGrid(long time, float scale, String label, int count, boolean flag, float factor) {
        new SimpleDateFormat();
        int[][] g = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int j = 0; j < 4; j++) {
                g[row][j] = (row + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(g[row][j]);
                // Decode the separator character
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    int code = " ".charAt(k);
                    // The separator comes from a space, code 32, which is outside the 33..127
                    // window, so it is written unchanged between cells.
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.rotate(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[k] = (char) code;
                }
                TextHelper.appendAndPrint(separator, builder, out);
            }
            System.out.println();
        }
        try {
            char[] chars = new char[12];
            // Each of the 12 characters in 33..127 is made 0-based, rotated with
            // HelperFunctions.rotate, wrapped by 94 if negative, and moved back up by 33.
            for (int k = 0; k < 12; k++) {
                int code = "CmNhf|zsqai\\".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.rotate(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
            String message = new String(chars);
            new Exception(message);
            // The return sits inside the try, so the catch is reached only if a step before it
            // throws.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, with each cell followed by the separator and each
     * row by a newline. Neither the parameters nor the DecimalFormat locals change what is
     * printed.
     */
    public void printMultiplicationGrid(boolean alway, String abort, String log, String validate, float sum, String validate2, String log2) {
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat dfSbc = new DecimalFormat();
        DecimalFormat dfBab = new DecimalFormat();
        DecimalFormat dfSba = new DecimalFormat();
        DecimalFormat dfBaa = new DecimalFormat();
        DecimalFormat dfSb = new DecimalFormat();
        int[][] g = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                g[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(g[i][j]);
                // Decode the separator character
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    int code = " ".charAt(k);
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.rotate(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[k] = (char) code;
                }
                TextHelper.appendAndPrint(separator, builder, out);
            }
            System.out.println();
        }
    }

    public void printListAndLogTiming(boolean enabled, double value, boolean verbose, String label, String tag, int count, long time, float ratio, boolean flag) {
        ArrayList<String> entries = new ArrayList<>();
        // Declared outside the loop so the update call can pass them on. The body assigns both
        // before each update reads them, which Java's definite-assignment rule requires.
        StringBuilder builder;
        char[] chars;
        // HashCombiner.addAndAdvance receives the list and the built characters and returns the
        // next index, so both the number of entries added and the loop's end depend on its return
        // value.
        for (int index = 0; index < 10; index = HashCombiner.addAndAdvance(chars, builder, index, entries, index, 1)) {
            builder = new StringBuilder();
            // Decode the entry prefix
            chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = TextHelper.rotate(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }
        // ArrayList iteration follows insertion order, so entries print in the order they were
        // added.
        for (String v : entries) System.out.println(v);
        // Control then passes to logTimingAndPrintList with a tag built by HashCombiner.combine;
        // that method logs one timing message and prints a second, separately generated list.
        logTimingAndPrintList(true, true, HashCombiner.combine("wR", decodeText("K{u"), "fRmH"), -3.635079F, 3.985004178548415, decodeText("DG"));
    }

    public void logTimingAndPrintList(boolean f, boolean f2, String f3, float f4, double f5, String f6) {
        new SimpleDateFormat();
        new Hashtable<>();
        long s = System.currentTimeMillis();
        // The first branch runs only if a fresh clock reading is earlier than s, the second if it
        // still equals s, and the else otherwise. Exactly one message is logged per call.
        if (System.currentTimeMillis() < s) {
            Log.d(decodeText("[f"), decodeText("rUvCGECO"));
        } else if (System.currentTimeMillis() == s) {
            Log.d(decodeText("[ZlIcPrGDS"), decodeText("GFuMv\\ML[CWJYh"));
        } else {
            Log.d(decodeText("jyS"), decodeText("DFwJEyWLsy{to"));
        }
        ArrayList<String> r = new ArrayList<>();
        StringBuilder builder;
        char[] chars;
        for (int k = 0; k < 10; k = HashCombiner.addAndAdvance(chars, builder, k, r, k, 1)) {
            builder = new StringBuilder();
            // Decode the entry prefix
            chars = new char[6];
            for (int c = 0; c < 6; c++) {
                int code = "Uvtkpi".charAt(c);
                if (code <= 127 && code >= 33) {
                    int shifted = TextHelper.rotate(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[c] = (char) code;
            }
        }
        for (String v : r) System.out.println(v);
    }

    /**
     * Maps the clock comparison to 0 (clock went backwards), 1 (same millisecond) or 2 (later) and
     * logs the message for that case. Every possible value has a case, so exactly one entry is
     * logged.
     */
    public void logTimeCheck(float name) {
        HashMap<String, String> map = new HashMap<>();
        DecimalFormat color = new DecimalFormat();
        var i = System.currentTimeMillis();
        // The ternary reads the clock afresh for each test, so the equality test compares a newer
        // reading than the one checked by the less-than test.
        switch ((System.currentTimeMillis() < i) ? 0 : (System.currentTimeMillis() == i) ? 1 : 2) {
            case 0:
                Log.d(decodeText("SkedVcIH"), decodeText("xdJn"));
                break;
            case 1:
                Log.d(decodeText("[MQVwqDOCvfpN"), decodeText("WYVUd{LVZFXHjl"));
                break;
            case 2:
                Log.d(decodeText("lITRFGKcTVyd"), decodeText("PXMeE"));
                break;
        }
    }

    /**
     * Uses the same three-outcome clock comparison as logTimeCheck, written as an if-else chain;
     * the parameters do not affect which message is chosen.
     */
    public void logTimeOrdering(double logic, double f1, String recurse, long f2, int f3, int f4, String f5, float f6, double f7) {
        DecimalFormat f8 = new DecimalFormat();
        Hashtable<String, String> tail = new Hashtable<>();
        Hashtable<String, String> sign = new Hashtable<>();
        var log = System.currentTimeMillis();
        if (System.currentTimeMillis() < log) {
            Log.d(decodeText("wYuQf"), decodeText("qSj"));
        } else if (System.currentTimeMillis() == log) {
            Log.d(decodeText("EHUmHhd\\n"), decodeText("QVrXvSZd"));
        } else {
            Log.d(decodeText("|lUKmJlWNzjS"), decodeText("lGO"));
        }
    }

    /**
     * Calls createTimestamp with fixed arguments before writing one debug entry, so the logged
     * text does not depend on its result.
     */
    public void logDiagnosticsStart(long xExpr, boolean xCond, int xNum, boolean xFlag, long xLong, String xStr, float xF1, float xF2) {
        var mrVar = new Manifest();
        var mlVar = new java.util.HashMap<String, String>();
        createTimestamp(false, 8693, 1.8407199684800077, -5.69003406748912, 7818L, -0.0018218756f, decodeText("mlIm["), false, false);
        Log.d(decodeText("noFy"), decodeText("Ndoc"));
    }

    /**
     * Returns a new Date holding the current time; the arguments and formatter locals do not
     * affect it.
     */
    public Date createTimestamp(boolean b, int i, double d, double d2, long l, float f, String s, boolean b2, boolean b3) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        var lst = new ArrayList<String>();
        var df = new SimpleDateFormat();
        return new Date();
    }

    public void printMapEntries(String lbl, double p1, long n) {
        DecimalFormat f = new DecimalFormat();
        var dateNow = new Date();
        var d1 = new HashMap<String, String>();
        HashMap e = new HashMap<>();
        StringBuilder builder;
        char[] chars;
        // Each update builds a key with HelperFunctions.joinChars from chars, builder and index;
        // putAndAdvance then stores into e and returns the next index. Since e is a HashMap, a
        // repeated key leaves only one entry.
        for (int index = 0; index < 10; index = TextHelper.putAndAdvance(index, e, HelperFunctions.joinChars(chars, builder, index), index, 1)) {
            builder = new StringBuilder();
            // Decode the key prefix
            chars = new char[3];
            for (int k = 0; k < 3; k++) {
                int code = "Mg{".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = TextHelper.rotate(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }
        // HashMap iteration order is not insertion order, so entries may print in any order. Each
        // entry prints as key=value through Map.Entry's toString.
        for (Object en : e.entrySet()) System.out.println(en);
        try {
            // The exception is constructed but not thrown, so the catch handles only a failure
            // inside decodeText.
            new Exception(decodeText("XUZnVsJe|i"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Ends with logTimingAndPrintList, which logs one timing entry and prints its own
        // generated list.
        logTimingAndPrintList(true, true, decodeText("CjW[[Ig"), -2.407012f, 2.4509623792619117, decodeText("ODE"));
    }

    /**
     * Decodes a message inside a try, adds 1, 2, 3 and so on until the total reaches at least 5,
     * prints that total, logs the clock check and returns the current time.
     */
    public Date sumAndStamp(long n1, int n2, boolean n3, boolean n4, int n5, double n6, int n7, float n8) {
        Manifest filterDup = new Manifest();
        Hashtable<String, String> temp = new Hashtable<>();
        Date whenArg = new Date();
        java.util.jar.Manifest local = new Manifest();
        int sum;
        int loopIdx;
        // sum and loopIdx are assigned inside the try. Because the catch always throws, code after
        // the try runs only when both were set, which Java accepts as definite assignment.
        try {
            char[] chars = new char[7];
            sum = 0;
            for (int k = 0; k < 7; k++) {
                int code = "cHUaDuH".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = TextHelper.rotate(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
            String message = new String(chars);
            new Exception(message);
            loopIdx = 1;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Trace: loopIdx 1 gives sum 1, 2 gives 3, and 3 gives 6, which is at least 5, so the loop
        // breaks and 6 is printed. The bound of 10 is never reached.
        while (loopIdx <= 10) {
            sum += loopIdx;
            if (sum >= 5) {
                break;
            }
            loopIdx = loopIdx + 1;
        }
        System.out.println(sum);
        // Logs the clock comparison before creating the Date that is returned.
        logTimeCheck(6.7983847f);
        final Date info = new Date();
        return info;
    }
}
