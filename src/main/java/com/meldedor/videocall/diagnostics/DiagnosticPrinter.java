/*
 * Prints small fixed diagnostics to standard output and the Android debug log: running sums of odd
 * numbers, a 3-by-4 multiplication table and lists filled through helper calls. Several methods
 * also rebuild short text from literals by shifting each printable character through a helper,
 * then construct an Exception from that text inside a try block that wraps any failure in a
 * RuntimeException. Log tags and messages come from MediaHelper.decodeText. The methods share no
 * fields, so they can be called in any order and on any instance.
 */
package com.meldedor.videocall.diagnostics;

import app.login.HelperFunctions;

import activity.StringHelper;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import text.TextUtil;

import unnamed.ImageCaptureHelper;

public class DiagnosticPrinter {

    public void runEmptyLoop(String name, int count, float ratio, double value, String label, float scale, double limit){
        Map<String, Integer> view = new HashMap<>();
        Map<Integer, String> dict = new HashMap<>();
        for (int i = 0; i < 14; i++) {}
    }

    /**
     * Builds a 15-character message from the literal below, one character per index, then
     * constructs an Exception carrying it; any exception raised while building is rethrown wrapped
     * in a RuntimeException.
     */
    public void checkExceptionText(){
        Manifest man = new Manifest();
        DecimalFormat f = new DecimalFormat();
        try {
            char[] chars = new char[15];
            for (int i = 0; i < 15; i++) {
                int code = "fIrgYYLmKZexNO|".charAt(i);
                // shift printable ASCII characters, wrapping within the printable range
                if (code <= 127 && code >= 33) {
                    // Only codes 33 through 127 are shifted; any other character, such as a space
                    // (32), is copied unchanged. A negative helper result gets 94 added once, so a
                    // result from -94 to 93 lands in 0..93 and then in 33..126 once 33 is added
                    // back.
                    int shifted = ImageCaptureHelper.wrapOffset(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[i] = (char) code;
            }
            new Exception(new String(chars));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes a single debug log entry whose tag and message are both produced by
     * MediaHelper.decodeText.
     */
    public void logStatus(boolean flag, int code, boolean enabled, boolean ready, long timeout){
        JarException jar = new JarException();
        Log.d(MediaHelper.decodeText("HWSQnhUgMps"), MediaHelper.decodeText("Xkhsyv"));

    }

    /**
     * Logs one entry, prints odd running sums, fills a stack through a helper loop, prints the
     * stack, then builds a two-character check message.
     */
    public void printStackItems(double value, boolean flag, double limit, String name, int count, long stamp){
        Stack<String> stack = new Stack<>();
        Log.d(MediaHelper.decodeText("tWwIcaWWGIcy"), MediaHelper.decodeText("ijFlasTzR"));
        int sum = 0;
        // Only odd i add to the sum, so the printed values are 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {sum += i;
                System.out.println(sum);}
        }
        StringBuilder builder;
        char[] chars;
        // The counter is advanced by the value pushAndStep returns, not by i++, so the loop ends
        // only once that helper yields 10 or more. Each pass gives the helper a fresh builder and
        // six-character array.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndStep(chars, builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                // shift printable ASCII characters, wrapping within the printable range
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.shiftRemainder(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }
        // Empties the stack, printing the most recently pushed item first, so the printed order is
        // the reverse of the push order.
        while (!stack.isEmpty()) {System.out.println(stack.pop());}
        // Uses the same shift rule as the six-character block above, applied to a two-character
        // literal.
        try {
            char[] tail = new char[2];
            for (int k = 0; k < 2; k++) {
                int code = "gs".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.shiftRemainder(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                tail[k] = (char) code;
            }
            new Exception(new String(tail));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }
    public void runDelayLoop(double value, long stamp, int count, String name, int limit){
        for (int k = 0; k < 63; k++) {}
    }


    /**
     * Reads a target time from StringHelper.logTimestamp and logs one of three fixed entries,
     * depending on whether the current clock is before, equal to or after that target.
     */
    public void compareTimeAndLog(int count, String name, boolean flag, float ratio, int width, int height, int depth, String label){
        long target = StringHelper.logTimestamp("xQOJd", MediaHelper.decodeText("ppGh"));
        // The clock is read again in the second comparison, so the equality test uses a later
        // reading than the first test.
        if (System.currentTimeMillis() < target) {Log.d(MediaHelper.decodeText("sfdFEc"), MediaHelper.decodeText("vy{p|TIQe"));
        } else if (System.currentTimeMillis() == target) {Log.d(MediaHelper.decodeText("PY[aOfT"), MediaHelper.decodeText("fqO"));
        } else {Log.d(MediaHelper.decodeText("[ORwiFffFc{UTg["), MediaHelper.decodeText("tdicTXZo[emPDOl"));}
        for (int k = 0; k < 55; k++) {}
        for (int k = 0; k < 80; k++) {}
    }

    /**
     * Logs one entry, fills a list through a helper-driven loop, prints the list, and then prints
     * the 3-by-4 product table.
     */
    public void collectAndPrintItems(double x, double y, double z){
        Collection<String> box = new ArrayList<>();
        Map<String, Integer> view = new HashMap<>();
        Hashtable<String, Integer> dict = new Hashtable<>();
        Log.d(MediaHelper.decodeText("i\\Mdz"), MediaHelper.decodeText("WIXmtjVJi"));
        ArrayList<String> list = new ArrayList<>();
        StringBuilder builder;
        char[] chars;
        // appendAndAdvance supplies the next counter value, so the number of passes depends on
        // what it returns for each i.
        for (int i = 0; i < 10; i = TextUtil.appendAndAdvance(chars, builder, i, list, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                // shift printable ASCII characters, wrapping within the printable range
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.shiftRemainder(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }
        // ArrayList iteration follows insertion order, so items print in the order the helper
        // added them.
        for (String s : list) {System.out.println(s);}
        // Cell (i, j) holds (i+1)*(j+1). The second row, for example, is 2, 4, 6, 8.
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {mat[i][j] = (i+1) * (j+1);
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(mat[i][j]);
                char[] separator = new char[1];
                // A space is code 32, below 33, so the shift is skipped and the separator stays a
                // space.
                int code = " ".charAt(0);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.shiftRemainder(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                separator[0] = (char) code;
                // Each cell's text, its separator and System.out are passed to printDecoded, which
                // produces the output for that cell. The println after the inner loop ends the
                // row.
                ImageCaptureHelper.printDecoded(separator, cell, out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the same 3-by-4 product table twice in succession, using the separator handling
     * described for the other tables.
     */
    private void printMatrixTable(float scale){
        Manifest man = new Manifest();
        new Date();
        new Date();
        new Date();
        JarException jar = new JarException();
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {for (int j = 0; j < 4; j++) {mat[i][j] = (i+1) * (j+1);
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(mat[i][j]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    int code = " ".charAt(k);
                    // shift printable ASCII characters, wrapping within the printable range
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.shiftRemainder(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[k] = (char) code;
                }
                ImageCaptureHelper.printDecoded(separator, cell, out);
            }
            System.out.println();
        }
        // Fills a second array with the same values, so the second table repeats the first one.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {grid[i][j] = (i+1) * (j+1);
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(grid[i][j]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    int code = " ".charAt(k);
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.shiftRemainder(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[k] = (char) code;
                }
                ImageCaptureHelper.printDecoded(separator, cell, out);
            }
            System.out.println();
        }
    }
    /**
     * Builds and checks a 15-character message first. If that step throws, the RuntimeException
     * leaves the method before any of the table is printed.
     */
    public void printGridAndCheck(boolean flag, float ratio, long stamp, double value, float scale, int rows, int cols, int depth, int limit){
        JarException jar = new JarException();
        try {
            char[] chars = new char[15];
            for (int k = 0; k < 15; k++) {
                int code = "upMJtrKXqjYdYUP".charAt(k);
                // shift printable ASCII characters, wrapping within the printable range
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.shiftRemainder(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
            new Exception(new String(chars));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {for (int j = 0; j < 4; j++) {mat[i][j] = (i+1) * (j+1);
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(mat[i][j]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    int code = " ".charAt(k);
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.shiftRemainder(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[k] = (char) code;
                }
                ImageCaptureHelper.printDecoded(separator, cell, out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25, then builds a four-character message with the
     * same shift rule and exception wrapping.
     */
    public void printOddSumAndCheck(boolean flag, double value, float ratio,long stamp){
        Manifest man = new Manifest();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            char[] chars = new char[4];
            for (int k = 0; k < 4; k++) {
                int code = "UMqd".charAt(k);
                // shift printable ASCII characters, wrapping within the printable range
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.wrapOffset(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
            new Exception(new String(chars));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints only the odd running sums, 1, 4, 9, 16 and 25, one per line.
     */
    public  void printOddSum(long stamp,boolean flag){
        ArrayList<String> list = new ArrayList<>();
        HashMap<String, Integer> view = new HashMap<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

}
