/*
 * Groups diagnostic routines that write to standard output or the Android debug log. The class has
 * no fields, so no state is shared between calls. Several methods rebuild a message string from a
 * literal, one character at a time through the same shift step, and then construct an Exception
 * from it. Others print small numeric sequences, a 3 by 4 product table, or a log line chosen by
 * comparing clock readings. Only delegateTimeCheck calls another method of the class
 * (compareClockTime), so the methods can be called in any order.
 */
package com.meldedor.videocall.diagnostics4;

import strings.HashCombiner;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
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

public class DiagnosticReporter {
    /**
     * Builds a 14-character message from the literal and constructs an Exception carrying it; the
     * method returns normally unless the building step throws.
     */
    public void raiseFailure(int code, String label) {
        new HashMap();
        new Hashtable();
        try {
            char[] chars = new char[14];
            for (int i = 0; i < 14; i++) {
                // Characters from 33 to 127 are remapped through sumModulo with offsets -33 and -2
                // and modulus 94. A negative result is lifted by adding 94 before 33 is added
                // back. Characters outside that range are copied unchanged.
                int value = "Tsw[{SLKW{hGcJ".charAt(i);
                if (value <= 127 && value >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(value, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    value = shifted + 33;
                }
                chars[i] = (char) value;
            }
            String message = new String(chars);
            new Exception(message);
        } catch (Exception e) {
            // Any exception raised while building the message, including one from sumModulo, is
            // rethrown wrapped in an unchecked RuntimeException, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes one debug log line, then returns a Date holding the moment of the call.
     */
    public Date currentDate(boolean enabled, long start, float scale, float alpha, long end, boolean visible) {
        new ArrayList();
        new DecimalFormat();
        for (int i = 0; i < 55; i++) ;
        Log.d(MediaHelper.decodeText("MT"), MediaHelper.decodeText("NM\\NVDUOK"));
        return new Date();
    }

    public void touchDecimalFormat(boolean enabled, float scale) {
        new JarException();
        new DecimalFormat();
    }

    /**
     * Fills a stack during a counted loop, then prints its contents, one string per line.
     */
    public void printStackItems(double ratio, String first, String second, float scale, String third) {
        new DecimalFormat();
        new Date();
        Stack stack = new Stack();
        StringBuilder builder;
        char[] chars;
        // The step clause runs after each body pass, so pushAndAdvance receives the chars and
        // builder just created in that pass, along with the stack and the current index. The value
        // it returns becomes the next index, and the loop ends when that value reaches 10 or more.
        for (int index = 0; index < 10; index = HelperFunctions.pushAndAdvance(chars, builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int i = 0; i < 6; i++) {
                int value = "Uvtkpi".charAt(i);
                if (value <= 127 && value >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(value, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    value = shifted + 33;
                }
                chars[i] = (char) value;
            }
        }
        // Popping until the stack is empty prints entries in the reverse of the order they were
        // pushed; each entry must be a String or the cast throws ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Runs compareClockTime with fixed arguments; the arguments of this method are not passed on.
     */
    public void delegateTimeCheck(double ratio, String label, long start, long end) {
        new Hashtable();
        new ArrayList();
        new ArrayList();
        new SimpleDateFormat();
        compareClockTime(9629L, -0.8353252F, 8149L);
    }

    /**
     * Prints a running sum of odd numbers, builds a message the same way raiseFailure does, then
     * prints the strings collected in a list.
     */
    public void printOddSumAndItems(boolean enabled, int first, int second, boolean visible, boolean active, boolean muted) {
        new DecimalFormat();
        new ArrayList();
        new ArrayList();
        int count = 0;
        // Only odd i are added, and the sum is printed after each addition: 1, 4, 9, 16, 25, five
        // lines in all.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                count += i;
                System.out.println(count);
            }
        }
        try {
            char[] chars = new char[15];
            for (int i = 0; i < 15; i++) {
                int value = "HaCyQuZysRcNwms".charAt(i);
                if (value <= 127 && value >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(value, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    value = shifted + 33;
                }
                chars[i] = (char) value;
            }
            String message = new String(chars);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList items = new ArrayList();
        StringBuilder builder;
        char[] chars;
        // HashCombiner.addAndAdvance receives each pass's freshly built chars and builder plus the
        // list and index. Its return value is the next index, so the loop ends once it reaches 10
        // or more.
        for (int index = 0; index < 10; index = HashCombiner.addAndAdvance(chars, builder, index, items, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int i = 0; i < 6; i++) {
                int value = "Uvtkpi".charAt(i);
                if (value <= 127 && value >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(value, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    value = shifted + 33;
                }
                chars[i] = (char) value;
            }
        }
        // The ArrayList iterator yields entries in insertion order, so they print in the order
        // addAndAdvance added them.
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void placeholderWithName(boolean enabled, String label) {
        new HashMap();
        new ArrayList();
        new ArrayList();
        new Date();
    }

    public void touchFormatter(double ratio, long start, long end) {
        new Manifest();
        new SimpleDateFormat();
    }

    /**
     * Same message-building routine as raiseFailure, applied to a different 14-character literal;
     * failures inside it surface as RuntimeException.
     */
    public void throwDecodedFailure(long start, String label, boolean enabled, double ratio, boolean visible, int count, double weight, long end) {
        new JarException();
        new Hashtable();
        new JarException();
        try {
            char[] chars = new char[14];
            for (int i = 0; i < 14; i++) {
                int value = "PKioxud{PTSyXS".charAt(i);
                if (value <= 127 && value >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(value, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    value = shifted + 33;
                }
                chars[i] = (char) value;
            }
            String message = new String(chars);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Chooses one of three debug lines by how the clock moved since now was read: backwards, not
     * at all, or forwards.
     */
    public void compareClockTime(long start, float scale, long end) {
        new Date();
        new Hashtable();
        long now = System.currentTimeMillis();
        // Each test reads the clock again, so the equality test sees a later reading than this
        // one. With now at 1000, if both later reads return 1000 the middle branch logs; if the
        // second returns 1001, the last branch logs.
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decodeText("cDwM[sW"), MediaHelper.decodeText("eFNtxgLUwKRXHs"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decodeText("ucrTFHiJaNOKSE"), MediaHelper.decodeText("vxPOXcasag"));
        } else {
            Log.d(MediaHelper.decodeText("ZzLjD|"), MediaHelper.decodeText("dCZuIavqRd["));
        }
    }

    /**
     * Prints a 3 by 4 multiplication table to standard output, then writes one debug line whose
     * tag is assembled by nested HashCombiner.combine calls.
     */
    public void printMatrixWithLog(String label, int count, double ratio, double weight, String name, float scale, boolean enabled, long start, long end) {
        new SimpleDateFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Date();
        new Manifest();
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of the 1-based row and column; for example, row 2,
                // column 3 gives 3 * 4 = 12.
                table[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder line = new StringBuilder().append(table[row][col]);
                char[] separator = new char[1];
                // A space has code 32, below the 33..127 range, so it skips the wrapModulo step
                // and is used unchanged as the separator.
                int value = " ".charAt(0);
                if (value <= 127 && value >= 33) {
                    int shifted = HelperFunctions.wrapModulo(value, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    value = shifted + 33;
                }
                separator[0] = (char) value;
                // printChars is handed the separator, the builder holding the cell value, and
                // System.out; the println after each row ends that line.
                ImageCaptureHelper.printChars(separator, line, out);
            }
            System.out.println();
        }
        Log.d(HashCombiner.combine("OEJcc|VeVNVg|ql", HashCombiner.combine("OMXENlTkaKDk", MediaHelper.decodeText("rJFaVEKUp"), "oQ"), "zgIHSUPSYqvH"),
                MediaHelper.decodeText("EYqe"));
    }
}
