/*
 * Prints a 3 by 4 multiplication grid to standard output from several entry points, and writes
 * debug log lines whose tag and message come from decodeText. There are no fields, so the methods
 * share no state and may be called in any order. Each grid method fills a local array with (row +
 * 1) * (column + 1), pairs each number with a one-character separator and passes both to
 * SharedOps.appendAndPrint with System.out. Some methods also print running sums of odd numbers or
 * build throwaway locals first.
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
import java.util.jar.JarException;
import java.util.jar.Manifest;

import unnamed.SharedOps;

import static strings.StringDecoder.decodeText;

public class MatrixPrinter {
    /**
     * Only the log call has an effect: the JarException and Hashtable are discarded and every
     * parameter is ignored.
     */
    private void logStatus(float a, boolean b, float c, double d, double e) { JarException j = new JarException(); Hashtable<String,String> h = new Hashtable<>(); Log.d(decodeText("\\jMyxJULsPO"), decodeText("gRyXDTxvW|k")); }

    /**
     * Builds the same grid as printGrid, so row index 1 and column index 2 give 2 * 3 = 6.
     */
    private void printMatrix(double x1, double x2, boolean flag, boolean flag2, int n, long seed) { ArrayList<String> l = new ArrayList<>(); JarException j1 = new JarException(); Hashtable<String,String> h1 = new Hashtable<>(); Hashtable<String,String> h2 = new Hashtable<>(); int[][] m = new int[3][4]; for (int i = 0; i < 3; i++) {
        for (int j = 0; j < 4; j++) {
            m[i][j] = (i + 1) * (j + 1);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append(m[i][j]);
            char[] cs = new char[1];
            // rotate printable ASCII characters within the 33..126 range
            for (int k = 0; k < 1; k++) {
                // The literal is a space (code 32), below the 33 floor, so the rotation leaves it
                // as is and the separator is a space.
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
     * The extra locals je and fmt are built but play no part in the output.
     */
    public void printGrid(float a, boolean b, int c) { JarException je = new JarException(); SimpleDateFormat fmt = new SimpleDateFormat(); int[][] m = new int[3][4]; for (int i = 0; i < 3; i++) {
        for (int j = 0; j < 4; j++) {
            m[i][j] = (i + 1) * (j + 1);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append(m[i][j]);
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
     * After the clock-comparison log line, the odd-number loop adds 1, 3, 5, 7 and 9 and prints
     * each running total, giving 1, 4, 9, 16 and 25, before the grid is printed.
     */
    public void logAndPrintGrid(long a, double b, String c, long d, double e, float f) { long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) Log.d(decodeText("RRzuDQhjgsjPt"), decodeText("MYfgpfWtZ")); else if (System.currentTimeMillis() == now) Log.d(decodeText("iGzTeqoGZauj"), decodeText("ric[gjn")); else Log.d(decodeText("TmNDiutnovtkas"), decodeText("zd")); int sum = 0; for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } } int[][] m = new int[3][4]; for (int i = 0; i < 3; i++) {
        for (int j = 0; j < 4; j++) {
            m[i][j] = (i + 1) * (j + 1);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append(m[i][j]);
            char[] cs = new char[1];
            // rotate a printable ASCII character within the 33..126 range
            int ch = " ".charAt(0);
            if (ch <= 127 && ch >= 33) {
                int shifted = HelperFunctions.wrapShift(ch, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            cs[0] = (char) ch;
            SharedOps.appendAndPrint(cs, builder, out);
        }
        System.out.println(); } }

    /**
     * The nine-pass loop has an empty body and changes nothing before the grid is printed.
     */
    public void printTable(float h, long last, boolean a, float gg, boolean b, String c, int d) { DecimalFormat df = new DecimalFormat(); Manifest mf = new Manifest(); for (int k = 0; k < 9; k++) { }int[][] m = new int[3][4]; for (int i = 0; i < 3; i++) {
        for (int j = 0; j < 4; j++) {
            m[i][j] = (i + 1) * (j + 1);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append(m[i][j]);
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
     * Returns a SimpleDateFormat built with the default pattern and the default locale's symbols.
     * The Date and Manifest are discarded.
     */
    public SimpleDateFormat createFormatter(double x, boolean y, int z, String s, boolean t, String u, int v, double w) { Date d = new Date(); Manifest m = new Manifest(); return new SimpleDateFormat(); }

    /**
     * Writes one of three clock-comparison log lines, chosen the same way as in the other methods,
     * then writes a fourth line on every call. start and count are not read.
     */
    public void logElapsed(long start, int count) { Date d = new Date(); HashMap<String,String> hm = new HashMap<>(); long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) Log.d(decodeText("HxcGG"), decodeText("pzMdpZDUZ|")); else if (System.currentTimeMillis() == t0) Log.d(decodeText("Jg|NyaWvSWqnN"), decodeText("zLy")); else Log.d(decodeText("[oT"), decodeText("cDoOFZXh")); Log.d(decodeText("crKuJvUyK"), decodeText("jVHv\\nRDXe")); }

    /**
     * Prints 1, 4, 9, 16 and 25, the running sums of the odd numbers up to 9. The 68-pass loop
     * before it has an empty body.
     */
    public void sumOddNumbers(float f, double g, double h, long seed, double k, int l, float m, int q, double r) { DecimalFormat df = new DecimalFormat(); Hashtable<String,String> h2 = new Hashtable<>(); Manifest mf = new Manifest(); int sum = 0; for (int i = 0; i < 68; i++) { } for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } } }

    public void logMessage(float a1, int b1, float c1, long d1, double e1, String f1) { Hashtable<String,String> h1 = new Hashtable<>(); Log.d(decodeText("yp{"), decodeText("dPiL")); }

    /**
     * Returns a new plain Object on each call, and no argument is read.
     */
    public Object createObject(boolean a1, int b1, boolean c1, double d1, float e1, float f1, String g1, String h1) { return new Object(); }

    /**
     * Has an empty body, and the class holds no state, so calling it changes nothing.
     */
    public void reset() { }
}
