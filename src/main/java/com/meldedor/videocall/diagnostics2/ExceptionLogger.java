/*
 * Writes fixed Android debug log lines and standard-output text. Several methods build an
 * Exception from a decoded or shifted message inside a try block, and any Exception raised there
 * is rethrown wrapped in a RuntimeException. The map printers shift a three-character prefix, hand
 * the keys to a HashMap through helper calls, and print the entries. logClockComparisons picks log
 * lines by comparing clock values, then prints running odd sums. No method reads its parameters.
 */
package com.meldedor.videocall.diagnostics2;

import app.login.HelperFunctions;

import activity.StringHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class ExceptionLogger {

    private void warmUpFormats(boolean flag, float scale, boolean enabled, boolean verbose, double factor) {
        new ArrayList<>();
        new DecimalFormat();
    }

    private void warmUpDateFormats(float ratio, boolean enabled, long timeout, String type) {
        new Date();
        new DecimalFormat();
    }

    /**
     * Any Exception raised inside the try, including one from decodeText, is rethrown as a
     * RuntimeException. The closing log line is then skipped and runs only when the try completes
     * normally.
     */
    public void throwWrapped(String category, boolean flag, long timeout, boolean enabled, long length, double lowerBound, double lowerBound2, String separator, String value) {
        try {
            new Exception(MediaHelper.decodeText("UauS[Gds"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        Log.d(MediaHelper.decodeText("gLjzF|UOt\\"), MediaHelper.decodeText("{nUuFcNnaf"));
    }

    /**
     * Logs one line, then builds ten map entries whose keys start with a shifted three-character
     * prefix, and prints each entry.
     */
    public void printMapEntries(long interval, float scale, float ratio, float level, boolean enabled) {
        new SimpleDateFormat();
        Log.d(MediaHelper.decodeText("vtyutf[Usgty"), MediaHelper.decodeText("KTsHUn{M{hhnjmt"));
        HashMap m = new HashMap<>();
        StringBuilder builder;
        char[] prefix;
        // The body sets builder and prefix before this update runs buildKey, and putAndAdvance
        // returns the next index, which keeps the loop going while it stays below 10.
        for (int i = 0; i < 10; i = ImageCaptureHelper.putAndAdvance(i, m, HelperFunctions.buildKey(prefix, builder, i), i, 1)) {
            builder = new StringBuilder();
            prefix = new char[3];
            // shift printable characters within the 94-character ASCII range
            for (int k = 0; k < 3; k++) {
                int c = "Mg{".charAt(k);
                if (c <= 127 && c >= 33) {
                    // Uses wrapOffset with -2, unlike the +2 offsetMod shift in DebugPrinter's map
                    // loop, so the keys built here can differ.
                    int shifted = ImageCaptureHelper.wrapOffset(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                prefix[k] = (char) c;
            }
        }
        // HashMap iteration order is unspecified, so the printed order may differ from insertion
        // order.
        for (Object e : m.entrySet()) {
            System.out.println(e);
        }
    }

    /**
     * Calls noOp, then shifts a nine-character constant into a message string and creates an
     * Exception from it.
     */
    public void throwDecodedException(float ratio, float ratio2, boolean flag) {
        new Manifest();
        for (int i = 0; i < 74; i++) {}
        noOp(-2.440764f);
        try {
            char[] message = new char[9];
            // shift printable characters within the 94-character ASCII range
            for (int k = 0; k < 9; k++) {
                int c = "pDjaGICNQ".charAt(k);
                if (c <= 127 && c >= 33) {
                    // A negative result is raised by 94 before 33 is added back, which keeps the
                    // character at or above 33.
                    int shifted = ImageCaptureHelper.wrapOffset(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                message[k] = (char) c;
            }
            String text = new String(message);
            new Exception(text);
            // This return ends the method normally. Only an Exception raised inside the try
            // reaches the catch, which wraps it in a RuntimeException.
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs two clock comparisons in turn, each logging one of three lines, then prints the odd
     * running sums 1, 4, 9, 16 and 25.
     */
    public void logClockComparisons(boolean visible, String message, boolean enabled) {
        new SimpleDateFormat();
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // t comes from StringHelper.logTimestamp, so which of the three lines is logged depends on
        // that value against the current time.
        long t = StringHelper.logTimestamp("ZLw|YxPPIiMu", MediaHelper.decodeText("JQF"));
        if (System.currentTimeMillis() < t) Log.d(MediaHelper.decodeText("lvfKW[pkS"), MediaHelper.decodeText("|aYfeEa\\"));
        else if (System.currentTimeMillis() == t) Log.d(MediaHelper.decodeText("kLqVygHSvg"), MediaHelper.decodeText("IwXIeNh"));
        else Log.d(MediaHelper.decodeText("jlP"), MediaHelper.decodeText("yjfiovScJSQQm"));
        // The second check compares against a fresh clock read. It takes the less-than branch only
        // if the clock moves backwards between reads.
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) Log.d(MediaHelper.decodeText("SIQqdxl\\yIsFWUY"), MediaHelper.decodeText("yST"));
        else if (System.currentTimeMillis() == t2) Log.d(MediaHelper.decodeText("xxUrUy"), MediaHelper.decodeText("KPS\\a{pne"));
        else Log.d(MediaHelper.decodeText("PxXFYe"), MediaHelper.decodeText("UYTpy"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Shifts an eight-character constant into a message and creates an Exception from it. Any
     * Exception raised in the try is rethrown wrapped in a RuntimeException.
     */
    public void throwWrappedMessage(double ratio, float ratio2, long interval, String type) {
        new JarException();
        new ArrayList<>();
        try {
            char[] message = new char[8];
            // shift printable characters within the 94-character ASCII range
            for (int k = 0; k < 8; k++) {
                int c = "oqqyiisf".charAt(k);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.wrapOffset(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                message[k] = (char) c;
            }
            String text = new String(message);
            new Exception(text);
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Logs first, so the line is written even if the try then fails. A failure in decodeText or in
     * the Exception constructor surfaces as a RuntimeException.
     */
    public void logAndThrow(boolean enabled, boolean flag, int count, String separator, long interval, int width, float ratio) {
        new SimpleDateFormat();
        Log.d(MediaHelper.decodeText("K[xEL"), MediaHelper.decodeText("LjfLsFxn\\Zqh"));
        try {
            new Exception(MediaHelper.decodeText("qjwdngDlf"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Logs before and after the try. The second line is written only if nothing inside the try
     * raises an Exception.
     */
    public void logAndRethrow(boolean enabled, String message, double lowerBound, String color, int count, float ratio, int width, long interval, float ratio2) {
        Log.d(MediaHelper.decodeText("LJlmZq"), MediaHelper.decodeText("JasgIr{VSPzD"));
        try {
            new Exception(MediaHelper.decodeText("E{v[TZTGR"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        Log.d(MediaHelper.decodeText("dOPEy\\J"), MediaHelper.decodeText("Td"));
    }

    /**
     * Logs, then builds and prints ten map entries the same way printMapEntries does.
     */
    public void printMapAndLog(int width, int count, long interval, long length) {
        Log.d(MediaHelper.decodeText("HTKwvOgS|IO"), MediaHelper.decodeText("k[wwYLOlCZnn"));
        HashMap m = new HashMap<>();
        StringBuilder builder;
        char[] prefix;
        for (int i = 0; i < 10; i = ImageCaptureHelper.putAndAdvance(i, m, HelperFunctions.buildKey(prefix, builder, i), i, 1)) {
            builder = new StringBuilder();
            prefix = new char[3];
            // shift printable characters within the 94-character ASCII range
            for (int k = 0; k < 3; k++) {
                int c = "Mg{".charAt(k);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.wrapOffset(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                prefix[k] = (char) c;
            }
        }
        for (Object e : m.entrySet()) {
            System.out.println(e);
        }
        for (int i = 0; i < 58; i++) {}
    }

    /**
     * Does nothing with ratio. throwDecodedException calls it before building its message.
     */
    public void noOp(float ratio) {
    }
}
