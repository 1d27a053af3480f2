/*
 * An Android Service whose methods build short string sequences and print them, alongside views
 * created with the service as Context. Several loops fill a six-character array from a fixed
 * literal, shifting each printable character. They then pass the array, a builder, the counter and
 * a collection to a helper, and the helper's return value becomes the next counter. The list
 * variants print entries by iterating the ArrayList from the front, while the stack variants pop
 * entries and print them in reverse push order. runChecks calls the private checkSchedule, which
 * runs buildAndPrintList with fixed arguments and then logs one of three messages picked by a
 * clock comparison.
 */
package com.meldedor.videocall.padding.sync.core.workers;

import notify.HashCombiner;

import login.ActivityFragmentHolder;
import unnamed.CharMath;

import activity.StringHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

class SyncService extends Service
{
    public void setupViews(float f, String s, float f1, float f2) {
        StackView stackview = new StackView(this);
        ImageViewWrapper imageviewwrapper = new ImageViewWrapper(this);
    }

    /**
     * Returns a new Thread with no Runnable that has not been started, so the caller must call
     * start and the thread's run does nothing.
     */
    public Thread newThread() {
        CheckBoxWrapper checkboxwrapper = new CheckBoxWrapper(this);
        CheckBoxWrapper checkboxwrapper1 = new CheckBoxWrapper(this);
        return new Thread();
    }

    public void prepareViews(String s, boolean flag, long l, String s1, String s2) {
        ImageViewWrapper imageviewwrapper = new ImageViewWrapper(this);
        JarException jarexception = new JarException();
    }

    /**
     * Called from runChecks with fixed arguments. Its own parameters do not affect what it does.
     */
    private void checkSchedule(String s, long l, long l1, double d, String s1, String s2, 
            long l2, long l3) {
        SeekBar seekbar = new SeekBar(this);
        ArrayList arraylist = new ArrayList();
        SeekBar seekbar1 = new SeekBar(this);
        buildAndPrintList(3709L, 0.7296368438782075D, MediaHelper.decodeText("JlUtit"), true, 4.020515F, 9013, 8.58611056360882D, MediaHelper.decodeText("CXE{dGcp|"), -6.800239F);
        // The baseline is the long returned by StringHelper.logTimestamp rather than a clock read,
        // so the branch taken depends on how that value compares with the current time.
        long l5 = StringHelper.logTimestamp("JdTCKcvyRWUYkrj", MediaHelper.decodeText("[yma|wMYUVVX{k"));
        if(System.currentTimeMillis() < l5)
            Log.d(MediaHelper.decodeText("nWoySsc"), MediaHelper.decodeText("CaYmK"));
        else if(System.currentTimeMillis() == l5)
            Log.d(MediaHelper.decodeText("GUtLCvW"), MediaHelper.decodeText("nV"));
        else
            Log.d(MediaHelper.decodeText("FivaXEujaJirkWI"), MediaHelper.decodeText("sNezwoH"));
    }

    public void buildAndPrintList(long l, double d, String s, boolean flag, float f, int i, 
            double d1, String s1, float f1) {
        ArrayList arraylist = new ArrayList();
        StringBuilder builder;
        char ac[];
        // The counter advances only through the value HashCombiner.addEntry returns, and the loop
        // stops once that value is 10 or more. The update runs after the body, so builder and ac
        // are always assigned before the helper reads them.
        for(int j = 0; j < 10; j = HashCombiner.addEntry(ac, builder, j, arraylist, j, 1)) {
            builder = new StringBuilder();
            ac = new char[6];
            for(int k = 0; k < 6; k++) {
                int c = "Uvtkpi".charAt(k);
                // shift printable ASCII characters within the range 33..126
                if(c <= 127 && c >= 33) {
                    // This loop uses ImageCaptureHelper.wrapOffset with an offset of -2, where the
                    // grid code uses CharMath.shiftMod with 2. Negative results are raised by 94
                    // before the 33 offset is restored.
                    int shifted = ImageCaptureHelper.wrapOffset(c, -33, -2, 94);
                    if(shifted < 0)
                        shifted += 94;
                    c = shifted + 33;
                }
                ac[k] = (char)c;
            }
        }

        String s2;
        // Each element is cast to String, so a non-String entry in the list throws
        // ClassCastException.
        for(Iterator iterator = arraylist.iterator(); iterator.hasNext(); System.out.println(s2))
            s2 = (String)iterator.next();

    }

    public void buildAndPrintStack(String s, boolean flag, int i, boolean flag1, int j, 
            long l, long l1, double d) {
        Hashtable hashtable = new Hashtable();
        TextViewWrapper textviewwrapper = new TextViewWrapper(this);
        ListView listview = new ListView(this);
        Stack stack = new Stack();
        StringBuilder builder;
        char ac[];
        // Works like the list loop, but the helper is ActivityFragmentHolder.pushAndAdvance and
        // the target is a Stack. The loop ends when the returned counter reaches 10.
        for(int k = 0; k < 10; k = ActivityFragmentHolder.pushAndAdvance(ac, builder, k, stack, k, 1)) {
            builder = new StringBuilder();
            ac = new char[6];
            for(int m = 0; m < 6; m++) {
                int c = "Uvtkpi".charAt(m);
                if(c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.wrapOffset(c, -33, -2, 94);
                    if(shifted < 0)
                        shifted += 94;
                    c = shifted + 33;
                }
                ac[m] = (char)c;
            }
        }

        // Pops until the stack is empty, so entries print last-pushed first and the stack is empty
        // afterwards.
        for(; !stack.isEmpty(); System.out.println((String)stack.pop()));
    }

    public Properties buildPropertiesLog(int i, boolean flag, boolean flag1, long l, String s, boolean flag2) {
        TableLayout tablelayout = new TableLayout(this);
        Date date = new Date();
        SimpleDateFormat simpledateformat = new SimpleDateFormat();
        ArrayList arraylist = new ArrayList();
        StringBuilder builder;
        char ac[];
        // Fills the list the same way buildAndPrintList does, before the list is printed and the
        // clock-based log call is made.
        for(int j = 0; j < 10; j = HashCombiner.addEntry(ac, builder, j, arraylist, j, 1)) {
            builder = new StringBuilder();
            ac = new char[6];
            for(int k = 0; k < 6; k++) {
                int c = "Uvtkpi".charAt(k);
                if(c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.wrapOffset(c, -33, -2, 94);
                    if(shifted < 0)
                        shifted += 94;
                    c = shifted + 33;
                }
                ac[k] = (char)c;
            }
        }

        String s1;
        for(Iterator iterator = arraylist.iterator(); iterator.hasNext(); System.out.println(s1))
            s1 = (String)iterator.next();

        long l1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < l1)
            Log.d(MediaHelper.decodeText("DY"), MediaHelper.decodeText("N|"));
        else if(System.currentTimeMillis() == l1)
            Log.d(MediaHelper.decodeText("OR\\IeOOaCXOypVf"), MediaHelper.decodeText("VoYe"));
        else
            Log.d(MediaHelper.decodeText("xqnzg"), MediaHelper.decodeText("fwNUMZHGWUkahCl"));
        // Returns a new empty Properties whatever the inputs.
        return new Properties();
    }

    public void noop(long l, long l1, double d, float f, float f1, int i, boolean flag, 
            float f2, boolean flag1) {
    }

    /**
     * First prints the 3x4 grid of (row+1)*(column+1) separated by spaces, then fills a stack and
     * prints it in pop order.
     */
    public void printGridAndStack(long l) {
        LinearLayoutWrapper linearlayoutwrapper = new LinearLayoutWrapper(this);
        int ai[][] = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                ai[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = (new StringBuilder()).append(ai[i][j]);
                char ac[] = new char[1];
                for(int m = 0; m < 1; m++) {
                    int c = " ".charAt(m);
                    if(c <= 127 && c >= 33) {
                        int shifted = CharMath.shiftMod(c, -33, 2, 94);
                        if(shifted < 0)
                            shifted += 94;
                        c = shifted + 33;
                    }
                    ac[m] = (char)c;
                }
                ImageCaptureHelper.printChars(ac, builder, out);
            }

            System.out.println();
        }

        for(int k = 0; k < 70; k++);
        Stack stack = new Stack();
        StringBuilder builder;
        char ac[];
        // This stack loop shifts with CharMath.shiftMod and +2, not with wrapOffset and -2 as in
        // buildAndPrintStack.
        for(int l1 = 0; l1 < 10; l1 = ActivityFragmentHolder.pushAndAdvance(ac, builder, l1, stack, l1, 1)) {
            builder = new StringBuilder();
            ac = new char[6];
            for(int m = 0; m < 6; m++) {
                int c = "Uvtkpi".charAt(m);
                if(c <= 127 && c >= 33) {
                    int shifted = CharMath.shiftMod(c, -33, 2, 94);
                    if(shifted < 0)
                        shifted += 94;
                    c = shifted + 33;
                }
                ac[m] = (char)c;
            }
        }

        for(; !stack.isEmpty(); System.out.println((String)stack.pop()));
    }

    public void runChecks(double d, String s, float f, String s1, long l, float f1, 
            double d1, double d2, float f2) {
        try {
            // The Exception object is built but not thrown, so the catch below only matters if its
            // construction or argument decoding throws a checked exception.
            Exception exception = new Exception(MediaHelper.decodeText("q|DaRILamtaYMLE"));
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        // checkSchedule runs before the final log line, so its grid-free list printing and its
        // clock-based log call appear first.
        checkSchedule(MediaHelper.decodeText("chzNN"), 2732L, 538L, 1.9048274337219375D, MediaHelper.decodeText("cc|vl"), MediaHelper.decodeText("rcacQ"), 1709L, 2523L);
        Log.d(MediaHelper.decodeText("qwheiX{pGu"), MediaHelper.decodeText("xwESzwQQwuH"));
    }

    public void logAndThrow(String s, boolean flag, double d, int i, boolean flag1) {
        // The log call comes first, so it is written even when the try block then throws.
        Log.d(MediaHelper.decodeText("vpHYFeQdlieQS"), MediaHelper.decodeText("rNyc[[doo\\L"));
        try {
            Exception exception = new Exception(MediaHelper.decodeText("NIIVfPiVmUR"));
            return;
        }
        catch(Exception e) {
            // Wraps any checked exception from the try block in a RuntimeException. The normal
            // path leaves through the return inside the try.
            throw new RuntimeException(e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Default constructor
     */
    public SyncService()
    {
    }
}
