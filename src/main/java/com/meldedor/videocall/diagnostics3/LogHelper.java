/*
 * Writes debug log lines and builds exception texts from literals rotated through
 * ImageCaptureHelper.remainder; one method also prints a running sum of odd numbers.
 * reportWithFlags is the only method that calls another: it hands decoded texts and fixed flags to
 * throwDecodedException. The class keeps no fields, so its methods can be called in any order.
 */
package com.meldedor.videocall.diagnostics3;

import logger.HashCombiner;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class LogHelper {

    /**
     * Private helper that logs a single decoded tag and message pair.
     */
    private void logStartup() {
        String tag = MediaHelper.decodeText("Yeqr");
        String message = MediaHelper.decodeText("IldZhCuYZ[");
        Log.d(tag, message);
    }

    /**
     * Decodes a 12-character literal and wraps it in an Exception that is created but not thrown;
     * any error while decoding surfaces as a RuntimeException.
     */
    public void failWithMessage(long flag) {
        Map table = new Hashtable();
        Map table2 = new Hashtable();
        Map table3 = new Hashtable();
        Map table4 = new Hashtable();
        Map table5 = new Hashtable();
        Map table6 = new Hashtable();
        Map table7 = new Hashtable();
        Map table8 = new Hashtable();
        Exception ex = new JarException();

        try {
            char[] chars = new char[12];
            for (int i = 0; i < 12; i++) {
                char value = "fDDShMJNiTPw".charAt(i);
                // Rotate printable characters within the range 33..126
                if (value <= 127 && value >= 33) {
                    // remainder receives the char, -33, the step -2 and the range 94. A negative
                    // result gets 94 added before it is shifted back up by 33.
                    int offset = ImageCaptureHelper.remainder(value, -33, -2, 94);
                    if (offset < 0) {
                        offset += 94;
                    }
                    value = (char) (offset + 33);
                }
                chars[i] = value;
            }

            String messageText = new String(chars);
            new Exception(messageText);
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }

    }

    public void reportWithFlags(float filterId, int label, String valueB, float filterType, boolean k2, float timeoutMs, long k3) {
        // Passes the two decoded texts as the valueB and output arguments, together with 8474L and
        // six fixed booleans.
        throwDecodedException(8474L, true, false, MediaHelper.decodeText("Ui"), false,
                MediaHelper.decodeText("yMFls"), false, true);
    }

    /**
     * Returns a new, unstarted Thread with no task; none of the arguments reach it.
     */
    public Thread createThread(long timeoutMs, String key, float k2, long k3, String filterId, int label, String valueB, long name, double code) {
        Manifest manifest = new Manifest();
        NumberFormat numberFormat = new DecimalFormat();
        return new Thread();
    }

    /**
     * Logs one decoded pair and returns a SimpleDateFormat built with the default pattern and
     * locale.
     */
    public SimpleDateFormat createDateFormatter(double timeoutMs, double code, float filterId, int label) {
        Manifest manifest = new Manifest();
        Map table = new HashMap();
        Date date = new Date();
        Map table2 = new Hashtable();
        Map table3 = new Hashtable();
        Map table4 = new Hashtable();
        Map table5 = new Hashtable();
        Map table6 = new Hashtable();
        Map table7 = new Hashtable();
        Map table8 = new Hashtable();

        String tag = MediaHelper.decodeText("vkGFjeeZfk{Z");
        String message = MediaHelper.decodeText("nJmaZwMI");
        Log.d(tag, message);

        return new SimpleDateFormat();
    }

    /**
     * Adds each odd value from 1 to 10 and prints the running total after each addition: 1, 4, 9,
     * 16, 25.
     */
    public void sumOddNumbers(double timeoutMs) {
        Exception ex = new JarException();
        int total = 0;

        for (int value = 1; value <= 10; value++) {
            if (value % 2 != 0) {
                total += value;
                System.out.println(total);
            }
        }

        // The tag joins two literals around a decoded text through HashCombiner.combineStrings.
        String tag = HashCombiner.combineStrings("I\\|s", MediaHelper.decodeText("pIgjP"), "LRlFc|fpUUsJ");
        String message = MediaHelper.decodeText("C\\XLPRngjQuxy");
        Log.d(tag, message);

    }

    public void prepareFormatters(long timeoutMs, float k2, int label, String valueB, float filterType, double code, String output, String source, double userId) {
        Map table = new Hashtable();
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    /**
     * Returns normally unless decoding the 11-character literal fails, in which case the error is
     * rethrown as a RuntimeException. The Exception built from the text is not thrown.
     */
    public void throwDecodedException(long timeoutMs, boolean enabled, boolean retries, String valueB, boolean k3, String output, boolean k5, boolean flag) {
        Map table = new Hashtable();

        try {
            char[] chars = new char[11];
            for (int i = 0; i < 11; i++) {
                char value = "CfkV[MyzXnM".charAt(i);
                if (value <= 127 && value >= 33) {
                    int offset = ImageCaptureHelper.remainder(value, -33, -2, 94);
                    if (offset < 0) {
                        offset += 94;
                    }
                    value = (char) (offset + 33);
                }
                chars[i] = value;
            }

            String messageText = new String(chars);
            new Exception(messageText);
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }

    }

    /**
     * This method and the next two have empty bodies, so calling them has no effect.
     */
    private void reserveSlot(double timeoutMs, double k2) {
    }

    public void ignoreInput(long label, String valueB, double timeoutMs, String key, long k2) {
    }

    public void reserveCapacity(double timeoutMs, int label, boolean enabled) {
    }
}
