/*
 * Prints small fixed number tables and odd values to standard output and writes debug log lines
 * whose tag and message come from MediaHelper.decodeText. Several methods repeat the same pieces:
 * a 3 by 4 product grid, a per-character rotation of a literal into a char array, and a three-way
 * branch on successive readings of the system clock. The class holds no fields, so methods share
 * no state. The only calls between them are logLabeled into printMatrix, createWorker into
 * printOddNumbers and initFormatters into emptyString.
 */
package com.meldedor.videocall.diagnostics3;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class DiagnosticsRunner {

    /**
     * Runs four steps in order: it fills rows through HashCombiner.encodeInt, prints those rows,
     * rebuilds a 7-character text, prints the product grid, and then logs one of three
     * clock-dependent messages.
     */
    private void runDiagnostics(long code, float timeoutMs, float flag, double userId) {
        Map table = new Hashtable();
        ArrayList rows = new ArrayList();

        int index = 0;
        // The loop body never increments index itself, so the loop ends only once the value
        // returned by HashCombiner.encodeInt reaches 10.
        while (index < 10) {
            StringBuilder buffer = new StringBuilder();
            // Each pass gets a fresh 6-slot array that matches the literal's length, so charAt
            // never reads past its end.
            char[] chars = new char[6];
            int position = 0;

            while (position < 6) {
                char value = "Uvtkpi".charAt(position);
                // Rotate printable characters within the range 33..126
                if (value <= 127 && value >= 33) {
                    // wrapModulo receives the character, the base shift -33, the step 2 and the
                    // range 94. A negative result is lifted by 94 before 33 is added back, so the
                    // stored code does not drop below 33.
                    int offset = HelperFunctions.wrapModulo(value, -33, 2, 94);
                    if (offset < 0) {
                        offset += 94;
                    }
                    value = (char) (offset + 33);
                }
                // Characters outside 33..127, such as a space (32), are stored unchanged.
                chars[position] = value;
                position++;
            }

            // encodeInt receives the rotated chars, a new buffer, the list to fill and the current
            // index twice; its result becomes the next index.
            index = HashCombiner.encodeInt(chars, buffer, index, rows, index, 1);
        }

        for (Object row : rows) {
            // The cast assumes every element that encodeInt added is a String; any other type
            // throws ClassCastException.
            System.out.println((String) row);
        }

        // Decodes a second literal with the same rotation and builds an Exception from it. That
        // Exception is created but not thrown, so the catch only sees errors raised while
        // decoding, which it rethrows unchecked.
        try {
            char[] chars = new char[7];
            for (int i = 0; i < 7; i++) {
                char value = "CS\\feoW".charAt(i);
                if (value <= 127 && value >= 33) {
                    int offset = HelperFunctions.wrapModulo(value, -33, 2, 94);
                    if (offset < 0) {
                        offset += 94;
                    }
                    value = (char) (offset + 33);
                }
                chars[i] = value;
            }
            String message = new String(chars);
            new Exception(message);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        // Cell (row, col) holds (row + 1) * (col + 1); for example, the last row is 3, 6, 9, 12.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream stream = System.out;
                StringBuilder builder = new StringBuilder();
                builder.append(grid[row][col]);

                char[] separator = new char[1];
                for (int i = 0; i < 1; i++) {
                    // A space is code 32, below 33, so the rotation branch is skipped and the
                    // separator stays a single space.
                    char value = " ".charAt(i);
                    if (value <= 127 && value >= 33) {
                        int offset = HelperFunctions.wrapModulo(value, -33, 2, 94);
                        if (offset < 0) {
                            offset += 94;
                        }
                        value = (char) (offset + 33);
                    }
                    separator[i] = value;
                }

                // printChars receives the separator, the builder holding the cell value, and
                // System.out.
                ImageCaptureHelper.printChars(separator, builder, stream);
            }

            // Ends each grid row after its four cells.
            System.out.println();
        }

        // Each later clock reading is compared with start. The first branch runs only if the clock
        // has moved backwards, and the second only if the next reading falls in the same
        // millisecond. Otherwise the third branch runs.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            String tag = MediaHelper.decodeText("xpIN{J");
            String message = MediaHelper.decodeText("Xukfw");
            Log.d(tag, message);
        } else if (System.currentTimeMillis() == start) {
            String tag = MediaHelper.decodeText("dfD\\|lRNjExvPQ");
            String message = MediaHelper.decodeText("GgGLknyVnZdU");
            Log.d(tag, message);
        } else {
            String tag = MediaHelper.decodeText("VRcWHvuJP");
            String message = MediaHelper.decodeText("CMp\\GaTzZCmDf");
            Log.d(tag, message);
        }

    }

    /**
     * Creates formatter, manifest and map objects locally. It then passes a
     * HashCombiner.combineStrings result and fixed numbers to emptyString and drops the empty
     * string that call returns.
     */
    private void initFormatters(String key, long code, float timeoutMs, float flag) {
        DateFormat formatter = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        Manifest scratch = new Manifest();
        Manifest scratch2 = new Manifest();
        Manifest scratch3 = new Manifest();
        Manifest scratch4 = new Manifest();
        Manifest scratch5 = new Manifest();
        Map table = new HashMap();
        Exception ex = new JarException();
        NumberFormat numberFormat = new DecimalFormat();

        emptyString(-0.1138320972648974,
                HashCombiner.combineStrings("wlKoUDv", MediaHelper.decodeText("HPdQuIpiDP"), "[cc[H"),
                1795L, 2349);
    }

    /**
     * Walks {1, 2, 3, 4, 5} twice and prints each odd entry, so 1, 3, 5 appears both before and
     * after the single debug log line.
     */
    public void printOddNumbers(long code, float timeoutMs, int streamId) {
        int[] values = new int[]{1, 2, 3, 4, 5};

        int index = 0;
        while (index < 5) {
            int value = values[index];
            // The test value % 2 != 0 also holds for negative odd numbers, whose remainder is -1.
            if (value % 2 != 0) {
                PrintStream stream = System.out;
                stream.println(value);
            }
            index++;
        }

        String tag = MediaHelper.decodeText("vOyj");
        String message = MediaHelper.decodeText("gicjKak");
        Log.d(tag, message);

        int[] items = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = items[i];
            if (value % 2 != 0) {
                PrintStream stream = System.out;
                stream.println(value);
            }
        }

    }

    /**
     * Rotates a 5-character literal with ImageCaptureHelper.remainder, which gets a step of -2
     * where the other decoders pass 2 to HelperFunctions.wrapModulo. The resulting text is passed
     * to printMatrix as its label.
     */
    public void logLabeled(double index, boolean streamId, int count, long label, boolean size) {
        NumberFormat primary = new DecimalFormat();
        NumberFormat secondary = new DecimalFormat();
        NumberFormat third = new DecimalFormat();
        NumberFormat fourth = new DecimalFormat();
        NumberFormat fifth = new DecimalFormat();
        NumberFormat sixth = new DecimalFormat();
        NumberFormat seventh = new DecimalFormat();
        NumberFormat eighth = new DecimalFormat();
        NumberFormat ninth = new DecimalFormat();

        char[] chars = new char[5];
        for (int i = 0; i < 5; i++) {
            char value = "Qq\\g|".charAt(i);
            if (value <= 127 && value >= 33) {
                int offset = ImageCaptureHelper.remainder(value, -33, -2, 94);
                if (offset < 0) {
                    offset += 94;
                }
                value = (char) (offset + 33);
            }
            chars[i] = value;
        }

        String suffix = new String(chars);
        printMatrix(-1.6528749818417596, 713L, suffix);
    }

    /**
     * Prints the 3 by 4 product grid and returns a new, empty Properties; the label and the
     * numeric arguments do not change the output.
     */
    public Properties printMatrix(double index, long size, String label) {
        DateFormat dateFormat = new SimpleDateFormat();
        NumberFormat numberFormat = new DecimalFormat();
        NumberFormat numberFormat2 = new DecimalFormat();
        NumberFormat numberFormat3 = new DecimalFormat();
        NumberFormat numberFormat4 = new DecimalFormat();
        NumberFormat numberFormat5 = new DecimalFormat();
        NumberFormat numberFormat6 = new DecimalFormat();
        NumberFormat numberFormat7 = new DecimalFormat();
        Map table = new Hashtable();
        Map table2 = new Hashtable();
        Map table3 = new Hashtable();
        Map table4 = new Hashtable();
        Map table5 = new Hashtable();

        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream stream = System.out;
                StringBuilder builder = new StringBuilder();
                builder.append(grid[row][col]);

                char[] separator = new char[1];
                for (int i = 0; i < 1; i++) {
                    char value = " ".charAt(i);
                    if (value <= 127 && value >= 33) {
                        int offset = HelperFunctions.wrapModulo(value, -33, 2, 94);
                        if (offset < 0) {
                            offset += 94;
                        }
                        value = (char) (offset + 33);
                    }
                    separator[i] = value;
                }

                ImageCaptureHelper.printChars(separator, builder, stream);
            }

            System.out.println();
        }

        return new Properties();
    }

    /**
     * Logs one clock-dependent message, prints the product grid, then decodes a 5-character
     * literal into an Exception that is built but not thrown.
     */
    public void reportMatrix(boolean enabled, boolean retries, String label, String payload, boolean mode, String prefix, float timeoutMs, int count, double index) {
        Exception ex = new JarException();
        Map table = new HashMap();
        Exception ex2 = new JarException();

        long now = System.currentTimeMillis();
        // Uses the same three-way clock comparison as runDiagnostics, with its own tag and message
        // pairs.
        if (System.currentTimeMillis() < now) {
            String tag = MediaHelper.decodeText("Nny[l");
            String message = MediaHelper.decodeText("Nuzx");
            Log.d(tag, message);
        } else if (System.currentTimeMillis() == now) {
            String tag = MediaHelper.decodeText("RWt|X|vjKPh");
            String message = MediaHelper.decodeText("kLZeXkhtcQ");
            Log.d(tag, message);
        } else {
            String tag = MediaHelper.decodeText("veScGYMuXiV");
            String message = MediaHelper.decodeText("yXkdufaW[");
            Log.d(tag, message);
        }

        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream stream = System.out;
                StringBuilder builder = new StringBuilder();
                builder.append(grid[row][col]);

                char[] separator = new char[1];
                for (int i = 0; i < 1; i++) {
                    char value = " ".charAt(i);
                    if (value <= 127 && value >= 33) {
                        int offset = HelperFunctions.wrapModulo(value, -33, 2, 94);
                        if (offset < 0) {
                            offset += 94;
                        }
                        value = (char) (offset + 33);
                    }
                    separator[i] = value;
                }

                ImageCaptureHelper.printChars(separator, builder, stream);
            }

            System.out.println();
        }

        try {
            char[] chars = new char[5];
            for (int i = 0; i < 5; i++) {
                char value = "{mDfc".charAt(i);
                if (value <= 127 && value >= 33) {
                    int offset = HelperFunctions.wrapModulo(value, -33, 2, 94);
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
     * Logs one fixed decoded pair and returns the current time as a new Date; none of the
     * arguments are consulted.
     */
    public Date logTimestamp(boolean enabled, long code, float baseValue, String retries, long label) {
        String tag = MediaHelper.decodeText("sMlOVVPk");
        String message = MediaHelper.decodeText("ySfMXKHxEnlk");
        Log.d(tag, message);

        return new Date();
    }

    /**
     * Prints 1, 3, 5 twice through printOddNumbers, then returns a new Thread that has no task and
     * has not been started.
     */
    public Thread createWorker(boolean ready, int id, boolean enabled, boolean retries) {
        Manifest manifest = new Manifest();
        List items = new ArrayList();
        Manifest manifest2 = new Manifest();

        printOddNumbers(9193L, -0.7052662F, 8394);

        return new Thread();
    }

    public void logMessage(int value, boolean enabled, int code, double userId, boolean ready) {
        // The tag is the HashCombiner.combineStrings result of two plain literals around one
        // decoded text.
        String tag = HashCombiner.combineStrings("FUvllQKEufT", MediaHelper.decodeText("lN{{|Rq{|iZHW"), "jfRS\\zGuH");
        String payload = MediaHelper.decodeText("VNanqvSJ");
        Log.d(tag, payload);
    }

    /**
     * Prints the product grid, then decodes an 8-character literal into an Exception that is built
     * but not thrown. The loop variable is named offset2 so it does not clash with the offset
     * parameter.
     */
    public void printMatrixAndFail(double offset, double currentId, double index, int code, int streamId, int size, String label) {
        Manifest manifest = new Manifest();
        DateFormat dateFormat = new SimpleDateFormat();

        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream stream = System.out;
                StringBuilder builder = new StringBuilder();
                builder.append(grid[row][col]);

                char[] separator = new char[1];
                for (int i = 0; i < 1; i++) {
                    char value = " ".charAt(i);
                    if (value <= 127 && value >= 33) {
                        int offset2 = HelperFunctions.wrapModulo(value, -33, 2, 94);
                        if (offset2 < 0) {
                            offset2 += 94;
                        }
                        value = (char) (offset2 + 33);
                    }
                    separator[i] = value;
                }

                ImageCaptureHelper.printChars(separator, builder, stream);
            }

            System.out.println();
        }

        try {
            char[] chars = new char[8];
            for (int i = 0; i < 8; i++) {
                char value = "EEXRoNYR".charAt(i);
                if (value <= 127 && value >= 33) {
                    int offset2 = HelperFunctions.wrapModulo(value, -33, 2, 94);
                    if (offset2 < 0) {
                        offset2 += 94;
                    }
                    value = (char) (offset2 + 33);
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
     * Returns a new empty string whatever arguments it gets.
     */
    public String emptyString(double baseValue, String retries, long label, int size) {
        return new String();
    }
}
