/*
 * An Android activity that also implements CallEventListener, so the same object receives both
 * framework lifecycle calls and the listener callbacks. Each override runs a fixed sequence of
 * helper methods with constant arguments and, for framework methods, hands off to the super
 * implementation last. The helpers construct views and wrapper objects bound to this activity,
 * write Logcat lines whose tag and message come from StringDecoder, and print a small number table
 * or a list to standard output. Several callbacks first build a short label by rotating the
 * characters of a literal, then pass it to a helper. With no fields, nothing carries over from one
 * call to the next.
 */
package com.meldedor.videocall.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;
import com.meldedor.videocall.R;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import numbers.IntMath;
import unnamed.ImageCaptureHelper;
import strings.StringDecoder;
import text.TextUtil;

/**
 * The class has no fields, so no callback depends on another having run first, and the work each
 * body does is fixed by its own constants whatever arguments arrive.
 */
public class WidgetDemoActivity extends Activity implements CallEventListener {

    @Override
    public void onTimingTick(long tsMillis, double scale, long duration) {
        // Prints the 3x4 table first, then builds the four wrappers, then the image views, in that
        // order.
        logAndPrintMatrix(false, 1276, 3255, StringDecoder.decode("CXrWRkIj"), false, 2132, 6123, 0.11406102935335083);


        initWrappers();
        initImageViews(0.0856933f, -7.940668f, true, StringDecoder.decode("vWKl"), 3873);
    }

    @Override
    public void onRefreshRequested() {
        // Runs four helpers in sequence: progress bar, table printing, the 98-pass wait loop, then
        // placeholder.
        initProgressBar(-3.6832167346412668, -4.403158215069466, 0.6733169f, 9717, 2.377809964750486, 0.12290472f, StringDecoder.decode("et"));


        logAndPrintMatrix(true, 7847, 6070, StringDecoder.decode("P\\PYeyjI"), false, 2931, 3045, 1.6867441665585434);
        idleWait(4095, true, 1.628059f, 6091, 7.044897157934882, true, 2758, false);
        placeholder(-0.29581170724079775, true, 198);
    }

    @Override
    public void onLabelChanged(float param1, String param2, long param3, long param4, double param5, String param6, long param7, long param8, String param9) {


        initWrappers();
        char[] chars = new char[3];
        for (int i = 0; i < 3; ++i) {
            int ch = "qcd".charAt(i);
            if ((ch <= '\u007f') && (ch >= '!')) {
                int shifted = ImageCaptureHelper.wrapShift(ch, -33, -2, 94);
                // A negative result is raised by one 94, so if the helper returns a value above
                // -94 and below 94, shifted ends in 0..93 and ch in 33..126 once 33 is added back.
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[i] = (char) ch;
        }

        logAndPrintMatrix(true, 2238, 9747, new StringBuilder().append(chars).toString(), true, 6983, 3705, -0.3818859806652206);
    }

    @Override
    public void onGridUpdated(int param1, int param2, int param3, double param4, boolean param5, double param6, String param7, int param8, boolean param9) {

        // Builds a stack view, then the layout wrappers.
        initStackView(2012, -0.37256974f, 2.2852514f);
        initLayoutWrappers(-0.9414515838844661, false, 2168, false, 345, -0.8914695539159362, 8548, true);
    }

    @Override
    public void onSizeChanged(int param1, int param2, boolean param3, double param4, float param5) {

        // Same rotation as in onLabelChanged, here over nine characters.
        char[] chars = new char[9];
        for (int i = 0; i < 9; ++i) {
            int ch = "RmaWPogvf".charAt(i);
            if ((ch <= '\u007f') && (ch >= '!')) {
                int shifted = ImageCaptureHelper.wrapShift(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[i] = (char) ch;
        }

        initImageViews(-5.700143f, -0.7376057f, true, new StringBuilder().append(chars).toString(), 5896);
        initStackView(8378, -0.21073866f, -1.3303617f);
    }

    @Override
    public void onProgressUpdated(double param1, float param2, long param3, double param4) {
        // Prints the list before building the stack view.
        logClockAndPrintList(true, 5.103880816190929, -1.7622509017538304, true, 2420, 7497);


        initStackView(9493, 8.869942f, 1.7592256f);
    }

    @Override
    public void closeContextMenu() {
        // The log line is written before any helper runs; super.closeContextMenu is called only
        // after all of them.
        Log.d(StringDecoder.decode("Gvwgjlovc6gCevkxkv{"), StringDecoder.decode("enqugEqpvgzvOgpw"));

        placeholder(4.060037681783014, false, 8388);
        logClockAndPrintList(true, -1.1567708516261876, -1.2586527680085677, true, 2527, 2481);
        initStackView(1567, 0, 2.8181982f);


        super.closeContextMenu();
    }

    @Override
    public void finishAfterTransition() {
        initLayoutWrappers(0.924320804953244, true, 3586, true, 6516, 1.911453500571255, 2368, false);
        placeholder(3.356842425658007, true, 6945);
        // Same rotation loop, producing a three-character label for initImageViews.
        char[] chars = new char[3];

        for (int i = 0; i < 3; ++i) {
            int ch = "Cnv".charAt(i);
            if ((ch <= '\u007f') && (ch >= '!')) {
                int shifted = ImageCaptureHelper.wrapShift(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[i] = (char) ch;
        }

        initImageViews(-4.1030946f, 2.6802404f, false, new StringBuilder().append(chars).toString(), 6719);


        // The base transition finish is reached only after the layout, placeholder and image-view
        // helpers return.
        super.finishAfterTransition();
    }

    @Override
    public void onPlaybackChanged(double param1, boolean param2, long param3, float param4, int param5, double param6, long param7, long param8) {

        initStackView(5671, -0.6882496f, 0);
        // Same rotation, over six characters; the backslash in the literal is one character, so
        // six codes are read.
        char[] chars = new char[6];
        for (int i = 0; i < 6; ++i) {
            int ch = "qm\\hVK".charAt(i);
            if ((ch <= '\u007f') && (ch >= '!')) {
                int shifted = ImageCaptureHelper.wrapShift(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[i] = (char) ch;
        }

        logAndPrintMatrix(false, 4397, 4517, new StringBuilder().append(chars).toString(), false, 7947, 8332, 0.2607943090773034);
    }

    public void initImageViews(float x, float y, boolean flag, String label, int count) {
        // Creates two empty Manifest objects and an ImageViewWrapper with this activity as its
        // context; none outlives the call, and the five arguments do not shape what is built.
        Manifest manifest = new Manifest();
        ImageViewWrapper imgView = new ImageViewWrapper(this);
        Manifest manifest2 = new Manifest();
    }

    public void placeholder(double value, boolean flag, long time) {

    }

    /**
     * Constructs an image-view, relative-layout, radio-button and check-box wrapper in that order,
     * each with this activity as context; being locals, every call starts from new instances.
     */
    public void initWrappers() {
        ImageViewWrapper imgViewOther = new ImageViewWrapper(this);
        RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);
        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
        CheckBoxWrapper checkBox = new CheckBoxWrapper(this);

    }

    @Override
    public void onStateChanged(float param1, boolean param2, boolean param3, boolean param4, int param5, boolean param6, long param7, int param8) {

        // The only work here is the placeholder call.
        placeholder(-0.5781524585301685, true, 4399);
    }

    @Override
    public void onCounterUpdated(long param1, int param2, long param3, float param4, int param5, double param6, int param7) {

        // Prints the list before the label is built and the table printed.
        logClockAndPrintList(false, 0.6423698320565263, -2.5324835492992652, true, 8841, 6541);
        char[] chars = new char[2];
        for (int i = 0; i < 2; ++i) {
            int ch = "HO".charAt(i);
            if ((ch <= '\u007f') && (ch >= '!')) {
                // Unlike the other label loops, this one goes through IntMath.sumMod with 2 where
                // they use wrapShift with -2; the same negative fix-up and +33 offset follow.
                int shifted = IntMath.sumMod(ch, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[i] = (char) ch;
        }

        logAndPrintMatrix(false, 1159, 4952, new StringBuilder().append(chars).toString(), true, 3766, 9038, -0.7302831505598595);
    }

    public void idleWait(long start, boolean flag, float scale, int count, double value, boolean other, long end, boolean last) {
        // The loop makes 92 + 6 = 98 passes with an empty body, and none of the eight arguments
        // changes the count.
        for (int y = 0; y < (92 + 6); ++y) {

        }
    }

    public void initLayoutWrappers(double n, boolean flag, int w, boolean other, int h, double p, int count, boolean last) {
        // Builds a default SimpleDateFormat, a LinearLayoutWrapper, a Date holding the current
        // time and an empty Hashtable, all local to the call.
        SimpleDateFormat sdf = new SimpleDateFormat();
        LinearLayoutWrapper linear = new LinearLayoutWrapper(this);
        Date date = new Date();
        Hashtable<String, String> ht = new Hashtable<String, String>();

    }

    public void initScrollView(long first, long second) {
        // Creates two JarException objects without throwing either, an empty Hashtable and a
        // ScrollView bound to this activity; the two long arguments are not read.
        JarException je = new JarException();
        JarException je2 = new JarException();
        Hashtable<String, String> ht = new Hashtable<String, String>();
        ScrollView sv = new ScrollView(this);
    }

    @Override
    public void onAttachedToWindow() {

        // Nine-character label built with the shared rotation before the framework's attach
        // handling runs.
        char[] chars = new char[9];
        for (int i = 0; i < 9; ++i) {
            int ch = "TaNq|wJ|V".charAt(i);
            if ((ch <= '\u007f') && (ch >= '!')) {
                int shifted = ImageCaptureHelper.wrapShift(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[i] = (char) ch;
        }
        initImageViews(-4.724495f, 2.7531343f, false, new StringBuilder().append(chars).toString(), 5721);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // super.onCreate runs first, as Activity requires, before any helper or the layout
        // install.
        super.onCreate(savedInstanceState);
        placeholder(2.240896609299648, true, 493);
        initProgressBar(0.0, 0.08282524340640474, 4.4874644f, 9234, -6.149490925669653, -4.6244006f, StringDecoder.decode("ZGWYUag[{"));
        // Installs the layout resource; the text-view helper after it runs once the content view
        // exists.
        setContentView(R.layout.nbt);
        initTextView(6.3109258143440705, -2.307287571695369, StringDecoder.decode("hfvXFU"), -0.76466274f, 3.7787354841126857, StringDecoder.decode("|PDpSUT{O"), StringDecoder.decode("hjm"));

    }

    @Override
    public void onDestroy() {

        // The tag comes from the same encoded literal passed in each lifecycle log call; teardown
        // helpers run before super.onDestroy, which is left last.
        Log.d(StringDecoder.decode("Gvwgjlovc6gCevkxkv{"), StringDecoder.decode("qpFguvtq{"));
        idleWait(8176, false, -1.8490739f, 8523, -0.204161794533966, true, 2272, true);
        initStackView(2368, -1.2359426f, -0.37231773f);
        initTextView(0.33899723099892853, 5.588563813787521, StringDecoder.decode("emNFNwmj"), 0.9880451f, -0.19293404375530754, StringDecoder.decode("[yUu"), StringDecoder.decode("CD"));
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // Logs before building the scroll view and wrappers, then lets the framework detach.
        Log.d(StringDecoder.decode("Gvwgjlovc6gCevkxkv{"), StringDecoder.decode("qpFgvcejgfHtqoYkpfqy"));

        initScrollView(5097, 3003);
        initWrappers();
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        // Logs, then runs four helpers before super.onEnterAnimationComplete.
        Log.d(StringDecoder.decode("Gvwgjlovc6gCevkxkv{"), StringDecoder.decode("qpGpvgtCpkocvkqpEqorngvg"));

        logClockAndPrintList(true, 0.7401536824852195, -6.984555812311746, false, 8729, 6149);
        initProgressBar(5.629799980607252, -5.444981076710757, 1.8330984f, 5481, -4.923648366155337, 1.4694148f, StringDecoder.decode("UxR|LoNLZ{"));
        initWrappers();
        placeholder(0.06670866333612813, false, 5473);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {

        // Three helpers run, then the base class handles the stop.
        logAndPrintMatrix(true, 4773, 6621, StringDecoder.decode("xmEErNnry"), true, 737, 4002, -4.945445937677892);
        logClockAndPrintList(true, -1.7691496963101123, 1.3388381524330466, false, 6683, 4127);
        initTextView(2.8274429585473286, 0, StringDecoder.decode("kZDIrp"), 0, 1.7091713489914713, StringDecoder.decode("yf\\pNpa{"), StringDecoder.decode("lxXoOFRl"));
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {

        // A negative count is passed here; initStackView does not read it, so it cannot affect the
        // loops.
        initStackView(-3, -1.1444689f, 4.0045514f);
        initTextView(5.776408623336016, 5.080978083871269, StringDecoder.decode("QEa\\z"), 0, 0, StringDecoder.decode("saoDYsrt"), StringDecoder.decode("Qet"));
        initWrappers();

        super.onPause();
    }

    @Override
    public void onPostResume() {
        // The 98-pass wait runs before the base post-resume step.
        idleWait(3902, true, 3.008245f, 7918, -4.229164746656664, false, 3332, true);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        logClockAndPrintList(false, 1.5529464522932155, -0.06216560307815344, true, 4016, 9698);
        // Passes -59 as the height argument; initLayoutWrappers does not read it.
        initLayoutWrappers(-0.32330494425146616, true, 2409, false, -59, -3.946230680293785, 998, true);
        super.onRestart();
    }

    @Override
    public void onResume() {

        // The label is built by TextUtil.concat from two plain literals around the decoded tag
        // string.
        initTextView(6.368154490898225, -3.549182666573908, TextUtil.concat("qpTguwog", StringDecoder.decode("Gvwgjlovc6gCevkxkv{"), "qOvXcpSk"), -0.16833591f, 0.8252307575298954, StringDecoder.decode("Gu"), StringDecoder.decode("KdYYgLzIH"));
        logAndPrintMatrix(false, 5091, 144, StringDecoder.decode("grMCWymDnS"), false, 2437, 2240, -3.661048126903249);
        initScrollView(9365, 8135);
        initWrappers();
        super.onResume();
    }

    @Override
    public void onStart() {
        // Logs, then the stack view, text view, placeholder and wait run before super.onStart.
        Log.d(StringDecoder.decode("Gvwgjlovc6gCevkxkv{"), StringDecoder.decode("qpUvctv"));
        initStackView(1039, -0.17854553f, 6.744513f);
        initTextView(0.7592104933392165, 4.351486953262632, StringDecoder.decode("mn{qpMoojT"), -1.6061164f, 4.618602009949866, StringDecoder.decode("hnlPRpKUep"), StringDecoder.decode("Qg"));
        placeholder(7.947480855479406, false, 5677);
        idleWait(7274, false, -1.9523714f, 4990, -1.0268010355746293, false, 9617, false);
        super.onStart();
    }

    @Override
    public void onStop() {
        Log.d(StringDecoder.decode("Gvwgjlovc6gCevkxkv{"), StringDecoder.decode("qpUvqr"));
        // Four helpers run after the log line and before the base stop.
        initImageViews(0.9772904f, 0.44832212f, true, StringDecoder.decode("OekCWH"), 8176);
        logClockAndPrintList(true, -1.393847028310373, -3.9546906169202627, false, 3158, 2392);
        initWrappers();
        initStackView(1734, -1.1723002f, 2.6717997f);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // Logs and prints the list on each user interaction, before the layout wrappers and the
        // base call.
        Log.d(StringDecoder.decode("Gvwgjlovc6gCevkxkv{"), StringDecoder.decode("qpWugtKpvgtcevkqp"));
        logClockAndPrintList(true, -7.732506324876009, 0.17424358104385962, false, 6740, 4777);
        initLayoutWrappers(-1.3541482453193314, true, 9054, false, 2352, 0.6924940051820517, 3673, true);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        // The progress-bar label joins two literals around the decoded tag string, as in onResume.
        initProgressBar(0.19090126266479912, -0.5646850796418643, -0.943749f, 4565, 2.7399325564168984, -2.9560373f,
                TextUtil.concat("qpWugtNgcxgJkpv", StringDecoder.decode("Gvwgjlovc6gCevkxkv{"), "zsH"));
        initWrappers();
        initScrollView(2954, 4553);
        placeholder(2.8329977599451857, false, 4035);
        super.onUserLeaveHint();
    }

    public void initStackView(int count, float x, float y) {
        // Builds a StackView and a LinearLayoutWrapper bound to this activity; neither is stored.
        StackView stack = new StackView(this);
        LinearLayoutWrapper linear = new LinearLayoutWrapper(this);
        // Reads the clock once, then compares it with fresh readings: the first branch runs only
        // if the clock now reads earlier, the second if the millisecond is unchanged, the third
        // otherwise.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("uapmdYrH"), StringDecoder.decode("NnTpNqSw"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("JGoUwDKSHwRXqxc"), StringDecoder.decode("VfwXEti"));
        } else {
            Log.d(StringDecoder.decode("hHKyMX"), StringDecoder.decode("mXh"));
        }

        // Two empty loops follow, of 50 + 6 = 56 and 42 + 2 = 44 passes; they leave no state
        // behind.
        for (int z = 0; z < (50 + 6); ++z) {

        }
        for (int z = 0; z < (42 + 2); ++z) {

        }
    }

    @Override
    public void postponeEnterTransition() {

        // Text view, then stack view, then the base postpone call.
        initTextView(-4.13462204234025, -7.176053084532777, StringDecoder.decode("rrkr"), -1.06535f, -2.65283305488989, StringDecoder.decode("prCLgc"), StringDecoder.decode("LYvwDJdQG"));
        initStackView(3209, -0.26149017f, -2.5923615f);
        super.postponeEnterTransition();
    }

    public void initTextView(double first, double second, String label, float scale, double third, String text, String hint) {
        // Creates a ListView and a TextViewWrapper bound to this activity; none of the seven
        // arguments affects them.
        ListView listView = new ListView(this);
        TextViewWrapper textView = new TextViewWrapper(this);

    }

    public void initProgressBar(double first, double second, float scale, int count, double third, float alpha, String label) {
        // Creates a ListView and a ProgressBarWrapper bound to this activity; none of the seven
        // arguments affects them.
        ListView listView = new ListView(this);
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);


    }

    @Override
    public void showLockTaskEscapeMessage() {

        // Four helpers run, ending with the 98-pass wait, before the base class shows the message.
        initImageViews(-0.59599733f, -0.23850638f, false, StringDecoder.decode("GM"), 359);
        initTextView(0.2829154994190797, -1.5571540153317458, StringDecoder.decode("eDa|Fr"), -0.9872929f, 6.229822060260106, StringDecoder.decode("wqwh|"), StringDecoder.decode("ispVYUQo"));
        initLayoutWrappers(0.3575510929182235, false, 6343, true, 9188, -3.202131776051202, 7023, false);
        idleWait(2380, true, 1.6177249f, 5267, -5.055198105357631, true, 7962, true);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        // Logs and builds a scroll view before the framework starts lock task mode.
        Log.d(StringDecoder.decode("Gvwgjlovc6gCevkxkv{"), StringDecoder.decode("uvctvNqemVcum"));
        initScrollView(7187, 8292);


        super.startLockTask();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // Logs and builds a scroll view before delegating to the base implementation.
        Log.d(StringDecoder.decode("Gvwgjlovc6gCevkxkv{"), StringDecoder.decode("uvqrNqecnXqkegKpvgtcevkqp"));
        initScrollView(1352, 5249);


        super.stopLocalVoiceInteraction();

    }

    @Override
    public void stopLockTask() {
        // Prints the list, then lets the base class stop lock task mode.
        logClockAndPrintList(true, 0.3344813096096533, 2.3398991656885615, true, 8068, 7757);



        super.stopLockTask();
    }

    private void logAndPrintMatrix(boolean flag, long first, int count, String label,
                                   boolean secondFlag, long start, long end, double value) {
        // Same three-way clock comparison as in initStackView; each test makes its own clock call.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("n[oyDvY"), StringDecoder.decode("mCWUixXmaetUs"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("ukXh\\C|NO["), StringDecoder.decode("TwLTJGowUEJf"));
        } else {
            Log.d(StringDecoder.decode("kacysHY"), StringDecoder.decode("UMudZe"));
        }
        // Fills a 3x4 table with m[t][q] = (q + 1) * (t + 1) and prints each row as it goes; row t
        // = 2, for example, yields 3, 6, 9, 12.
        int[][] m = new int[3][4];
        for (int t = 0; t < 3; ++t) {
            for (int q = 0; q < 4; ++q) {
                m[t][q] = (q + 1) * (t + 1);
                PrintStream out = System.out;
                StringBuilder sb = new StringBuilder().append(m[t][q]);
                char[] separator = new char[1];
                // The separator source is a space, code 32, which is below '!', so the range test
                // fails and the space is kept unchanged.
                int ch = " ".charAt(0);
                if ((ch <= '\u007f') && (ch >= '!')) {
                    int shifted = IntMath.sumMod(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                separator[0] = (char) ch;
                // printWith receives the one-character separator, the builder holding the number
                // and System.out; the println after the inner loop ends each row.
                ImageCaptureHelper.printWith(separator, sb, out);
            }
            System.out.println();
        }
        // One more log pair after all three rows are printed.
        Log.d(StringDecoder.decode("KTj"), StringDecoder.decode("Gmn"));
    }

    private void logClockAndPrintList(boolean flag, double first, double second, boolean secondFlag, long start, long end) {
        // Two default date formats, a Hashtable and a Manifest are created here and not referred
        // to again.
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        Hashtable<String, String> table = new Hashtable<String, String>();
        Manifest mf = new Manifest();
        SimpleDateFormat sdFormat = new SimpleDateFormat();
        long t = System.currentTimeMillis();
        // Same three-way clock comparison, choosing one of three log pairs.
        if (System.currentTimeMillis() < t) {
            Log.d(StringDecoder.decode("kij"), StringDecoder.decode("RPnzkrUqc"));
        } else if (System.currentTimeMillis() == t) {
            Log.d(StringDecoder.decode("cTSmWFqdmdzS"), StringDecoder.decode("QgQclWG"));
        } else {
            Log.d(StringDecoder.decode("eoxRrkQxFa|"), StringDecoder.decode("STKrIqCMyUjsKpU"));
        }

        ArrayList<String> listArrayList = new ArrayList<String>();
        // The header has no increment: rr changes only through the value appendAndAdvance returns,
        // so the loop ends only once that value reaches 10 or more.
        for (int rr = 0; rr < 10; ) {
            StringBuilder sb = new StringBuilder();
            char[] chars = new char[6];
            // Each pass rebuilds the same six characters from the literal with the shared
            // rotation, so appendAndAdvance gets an identical array every time.
            for (int nc = 0; nc < 6; ++nc) {
                int ch = "Uvtkpi".charAt(nc);
                // Printable ASCII characters are rotated within the 94-character range starting at '!'
                if ((ch <= '\u007f') && (ch >= '!')) {
                    int shifted = ImageCaptureHelper.wrapShift(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[nc] = (char) ch;
            }
            rr = TextUtil.appendAndAdvance(chars, sb, rr, listArrayList, rr, 1);
        }
        // Prints each collected entry on its own line, in the order it was added.
        for (String si : listArrayList) {
            System.out.println(si);
        }
    }

}
