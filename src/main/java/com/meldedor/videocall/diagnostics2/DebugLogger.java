/*
 * Groups diagnostic helpers that write to Android's debug log and to standard output. Most methods
 * build java.util collections, jar objects and formatting objects. The rest of the work is
 * self-contained: logging a choice based on two clock reads, printing running sums of odd numbers,
 * or filling buffers through a character-shift loop and printing what the helpers collect. Only
 * initDefaultSet calls another method of the class, and the class keeps no fields, so calls can
 * come in any order.
 */
package com.meldedor.videocall.diagnostics2;

import logger.HashCombiner;

import app.login.HelperFunctions;

import activity.StringHelper;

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

import unnamed.ImageCaptureHelper;

public class DebugLogger {
    private void logDebugMessage(int i, boolean z, String str, long j, float f, float f2, long j2, float f3, boolean z2) {
        new JarException();
        new Manifest();
        new SimpleDateFormat();
        Log.d(MediaHelper.decodeText("MUatxpKwGoQ"), MediaHelper.decodeText("[FEfD\\Jz"));
    }

    private void initBuffers(boolean z, float f, int i, double d, boolean z2, float f2, long j, long j2) {
        new JarException();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }

    private void initDefaultSet() {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new HashMap();
        // Delegates to initCollections with fixed arguments, so what this path builds depends on
        // that method.
        initCollections(6.498344f, 3140);
    }

    public Thread createTimingThread(double d, float f, double d2, float f2, long j, long j2) {
        new JarException();
        new DecimalFormat();
        new ArrayList();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        // The first clock read is the baseline, and each branch compares a second read against it.
        // System.currentTimeMillis follows the wall clock, so the less-than branch runs only if
        // the clock is set back between reads. Equality holds when both reads fall in the same
        // millisecond, and the last branch runs otherwise.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(MediaHelper.decodeText("qzhSt[O"), MediaHelper.decodeText("Zwlf"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(MediaHelper.decodeText("[PZSypRSmuSch"), MediaHelper.decodeText("KcW"));
        } else {
            Log.d(MediaHelper.decodeText("[NQt\\KDvCVuCN"), MediaHelper.decodeText("TJNWH"));
        }
        for (int i = 0; i < 94; i++) {
        }
        // Returns a new Thread that has no Runnable and is not started; the caller must start it,
        // and its run method then returns at once.
        return new Thread();
    }

    public void initCollections(float f, int i) {
        new ArrayList();
        new Hashtable();
    }

    public void reportOddSum(String str, String str2, long j, boolean z, double d, long j2, float f, boolean z2, int i) {
        // The baseline here is the value StringHelper.logTimestamp computes from the two strings,
        // not a clock read, so the branch that logs depends on how that value compares with the
        // current time.
        long logTimestamp = StringHelper.logTimestamp("PL{fXs|Er{IdDK", MediaHelper.decodeText("FClet"));
        if (System.currentTimeMillis() < logTimestamp) {
            Log.d(MediaHelper.decodeText("oJoDI"), MediaHelper.decodeText("uLxnQzDMCJWH{["));
        } else if (System.currentTimeMillis() == logTimestamp) {
            Log.d(MediaHelper.decodeText("nCZkZ"), MediaHelper.decodeText("LHqTapYFecNktC"));
        } else {
            Log.d(MediaHelper.decodeText("JkxjzcWFtuu"), MediaHelper.decodeText("FFKTJzDg"));
        }
        // Adds each odd number from 1 to 9 and prints the running total after each addition: 1, 4,
        // 9, 16, 25.
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
    }

    public void touchObjects(int i, String str, float f, String str2, float f2, int i2, long j, boolean z) {
        new JarException();
        new DecimalFormat();
        new Manifest();
    }

    public void printDecodedStrings(long j, long j2, boolean z, float f, String str, String str2) {
        new Hashtable();
        ArrayList arrayList = new ArrayList();
        StringBuilder sb;
        char[] cArr;
        // The counter moves only through the value HashCombiner.addAndAdvance returns after each
        // pass, and the loop stops once that value reaches 10. That call receives the buffer and
        // builder just filled, plus the list. sb and cArr are assigned in the body before the
        // update expression runs, which Java's definite-assignment rules require.
        for (int i = 0; i < 10; i = HashCombiner.addAndAdvance(cArr, sb, i, arrayList, i, 1)) {
            sb = new StringBuilder();
            cArr = new char[6];
            for (int i2 = 0; i2 < 6; i2++) {
                int charAt = "Uvtkpi".charAt(i2);
                // Only printable ASCII characters (33..127) are shifted
                if (charAt <= 127 && charAt >= 33) {
                    charAt = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                    // A negative result from sumModulo is raised by 94 before 33 is added back,
                    // which keeps the offset from 33 non-negative.
                    if (charAt < 0) {
                        charAt += 94;
                    }
                    charAt += 33;
                }
                cArr[i2] = (char) charAt;
            }
        }
        // The list is printed in insertion order.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        Log.d(MediaHelper.decodeText("IgaLk"), MediaHelper.decodeText("wCdZu{yLr{icvwq"));
        Stack stack = new Stack();
        StringBuilder sb2;
        char[] cArr2;
        // Same pattern with HelperFunctions.pushAndAdvance and a Stack, so the pops below print
        // the entries in reverse order of pushing.
        for (int i3 = 0; i3 < 10; i3 = HelperFunctions.pushAndAdvance(cArr2, sb2, i3, stack, i3, 1)) {
            sb2 = new StringBuilder();
            cArr2 = new char[6];
            for (int i4 = 0; i4 < 6; i4++) {
                int charAt2 = "Uvtkpi".charAt(i4);
                if (charAt2 <= 127 && charAt2 >= 33) {
                    charAt2 = ImageCaptureHelper.sumModulo(charAt2, -33, -2, 94);
                    if (charAt2 < 0) {
                        charAt2 += 94;
                    }
                    charAt2 += 33;
                }
                cArr2[i4] = (char) charAt2;
            }
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void reserveSlots(int i, String str, double d, String str2, String str3, boolean z, String str4, float f) {
    }

    public void prepareDateFormat(long j, double d, String str, String str2, double d2, double d3, String str3, double d4) {
        new SimpleDateFormat();
    }

    public void stampDate(long j, int i, boolean z, long j2, long j3, float f, long j4) {
        new Date();
    }
}
