/*
 * Writes debug entries to logcat, using tags and messages returned by MediaHelper.decodeText, and
 * prints a stack, a list, a map, running sums and a 3 by 4 product table to standard output.
 * Several methods build character arrays by sending each code in the 33..127 band through a helper
 * and wrapping the result back into printable range. The loops that fill the collections advance
 * through index values returned by helpers in HelperFunctions, HashCombiner and
 * ImageCaptureHelper, so the number of entries printed depends on those helpers. The class has no
 * fields, so calls share no state.
 */
package com.meldedor.videocall.diagnostics5;

import app.login.HelperFunctions;

import android.util.Log;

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

import textassembler.HashCombiner;

import unnamed.ImageCaptureHelper;

/**
 * DiagnosticsLogger — logs decoded messages to logcat and prints small
 * generated lists, maps and tables to standard output.
 */
public class DiagnosticsLogger {

    private void logStatus(float scale, boolean enabled, long timestamp, boolean visible, int count, float ratio, double amount) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        // trim() and the StringBuilder copy leave this literal as written, so decodeText receives
        // the same text it would get directly.
        String tag = MediaHelper.decodeText(new StringBuilder("WEv".trim()).toString());
        String message = MediaHelper.decodeText("\\HOyC|In|HLfap");
        Log.d(tag, message);
    }
    /**
     * Writes a single Log.d entry decoded from two fixed literals, so the output is the same
     * whatever arguments are passed.
     */
    public void logManifest(boolean enabled, int count, int index, String name, String label, float scale, int mode) {
        new Manifest();
        String tag = MediaHelper.decodeText("vSFFux");
        String message = MediaHelper.decodeText("mOkaSvXMKmw");
        Log.d(tag, message);
    }
    /**
     * Writes three blocks to stdout in this order: the stack contents, the running odd sums, and a
     * capped running total.
     */
    public void printStackAndSums(boolean enabled, double amount, String name, double factor, double rate, String label, boolean visible, long timestamp) {
        new Manifest();
        Stack stack = new Stack();
        int total = 0;
        StringBuilder builder;
        char[] chars;
        // The update expression runs only after the body, so chars and builder are assigned before
        // appendCharsBatch receives them. The loop ends once the index that helper returns is 10
        // or more.
        for (int index = 0; index < 10; index = HelperFunctions.appendCharsBatch(chars, builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int position = 0; position < 6; position++) {
                int code = "Uvtkpi".charAt(position);
                // Remap printable ASCII characters within the 33..126 range.
                if (!(code > 127) && !(code < 33)) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    // A negative helper result is raised by 94 before the +33 offset. For example,
                    // -2 becomes 92 and then code 125, which keeps the character printable.
                    if (shifted < 0) shifted += 94;
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
        }
        // Pops until the stack is empty, so entries come out last-in first-out.
        while (!stack.isEmpty()) {
            String line = (String) stack.pop();
            System.out.println(line);
        }
        int step = 1;
        int oddSum = 0;
        int number = 1;
        // Prints the running sum after each odd number, giving 1, 4, 9, 16, 25.
        while (number <= 10) {
            if (number % 2 != 0) {
                oddSum += number;
                System.out.println(oddSum);
            }
            number++;
        }
        // The totals run 1, 3, 6, so the loop breaks at step 3 and the line after it prints 6.
        while (step <= 10) {
            total += step;
            if (total >= 5) {
                break;
            }
            step++;
        }
        System.out.println(total);
    }
    public void createHashtables(long timestamp, float scale, String name, String label) {
        new Hashtable();
        new Hashtable();
    }
    /**
     * Each of the two timing blocks logs exactly one entry. The first branch needs the clock to
     * move backwards between the two reads, the second needs both reads in the same millisecond,
     * and any later read takes the else branch.
     */
    public void logTimingChecks(long timestamp, boolean enabled, boolean visible, boolean active, float scale) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new ArrayList();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            String tag = MediaHelper.decodeText(new StringBuilder("INfsigRS\\gFj".trim()).toString());
            String message = MediaHelper.decodeText(new StringBuilder("{F".trim()).toString());
            Log.d(tag, message);
        } else if (System.currentTimeMillis() == start) {
            String tag = MediaHelper.decodeText(new StringBuilder("Tznq".trim()).toString());
            String message = MediaHelper.decodeText("kZPaY");
            Log.d(tag, message);
        } else {
            String tag = MediaHelper.decodeText("qUGxGIrFw[iFz");
            String message = MediaHelper.decodeText(new StringBuilder("xNrRlwaDLKaGPd".trim()).toString());
            Log.d(tag, message);
        }
        // A fresh reading is taken, so this block picks its branch independently of the first
        // block.
        long secondStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondStart) {
            String tag = MediaHelper.decodeText("sIpc");
            String message = MediaHelper.decodeText(new StringBuilder("palvxjYr{Cv".trim()).toString());
            Log.d(tag, message);
        } else if (System.currentTimeMillis() == secondStart) {
            String tag = MediaHelper.decodeText("FuaTUX[SmSLqen");
            String message = MediaHelper.decodeText(new StringBuilder("h|uIC".trim()).toString());
            Log.d(tag, message);
        } else {
            String tag = MediaHelper.decodeText("Niapzr|KK");
            String message = MediaHelper.decodeText("WDVWzWmUyrweUw");
            Log.d(tag, message);
        }
        // This tag is joined by HashCombiner.joinTag from a raw literal, a decoded literal and
        // another raw literal, whereas the earlier tags are decoded whole.
        String tag = HashCombiner.joinTag("pxucOkjSO\\x", MediaHelper.decodeText("xhnkSvxkrWo"), "mMfsEF");
        String message = MediaHelper.decodeText("MF");
        Log.d(tag, message);
    }
    public void createArchiveObjects(long timestamp, String name, int count, float scale) {
        new Hashtable();
        new JarException();
        new Manifest();
    }
    public void printDecodedList() {
        new JarException();
        new Date();
        new DecimalFormat();
        ArrayList list = new ArrayList();
        StringBuilder builder;
        char[] chars;
        // The body builds a fresh six-character array and builder, then appendChars receives them
        // along with the list and returns the next index. Iteration stops at 10 or more.
        for (int index = 0; index < 10; index = HashCombiner.appendChars(chars, builder, index, list, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int position = 0; position < 6; position++) {
                int code = "Uvtkpi".charAt(position);
                if (!(code > 127) && !(code < 33)) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    if (shifted < 0) shifted += 94;
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The cast throws ClassCastException if the helper added any element that is not a
            // String.
            String line = (String) iterator.next();
            System.out.println(line);
        }
    }
    /**
     * Decodes a 13-character literal with the wrap-around remap and builds an Exception from it,
     * after which the method returns normally.
     */
    public void createDecodedException(boolean enabled, float scale, float ratio, String name, boolean visible, float alpha, int count, float weight) {
        new JarException();
        try {
            char[] chars = new char[13];
            for (int position = 0; position < 13; position++) {
                int code = "[R{cFvtoUCuwP".charAt(position);
                if (!(code > 127) && !(code < 33)) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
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
    public void printMapAndMatrix(int count, float scale) {
        new ArrayList();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new DecimalFormat();
        new Hashtable();
        HashMap map = new HashMap();
        StringBuilder builder;
        char[] chars;
        // Each pass hands the three-character array to charsAppendInt, and putAndSum takes that
        // result together with the map and returns the next index.
        for (int index = 0; index < 10; index = ImageCaptureHelper.putAndSum(index, map, HelperFunctions.charsAppendInt(chars, builder, index), index, 1)) {
            builder = new StringBuilder();
            chars = new char[3];
            for (int position = 0; position < 3; position++) {
                int code = "Mg{".charAt(position);
                if (!(code > 127) && !(code < 33)) {
                    // Here the remap passes +2 to HelperFunctions.wrapModulo instead of -2 to
                    // sumModulo. The negative correction and +33 offset that follow are the same.
                    int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                    if (shifted < 0) shifted += 94;
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
        }
        // HashMap iteration order is unspecified, so entries may print in a different order from
        // the one they were added in.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            System.out.println(entry);
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // The cell holds the product of the 1-based row and column, e.g. row 2, column 3
                // holds 3 * 4 = 12.
                matrix[row][column] = (row + 1) * (column + 1);
                StringBuilder line = new StringBuilder();
                line.append(matrix[row][column]);
                char[] separator = new char[1];
                for (int position = 0; position < 1; position++) {
                    int code = " ".charAt(position);
                    // A space is code 32, below 33, so it skips the remap and the separator stays
                    // a single space.
                    if (!(code > 127) && !(code < 33)) {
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
    }
    /**
     * Works like createDecodedException but with a five-character literal: decode, build the
     * Exception, and wrap any failure.
     */
    public void createShortDecodedException(double amount) {
        try {
            char[] chars = new char[5];
            for (int position = 0; position < 5; position++) {
                int code = "FcJxI".charAt(position);
                if (!(code > 127) && !(code < 33)) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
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
    public void createHashtable(double amount, double factor, long timestamp, double rate) {
        new Hashtable();
    }
}
