/*
 * Prints small arithmetic results to standard output, such as running totals of odd numbers and a
 * product table, and writes debug messages through Android's Log, with tag and text from
 * MediaHelper.decodeText. The class holds no fields, so its methods share no state and can be
 * called in any order. runSummation passes fixed arguments to printOddSums, and retryForever may
 * call itself one more time. Several methods build character buffers by shifting each printable
 * character of a literal and wrapping the result back into the printable range starting at 33.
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
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import logger.HashCombiner;

import login.ActivityFragmentHolder;

import unnamed.ImageCaptureHelper;

public class ReportPrinter {

    private void logSetup(boolean param1) {
        Map<String, String> m1 = new Hashtable<>();
        JarException E = new JarException();

        for(int i = 0; i < 42; i++);

        // Both the tag and the message are decoded on each call.
        Log.d(MediaHelper.decodeText("xaOc|PQJYt{eksU"), MediaHelper.decodeText("gvux"));
    }

    public void runSummation(int param1, boolean param2, int param3, String param4, boolean param5, long param6, boolean param7) {

        JarException error = new JarException();

        Map<String, String> mapX = new HashMap<>();

        DateFormat formX = new SimpleDateFormat();

        Map<String, String> m1 = new Hashtable<>();
        Map<String, String> m2 = new Hashtable<>();
        Map<String, String> m3 = new Hashtable<>();
        Map<String, String> m4 = new Hashtable<>();
        Map<String, String> m5 = new Hashtable<>();
        Map<String, String> m6 = new Hashtable<>();

        // printOddSums prints the same totals whatever arguments it gets, so these constants and
        // this method's parameters do not change the output.
        printOddSums(4.2315845F, 303, MediaHelper.decodeText("dPfFeMpq"), 6971, 1576, MediaHelper.decodeText("m["), -0.14724451F);
    }

    public void printOddSums(float param1, int param2, String param3, long param4, long param5, String param6, float param7) {

        Log.d(MediaHelper.decodeText("\\NX"), MediaHelper.decodeText("XqkLu"));

        // Adds the odd values 1, 3, 5, 7 and 9 in turn and prints the total after each, giving 1,
        // 4, 9, 16 and 25.
        int total2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total2 += i;
                System.out.println(total2);
            }
        }
    }
    public void printCharList(long param1, long param2, double param3, long param4, boolean param5, double param6, int param7, double param8, int param9) {
        char[] buffer;
        StringBuilder sb;

        Map<String, String> map = new HashMap<>();

        ArrayList<String> lines = new ArrayList<>();

        // The update runs after the body has assigned buffer and sb, which is why Java accepts
        // their use here. Its return value becomes the next i, so the loop stops once
        // HashCombiner.collectAndAdvance returns 10 or more.
        for (int i = 0; i < 10; i = HashCombiner.collectAndAdvance(buffer, sb, i, lines, i, 1)) {

            sb = new StringBuilder();

            buffer = new char[6];
            // Shift printable characters (33..127) within a 94-character range
            for (int p = 0; p < 6; p++) {
                int ch = "Uvtkpi".charAt(p);
                // Only characters from 33 to 127 are shifted; anything else, such as a space, is
                // copied unchanged.
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.offsetModulo(ch, -33, -2, 94);
                    // Adding 94 folds a negative result back into 0..93, and adding 33 then moves
                    // it into the printable range. This holds only while offsetModulo returns no
                    // less than -94.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                buffer[p] = (char) ch;
            }

        }

        // Prints whatever collectAndAdvance put into lines; if it added nothing, nothing is
        // printed.
        for (String ln : lines) {
            System.out.println(ln);
        }
    }

    public StringBuilder buildOddSum(long param1, boolean param2, String param3, int param4) {

        JarException error = new JarException();

        DateFormat format = new SimpleDateFormat();
        Date stamp = new Date();

        // Prints the same running totals as printOddSums, 1, 4, 9, 16 and 25, one per line.
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        // The returned builder is new and empty; the totals go only to standard output.
        return new StringBuilder();
    }
    public void retryForever(long param1, int param2, long param3, int param4, boolean param5, boolean param6, long param7) {
        Map<String, String> map = new HashMap<>();

        // The exception built from the shifted buffer is created but not thrown. The catch
        // therefore sees only exceptions raised while shifting, and rethrows them wrapped in a
        // RuntimeException.
        try {
            char[] buffer = new char[6];
            for (int p = 0; p < 6; p++) {
                int ch = "FYFEj{".charAt(p);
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
            new java.lang.Exception(text);
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }

        // Calls itself once when param5 is set; the inner call passes false and so returns
        if (param5) {
            retryForever(9550, 314, 2548, 147, false,false, 1082);
        }
    }
    public void idleLoop(long param1, String param2, double param3, boolean param4, long param5) {

        Date stamp = new Date();
        Map<String, String> map2 = new Hashtable<>();


        // The loop has an empty body and only counts to 91.
        for(int a = 0; a < 91; a++);


    }
    public void printMatrixAndMap(String param1) {

        DateFormat format1 = new SimpleDateFormat();

        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
        Manifest m8 = new Manifest();
        Manifest m9 = new Manifest();
        Manifest ma = new Manifest();

        // Each cell holds the product of its 1-based row and column, so row 3, column 4 gives 12.
        // Each row is printed as it is filled and ends with println.
        int[][] matrixX = new int[3][4];
        for (int a = 0; a < 3; a++) {
            for (int bb = 0; bb < 4; bb++) {
                matrixX[a][bb] = (a + 1) * (bb + 1);
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(matrixX[a][bb]);
                char[] separator = new char[1];
                // A space is 32, below 33, so the shift is skipped and the separator stays a
                // space.
                int ch = " ".charAt(0);
                if (ch <= 127 && ch >= 33) {
                    // This uses ActivityFragmentHolder.shiftModulo with a shift of +2, unlike the
                    // -2 passed to offsetModulo elsewhere. The same negative wrap follows.
                    int shifted = ActivityFragmentHolder.shiftModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                separator[0] = (char) ch;
                ImageCaptureHelper.appendAndPrint(separator, cell, out);
            }
            System.out.println();
        }

        HashMap map = new HashMap<>();

        char[] buffer;
        StringBuilder sb;

        // The update first runs charsAppendInt on buffer, sb and i, then passes its result with i
        // to putAndSum. putAndSum's return becomes the next i, and the loop ends when it reaches
        // 10 or more. The raw HashMap is filled only through putAndSum.
        for (int i = 0; i < 10; i = ImageCaptureHelper.putAndSum(i, map, ActivityFragmentHolder.charsAppendInt(buffer, sb, i), i, 1)) {
            sb = new StringBuilder();
            buffer = new char[3];
            for (int p = 0; p < 3; p++) {
                int ch = "Mg{".charAt(p);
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

        // Entries print in HashMap iteration order, which need not match insertion order.
        for (Object e : map.entrySet()) {
            System.out.println(e);
        }

        
        // Later clock readings are compared with time1. A reading is less only if the clock
        // stepped back, equal when it falls in the same millisecond, and greater otherwise. Each
        // branch logs its own pair of decoded strings.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            Log.d(MediaHelper.decodeText("NwomUCdPvsjhWsO"), MediaHelper.decodeText("d|CSEQLlzZiaH"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(MediaHelper.decodeText("f\\KYdjrGD|I"), MediaHelper.decodeText("C\\aK[XvTglCKys"));
        } else {
            Log.d(MediaHelper.decodeText("lPlmgI{"), MediaHelper.decodeText("XRQnGg"));
        }


    }
    public SimpleDateFormat createFormatter(int param1, boolean param2, double param3) {


        Manifest map4 = new Manifest();
        List<String> l1 = new ArrayList<>();
        List<String> l3 = new ArrayList<>();
        Date now = new Date();
        // The formatter uses the default pattern and date symbols of the default locale; the other
        // locals do not affect it.
        return new SimpleDateFormat();
    }
    public void printOddsAndSums() {

        Map<String, String> map1 = new Hashtable<>();
        Map<String, String> map2 = new Hashtable<>();
        Map<String, String> map3 = new Hashtable<>();
        Map<String, String> map4 = new Hashtable<>();
        Map<String, String> map5 = new Hashtable<>();
        Map<String, String> map6 = new Hashtable<>();

        DecimalFormat df = new DecimalFormat();

        JarException EX1 = new JarException();
        JarException EX2 = new JarException();
        JarException EX3 = new JarException();
        JarException EX4 = new JarException();
        JarException EX5 = new JarException();
        JarException EX6 = new JarException();
        JarException EX7 = new JarException();
        JarException EX8 = new JarException();

        int[] nums = {1, 2, 3, 4, 5};
        int total = 0;

        // Prints the odd entries of nums, 1, 3 and 5, before the running totals 1, 4, 9, 16 and
        // 25.
        for (int i = 0; i < nums.length; i++) {
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
        }

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }


    }

    /**
     * Has no body, so a call does nothing.
     */
    public void noOp() {

    }
}
