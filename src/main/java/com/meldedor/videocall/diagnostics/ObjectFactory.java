/*
 * Groups instance methods with no fields. Most allocate formatters, manifests, tables or lists
 * that stay local and are discarded, and a few print decoded text or write one debug log entry.
 * collectAndPrintIterator passes a fixed six-character string through
 * ImageCaptureHelper.shiftChar, lets HashCombiner.addAndIncrement work on a list, and then prints
 * that list in order. throwAndReport continues into createManifests, createObjectAndLists calls
 * createEmptyObjects, and recurseWithArgs calls itself at most once.
 */
package com.meldedor.videocall.diagnostics;

import logger.HashCombiner;

import android.util.Log;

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

import unnamed.ImageCaptureHelper;

public class ObjectFactory {
    /**
     * The Exception is only constructed, so the catch handles only errors raised while decoding
     * its message, wrapping them in RuntimeException. Without such an error, control moves on to
     * createManifests.
     */
    private void throwAndReport(long longParam) {
        try {
            new Exception(MediaHelper.decode("nMzrcx|Sa[sWl"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        createManifests(MediaHelper.decode("qtrx{"), MediaHelper.decode("IkaEwJv"), 1.2100257781206554);
    }
    public void createFormatters(double d) {
        // Five date formatters, a manifest and a decimal formatter stay local, and the double
        // parameter is ignored.
        SimpleDateFormat s1 = new SimpleDateFormat();
        SimpleDateFormat s2 = new SimpleDateFormat();
        SimpleDateFormat s3 = new SimpleDateFormat();
        SimpleDateFormat s4 = new SimpleDateFormat();
        SimpleDateFormat s5 = new SimpleDateFormat();
        Manifest mf = new Manifest();
        DecimalFormat fmt = new DecimalFormat();
    }

    public void createEmptyObjects(float f1, float f2, double d) {
        HashMap<Integer, String> map = new HashMap<>();
        JarException jarEx = new JarException();
    }

    /**
     * Creates seven empty manifests and a list, all discarded on return; all three parameters are
     * ignored.
     */
    public void createManifests(String st2, String st3, double d) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
        List<String> list = new ArrayList<>();
    }

    /**
     * With b1 false it calls itself once with b1 true, which stops the recursion, so depth never
     * exceeds two frames. With b1 true it returns right after creating a Date.
     */
    public void recurseWithArgs(String st2, int n, double d, boolean b1, String st2b, String st2c) {
        Date date2 = new Date();
        if (!b1) {
            recurseWithArgs(MediaHelper.decode("UTvm"), 7790, -6.172279452347515, true, MediaHelper.decode("JcdgvMFO"), MediaHelper.decode("{ra\\jUz"));
        }
    }

    /**
     * The manifest, the three tables and the Date are local, and none of the eight parameters is
     * read.
     */
    public void createHashtables(String st1, String st2, boolean b1, int n, String st3, String st4, boolean b2, double d) {
        Manifest m1 = new Manifest();
        Hashtable<String, String> ht1 = new Hashtable<>();
        Hashtable<String, String> ht2 = new Hashtable<>();
        Hashtable<String, String> ht3 = new Hashtable<>();
        Date date2 = new Date();
    }

    /**
     * Returns a new Object on every call, after passing fixed values to createEmptyObjects, which
     * ignores them.
     */
    public Object createObjectAndLists() {
        Date date3 = new Date();
        DecimalFormat fmt3 = new DecimalFormat();
        List<String> list3 = new ArrayList<>();
        Map<String, String> map3 = new HashMap<>();
        createEmptyObjects(-7.767336f, -0.5854702f, 1.4377437933851411);
        return new Object();
    }

    /**
     * Returns a fresh empty StringBuilder each time; its nine parameters and two maps do not
     * affect the result.
     */
    public StringBuilder buildEmptyBuilder(float f1, double d1, int i1, int i2, String st1, double d2, int i3, String st2, int i4) {
        HashMap<Integer, String> hash1 = new HashMap<>();
        HashMap<Integer, String> hash2 = new HashMap<>();
        return new StringBuilder();
    }

    public void collectAndPrintIterator(boolean b1, long longParam1, long longParam2, String st2, int n, int cnt, int n2, double d, float f1) {
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        ArrayList<String> list4 = new ArrayList<>();
        // The loop header never increments r2. It takes the value returned by addAndIncrement,
        // which also receives list4, so the loop stops only when that value reaches 10.
        for (int r2 = 0; r2 < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[6];
            for (int c2 = 0; c2 < 6; c2++) {
                int ch = "Uvtkpi".charAt(c2);
                // Characters from 33 to 127 are shifted, all others are kept as they are
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    // A negative shift result is raised by 94 before 33 is added back.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[c2] = (char) ch;
            }
            r2 = HashCombiner.addAndIncrement(chars, builder, r2, list4, r2, 1);
        }
        // Prints list4 in list order after the filling loop has finished.
        for (String str : list4) {
            System.out.println(str);
        }
    }

    /**
     * The six lists stay empty. An exception from decoding the message is rethrown as
     * RuntimeException and skips the log call; otherwise one decoded debug entry is written.
     */
    public void logAfterException(boolean b1, float f1, double nums, int n1, long longParam2, int n2) {
        List<String> err2 = new ArrayList<>();
        List<String> err3 = new ArrayList<>();
        List<String> err4 = new ArrayList<>();
        List<String> err5 = new ArrayList<>();
        List<String> err6 = new ArrayList<>();
        List<String> err7 = new ArrayList<>();
        try {
            new Exception(MediaHelper.decode("kuCHQKnorLQ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(MediaHelper.decode("vRTo"), MediaHelper.decode("tIWxdpGuLXpjeHV"));
    }

    /**
     * Accepts nine parameters and ignores all of them.
     */
    public void noOpWithParams(String txt, String str2, float limit, String st3, int i1, String st5, int i2, String pw, boolean b1) {
    }
}
