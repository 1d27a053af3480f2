/*
 * An Activity whose framework callbacks (lifecycle, window, transition and lock-task) and
 * SampleListener callbacks each run a fixed sequence of private helpers; the framework overrides
 * also call the superclass version. The helpers print small integer patterns to standard output (a
 * 3-by-4 product grid, running sums, odd values, a stack's contents), write Log.d entries whose
 * tags and messages are built at runtime by HelperFunctions.decodeString or HashCombiner.combine,
 * and construct views, wrappers and date formatters bound to this Activity. No fields are
 * declared, so calls share no state; the ordering the code keeps is the framework's, seen in
 * onCreate calling super before setContentView.
 */
package com.meldedor.videocall.diagnostics3;

import login.ActivityFragmentHolder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.videocall.R;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Stack;

import logger.HashCombiner;
import app.login.HelperFunctions;

import unnamed.ImageCaptureHelper;

public class SampleActivity extends Activity implements SampleListener {

    private void printTimeAndGrid(double timestamp, double userName, String number, int timeStamp2, float senderId) {
        // The first branch runs only if the wall clock is set back between the two reads, the
        // second when both reads fall in the same millisecond.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(HelperFunctions.decodeString("kYYikrkWOqdcPL"), HelperFunctions.decodeString("Z|oT{|"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(HelperFunctions.decodeString("Lzf|{pZVyo"), HelperFunctions.decodeString("rCCayNPJow"));
        } else {
            Log.d(HelperFunctions.decodeString("rtCUY"), HelperFunctions.decodeString("lcpuTS["));
        }
        // Same 3-by-4 grid as renderGrid: cell (i, j) holds (i+1)*(j+1), so the rows print as 1 2
        // 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ImageCaptureHelper.printChars(new char[]{' '}, new StringBuilder().append(matrix[i][j]), System.out);
            }
            System.out.println();
        }

        try {
            // The size 14 matches the literal's length; the remap keeps codes 33..127 and passes
            // every other character through unchanged.
            char[] chars = new char[14];
            for (int index = 0; index < 14; index++) {
                int charAt = "M\\OkUDDXyfSaId".charAt(index);
                // characters 33..127 are remapped, the rest are kept as they are
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.shiftWrap(charAt, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            String message = new String(chars);
            new Exception(message);
        } catch (Exception e) {
            // A failure while building the message surfaces as an unchecked RuntimeException
            // around the original exception.
            throw new RuntimeException(e);
        }
    }

    private void logSum(int timeStamp, float userName, double timestamp, String number, boolean isPlaying, float senderId, long viewKey) {
        // Trace: i=1 gives sum 1, i=2 gives 3, i=3 gives 6, which reaches 5, so the loop breaks
        // and 6 is printed; the bound of 10 is never reached.
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            sum += i;
            if (sum >= 5) {
                break;
            }
            i++;
        }
        System.out.println(sum);
        // The tag joins three parts through HashCombiner.combine, one of them decoded at runtime.
        Log.d(HashCombiner.combine("rU|mmHkfe", HelperFunctions.decodeString("uyaEhuup|QDgw"), "ye{tU[TZddzn"), HelperFunctions.decodeString("MDNL"));
    }

    private void printOddValues(String state, int senderId, float timeStamp, float delta, boolean isLocal) {
        Log.d(HelperFunctions.decodeString("CHLmrgKGqhiEXLT"), HelperFunctions.decodeString("iaDl"));
        int[] values = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < values.length; i++) {
            // Java's % keeps the sign of the dividend, so a negative odd value gives -1 and still
            // passes this test; with {1, 2, 3, 4, 5} it prints 1, 3 and 5.
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
        }
    }

    @Override
    public void onSample(long timeStamp, float offset, float attemptID, double senderId) {
        // The Thread returned by startCallThread is discarded without being started.
        startCallThread(HelperFunctions.decodeString("KS"), 0.03097708988963932d, 5.995628381854353d, false, true);
        printOddSum(true, true, HelperFunctions.decodeString("Q{"), 0.6340061494293738d);
    }

    public void drainStack(String message, String desc, float viewKey, boolean shouldLog) {
        new GridView(this);
        for (int i = 0; i < 28; i++) {
        }
        Stack stack = new Stack();
        StringBuilder builder;
        char[] chars;
        // As in the other build loops, the update runs after the body assigns chars and builder;
        // the counter comes from pushAndAdvance, and the loop stops once it reaches 10.
        for (int i = 0; i < 10; i = ActivityFragmentHolder.pushAndAdvance(chars, builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int position = 0; position < 6; position++) {
                int charAt = "Uvtkpi".charAt(position);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.shiftWrap(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[position] = (char) charAt;
            }
        }
        // Pops follow LIFO order, so entries print in reverse push order; the cast requires every
        // pushed element to be a String, otherwise a ClassCastException is thrown.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    @Override
    public void closeContextMenu() {
        // The three helpers run before super.closeContextMenu, so their output appears before the
        // framework closes the menu.
        logSum(-93, -4.5738244f, 3.3280955790148568d, HashCombiner.combine("enqugEqpvgzvOgpw", HelperFunctions.decodeString("Sjmmmf6gCevkxkv{"), "yGwjty"), true, 1.3304896f, 6171);
        renderGrid(true, 1.4868213240114754d, 9214, 9659, HelperFunctions.decodeString("zkWDchjgo"));
        drainStack(HelperFunctions.decodeString("zcgEe"), HelperFunctions.decodeString("eicVSfq"), 2.495047f, false);
        super.closeContextMenu();
    }

    public Thread startCallThread(String screenName, double attemptCount, double receiverId, boolean active, boolean enabled) {
        new ArrayList();
        new RadioButtonWrapper(this);
        // Returns a new, unstarted Thread with no Runnable; the RadioButtonWrapper is built with
        // this Activity as its Context.
        return new Thread();
    }

    public void printOddSum(boolean shouldLog, boolean active, String message, double delta) {
        new ScrollView(this);
        new ScrollView(this);
        new CheckBoxWrapper(this);
        SimpleDateFormat formatter = new SimpleDateFormat();
        int sum = 0;
        for (int i = 0; i < 54; i++) {
        }
        // Only odd i add to the running sum, which is printed after each addition: 1, 4, 9, 16,
        // 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void finishAfterTransition() {
        // Four helpers run in sequence, and super.finishAfterTransition comes last, after all of
        // them.
        drainStack(HashCombiner.combine("hkpkujChvgtVtcpukvkqp", HelperFunctions.decodeString("Sjmmmf6gCevkxkv{"), "NUlmHxQhgg"), HelperFunctions.decodeString("JTRVu|"), 2.4583392f, false);
        printTimeAndGrid(2.860665662122997d, 5.493774048214346d, HelperFunctions.decodeString("UKhgTM"), 8812, -0.08565581f);
        createDateFormat(1835L, true, true, -1.3159128444545374d, 4133, 5511L, -1.0415568254440597d);
        startCallThread(HelperFunctions.decodeString("ZrODeXz"), -1.5041676023482395d, 0.0d, true, true);
        super.finishAfterTransition();
    }

    public String buildLabel(double timestamp, double delta, int state, long otherId, float offset) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Button button = new Button(this);
        Log.d(HelperFunctions.decodeString("YSn"), HelperFunctions.decodeString("QpqCZmUQu"));
        createDateFormat(2616L, false, false, -1.5468910921783126d, 8077, 6847L, 3.1562583566291145d);
        // Always returns a new empty String, after createDateFormat and one log entry.
        return new String();
    }

    public void setupLayouts(String number, float senderId, boolean shouldLog, boolean debugMode) {
        new LinearLayoutWrapper(this);
        new FrameLayoutWrapper(this);
        // The wrappers get this Activity as their Context, so the method must run on an Activity
        // that already exists, as it does from onCreate after setContentView.
        noOpSleep(false, -4.697602210163063d, -60L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first; Android raises SuperNotCalledException if an Activity's
        // onCreate skips it, and setContentView below relies on the window it sets up.
        super.onCreate(savedInstanceState);
        printOddValues(HelperFunctions.decodeString("O\\c\\G"), 1433, 0.27007705f, 0.8849504f, false);
        startCallThread(HelperFunctions.decodeString("ZCsW"), -4.781425806909237d, 2.557216474481069d, false, true);
        logSum(7159, 0.5425666f, 0.26873768219841576d, HelperFunctions.decodeString("Uc|"), false, 0.4810862f, 7567);
        noOpSleep(true, 0.2646823060464406d, 5217);
        // The layout is inflated after the first helpers, so their output comes before any view
        // exists; setupLayouts follows it.
        setContentView(R.layout.nc4);
        setupLayouts(HelperFunctions.decodeString("t{STliILX"), -4.087068f, true, true);
        noOpSleep(false, -3.0437625561195722d, 9923);
    }

    @Override
    public void onDestroy() {
        logSum(6341, 3.6687598f, 2.8486795109142813d, HashCombiner.combine("qpFguvtq{", HelperFunctions.decodeString("Sjmmmf6gCevkxkv{"), "PpwRC"), true, 5.287199f, 7863);
        drainStack(HelperFunctions.decodeString("YJaSemTo"), HelperFunctions.decodeString("XzjJE"), 1.7195256f, false);
        printOddSum(false, false, HelperFunctions.decodeString("tXmaqK{O"), 0.0d);
        // The helpers run before super.onDestroy, while the Activity is still valid as the Context
        // for the views that drainStack and printOddSum create.
        super.onDestroy();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        renderGrid(false, 5.6663322486038945d, 6999, 4823, HashCombiner.combine("qpNqecnXqkegKpvgtcevkqp", HelperFunctions.decodeString("Sjmmmf6gCevkxkv{"), "sr[nT"));
        printOddValues(HelperFunctions.decodeString("EYPNYTQHUs"), 5145, 0.33744657f, 0.5323879f, false);
        setupLayouts(HelperFunctions.decodeString("Tx[EIO{l"), 0.07918173f, false, false);
        printTimeAndGrid(-2.618196382771499d, 1.6904188513931893d, HelperFunctions.decodeString("LVz{sYsqV|"), 798, 0.52766687f);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // Five characters are remapped with the opposite shift direction to the message builders
        // and passed to renderGrid as its number argument.
        char[] chars = new char[5];
        for (int index = 0; index < 5; index++) {
            int charAt = "seenL".charAt(index);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.shiftWrap(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
        }
        renderGrid(false, -2.4635007210511968d, 2467, 5889, new String(chars));
        // As with onStop and onRestart, Android requires the super call; it comes after renderGrid
        // here.
        super.onPause();
    }

    @Override
    public void onRestart() {
        drainStack(HashCombiner.combine("qpTguvctv", HelperFunctions.decodeString("Sjmmmf6gCevkxkv{"), "c[L|KlJ|Q"), HelperFunctions.decodeString("TfSlycJR"), 1.6074944f, true);
        super.onRestart();
    }

    @Override
    public void onStop() {
        logSum(8864, 0.8662228f, -4.132793159695125d, HashCombiner.combine("qpUvqr", HelperFunctions.decodeString("Sjmmmf6gCevkxkv{"), "Jl|[sq"), true, -0.5454452f, 7953);
        super.onStop();
    }

    @Override
    public void postponeEnterTransition() {
        // One debug entry is written before printOddSum, and the superclass then postpones the
        // enter transition.
        Log.d(HelperFunctions.decodeString("Sjmmmf6gCevkxkv{"), HelperFunctions.decodeString("rquvrqpgGpvgtVtcpukvkqp"));
        printOddSum(false, true, HelperFunctions.decodeString("WErZp"), 1.1196037264238488d);
        super.postponeEnterTransition();
    }

    @Override
    public void onEvent(int numCandles, String msg, long otherId, double timestamp, float delta, int senderId, float offset) {
        // These SampleListener callbacks call no super method; each runs only the helpers listed.
        drainStack(HelperFunctions.decodeString("y|zZUSXYF"), HelperFunctions.decodeString("OYvv"), -1.6912926f, true);
        buildLabel(-6.9357180728399035d, 0.0d, 3033, 8378, 0.576427f);
        noOpSleep(false, -1.3854214380018781d, 1746);
        printTimeAndGrid(-0.5659959472584819d, -2.333487656532389d, HelperFunctions.decodeString("VRwwILIsj"), 604, 1.0516336f);
    }

    @Override
    public void onStatus(boolean shouldLog, float receiverId, long timestamp2) {
        renderGrid(true, 1.3858052538028123d, 2363, 7082, HelperFunctions.decodeString("CU"));
        buildLabel(0.417589073285923d, -0.04304504345644955d, 828, 2762, 3.2990656f);
        printOddSum(true, false, HelperFunctions.decodeString("lNgtLsLkF"), 0.16915635325787814d);
    }

    @Override
    public void showLockTaskEscapeMessage() {
        setupLayouts(HelperFunctions.decodeString("yWqTnavZ"), 0.0f, true, true);
        printTimeAndGrid(-3.647945975350142d, -1.9273364572134506d, HelperFunctions.decodeString("sDGxc\\U"), 8748, -4.0387807f);
        logSum(8214, 2.0840206f, -1.9337005169970019d, HelperFunctions.decodeString("jSPHedHW"), false, 0.48535252f, 4547);
        drainStack(HelperFunctions.decodeString("gkK\\GNQm"), HelperFunctions.decodeString("fr"), 4.036946f, true);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        drainStack(HashCombiner.combine("uvctvNqemVcum", HelperFunctions.decodeString("Sjmmmf6gCevkxkv{"), "[ZLL"), HelperFunctions.decodeString("[yyD"), 2.1836395f, false);
        startCallThread(HelperFunctions.decodeString("eSo"), 0.8590366286118761d, 0.4753981790630877d, true, true);
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        renderGrid(true, -0.6993425141330917d, 9448, 4687, HelperFunctions.decodeString("gQJ"));
        noOpSleep(false, -2.8691586747092437d, 6718);
        printOddSum(true, true, HelperFunctions.decodeString("keYZ"), 1.170804983334567d);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        Log.d(HelperFunctions.decodeString("Sjmmmf6gCevkxkv{"), HelperFunctions.decodeString("uvqrNqecnXqkegKpvgtcevkqp"));
        createDateFormat(6593L, false, false, -6.809040586894499d, 7889, 5804L, 0.6181554376677103d);
        drainStack(HelperFunctions.decodeString("o|E|x\\|"), HelperFunctions.decodeString("\\XhMRzJ|cW"), 2.9719553f, true);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        printTimeAndGrid(-5.062134728723789d, 0.22688053203064618d, HelperFunctions.decodeString("sq["), 2411, 0.74889773f);
        printOddValues(HelperFunctions.decodeString("jzHMdoU"), 1679, 3.07614f, 3.69457f, false);
        buildLabel(5.19778732969267d, 1.5250501280495437d, 2524, 8274, 8.751062f);
        createDateFormat(6945L, false, false, 1.1497579773790583d, 4451, 453L, 0.0d);
        super.stopLockTask();
    }

    @Override
    public void onProgress(float receiverId, long attemptCount) {
        renderGrid(false, 0.739525210412032d, 4322, 8887, HelperFunctions.decodeString("tPcYjdUNQ{"));
        drainStack(HelperFunctions.decodeString("ejK"), HelperFunctions.decodeString("dkgFTeyY"), 5.339623f, false);
    }

    public Object renderGrid(boolean isPlaying, double timeStamp, int timeStamp2, long timestamp2, String number) {
        new StackView(this);
        new DecimalFormat();
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
        // A zero-filled int[3][4] is created and each cell is overwritten before printing, e.g.
        // cell (1, 2) holds 2*3 = 6.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                StringBuilder builder = new StringBuilder().append(matrix[i][j]);
                ImageCaptureHelper.printChars(new char[]{' '}, builder, System.out);
            }
            System.out.println();
        }

        // A fresh Object is returned on every call, so no two results are equal under ==.
        return new Object();
    }

    public SimpleDateFormat createDateFormat(long attemptCount, boolean done, boolean success, double timestamp, int timeStamp2, long offset, double userName) {
        Hashtable<String, String> entries = new Hashtable();

        // Each call returns a new SimpleDateFormat with the default pattern and locale; since
        // SimpleDateFormat is not thread-safe, a fresh instance per call keeps callers from
        // sharing one.
        return new SimpleDateFormat();
    }

    public void noOpSleep(boolean active, double senderId, long offset) {
    }
}
