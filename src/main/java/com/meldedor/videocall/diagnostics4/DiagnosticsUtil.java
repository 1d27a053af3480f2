/*
 * Produces console and Android log output for diagnostics. Several methods remap short character
 * strings one character at a time through static helpers, collect the results in a Stack or List,
 * and print them. Others compare successive System.currentTimeMillis readings and log one of three
 * messages depending on the order observed. The class has no fields, so nothing is shared between
 * calls, and methods can be called in any order. Tags and messages for Log.d come from
 * MediaHelper.decodeText, and printed entries are produced via HelperFunctions.pushEntry and
 * TextUtil.appendAndAdvance.
 */
package com.meldedor.videocall.diagnostics4;

import app.login.HelperFunctions;

import activity.StringHelper;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

import app.crypto.MediaHelper;

import text.TextUtil;

import unnamed.ImageCaptureHelper;

public class DiagnosticsUtil {

    private void dumpDecodedEntries(boolean flag, long timestamp, boolean flag2) {
        final Map map = new HashMap();
        final DecimalFormat sharedFormatter = new DecimalFormat();
        Log.d(MediaHelper.decodeText("k{kkkLJtShNcxO|"), MediaHelper.decodeText("qptHXGjy"));
        final Stack dummyStack = new Stack();
        // The counter is never incremented directly; pushEntry's return value becomes the new i,
        // so the loop ends only once that helper returns 10 or more.
        int i = 0;
        while (i < 10) {
            final StringBuilder builder = new StringBuilder();
            final char[] buf = new char["Uvtkpi".length()];
            for (int c = 0; c < "Uvtkpi".length(); c++) {
                int ch = "Uvtkpi".charAt(c);
                // Only characters 33 through 127 are remapped and the rest are copied unchanged; a
                // negative helper result is wrapped by adding 94 before 33 is added back, moving
                // the value back into the printable band.
                if (ch <= 127 && ch >= 33) {
                    ch = ImageCaptureHelper.offsetMod(ch, -33, -2, 94);
                    if (ch < 0) {
                        ch += 94;
                    }
                    ch += 33;
                }
                buf[c] = (char) ch;
            }
            i = HelperFunctions.pushEntry(buf, builder, i, dummyStack, i, 1);
        }
        // Popping prints entries in reverse order of pushing, since Stack is last-in first-out.
        while (!dummyStack.isEmpty()) {
            System.out.println((String) dummyStack.pop());
        }
        final List messageList = new ArrayList();
        i = 0;
        while (i < 10) {
            final StringBuilder builder = new StringBuilder();
            final char[] buf = new char["Uvtkpi".length()];
            for (int c = 0; c < "Uvtkpi".length(); c++) {
                int ch = "Uvtkpi".charAt(c);
                if (ch <= 127 && ch >= 33) {
                    ch = ImageCaptureHelper.offsetMod(ch, -33, -2, 94);
                    if (ch < 0) {
                        ch += 94;
                    }
                    ch += 33;
                }
                buf[c] = (char) ch;
            }
            // Same counter contract as the first loop, but entries go into a List and are printed
            // below in insertion order, the opposite of the Stack phase.
            i = TextUtil.appendAndAdvance(buf, builder, i, messageList, i, 1);
        }
        Iterator iterator = messageList.iterator();
        while (iterator.hasNext()) {
            final String logEntry = (String) iterator.next();
            System.out.println(logEntry);
        }
    }

    public void failWithDecodedMessage(final int timeoutSeconds, final int retries, double decodeFactor, double durationValue, boolean iterateStreams, long startTime, boolean scanEntries, long endTime) {
        final SimpleDateFormat fmt = new SimpleDateFormat();
        final DecimalFormat fmt2 = new DecimalFormat();
        final Date currentDate = new Date();
        final DecimalFormat fmt3 = new DecimalFormat();
        // A checked Exception carrying the 13 remapped characters is thrown and wrapped at once,
        // so the method never returns normally and callers receive a RuntimeException whose cause
        // holds the message.
        try {
            final char[] msg = new char[13];
            for (int i = 0; i < 13; i++) {
                int ch = "erlsZVukDtHVL".charAt(i);
                if (ch <= 127 && ch >= 33) {
                    ch = ImageCaptureHelper.offsetMod(ch, -33, -2, 94);
                    if (ch < 0) {
                        ch += 94;
                    }
                    ch += 33;
                }
                msg[i] = (char) ch;
            }
            throw new Exception(new String(msg));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public String buildEmptyString(boolean entries, boolean multiThreaded, float base, String data, float
            precision, float seed) {
        final JarException exW = new JarException();
        final Hashtable h0 = new Hashtable();
        final Hashtable h1 = new Hashtable();
        final Hashtable h2 = new Hashtable();
        final Hashtable h3 = new Hashtable();
        final Hashtable h4 = new Hashtable();
         final Map h5 = new HashMap();
        final Map h6 = new HashMap();
        final Map h7 = new HashMap();
        final Map h8 = new HashMap();
        final Map h9 = new HashMap();
        // Returns a new empty string; none of the parameters or local tables influence the result.
        final String ret = new String();
        return ret;
    }

    public void initFormatters(double zoomFactor) {
        DecimalFormat fmt0 = new DecimalFormat();
        SimpleDateFormat fmt1 = new SimpleDateFormat();
    }

    public void checkClockMonotonic(final int attempts, String data, double learningRate, double
            threshold) {
        final Hashtable sharedTable = new Hashtable();
        // Despite its name this holds wall-clock milliseconds; the following reads are separate
        // calls, so the branch taken depends on whether the clock moved backward, stayed within
        // the same millisecond, or advanced between reads.
        long startNano = System.currentTimeMillis();
        if (System.currentTimeMillis() < startNano) {
            Log.d(MediaHelper.decodeText("OHdTi"), MediaHelper.decodeText("|GPhGcavRRpqii"));
        } else if (System.currentTimeMillis() == startNano) {
            Log.d(MediaHelper.decodeText("oLTDdPkcqIN|rjV"), MediaHelper.decodeText("yHsKcMmOvEWidto"));
        } else {
            Log.d(MediaHelper.decodeText("jDW"), MediaHelper.decodeText("iYEyNO"));
        }
        // Repeats the same three-way comparison with a fresh baseline, so one call can log two
        // different outcomes.
        long startMilli = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMilli) {
            Log.d(MediaHelper.decodeText("e|cJgEfp\\qM"), MediaHelper.decodeText("wVtEYJ{HUsDV"));
        } else if (System.currentTimeMillis() == startMilli) {
            Log.d(MediaHelper.decodeText("hixKcOzVt"), MediaHelper.decodeText("[fadcvnW"));
        } else {
            Log.d(MediaHelper.decodeText("S\\GTZOOPkdPD"), MediaHelper.decodeText("oCSswz"));
        }
        for (int randomShadow = 0; randomShadow < 48; randomShadow++) {}
    }

    public void printOddSums(boolean enabled, double offset, boolean caseSensitive) {
        Date i = new Date();
        Date sum = new Date();
        Date locked = new Date();
        Date waiting = new Date();
        Date done = new Date();
        Date s2 = new Date();
        Date s3 = new Date();
        int total = 0;
        int k = 1;
        // Stops at the first running total of at least 5: totals go 1, 3, 6, so 6 is printed.
        while (k <= 10) {
            total += k;
            if (total >= 5) {
                break;
            }
            k += 1;
        }
        System.out.println(total);
        int oddSum = 0;
        k = 1;
        // Adds only odd k and prints after each addition, giving 1, 4, 9, 16, 25.
        while (k <= 10) {
            if (k % 2 != 0) {
                oddSum += k;
                System.out.println(oddSum);
            }
            k++;
        }
    }

    public Date currentDate(double offset) {
        final Map m = new HashMap();
        // The offset argument is not applied; the result is the current time.
        return new Date();
    }

    public String printMatrix(String data, double multiplier) {
        final DecimalFormat fmt = new DecimalFormat();
        final int[][] matrix = new int[3][4];
        // fill deterministic content
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its 1-based row and column, so values run from 1 at
                // the top left to 12 at the bottom right.
                matrix[row][col] = (row + 1) * (col + 1);
                final PrintStream out = System.out;
                final StringBuilder builder = new StringBuilder().append(matrix[row][col]);
                final char[] sep = new char[" ".length()];
                for (int c = 0; c < " ".length(); c++) {
                    // A space is below 33, so it skips remapping and each value is printed
                    // followed by one space, with println ending each row.
                    int ch = " ".charAt(c);
                    if (ch <= 127 && ch >= 33) {
                        ch = HelperFunctions.shiftMod(ch, -33, 2, 94);
                        if (ch < 0) {
                            ch += 94;
                        }
                        ch += 33;
                    }
                    char pc = (char) ch;
                    sep[c] = pc;
                }
                ImageCaptureHelper.printAppended(sep, builder, out);
            }
            System.out.println();
        }
        // Returns an empty string; the matrix reaches only standard output.
        return new String();
    }

    public void dumpTimedEntries(int flags, double jitter, boolean shuffle, int interval, float
            weight, long timestamp, String data, boolean lazy, boolean multiThreaded) {
        // The baseline is whatever StringHelper.logTimestamp returns, so the three branches
        // compare the current time against that value rather than against an earlier clock read.
        long simStart = StringHelper.logTimestamp("v{flI",
                MediaHelper.decodeText("\\dyMi"));
        if (System.currentTimeMillis() < simStart) {
            Log.d(MediaHelper.decodeText("dmiIDUad"), MediaHelper.decodeText("jynPetkedp"));
        } else if (System.currentTimeMillis() == simStart) {
            Log.d(MediaHelper.decodeText("DT"), MediaHelper.decodeText("xTnfn|[FZR"));
        } else {
            Log.d(MediaHelper.decodeText("LhRxMTCfYFy"), MediaHelper.decodeText("P\\aw[IPFKPO"));
        }
        // Same push-and-pop sequence as in dumpDecodedEntries, printing entries in reverse push
        // order.
        final Stack dummyStack = new Stack();
        int i = 0;
        while (i < 10) {
            final StringBuilder builder = new StringBuilder();
            final char[] buf = new char["Uvtkpi".length()];
            for (int c = 0; c < "Uvtkpi".length(); c++) {
                int ch = "Uvtkpi".charAt(c);
                if (ch <= 127 && ch >= 33) {
                    ch = ImageCaptureHelper.offsetMod(ch, -33, -2, 94);
                    if (ch < 0) {
                        ch += 94;
                    }
                    ch += 33;
                }
                buf[c] = (char) ch;
            }
            i = HelperFunctions.pushEntry(buf, builder, i, dummyStack, i, 1);
        }
        while (!dummyStack.isEmpty()) {
            System.out.println((String) dummyStack.pop());
        }
    }

    public void spinDelay(float radius, float tolerance, double angle, long mode, double radius2,
    boolean fade) {
        Date s = new Date();
        DecimalFormat fmt = new DecimalFormat();
        // The loop body is empty, so it performs no work other than counting to 91.
        for (int i = 0; i < 91; i++) {}
    }

    public void warmUpMap(String data) {
        // The map is local and dropped on return, so calling this changes no state visible to
        // callers.
        final Map warm = new HashMap();
    }
}
