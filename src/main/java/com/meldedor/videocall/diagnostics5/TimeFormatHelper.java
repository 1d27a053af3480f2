/*
 * Logs timing checks and decoded messages to logcat, hands back new formatter, string and thread
 * objects, and prints a product table, a map, a list and running odd sums to standard output. Each
 * timing check reads the clock twice and logs one of three entries, depending on whether the
 * second reading is earlier than, equal to or later than the first. Character arrays are built by
 * remapping codes in the 33..127 band through a helper and adding 94 to negative results. The
 * class has no fields, so calls share no state.
 */
package com.meldedor.videocall.diagnostics5;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import textassembler.HashCombiner;

import unnamed.ImageCaptureHelper;

/**
 * TimeFormatHelper — logs timing checks and decoded messages, and prints
 * generated tables, maps and lists to standard output.
 */
public class TimeFormatHelper {

    /**
     * Logs one timing entry and returns a new SimpleDateFormat with the default pattern and
     * locale. The caller owns it, and SimpleDateFormat is not thread-safe, so it should not be
     * shared across threads without locking.
     */
    public SimpleDateFormat logAndCreateFormatter(String name, boolean enabled, boolean visible, int count, float scale, String label) {
        long start = System.currentTimeMillis();
        // Runs only if the system clock moves backwards between the two reads.
        if (System.currentTimeMillis() < start) {
            String tag = MediaHelper.decodeText("u\\K{EGe");
            String message = MediaHelper.decodeText("oI");
            Log.d(tag, message);
        } else if (System.currentTimeMillis() == start) {
            String tag = MediaHelper.decodeText("X");
            String message = MediaHelper.decodeText("NjH");
            Log.d(tag, message);
        } else {
            String tag = MediaHelper.decodeText("TmyFVYNirfgcn");
            String message = MediaHelper.decodeText("Zc[{FdiSmFVRg");
            Log.d(tag, message);
        }
        return new SimpleDateFormat();
    }
    /**
     * Logs one timing entry, prints the 3 by 4 product table, then logs a second timing entry from
     * a fresh clock reading, so exactly two entries are written per call.
     */
    public void printMatrixAndLogTimes(long timestamp, String name, double amount, long duration, double factor, boolean enabled, boolean visible, double rate, boolean active) {
        new HashMap();
        new SimpleDateFormat();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            String tag = MediaHelper.decodeText("djgU|ttr");
            String message = MediaHelper.decodeText("oqojtuFs");
            Log.d(tag, message);
        } else if (System.currentTimeMillis() == start) {
            String tag = MediaHelper.decodeText("UOig{VGJizY\\fPN");
            String message = MediaHelper.decodeText("JQZIFOgGJRemWN");
            Log.d(tag, message);
        } else {
            String tag = MediaHelper.decodeText("TcVScCxKj{nuzWU");
            String message = MediaHelper.decodeText("yEtQStOmuSm\\");
            Log.d(tag, message);
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // For example, the last cell is (2 + 1) * (3 + 1) = 12.
                matrix[row][column] = (row + 1) * (column + 1);
                StringBuilder line = new StringBuilder();
                line.append(matrix[row][column]);
                char[] separator = new char[1];
                // A space is code 32, below the remap range, so the separator is printed as a
                // plain space.
                int code = " ".charAt(0);
                // Remap printable ASCII characters within the 33..126 range.
                if (!(code > 127) && !(code < 33)) {
                    int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                    if (shifted < 0) shifted += 94;
                    code = shifted + 33;
                }
                separator[0] = (char) code;
                ImageCaptureHelper.printChars(separator, line, System.out);
            }
            System.out.println();
        }
        long secondStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondStart) {
            String tag = MediaHelper.decodeText("ndiLLK");
            String message = MediaHelper.decodeText("PaCIyFvsFYZ");
            Log.d(tag, message);
        } else if (System.currentTimeMillis() == secondStart) {
            String tag = MediaHelper.decodeText("dVZeCIH");
            String message = MediaHelper.decodeText("rGj");
            Log.d(tag, message);
        } else {
            String tag = MediaHelper.decodeText("YhGg{tvTaS");
            String message = MediaHelper.decodeText("Y|YRFFPsn|mW|");
            Log.d(tag, message);
        }
    }
    /**
     * Returns a new zero-length String. It equals "" but is a distinct object, so callers should
     * test it with equals or isEmpty, not ==.
     */
    public String createEmptyString() {
        new Manifest();
        String result = new String();
        return result;
    }
    /**
     * Builds two exceptions from decoded text in separate try blocks. A failure in either
     * decodeText call is rethrown as a RuntimeException, and a failure in the first block stops
     * the second from running.
     */
    public void throwTwoExceptions(boolean enabled, long timestamp, double amount, long duration, boolean visible, float scale, boolean active) {
        try {
            new Exception(MediaHelper.decodeText("{VS{N\\\\D"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(MediaHelper.decodeText("Z["));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Decodes a six-character literal one character at a time and constructs an Exception from it,
     * rethrowing any failure wrapped in a RuntimeException.
     */
    public void throwDecodedMessage(int count, boolean enabled, String name, boolean visible, long timestamp) {
        new JarException();
        new SimpleDateFormat();
        new DecimalFormat();
        try {
            char[] chars = new char[6];
            for (int position = 0; position < 6; position++) {
                int code = "rOqZif".charAt(position);
                if (!(code > 127) && !(code < 33)) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    // For example, a helper result of -1 becomes 93 and then code 126, the top of
                    // the printable band.
                    if (shifted < 0) shifted += 94;
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
            String text = new String(chars);
            new Exception(text);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void logFixedMessage(float scale, double amount, String name, double factor, int count, long timestamp, double rate, long duration, boolean enabled) {
        String tag = MediaHelper.decodeText("[adtXHph");
        String message = MediaHelper.decodeText("krQR");
        Log.d(tag, message);
    }
    /**
     * Runs 75 empty iterations before writing one fixed log entry.
     */
    public void delayAndLog() {
        for (int index = 0; index < 75; index++) {
        }
        String tag = MediaHelper.decodeText("HhsO{gDYM");
        String message = MediaHelper.decodeText("clvGjHmk");
        Log.d(tag, message);
    }
    /**
     * Returns a new, unstarted Thread with no Runnable. Starting it runs an empty run() and ends
     * at once, and whether to start it is up to the caller.
     */
    public Thread createThread(float scale, int count) {
        new Manifest();
        new ArrayList();
        new SimpleDateFormat();
        new HashMap();
        Thread thread = new Thread();
        return thread;
    }
    /**
     * Prints three sequences in order: the map entries, then the list elements, then running sums
     * of the odd numbers 1 to 9.
     */
    public void printMapAndListEntries(String name, boolean enabled, int count, String label) {
        new SimpleDateFormat();
        new Hashtable();
        HashMap map = new HashMap();
        StringBuilder builder;
        char[] chars;
        // putAndSum receives the map and the value charsAppendInt derives from the freshly built
        // array, and returns the next index. The loop ends once that index is 10 or more.
        for (int index = 0; index < 10; index = ImageCaptureHelper.putAndSum(index, map, HelperFunctions.charsAppendInt(chars, builder, index), index, 1)) {
            builder = new StringBuilder();
            chars = new char[3];
            for (int position = 0; position < 3; position++) {
                int code = "Mg{".charAt(position);
                if (!(code > 127) && !(code < 33)) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    if (shifted < 0) shifted += 94;
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
        }
        // Entries print in HashMap iteration order, which need not match the order they were put.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            System.out.println(entry);
        }
        ArrayList list = new ArrayList();
        int oddSum = 0;
        StringBuilder listBuilder;
        char[] listChars;
        // Same pattern as the map loop, with HashCombiner.appendChars receiving the list.
        // ArrayList iteration follows index order.
        for (int index = 0; index < 10; index = HashCombiner.appendChars(listChars, listBuilder, index, list, index, 1)) {
            listBuilder = new StringBuilder();
            listChars = new char[6];
            for (int position = 0; position < 6; position++) {
                int code = "Uvtkpi".charAt(position);
                if (!(code > 127) && !(code < 33)) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    if (shifted < 0) shifted += 94;
                    code = shifted + 33;
                }
                listChars[position] = (char) code;
            }
        }
        Iterator listIterator = list.iterator();
        while (listIterator.hasNext()) {
            String line = (String) listIterator.next();
            System.out.println(line);
        }
        // Prints the running sums 1, 4, 9, 16, 25 for the odd numbers 1, 3, 5, 7, 9.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                oddSum += number;
                System.out.println(oddSum);
            }
        }
    }
    public void noopMixed(boolean enabled, double amount, int count, boolean visible, int index, float scale, String name) {
    }
    public void noopFlagsAndNumbers(boolean enabled, int count, boolean visible, long timestamp, boolean active, float scale, int index) {
    }
}
