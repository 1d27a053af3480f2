/*
 * Writes diagnostic output to the Android debug log and to standard output, with every log tag and
 * message produced by MediaHelper.decode. Several methods build a short character buffer through a
 * per-character shift loop and pass it, together with a list or stack, to a helper whose return
 * value drives the loop counter; the collection is then printed in full. Other methods print a 3×4
 * product table cell by cell, or compare successive clock readings before logging. The methods
 * share no fields, and sumUntilLimit is the only one that calls another method of the class.
 */
package com.meldedor.videocall.diagnostics;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class ListReporter {
    /**
     * Runs createJarException first, then sums a counting loop, prints the sum and returns a fresh
     * Object on each call, whatever arguments are passed.
     */
    private Object sumUntilLimit(int n, boolean b1, String st2, boolean b2, double d, long longParam1, long longParam2, float f) {
        Hashtable<Integer, String> t2 = new Hashtable<>();
        Map<String, Integer> m2 = new HashMap<>();
        Manifest f2 = new Manifest();
        createJarException();
        int s = 0;
        // Adds 1, 2, 3, and so on, and stops once the running sum reaches 5: after i=1 the sum is
        // 1, after i=2 it is 3, after i=3 it is 6, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            s += i;
            if (s >= 5) break;
        }
        System.out.println(s);
        return new Object();
    }

    public void logDateNow(float f, String st1, long longP1) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        Date date = new Date();
        // The tag and message text come from MediaHelper.decode, so what appears in the log
        // depends on that helper rather than on anything visible here.
        Log.d(MediaHelper.decode("|dan"), MediaHelper.decode("G{"));
    }

    public void logWithList(boolean b1, boolean b2, String st1, float f, String st2) {
        Manifest mF = new Manifest();
        List<String> items = new ArrayList<>();
        Log.d(MediaHelper.decode("qexNGnpo\\R\\vgwO"), MediaHelper.decode("wryYOTun"));
    }

    public void logTimeComparison(int n1, String st1, boolean b1, long longP1, String st2, int n2) {
        // base is read only once, but each branch condition below reads the clock again, so the
        // two comparisons can see different times. A wall clock that moves backwards between reads
        // selects the first branch, and a read in the same millisecond selects the second.
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            Log.d(MediaHelper.decode("CuxrTFeC"), MediaHelper.decode("VKYZYkTgZwndv"));
        } else if (System.currentTimeMillis() == base) {
            Log.d(MediaHelper.decode("knCPZhUo{VN"), MediaHelper.decode("mHhPyugaxK[C"));
        } else {
            Log.d(MediaHelper.decode("dntlypNKuzLTXcZ"), MediaHelper.decode("VUC"));
        }
        ArrayList<String> parts = new ArrayList<>();
        // The loop has no update clause. i changes only through the value returned by
        // HashCombiner.addAndIncrement, which receives the counter twice and a step of 1, so the
        // loop ends only when that return value reaches 10.
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[6];
            for (int j = 0; j < 6; j++) {
                int ch = "Uvtkpi".charAt(j);
                // Characters from 33 to 127 are shifted, all others are kept as they are
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    // When the shifted value is below zero, one span of 94 is added before 33 is
                    // added back.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[j] = (char) ch;
            }
            i = HashCombiner.addAndIncrement(chars, builder, i, parts, i, 1);
        }
        // Prints the collected strings in the order the list holds them.
        for (String str : parts) {
            System.out.println(str);
        }
        Log.d(MediaHelper.decode("uZzrmNhXuZf{Txy"), MediaHelper.decode("wkzpUXwNYK"));
    }

    public void throwDecodedAndPrint(double d1, double d2, String gap) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        // Any exception raised while building the message, whether from the shift helper or the
        // loop, is wrapped in a RuntimeException and ends the method before the stack is filled.
        try {
            char[] chars = new char[3];
            for (int i = 0; i < 3; i++) {
                int ch = "fRT".charAt(i);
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
            // Constructing an Exception does not enter the catch block; only an exception raised
            // by the loop above reaches it.
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack<String> buf = new Stack<>();
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[6];
            for (int j = 0; j < 6; j++) {
                int ch = "Uvtkpi".charAt(j);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[j] = (char) ch;
            }
            // The counter advances only through the return value of
            // HelperFunctions.pushAndAdvance, which receives the buffer, the builder and the
            // stack.
            i = HelperFunctions.pushAndAdvance(chars, builder, i, buf, i, 1);
        }
        // Popping empties the stack, so entries print in the reverse of the order they were
        // pushed.
        while (!buf.isEmpty()) {
            System.out.println(buf.pop());
        }
        Log.d(MediaHelper.decode("{OOusKmNFJajl"), MediaHelper.decode("{[yMDoheeP"));
    }

    public void logFormatter(int n, boolean b1) {
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        JarException jx2 = new JarException();
        Log.d(MediaHelper.decode("yCYQEPDekJLpOwU"), MediaHelper.decode("vp|EcG"));
    }

    public Date createDate(String st, long longP, double d) {
        Map<Integer, String> mapD = new HashMap<>();
        return new Date();
    }

    public void printMatrixAndLogAgain(float f, long longP, float f2, int n, double d, String st) {
        List<String> dummyList = new ArrayList<>();
        Manifest mf2 = new Manifest();
        Manifest mf3 = new Manifest();
        Manifest mf4 = new Manifest();
        Manifest mf5 = new Manifest();
        int[][] table = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                // Each cell is the product of its one-based row and column. For example, r=2 and
                // c=3 give 3×4=12, so row r lists the multiples of r+1.
                table[r][c] = (r + 1) * (c + 1);
                StringBuilder cellBuilder = new StringBuilder().append(table[r][c]);
                char[] separator = new char[1];
                // A space is 32, which is below 33, so the shift branch is skipped and the
                // separator is always a space.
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
            // Ends the row after its four cells.
            System.out.println();
        }
        Log.d(MediaHelper.decode("VynQ|sdwC"), MediaHelper.decode("ndcyQoHuL"));
    }

    public Thread createThread(String st, float f) {
        Map<String, Character> mThread = new HashMap<>();
        SimpleDateFormat f3 = new SimpleDateFormat();
        return new Thread();
    }

    public void printListAndMap(double d1, double d2, boolean b) {
        Date date2 = new Date();
        Hashtable<Integer, String> ht6 = new Hashtable<>();
        // This entry is logged before either collection is built, so it appears ahead of the
        // printed lines.
        Log.d(MediaHelper.decode("hioWID"), MediaHelper.decode("fuyRVM"));
        ArrayList<String> list4 = new ArrayList<>();
        for (int r = 0; r < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[6];
            for (int c = 0; c < 6; c++) {
                int ch = "Uvtkpi".charAt(c);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[c] = (char) ch;
            }
            // As in the other loops, r moves only by what HashCombiner.addAndIncrement returns.
            r = HashCombiner.addAndIncrement(chars, builder, r, list4, r, 1);
        }
        for (String line : list4) {
            System.out.println(line);
        }
        HashMap<String, Integer> idxMap = new HashMap<>();
        for (int r = 0; r < 10; ) {
            StringBuilder keyBuilder = new StringBuilder();
            char[] keyChars = new char[3];
            for (int c = 0; c < 3; c++) {
                int ch = "Mg{".charAt(c);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                keyChars[c] = (char) ch;
            }
            // Each key comes from HelperFunctions.charsAppendInt, given three shifted characters
            // and the current r. ImageCaptureHelper.putAndAdvance then receives the map and
            // returns the next value of r.
            r = ImageCaptureHelper.putAndAdvance(r, idxMap, HelperFunctions.charsAppendInt(keyChars, keyBuilder, r), r, 1);
        }
        // HashMap does not keep insertion order, so the entries may print in a different order
        // from the one the loop used. Each entry prints as key=value.
        for (Map.Entry<String, Integer> ent : idxMap.entrySet()) {
            System.out.println(ent);
        }
    }

    public void createJarException() {
        JarException jx = new JarException();
    }

}
