/*
 * Answers media-stream, network and Android lifecycle callbacks by calling a few helper routines,
 * such as printMatrix, printOddSum, processStackedMessages, buildCallReport and several view
 * builders. Every call passes literal values fixed at its call site, so each callback does the
 * same work on every invocation, whatever values its caller hands in. Text arguments come either
 * from MediaHelper.decodeText or from an inline loop that remaps each character of a literal
 * within a 94-wide band starting at code 33. The helpers' visible output goes to standard output:
 * a 3 by 4 product table, running sums of odd numbers, and the contents of two stacks. The class
 * has no fields, so callbacks share no state and need no particular call order.
 */
package com.meldedor.videocall.callback;

import app.login.ActivityFragmentHolder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.videocall.R;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

import app.crypto.MediaHelper;

import app.log.HashCombiner;

import unnamed.ImageCaptureHelper;

/**
 * Acts as the single receiver for four listener interfaces and also overrides Activity lifecycle
 * and window hooks; because no fields exist, every method works only with locals and constants.
 */
public class MediaCallbackActivity extends Activity implements StreamListener, EmptyMarker, MediaEventListener, NetworkCallback {
    @Override
    public void start() {
        // Passes the decoded string as printMatrix's text parameter; the remaining literals are
        // fixed arguments, so start does the same work on every call.
        printMatrix(-2.4010277f, -0.6290221034975779, -6.9871078f, true, MediaHelper.decodeText("IMvNGfnW"), 0.17949559761644385, 3.755210079417185);
        noOpDelay(6651, -5.1061563f, 7481L);
        setupImageView(-1.8307630485739073, 4311, true, false, 3805, 544L);
        setupRadioButtons(9422, MediaHelper.decodeText("Vxq"), -2.3710523f, 3214, -1.9283943f, 4572, 8841L, 5111);
    }

    @Override
    public void close() {
        // Runs the same helper sequence on every call; the two decoded strings become
        // setupListViews' text parameters.
        noOpDelay(8940, 4.8257113f, 5812L);
        setupListViews(4409L, 8520, 8333L, false, MediaHelper.decodeText("YsaWZ"), -6.633952f, 4457, MediaHelper.decodeText("t\\JfnXNXi"));
        printOddSum(1.4494365290979556, -7.2547874f, 2.5253844f, 0.0f, 2554L, true, 9406);
        setupImageView(0.0504012687528439, 2970, true, true, 8873, 2945L);
    }

    @Override
    public void onFrameSent(int i, String str, double d, int i2) {
        // Builds a five-character string from the literal one character at a time, so the result's
        // length always equals the literal's length.
        char[] chars = new char[5];
        for (int k = 0; k < 5; k++) {
            int c = "uRehM".charAt(k);
            // Rotate printable ASCII characters within the 94-character range
            if (c <= 127 && c >= 33) {
                // Codes 33 to 127 are handed to ImageCaptureHelper.wrapShift with -33, -2 and 94;
                // codes outside that band skip this branch and are copied unchanged.
                int shifted = ImageCaptureHelper.wrapShift(c, -33, -2, 94);
                // A negative result is lifted by 94 so it lands in 0..93; for example -2 becomes
                // 92, and adding 33 then gives 125, a printable code.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[k] = (char) c;
        }
        String obj = new String(chars);
        // The remapped string is passed as processStackedMessages' text parameter; the other
        // arguments are fixed literals.
        processStackedMessages(2689, true, 6.3719726f, -0.775267808661883, 6122L, obj, -1.4354968f, true, 305);
    }

    @Override
    public void onAudioLevel(float f, String str, int i, String str2, boolean z, float f2) {
        // Same character remapping as onFrameSent, here over a four-character literal, with the
        // result passed to addButton.
        char[] chars = new char[4];
        for (int k = 0; k < 4; k++) {
            int c = "Rkjm".charAt(k);
            // Rotate printable ASCII characters within the 94-character range
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.wrapShift(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[k] = (char) c;
        }
        String obj = new String(chars);
        addButton(-2.285492f, 0.0f, false, 5402L, 1323, 0.0f, obj, true);
        // setupScrollView runs after addButton; both only build a view with this activity as its
        // Context.
        setupScrollView(true, false);
    }

    @Override
    public void onConnectionChanged(boolean z, float f, boolean z2, int i, double d, int i2) {
        // Remaps an eight-character literal with the same wrapShift arguments, -33, -2 and 94, and
        // hands it straight to printMatrix as its text.
        char[] chars = new char[8];
        for (int k = 0; k < 8; k++) {
            int c = "zgnakHik".charAt(k);
            // Rotate printable ASCII characters within the 94-character range
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.wrapShift(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[k] = (char) c;
        }
        printMatrix(2.1441946f, -0.40006134180365915, -2.3085308f, false, new String(chars), -2.9082763557941833, 2.964221019508499);
    }

    @Override
    public void onCameraSwitch(float f, boolean z, String str, String str2, float f2, float f3, boolean z2) {
        addButton(3.6338892f, 5.59226f, false, 9814L, 4890, 1.5186024f, MediaHelper.decodeText("{KWqQQqJf"), false);
        printMatrix(3.4495192f, 0.0, -3.0080917f, false, MediaHelper.decodeText("KrW{pFNZH"), 5.892612637688318, -5.719793009571009);
        setupRadioButtons(1601, MediaHelper.decodeText("Vv\\Dul"), 1.2408307f, 3334, 0.71178484f, 3854, 5092L, 1385);
    }

    @Override
    public void onQualityReport(double d, double d2, int i, float f, double d3, int i2, double d4, String str) {
        // printOddSum runs first, so its five running totals are printed before printMatrix's
        // table.
        printOddSum(-3.259792320182105, -1.3600371f, -0.54012233f, -5.9089885f, 4036L, true, 84);
        char[] chars = new char[2];
        for (int k = 0; k < 2; k++) {
            int c = "Sz".charAt(k);
            // Rotate printable ASCII characters within the 94-character range
            if (c <= 127 && c >= 33) {
                // Unlike most loops here, this one calls ActivityFragmentHolder.wrapShift with a
                // shift of +2 instead of ImageCaptureHelper's -2; the negative fix-up and the +33
                // offset are unchanged.
                int shifted = ActivityFragmentHolder.wrapShift(c, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[k] = (char) c;
        }
        printMatrix(0.55235195f, 3.0708055123856144, -2.2520432f, true, new String(chars), -2.1412841383463554, 3.9988081912350344);
    }

    @Override
    public void onLatency(long j) {
        // Remaps a four-character literal and passes it to processStackedMessages together with
        // fixed numeric arguments.
        char[] chars = new char[4];
        for (int k = 0; k < 4; k++) {
            int c = "miMN".charAt(k);
            // Rotate printable ASCII characters within the 94-character range
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.wrapShift(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[k] = (char) c;
        }
        processStackedMessages(6822, false, -0.86651707f, -4.7515088089578414, 7198L, new String(chars), -0.042292893f, false, 8382);
    }

    @Override
    public void onReconnect() {
        // Calls four helpers in a fixed order; processStackedMessages itself calls printMatrix
        // first, so two tables are printed before its stack output.
        printMatrix(-6.4757023f, 0.2841233547869506, -2.7670274f, false, MediaHelper.decodeText("QUhfmS"), 0.0, 0.03432181880340601);
        setupRadioButtons(5964, MediaHelper.decodeText("sGmE\\IRcUI"), -0.22139156f, 1806, -2.943372f, 9842, 7773L, 1023);
        processStackedMessages(8024, true, 1.2268572f, 0.0, 5911L, MediaHelper.decodeText("PflEGz"), -6.4110756f, true, 8935);
        printOddSum(-4.944683366530555, 0.0f, 2.5076966f, 1.6794593f, 4402L, true, 2881);
    }

    /**
     * Returns a new, empty StringBuilder on every call; none of the parameters affects that
     * result.
     */
    public StringBuilder buildCallReport(boolean z, double d, int i, long j, long j2, long j3, float f, int i2, long j4) {
        Button button = new Button(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ListView listView = new ListView(this);
        // The try block builds a four-character message and an Exception that carries it; if
        // anything inside the block throws, the catch rethrows it wrapped in an unchecked
        // RuntimeException, so callers need no throws clause.
        try {
            char[] chars = new char[4];
            for (int k = 0; k < 4; k++) {
                int c = "MJNw".charAt(k);
                // Rotate printable ASCII characters within the 94-character range
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.wrapShift(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[k] = (char) c;
            }
            String message = new String(chars);
            Exception exception = new Exception(message);
        } catch (Exception exception2) {
            throw new RuntimeException(exception2);
        }
        return new StringBuilder();
    }

    /**
     * Adds the odd numbers from 1 to 9 and prints the running total after each one, giving 1, 4,
     * 9, 16 and 25 on separate lines; the arguments play no part, so every call prints the same
     * five lines.
     */
    public void printOddSum(double d, float f, float f2, float f3, long j, boolean z, int i) {
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
        Button button = new Button(this);

        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            // A nonzero remainder selects odd values; the even values 2, 4, 6, 8 and 10 are
            // skipped, which is why only five lines are printed.
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
    }

    /**
     * Prints a 3 by 4 product table, one row per line; the text parameter is not printed, so
     * callers with different strings get identical output.
     */
    public void printMatrix(float f, double d, float f2, boolean z, String str, double d2, double d3) {
        TableLayout tableLayout = new TableLayout(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 returns an Object holding a
        // zero-filled int[3][4], hence the cast.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Each cell holds (row+1)*(col+1); for example row 2, column 3 gives 3*4 = 12, so
                // the last row prints 3, 6, 9 and 12.
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(iArr[i][i2]);
                char[] chars = new char[1];
                for (int i3 = 0; i3 < 1; i3++) {
                    // The literal is a space, code 32, below the lower bound of 33, so it bypasses
                    // the remapping and stays a space.
                    int c = " ".charAt(i3);
                    // Rotate printable ASCII characters within the 94-character range
                    if (c <= 127 && c >= 33) {
                        int shifted = ActivityFragmentHolder.wrapShift(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[i3] = (char) c;
                }
                // ImageCaptureHelper.printChars receives the separator, the builder already
                // holding the cell value, and the output stream.
                ImageCaptureHelper.printChars(chars, builder, out);
            }
            // A bare println after each row's four cells ends that row, giving three lines in all.
            System.out.println();
        }
    }

    @Override
    public void onBitrateUpdated(int i, boolean z, String str, int i2, long j, long j2) {
        setupListViews(4349L, 6356, 1777L, true, MediaHelper.decodeText("enIszFnx"), 1.5504103f, 4449, MediaHelper.decodeText("{G"));
        processStackedMessages(13, true, -1.0748737f, 1.301533013800099, 7695L, MediaHelper.decodeText("s{oI"), 3.2280831f, true, 7480);
        noOpDelay(5064, 0.0855881f, 6110L);
        // buildCallReport returns a StringBuilder, which this call does not keep.
        buildCallReport(false, -5.016247760263852, 3067, 2218L, 8914L, 7084L, -1.9099176f, 1350, 7256L);
    }

    @Override
    public void onNetworkStatus(boolean z, int i, double d, String str, boolean z2, boolean z3, String str2, double d2, long j) {
        processStackedMessages(8202, false, 2.5687737f, -4.225559152494622, 2491L, MediaHelper.decodeText("HqhIVWFLC"), -1.0848653f, false, 2624);
        addButton(-1.0300477f, 4.1239495f, false, 7025L, 7701, -0.8355892f, MediaHelper.decodeText("Dwuz"), true);
    }

    public void setupRadioButtons(int i, String str, float f, int i2, float f2, int i3, long j, int i4) {
        // Builds a RadioButtonWrapper with this activity as its Context and an empty map; nothing
        // else happens.
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        HashMap hashMap = new HashMap();
    }

    @Override
    public void onStreamConfigured(double d, boolean z, int i, boolean z2, int i2, double d2, long j, float f) {
        setupScrollView(false, true);
        // Passes two decoded strings to setupListViews after a setupScrollView call.
        setupListViews(922L, 5308, 6534L, true, MediaHelper.decodeText("xweENaYwkz"), -7.4467506f, 9792, MediaHelper.decodeText("iUw"));
    }

    @Override
    public void onAttachedToWindow() {
        // The button label is built by HashCombiner.hash from two literals and a decoded string;
        // super.onAttachedToWindow runs only after both helpers return.
        addButton(0.0f, 0.31947023f, false, 9135L, 1727, 3.9084897f, HashCombiner.hash("qpCvvcejgfVqYkpfqy", MediaHelper.decodeText("Jhwmpkhu4eCevkxkv{"), "rsszfNGDPC"), true);
        setupRadioButtons(2623, MediaHelper.decodeText("R|jcmutP"), 1.5277693f, 7618, -0.16571754f, 9828, -99L, 9222);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Android requires super.onCreate to be called, and calling it before any other work lets
        // the base Activity finish setting up first.
        super.onCreate(bundle);
        processStackedMessages(2034, false, 0.77731156f, 0.6291417639122893, 7143L, MediaHelper.decodeText("lQcaCtXKc"), 2.417797f, false, 8155);
        setupScrollView(true, false);
        printOddSum(4.562107433591321, 1.0942256f, -2.8543994f, 0.60174817f, 7006L, false, 2549);
        // Inflates R.layout.nbx as this activity's content; the helper calls before and after it
        // run in the order written.
        setContentView(R.layout.nbx);
        setupScrollView(true, false);
        processStackedMessages(372, false, 4.102719f, -2.94483960077504, 9266L, MediaHelper.decodeText("KTr"), -2.0113645f, false, 1161);
        noOpDelay(1166, -2.490089f, 7403L);
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // The string for addScrollViews is built by HashCombiner.hash from two literals and a
        // decoded string, using the same decoded tag literal as the Log.d calls.
        addScrollViews(5535, 3986, true, true, HashCombiner.hash("qpNqecnXqkegKpvgtcevkqpUvqrrgf", MediaHelper.decodeText("Jhwmpkhu4eCevkxkv{"), "VgLndZc"), false, 3798);
        printMatrix(-1.8568802f, -3.883147393991843, 0.8135226f, false, MediaHelper.decodeText("pF"), -1.280637173040436, 0.07022139891017076);
        addButton(2.5926194f, 3.7716105f, false, 6970L, 1708, -0.8838078f, MediaHelper.decodeText("neCj\\lDpvI"), true);
        // The base implementation runs last, after all three helpers.
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // Logs at debug level with a tag decoded from the same literal used by the other Log.d
        // calls in this class.
        Log.d(MediaHelper.decodeText("Jhwmpkhu4eCevkxkv{"), MediaHelper.decodeText("qpRcwug"));
        noOpDelay(4727, -0.92127085f, 8114L);
        addButton(0.0097100735f, 1.7773125f, true, 726L, 921, -3.9297318f, MediaHelper.decodeText("lo{PJghZ"), true);
        setupRadioButtons(3581, MediaHelper.decodeText("SaUWuQUqPH"), -1.8084371f, 8803, 0.7230625f, 9914, 681L, 247);
        printMatrix(-1.015963f, 3.0221804922948685, -0.7374755f, true, MediaHelper.decodeText("tZaNMgWs\\"), -4.388032925968905, -3.3950287144226534);
        // Android requires super.onPause to be called; here it comes after the helper calls.
        super.onPause();
    }

    @Override
    public void onRestart() {
        // Prints a table, then builds an image view and scroll views before the base onRestart
        // runs.
        printMatrix(-3.0790434f, 2.7566863369132135, -1.9507687f, false, MediaHelper.decodeText("iix\\ryVs"), 5.825782459469773, -6.698705441678815);
        setupImageView(-1.6501566199962063, 9263, false, false, 6258, 6345L);
        addScrollViews(9967, 8541, true, false, MediaHelper.decodeText("GFCTky"), false, 1381);
        super.onRestart();
    }

    @Override
    public void onStart() {
        // printMatrix receives a HashCombiner.hash result as its text, and super.onStart is called
        // only after all four helpers finish.
        printMatrix(1.1233038f, 1.428499265555574, 6.628802f, false, HashCombiner.hash("qpUvctv", MediaHelper.decodeText("Jhwmpkhu4eCevkxkv{"), "Nfsal"), 1.4046232614152847, 4.845069041264497);
        processStackedMessages(4082, true, -1.9139519f, -0.4754124629712847, 7465L, MediaHelper.decodeText("|oozofGtPO"), 0.0f, false, 8699);
        setupListViews(5668L, 5234, 5251L, true, MediaHelper.decodeText("KEV"), 3.9828753f, 4183, MediaHelper.decodeText("ztoV|"));
        addScrollViews(2243, 5573, false, true, MediaHelper.decodeText("Nx[["), true, 3945);
        super.onStart();
    }

    @Override
    public void onUserInteraction() {
        // Runs four helpers on each user interaction before passing the event on to the base
        // implementation.
        setupRadioButtons(7714, MediaHelper.decodeText("|spzTW"), 8.762527f, 7922, 4.8990397f, 5074, 4856L, 9892);
        setupListViews(4213L, 4817, 2391L, true, MediaHelper.decodeText("Rip"), 3.4372032f, 1383, MediaHelper.decodeText("s[IieH"));
        setupImageView(4.222792251887258, 7924, false, false, 798, 6735L);
        printOddSum(0.0, -0.48054552f, -3.698039f, 1.3969972f, 1571L, false, 5203);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        // The label is built by HashCombiner.hash, and the base onUserLeaveHint runs after the
        // three helpers.
        addButton(-4.293521f, -0.7024535f, true, 7476L, 8180, 4.5955f, HashCombiner.hash("qpWugtNgcxgJkpv", MediaHelper.decodeText("Jhwmpkhu4eCevkxkv{"), "gE|oavUs"), true);
        processStackedMessages(353, true, -1.133281f, -1.142579239575407, 4564L, MediaHelper.decodeText("YMN"), 1.8973682f, false, 2268);
        setupImageView(-3.712570038142114, 2712, false, false, 1092, 2548L);
        super.onUserLeaveHint();
    }

    @Override
    public void onZoomChanged(float f) {
        // Calls four helpers in order; printOddSum's five lines come last.
        setupListViews(9594L, 1315, 7998L, true, MediaHelper.decodeText("[nxU"), -1.7447784f, 5222, MediaHelper.decodeText("MER[N|"));
        addButton(-0.88816327f, 5.002792f, true, 2360L, 7526, 3.4894066f, MediaHelper.decodeText("lur"), true);
        setupScrollView(true, true);
        printOddSum(7.309770064377472, 2.122355f, 4.095031f, -0.8246079f, 3897L, false, 5122);
    }

    public void setupListViews(long j, int i, long j2, boolean z, String str, float f, int i2, String str2) {
        // Builds six ListViews and four SeekBars with this activity as their Context; none of them
        // is attached to a layout.
        ListView listView = new ListView(this);
        ListView listView2 = new ListView(this);
        ListView listView3 = new ListView(this);
        ListView listView4 = new ListView(this);
        ListView listView5 = new ListView(this);
        ListView listView6 = new ListView(this);
        SeekBar seekBar = new SeekBar(this);
        SeekBar seekBar2 = new SeekBar(this);
        SeekBar seekBar3 = new SeekBar(this);
        SeekBar seekBar4 = new SeekBar(this);
        for (int i3 = 0; i3 < 88; i3++) {
        }
    }

    @Override
    public void onMetadata(float f, float f2, float f3, double d, String str, long j, String str2) {
        // Calls three helpers in a fixed order; only printOddSum writes output.
        setupRadioButtons(1942, MediaHelper.decodeText("\\x"), 2.3740711f, 7939, -1.3802459f, 4754, 8033L, 5717);
        addScrollViews(7086, 7125, true, false, MediaHelper.decodeText("|MiU"), true, 6926);
        printOddSum(1.5819148825724216, -2.4016662f, -5.5125523f, 0.6759647f, 6468L, false, 2057);
    }

    @Override
    public void startLockTask() {
        // Logs a debug message with the shared tag before the base startLockTask runs.
        Log.d(MediaHelper.decodeText("Jhwmpkhu4eCevkxkv{"), MediaHelper.decodeText("uvctvNqemVcum"));
        noOpDelay(4884, 5.0790644f, 1405L);
        super.startLockTask();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // printMatrix's text comes from HashCombiner.hash; super.stopLocalVoiceInteraction is
        // called after the scroll view is built.
        printMatrix(-2.775824f, -2.6815122922936503, -2.792037f, true, HashCombiner.hash("uvqrNqecnXqkegKpvgtcevkqp", MediaHelper.decodeText("Jhwmpkhu4eCevkxkv{"), "He\\QHUW{M"), 0.0, 3.8995167797051247);
        noOpDelay(845, 1.028247f, 1026L);
        setupScrollView(true, false);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        // Logs with the shared tag, then runs four helpers before the base stopLockTask.
        Log.d(MediaHelper.decodeText("Jhwmpkhu4eCevkxkv{"), MediaHelper.decodeText("uvqrNqemVcum"));
        printOddSum(2.609580660105506, 4.3492517f, -1.4527369f, 0.5254488f, 8718L, false, 1347);
        buildCallReport(true, -4.1309014374383475, 8623, 6837L, 7360L, 1144L, 1.1292205f, 8978, 2169L);
        setupListViews(4086L, 1229, 9273L, true, MediaHelper.decodeText("PUz"), -3.256157f, 6930, MediaHelper.decodeText("SP"));
        addButton(0.77403724f, 2.6860945f, false, 8363L, 2924, 0.6700287f, MediaHelper.decodeText("Wuvh"), false);
        super.stopLockTask();
    }

    @Override
    public void onRoomState(String str, boolean z, long j) {
        // Builds an image view, a button and list views in that order; none of them produces
        // output.
        setupImageView(-7.8135010181579885, 5865, false, false, 2779, 4706L);
        addButton(-0.8297528f, 5.4247093f, false, 3256L, 1390, 7.5431013f, MediaHelper.decodeText("ymNy"), false);
        setupListViews(9201L, 833, 894L, false, MediaHelper.decodeText("JZvVM"), -4.10268f, 2576, MediaHelper.decodeText("M[X"));
    }

    @Override
    public void onPeerJoined(String str, double d, String str2, double d2, boolean z) {
        // Scroll views are built first, then processStackedMessages and printOddSum print their
        // output in that order.
        addScrollViews(6952, 8111, true, true, MediaHelper.decodeText("yZKeF"), true, 3868);
        processStackedMessages(8318, true, -1.085808f, 0.0, 3395L, MediaHelper.decodeText("nTIeVnn"), 1.8238947f, false, 8982);
        printOddSum(-3.1509645495891068, -7.217701f, 0.6076103f, 5.21658f, 2218L, false, 2176);
    }

    @Override
    public void onError(String str, double d) {
        // Remaps a nine-character literal with the -2 shift, as in the other callbacks, before
        // handing it to processStackedMessages.
        char[] chars = new char[9];
        for (int k = 0; k < 9; k++) {
            int c = "FjtNRrcxv".charAt(k);
            // Rotate printable ASCII characters within the 94-character range
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.wrapShift(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[k] = (char) c;
        }
        // The first argument here is -15; like the other fixed arguments, it does not change what
        // gets printed.
        processStackedMessages(-15, true, 2.1545553f, 4.749420551907837, 6432L, new String(chars), -6.36625f, false, 8551);
    }

    /**
     * Prints one product table through printMatrix, then runs two separate fill-and-drain passes,
     * each with its own stack.
     */
    public void processStackedMessages(int i, boolean z, float f, double d, long j, String str, float f2, boolean z2, int i2) {
        printMatrix(2.5015235f, 1.2113751156977624, -2.23047f, false, MediaHelper.decodeText("YmceRXnl"), 3.9330095948906245, 3.515226655406368);

        Stack stack = new Stack();
        StringBuilder builder;
        char[] chars;
        // The loop update delegates to ActivityFragmentHolder.pushAndAdvance, which receives the
        // remapped characters, the builder, the counter and the stack; its return value becomes
        // the next counter, so the loop ends only once that value reaches 10 or more.
        for (int i3 = 0; i3 < 10; i3 = ActivityFragmentHolder.pushAndAdvance(chars, builder, i3, stack, i3, 1)) {
            // A new builder and character array are made on every pass, so the characters from one
            // pass never carry over into the next.
            builder = new StringBuilder();
            chars = new char[6];
            for (int i5 = 0; i5 < 6; i5++) {
                int c = "Uvtkpi".charAt(i5);
                // Rotate printable ASCII characters within the 94-character range
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.wrapShift(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[i5] = (char) c;
            }
        }
        // Pops until the stack is empty, printing entries in reverse order of pushing; each entry
        // is cast to String, so a non-String entry would throw ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The second pass uses a new stack, so all of the first stack's output is printed before
        // the second begins to fill.
        Stack stack2 = new Stack();
        StringBuilder builder2;
        char[] chars2;
        for (int i4 = 0; i4 < 10; i4 = ActivityFragmentHolder.pushAndAdvance(chars2, builder2, i4, stack2, i4, 1)) {
            builder2 = new StringBuilder();
            chars2 = new char[6];
            for (int i6 = 0; i6 < 6; i6++) {
                int c = "Uvtkpi".charAt(i6);
                // Rotate printable ASCII characters within the 94-character range
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.wrapShift(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars2[i6] = (char) c;
            }
        }
        while (!stack2.isEmpty()) {
            System.out.println((String) stack2.pop());
        }
    }

    @Override
    public void onVolumeChanged(String str, double d, String str2) {
        // Delegates to buildCallReport, which does the same work on every call.
        buildCallReport(true, 4.804593360029794, 2372, 9253L, 7197L, 5550L, 2.723185f, 4593, 9592L);
    }

    /**
     * Builds one ScrollView with this activity as its Context and does nothing else.
     */
    public void setupScrollView(boolean z, boolean z2) {
        ScrollView scrollView = new ScrollView(this);
    }

    public void addButton(float f, float f2, boolean z, long j, int i, float f3, String str, boolean z2) {
        // Creating a View needs a Context, which this activity supplies.
        Button button = new Button(this);
    }

    public void setupImageView(double d, int i, boolean z, boolean z2, int i2, long j) {
        // The wrapper is built with this activity as its Context; the numeric and boolean
        // arguments play no part.
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
    }

    public void addScrollViews(int i, int i2, boolean z, boolean z2, String str, boolean z3, int i3) {
        // Builds six ScrollViews, each with this activity as its Context; the text argument is not
        // read.
        ScrollView scrollView = new ScrollView(this);
        ScrollView scrollView2 = new ScrollView(this);
        ScrollView scrollView3 = new ScrollView(this);
        ScrollView scrollView4 = new ScrollView(this);
        ScrollView scrollView5 = new ScrollView(this);
        ScrollView scrollView6 = new ScrollView(this);
    }

    /**
     * The body is empty, so every call returns at once and adds no delay, whatever its arguments.
     */
    public void noOpDelay(int i, float f, long j) {
    }

    @Override
    public void onAudioStatus(boolean z, float f, boolean z2, String str, boolean z3, double d) {
        // Delegates to buildCallReport, which returns an empty StringBuilder.
        buildCallReport(false, -0.8996917885685833, 5927, 9290L, 8169L, 9858L, -1.120957f, 8573, 2458L);
    }
}
