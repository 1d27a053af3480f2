/*
 * Writes timing-labelled diagnostics: debug log entries, strings built by helper-driven ten-step
 * loops into lists or a HashMap, running odd sums and a 3×4 product grid. Some methods return a
 * new Date, Thread or Object created during the call. Log tags and messages are produced at call
 * time by MediaHelper.decodeText. The class keeps no fields, so methods are independent and can
 * run in any order.
 */
package com.meldedor.videocall.diagnostics5;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class TimingReporter2 {

    /**
     * Writes two debug entries with a 59-pass empty loop between them; the DecimalFormat and map
     * are only allocated.
     */
    private void logLoopCount(boolean debugFlag) {

        DecimalFormat fmt = new DecimalFormat();
        HashMap<String, Object> tempMap = new HashMap<>();
        Log.d(MediaHelper.decodeText("xeT{L{C"), MediaHelper.decodeText("XZR{Up"));
        for (int idx = 0; idx < 59; idx++) ;
        Log.d(MediaHelper.decodeText("t{vyZOgWLWzmXaI"), MediaHelper.decodeText("mgyaXpzVElOGo"));
    }


    /**
     * Fills a map through putAndSum and appendChars in the loop update, prints each entry, then
     * returns a new Date taken after the printing.
     */
    public Date buildDateStamp(int count, String label, int count2) {

        HashMap<String, String> settings = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        StringBuilder builder;
        char[] chars;
        // appendChars is evaluated before putAndSum runs, and the chars it receives are those
        // filled by the body just before; putAndSum's result becomes the next i.
        for (int i = 0; i < 10; i = ImageCaptureHelper.putAndSum(i, map,
                HelperFunctions.appendChars(chars, builder, i), i, 1)) {
            builder = new StringBuilder();
            chars = new char[3];
            // shift printable characters
            for (int c = 0; c < 3; c++) {
                int ch = "Mg{".charAt(c);
                if (ch <= 127 && ch >= 33) {
                    // This method uses sumModulo with -2; a negative result is raised by 94 once
                    // before 33 is added back.
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[c] = (char) ch;
            }
        }
        // HashMap iteration order is unspecified, so printed entries need not match insertion
        // order.
        for (Map.Entry<String, String> entry : map.entrySet()) System.out.println(entry);
        return new Date();
    }


    /**
     * Fills a list in a helper-driven loop, prints it, runs a 4-pass empty loop, logs one entry
     * and returns the current Date.
     */
    public Date printListAndDate(double two, String x2, float y) {

        JarException error = new JarException();

        DecimalFormat formatter = new DecimalFormat();

        ArrayList<String> items = new ArrayList<>();

        StringBuilder builder;
        char[] chars;
        for (int i = 0; i < 10; i = HashCombiner.advanceLoop(chars, builder, i, items, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // shift printable characters
            for (int c = 0; c < 6; c++) {
                int ch = "Uvtkpi".charAt(c);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[c] = (char) ch;
            }
        }

        for (String s : items) System.out.println(s);

        for (int step = 0; step < 4; step++) ;

        // Logged only after the list has been printed.
        Log.d(MediaHelper.decodeText("F|ISUCgoGNL{Tu"), MediaHelper.decodeText("zvWmwpI"));

        return new Date();
    }


    /**
     * Prints running odd sums 1, 4, 9, 16, 25, then runs an 18-pass empty loop; the Date and the
     * parameters are not used.
     */
    public void printOddSum(float ratio, int count, long start, long end, long timeout, boolean enabled, int retries, double scale, String label) {

        Date dateObj = new Date();

        int total = 0;

        for (int num = 1; num <= 10; num++)
            if (num % 2 != 0) {
                total += num;
                System.out.println(total);
            }

        for (int idx = 0; idx < 18; idx++) ;
    }


    /**
     * Returns a new Thread that has not been started and has no task, so starting it does nothing;
     * the caches, date and exception are only allocated.
     */
    public Thread createWorkerThread(float wt, boolean active, long duration,
                                     float mem, String token, long workload, double earlierSum) {

        Hashtable<String, String> cache = new Hashtable<>();
        Date stamp = new Date();
        JarException exc = new JarException();
        Hashtable<String, String> records = new Hashtable<>();

        Thread t = new Thread();
        return t;
    }


    /**
     * Creates a JarException, nine Dates and a Manifest, then returns a new Object; none of the
     * parameters are read.
     */
    public Object allocateObjects(String key, double m, long big, double small, int idx,
                                  boolean verify, double ratio) {

        JarException err = new JarException();
        Date idz = new Date();
        Date start = new Date();
        Date finish = new Date();
        Date split = new Date();
        Date hop = new Date();
        Date mark = new Date();
        Date pause = new Date();
        Date resume = new Date();
        Date end = new Date();

        Manifest mf = new Manifest();
        Object root = new Object();

        return root;
    }

    /**
     * Prints the 3×4 grid of one-based row-times-column products, ending each row with println.
     */
    public void printMatrix(boolean ready, boolean freeze, double modulus, double acc) {

        int[][] structure = new int[3][4];

        for (int r = 0; r < 3; r++) {
            for (int col = 0; col < 4; col++) {
                structure[r][col] = (r + 1) * (col + 1);
                StringBuilder cell = new StringBuilder().append(structure[r][col]);
                char[] separator = new char[1];
                // shift printable characters
                for (int c = 0; c < 1; c++) {
                    // The separator is a space (code 32), which fails the >= 33 test and is stored
                    // unchanged.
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
                // printChars is given the cell's number, the separator and System.out for each of
                // the twelve cells.
                ImageCaptureHelper.printChars(separator, cell, System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds strings in a helper-driven loop and prints the list; the JarException and the
     * parameters are not used.
     */
    public void printList(boolean flag, int code, String label, float expr, double result) {

        JarException error = new JarException();
        ArrayList<String> collection = new ArrayList<>();

        StringBuilder builder;
        char[] chars;
        // advanceLoop gets the chars and builder from the current pass and returns the next index;
        // the loop ends at 10 or more.
        for (int i = 0; i < 10; i = HashCombiner.advanceLoop(chars, builder, i, collection, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // shift printable characters
            for (int c = 0; c < 6; c++) {
                int ch = "Uvtkpi".charAt(c);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[c] = (char) ch;
            }
        }

        for (String s : collection) System.out.println(s);
    }

    /**
     * Creates a Date that is not used, then prints the same 3×4 product grid as printMatrix.
     */
    public void printGrid() {

        Date dateA = new Date();

        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // For example, i = 1 and j = 2 give 2 × 3 = 6.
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
    }

    /**
     * Fills a list in a helper-driven loop, prints it, runs a 21-pass empty loop, then logs one of
     * three entries depending on the clock.
     */
    public void logTimingAndList(long mark, float factor) {

        Date current = new Date();

        ArrayList<String> bucket = new ArrayList<>();

        StringBuilder builder;
        char[] chars;
        for (int i = 0; i < 10; i = HashCombiner.advanceLoop(chars, builder, i, bucket, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // shift printable characters
            for (int c = 0; c < 6; c++) {
                int ch = "Uvtkpi".charAt(c);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[c] = (char) ch;
            }
        }

        for (String s : bucket) System.out.println(s);

        for (int counter = 0; counter < 21; counter++) ;

        // Read after the print and loop work; each comparison below reads the clock again.
        long t1 = System.currentTimeMillis();

        // A reading below t1 picks the first entry, an equal millisecond picks the second, and any
        // later reading picks the third.
        if (System.currentTimeMillis() < t1) {
            Log.d(MediaHelper.decodeText("{yUOt{"), MediaHelper.decodeText("z[neLEl"));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(MediaHelper.decodeText("vGK"), MediaHelper.decodeText("tpz\\VsXap"));
        } else {
            Log.d(MediaHelper.decodeText("nPctolftWFygF"), MediaHelper.decodeText("EqjCtdwlKTZwwp"));
        }
    }

    /**
     * Creates a default SimpleDateFormat and keeps no reference to it.
     */
    public void createFormatter() {
        SimpleDateFormat formatZ = new SimpleDateFormat();
    }
}
