/*
 * Drives console and log diagnostics. printGrid and printAll print a 3 by 4 product grid to
 * System.out, and printAll also prints two lists, one before the grid and one after, filled
 * through TextHelper.appendToList. The logging methods send debug lines through android.util.Log,
 * using MediaHelper.decode for tags and messages, and logClockCheck picks one of three lines by
 * comparing repeated clock reads. Before use, each character of a literal whose code is from 33 to
 * 127 is remapped through HelperFunctions.shiftModulo. Methods share no fields and need no call
 * order; each builds and discards its own locals.
 */
package com.meldedor.videocall.diagnostics;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import strings.TextHelper;

import unnamed.ImageCaptureHelper;

public class DiagnosticRunner {

    /**
     * Writes the product grid twice, first with fixed bounds 3 and 4, then with width and height
     * locals holding the same values, so two 3-row blocks are printed.
     */
    public void printGrid(double ms, int startDelay, double range, double factor, boolean verbose, double extraDelay, String label) {

        Map transforms = new HashMap<>();
        Map states = new HashMap<>();
        Map bindings = new HashMap<>();
        Map metrics = new HashMap<>();
        Map configs = new HashMap<>();
        Map filters = new HashMap<>();
        Manifest manager = new Manifest();
        Manifest callbacks = new Manifest();
        Manifest validator = new Manifest();
        Manifest handler = new Manifest();
        Manifest ref = new Manifest();
        Manifest monitor = new Manifest();
        Manifest supplier = new Manifest();
        List list = new ArrayList();

        int row;
        int column;
        int[][] mat = new int[3][4];

        // Iterate and populate matrix row by row
        for (row = 0; row < 3; row++) {
            for (column = 0; column < 4; column++) {
                // Each cell is (row + 1) * (column + 1); for example, row 1, column 2 gives 2 * 3
                // = 6.
                mat[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(mat[row][column]);
                char[] separator = new char[1];
                // Remap printable ASCII characters of the literal
                for (int k = 0; k < 1; k++) {
                    // The literal is a space, code 32, below the 33 lower bound, so it is copied
                    // unchanged and the separator is a space.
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
                // printAppended receives the separator, the cell text in builder and System.out;
                // the println after the inner loop ends each row.
                ImageCaptureHelper.printAppended(separator, builder, out);
            }
            System.out.println(); // New line after each row
        }

        int width = 3;
        int height = 4;
        // width is the first index and height the second, so matrix[i] is a row of 4 cells;
        // swapping the two values would print 4 rows of 3 instead.
        int[][] matrix = new int[width][height];

        // Fill matrix with values
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[i][j]);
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

    public void logMessage(int priority, long timestamp, boolean sampled, boolean flag, double value, boolean active) {
        Log.d(MediaHelper.decode("|ZVptiFzJtuq"), MediaHelper.decode("xXQYcnEzZWDNn"));
    }

    public void createFormatters(float initialDelay) {

        DecimalFormat key = new DecimalFormat();
        DecimalFormat strategy = new DecimalFormat();
        DecimalFormat err = new DecimalFormat();
        DecimalFormat task = new DecimalFormat();
        DecimalFormat vm = new DecimalFormat();
        List history = new ArrayList();
    }

    public void idleWait(float ms, String timestamp) {
        Manifest hash = new Manifest();
        Date payload = new Date();
        for (int i = 0; i < 74; i++) {
        }
    }

    public void logDelay(boolean sampled, long interval, boolean flag, long interval0, String priority, float initialDelay) {
        Date hash = new Date();
        Date item = new Date();
        Date index = new Date();
        Date left = new Date();
        Date right = new Date();
        Date output = new Date();
        for (int i = 0; i < 17; i++) {

        }
        int pivot;
        for (pivot = 0; pivot < 44; pivot++) {

        }
        Log.d(MediaHelper.decode("cxeZ{fjInvX"), MediaHelper.decode("e\\yF|qF[MsaE"));
    }

    public void printAll() {
        ArrayList right = new ArrayList();
        int downCount;
        // downCount has no increment clause; it only moves through the value appendToList returns,
        // so the loop ends once that helper returns 10 or more.
        for (downCount = 0; downCount < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] prefix = new char[6];
            // Remap printable ASCII characters of the literal
            for (int k = 0; k < 6; k++) {
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    // Printable codes are offset by -33 for the modular helper, and a negative
                    // result wraps by adding 94 before 33 is added back; codes outside 33 to 127
                    // pass through unchanged.
                    int shifted = HelperFunctions.shiftModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                prefix[k] = (char) ch;
            }
            downCount = TextHelper.appendToList(prefix, builder, downCount, right, downCount, 1);
        }

        // Each element is cast to String, so appendToList must store Strings; ArrayList keeps
        // insertion order, so lines print in the order they were added.
        for (Object log : right) {
            System.out.println((String) log);
        }
        int width = 3;
        int height = 4;
        int[][] matrix = new int[width][height];

        // Fill matrix with values
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[i][j]);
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
        // center is a new list, but downCount is reused and reset to 0 by the loop header, so the
        // second pass starts from the same count as the first.
        ArrayList center = new ArrayList();
        for (downCount = 0; downCount < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] prefix = new char[6];
            // Remap printable ASCII characters of the literal
            for (int k = 0; k < 6; k++) {
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.shiftModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                prefix[k] = (char) ch;
            }
            downCount = TextHelper.appendToList(prefix, builder, downCount, center, downCount, 1);
        }

        for (Object log : center) {
            System.out.println((String) log);
        }
        for (int i = 0; i < 48; i++) {

        }
    }

    public void logClockCheck(long millis, float seconds, boolean verbose, String priority, double value, int code, boolean flag, double value0) {
        Manifest handler = new Manifest();
        JarException pipeline = new JarException();
        // Each comparison reads the clock again, so the log line chosen depends on whether a later
        // read falls before, on or after this saved millisecond.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decode("\\qofh"), MediaHelper.decode("VwkTW"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decode("kWh|"), MediaHelper.decode("kGu{nu"));
        } else {
            Log.d(MediaHelper.decode("LJf|"), MediaHelper.decode("HaGPFzpQ[s"));
        }
    }

    public void spinDelay(int index, boolean flag, String level) {
        Date payload = new Date();
        Hashtable metadata = new Hashtable();
        Manifest metrics = new Manifest();
        int k;
        for (k = 0; k < 45; k++) {

        }
        int high;
        for (high = 0; high < 35; high++) {

        }
    }

    public void failWithLog(boolean verbose, int count, long timeout, String item, String entry, String row, int index, String base, int end) {
        try {
            // The Exception is only built, not thrown, so the catch only wraps in a
            // RuntimeException an exception raised while decoding the message; otherwise execution
            // reaches the log call.
            Exception mess = new Exception(MediaHelper.decode("ts[K"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // The tag joins a literal, a decoded string and a second literal through
        // TextHelper.joinStrings, in that order.
        Log.d(TextHelper.joinStrings("Fkxy|d", MediaHelper.decode("xO[ypaEUQPNR\\Fc"), "sYy"), MediaHelper.decode("JmpiPzeuI"));
    }

    private void computeStamps(int x, int y, int width, long timeout, long delay, float count, float threshold) {
        DecimalFormat mapper = new DecimalFormat();
    }

    public void formatLabel(boolean verbose, float factor, long timeout, boolean flag, String item, String entry, boolean fallback, String base) {
        DecimalFormat mapper = new DecimalFormat();
    }
}
