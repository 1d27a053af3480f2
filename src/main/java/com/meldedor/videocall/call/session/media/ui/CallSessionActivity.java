/*
 * Drives a call-session screen in which every Activity lifecycle hook and every audio, frame,
 * stream and session listener callback runs a fixed sequence of helper methods and ignores the
 * values passed in. The helpers construct widgets bound to this activity, write fixed debug lines
 * to logcat, and print loop results such as running sums, a small multiplication table, stack
 * contents and map entries to standard output. The class has no fields, so the helpers share no
 * state and produce the same output whatever order they are called in. Activity overrides call
 * their helpers and then the superclass method, except onCreate, which calls the superclass first.
 */
package com.meldedor.videocall.call.session.media.ui;

import app.util.Logger;
import app.login.HelperFunctions;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;
import com.meldedor.videocall.R;
import com.meldedor.videocall.call.ui2.AudioEventListener;
import com.meldedor.videocall.call.ui2.FrameEventListener;
import com.meldedor.videocall.call.ui2.SessionEventListener;
import com.meldedor.videocall.call.ui2.StreamEventListener;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class CallSessionActivity extends Activity implements AudioEventListener, FrameEventListener, StreamEventListener, SessionEventListener {

    /**
     * The result is one debug log line, chosen by comparing two wall-clock readings taken moments
     * apart; none of the parameters affect which branch runs.
     */
    private void checkClockDrift(long startTime, int count, long delay, float scale, long interval) {
        Exception ex = new JarException();
        Date now = new Date();
        Button btn1 = new Button(this);
        Button btn2 = new Button(this);
        Button btn3 = new Button(this);
        Button btn4 = new Button(this);

        try {
            // The decoded text is wrapped in an exception object that is never thrown, so the
            // block normally completes; if decoding itself throws, the error is rethrown unchecked
            // with the original as its cause.
            String tem = MediaHelper.decodeText("saG");
            new Exception(tem);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Baseline reading that the two comparisons below are measured against.
        long inilocalVal =System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, so this branch runs only if the system time is
        // set back between the two reads.
        if (System.currentTimeMillis()<inilocalVal){
            Log.d(MediaHelper.decodeText("XDOlfqXKoquP[v"), MediaHelper.decodeText("NCsQXfhUNHYIdLp"));
        }else if (System.currentTimeMillis()==inilocalVal){
            Log.d(MediaHelper.decodeText("CnI{FWXYj"), MediaHelper.decodeText("vEvrRfpcafH"));
        }else {
            Log.d(MediaHelper.decodeText("iEun"), MediaHelper.decodeText("QIgmp\\t{Oekh"));
        }
    }

    @Override
    public void onUserInteraction() {
        // Android calls onUserInteraction for key, touch and trackball events, so this helper runs
        // on every such event before the superclass handler.
        dumpStatsMap(false, 6.1380525f, -55, Logger.HashCombiner.combine("qpWugtKpvgtcevkqp", MediaHelper.decodeText("\\vjxmem5fCevkxkv{"), "ohI"), 1.6611694591044321, true);
        super.onUserInteraction();
    }

    @Override
    public void onSessionJoined(float x, float y, String sessionId, float ratio, boolean host, int count, long timestamp) {
        // None of the session values reach the helpers; the same four calls with the same
        // constants run on every join.
        initScrollPanel(1.645127f, 9093, 1790, true, 0.0f);
        dumpStack(MediaHelper.decodeText("|w"), 4145, 3.9442f, true, 1.9778709907481833, false);
        printIndexMatrix(MediaHelper.decodeText("LlNCYj\\J|"), 1668);
        updateStatus(true, 0.0f, 1.9963380930735448, true, 2.36574f, 7064, 0.8549745f);
    }

    @Override
    public void closeContextMenu() {
        // Logs a fixed tag and message before the status update and the superclass call.
        Log.d(MediaHelper.decodeText("\\vjxmem5fCevkxkv{"), MediaHelper.decodeText("enqugEqpvgzvOgpw"));
        updateStatus(false, -5.517912f, -2.7669154818978736, false, -0.016619682f, 8585, 2.9995713f);
        super.closeContextMenu();
    }

    /**
     * Returns normally on every call in which the character rotation below completes; it throws
     * only if something inside the try block raises, and then wraps that error in a
     * RuntimeException.
     */
    public void throwConfigError(int code, float ratio, String key, int flags, String section, int offset, String value, float weight) {
        Exception ex = new JarException();
        ProgressBarWrapper pbw = new ProgressBarWrapper(this);
        try {
            // rotate printable ASCII characters
            char[] chars = new char[13];
            // Walks all 13 characters of the fixed literal, writing each result into the matching
            // slot of chars.
            for (int index = 0; index < 13; index++) {
                int c = "nzHOalfFz{pUc".charAt(index);
                // Only codes 33 to 127 are rotated; a space or a control character is copied
                // through unchanged.
                if (c <= 127 && c >= 33) {
                    // The helper's result may come out negative, which the check below corrects.
                    int shifted = ImageCaptureHelper.sumMod(c, -33, -2, 94);
                    // A negative offset is lifted by one period of 94 before the printable base of
                    // 33 is added back.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    // Re-adding 33 moves the offset back from a zero-based position to a character
                    // code.
                    c = shifted + 33;
                }
                chars[index] = (char) c;
            }
            String tem = new String(chars);
            // The exception is built only to hold the text and is never thrown, so control reaches
            // the return.
            new Exception(tem);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a full status report, so it also prints the odd-number running sums and a
     * stack dump before its own log line.
     */
    public void updateStatus(boolean visible, float progress, double value, boolean animate, float alpha, int color, float scale) {
        DecimalFormat df = new DecimalFormat();
        // The returned object is kept only in this local variable.
        Object cr=createStatusReport();
        Log.d(MediaHelper.decodeText("DUm"), MediaHelper.decodeText("iET"));
    }

    @Override
    public void postponeEnterTransition() {
        // Runs four helpers in a fixed order before the superclass postpones the enter transition.
        checkClockDrift(4676, 5727, 2081, 0.049439907f, 8512);
        dumpStatsMap(false, -0.7345673f, 9848, MediaHelper.decodeText("oqSU"), -7.671955390486941, true);
        throwConfigError(1311, 0.9667534f, MediaHelper.decodeText("xVxQsRgSm"), 1481, MediaHelper.decodeText("fapGj[DV"), 5076, MediaHelper.decodeText("fgcHCQaHkV"), 4.646445f);
        createStatusReport();
        super.postponeEnterTransition();
    }

    /**
     * Creates a list and a radio button wrapper bound to this activity; neither is added to any
     * layout.
     */
    public void initRadioPanel(String label, int count, float x, float y, String tag) {
        ArrayList<String> list = new ArrayList<String>();
        RadioButtonWrapper rdw1 = new RadioButtonWrapper(this);
    }

    @Override
    public void onQualityChanged(double quality, int width, int height) {
        // The layout helper runs first; the rotated label is then built and handed to
        // dumpStatsMap.
        initRelativeLayouts(8434, -8.520355077096545, false, false, false, true, 6422);
        // rotate printable ASCII characters
        char[] chars = new char[6];
        // Same rotation as in throwConfigError, applied here to a 6-character literal.
        for (int index = 0; index < 6; index++) {
            int c = "gsdCVm".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumMod(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        // The label argument is the rotated string; the other arguments are fixed constants.
        dumpStatsMap(true, 3.9816432f, 6040, new String(chars), -0.08240637701935682, true);
    }

    @Override
    public void onStreamStarted(int streamId, float width, float height, long timestamp, String codec, String source) {
        // Stack dump, stats map and scroll panel run in this order for every stream start,
        // whatever the stream id or codec.
        dumpStack(MediaHelper.decodeText("NgQ\\LFV"), 3302, 5.87411f, true, 8.384108523971323, true);
        dumpStatsMap(true, -1.4477203f, 5606, MediaHelper.decodeText("oqHcZ"), 0.7947952993838074, false);
        initScrollPanel(1.8687651f, -76, 468, true, 1.06911f);
    }

    @Override
    public void onAudioLevel(double level, boolean muted, int channel, int sampleRate) {
        // The scroll panel is initialised before the rotated label is built for dumpStack.
        initScrollPanel(0.9799758f, 9728, 3345, false, -0.6030577f);
        // rotate printable ASCII characters
        char[] chars = new char[4];
        // Rotates each of the 4 characters with the same range check and 94-wrap used elsewhere.
        for (int index = 0; index < 4; index++) {
            int c = "YJa{".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumMod(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        // Receives the rotated 4-character string as its label.
        dumpStack(new String(chars), 490, -3.5618327f, true, -1.1158002794387312, false);
    }

    @Override
    public void onAudioMuted(double level, float gain, long timestamp, boolean muted) {
        // Runs the config helper and then the stats dump, whatever the muted flag or gain.
        throwConfigError(8095, 4.662878f, MediaHelper.decodeText("DngEZ{"), 2486, MediaHelper.decodeText("jPmgz{UvNS"), -29, MediaHelper.decodeText("wLOm"), 6.677176f);
        dumpStatsMap(false, 5.68379f, 5604, MediaHelper.decodeText("PlezcgSR"), -2.2120425171783866, false);
    }

    @Override
    public void onFrameReady(int frameId, long timestamp, boolean keyFrame, boolean dropped, float ratio, int size) {
        // Runs on every frame callback, so each frame prints a full stack dump to standard output.
        dumpStack(MediaHelper.decodeText("M"), 9405, -2.7638383f, true, -1.913759158116271, false);
        initRadioPanel(MediaHelper.decodeText("xwRCdGUhH["), 2491, 0.8163301f, -3.131465f, MediaHelper.decodeText("FYj"));
    }

    @Override
    public void onSessionTick(int tick, float progress) {
        // Every tick runs createStatusReport, so each tick prints five running sums and a stack
        // dump.
        createStatusReport();
        checkClockDrift(287, 7050, 3190, 0.8003667f, 9667);
        initImageViews();
        initRelativeLayouts(9481, -2.265871955236012, false, false, true, false, 3574);
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // Logs, reports and compares clock readings before the superclass shows its lock-task
        // message.
        Log.d(MediaHelper.decodeText("\\vjxmem5fCevkxkv{"), MediaHelper.decodeText("ujqyNqemVcumGuecrgOguucig"));
        createStatusReport();
        checkClockDrift(1745, 7994, 7023, 0.13424385f, 2911);
        super.showLockTaskEscapeMessage();
    }

    /**
     * Each view is constructed with this activity as its Context and is dropped when the method
     * returns.
     */
    public void initImageViews() {
        Exception e = new JarException();
        StackView sv = new StackView(this);
        ImageViewWrapper ivw = new ImageViewWrapper(this);
    }

    /**
     * Builds two relative layout wrappers and one checkbox wrapper per call; the parameters do not
     * change what is built.
     */
    public void initRelativeLayouts(long id, double weight, boolean wide, boolean tall, boolean visible, boolean enabled, int count) {
        RelativeLayoutWrapper rlw1 = new RelativeLayoutWrapper(this);
        RelativeLayoutWrapper rlw2 = new RelativeLayoutWrapper(this);
        CheckBoxWrapper cbw1 = new CheckBoxWrapper(this);
    }

    @Override
    public void startPostponedEnterTransition() {
        // The label is a combined string from the logging helper, built before the radio panel
        // call.
        initRadioPanel(Logger.HashCombiner.combine("uvctvRquvrqpgfGpvgtVtcpukvkqp", MediaHelper.decodeText("\\vjxmem5fCevkxkv{"), "Vw"), 7491, -2.5206213f, 1.4359751f, MediaHelper.decodeText("LNaK"));
        updateStatus(false, 0.9721203f, 1.0188632457896971, true, -0.96361756f, 2852, 0.0f);
        super.startPostponedEnterTransition();
    }

    @Override
    public void onPause() {
        // All helper work finishes before super.onPause, so the activity is still in its resumed
        // state while it runs.
        initImageViews();
        initRelativeLayouts(9265, 2.5746925277017665, false, true, true, true, 9167);
        checkClockDrift(4672, 2522, 8232, 1.4410222f, 4328);
        // rotate printable ASCII characters
        char[] chars = new char[7];
        // Rotates a 7-character literal for the stack label that follows.
        for (int index = 0; index < 7; index++) {
            int c = "klaKXnN".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumMod(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        // Receives the rotated label; runs just before the superclass pause.
        dumpStack(new String(chars), 9346, -5.5097513f, true, -4.432172640527573, true);
        super.onPause();
    }

    @Override
    public void onAttachedToWindow() {
        // Radio panel, image views and status update all run before the superclass attaches to the
        // window.
        initRadioPanel(Logger.HashCombiner.combine("qpCvvcejgfVqYkpfqy", MediaHelper.decodeText("\\vjxmem5fCevkxkv{"), "[qe"), 1154, 2.7429209f, -3.4936957f, MediaHelper.decodeText("WT"));
        initImageViews();
        updateStatus(false, 4.87982f, -0.27303523303404287, false, -0.5460441f, 8936, -5.4201975f);
        super.onAttachedToWindow();
    }

    @Override
    public void onSessionRecovered(boolean success, long timestamp) {
        // The success flag is not checked; recovery and failure take the same path.
        updateStatus(true, -0.40082598f, -1.4897582643069773, false, 0.2809012f, 6688, -4.353138f);
        initRelativeLayouts(1145, 0.027436819374464405, true, true, false, true, 8107);
        createStatusReport();
    }

    @Override
    public void onSessionStats(float ratio, long code, long timestamp, double value, String key, long flags, String message, String detail) {
        // Runs once for every stats callback; it does not read the key, message or detail.
        throwConfigError(9450, 0.8619822f, MediaHelper.decodeText("IqQrSvj"), 6082, MediaHelper.decodeText("oEkM"), 438, MediaHelper.decodeText("PXHd"), 0.69847316f);
    }

    @Override
    public void finishAfterTransition() {
        // Prints map entries, compares clock readings and dumps the stack before the superclass
        // finishes the transition.
        dumpStatsMap(true, -2.2968068f, 2242, Logger.HashCombiner.combine("hkpkujChvgtVtcpukvkqp", MediaHelper.decodeText("\\vjxmem5fCevkxkv{"), "gkZPrGOC"), -1.1233743897923179, true);
        checkClockDrift(4402, 2233, 1301, -2.000269f, 2874);
        dumpStack(MediaHelper.decodeText("uSh{"), 8894, 2.1976178f, false, 3.3798995177127584, false);
        super.finishAfterTransition();
    }

    @Override
    public void onPeerNamed(String name, float ratio) {
        // Four helpers run in a fixed order, whatever the peer name.
        printIndexMatrix(MediaHelper.decodeText("l"), 8085);
        initScrollPanel(-0.015061855f, 9108, 9143, false, -0.10380316f);
        initRelativeLayouts(5869, -2.5040898447825684, false, false, true, true, 6145);
        dumpStatsMap(false, 1.7059668f, 3470, MediaHelper.decodeText("lN"), 4.791615051159123, true);
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // The fixed log line comes first, before the four helpers and the superclass call.
        Log.d(MediaHelper.decodeText("\\vjxmem5fCevkxkv{"), MediaHelper.decodeText("qpNqecnXqkegKpvgtcevkqpUvctvgf"));
        initScrollPanel(2.1386175f, 719, 8459, false, 1.5161121f);
        dumpStatsMap(true, -1.600133f, 1415, MediaHelper.decodeText("oZv"), 7.747984790281994, false);
        initImageViews();
        throwConfigError(8043, 8.040112f, MediaHelper.decodeText("FH"), 7766, MediaHelper.decodeText("mcSIWhwXV"), 5256, MediaHelper.decodeText("PjshdrgT"), -1.7696035f);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // The combined label is built first and passed as the label of the stats dump.
        dumpStatsMap(false, 0.8890328f, 3587, Logger.HashCombiner.combine("qpNqecnXqkegKpvgtcevkqpUvqrrgf", MediaHelper.decodeText("\\vjxmem5fCevkxkv{"), "MDtZKZYKXc"), 1.688153016001451, false);
        initRelativeLayouts(3226, 0.6706104946879929, true, false, true, false, 4338);
        initRadioPanel(MediaHelper.decodeText("u{irtmOXD"), 5790, -2.423349f, 0.24672896f, MediaHelper.decodeText("LzU"));
        super.onLocalVoiceInteractionStopped();
    }

    /**
     * Creates a list, a scroll view and an edit-text wrapper tied to this activity; the scroll
     * range arguments are not applied to them.
     */
    public void initScrollPanel(float x, long start, long end, boolean smooth, float y) {
        ArrayList<String> list = new ArrayList<String>();
        ScrollView sv=new ScrollView(this);
        EditTextWrapper etw=new EditTextWrapper(this);
    }

    @Override
    public void onPostResume() {
        // Four helpers run before the superclass's post-resume handling.
        initRadioPanel(MediaHelper.decodeText("VZ{"), 7294, -3.756231f, 1.3903615f, MediaHelper.decodeText("ICcXCOZpLv"));
        printIndexMatrix(MediaHelper.decodeText("KyNNY"), 2686);
        createStatusReport();
        throwConfigError(8719, 1.1914456f, MediaHelper.decodeText("Dpwrptnu"), 4908, MediaHelper.decodeText("s[TpRSw"), 1503, MediaHelper.decodeText("fMPqiiZ"), -0.7378237f);
        super.onPostResume();
    }

    /**
     * Returns a new plain Object on every call, so callers cannot tell two reports apart by
     * content; the widgets and formatter are local.
     */
    public Object createStatusReport() {
        Button btn = new Button(this);
        ListView lv = new ListView(this);
        SeekBar sb = new SeekBar(this);
        DecimalFormat df = new DecimalFormat();

        int num;
        int sum=0;
        // Only odd values of num are added, so the printed running sums are 1, 4, 9, 16 and 25,
        // the squares of 1 to 5.
        for(num = 1; num <= 10; num++) {
            if(num % 2 != 0) {
                sum = sum + num;
                System.out.println(sum);
            }
        }

        // Each report ends with a stack dump, so every caller also gets that output.
        dumpStack(Logger.HashCombiner.combine("{cNo|fyFTNgF", MediaHelper.decodeText("Jwrx"), "peRKl"), 2683, -7.799648f, false, -0.3904666681589264, false);

        // A new instance is created on every call.
        return new Object();
    }

    @Override
    public void onUserLeaveHint() {
        // Config helper, scroll panel, index matrix and radio panel all run before the superclass
        // handles the leave hint.
        throwConfigError(9094, -1.2590631f, Logger.HashCombiner.combine("qpWugtNgcxgJkpv", MediaHelper.decodeText("\\vjxmem5fCevkxkv{"), "FtiLxdTVF"), 7416, MediaHelper.decodeText("sfWkh"), 6728, MediaHelper.decodeText("QqOEf"), 7.306564f);
        initScrollPanel(-7.55269f, 1597, 1130, true, -0.61547315f);
        printIndexMatrix(MediaHelper.decodeText("yIj"), 1209);
        initRadioPanel(MediaHelper.decodeText("vhZcTUj"), 9055, -0.6665435f, 0.31479228f, MediaHelper.decodeText("z{"));
        super.onUserLeaveHint();
    }

    @Override
    public void onResume() {
        // The status update runs before the rotated label is built.
        updateStatus(true, -0.053261757f, 2.1967695167076107, false, -0.93652725f, 4283, -3.8375628f);
        // rotate printable ASCII characters
        char[] chars = new char[5];
        // Rotates the 5 characters of the literal with the same 33 to 127 check.
        for (int index = 0; index < 5; index++) {
            int c = "tVsUX".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumMod(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        // Passes the rotated label to the stats dump before the superclass resume.
        dumpStatsMap(false, -0.3452105f, 7249, new String(chars), 3.7455990023222907, false);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Helpers still create views here, before the superclass destroy runs, while the activity
        // is still a valid Context.
        initImageViews();
        dumpStatsMap(false, -0.38248068f, 9576, MediaHelper.decodeText("QhfaGG{Y["), -0.20383447326976278, false);
        initScrollPanel(8.538533f, 4902, 1292, false, -3.5454845f);
        throwConfigError(8277, -0.54939765f, MediaHelper.decodeText("pveMrS"), 9299, MediaHelper.decodeText("kue[aex"), 8743, MediaHelper.decodeText("UWl"), -0.9981513f);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // The report prints its sums and stack before the status update, which prints a second
        // report.
        createStatusReport();
        updateStatus(true, -2.723688f, 0.3852143136809256, true, 1.1141202f, 1525, 0.39827406f);
        initImageViews();
        initRelativeLayouts(6403, 0.1467184332770849, true, false, true, true, 1026);
        super.onStart();
    }

    @Override
    public void onDetachedFromWindow() {
        // Layouts, report, image views and config helper all run while the view is still attached,
        // before the superclass detach.
        initRelativeLayouts(1928, -3.712658946738489, true, true, true, false, 6382);
        createStatusReport();
        initImageViews();
        throwConfigError(1858, -1.486033f, MediaHelper.decodeText("sKV"), 2632, MediaHelper.decodeText("cg{f"), 5629, MediaHelper.decodeText("jDd["), 3.432477f);
        super.onDetachedFromWindow();
    }

    @Override
    public void onRestart() {
        // The scroll panel runs before the rotated label is built.
        initScrollPanel(1.8993804f, 1237, 630, true, -1.7204621f);
        // rotate printable ASCII characters
        char[] chars = new char[8];
        // Rotates each of the 8 characters for the stack label.
        for (int index = 0; index < 8; index++) {
            int c = "vdqaxdCc".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumMod(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        // The stack dump receives the rotated label, and a status report follows it.
        dumpStack(new String(chars), 5795, -1.2832661f, true, 0.30034285568766383, false);
        createStatusReport();
        super.onRestart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because Android requires it, and throws
        // SuperNotCalledException if an override never calls it.
        super.onCreate(savedInstanceState);
        initImageViews();
        initRelativeLayouts(5527, 0.2612984413068302, true, false, false, true, 9797);
        dumpStatsMap(false, 2.3999083f, 8669, MediaHelper.decodeText("OKudyx\\"), 2.4218628317176223, false);
        checkClockDrift(155, 4187, 211, -6.2691317f, 2626);
        // setContentView installs the layout resource; the widgets built by the helpers above are
        // not part of it.
        setContentView(R.layout.nc_);
        // These helpers run after the layout is installed but still add nothing to it.
        printIndexMatrix(MediaHelper.decodeText("toQYurOpO"), 6851);
        initRadioPanel(MediaHelper.decodeText("d[ep|MpJO"), 4153, 0.66109866f, 0.0f, MediaHelper.decodeText("Jnfi"));
        initScrollPanel(0.045553446f, 8059, 1380, true, -1.931555f);
        updateStatus(true, 0.5244557f, 0.7765513879659065, false, 1.3496184f, 4796, 0.90390086f);
    }

    @Override
    public void onAudioFormat(double rate, long timestamp, float gain, String codec, String format, String label) {
        // rotate printable ASCII characters
        char[] chars = new char[3];
        // The literal holds three characters, because the escaped backslash counts as one, which
        // matches the array length of 3.
        for (int index = 0; index < 3; index++) {
            int c = "G[\\".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumMod(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        // The rotated string is the label; the scroll panel follows.
        dumpStatsMap(false, 0.63267034f, 9579, new String(chars), 4.806729738128402, false);
        initScrollPanel(-4.758265f, 6210, 3827, true, 0.5570053f);
    }

    @Override
    public void startLockTask() {
        // The config helper runs before the superclass enters lock-task mode.
        throwConfigError(5333, 0.8443819f, MediaHelper.decodeText("XxjXRdxCs"), 2720, MediaHelper.decodeText("[sCdI"), 6825, MediaHelper.decodeText("TctlXV"), 2.2443306f);
        super.startLockTask();
    }

    @Override
    public void onStreamStopped(float width, float height, double duration, long timestamp, String reason, float ratio) {
        // Layouts and the scroll panel run before the 2-character label is built.
        initRelativeLayouts(3933, 3.7583521646022655, false, false, false, true, 4256);
        initScrollPanel(0.035721064f, 1548, 1034, true, 0.13336241f);
        // rotate printable ASCII characters
        char[] chars = new char[2];
        for (int index = 0; index < 2; index++) {
            int c = "H[".charAt(index);
            if (c <= 127 && c >= 33) {
                // Unlike the other rotation loops, this one calls HelperFunctions.sumMod with 2 in
                // place of -2; the range check and 94-wrap around it are the same.
                int shifted = HelperFunctions.sumMod(c, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        // Receives the label rotated by the helper above, and a status report follows.
        dumpStack(new String(chars), 7318, 0.0f, false, -0.6389210547761351, false);
        createStatusReport();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // Logs, compares clock readings and sets up a radio panel before the superclass stops
        // voice interaction.
        Log.d(MediaHelper.decodeText("\\vjxmem5fCevkxkv{"), MediaHelper.decodeText("uvqrNqecnXqkegKpvgtcevkqp"));
        checkClockDrift(5686, 1662, 452, 0.0f, 7981);
        initRadioPanel(MediaHelper.decodeText("fClJ"), 2977, -2.7700167f, 2.9449039f, MediaHelper.decodeText("saQQp\\znde"));
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void onStop() {
        // Logs first, then runs three helpers before the superclass stop.
        Log.d(MediaHelper.decodeText("\\vjxmem5fCevkxkv{"), MediaHelper.decodeText("qpUvqr"));
        initImageViews();
        updateStatus(true, 2.1751642f, -0.9612833645087435, false, 1.285958f, 9351, -0.82207596f);
        initRadioPanel(MediaHelper.decodeText("eikVs"), 7426, 0.0f, 1.3444042f, MediaHelper.decodeText("mClZZKot"));
        super.onStop();
    }

    /**
     * Fills a stack through a helper, then prints its entries to standard output from the most
     * recently pushed back down to the first.
     */
    public void dumpStack(String label, long timestamp, float ratio, boolean verbose, double value, boolean reversed) {
        Log.d(MediaHelper.decodeText("CQTazryLEcpDP"), MediaHelper.decodeText("zUCKrIm|K|csm"));
        Stack<String> stack = new Stack<>();
        // The loop has no update clause, so i changes only through the value pushEntry returns; it
        // ends once that value reaches 10, so each call must return a larger index or the loop
        // never finishes.
        for(int i=0;i<10;){
            StringBuilder sb = new StringBuilder();
            // rotate printable ASCII characters
            char[] chars = new char[6];
            // The same 6-character literal is rotated on every pass, so each pass hands pushEntry
            // identical characters.
            for (int index = 0; index < 6; index++) {
                int c = "Uvtkpi".charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.sumMod(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[index] = (char) c;
            }
            // The counter appears twice and a step of 1 is passed; the returned value becomes the
            // next loop index.
            i = HelperFunctions.pushEntry(chars, sb, i, stack, i, 1);
        }
        // Pops until the stack is empty, so entries print in reverse order of pushing and the
        // stack ends empty.
        for(;!stack.isEmpty();){
            System.out.println(stack.pop());
        }
        for (int i = 0; i < 49; i++) {
        }
    }

    /**
     * Fills a raw HashMap through helpers, then prints each entry; the arguments do not change
     * what is stored.
     */
    public void dumpStatsMap(boolean verbose, float ratio, int count, String label, double value, boolean sorted) {
        ArrayList<String> list = new ArrayList<>();
        HashMap<Object, Object> emptyMap = new HashMap<>();
        HashMap map = new HashMap();
        // As in dumpStack, i advances only through the helper's return value, and the loop ends
        // when it reaches 10.
        for(int i =0 ;i<10;){
            StringBuilder sb = new StringBuilder();
            // rotate printable ASCII characters
            char[] chars = new char[3];
            for (int index = 0; index < 3; index++) {
                int c = "Mg{".charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.sumMod(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[index] = (char) c;
            }
            // appendIndex builds from the rotated characters and the builder; putAndAdvance stores
            // into the map and returns the next index.
            i = ImageCaptureHelper.putAndAdvance(i, map, HelperFunctions.appendIndex(chars, sb, i), i, 1);
        }
        // HashMap iteration order is unspecified, so entries need not print in the order they were
        // put.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Logs one of three lines after a clock comparison, prints a 3 by 4 product table, then prints
     * a capped running sum.
     */
    public void printIndexMatrix(String label, long seed) {
        ProgressBarWrapper pbw = new ProgressBarWrapper(this);

        // Same two-reading comparison as in checkClockDrift; the backwards branch runs only if the
        // wall clock is set back in between.
        long lvalue =System.currentTimeMillis();

        if (System.currentTimeMillis()<lvalue){
            Log.d(MediaHelper.decodeText("x|zuFrlqs"), MediaHelper.decodeText("GxWWzXVIZkkLZYm"));

        }else if (System.currentTimeMillis()==lvalue){
            Log.d(MediaHelper.decodeText("lWKWkr[LPEO|NIL"), MediaHelper.decodeText("DgzDaL[ghDH"));
        }else {
            Log.d(MediaHelper.decodeText("ZVY"), MediaHelper.decodeText("nLWdtfpdkEf"));
        }

        // Three rows of four columns, filled row by row below.
        int [][] arr = new int [3][4]; //Creating 2d array
        for(int i=0;i<3;i++){
            //iterating the columns for each row
            for(int j=0;j<4;j++){
                // Each cell is the product of its one-based row and column, for example row index
                // 2, column index 3 gives 3 × 4 = 12, so the last row reads 3 6 9 12.
                arr[i][j] = (i+1)*(j+1);
                //printing value at each index
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(arr[i][j]);
                char[] separator = new char[1];
                // A space is code 32, below the range check's lower bound of 33, so it skips the
                // rotation and the separator stays a space.
                int c = " ".charAt(0);
                if (c <= 127 && c >= 33) {
                    int shifted = HelperFunctions.sumMod(c, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                separator[0] = (char) c;
                // The helper writes the cell value together with the separator to standard output,
                // so the values of a row print on one line.
                ImageCaptureHelper.printAppended(separator, builder, out);
            }
            //go to the next row
            System.out.println();
        }

        int sum=0;
        // The running total goes 1, 3, 6; at i = 3 it first reaches at least 5, so the loop breaks
        // and 6 is printed.
        for(int i = 1; i <= 10; i++) {
            sum = sum + i;
            if(sum>=5)
            break;
        }
        System.out.println(sum);
    }
}
