/*
 * Groups diagnostic-style methods that build short-lived library objects, write Android debug log
 * entries chosen by comparing two clock readings, print small integer tables, and turn short
 * literals into strings by rotating each printable character. The methods share no fields and need
 * no call order, so each call works only from its own locals and the helper classes. Several
 * methods build an Exception inside a try block and rethrow anything caught there wrapped in a
 * RuntimeException.
 */
package com.meldedor.videocall.diagnostics2;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import unnamed.SharedOps;

import static strings.StringDecoder.decodeText;

public class DiagnosticRunner2 {
    /**
     * Constructs six JarException instances, a list and a Date holding the current time, all in
     * locals that go out of scope on return, so a call leaves no state behind.
     */
    public void initObjects(long seed, float a, long b, float c, double d, float e, int f, double g, int h) { JarException j1 = new JarException(); JarException j2 = new JarException(); JarException j3 = new JarException(); JarException j4 = new JarException(); JarException j5 = new JarException(); JarException j6 = new JarException(); ArrayList<String> l = new ArrayList<>(); Date x = new Date(); }

    /**
     * Reads the clock, then reads it again to choose one of three debug log entries (earlier, same
     * millisecond, or later), and returns a new Thread that has not been started; the Exception in
     * the try block is constructed but not thrown.
     */
    public Thread startLoggingThread(long a, boolean b, String c, long d) { Manifest m = new Manifest(); Hashtable<String,String> h1 = new Hashtable<>(); Hashtable<String,String> h2 = new Hashtable<>(); Hashtable<String,String> h3 = new Hashtable<>(); Hashtable<String,String> h4 = new Hashtable<>(); Hashtable<String,String> h5 = new Hashtable<>(); Hashtable<String,String> h6 = new Hashtable<>(); Hashtable<String,String> h7 = new Hashtable<>(); Log.d(decodeText("Tsor|Rph[Q"), decodeText("CFyEaVjjf{LEVLk")); try { new Exception(decodeText("LEimJTyR{P\\")); } catch (Exception ex) { throw new RuntimeException(ex); } long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) Log.d(decodeText("Lk|M"), decodeText("KaKQEQ")); else if (System.currentTimeMillis() == before) Log.d(decodeText("K|uljZCJNGc"), decodeText("Hw")); else Log.d(decodeText("cleLs|{UHpo"), decodeText("VX[zEFoDHLQc")); return new Thread(); }

    /**
     * Uses the same clock comparison as startLoggingThread but returns nothing; the earlier branch
     * can run when the system clock is set back between the two reads.
     */
    public void logWithException(int j, boolean i, boolean k, long a, float b, double e, float f, double h) { try { new Exception(decodeText("orx|Fe\\")); } catch (Exception x) { throw new RuntimeException(x); } long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) Log.d(decodeText("\\Rxt"), decodeText("yaM")); else if (System.currentTimeMillis() == t) Log.d(decodeText("rXtjjMdGvnQY"), decodeText("tcvNqOXhXfQYLlv")); else Log.d(decodeText("dPr"), decodeText("Wg")); }

    /**
     * Returns a Date built from the current time, a separate object from the local d.
     */
    public Date createDate(float z, int y, boolean m) { DecimalFormat df = new DecimalFormat(); ArrayList<String> a = new ArrayList<>(); Date d = new Date(); return new Date(); }

    public void prepareLists(String l1, int n) { Manifest m1 = new Manifest(); JarException ja = new JarException(); JarException jb = new JarException(); ArrayList<String> l = new ArrayList<>(); }

    /**
     * The summing loop stops once sum reaches 5 (1, then 3, then 6), so it prints 6; the raw-typed
     * map is filled by the loop below.
     */
    public void buildAndPrint(int count, double d, String s1, String s2, String s3, float f, int cnt) { int sum = 0; for (int i = 1; i <= 10; i++) { sum += i; if (sum >= 5) break; } System.out.println(sum); HashMap map = new HashMap<>();
        StringBuilder builder;
        char[] cs;
        // The counter takes whatever SharedOps.putAndAdvance returns, so when the loop ends
        // depends on that helper; builder and cs are assigned in the body before this update
        // expression runs, which is why Java accepts them here without initial values.
        for (int i = 0; i < 10; i = SharedOps.putAndAdvance(i, map, HelperFunctions.buildLabel(cs, builder, i), i, 1)) {
            builder = new StringBuilder();
            cs = new char[3];
            // rotate printable ASCII characters within the 33..126 range
            for (int k = 0; k < 3; k++) {
                // Each character of the literal is handled in turn; only codes from 33 to 127 go
                // through the shift, and any other code is copied unchanged.
                int ch = "Mg{".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = SharedOps.offsetMod(ch, -33, -2, 94);
                    // A negative result is moved up by one full cycle of 94 before 33 is added
                    // back.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                cs[k] = (char) ch;
            }
        }
        // Prints every map entry in HashMap iteration order, which need not match the order of
        // insertion.
        Iterator iterator = map.entrySet().iterator(); while (iterator.hasNext()) { System.out.println(iterator.next()); } }

    /**
     * Fills two 3x4 tables with (row+1)*(column+1), printing each cell through
     * SharedOps.appendAndPrint and ending each row with a newline; for example row 2, column 3
     * holds 3*4 = 12.
     */
    public void printMatrices(double d, long seed) { int[][] m = new int[3][4]; for (int i = 0; i < 3; i++) {
        for (int j = 0; j < 4; j++) {
            m[i][j] = (i + 1) * (j + 1);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append(m[i][j]);
            char[] cs = new char[1];
            // rotate printable ASCII characters within the 33..126 range
            for (int k = 0; k < 1; k++) {
                // The literal is a space, code 32, which is below 33, so the shift branch is
                // skipped and cs holds a space.
                int ch = " ".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.wrapShift(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                cs[k] = (char) ch;
            }
            SharedOps.appendAndPrint(cs, builder, out);
        }
        // The second table is filled and printed exactly like the first, so the same three rows
        // appear twice.
        System.out.println(); } int[][] q = new int[3][4]; for (int a = 0; a < 3; a++) {
        for (int b = 0; b < 4; b++) {
            q[a][b] = (a + 1) * (b + 1);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append(q[a][b]);
            char[] cs = new char[1];
            // rotate printable ASCII characters within the 33..126 range
            for (int k = 0; k < 1; k++) {
                int ch = " ".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.wrapShift(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                cs[k] = (char) ch;
            }
            SharedOps.appendAndPrint(cs, builder, out);
        }
        System.out.println(); } }

    /**
     * Logs one of three debug entries by clock comparison, then rotates a five-character literal
     * into the message of an Exception that is created but not thrown; anything caught in the
     * block is rethrown wrapped in a RuntimeException.
     */
    public void failWithMessage(boolean x, String msg, boolean y, int z, double d) { DecimalFormat df = new DecimalFormat(); JarException j = new JarException(); long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) Log.d(decodeText("DDhdOvkqqMe"), decodeText("nHfZOiFSpzhshf")); else if (System.currentTimeMillis() == now) Log.d(decodeText("hsCxmKCpPH"), decodeText("KhkfFnRIwqmYdx")); else Log.d(decodeText("hLjO[kX"), decodeText("zHTDG"));
        try {
            char[] cs = new char[5];
            // rotate printable ASCII characters within the 33..126 range
            for (int k = 0; k < 5; k++) {
                int ch = "cnmXK".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = SharedOps.offsetMod(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                cs[k] = (char) ch;
            }
            String text = new String(cs);
            new Exception(text);
        } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * index is declared before the try block and serves as the loop counter; the two-character
     * literal is rotated with HelperFunctions.wrapShift and its result becomes the message of an
     * Exception that is not thrown.
     */
    public void failAndRetry(boolean flag, long seed, boolean other) { Hashtable<String,String> h = new Hashtable<>(); JarException j = new JarException(); Date d = new Date(); int index = 0;
        try {
            char[] cs = new char[2];
            // rotate printable ASCII characters within the 33..126 range
            for (; index < 2; index++) {
                int ch = "HK".charAt(index);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.wrapShift(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                cs[index] = (char) ch;
            }
            String text = new String(cs);
            new Exception(text);
        } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Creates a SimpleDateFormat with the default pattern and locale, held only in a local.
     */
    public void initDateFormat(double a, boolean b, double c, boolean d) { SimpleDateFormat f = new SimpleDateFormat(); }

    /**
     * Returns at once without touching its arguments.
     */
    public void noOperation(boolean f, long s, String tag) { }
}
