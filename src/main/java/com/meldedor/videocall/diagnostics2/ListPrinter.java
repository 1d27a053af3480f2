package com.meldedor.videocall.diagnostics2;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

/**
 * Prints fixed strings through a stack and a list, the 3-by-4 grid and odd running sums, and
 * writes debug log entries. Parameters are never read.
 */
public class ListPrinter {

    /**
     * Entries come out in reverse push order, because a Stack pops last-in first.
     */
    public void printStackContents(float threshold, float adjustment, String message) {
        new SimpleDateFormat();
        Stack stack = new Stack();
        // i advances only through the value pushAndAdvance returns, so the loop runs until that
        // value reaches 10.
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[6];
            // Shift printable ASCII characters within the 33..126 range
            for (int k = 0; k < 6; k++) {
                int c = "Uvtkpi".charAt(k);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.offsetRemainder(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[k] = (char) c;
            }
            i = HelperFunctions.pushAndAdvance(chars, builder, i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            // Popped elements are cast to String, so any other type pushed onto the stack throws
            // ClassCastException here.
            System.out.println((String) stack.pop());
        }
        long timestamp  = System.currentTimeMillis();
        // The clock is read again for each condition. The first branch runs only if the wall clock
        // moves back, and the second only within the same millisecond.
        if (System.currentTimeMillis() < timestamp) {
            Log.d(MediaHelper.decodeText("XYkTU{fkVsa{{Uj"),
                    MediaHelper.decodeText("uCJlVau["));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(MediaHelper.decodeText("UQhrUTqXdYd"),
                    MediaHelper.decodeText("cqWzWx"));
        } else {
            Log.d(MediaHelper.decodeText("jR"),
                    MediaHelper.decodeText("DsEHtL\\NvTZYXk"));
        }
    }

    public void initCollections(int param, long param1, long param2, int param3, int param4, long param5) {
        new ArrayList();
        new Date();
    }

    /**
     * The list prints in insertion order, unlike the stack in printStackContents.
     */
    public void printListAndThrow(String param0, double param1, String param2, String param3, long param4, double param5, double param6, long param7, int param8) {
        new ArrayList();
        new DecimalFormat();
        new JarException();
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[6];
            // Shift printable ASCII characters within the 33..126 range
            for (int k = 0; k < 6; k++) {
                int c = "Uvtkpi".charAt(k);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.offsetRemainder(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[k] = (char) c;
            }
            i = HashCombiner.appendToListPlaceholder(chars, builder, i, list, i, 1);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // Any exception raised while building the message is wrapped in an unchecked one.
        try {
            char[] chars = new char[12];
            for (int k = 0; k < 12; k++) {
                int c = "sSEwhYtYyYag".charAt(k);
                if (c <= 127 && c >= 33) {
                    // A negative remainder gets 94 added so that the shifted code stays at or
                    // above 33.
                    int shifted = ImageCaptureHelper.offsetRemainder(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[k] = (char) c;
            }
            Exception exception = new Exception(new String(chars));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleWait(double param0, float param1, boolean param2, String param3, String param4) {
        new Date();
        new DecimalFormat();
        for (int i = 0; i < 72; i++) {
        }
    }

    /**
     * The clock-comparison entry is logged before the grid is printed.
     */
    public void logTimeAndPrintGrid(String param0, double param1, float param2, double param3, long param5, double param7, String param9) {
        new HashMap();
        new ArrayList();
        long timestamp  = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(MediaHelper.decodeText("PMD"),
                    MediaHelper.decodeText("ryqQFjGsa[uxxh"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(MediaHelper.decodeText("XEyjJ"),
                    MediaHelper.decodeText("F[YvFzfid"));
        } else {
            Log.d(MediaHelper.decodeText("P{|oJJLpE"),
                    MediaHelper.decodeText("v|jF{\\D{MPipK"));
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                // Each cell is (row + 1) * (column + 1), so the middle row reads 2, 4, 6, 8.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[i][j]);
                char[] chars = new char[1];
                // Shift printable ASCII characters within the 33..126 range
                int c = " ".charAt(0);
                if (c <= 127 && c >= 33) {
                    int shifted = HelperFunctions.shiftRemainder(c, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[0] = (char) c;
                ImageCaptureHelper.printChars(chars, builder, out);
            }
            System.out.println();
        }
    }

    public Thread createThread(long param) {
        new DecimalFormat();
        new JarException();
        new Date();
        new Hashtable();
        return new Thread();
    }

    /**
     * The message is built before the sums, so an exception raised there means no sums are
     * printed.
     */
    public void printOddSumsChecked(String param0, String param1, float param2, int param3, int param4) {
        new HashMap();
        new JarException();
        new HashMap();
        try {
            char[] chars = new char[7];
            for (int k = 0; k < 7; k++) {
                int c = "VTNavFy".charAt(k);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.offsetRemainder(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[k] = (char) c;
            }
            Exception exception = new Exception(new String(chars));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int sum = 0;
        // Prints the running odd sums 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the same 3-by-4 grid. The parameter plays no part.
     */
    public void printGrid(long param) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[i][j]);
                char[] chars = new char[1];
                // Shift printable ASCII characters within the 33..126 range
                for (int k = 0; k < 1; k++) {
                    int c = " ".charAt(k);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.shiftRemainder(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[k] = (char) c;
                }
                ImageCaptureHelper.printChars(chars, builder, out);
            }
            System.out.println();
        }
    }

    private void logMessage(String param) {
        new Date();
        new Manifest();
        new Date();
        // The tag comes from HashCombiner.combine over two literals and one decoded value. The
        // message is decoded separately.
        Log.d(HashCombiner.combine("OPktaJDZnt", MediaHelper.decodeText("TRsYzDQQkw[{"), "[JMyuVtpXH"),
                MediaHelper.decodeText("fVItVlnzT"));
    }

    private void unusedHook(float param0, float param1, int param2, boolean param3, double param4) {
    }

    public void emptyHook(boolean param0, double param1, float param3, int param4, String param5, float param6) {
    }
}
