/*
 * Prints small diagnostics to standard output and sends debug lines through android.util.Log, with
 * tags and messages produced by MediaHelper.decode. Some methods build a 3 by 4 product grid and
 * print it row by row. Others fill a Stack or an ArrayList through helper calls and then print
 * what was collected, and one prints running sums of odd numbers. Before use, each character of a
 * literal whose code is from 33 to 127 is remapped through a modular helper. Methods share no
 * fields, and each call allocates its own locals; logTimeAndDrain ends by calling prepareBuffers.
 */
package com.meldedor.videocall.diagnostics;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;

import app.crypto.MediaHelper;

import strings.TextHelper;

import unnamed.ImageCaptureHelper;

public class ArrayDumper {

    private void initFormats(double baseDelay) {

        DecimalFormat status = new DecimalFormat();
        DecimalFormat queue = new DecimalFormat();
    }

    public void prepareBuffers() {
        JarException buffer = new JarException();
        HashMap workPool = new HashMap();
    }

    public void printSingleGrid(double ms, double jitter, long timeout, int index, int retries) {
        Date status = new Date();
        Date meta = new Date();
        Log.d(MediaHelper.decode("ktsHTO"), MediaHelper.decode("WQYZEqf"));
        int row;
        int column;
        // Each cell holds (row + 1) * (column + 1), so the last cell, row 2 column 3, is 3 * 4 =
        // 12.
        int[][] mat = new int[3][4];
        // Iterate and populate matrix row by row
        for (row = 0; row < 3; row++) {
            for (column = 0; column < 4; column++) {
                mat[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(mat[row][column]);
                char[] separator = new char[1];
                // Remap a printable ASCII character of the literal
                int ch = " ".charAt(0);
                if (ch <= 127 && ch >= 33) {
                    // Printable codes are offset by -33 for the helper's modular step; a negative
                    // result is wrapped by adding 94, and 33 is then added back.
                    int shifted = HelperFunctions.shiftModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                separator[0] = (char) ch;
                // printAppended receives the separator, the cell text in builder and System.out;
                // the row's line break comes from the println after the inner loop.
                ImageCaptureHelper.printAppended(separator, builder, out);
            }
            System.out.println(); // New line after each row
        }
    }

    public void logTimeAndDrain(long old, String unit, double weight, boolean value, boolean limit, float computedReadings, int maxReadings, long timeout, float storage) {
        long now = System.currentTimeMillis();
        // Each comparison reads the clock again, so which of the three log lines fires depends on
        // whether a later read falls before, on or after the saved millisecond.
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decode("MPPdc"), MediaHelper.decode("yQhzEuKiDElqo"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decode("oeRfl"), MediaHelper.decode("DkeVVWTlUfI"));
        } else {
            Log.d(MediaHelper.decode("no[HWntajpYDUd"), MediaHelper.decode("RahYrCNKJ"));
        }
        Log.d(MediaHelper.decode("PDKCrJggUZ{"), MediaHelper.decode("EGLwKdrGG"));
        Stack value0 = new Stack();
        int downCount;
        // The loop has no increment clause; downCount only advances through the value pushToStack
        // returns, so the loop ends once that helper returns 10 or more.
        for (downCount = 0; downCount < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] prefix = new char[6];
            // Remap printable ASCII characters of the literal
            for (int k = 0; k < 6; k++) {
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                prefix[k] = (char) ch;
            }
            downCount = HelperFunctions.pushToStack(prefix, builder, downCount, value0, downCount, 1);
        }

        // Entries come off the stack in reverse push order, and each must be a String or the cast
        // throws ClassCastException.
        while (!value0.isEmpty()) {
            System.out.println((String) value0.pop());
        }
        this.prepareBuffers();
    }

    public void printOddSums(String weight, double maxReadings, long minReadings, double readings, long total, long grid, long sum) {
        List keys = new ArrayList();
        DecimalFormat percentage = new DecimalFormat();
        int i;
        int sum0 = 0;
        // Only odd i add to the sum, so the printed values are 1, 4, 9, 16 and 25, printed right
        // after i = 1, 3, 5, 7 and 9.
        for (i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum0 += i;
                System.out.println(sum0);
            }
        }
    }

    public void logEvent(long timeout, long delay, boolean flag, int key, int data, int level) {
        Date value = new Date();
        Log.d(MediaHelper.decode("vWmr{pMR{r"), MediaHelper.decode("jkfw"));
    }

    public void printCollected(int threshold, float baseDelay, boolean value, int status, float readings, boolean callback, int grid, double total, String header) {
        DecimalFormat graph = new DecimalFormat();
        ArrayList record = new ArrayList();
        int downCount;
        for (downCount = 0; downCount < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] prefix = new char[6];
            // Remap printable ASCII characters of the literal
            for (int k = 0; k < 6; k++) {
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                prefix[k] = (char) ch;
            }
            // As in logTimeAndDrain, the returned count drives the loop; record keeps insertion
            // order, so the print loop below lists items first to last.
            downCount = TextHelper.appendToList(prefix, builder, downCount, record, downCount, 1);
        }

        // Each element is cast to String, so appendToList must store Strings here or printing
        // throws ClassCastException.
        for (Object col : record) {
            System.out.println((String) col);
        }
    }

    public void logSession(String status, boolean attributes, int factor, String meta, boolean handler, long task, int priority) {
        Log.d(MediaHelper.decode("QfadjlPs"), MediaHelper.decode("iSzy||OcnLsO[{u"));
    }

    /**
     * Prints the same 3 by 4 product grid as printSingleGrid, without the log call or Date
     * objects.
     */
    public void printMatrixOnly() {
        for (int i = 0; i < 48; i++) {

        }
        int row;
        int column;
        int[][] mat = new int[3][4];
        // Iterate and populate matrix row by row
        for (row = 0; row < 3; row++) {
            for (column = 0; column < 4; column++) {
                mat[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(mat[row][column]);
                char[] separator = new char[1];
                // Remap printable ASCII characters of the literal
                for (int k = 0; k < 1; k++) {
                    int ch = " ".charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.shiftModulo(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    separator[k] = (char) ch;
                }
                ImageCaptureHelper.printAppended(separator, builder, out);
            }
            System.out.println(); // New line after each row
        }
    }

    public void emptyStep(boolean value, int key, boolean status, double readings) {

    }

    public void skipTick(double prevCount, boolean ma, int alpha) {

    }
}
