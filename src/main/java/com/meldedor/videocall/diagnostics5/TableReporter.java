/*
 * Prints table-style output: 3×4 product grids, a running sum of odd numbers, entries built by
 * helper-driven loops into a Stack or a HashMap, and a few methods that only construct formatters,
 * dates or strings. printGridAndStamp is the only method that calls others in the class, running
 * createEmptyString before its grid and createStamp after it. No fields are kept, so each call
 * stands alone.
 */
package com.meldedor.videocall.diagnostics5;

import app.login.HelperFunctions;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class TableReporter {

    /**
     * Builds seven empty Hashtables and a default SimpleDateFormat, then runs a loop with an empty
     * body 50 times; nothing is returned or printed.
     */
    private void initTables(double ratio, boolean enabled, double scale) {

        Hashtable<String, Integer> alpha = new Hashtable<>();
        Hashtable<String, String> beta = new Hashtable<>();
        Hashtable<String, String> gamma = new Hashtable<>();
        Hashtable<String, Integer> delta = new Hashtable<>();
        Hashtable<String, Boolean> epsilon = new Hashtable<>();
        Hashtable<String, Long> zeta = new Hashtable<>();
        Hashtable<String, Float> eta = new Hashtable<>();

        SimpleDateFormat formatter = new SimpleDateFormat();

        for (int p = 0; p < 50; p++) ;
    }

    /**
     * Adds the odd numbers 1 to 10 one at a time and prints the total after each step: 1, 4, 9,
     * 16, 25.
     */
    public void printOddTotals(double m, double n) {

        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    /**
     * Only constructs a DecimalFormat and a Manifest; none of the nine parameters are read.
     */
    public void prepareFormats(float weight, double width, String entry, double rate, float threshold, long start, long end, int count,
                               String owner) {

        DecimalFormat df = new DecimalFormat();
        Manifest m = new Manifest();
    }

    /**
     * The Stack is passed to the helper on every pass of the loop and later emptied by popping, so
     * printing runs in reverse push order.
     */
    public void printStack(String title, double amount, String header, String footer, boolean enabled, boolean verbose) {

        SimpleDateFormat sdf = new SimpleDateFormat();
        Stack<String> elements = new Stack<>();
        StringBuilder builder;
        char[] chars;
        // The helper receives the newly filled chars and builder and returns the next index; the
        // loop ends once that value reaches 10.
        for (int idx = 0; idx < 10; idx = HelperFunctions.pushAndAdvance(chars, builder, idx, elements, idx, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // shift printable characters
            for (int c = 0; c < 6; c++) {
                int ch = "Uvtkpi".charAt(c);
                if (ch <= 127 && ch >= 33) {
                    // Only codes in 33..127 go through sumModulo; a negative result gets 94 added
                    // once before 33 is restored.
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[c] = (char) ch;
            }
        }

        while (!elements.isEmpty()) System.out.println(elements.pop());
    }

    public void printGridAndStamp(int limit, double scale, int offset, double ratio, float weight) {

        // The empty string this returns is discarded; the call comes before the grid is printed.
        createEmptyString(3553, -0.5437089f, 1057, 300, 2493);

        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell values are one-based row times column, so the last row reads 3, 6, 9, 12.
                grid[i][j] = (i + 1) * (j + 1);
                StringBuilder cell = new StringBuilder().append(grid[i][j]);
                char[] separator = new char[1];
                // shift printable characters
                int ch = " ".charAt(0);
                // The separator literal is a space (code 32), below 33, so it skips the shift and
                // stays a space.
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.wrapModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                separator[0] = (char) ch;
                ImageCaptureHelper.printChars(separator, cell, System.out);
            }
            System.out.println();
        }

        // The three String arguments are decoded first, left to right, then createStamp runs; it
        // only builds a Date.
        createStamp(MediaHelper.decodeText("mYdWZNs[O"), 4.59908863337205d,
                MediaHelper.decodeText("timLVRSe"), -5.675837222057804d, -7.871609512326051d,
                MediaHelper.decodeText("V"), 0.08862072f, -0.24308181f, false);
    }

    /**
     * Prints the 3×4 product grid twice, then fills a HashMap in a helper-driven loop and prints
     * each entry.
     */
    public void printAllTables(String name, boolean enabled, long timeout) {

        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                StringBuilder cell = new StringBuilder().append(grid[i][j]);
                char[] separator = new char[1];
                // shift printable characters
                for (int c = 0; c < 1; c++) {
                    int ch = " ".charAt(c);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.wrapModulo(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    separator[c] = (char) ch;
                }
                ImageCaptureHelper.printChars(separator, cell, System.out);
            }
            System.out.println();
        }

        // This second grid repeats the first exactly, so the same twelve products are printed
        // again.
        int[][] secondGrid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                secondGrid[i][j] = (i + 1) * (j + 1);
                StringBuilder cell = new StringBuilder().append(secondGrid[i][j]);
                char[] separator = new char[1];
                // shift printable characters
                for (int c = 0; c < 1; c++) {
                    int ch = " ".charAt(c);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.wrapModulo(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    separator[c] = (char) ch;
                }
                ImageCaptureHelper.printChars(separator, cell, System.out);
            }
            System.out.println();
        }

        HashMap<String, String> t1 = new HashMap<>();

        StringBuilder builder;
        char[] chars;
        // In the update, appendChars runs first as the third argument of putAndSum, taking the
        // chars just filled; putAndSum also gets the map and returns the next index.
        for (int i = 0; i < 10; i = ImageCaptureHelper.putAndSum(i, t1,
                HelperFunctions.appendChars(chars, builder, i), i, 1)) {
            builder = new StringBuilder();
            chars = new char[3];
            // shift printable characters
            for (int c = 0; c < 3; c++) {
                int ch = "Mg{".charAt(c);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.wrapModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[c] = (char) ch;
            }
        }

        // HashMap iteration order is unspecified, so entries may not print in the order they were
        // added.
        for (Map.Entry<String, String> entry : t1.entrySet()) System.out.println(entry);
    }

    /**
     * Builds two DecimalFormats and one SimpleDateFormat with default settings and keeps none of
     * them.
     */
    public void createFormatters(float weight, long start, double rate, float threshold, int count, double scale, int limit, boolean enabled, int retries) {

        DecimalFormat first = new DecimalFormat();

        SimpleDateFormat second = new SimpleDateFormat();

        DecimalFormat third = new DecimalFormat();
    }

    /**
     * All nine parameters are ignored; the only work is creating a Date for the current time.
     */
    public void createStamp(String alpha, double beta, String gamma, double delta, double epsilon,
                            String zeta, float eta, float theta, boolean iota) {

        Date stamp = new Date();
    }

    /**
     * new String() gives an empty string, so every call returns "" whatever the arguments.
     */
    public String createEmptyString(int unusedInt, float unusedFloat, int width, int height, int depth) {

        String returnValue = new String();
        return returnValue;
    }

    /**
     * Allocates one empty list and returns nothing.
     */
    public void createList(boolean ignored) {

        ArrayList<String> list = new ArrayList<>();
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void doNothing() { }
}
