/*
 * Writes debug-log entries and prints to standard output from a set of independent methods; the
 * only call between them is logDelayedPass invoking logLoopPass. Several methods run the same
 * character-shift loop. Each character from 33 to 127 goes through ImageCaptureHelper.sumModulo
 * and is brought back to an offset from 33, while other characters are kept. The results are
 * gathered through HashCombiner or HelperFunctions and then printed. No fields are kept, so call
 * order does not matter.
 */
package com.meldedor.videocall.diagnostics2;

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

import unnamed.ImageCaptureHelper;

import logger.HashCombiner;

public class TraceReporter {
    private void throwDecodedException() {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Date();
        new ArrayList();
        // Any exception from the loop, from sumModulo or from building the message is caught below
        // and rethrown wrapped in a RuntimeException.
        try {
            // Decode the message character by character
            char[] cArr = new char[15];
            for (int i = 0; i < 15; i++) {
                // Fifteen characters are read, one per array slot, so the string and array lengths
                // must stay equal. Otherwise charAt throws StringIndexOutOfBoundsException, which
                // the catch would wrap.
                int charAt = "QITnKrynujiQLXW".charAt(i);
                if (charAt <= 127 && charAt >= 33) {
                    charAt = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                    // A negative result from sumModulo is raised by 94 before 33 is added back.
                    if (charAt < 0) {
                        charAt += 94;
                    }
                    charAt += 33;
                }
                cArr[i] = (char) charAt;
            }
            String message = new String(cArr);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void initHashMaps(int i, boolean z, double d, boolean z2, boolean z3, boolean z4, double d2) {
        new HashMap();
        new HashMap();
        new HashMap();
        new JarException();
        new Hashtable();
        // The parameter i is reused as a loop counter and ends at 83.
        for (i = 0; i < 83; i++) {
        }
    }

    public void printDecodedItems(int i) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb;
        char[] cArr;
        // The counter advances only through addAndAdvance's return value, and the loop stops when
        // it reaches 10; the list is then printed in insertion order.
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
        Log.d(MediaHelper.decodeText("pV|aK{x"), MediaHelper.decodeText("xcsEoE"));
    }

    public void logLoopPass(int i, int i2) {
        new JarException();
        new ArrayList();
        new Date();
        new ArrayList();
        Log.d(MediaHelper.decodeText("kjuHfGl"), MediaHelper.decodeText("fXE"));
        for (int i3 = 0; i3 < 45; i3++) {
        }
    }

    public void logTimedPasses(double d, String str, String str2, long j, float f, String str3, int i) {
        new Hashtable();
        new DecimalFormat();
        // Two rounds of the clock comparison follow, each taking a fresh baseline. A round picks
        // less-than only if the wall clock moves back before the second read, equal if both reads
        // share a millisecond, and the last branch otherwise.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(MediaHelper.decodeText("xf|G[FPmw[XzoU"), MediaHelper.decodeText("HLk"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(MediaHelper.decodeText("FNQpgmGr"), MediaHelper.decodeText("vE\\E"));
        } else {
            Log.d(MediaHelper.decodeText("tEP"), MediaHelper.decodeText("zfIlX|{pav"));
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(MediaHelper.decodeText("Qs"), MediaHelper.decodeText("{EiD[SmriRuEfM"));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(MediaHelper.decodeText("ErGmtc"), MediaHelper.decodeText("ulG[i"));
        } else {
            Log.d(MediaHelper.decodeText("EGNCyXCDyRNCLZX"), MediaHelper.decodeText("lEzIaTng{jGg"));
        }
        Stack stack = new Stack();
        StringBuilder sb;
        char[] cArr;
        // The parameter i becomes the counter, advanced by pushAndAdvance's return value. The loop
        // ends at 10, and the stack is then popped, printing entries in reverse order of pushing.
        for (i = 0; i < 10; i = HelperFunctions.pushAndAdvance(cArr, sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            cArr = new char[6];
            for (int i2 = 0; i2 < 6; i2++) {
                int charAt = "Uvtkpi".charAt(i2);
                if (charAt <= 127 && charAt >= 33) {
                    charAt = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                    if (charAt < 0) {
                        charAt += 94;
                    }
                    charAt += 33;
                }
                cArr[i2] = (char) charAt;
            }
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logDelayedPass(int i, boolean z, long j, int i2, int i3, float f, double d, int i4, int i5) {
        new Hashtable();
        // Calls logLoopPass with fixed arguments, so its log entry is written before this method's
        // own entry.
        logLoopPass(5717, 6639);
        Log.d(MediaHelper.decodeText("YaOTyVIJLaVaSR"), MediaHelper.decodeText("LMachOexCE"));
    }

    public void initCollectionSet(float f, boolean z, long j, boolean z2, int i, double d) {
        new Manifest();
        new Hashtable();
        new ArrayList();
    }

    public void sumUntilLimit(long j, float f, boolean z, boolean z2, float f2, float f3) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new SimpleDateFormat();
        int i = 0;
        // The running total goes 1, then 3, then 6. The check first holds at 6, so the loop stops
        // on its third pass and 6 is printed.
        for (int i2 = 1; i2 <= 10; i2++) {
            i += i2;
            if (i >= 5) {
                break;
            }
        }
        System.out.println(i);
    }

    public void noopWithFlags(int i, boolean z, long j, boolean z2, int i2, int i3, boolean z3, boolean z4, float f) {
    }

    public void markCheckpoint(int i, float f, int i2, long j, String str) {
    }

    public void initJarExceptions(double d, int i, boolean z) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
    }
}
