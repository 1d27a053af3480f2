/*
 * Writes debug log lines whose tags and texts come from MediaHelper.decodeText, mostly picked by
 * comparing two clock readings, and prints the fixed 3 by 4 multiplication table or a stack of
 * built strings. forwardTimingLog passes a decoded label and fixed numbers to logTiming, whose
 * output depends only on the clock. logTimestamp and createStamp each return a new Date holding
 * the time of the call. The class has no fields, so calls can come in any order.
 */
package com.meldedor.videocall.diagnostics5;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class TimingLogger2 {

        /**
         * Logs one of three lines, chosen by whether a second clock reading is before, equal to or
         * after the first, then returns a Date created after that check.
         */
        private Date logTimestamp() {
            Map<String,String> map = new Hashtable<>();
            SimpleDateFormat sdf = new SimpleDateFormat();
            List<String> list = new ArrayList<>();
            long t = System.currentTimeMillis();
            if (System.currentTimeMillis() < t) {
                Log.d(MediaHelper.decodeText("EVg"), MediaHelper.decodeText("TJOaIHqjf|"));
            } else {
                if (System.currentTimeMillis() == t) {
                    Log.d(MediaHelper.decodeText("WtcN"), MediaHelper.decodeText("[inCrl"));
                } else {
                    Log.d(MediaHelper.decodeText("DVeWihQysjsU|O["), MediaHelper.decodeText("V{"));
                }
            }
            Date d = new Date();
            return d;
        }
    /**
     * Exactly one of the three Log.d calls runs; neither parameter affects which one.
     */
    public void logClockState(long flag1, int param) {
            Map<String,String> map = new Hashtable<>();
            long t = System.currentTimeMillis();
            if (System.currentTimeMillis() < t) {
                Log.d(MediaHelper.decodeText("Cleyxsfs[["), MediaHelper.decodeText("iKzOVNak{Wa|"));
            } else {
                if (System.currentTimeMillis() == t) {
                    Log.d(MediaHelper.decodeText("h|GgTE"), MediaHelper.decodeText("m\\kSTiVLVFj"));
                } else {
                    Log.d(MediaHelper.decodeText("mFQ"), MediaHelper.decodeText("Tp"));
                }
            }
        }
    public void touchManifest(String param) {
            Manifest mf = new Manifest();
            SimpleDateFormat sdf = new SimpleDateFormat();
        }
    /**
     * The inner loop over k runs once because the separator literal has one character, a space,
     * which stays unshifted since 32 is below 33.
     */
    public void printMatrix(float f1, boolean flag2, String param) {
            for (int k = 0; k < 73; k++) {
            }
            int[][] arr = new int[3][4];
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 4; j++) {
                    arr[i][j] = (i + 1) * (j + 1);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder().append(arr[i][j]);
                    char[] chars = new char[1];
                    for (int k = 0; k < 1; k++) {
                        int c = " ".charAt(k);
                        // Only printable ASCII characters are shifted
                        if (c <= 127 && c >= 33) {
                            int shifted = HelperFunctions.shiftChar(c, -33, 2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            c = shifted + 33;
                        }
                        chars[k] = (char) c;
                    }
                    // Gets each product with its trailing separator and System.out; the println
                    // after each row ends the line.
                    ImageCaptureHelper.printCell(chars, builder, out);
                }
                System.out.println();
            }
        }
    /**
     * The decoded label and the fixed numbers are passed on, but logTiming's branch depends only
     * on the clock.
     */
    public void forwardTimingLog(String flag1, int count, long l1, double d1) {
            String label = MediaHelper.decodeText("OHOes");
            logTiming(label, 0.6634690106331325, true, 0.0f, -5.315086500648327, -0.6366416996127335, MediaHelper.decodeText("gadz"));
        }
    /**
     * Builds strings with offsetChar at a shift of -2, pushes them through pushAndAdvance, then
     * prints them in reverse push order.
     */
    public void printStack() {
            Stack<String> s = new Stack<>();
            StringBuilder builder;
            char[] chars;
            // Because the update runs after the body, chars and builder are assigned before
            // pushAndAdvance reads them, and its return value becomes the next i.
            for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, builder, i, s, i, 1)) {
                builder = new StringBuilder();
                chars = new char[6];
                for (int k = 0; k < 6; k++) {
                    int c = "Uvtkpi".charAt(k);
                    // Only printable ASCII characters are shifted
                    if (c <= 127 && c >= 33) {
                        int shifted = ImageCaptureHelper.offsetChar(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[k] = (char) c;
                }
            }
            // Pops until empty, so the last string pushed is printed first.
            while (!s.isEmpty()) {
                System.out.println(s.pop());
            }
        }
    /**
     * Writes one of three log lines by comparing a fresh clock reading with t, read just before;
     * none of the seven parameters affects the choice.
     */
    public void logTiming(String param, double d1, boolean flag2, float f1, double d3, double d4, String text) {
            Map<String,String> map = new HashMap<>();
            List<String> list = new ArrayList<>();
            List<String> list2 = new ArrayList<>();
            Map<String,String> map2 = new Hashtable<>();
            long t = System.currentTimeMillis();
            if (System.currentTimeMillis() < t) {
                Log.d(MediaHelper.decodeText("Sq"), MediaHelper.decodeText("qScQPY\\fl|DhVHV"));
            } else {
                if (System.currentTimeMillis() == t) {
                    Log.d(MediaHelper.decodeText("iN"), MediaHelper.decodeText("nr"));
                } else {
                    Log.d(MediaHelper.decodeText("{VTOOGlqSdtd"), MediaHelper.decodeText("TSUaTqL"));
                }
            }
        }

    /**
     * Writes one log line regardless of param.
     */
    public void logDefault(String param) {
            Date d = new Date();
            DecimalFormat df = new DecimalFormat();
            List<String> list = new ArrayList<>();
            Log.d(MediaHelper.decodeText("MOWVFmmv"), MediaHelper.decodeText("Nw"));
        }
    public void touchMap(int param1, String param2, int startIndex, int endIndex) {
            Map<String,String> map = new HashMap<>();
            Date d = new Date();
            Manifest mf = new Manifest();
        }
    /**
     * The clock branch is logged before the table prints, so the log line comes first.
     */
    public void logTimingAndMatrix() {
            long t = System.currentTimeMillis();
            if (System.currentTimeMillis() < t) {
                Log.d(MediaHelper.decodeText("pZx\\"), MediaHelper.decodeText("hN"));
            } else {
                if (System.currentTimeMillis() == t) {
                    Log.d(MediaHelper.decodeText("tS"), MediaHelper.decodeText("FLLoDkZNyQZ"));
                } else {
                    Log.d(MediaHelper.decodeText("jOwVUohrNaCp[t"), MediaHelper.decodeText("nMNaPE"));
                }
            }
            // Same table as printMatrix: cell (i, j) is (i + 1) * (j + 1), for example i = 1, j =
            // 2 gives 6.
            int[][] arr = new int[3][4];
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 4; j++) {
                    arr[i][j] = (i + 1) * (j + 1);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder().append(arr[i][j]);
                    char[] chars = new char[1];
                    int c = " ".charAt(0);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.shiftChar(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[0] = (char) c;
                    ImageCaptureHelper.printCell(chars, builder, out);
                }
                System.out.println();
            }
        }
    /**
     * Returns a new Date set to the time of the call; none of the nine parameters is read.
     */
    public Date createStamp(float pctOrId, long size, long count, double p1, double p2, boolean p3, boolean p4, String desc, double money) {
            Map<String,String> map1 = new Hashtable<>();
            Map<String,String> map2 = new Hashtable<>();
            Map<String,String> map3 = new Hashtable<>();
            Map<String,String> map4 = new Hashtable<>();
            Map<String,String> map5 = new Hashtable<>();
            Map<String,String> map6 = new Hashtable<>();
            List<String> list1 = new ArrayList<>();
            Date d = new Date();
            return d;
        }
    }
