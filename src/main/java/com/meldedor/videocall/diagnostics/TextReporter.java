/*
 * Prints decoded text and a small product table to standard output and writes debug log entries,
 * with no fields shared between methods. printDecodedStack and printMultiplicationTable fill a
 * Stack through HelperFunctions.pushAndAdvance and then pop it, so entries come out in reverse of
 * push order. printMultiplicationTable also prints the same 3 by 4 table that printTableAndBuild
 * prints. throwDecodedException ends by throwing a RuntimeException whose cause carries a decoded
 * ten-character message, and the other methods only allocate local objects or do nothing.
 */
package com.meldedor.videocall.diagnostics;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class TextReporter {
    /**
     * Allocates two date formatters, a decimal formatter and an exception, none of which leave the
     * method; all three parameters are ignored.
     */
    public void initFormatters(double d, String s1, String s2) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        DecimalFormat decFmt = new DecimalFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        JarException jarEx = new JarException();
    }

    /**
     * The Date and the list are local and discarded, so no timestamp is returned or stored.
     */
    public void createTimestamp() {
        List<String> list = new ArrayList<>();
        Date d = new Date();
    }

    public void printDecodedStack(String s, int x, float f1) {
        Map<String, String> map = new HashMap<>();
        List<Integer> nums = new ArrayList<>();
        Map<String, Integer> counts = new HashMap<>();
        Stack<String> stack = new Stack<>();
        // The header has no increment; i becomes whatever pushAndAdvance returns, so the loop ends
        // when that return value reaches 10.
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[6];
            for (int j = 0; j < 6; j++) {
                int ch = "Uvtkpi".charAt(j);
                // Characters from 33 to 127 are shifted, all others are kept as they are
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    // A negative shiftChar result gets 94 added before 33 restores the offset.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[j] = (char) ch;
            }
            i = HelperFunctions.pushAndAdvance(chars, builder, i, stack, i, 1);
        }
        // Popping empties the stack and prints the most recently pushed entry first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * The try block throws its own Exception, which the catch turns into a RuntimeException, so a
     * normal call never returns. Callers must expect this unchecked exception, whose cause carries
     * the decoded text as its message.
     */
    public void throwDecodedException() {
        try {
            char[] chars = new char[10];
            for (int i = 0; i < 10; i++) {
                // Each of the ten characters inside 33..127 goes through shiftChar; any other code
                // is copied unchanged.
                int ch = "hTrYeTgdKq".charAt(i);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[i] = (char) ch;
            }
            String message = new String(chars);
            throw new Exception(message);
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void printMultiplicationTable(double d1, double d2, double d3, double d4, double d5, long l, float f1, double d6) {
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[6];
            for (int j = 0; j < 6; j++) {
                int ch = "Uvtkpi".charAt(j);
                if (ch <= 127 && ch >= 33) {
                    // Uses HelperFunctions.rotateChar with step 2, unlike the shiftChar call with
                    // step -2 in printDecodedStack.
                    int shifted = HelperFunctions.rotateChar(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[j] = (char) ch;
            }
            i = HelperFunctions.pushAndAdvance(chars, builder, i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Second phase: cell [r][c] holds (r + 1) * (c + 1), so the last row holds 3, 6, 9 and 12,
        // each printed together with the separator.
        int[][] tbl = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                tbl[r][c] = (r + 1) * (c + 1);
                StringBuilder cellBuilder = new StringBuilder().append(tbl[r][c]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    // The source is a single space, code 32, outside 33..127, so the separator is
                    // always a space.
                    int ch = " ".charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.rotateChar(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    separator[k] = (char) ch;
                }
                ImageCaptureHelper.printChars(separator, cellBuilder, System.out);
            }
            System.out.println();
        }
    }

    /**
     * All seven parameters are ignored, and the manifest stays empty and local.
     */
    public void prepareManifest(int i, String s1, long l, boolean b1, String s2, float f1, int x) {
        DecimalFormat decFmt = new DecimalFormat();
        List<String> lines = new ArrayList<>();
        Manifest manifest = new Manifest();
    }

    /**
     * Builds four unused formatters and a map, then writes one decoded debug entry.
     */
    public void logFormatted(double d, int n, boolean b1, boolean b2) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        DecimalFormat decFmt = new DecimalFormat();
        Map<String, Integer> map = new HashMap<>();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Log.d(MediaHelper.decode("wXE"), MediaHelper.decode("GkdfaHavPLlSUG"));
    }

    /**
     * Prints the same 3 by 4 product table and logs one decoded entry. It returns a new empty
     * StringBuilder rather than anything built here, and b is ignored.
     */
    public StringBuilder printTableAndBuild(boolean b) {
        List<String> items = new ArrayList<>();
        int[][] tbl = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                tbl[r][c] = (r + 1) * (c + 1);
                StringBuilder cellBuilder = new StringBuilder().append(tbl[r][c]);
                char[] separator = new char[1];
                int ch = " ".charAt(0);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.rotateChar(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                separator[0] = (char) ch;
                ImageCaptureHelper.printChars(separator, cellBuilder, System.out);
            }
            System.out.println();
        }
        Log.d(MediaHelper.decode("Pso"), MediaHelper.decode("jS\\juST"));
        return new StringBuilder();
    }

    /**
     * The three hooks have empty bodies and run no code; idleHookThree also ignores its arguments.
     */
    public void idleHookOne() { }
    public void idleHookTwo() { }
    public void idleHookThree(float f1, long l1) { }
}
