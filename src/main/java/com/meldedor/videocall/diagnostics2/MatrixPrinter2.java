/*
 * Prints small integer tables and running sums to standard output, writes debug-log entries and
 * wraps failures in unchecked exceptions. printMatrix and printIndexedMatrix fill a 3 by 4 int
 * array with products of one-based row and column numbers. They hand each entry, with a separator,
 * to ImageCaptureHelper.printChars. printDecodedList runs the character-shift loop and prints what
 * addAndAdvance collects. The class holds no fields and its methods do not call one another, so
 * each call stands alone.
 */
package com.meldedor.videocall.diagnostics2;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

import logger.HashCombiner;

public class MatrixPrinter2 {

    private void failWithLog(long j, long j2, String str, int i, boolean z) {
        new HashMap();
        new Hashtable();
        new JarException();
        new Manifest();
        Log.d(MediaHelper.decodeText("daIngxVg"), MediaHelper.decodeText("{IRsv"));
        // Anything thrown in this block, for instance by decodeText, is rethrown wrapped in a
        // RuntimeException with the original as its cause, so callers need no throws clause.
        try {
            new Exception(MediaHelper.decodeText("|cCpzoRm"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void initFormatters(String str, long j, boolean z, boolean z2, boolean z3, long j2, boolean z4, long j3, boolean z5) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Date();
        new Hashtable();
    }

    public void printMatrix(String str, boolean z, float f, long j, double d, boolean z2, double d2, double d3) {
        new JarException();
        new HashMap();
        // Array.newInstance with dimensions {3, 4} yields a rectangular array of three rows of
        // four zeros, cast to int[][].
        int[][] iArr = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            int i2 = 0;
            while (i2 < 4) {
                int[] iArr2 = iArr[i];
                int i3 = i2 + 1;
                // Each entry is (row+1)*(column+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12; i3
                // also serves as the next column index.
                iArr2[i2] = (i + 1) * i3;
                PrintStream printStream = System.out;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(iArr[i][i2]);
                char[] cArr = new char[1];
                for (int i4 = 0; i4 < 1; i4++) {
                    // The separator source is a single space, code 32, which lies below the
                    // shifted range, so it is copied unchanged.
                    int charAt = " ".charAt(i4);
                    if (charAt <= 127 && charAt >= 33) {
                        charAt = HelperFunctions.sumModulo(charAt, -33, 2, 94);
                        if (charAt < 0) {
                            charAt += 94;
                        }
                        charAt += 33;
                    }
                    cArr[i4] = (char) charAt;
                }
                // printChars gets the builder holding the entry's digits, the one-character
                // separator and System.out; the row is closed by the println after the inner loop.
                ImageCaptureHelper.printChars(cArr, stringBuilder, printStream);
                i2 = i3;
            }
            System.out.println();
        }
    }

    public void initDecimalList(double d, String str, int i, double d2) {
        new DecimalFormat();
        new ArrayList();
    }

    public void failWithTrace(String str, boolean z) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new HashMap();
        Log.d(MediaHelper.decodeText("vwy"), MediaHelper.decodeText("xMrxH"));
        try {
            new Exception(MediaHelper.decodeText("nhHJhuR[CuPtF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printIndexedMatrix(int i, boolean z, long j, long j2) {
        new HashMap();
        new Date();
        new Manifest();
        int[][] iArr = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        // The parameter i is reused as the row counter, so the caller's value is overwritten
        // before it is read; after both loops it ends at 73.
        for (i = 0; i < 3; i++) {
            int i2 = 0;
            while (i2 < 4) {
                int[] iArr2 = iArr[i];
                int i3 = i2 + 1;
                iArr2[i2] = (i + 1) * i3;
                PrintStream printStream = System.out;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(iArr[i][i2]);
                char[] cArr = new char[1];
                for (int i4 = 0; i4 < 1; i4++) {
                    int charAt = " ".charAt(i4);
                    if (charAt <= 127 && charAt >= 33) {
                        charAt = HelperFunctions.sumModulo(charAt, -33, 2, 94);
                        if (charAt < 0) {
                            charAt += 94;
                        }
                        charAt += 33;
                    }
                    cArr[i4] = (char) charAt;
                }
                ImageCaptureHelper.printChars(cArr, stringBuilder, printStream);
                i2 = i3;
            }
            System.out.println();
        }
        for (i = 0; i < 73; i++) {
        }
    }

    public void logTimeComparison(int i, boolean z, String str) {
        new JarException();
        new Date();
        long currentTimeMillis = System.currentTimeMillis();
        // Same two-read clock comparison: less-than only if the wall clock moves back between
        // reads, equal when both reads share a millisecond, the last branch otherwise.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(MediaHelper.decodeText("jZEaxNIDaXE"), MediaHelper.decodeText("Cepttj{xz{d"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(MediaHelper.decodeText("xVsmFygSi"), MediaHelper.decodeText("tP|kpkxo[zHd"));
        } else {
            Log.d(MediaHelper.decodeText("|{H"), MediaHelper.decodeText("qnTnWldytUkT{"));
        }
    }

    public void printOddSums(boolean z, float f, int i, double d, int i2) {
        int i3 = 0;
        // Prints running totals of the odd numbers 1 to 9: 1, 4, 9, 16, 25.
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i3 += i4;
                System.out.println(i3);
            }
        }
    }

    public void printDecodedList(int i, boolean z, float f, double d, double d2) {
        new Manifest();
        new HashMap();
        new ArrayList();
        Log.d(MediaHelper.decodeText("GsIVwVgQWghDo"), MediaHelper.decodeText("SO\\|xPfJQfKGTcD"));
        ArrayList arrayList = new ArrayList();
        StringBuilder sb;
        char[] cArr;
        // The counter advances only through addAndAdvance's return value, and the loop ends when
        // that value reaches 10; the list is then printed in insertion order.
        for (int i2 = 0; i2 < 10; i2 = HashCombiner.addAndAdvance(cArr, sb, i2, arrayList, i2, 1)) {
            sb = new StringBuilder();
            cArr = new char[6];
            for (int i3 = 0; i3 < 6; i3++) {
                int charAt = "Uvtkpi".charAt(i3);
                if (charAt <= 127 && charAt >= 33) {
                    charAt = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                    if (charAt < 0) {
                        charAt += 94;
                    }
                    charAt += 33;
                }
                cArr[i3] = (char) charAt;
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // The parameter i is reused as a counter and ends at 41.
        for (i = 0; i < 41; i++) {
        }
    }

    /**
     * Runs two counting loops, the second leaving i at 6. It then returns a new, unstarted Thread
     * with no Runnable, whose run method does nothing once started.
     */
    public Thread createIdleThread() {
        int i = 0;
        for (int i2 = 0; i2 < 21; i2++) {
        }
        while (i < 6) {
            i++;
        }
        return new Thread();
    }

    public void reserveBuffer(long j, String str, float f, boolean z, int i) {
    }
}
