/*
 * Prints running sums, a stack of generated strings and debug log lines, and returns fresh Thread
 * and Date objects, with no fields shared between methods. The one internal call chain starts in
 * sumOddAndLog, which prints the odd-number sums and then calls runProbe. runProbe ignores its two
 * string arguments and calls createTimestamp with fixed values, which returns the current time.
 * printStack hands a Stack to its loop-update helper and then pops whatever the stack holds to
 * standard output.
 */
package com.meldedor.videocall.diagnostics2;

import app.login.HelperFunctions;

import android.util.Log;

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

public class TimingProbe {
    private void sumOddAndLog(long x, long y, long z, boolean flag, String t) {
        JarException j1 = new JarException(); JarException j2 = new JarException();
        int s = 0;
        // Prints 1, 4, 9, 16 and 25, the running totals after adding each odd number from 1 to 9.
        for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { s += i; System.out.println(s); } }
        // Both decoded strings are passed to runProbe, which does not read its parameters.
        runProbe(decodeText("qnYZRI"), decodeText("yPfoC"));
    }

    /**
     * Returns an unstarted Thread with no task, and the 67-pass loop has an empty body.
     */
    public Thread startWorker(int a, long b, String c) { Log.d(decodeText("ol{m"), decodeText("HGLzoJGzkS")); for (int i = 0; i < 67; i++) {} return new Thread(); }

    /**
     * Picks one of three log lines from two clock readings: equal within the same millisecond,
     * greater once one passes, and less only if the clock moves back. A fourth line is logged
     * after it on every call.
     */
    public void logTimeComparison(long a1, double b1, boolean c, float d) { Date dt = new Date(); Hashtable<String,String> h = new Hashtable<>(); HashMap<String,String> hm = new HashMap<>(); long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) Log.d(decodeText("nDCKaUazXzxO"), decodeText("xCISSXr")); else if (System.currentTimeMillis() == before) Log.d(decodeText("URxHXM"), decodeText("[Cwy")); else Log.d(decodeText("jLlz"), decodeText("hiZVqOTq\\LC")); Log.d(decodeText("FceU|Yj"), decodeText("KWQJOWRwPqiDefw")); }

    /**
     * The Exception is constructed, not thrown, so the call to createTimestamp normally runs, and
     * its Date result is discarded.
     */
    public void runProbe(String e1, String e2) { ArrayList<String> a = new ArrayList<>(); Manifest m = new Manifest(); Date d = new Date(); try { new Exception(decodeText("Mch[T\\")); } catch (Exception ex) { throw new RuntimeException(ex); } createTimestamp(1040, decodeText("cCKKmC"), -6.664477754004981, 2.7818376769848228, 3773, false, -6.8553843F); }

    public void configureFormats(float f, boolean fl, float d) { DecimalFormat a = new DecimalFormat(); DecimalFormat b = new DecimalFormat(); }

    /**
     * Returns the Date created here, holding the time of the call. The maps, the list and all
     * seven arguments are ignored.
     */
    public Date createTimestamp(int k, String s, double d, double e, int i, boolean f, float fl) { HashMap<String,String> m1 = new HashMap<>(); HashMap<String,String> m2 = new HashMap<>(); HashMap<String,String> m3 = new HashMap<>(); HashMap<String,String> m4 = new HashMap<>(); HashMap<String,String> m5 = new HashMap<>(); HashMap<String,String> m6 = new HashMap<>(); HashMap<String,String> m7 = new HashMap<>(); ArrayList<String> c = new ArrayList<>(); Date x = new Date(); return x; }

    public void printStack() {
        Manifest m = new Manifest(); Date d = new Date(); DecimalFormat df = new DecimalFormat(); java.util.ArrayList<String> list = new java.util.ArrayList<>(); java.util.Stack<String> s = new java.util.Stack<>();
        StringBuilder builder;
        char[] cs;
        // The update runs after each body pass, so pushAndAdvance receives the freshly filled
        // six-character array and builder together with the stack s. The next counter value is
        // whatever it returns, and the loop stops once that reaches 10.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(cs, builder, i, s, i, 1)) {
            builder = new StringBuilder();
            cs = new char[6];
            // rotate printable ASCII characters within the 33..126 range
            for (int k = 0; k < 6; k++) {
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    // Uses the same rotation as elsewhere: offset -33, shift -2 and modulus 94,
                    // with one +94 correction for a negative result before 33 is added back.
                    int shifted = SharedOps.offsetMod(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                cs[k] = (char) ch;
            }
        }
        // Popping until empty prints entries last-in first-out, so the most recently pushed string
        // comes out first and the stack ends empty.
        while (!s.isEmpty()) { System.out.println(s.pop()); }
    }

    /**
     * Builds nine default SimpleDateFormat objects and a HashMap, all discarded on return.
     */
    public void initFormatters(String p, int r, long t, long u, float s, double v) { SimpleDateFormat f1 = new SimpleDateFormat(); SimpleDateFormat f2 = new SimpleDateFormat(); SimpleDateFormat f3 = new SimpleDateFormat(); SimpleDateFormat f4 = new SimpleDateFormat(); SimpleDateFormat f5 = new SimpleDateFormat(); SimpleDateFormat f6 = new SimpleDateFormat(); SimpleDateFormat f7 = new SimpleDateFormat(); SimpleDateFormat f8 = new SimpleDateFormat(); SimpleDateFormat f9 = new SimpleDateFormat(); HashMap<String,String> hm = new HashMap<>(); }

    /**
     * Runs the three-way clock comparison twice, separated by an empty four-pass loop, then logs
     * one final line on every call. Each comparison logs exactly one of its three lines.
     */
    public void logTimeChecks(boolean f, float g, int h, float d, int e) { Hashtable<String,String> h1 = new Hashtable<>(); long p0 = System.currentTimeMillis(); if (System.currentTimeMillis() < p0) Log.d(decodeText("rQojRz"), decodeText("hz{|ns")); else if (System.currentTimeMillis() == p0) Log.d(decodeText("vyHKuRqaR\\CPkZo"), decodeText("Uamq")); else Log.d(decodeText("\\Yl"), decodeText("zMJ")); for (int i = 0; i < 4; i++) {} long p1 = System.currentTimeMillis(); if (System.currentTimeMillis() < p1) Log.d(decodeText("lHdFIRvVJuiwPt"), decodeText("nNChFrXWv")); else if (System.currentTimeMillis() == p1) Log.d(decodeText("EuTPRtznTg[Y"), decodeText("JuTuxR[MM")); else Log.d(decodeText("N["), decodeText("oRzXrQzUGj")); Log.d(decodeText("PLELujXDx"), decodeText("WDJ")); }

    /**
     * Prints the same 1, 4, 9, 16, 25 sequence as sumOddAndLog but does not call runProbe.
     */
    public void sumOddValues(float a, long b, float c, String d, float e, int f, long g) { Hashtable<String,String> hh = new Hashtable<>(); DecimalFormat df = new DecimalFormat(); int sum = 0; for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } } }

    public void doNothing(int a, double b, int c) { }
}
