/*
 * Holds instance methods with no fields, so calls share no state. Many of them build local maps,
 * formatters and manifests that are dropped on return, and several end by writing one debug log
 * entry whose tag and message come from MediaHelper.decode. Two methods print to standard output:
 * printMatrixAndLog prints a 3 by 4 product table, and collectAndPrintList prints decoded text
 * lines and a running sum of odd numbers. Calls chain from throwWrappedException to
 * delegateToLoops to runLoopsAndLog, and logRecursive calls itself at most once.
 */
package com.meldedor.videocall.diagnostics;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class LoggingHelper {
    /**
     * Builds two empty maps and a formatter that are never read, then logs one decoded debug
     * entry; all five parameters are ignored.
     */
    private void logHashMapState(double d, float f, long longParam, boolean b, int i) {
        Map<String, Integer> map = new HashMap<>();
        DecimalFormat df = new DecimalFormat();
        Map<Integer, String> grid = new HashMap<>();
        Log.d(MediaHelper.decode("|eLaVdE"), MediaHelper.decode("Xc[sfJzmVgeRFw"));
    }
    private void printMatrixAndLog(int i, boolean b) {
        Hashtable<Integer, String> table = new Hashtable<>();
        // Product grid: cell [row][col] holds (row + 1) * (col + 1), so row 2, col 3 stores 3 * 4
        // = 12, and one line is printed per row.
        int[][] tbl = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                tbl[row][col] = (row + 1) * (col + 1);
                StringBuilder cellBuilder = new StringBuilder().append(tbl[row][col]);
                char[] separator = new char[1];
                // The separator source is a space, code 32, which lies below the 33..127 range, so
                // the shift branch is skipped and the separator stays a space.
                int ch = " ".charAt(0);
                // Characters from 33 to 127 are shifted, all others are kept as they are
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.rotateChar(ch, -33, 2, 94);
                    // A negative result from rotateChar gets the range width 94 added before the
                    // offset 33 is restored.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                separator[0] = (char) ch;
                // Hands the separator and the cell text to printChars with System.out as the
                // target.
                ImageCaptureHelper.printChars(separator, cellBuilder, System.out);
            }
            System.out.println();
        }
        Log.d(MediaHelper.decode("JZ"), MediaHelper.decode("wNQZdfyrSW|{"));
    }
    /**
     * Runs two empty counting loops of 39 and 7 passes, then logs one decoded entry;
     * delegateToLoops ends by calling this method.
     */
    public void runLoopsAndLog() {
        Map<Integer, String> loopMap = new HashMap<>();
        DecimalFormat loopFmt = new DecimalFormat();
        int k1 = 0;
        for (int j1 = 0; j1 < 39; j1++) {
        }
        for (; k1 < 7; k1++) {
        }
        Log.d(MediaHelper.decode("TWiCU"), MediaHelper.decode("Yg"));
    }

    /**
     * The manifest stays empty and local, and only the decoded log entry leaves the method.
     */
    public void logManifest() {
        Manifest manifest = new Manifest();
        Log.d(MediaHelper.decode("C["), MediaHelper.decode("nTIz"));
    }
    /**
     * Every object here is local and discarded on return, so nothing is returned or stored.
     */
    public void createDummyObjects() {
        JarException jarEx1 = new JarException();
        JarException jarEx2 = new JarException();
        Date date = new Date();
        Manifest manifest = new Manifest();
        Hashtable<Integer, String> table = new Hashtable<>();
    }

    public void createDateFormat(boolean b, long longParam) {
        DecimalFormat df = new DecimalFormat();
        Date date = new Date();
    }

    /**
     * The five tables are unused. The try block only builds an Exception without throwing it, so
     * the catch sees only failures raised while decoding the message and rethrows them unchecked.
     * Otherwise control passes to delegateToLoops and then to runLoopsAndLog.
     */
    public void throwWrappedException(double d, String s, boolean b1, long longParam, boolean b2, boolean b3) {
        Hashtable<Integer, String> table = new Hashtable<>();
        Hashtable<Integer, String> table2 = new Hashtable<>();
        Hashtable<Integer, String> table3 = new Hashtable<>();
        Hashtable<Integer, String> table4 = new Hashtable<>();
        Hashtable<Integer, String> table5 = new Hashtable<>();
        try {
            new Exception(MediaHelper.decode("g[eyt"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        delegateToLoops(MediaHelper.decode("E[IPu["), 4616L, 2950L, 0.72228414f, true);
    }

    public void collectAndPrintList(int n, boolean b1, boolean b2, double d, String s1, String s2, String s3) {
        Manifest m2 = new Manifest();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        JarException j2 = new JarException();
        ArrayList<String> list = new ArrayList<>();
        int sum = 0;
        // The loop has no increment of its own: i advances only through the value
        // HashCombiner.addAndIncrement returns, so the loop ends once that value reaches 10.
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[6];
            for (int j = 0; j < 6; j++) {
                // Each of the six characters goes through shiftChar only when its code is inside
                // 33..127; any other code is copied unchanged.
                int ch = "Uvtkpi".charAt(j);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[j] = (char) ch;
            }
            i = HashCombiner.addAndIncrement(chars, builder, i, list, i, 1);
        }
        for (String str2 : list) {
            System.out.println(str2);
        }
        // Adds the odd values 1, 3, 5, 7 and 9 and prints the running total after each, giving 1,
        // 4, 9, 16 and 25.
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
        }
    }

    public void logRecursive(long longParam, float f) {
        // Any value other than 8916 triggers one nested call with 8916, which does not recurse. A
        // call therefore logs twice, or once when it is given 8916 itself.
        if (longParam != 8916L) {
            logRecursive(8916L, 7.9111905f);
        }
        Log.d(MediaHelper.decode("UrlKuJlQuW"), MediaHelper.decode("lDrGvHlDhuS"));
    }
    /**
     * Ignores its arguments; after an empty 92-pass loop it hands control to runLoopsAndLog, which
     * writes the log entry.
     */
    public void delegateToLoops(String s, long longParam1, long longParam2, float f, boolean b ) {
        DecimalFormat fmt = new DecimalFormat();
        Manifest m = new Manifest();
        Manifest m2 = new Manifest();
        for (int i = 0; i < 92; i++) {
        }
        runLoopsAndLog();
    }

    public void noOpStep()  { }

}
