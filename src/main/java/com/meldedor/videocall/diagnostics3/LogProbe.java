/*
 * Holds helper routines that write debug entries through Log.d, print a 3-by-4 product grid to
 * standard output, build short strings by remapping printable characters, and compare two clock
 * readings taken in a row. Log tags and messages are produced at runtime by
 * HelperFunctions.decodeString. The class declares no fields, so no state carries from one call to
 * the next and the methods can be called in any order. Data stays inside each method: remapped
 * characters go into a char array and then a String, and grid cells go one at a time to
 * ImageCaptureHelper.printChars.
 */
package com.meldedor.videocall.diagnostics3;

import login.ActivityFragmentHolder;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.login.HelperFunctions;

import unnamed.ImageCaptureHelper;

public class LogProbe {

    private void logSetup(int viewKey, int attemptCount, int initState, boolean shouldLog, long timestamp, String payload, String topic, float senderId) {
        new ArrayList<>();
        new HashMap<>();
        Log.d(HelperFunctions.decodeString("E|iUyYIsSWwulE"), HelperFunctions.decodeString("wG"));
    }

    private void probeDates(double timeStamp, long receiverId, boolean startSeq, float viewKey, double attemptID, double senderId, float movedAt, boolean isLocal, double lastMovedAt) {
        new ArrayList<>();
        new Date();
        new Date();
    }

    private void printGrid(long attemptID) {
        new Date();
        new Manifest();
        new HashMap<>();
        try {
            // The array size and the loop bound are both 11, the length of the literal below;
            // changing the literal without changing both would overrun the string or leave '\0'
            // characters in the array.
            char[] chars = new char[11];
            for (int index = 0; index < 11; index++) {
                int charAt = "LisREkavOGk".charAt(index);
                // characters 33..127 are remapped, the rest are kept as they are
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.shiftWrap(charAt, -33, 2, 94);
                    // A negative result from shiftWrap is lifted by 94 before the offset of 33 is
                    // added back, so a wrap below zero does not produce a code under 33.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            String message = new String(chars);
            new Exception(message);
        } catch (Exception e) {
            // Any Exception raised while the message is built is rethrown wrapped in an unchecked
            // RuntimeException, so callers need no throws clause.
            throw new RuntimeException(e);
        }

        // Array.newInstance with dimensions {3, 4} yields a zero-filled int[3][4], so the cast
        // holds; each cell gets (row+1)*(column+1), e.g. row 2, column 3 gives 3*4 = 12, and the
        // last row reads 3 6 9 12.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell becomes its decimal text through StringBuilder.append(int) and is
                // passed with a one-space char array to printChars; the println after the inner
                // loop ends the row.
                ImageCaptureHelper.printChars(new char[]{' '}, new StringBuilder().append(matrix[i][j]), System.out);
            }
            System.out.println();
        }
    }

    public Thread makeThread(String screenName, float attemptCount, float receiverId, long viewKey, int timestamp, boolean isPlaying, double delta, double offset) {
        Log.d(HelperFunctions.decodeString("IkHSvGWCGjy"), HelperFunctions.decodeString("OwiuhkiVaMqJ"));
        // The Thread has no Runnable and is not started, so nothing runs until a caller starts it,
        // and its run() then returns at once.
        return new Thread();
    }

    public void checkClock(String screenName, float senderId, float timestamp, boolean isPlaying) {
        new DecimalFormat();
        new HashMap<>();
        HashMap map = new HashMap<>();
        StringBuilder builder;
        char[] chars;
        // The update step runs after the body, so chars and builder are always assigned by the
        // time charsAppendInt and putAndAdvance receive them; the loop ends only when the counter
        // that putAndAdvance returns reaches 10.
        for (int i = 0; i < 10; i = ImageCaptureHelper.putAndAdvance(i, map, ActivityFragmentHolder.charsAppendInt(chars, builder, i), i, 1)) {
            builder = new StringBuilder();
            chars = new char[3];
            for (int position = 0; position < 3; position++) {
                int charAt = "Mg{".charAt(position);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.shiftWrap(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[position] = (char) charAt;
            }
        }
        // Entries print through their toString in HashMap iteration order, which need not match
        // insertion order.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        long start = System.currentTimeMillis();
        // Two reads of the wall clock: "less than" is taken only if the clock is set back between
        // them, "equal" when both fall in the same millisecond, and the last branch otherwise.
        if (System.currentTimeMillis() < start) {
            Log.d(HelperFunctions.decodeString("uPhPa{dV"), HelperFunctions.decodeString("H\\"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(HelperFunctions.decodeString("fSOJsYyyhZTCdvR"), HelperFunctions.decodeString("tLTlq"));
        } else {
            Log.d(HelperFunctions.decodeString("to"), HelperFunctions.decodeString("SWX"));
        }
    }

    public void initFormatters(boolean debugMode, float attemptCount, long timestamp) {
        new SimpleDateFormat();
        new HashMap<>();
        new Manifest();
    }

    public SimpleDateFormat createFormatter(float attemptCount) {
        new Hashtable<>();
        new JarException();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(HelperFunctions.decodeString("YxW"), HelperFunctions.decodeString("zw[LILaxr[|kfee"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(HelperFunctions.decodeString("lpnZvafgc[UQE"), HelperFunctions.decodeString("RaidozX"));
        } else {
            Log.d(HelperFunctions.decodeString("Kg{\\g|mCO"), HelperFunctions.decodeString("MfPTuDsXqNO"));
        }
        // A new SimpleDateFormat with the default pattern and locale is built on each call, so
        // callers never share one instance.
        return new SimpleDateFormat();
    }

    public void printGridAndLog(int offset, boolean senderId, String action, double timestamp, double flag, long screenName, long timestamp2, boolean direction, float userName) {
        new Date();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                StringBuilder builder = new StringBuilder().append(matrix[i][j]);
                ImageCaptureHelper.printChars(new char[]{' '}, builder, System.out);
            }
            System.out.println();
        }
        // The log entry is written once, after all three grid rows have been printed.
        Log.d(HelperFunctions.decodeString("pFZlrumYaCfd"), HelperFunctions.decodeString("v[uJSqUHaSyY"));
    }

    public void idleLoop(double timeStamp, String name, String location, int attemptID, String sessionID, boolean people, long delay) {
        for (int i = 0; i < 82; i++) {
        }
    }

    public void touchTable(long otherId, boolean flag) {
        new Hashtable<>();
    }

    public void noOpHook(String reason, boolean senderId, boolean message, int timeStamp, String offset, long attemptCount) {
    }
}
