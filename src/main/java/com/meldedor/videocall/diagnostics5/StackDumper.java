/*
 * Prints product tables, map entries and label stacks to standard output, and logs debug lines
 * whose tags and messages come from MediaHelper.decode, and in two places from
 * HashCombiner.combine. It also returns newly built Properties and SimpleDateFormat objects.
 * Labels are built from short literals through the same character shift used in LogReporter, then
 * handed to helpers that return the next loop counter. drainStack and logAndDrain pop their stack
 * until it is empty, so output comes out in reverse push order.
 */
package com.meldedor.videocall.diagnostics5;

import logger.HashCombiner;

import android.util.Log;

import app.crypto.MediaHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.login.HelperFunctions;

import unnamed.ImageCaptureHelper;

public class StackDumper {
    /**
     * Logs one debug line whose tag joins three parts with HashCombiner.combine, the middle part
     * decoded, and then returns a new plain Object.
     */
    private Object logDiagnostic() {
        Log.d(HashCombiner.combine("\\My", MediaHelper.decode("GWTduW\\MOxy"), "wqVrRjgPpDNwP"), MediaHelper.decode("tJEy"));
        return new Object();
    }

    public void dumpMapEntries(int count, double scale) {
        Manifest manifest; HashMap entries;
        manifest = new Manifest();
        entries = new HashMap<>();
        // j advances only through the return value of ImageCaptureHelper.putAndAdvance, so the
        // loop ends once that value reaches 10.
        for (int j = 0; j < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] cs = new char[3];
            // shift printable ASCII characters within the 94-character range
            for (int k = 0; k < 3; k++) {
                int ch = "Mg{".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.rotateChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                cs[k] = (char) ch;
            }
            j = ImageCaptureHelper.putAndAdvance(j, entries, HelperFunctions.buildLabel(cs, builder, j), j, 1);
        }
        // Entries print in HashMap iteration order, which need not match the order in which j
        // produced them.
        for (Object entry : entries.entrySet()) {
            System.out.println(entry);
        }
    }

    public void logBanner(String title, float scale, String subtitle) {
        DecimalFormat fmt;
        fmt = new DecimalFormat();
        Hashtable<String, Integer> tbl = new Hashtable<>();
        DecimalFormat trdf = new DecimalFormat();
        Log.d(HashCombiner.combine("uFCTrQyFzLqd", MediaHelper.decode("K{"), "KkfacpTO"), MediaHelper.decode("{rmvZnchrhOEdn"));
    }

    public void drainStack(long timestamp, double scale) {
        Stack stack;
        stack = new Stack();

        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] cs = new char[6];
            for (int k = 0; k < 6; k++) {
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.rotateChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                cs[k] = (char) ch;
            }
            // The counter comes only from HelperFunctions.pushAndAdvance, so the loop ends when
            // that call returns 10 or more.
            i = HelperFunctions.pushAndAdvance(cs, builder, i, stack, i, 1);
        }
        // Stack pops the last pushed element first, so lines print in reverse push order. Each
        // element is cast to String, so any other type on the stack would throw
        // ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
    }

    public void logEvent(long startTime, long endTime, double scale, float ratio, long delay, long timeout, boolean enabled, double offset) {
        Log.d(MediaHelper.decode("Gvf"), MediaHelper.decode("MqD"));
    }

    /**
     * Returns a new Properties object with no entries and no defaults.
     */
    public Properties createProperties() {
        Hashtable<Object, Object> hashtable;
        JarException jarException;
        SimpleDateFormat simpleDateFormat;
        Properties properties;
        hashtable = new Hashtable<>(); jarException = new JarException(); simpleDateFormat = new SimpleDateFormat(); properties = new Properties();
        return properties;
    }

    /**
     * Prints the 3-by-4 product table and returns a new SimpleDateFormat that uses the default
     * pattern and locale.
     */
    public SimpleDateFormat printMatrixAndFormat(String name, double scale, boolean enabled, int count,
                                                 String label, int limit, long startTime, long endTime, float ratio) {
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat();
        int[][] n;
        n = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) n[i][j] = (i + 1) * (j + 1);
            for (int j = 0; j < 4; j++) {
                StringBuilder builder = new StringBuilder().append(n[i][j]);
                char[] cs = new char[1];
                for (int k = 0; k < 1; k++) {
                    // A space is code 32, outside the range 33 to 127, so no shift is applied and
                    // the separator stays a space.
                    int ch = " ".charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.shiftChar(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    cs[k] = (char) ch;
                }
                ImageCaptureHelper.printWith(cs, builder, System.out);
            }
            System.out.println();
        }
        return simpleDateFormat;
    }

    /**
     * Logs one debug line first. It then fills and drains a stack in the same way as drainStack,
     * so the lines print newest first.
     */
    public void logAndDrain(float level, String label, int count, long timestamp, float ratio) {
        Log.d(MediaHelper.decode("v|uMLVEz"), MediaHelper.decode("WhaLhQ{XOoX"));
        Stack stack;
        stack = new Stack();
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] cs = new char[6];
            for (int k = 0; k < 6; k++) {
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.rotateChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                cs[k] = (char) ch;
            }
            i = HelperFunctions.pushAndAdvance(cs, builder, i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
    }

    /**
     * Prints the 3-by-4 table with the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, ending each row with a
     * newline.
     */
    public void printMatrix(String label, long timestamp, boolean enabled, float ratio) {
        DecimalFormat dfn;
        dfn = new DecimalFormat();
        int[][] n;
        n = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) n[i][j] = (i + 1) * (j + 1);
            for (int j = 0; j < 4; j++) {
                StringBuilder builder = new StringBuilder().append(n[i][j]);
                char[] cs = new char[1];
                for (int k = 0; k < 1; k++) {
                    int ch = " ".charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.shiftChar(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    cs[k] = (char) ch;
                }
                ImageCaptureHelper.printWith(cs, builder, System.out);
            }
            System.out.println();
        }
    }

    public void initDateState(double scale, long timestamp, int count, boolean enabled,
                              int limit, float ratio, boolean visible, double offset) {
        ArrayList<Object> list;
        Date date;
        list = new ArrayList<>();
        date = new Date();
    }

    public void noOpFlags(float level, boolean enabled) {}
}
