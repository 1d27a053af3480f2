/*
 * An Activity that receives call and media events through both listener interfaces and also
 * overrides many lifecycle and window callbacks. Each override runs a fixed set of private and
 * public helpers with constant arguments, then calls the superclass method where there is one. The
 * helpers build widgets, formatters and maps that are dropped right away, print odd numbers to
 * standard output, and write debug log entries whose tag and message come from
 * MediaHelper.decodeText. No override and no helper reads its parameters, so the values a listener
 * delivers never change what is logged or printed. The class keeps no fields and holds no state
 * between calls.
 */
package com.meldedor.videocall.call.ui;

import logger.HashCombiner;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;
import com.meldedor.videocall.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Hashtable;

import app.crypto.MediaHelper;
import unnamed.ImageCaptureHelper;

public class BlankActivity extends Activity
        implements MediaEventListener, CallEventListener {

    /**
     * Builds four objects against this context and drops them, so only their constructors have any
     * effect.
     */
    private void initWidgets() {
        new RadioButtonWrapper(this);
        new TableLayout(this);
        new SimpleDateFormat();
        new ProgressBarWrapper(this);
    }

    /**
     * Runs two identical clock-comparison blocks and then writes one more log entry. Each block
     * writes exactly one entry, and the branch depends only on timing. None of the four parameters
     * is used.
     */
    private void logTimingChecks(double confidence, long value, String first, String second) {
        new ListView(this);
        new ListView(this);
        {
            long be = System.currentTimeMillis();
            // currentTimeMillis is wall-clock time and can step backwards if the system time is
            // changed, which is the only way r becomes true.
            boolean r = System.currentTimeMillis() < be;
            if (r) {
                Log.d(MediaHelper.decodeText("inD{H[WiD"), MediaHelper.decodeText("xttNHHRlpLW"));
            } else if (System.currentTimeMillis() == be) {
                Log.d(MediaHelper.decodeText("OJNN"), MediaHelper.decodeText("iJXNWx["));
            } else {
                Log.d(MediaHelper.decodeText("Pkui"), MediaHelper.decodeText("xprOJv"));
            }
        }
        {
            long be = System.currentTimeMillis();
            // Same three-way branch as the first block, with its own fresh start reading.
            boolean r = System.currentTimeMillis() < be;
            if (r) {
                Log.d(MediaHelper.decodeText("PqwsmDhgEfZrRJW"), MediaHelper.decodeText("wqhQEe["));
            } else if (System.currentTimeMillis() == be) {
                Log.d(MediaHelper.decodeText("lka{skezheSZDKx"), MediaHelper.decodeText("qP{d|nVTgv[\\"));
            } else {
                Log.d(MediaHelper.decodeText("GFQwtaXX"), MediaHelper.decodeText("I|ffO|xIe"));
            }
        }
        Log.d(MediaHelper.decodeText("KjUeILf|N"), MediaHelper.decodeText("nYEcmIGqpZXRI"));
    }

    /**
     * Constructs four throwaway objects, runs one clock-comparison log block, and ends with one
     * unconditional log entry. Neither parameter is read.
     */
    private void logCallEvent(final long a, String json) {
        new RelativeLayoutWrapper(this);
        new GridView(this);
        new SimpleDateFormat();
        new DecimalFormat();
        try {
            // Creating the Exception does not throw it, so control normally reaches the timing
            // block. The catch applies only if decodeText itself throws, and it rethrows that
            // exception wrapped in a RuntimeException.
            new Exception(MediaHelper.decodeText("Vl|pEUvmGk"));
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
        {
            long be = System.currentTimeMillis();
            boolean r = System.currentTimeMillis() < be;
            if (r) {
                Log.d(MediaHelper.decodeText("PzmGoR\\pwnJKq"), MediaHelper.decodeText("KJeLN"));
            } else if (System.currentTimeMillis() == be) {
                Log.d(MediaHelper.decodeText("FnQkFSyRRS"), MediaHelper.decodeText("Gc"));
            } else {
                Log.d(MediaHelper.decodeText("xU[uhvXS"), MediaHelper.decodeText("rr\\DNOKDVX"));
            }
        }
        Log.d(MediaHelper.decodeText("rHrhlhOgg"), MediaHelper.decodeText("hVmpUwR"));
    }

    /**
     * printOddValues runs first, so each call prints 1, 3, 5 and logs one entry before the running
     * sum below starts. None of the nine parameters is read.
     */
    private void computeOddSum(int w, int t, int x, int ts,
                               int c, int count, boolean active,
                               double confidence, float y) {
        new LinearLayoutWrapper(this);
        printOddValues(true, -6.5190411957391605, 0.0f, -0.14587069f, 3.2304804f,
                -2.8540375667764777, 4113, -1.285980290294727, 1056);
        // The odd values 1, 3, 5, 7 and 9 are added in turn, printing the running totals 1, 4, 9,
        // 16 and 25. The final total is 25, and it is discarded.
        int s = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                s += i;
                System.out.println(s);
            }
        }
    }

    @Override
    public void onRoomJoined(int roomId, int participantCount, String roomTitle,
                             int mode, double width, double height, String roomCode) {
        // The callback's room values are ignored. Four helpers run with fixed arguments, in the
        // order event log, odd printout, table log, event log.
        logCallEvent(9126, MediaHelper.decodeText("zXSDpO"));
        printOddValues(true, -2.117257787458182, -7.9875855f, 7.0254436f, 6.6941833f,
                0.7296137645310139, 2956, 5.731356811409721, 6414);
        logTable(-2.3195424038891996, 550, MediaHelper.decodeText("YcUJ"), 8503, MediaHelper.decodeText("|lVZuXdTn"), -0.3172346993105962, 9256);
        logEvent(3421, true, 7102, -1.6744680528302445, MediaHelper.decodeText("Mx{Tp["));
    }

    @Override
    public void onCallStatus(final long callId, String status, long endedAtMs) {
        // initContainers calls computeOddSum, which calls printOddValues. So this one call builds
        // several objects and prints both the odd values and the running sums.
        initContainers(0.0f, 8526, true, MediaHelper.decodeText("||ZMuWl"));
        logEvent(1307, true, 16, 8.55655022516055, MediaHelper.decodeText("mJYFzlX"));
        setupViews();
    }

    @Override
    public void onPeerConnected(long t, int k, boolean d, long numbers, int x,
                                float v, int participantCount) {
        // Of all the helpers here, runTimeCheck prints the most. It writes the running sums and
        // then the odd values 1, 3, 5.
        logTimingChecks(5.888455637789342, 4493, MediaHelper.decodeText("RNZPMDcsf"), MediaHelper.decodeText("zywOMMEKmi"));
        logTable(3.388641765103246, 3103, MediaHelper.decodeText("wWq"), 3726, MediaHelper.decodeText("YK"), -6.950950556549048, 8082);
        runTimeCheck(-1.0254930662123718, 5501);
        logCallEvent(5972, MediaHelper.decodeText("GGrCe"));
    }

    @Override
    public void onCallEnded() {
        // Call end is handled like the other events: fixed helper calls only, with no teardown of
        // any call state.
        logCallEvent(258, MediaHelper.decodeText("eaLJs"));
        initContainers(6.37133f, 5561, true, MediaHelper.decodeText("EZawvvC"));
        runTimeCheck(-3.7147816160840925, 9397);
    }

    @Override
    public void onNetworkQualityChanged(double v, boolean b) {
        logCallEvent(4657, MediaHelper.decodeText("r|tii"));
        // initFrameLayout builds only one FrameLayoutWrapper, so the later setupViews and
        // logTimingChecks do most of the work.
        initFrameLayout(3.2175286f, 8047);
        setupViews();
        logTimingChecks(0.27139785469529376, 2447, MediaHelper.decodeText("LVkG"), MediaHelper.decodeText("cmrTN"));
    }

    @Override
    public void onMediaParamsUpdated(double rate, double i, String camera, int l,
                                     double bitrate, double qualityScore, String qualityLabel) {
        // The seven media parameters, camera and quality label included, are dropped. Only
        // runTimeCheck runs.
        runTimeCheck(-4.624987346387787, 1361);
    }

    @Override
    public void onAudioLevel(double v) {
        initFrameLayout(0.36084175f, 4302);
    }

    @Override
    public void onBitrateChanged(int id, double encoderConfig) {
        logEvent(6994, true, 1194, -4.126805223862799, MediaHelper.decodeText("PnQO"));
        logTable(-0.4286075006519906, 8287, MediaHelper.decodeText("jLkZaLRY"), 3681, MediaHelper.decodeText("MkziY"), 2.633429123168489, 6153);
    }

    @Override
    public void closeContextMenu() {
        // The helpers below run before super.closeContextMenu, so they finish before the platform
        // handles the menu.
        Log.d(MediaHelper.decodeText("Wh{god3dCevkxkv{"), MediaHelper.decodeText("enqugEqpvgzvOgpw"));
        computeOddSum(9663, 4593, 2406, 9535, 7627, 6106, true, 0.0, 1.2476403f);
        initWidgets();
        super.closeContextMenu();
    }

    /**
     * Builds four throwaway objects and then runs an empty loop. Many callbacks call this, and it
     * has no lasting effect.
     */
    public void setupViews() {
        new SimpleDateFormat();
        new ImageViewWrapper(this);
        new CheckBoxWrapper(this);
        new SimpleDateFormat();
        // The loop body is empty, so its 77 iterations change nothing.
        for (int i = 0; i < 77; i++) {
        }
    }

    /**
     * Prints the odd entries of the fixed array, 1, 3 and 5, one per line, then writes one log
     * entry. The nine parameters do not affect the output.
     */
    public void printOddValues(boolean active, double confidence, float y,
                               float timeScale, float lossRate, double real,
                               int z, double mbps, int echoCancellationEnabled) {
        int[] v;
        int i;
        v = new int[]{1, 2, 3, 4, 5};
        for (i = 0; i < v.length; i++) {
            // Without braces, only the println belongs to the if. The Log.d call after the loop
            // runs once.
            if (v[i] % 2 != 0)
                System.out.println(v[i]);
        }
        Log.d(MediaHelper.decodeText("laTFY\\jSsXvj"), MediaHelper.decodeText("TcGj|vCaO"));
    }

    @Override
    public void onCameraSwitched(boolean b, double uv, float v, long uuid,
                                 int i, int o, int op, boolean highlight) {
        logTimingChecks(-1.548290880663687, 8331, MediaHelper.decodeText("cEsiWjSnp"), MediaHelper.decodeText("NkrZ||{"));
        logEvent(9173, true, 8605, 0.0, MediaHelper.decodeText("tX\\LaWcXw"));
    }

    @Override
    public void onTrackAdded(long intValue, long a, long round, int l, boolean webrtcStack, float timeScale,
                             long round2, boolean milli, int outputMagnitude) {
        // computeOddSum and runTimeCheck both print the running totals 1, 4, 9, 16 and 25, so a
        // track event prints that sequence twice.
        computeOddSum(1543, 7322, 4681, 6645, 7657, 217, true, -1.594836742194719, 0.0f);
        logEvent(4342, true, 6708, -1.167088421149364, MediaHelper.decodeText("hEynpES"));
        runTimeCheck(1.2420558320048836, 490);
        logCallEvent(5128, MediaHelper.decodeText("LJ"));
    }

    @Override
    public void onSpeakerChanged(float volume, boolean active, int follow, float conf,
                                 int decoherence, float conf2, double microScale, long ms) {
        // A negative argument such as -48 is harmless here, because computeOddSum never reads its
        // parameters.
        computeOddSum(4031, 2798, -48, 1361, 9213, 8077, false, 2.02983138372376, -1.9384204f);
        setupViews();
        initContainers(-2.84147f, 6256, false, MediaHelper.decodeText("[yJkhqpevH"));
        logTable(-0.00543033777315205, 4304, MediaHelper.decodeText("ZfOR"), 1243, MediaHelper.decodeText("LyZQirgn"), -7.799272535097536, 6832);
    }

    @Override
    public void onVolumeLevel(float volume, int follow, double microScale) {
        // Volume values are ignored, and the same two helpers run on every call.
        computeOddSum(1135, 9968, 6925, 5528, 2269, 7256, true, 2.848601785891961, 1.2830034f);
        initWidgets();
    }

    @Override
    public void onSessionTimeout(int v, long reason, String name) {
        setupViews();
        // The -8 passed as name is never read, so a negative value changes nothing.
        runTimeCheck(-1.4953970390453095, -8);
    }

    /**
     * Creates a Hashtable that is never stored and writes one fixed log entry. The seven
     * parameters are unused.
     */
    public void logTable(double conf, int latency, String name, long bitrate,
                         String model, double win, int avgBytes) {
        new Hashtable<>();
        Log.d(MediaHelper.decodeText("pSqTDl|SeXnmHPP"), MediaHelper.decodeText("PaNZwaq"));
    }

    @Override
    public void onCallMetricsReport(double v, String label, float confidence,
                                    String c, boolean b, String label1) {
        runTimeCheck(1.2347428532977864, 7358);
        logTimingChecks(-4.955385686161509, 6665, MediaHelper.decodeText("qsqnh"), MediaHelper.decodeText("thkrf"));
        initFrameLayout(3.2740846f, 1139);
    }

    /**
     * super.onCreate runs before any helper. The objects that setupViews and initWidgets build
     * here are never added to the inflated layout.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
        logTable(-0.8772697871933035, 9398, MediaHelper.decodeText("OYLGhRS"), 4187, MediaHelper.decodeText("YgulCvk"), -3.8128982059636636, 7171);
        logCallEvent(3458, MediaHelper.decodeText("DHpKdDnf"));
        // Only this call shows content on screen. The helper calls before and after it affect only
        // logs and standard output.
        setContentView(R.layout.nc5);
        setupViews();
        initWidgets();
        logCallEvent(6393, MediaHelper.decodeText("cf"));

    }

    @Override
    public void onDestroy() {
        // The helpers run before super.onDestroy, while the Activity can still serve as the
        // context for constructed widgets.
        printOddValues(true, 1.2117752381389488, 0.91636825f, -0.19419646f,
                -6.0652494f, 4.607105046912742, 5691, 2.8291955198369427, 796);
        logTimingChecks(-4.254576889251083, 7462, MediaHelper.decodeText("sQo"), MediaHelper.decodeText("jp|NZUG"));
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // The timing log and frame-layout construction come first, and the superclass detach
        // handling runs last.
        logTimingChecks(-0.7469052220950774, 8690, MediaHelper.decodeText("[fSW"), MediaHelper.decodeText("IG"));
        initFrameLayout(-0.04395479f, 3267);
        super.onDetachedFromWindow();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        logTable(0.4008465740144507, 5726, MediaHelper.decodeText("yZF"), 6918, MediaHelper.decodeText("\\W"), -3.1016317066307026, 6149);
        logTimingChecks(-4.3242244244688965, 2246, MediaHelper.decodeText("wY|q"), MediaHelper.decodeText("JQpnywrF"));
        computeOddSum(8902, 9945, 2704, 9793, 6029, 5166, false, 2.5121012555214524, 4.4400673f);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // The name argument is built by HashCombiner.decode from a literal, a decodeText result
        // and another literal. logTable ignores it, as it does every parameter.
        logTable(3.4711234605088186, 4972, HashCombiner.decode("qpNqecnXqkegKpvgtcevkqpUvqrrgf", MediaHelper.decodeText("Wh{god3dCevkxkv{"), "NMWoiRTv"), 1136, MediaHelper.decodeText("MsPJ"), -0.4119345750163306, 473);
        initContainers(-6.8614883f, 1987, false, MediaHelper.decodeText("IV"));
        setupViews();
        runTimeCheck(1.941779422569333, 1315);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // One timing-check sequence runs before the superclass pause handling.
        logTimingChecks(-1.0353526230227748, 3983, MediaHelper.decodeText("yTzLnUKQZD"), MediaHelper.decodeText("OoliFXn|rt"));
        super.onPause();
    }

    @Override
    public void onPostResume() {
        // Writes one fixed log entry before the helpers. Every lifecycle callback that logs
        // directly uses the same decoded tag.
        Log.d(MediaHelper.decodeText("Wh{god3dCevkxkv{"), MediaHelper.decodeText("qpRquvTguwog"));
        setupViews();
        logCallEvent(7560, MediaHelper.decodeText("P{P"));
        super.onPostResume();
    }

    @Override
    public void onResume() {
        // Views are set up before super.onResume, but nothing they build is kept.
        setupViews();
        super.onResume();
    }

    @Override
    public void onStart() {
        Log.d(MediaHelper.decodeText("Wh{god3dCevkxkv{"), MediaHelper.decodeText("qpUvctv"));
        // Four helpers run before super.onStart. computeOddSum and logTimingChecks each print or
        // log on their own.
        computeOddSum(3003, 5792, 9829, 1690, 8805, 860, true, -2.226961472971171, -0.6620194f);
        logEvent(6017, true, 1342, -0.263004351787941, MediaHelper.decodeText("Wp"));
        logTimingChecks(-3.715908966573097, 7735, MediaHelper.decodeText("hWDhMn"), MediaHelper.decodeText("NC["));
        super.onStart();
    }

    @Override
    public void onStop() {
        // The buffer has exactly eight slots, matching the eight characters of s. If s were
        // shorter, charAt would throw StringIndexOutOfBoundsException.
        char[] c = new char[8];
        runTimeCheck(0.8974722310206387, 5692);
        initFrameLayout(0.0f, 7382);
        String s = "H\\tIVmff";
        for (int i = 0; i < c.length; i++) {
            int cc = s.charAt(i);
            // Printable ASCII characters are shifted within the 94-character range starting at '!'
            if (cc <= 127 && cc >= '!') {
                // The character becomes an offset from '!' (33) before it goes to sumModulo. The
                // offset, the shift of -2 and the modulus of 94 are passed together.
                int shifted = ImageCaptureHelper.sumModulo(cc, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                cc = shifted + 33;
            }
            // Characters outside the checked range, such as the space, skip the shift and are
            // copied unchanged.
            final char decoded = (char) cc;
            c[i] = decoded;
        }
        // The rebuilt string is only passed to logCallEvent as json, and that method never reads
        // it.
        logCallEvent(4200, new String(c));
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // The user-interaction hook writes one fixed log entry and then runs three helpers. It
        // does this on every interaction before calling the superclass.
        Log.d(MediaHelper.decodeText("Wh{god3dCevkxkv{"), MediaHelper.decodeText("qpWugtKpvgtcevkqp"));
        setupViews();
        logEvent(3357, true, 5997, -1.2434819233630434, MediaHelper.decodeText("KanHpwy"));
        runTimeCheck(-0.8232572001680405, 1424);
        super.onUserInteraction();
    }

    /**
     * Writes one fixed log entry. All five parameters are ignored.
     */
    public void logEvent(int name, boolean fast, int iterations, double mean,
                         String label) {
        Log.d(MediaHelper.decodeText("OiVxem"), MediaHelper.decodeText("iSP"));
    }

    @Override
    public void startLockTask() {
        // The helpers run before super.startLockTask, whose behavior is left to the platform.
        initWidgets();
        logTable(2.0667879383044205, 4217, MediaHelper.decodeText("|nokJVvPs"), 9761, MediaHelper.decodeText("pthxmx|H"), -2.2256105435204434, 6672);
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        // Four helpers run before the postponed transition is started by the superclass.
        logTimingChecks(-6.225402392737344, 831, MediaHelper.decodeText("G{zzuD|iW"), MediaHelper.decodeText("uGE"));
        initContainers(0.39027834f, 9493, true, MediaHelper.decodeText("djavctQZFl"));
        setupViews();
        initFrameLayout(-1.280948f, 8581);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // Writes one fixed log entry and builds one frame layout before calling the superclass.
        Log.d(MediaHelper.decodeText("Wh{god3dCevkxkv{"), MediaHelper.decodeText("uvqrNqecnXqkegKpvgtcevkqp"));
        initFrameLayout(-3.7899115f, 8447);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        // initContainers passes online as false here, but the flag is unused, as it is in every
        // call.
        initContainers(0.33611375f, 1026, false, MediaHelper.decodeText("sduwVO"));
        logEvent(5655, false, 672, -0.051480153019430874, MediaHelper.decodeText("Rp"));
        super.stopLockTask();
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25, writes one clock-comparison log entry, and
     * then prints 1, 3 and 5 through printOddValues. Neither parameter is read.
     */
    public void runTimeCheck(double confidence, long name) {
        new CheckBoxWrapper(this);
        int s = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                s += i;
                System.out.println(s);
            }
        }
        {
            long start = System.currentTimeMillis();
            // The second reading comes before the first only if the wall clock was set back
            // between the two calls.
            boolean en = System.currentTimeMillis() < start;
            if (en) {
                Log.d(MediaHelper.decodeText("wJvo"), MediaHelper.decodeText("Itd"));
            } else if (System.currentTimeMillis() == start) {
                Log.d(MediaHelper.decodeText("iwYHEKVaQ"), MediaHelper.decodeText("FfEGwu\\iiosaPQQ"));
            } else {
                Log.d(MediaHelper.decodeText("SXyxkMl"), MediaHelper.decodeText("NEwZiSofYnFP"));
            }

        }
        printOddValues(false, -1.5523193493823393, 0.73693866f, 2.9464397f, 0.0f,
                1.1081132569342405, 4111, 0.2830332274363109, 9804);
    }

    /**
     * Builds two maps and three wrappers and drops them all, then runs an empty loop of 41
     * iterations. It ends by calling computeOddSum, which prints as shown there.
     */
    public void initContainers(float mbps, long value, boolean online, String channel) {
        new HashMap<>();
        new ProgressBarWrapper(this);
        new HashMap<>();
        new FrameLayoutWrapper(this);
        new EditTextWrapper(this);
        for (int i = 0; i < 41; i++) {
        }
        computeOddSum(2571, 5382, 4987, 2821, 6887, 4449, false, -2.148929669091256, 0.76885647f);
    }

    /**
     * Only constructs one FrameLayoutWrapper. The delta and x values are not used.
     */
    public void initFrameLayout(float delta, int x) {
        new FrameLayoutWrapper(this);
    }
}
