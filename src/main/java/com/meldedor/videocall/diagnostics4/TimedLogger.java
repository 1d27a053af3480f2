/*
 * Writes diagnostic output to the Android log and to standard output. Several methods read the
 * system clock twice and log one of three tag and message pairs, depending on how the later
 * reading compares with the first. Others print short arithmetic sequences, and two build a
 * message by shifting characters within the printable range. The class has no fields, so the
 * methods share no state and can be called in any order. Every log tag and message passes through
 * MediaHelper.decode before it reaches Log.d.
 */
package com.meldedor.videocall.diagnostics4;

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

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class TimedLogger {
    private void logTimestamps(long timestamp, String label, boolean first, boolean second, boolean third, int count) {
        new SimpleDateFormat();
        new ArrayList<>();
        new Date();
        // The clock is read here and again in each condition. The branch taken therefore shows
        // whether time went backwards, stayed in the same millisecond or moved forward, and one
        // more log line follows whichever branch ran.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(MediaHelper.decode("GCK"), MediaHelper.decode("iOpRSCtdX"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(MediaHelper.decode("Nf[XJVIRSU[psNz"), MediaHelper.decode("DdUiHvYFJhD"));
        } else {
            Log.d(MediaHelper.decode("HkSxxaCyRhYsdY"), MediaHelper.decode("GnSDLQx"));
        }
        Log.d(MediaHelper.decode("hH[vMXLEQ"), MediaHelper.decode("jCLIEy"));
    }

    /**
     * Prints the running total of the odd numbers from 1 to 10 after each addition, giving 1, 4,
     * 9, 16 and 25.
     */
    public void printOddSums(int count, long timestamp) {
        new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            char[] chars = new char[10];
            // shift printable characters within the 94-character range
            for (int i = 0; i < 10; i++) {
                // Only characters from 33 to 127 are moved into the range 0 to 93 and passed to
                // the helper with modulus 94. A negative result is wrapped back up, and 33 is
                // added again. Any other character is copied as it is.
                int c = "fYwDYaYHzj".charAt(i);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo1(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[i] = (char) c;
            }
            String message = new String(chars);
            new Exception(message);
            return;
        } catch (Exception e) {
            // Any exception raised while the message is built is rethrown unchecked, with the
            // original as its cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-way clock comparison as logTimestamps, but without the trailing log
     * line.
     */
    public void logClockState(String label, long start, long end, String note, float scale, boolean enabled, String first, String second, long timeout) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decode("wsqJZSKTUx"), MediaHelper.decode("{lTlWZzW[Q"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decode("dOKXHanwJrrlE"), MediaHelper.decode("MeKC[euf"));
        } else {
            Log.d(MediaHelper.decode("[DX"), MediaHelper.decode("WptXJZIoer|r"));
        }
    }

    public void allocateFormatters(long start, long end) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new Hashtable<>();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    public void allocateDecimalFormats(String label, double ratio, int count) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    /**
     * Logs one line, then prints the odd entries of the fixed array: 1, 3 and 5.
     */
    public void printOddArray(String label) {
        new Hashtable<>();
        new Manifest();
        new DecimalFormat();
        Log.d(MediaHelper.decode("drmVU"), MediaHelper.decode("sqo{yWrOKqonf["));
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) { System.out.println(value); }
        }
    }

    /**
     * Adds 1, 2, 3 and so on, and stops as soon as the total reaches 5. The totals run 1, 3, then
     * 6, so 6 is printed before the log line.
     */
    public void sumUntilLimit(int count, boolean enabled) {
        new HashMap<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
        Log.d(MediaHelper.decode("VMIx[MEZJuYtLJ"), MediaHelper.decode("TfqXDvq[t"));
        for (int pass = 0; pass < 48; pass++) {}
    }

    /**
     * Another three-way clock check, with its own tag and message pairs for the earlier,
     * same-millisecond and later cases.
     */
    public void logClockComparison(String label, long start, double ratio, long end) {
        new Hashtable<>();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decode("uTyGnCJE"), MediaHelper.decode("eJkHf"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decode("XnFtIrPhR\\Zj"), MediaHelper.decode("Ynz{EvUNyqJ"));
        } else {
            Log.d(MediaHelper.decode("c|"), MediaHelper.decode("CMlyQ[yrnkwmgf"));
        }
    }

    public void printReversedText(String text, String other, double width, double height, float scaleX, float scaleY) {
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Date();
        for (int pass = 0; pass < 10; pass++) {}
        try {
            char[] chars = new char[2];
            for (int i = 0; i < 2; i++) {
                int c = "VY".charAt(i);
                if (c <= 127 && c >= 33) {
                    // Applies the same shift as printOddSums, through HelperFunctions.addModulo
                    // with a step of 2 instead of -2. Characters outside 33 to 127 are copied
                    // unchanged.
                    int shifted = HelperFunctions.addModulo(c, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[i] = (char) c;
            }
            String message = new String(chars);
            new Exception(message);
            return;
        } catch (Exception e) {
            // Wraps any failure during the shift in an unchecked exception, as printOddSums does.
            throw new RuntimeException(e);
        }
    }

    /**
     * Another clock check: one reading is taken, and later readings select among three log pairs.
     */
    public void logWithTiming(String first, String second, String third) {
        new DecimalFormat();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decode("ctOUIYlVj"), MediaHelper.decode("nct[zXYLMWsRRq"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decode("mvTcoXPNREFMQ"), MediaHelper.decode("PPawhUkSaDSRP"));
        } else {
            Log.d(MediaHelper.decode("ZmXd{z\\KHDoFkZ"), MediaHelper.decode("NXlos"));
        }
    }

    private void noOpFormatter(int width, int height, boolean enabled) {
        new SimpleDateFormat();
    }
}
