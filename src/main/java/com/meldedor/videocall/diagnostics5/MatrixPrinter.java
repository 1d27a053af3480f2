/*
 * Prints a 3 by 4 multiplication table to standard output, writes decoded logcat entries, and
 * decodes short literals into exception messages. The calls chain: printOddAndThrow calls
 * logAndCreateObject, which calls printMatrix, which ends by calling printMatrixAndThrow. One call
 * to printOddAndThrow therefore prints the table twice and writes two log entries before printing
 * its own odd numbers. The class has no fields, so its methods share no state.
 */
package com.meldedor.videocall.diagnostics5;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

/**
 * MatrixPrinter — prints a small multiplication table to stdout, logs
 * decoded messages and builds exceptions from decoded text.
 */
public class MatrixPrinter {

    public void createTables(long timestamp, String name, int count) {
        new HashMap();
        new Hashtable();
        new Hashtable();
    }
    /**
     * Returns a new plain Object, but only after printMatrix has printed the table twice, once
     * itself and once through printMatrixAndThrow, and two log entries have been written.
     */
    public Object logAndCreateObject(float scale, String name, double amount) {
        new DecimalFormat();
        Object result = new Object();
        printMatrix(true, 3360L, -3.0360424889168622, -0.5267181F, MediaHelper.decodeText(new StringBuilder("ficpXKn".trim()).toString()));
        long start = System.currentTimeMillis();
        // Exactly one branch logs. The first needs the clock to step backwards between reads, the
        // second needs both reads in the same millisecond, and the third covers every later read.
        if (System.currentTimeMillis() < start) {
            String tag = MediaHelper.decodeText("Q[DnYmGfIQ\\");
            String message = MediaHelper.decodeText("qxmDc");
            Log.d(tag, message);
        } else if (System.currentTimeMillis() == start) {
            String tag = MediaHelper.decodeText("i|zmZu\\cCCtS");
            String message = MediaHelper.decodeText("cC");
            Log.d(tag, message);
        } else {
            String tag = MediaHelper.decodeText("ohfIluWayV");
            String message = MediaHelper.decodeText("KaGsFNWVRKVJauR");
            Log.d(tag, message);
        }
        return result;
    }
    /**
     * Prints the product table row by row, then delegates to printMatrixAndThrow, which logs once
     * and prints the same table again.
     */
    public void printMatrix(boolean enabled, long timestamp, double amount, float scale, String name) {
        new ArrayList();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Shifting to 1-based before multiplying makes the rows hold 1 2 3 4, then 2 4 6
                // 8, then 3 6 9 12.
                matrix[row][column] = (row + 1) * (column + 1);
                StringBuilder line = new StringBuilder();
                line.append(matrix[row][column]);
                char[] separator = new char[1];
                for (int position = 0; position < 1; position++) {
                    int code = " ".charAt(position);
                    // Remap printable ASCII characters within the 33..126 range.
                    if (!(code > 127) && !(code < 33)) {
                        // The literal is a space, code 32, so the range test above fails, this
                        // call is skipped, and the separator stays a space.
                        int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                        if (shifted < 0) shifted += 94;
                        code = shifted + 33;
                    }
                    separator[position] = (char) code;
                }
                ImageCaptureHelper.printChars(separator, line, System.out);
            }
            System.out.println();
        }
        printMatrixAndThrow();
    }

    /**
     * Logs one decoded entry and prints the same table as printMatrix with the one-character
     * separator loop unrolled. It then decodes a 12-character literal into an exception message,
     * rethrowing any decoding failure as a RuntimeException.
     */
    public void printMatrixAndThrow() {
        new HashMap();
        new Manifest();
        new HashMap();
        new JarException();
        new Manifest();
        String tag = MediaHelper.decodeText(new StringBuilder("pCfl".trim()).toString());
        String message = MediaHelper.decodeText(new StringBuilder("GQe".trim()).toString());
        Log.d(tag, message);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                StringBuilder line = new StringBuilder();
                line.append(matrix[row][column]);
                char[] separator = new char[1];
                int code = " ".charAt(0);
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
        try {
            char[] chars = new char[12];
            for (int position = 0; position < 12; position++) {
                int code = "c\\iVOHdkkanR".charAt(position);
                if (!(code > 127) && !(code < 33)) {
                    int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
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

    public void logMessage(int count, boolean enabled, String name) {
        // The tag passes through trim() and a StringBuilder copy before decoding, and the single
        // entry written does not depend on the arguments.
        String tag = MediaHelper.decodeText(new StringBuilder("lq|sorci\\O".trim()).toString());
        String message = MediaHelper.decodeText("wkfNhzu|{");
        Log.d(tag, message);
    }

    public void logEvent(int count, long timestamp, boolean enabled) {
        String tag = MediaHelper.decodeText("yZtHj|oGmHsmKYi");
        String message = MediaHelper.decodeText("kJllJJ[rKVw");
        Log.d(tag, message);
    }

    /**
     * Decodes a four-character literal and passes it as the name argument to logAndCreateObject,
     * which starts the table-printing chain. It then prints the odd array members and decodes a
     * second literal into an exception message.
     */
    public void printOddAndThrow(String name, String label, long timestamp, double amount) {
        char[] chars = new char[4];
        for (int position = 0; position < 4; position++) {
            int code = "itp{".charAt(position);
            if (!(code > 127) && !(code < 33)) {
                int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                if (shifted < 0) shifted += 94;
                code = shifted + 33;
            }
            chars[position] = (char) code;
        }
        String decoded = new String(chars);
        logAndCreateObject(-0.74523675F, decoded, -0.5103554585653328);
        int[] numbers = {1, 2, 3, 4, 5};
        // Prints 1, 3 and 5, the odd members of the array.
        for (int position = 0; position < 5; position++) {
            int number = numbers[position];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        try {
            char[] messageChars = new char[12];
            for (int position = 0; position < 12; position++) {
                int code = "TuLMUKTXlz\\p".charAt(position);
                if (!(code > 127) && !(code < 33)) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    if (shifted < 0) shifted += 94;
                    code = shifted + 33;
                }
                messageChars[position] = (char) code;
            }
            String text = new String(messageChars);
            new Exception(text);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void noopWithText(int count, String name, boolean enabled) {}

    public void noopDoubles(double amount, double factor, double rate) {}

    public void noopFlags(double amount, float scale, boolean enabled, boolean visible, boolean active, double factor) {}

    public void createJarException(float scale, String name, int count) {
        new JarException();
    }
}
