/*
 * Prints a 3-by-4 multiplication grid to standard output, builds character buffers from fixed
 * literals, and writes debug log lines whose tag and message both come from
 * MediaHelper.decodeText. printMatrix and printCharSequence are the methods that write to
 * System.out. Most other public methods only allocate formatters, manifests, maps or exceptions
 * and then return. runDemo calls logCollections, and logStart calls logJarError, which only
 * constructs a JarException. The class has no fields, so calls share no state and can come in any
 * order.
 */
package com.meldedor.videocall.diagnostics4;

import android.util.Log;

import java.io.PrintStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import logger.HashCombiner;

import login.ActivityFragmentHolder;

import unnamed.ImageCaptureHelper;

public class MatrixPrinter {
    
    /**
     * Builds a four-character buffer inside a try whose catch rethrows any failure as a
     * RuntimeException. It then runs a ten-round collection loop and prints every string in lines.
     */
    private void printCharSequence() {
        try {
            char[] buffer = new char[4];
            // Shift printable characters (33..127) within a 94-character range
            for (int p = 0; p < 4; p++) {
                // Only codes 33 through 127 go through offsetModulo. A negative result gets 94
                // added before the 33 offset is restored, and any other character is copied
                // unchanged.
                int ch = "FyeC".charAt(p);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.offsetModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                buffer[p] = (char) ch;
            }
            String text = new String(buffer);
            // The exception is constructed but never thrown, so the catch below sees only failures
            // raised while building the buffer or the string.
            new java.lang.Exception(text);
        } catch (java.lang.Exception ex9) {
            throw new RuntimeException(ex9);
        }

        ArrayList<String> lines = new ArrayList<>();
        StringBuilder sb;
        char[] buffer;

        // The counter takes whatever value collectAndAdvance returns, so that helper decides both
        // the number of rounds and what ends up in lines. buffer and sb are assigned in the body
        // before the update runs, which meets Java's definite-assignment rule.
        for (int i = 0; i < 10; i = HashCombiner.collectAndAdvance(buffer, sb, i, lines, i, 1)) {
            sb = new StringBuilder();
            buffer = new char[6];
            for (int p = 0; p < 6; p++) {
                int ch = "Uvtkpi".charAt(p);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.offsetModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                buffer[p] = (char) ch;
            }
        }

        // Prints lines in insertion order. Nothing is printed if the helper added no entries.
        for (String ln : lines) {
            System.out.println(ln);
        }
    }
    private void logStart(String param1) {

        logJarError(MediaHelper.decodeText("MSd\\MlYd"), true);

        // Reads the clock once, then compares fresh readings against it. The first branch logs
        // only if the clock stepped backwards, the second only if both reads fall in the same
        // millisecond, and otherwise the third branch logs.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            Log.d(MediaHelper.decodeText("p{[QIpUe"), MediaHelper.decodeText("RZwY{R"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(MediaHelper.decodeText("UkOiso"), MediaHelper.decodeText("qwdczhLc"));
        } else {
            Log.d(MediaHelper.decodeText("TFmGWuTpdWIc"), MediaHelper.decodeText("PMyRs{gnIDPno"));
        }
    }

    /**
     * Returns a Date holding the time of the call. Neither the parameters nor the two formatters
     * affect the result.
     */
    public Date currentStamp(String param1, String param2, boolean param3, double param4) {

        DateFormat format = new SimpleDateFormat();
        DateFormat format2 = new SimpleDateFormat();

        Date stamp = new Date();
        return stamp;
    }
    public void printMatrix(float param1, String param2, boolean param3) {

        Date stamp = new Date();
        DateFormat format = new SimpleDateFormat();

        // Each cell is the product of its 1-based row and column, so row 3 prints 3, 6, 9, 12 and
        // the last cell is 3 * 4 = 12.
        int[][] grid = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(grid[i][j]);
                char[] separator = new char[1];
                for (int p = 0; p < 1; p++) {
                    // The separator source is a space, code 32, which fails the lower bound of 33.
                    // It is therefore never shifted and stays a space.
                    int ch = " ".charAt(p);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ActivityFragmentHolder.shiftModulo(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    separator[p] = (char) ch;
                }
                ImageCaptureHelper.appendAndPrint(separator, cell, out);
            }

            // Ends the row after its four cells have been handed to appendAndPrint.
            System.out.println();
        }
    }
    public void awaitBuffer(int param1, String param2) {

        DateFormat format = new SimpleDateFormat();
        Manifest manifest = new Manifest();

        Date ts = new Date();

        Map<String, String> mm = new HashMap<>();

        Log.d(MediaHelper.decodeText("eIlc"), MediaHelper.decodeText("RpwkaYjXVp"));

        // z is assigned only inside the try, and the catch always rethrows, so z is definitely 0
        // when the loop starts. The loop has an empty body and counts z from 0 to 60.
        int z;
        try {
            new java.lang.Exception(MediaHelper.decodeText("XsmFIJWdDxr"));
            z = 0;
        } catch(java.lang.Exception EX11){ throw new RuntimeException(EX11); }


        for(; z < 60; z++);
    }
    public void touchResources(float param1, int param2) {

        Date stamp = new Date();
        JarException error = new JarException();
        DecimalFormat df = new DecimalFormat();
        JarException E2 = new JarException();
        Manifest m4 = new Manifest();
    }

    public void runDemo() {

        Manifest m1 = new Manifest();


        // The fifth argument is built by HashCombiner.combine from two literals and one decoded
        // string. The values passed do not change what logCollections does.
        logCollections(4891, 7823, 2.1324114513733172, true, HashCombiner.combine("XiO{jFr{z", MediaHelper.decodeText("zcpD"), "pkr|WMUwE"), -5.197498610037262, 4.298501286468849, -0.5782782F);
    }
    
    public void logCollections(int param1, long param2, double param3, boolean param4, String param5, double param6, double param7, float param8) {


        // Both collections stay empty. The method's only effect is its single debug log call.
        Map<String, String> map1 = new Hashtable<>();
        List<String> l1 = new ArrayList<>();

        Log.d(MediaHelper.decodeText("cdgq"), MediaHelper.decodeText("waNhCVOwIfKco"));
    }

    public void logJarError(String param1, boolean param2) {
        JarException FX = new JarException();
    }

    public void noOpSink(double param1, int param2) {

    }

    public void createMapHolder(String param1, float param2, float param3, float param4, int param5) {

        Map<String, String> h1 = new HashMap<>();

    }
}
