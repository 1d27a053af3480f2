/*
 * Holds standalone console diagnostics next to methods that only construct local objects. The
 * diagnostics print running sums of odd numbers, a 3-by-4 product grid followed by a printed list,
 * and a stack filled through a helper and drained in reverse. The class declares no fields, so
 * calls share no state and their order does not matter. runStackProbe is the one method that calls
 * another member: it prints the odd sums before its stack output. The loop counters over the
 * six-character rotations are driven by the return values of external helpers.
 */
package com.meldedor.videocall.diagnostics3;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class DebugReport {

    public void touchFormatters(String region) {
        Date timestamp = new Date();
        Manifest manifest = new Manifest();
        DecimalFormat format = new DecimalFormat();
    }

    /**
     * Adds each odd i from 1 to 10 and prints the running total after each addition, giving 1, 4,
     * 9, 16, 25. Neither argument changes the output.
     */
    public void printOddSumOnly(boolean enabled, int limit) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void allocateHashtables(int size, long seed, long offset, boolean enabled) {
        Hashtable hashTable = new Hashtable();
        Hashtable hashTable2 = new Hashtable();
        Hashtable hashTable3 = new Hashtable();
        Hashtable hashTable4 = new Hashtable();
        Hashtable hashtable = new Hashtable();
        Hashtable hashTable5 = new Hashtable();
        Hashtable hashTable6 = new Hashtable();
        Hashtable hashTable7 = new Hashtable();
        JarException iae = new JarException();
    }

    /**
     * Prints the 3-by-4 product grid, one row per line with a space after each value, then builds
     * a list through addEntry and prints it. The two phases share only System.out.
     */
    public void printGridAndList(int rows, float flag, double limit, float threshold, long limit2, long offset, String region) {
        ArrayList<String> results = new ArrayList<>();
        JarException iae = new JarException();
        DecimalFormat format = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(grid[r][c]);
                char[] separator = new char[1];
                // This single-pass loop handles the one separator character. Its source is a
                // space, code 32, which is below the bound of 33, so it stays a space.
                for (int k = 0; k < 1; k++) {
                    int code = " ".charAt(k);
                    // rotate printable ASCII characters within the 33..126 range
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.shiftWrap(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[k] = (char) code;
                }
                ImageCaptureHelper.printChars(separator, sb, printStream);
            }
            System.out.println();
        }
        ArrayList list = new ArrayList();
        StringBuilder sb;
        char[] chars;
        // The rotation here uses shiftWrap with 2, where the stack loops use shiftChar with -2, so
        // the characters handed to addEntry can differ from theirs.
        for (int i2 = 0; i2 < 10; i2 = HashCombiner.addEntry(chars, sb, i2, list, i2, 1)) {
            sb = new StringBuilder();
            chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                // rotate printable ASCII characters within the 33..126 range
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.shiftWrap(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }
        // Elements are cast to String as they print, so a non-String entry from addEntry would
        // throw ClassCastException.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Logs one debug line, then returns a new SimpleDateFormat with the default pattern for the
     * default locale. Neither argument affects the result.
     */
    public SimpleDateFormat createDateFormat(String region, double limit) {
        Log.d(MediaHelper.decodeText("RIpIyrKuEZTwTnn"), MediaHelper.decodeText("SUKGjDgy"));
        for (int i = 0; i < 54; i++) {
        }
        return new SimpleDateFormat();
    }

    /**
     * Logs first, then prints the same running odd sums as printOddSumOnly (1, 4, 9, 16, 25). The
     * map and the arguments take no part in the output.
     */
    public void printOddSumWithLog(int limit, int size) {
        HashMap<String, String> map = new HashMap<>();
        Log.d(MediaHelper.decodeText("imh"), MediaHelper.decodeText("vomIqmFRYaopfR"));
        int sum = 0;
        for (int i = 0; i < 43; i++) {
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void allocateManifests(String region, int size, boolean enabled, float ratio, double limit, String namespace, double offset, boolean dynamic) {
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        HashMap<Integer, String> map = new HashMap<>();
        for (int i = 0; i < 8; i++) {
        }
    }

    public void allocateMiscObjects() {
        JarException iae1 = new JarException();
        Hashtable hashTable = new Hashtable();
        Date date = new Date();
    }

    /**
     * Calls printOddSumOnly first, so the five sums print before anything else. The stack is then
     * filled through pushEntry and popped, which puts its entries after the sums in reverse push
     * order.
     */
    public void runStackProbe(double a2, float threshold, String key, long limit, String region, float dataFactor, int limit2) {
        HashMap hashMap = new HashMap();
        Hashtable hashtable = new Hashtable();
        printOddSumOnly(true, 1375);
        Stack<String> stack = new Stack<>();
        StringBuilder sb;
        char[] chars;
        // The counter advances only by what pushEntry returns, and it receives the characters
        // built in the pass just finished.
        for (int i = 0; i < 10; i = HelperFunctions.pushEntry(chars, sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                // rotate printable ASCII characters within the 33..126 range
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void allocateManifestMap(String namespace, boolean dynamic, double aReal, float flag, float b, int size, int limit, float threshold) {
        JarException iae = new JarException();
        Manifest manifest = new Manifest();
        HashMap hashMap = new HashMap();
    }

    /**
     * Has an empty body, so a call returns at once with no effect.
     */
    public void noOpProbe(int count, long magnitude, boolean flag, int size, float threshold, int limit, long cap) {
    }
}
