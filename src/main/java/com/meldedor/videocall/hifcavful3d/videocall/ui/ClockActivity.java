/*
 * An Android Activity that answers every lifecycle hook and every callback from EventHandler and
 * NotifyListener by calling a small set of helper methods with fixed literal arguments. Most
 * overrides of Activity methods run the helpers first and call super last; onCreate is the
 * exception and calls super first. The helpers build widgets on this Activity's context, write
 * debug log lines whose tags and messages come from MediaHelper.decodeText, and print number
 * sequences and a small multiplication grid to System.out. The class has no fields, so calls share
 * no state except the Activity itself, and only onCreate sets a content view.
 */
package com.meldedor.videocall.hifcavful3d.videocall.ui;

import app.util.Logger;
import app.login.HelperFunctions;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.videocall.R;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Stack;
import java.util.jar.JarException;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

/**
 * None of the helpers below add the widgets they create to a parent, so each widget lives only for
 * the length of the call that built it.
 */
public class ClockActivity extends Activity implements EventHandler, NotifyListener {

    /**
     * Builds seven EditTextWrapper instances, a ListView and a FrameLayoutWrapper on this context,
     * writes one debug line, and returns a Date holding the time at which it returns.
     */
    private Date makeDate(float unusedFloat) {
        new ArrayList<>();
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        ListView listView = new ListView(this);
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
        // Both the tag and the message are produced at call time by MediaHelper.decodeText.
        Log.d(MediaHelper.decodeText("\\OKxQupH"), MediaHelper.decodeText("xSZcqmO\\HLx"));
        try {
            new Exception(MediaHelper.decodeText("nk|cwht"));
        } catch (Exception unusedEx) {
            throw new RuntimeException(unusedEx);
        }
        return new Date();
    }

    /**
     * Runs createViews, createPopup, startWorker and checkClockAndPrint in that order, each with
     * fixed arguments; the Thread that startWorker returns is neither kept nor started.
     */
    @Override
    public void reportStatus(int unusedCode, String unusedText, float unusedRatio, double unusedDbl) {
        String unusedString = MediaHelper.decodeText("orsq");
        createViews(unusedString, 0.24381578F, 8.795078F);
        createPopup(5.4904823F, 4969, MediaHelper.decodeText("pvdHssCEW"), 4343, 3699, 791L);
        startWorker(false, 2464, 8114, -4.540224F, 0.1387766F, -0.1647179864185544);
        checkClockAndPrint(-3.9368572F, MediaHelper.decodeText("sav|Jv"), MediaHelper.decodeText("CMXrM{h"), true, false, 2966L, 1.1939774F);
    }

    /**
     * Waits through waitBriefly, builds views, and then writes one clock-comparison log line
     * through logClockCheck.
     */
    @Override
    public void notifyReady(boolean unusedBool, float unusedRatio, double unusedDbl, float unusedRatio2, float unusedRatio3, boolean unusedBool2, double unusedDbl2, long unusedTime) {
        waitBriefly(false, 4485);
        String unusedString = MediaHelper.decodeText("Gaz");
        createViews(unusedString, -0.12709254F, 4.1388993F);
        logClockCheck(
                MediaHelper.decodeText("inz"),
                2.5956766725715283,
                4845L,
                MediaHelper.decodeText("rlpUsrO"),
                9427,
                5700L,
                true,
                0.36956855225597485
        );
    }

    @Override
    public void reportEvent(double unusedNum, String unusedText, String unusedText2, boolean unusedBool, long unusedTime) {
        // Shift printable ASCII characters to build the popup text
        char[] chars = new char[5];
        // Any of the five literal characters whose code lies between 33 and 127 is passed to
        // ImageCaptureHelper.sumModulo with offset -33, shift -2 and modulus 94; characters
        // outside that band are copied unchanged.
        for (int i = 0; i < 5; i++) {
            int charAt = "uctID".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                // A negative result is raised by 94 so that it wraps within the 94-wide printable
                // band instead of falling below 33 once 33 is added back.
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        String popupText = new String(chars);
        // The text built above is the only value here that is not a literal; a short waitBriefly
        // pass follows the popup call.
        createPopup(-3.1615512F, 2037, popupText, 5977, 2347, 5895L);
        waitBriefly(true, 1068);
    }

    /**
     * Reads the clock, writes one of three debug lines depending on how a later clock reading
     * compares with the first, and then prints a 3 by 4 multiplication grid.
     */
    public void checkClockAndPrint(float unusedFloat, String unusedStr1, String unusedStr2, boolean unusedBool, boolean unusedBool2, long unusedTime, float unusedFloat2) {
        JarException jarException = new JarException();
        try {
            new Exception(MediaHelper.decodeText("[CGQ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        long now = System.currentTimeMillis();

        // Each branch reads the clock again, so the else-if test can see a later time than the if
        // test did. The first branch runs only if the wall clock steps backward between the two
        // reads.
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decodeText("yYOrTi\\rcrzZvxl"), MediaHelper.decodeText("ydQV"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decodeText("FCtoe"), MediaHelper.decodeText("YcVlQ|\\oDmN"));
        } else {
            String timeLogTag = MediaHelper.decodeText("mnVPrKjXq");
            String timeLogMsg = MediaHelper.decodeText("TJNNMQ|");
            Log.d(timeLogTag, timeLogMsg);
        }

        // Array.newInstance with int.class and the dimensions 3 and 4 yields an int[3][4], which
        // is why the cast is needed.
        int[][] unusedArray = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < unusedArray.length; i++) {
            for (int j = 0; j < unusedArray[i].length; j++) {
                // The cell at row i and column j holds (i+1)*(j+1); for example, i=2 and j=3 gives
                // 12, so the last row reads 3, 6, 9, 12.
                unusedArray[i][j] = (i + 1) * (j + 1);
                PrintStream ps = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(unusedArray[i][j]);
                char[] spaceChar = new char[1];
                int charAt = " ".charAt(0);
                // The space character has code 32, which is below 33, so the shift branch is
                // skipped and the separator stays a space.
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = HelperFunctions.sumModulo(charAt, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                spaceChar[0] = (char) charAt;
                // ImageCaptureHelper.printChars receives the separator, the builder holding the
                // cell value, and System.out; the println after the inner loop ends each row.
                ImageCaptureHelper.printChars(spaceChar, sb, ps);
            }
            System.out.println();
        }
    }

    /**
     * Shows a popup and builds views before handing control to the platform's closeContextMenu.
     */
    @Override
    public void closeContextMenu() {
        String encText = MediaHelper.decodeText("NL{q[aeP");
        createPopup(-5.0551314F, 792, encText, 902, 7675, 1482L);
        String encText2 = MediaHelper.decodeText("sPDYdnlRL");
        createViews(encText2, 4.4778724F, -1.0478979F);
        super.closeContextMenu();
    }

    /**
     * Builds views and writes one clock-comparison log line; no state is cleared because the class
     * holds none.
     */
    @Override
    public void resetState() {
        String encText = MediaHelper.decodeText("eGu");
        createViews(encText, 0.7127986F, -6.615117F);
        String tag = MediaHelper.decodeText("NJTkOG");
        String msg = MediaHelper.decodeText("uzLWJl");
        logClockCheck(tag, 2.955166743150577d, 3457L, msg, 2776, 5485L, false, -5.596969624946439d);
    }

    /**
     * Creates one GridView and fills all nine slots of a ProgressBarWrapper array, indices 0
     * through 8, each bound to this context. The method returns nothing.
     */
    public void createViews(String unusedEncodedText, float unusedFloatA, float unusedFloatB) {
        GridView unusedGridView = new GridView(this);
        ProgressBarWrapper[] bars = new ProgressBarWrapper[9];
        for (int i = 0; i < bars.length; i++) {
            bars[i] = new ProgressBarWrapper(this);
        }
    }

    /**
     * Builds layouts and then prints the running odd sums through sumOddValues, using three
     * decoded strings and fixed numbers.
     */
    @Override
    public void updateMetrics(float unusedRate, double unusedDbl, boolean unusedBool, long unusedTimeStart, long unusedTimeEnd) {
        createLayouts(-2.8548176F, 3601L, 8590L, 2.8234572F, 1.9339548807744067, false, 7904L, -1.6628315F, -5.359293F);
        String arg0 = MediaHelper.decodeText("JDShPX[");
        String arg1 = MediaHelper.decodeText("rLVi");
        String arg2 = MediaHelper.decodeText("Wuc");
        int unusedInt = 4107;
        long unusedLong = 430L;
        sumOddValues(arg0, arg1, arg2, 7128L, true, 5.817212F, unusedInt, unusedLong);
    }

    /**
     * Creates two TableLayouts and one Button on this context and returns nothing.
     */
    public void createLayouts(float unusedFloat1, long unusedLong1, long unusedLong2, float unusedFloat2, double unusedDouble, boolean unusedBool, long unusedLong3, float unusedFloat3, float unusedFloat4) {
        TableLayout layout1 = new TableLayout(this);
        TableLayout layout2 = new TableLayout(this);
        Button button = new Button(this);
    }

    /**
     * Prints the odd members of {1, 2, 3, 4, 5}, which are 1, 3 and 5 on separate lines, and then
     * writes one debug line. No dialog or window is created here.
     */
    public void createPopup(float unusedFloat, int unusedInt, String unusedStr, int unusedInt2, int unusedInt3, long unusedLong) {
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < numbers.length; i++) {
            int number = numbers[i];
            // number % 2 is nonzero for odd values; for 3 the remainder is 1, so 3 is printed.
            if ((number % 2) != 0) {
                System.out.println(number);
            }
        }

        String tag1 = MediaHelper.decodeText("sieC");
        String tag2 = MediaHelper.decodeText("ZLvd");
        Log.d(tag1, tag2);
    }

    /**
     * Prints the odd running sums via sumOddValues, prints the same 3 by 4 grid as
     * checkClockAndPrint, and returns a new Thread.
     */
    public Thread startWorker(boolean unusedBool, int unusedInt1, int unusedInt2, float unusedFloatX, float unusedFloatY, double unusedDoubleZ) {
        DecimalFormat df = new DecimalFormat();
        String tag1 = MediaHelper.decodeText("onZ");
        String tag2 = MediaHelper.decodeText("celwjtsL");
        String tag3 = MediaHelper.decodeText("wxQvShO");
        long durationUnused = 1376L;
        boolean trueUnused = false;
        float diffUnused = 6.879633F;
        int numberUnused = 5866;
        long elapsedUnused = 4749L;
        sumOddValues(tag1, tag2, tag3, durationUnused, trueUnused, diffUnused, numberUnused, elapsedUnused);
        int[][] values = new int[3][4];
        for (int row = 0; row < values.length; row++) {
            for (int col = 0; col < values[row].length; col++) {
                values[row][col] = (row + 1) * (col + 1);
                PrintStream ps = System.out;
                StringBuilder sbPrint = new StringBuilder();
                sbPrint.append(values[row][col]);
                char[] space = new char[1];
                int charAt = " ".charAt(0);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = HelperFunctions.sumModulo(charAt, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                space[0] = (char) charAt;
                ImageCaptureHelper.printChars(space, sbPrint, ps);
            }
            System.out.println();
        }
        // The Thread is constructed with no task, so starting it would run an empty run method; no
        // caller here starts it.
        return new Thread();
    }

    /**
     * Performs the same three-way clock comparison and logging as checkClockAndPrint, without
     * printing the grid.
     */
    public void logClockCheck(String unusedTag, double unusedDouble, long unusedTime, String unusedMessage, int unusedInt, long unusedElapsed, boolean unusedBool, double unusedDoubl) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decodeText("YW[|xDEJTx"), MediaHelper.decodeText("NOuUVn"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decodeText("YVuUgap"), MediaHelper.decodeText("kKXq[ValmQRZ|Lx"));
        } else {
            Log.d(MediaHelper.decodeText("gjg|MD"), MediaHelper.decodeText("eLgzk"));
        }
    }

    /**
     * Shows a popup, builds layouts, waits and logs, all before super.onAttachedToWindow runs.
     */
    @Override
    public void onAttachedToWindow() {
        createPopup(0f, 687, MediaHelper.decodeText("iF|"), 8221, 5858, 8454L);
        createLayouts(-3.427127F, 197L, 7723L, 1.8173945F, -4.113036644715395d, true, 7205L, 1.1953256F, -3.4374113F);
        waitBriefly(true, 5789);
        String unusedTag = MediaHelper.decodeText("I[loUw");
        String unusedMessage = MediaHelper.decodeText("opU[\\x");
        logClockCheck(unusedTag, -1.869694993416189d, 8672L, unusedMessage, 9009, 1993L, false, 1.9852210703651725d);
        super.onAttachedToWindow();
    }

    /**
     * super.onCreate runs before any view is built, and the content view is set midway through,
     * between the sums and the second round of views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String viewsTag = MediaHelper.decodeText("nEX\\ZuhF");
        createViews(viewsTag, 1.861505F, 6.669375F);
        createLayouts(2.074657F, 7736L, 4244L, 5.3372593F, 2.7890625990572766d, true, 6223L, 2.8569329F, 4.967924F);
        String sumStart = MediaHelper.decodeText("qjEcuzTlKn");
        String sumEnd = MediaHelper.decodeText("lndJk");
        String sumName = MediaHelper.decodeText("yIs");
        sumOddValues(sumStart, sumEnd, sumName, 9328L, false, -1.4258604F, 9437, 9281L);
        // Inflates R.layout.nc8 as the screen content; views built before or after this line do
        // not become part of it.
        setContentView(R.layout.nc8);
        String viewsTag2 = MediaHelper.decodeText("{LvvTkjUdD");
        createViews(viewsTag2, 0.823951F, -0.83564186F);
        startWorker(false, 9306, 5083, 1.1481178F, 0.14308995F, -0.8765880710879603d);
    }

    /**
     * Prints the grid, builds layouts, creates a Date and waits, all before super.onDestroy tears
     * the Activity down.
     */
    @Override
    public void onDestroy() {
        String logTag = MediaHelper.decodeText("IEaifauuH");
        String logMsg = MediaHelper.decodeText("vX|Dy[XUK");
        checkClockAndPrint(2.8436232F, logTag, logMsg, false, true, 4708L, -0.16534138F);
        createLayouts(0.4600969F, 2072L, 198L, -1.4454424F, -0.6290535833770228d, false, 1953L, 0.7629096F, 0.20684499F);
        float laterArg = -5.4582906F;
        makeDate(laterArg);
        waitBriefly(false, 1208);
        super.onDestroy();
    }

    /**
     * Logs, drains a stack and creates a Date while the window is still attached, then calls
     * super.
     */
    @Override
    public void onDetachedFromWindow() {
        String tag = MediaHelper.decodeText("ZLLOhp");
        String message = MediaHelper.decodeText("YNsfDXJJJ");
        double value1 = 0.9758906257760818d;
        double value2 = 0.4708332944619116d;
        logClockCheck(tag, value1, 9362L, message, 9891, 9570L, true, value2);
        drainStack(7981L);
        float emptyMakeDate = 0.0f;
        makeDate(emptyMakeDate);
        super.onDetachedFromWindow();
    }

    /**
     * Shows a popup, drains a stack and builds views before passing to super.
     */
    @Override
    public void onEnterAnimationComplete() {
        String encodedDecode = MediaHelper.decodeText("VFEsaXU");
        int magicNumber1 = 3705;
        int magicNumber2 = 9867;
        createPopup(-3.8541458F, 1222, encodedDecode, magicNumber1, magicNumber2, 6636L);
        drainStack(960L);
        String encodedDecode2 = MediaHelper.decodeText("FogWLrYet");
        float floatA = 2.709898F;
        float floatB = -0.21980894F;
        createViews(encodedDecode2, floatA, floatB);
        super.onEnterAnimationComplete();
    }

    /**
     * Prints the grid, logs a clock comparison and builds layouts, then lets the platform proceed.
     */
    @Override
    public void onLocalVoiceInteractionStarted() {
        String tag1 = MediaHelper.decodeText("CavCQ");
        String tag2 = MediaHelper.decodeText("gW[VMSJ");
        checkClockAndPrint(-3.5908084F, tag1, tag2, false, true, 6015L, 1.0417869F);
        String logTag = MediaHelper.decodeText("GXTV");
        String logMessage = MediaHelper.decodeText("\\asV");
        double logDouble = 1.418102486233035d;
        long logLong = 409L;
        logClockCheck(logTag, logDouble, logLong, logMessage, 8168, 7331L, false, 0.45955035827636537d);
        createLayouts(-2.9935138F, 9232L, 5690L, 6.898494F, -5.183722857658113d, false, 4408L, -0.6026457F, -0.1861068F);
        super.onLocalVoiceInteractionStarted();
    }

    /**
     * Drains a stack, then calls super.
     */
    @Override
    public void onLocalVoiceInteractionStopped() {
        long stopLong = 3463L;
        drainStack(stopLong);
        super.onLocalVoiceInteractionStopped();
    }

    /**
     * Logs, builds views, waits and builds layouts before super.onPause.
     */
    @Override
    public void onPause() {
        String tag = MediaHelper.decodeText("Yqzlr5fCevkxkv{");
        String msg = MediaHelper.decodeText("qpRcwug");
        Log.d(tag, msg);
        String viewStr = MediaHelper.decodeText("fF");
        createViews(viewStr, -0.309582F, 2.6725268F);
        int randomWait = 141;
        waitBriefly(false, randomWait);
        createLayouts(-0.02863425F, 6315L, 2830L, 1.5501302F, 2.7167151420697815d, true, 7241L, -1.7012446F, 5.448735F);
        super.onPause();
    }

    /**
     * Waits, drains a stack, logs and builds views, all after the resume has completed.
     */
    @Override
    public void onPostResume() {
        int waitVal = 4994;
        waitBriefly(true, waitVal);
        drainStack(7617L);
        String tag = MediaHelper.decodeText("sDJeNRqPy");
        String mid = MediaHelper.decodeText("wYSgGd");
        double dval = -2.3445305602547837d;
        long mickey = 4155L;
        double fval = 0.6108846674226361d;
        logClockCheck(tag, dval, mickey, mid, 1273, 9959L, false, fval);
        String viewTag = MediaHelper.decodeText("itVYzlgrt");
        float arg2 = 2.184348F;
        float arg3 = 5.624898F;
        createViews(viewTag, arg2, arg3);
        super.onPostResume();
    }

    /**
     * The log tag is joined by Logger.HashCombiner.joinStrings from two literals and one decoded
     * string.
     */
    @Override
    public void onRestart() {
        String part1 = "qpTguvctv";
        String part2 = MediaHelper.decodeText("Yqzlr5fCevkxkv{");
        String part3 = "PSHniGDR";
        String timeTag = Logger.HashCombiner.joinStrings(part1, part2, part3);
        double first = 1.9008428524382288d;
        long duration = 6047L;
        String msg = MediaHelper.decodeText("iUyMO");
        int number = 5434;
        long otherNum = 3907L;
        double last = -7.013087616702852d;
        logClockCheck(timeTag, first, duration, msg, number, otherNum, true, last);
        super.onRestart();
    }

    /**
     * The label that buildLabel returns is discarded; only its side effect of constructing widgets
     * happens.
     */
    @Override
    public void onResume() {
        int delay = 881;
        waitBriefly(false, delay);

        float fVal = -2.1102493F;
        makeDate(fVal);

        String encoded = MediaHelper.decodeText("PFF");
        String encodedFmt = MediaHelper.decodeText("Yi");
        buildLabel(encoded, encodedFmt);

        float ratio = 0.077513695F;
        int magicNum = 4192;
        int magicNum2 = 6047;
        int magicNum3 = 1868;
        long durationLong = 7649L;

        String encodedTag = MediaHelper.decodeText("lSljNzp");
        createPopup(ratio, magicNum, encodedTag, magicNum2, magicNum3, durationLong);
        super.onResume();
    }

    /**
     * Prints the grid and logs the clock comparison before super.onStart.
     */
    @Override
    public void onStart() {
        String tag1 = MediaHelper.decodeText("vPq\\DXJkds");
        String tag2 = MediaHelper.decodeText("p\\p|Eid");
        long now = 2764L;
        checkClockAndPrint(-0.5355578F, tag1, tag2, false, false, now, 0.0f);
        super.onStart();
    }

    /**
     * The first argument to sumOddValues is joined from two literals and a decoded string, in the
     * same way as in onRestart.
     */
    @Override
    public void onStop() {
        String part1 = "qpUvqr";
        String part2 = MediaHelper.decodeText("Yqzlr5fCevkxkv{");
        String part3 = "cIEz|hzK";
        String combinedTag = Logger.HashCombiner.joinStrings(part1, part2, part3);
        String msg1 = MediaHelper.decodeText("JDPUy");
        String msg2 = MediaHelper.decodeText("[RS");
        float fVal = -1.686837F;
        int messageNum = 5586;
        long period = 2788L;
        long timocheck = 8672L;
        sumOddValues(combinedTag, msg1, msg2, timocheck, false, fVal, messageNum, period);
        super.onStop();
    }

    /**
     * Called for each user interaction with the Activity; it writes a debug line and builds
     * layouts every time.
     */
    @Override
    public void onUserInteraction() {
        String msg1 = MediaHelper.decodeText("Yqzlr5fCevkxkv{");
        String msg2 = MediaHelper.decodeText("qpWugtKpvgtcevkqp");
        Log.d(msg1, msg2);
        float num1 = 0.78005826F;
        long num2 = 7493L;
        long num3 = 2110L;
        float num4 = -1.069033F;
        float num5 = 4.387685F;
        float num6 = 2.6204045F;
        createLayouts(num1, num2, num3, num4, -0.6366382085873592d, false, 7283L, num5, num6);
        super.onUserInteraction();
    }

    /**
     * Logs, builds layouts and creates an unstarted worker Thread as the user leaves the screen.
     */
    @Override
    public void onUserLeaveHint() {
        String tag1 = MediaHelper.decodeText("Yqzlr5fCevkxkv{");
        String tag2 = MediaHelper.decodeText("qpWugtNgcxgJkpv");
        Log.d(tag1, tag2);
        createLayouts(0.2823391F, 7748L, 8913L, 0.0f, 0.5985814420108715d, true, 1823L, 0.9488112F, 0.396424F);
        startWorker(false, 1693, 1314, 5.4024715F, 2.7073328F, -1.6488070431544273d);
        super.onUserLeaveHint();
    }

    /**
     * Fills a Stack through HelperFunctions.pushAndAdvance, prints every entry it holds while
     * emptying it, and returns the current Date.
     */
    public Date drainStack(long unusedLong) {
        SeekBar unusedSeekBar = new SeekBar(this);
        JarException jarException = new JarException();
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        char[] chars;
        // builder and chars are declared outside the loop so that the update expression can see
        // them; the body assigns both before the first update runs, which satisfies definite
        // assignment. pushAndAdvance returns the next index, so the loop runs until that index
        // reaches 10.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Shift printable ASCII characters to build the pushed text
            for (int j = 0; j < 6; j++) {
                // Applies the same band shift as in reportEvent to each of the six literal
                // characters.
                int charAt = "Uvtkpi".charAt(j);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[j] = (char) charAt;
            }
        }
        // Pop returns entries last-in first-out, so the printed order is the reverse of the order
        // in which they were pushed.
        while (!stack.isEmpty()) {
            String popped = stack.pop();
            System.out.println(popped);
        }
        return new Date();
    }

    /**
     * Runs waitBriefly before the platform postpones the enter transition.
     */
    @Override
    public void postponeEnterTransition() {
        int postponeTimeout = 3222;
        waitBriefly(true, postponeTimeout);
        super.postponeEnterTransition();
    }

    /**
     * Prints the running total of the odd numbers from 0 through 10 and returns nothing.
     */
    public void sumOddValues(
            String unusedParam1,
            String unusedParam2,
            String unusedParam3,
            long unusedParam4,
            boolean unusedParam5,
            float unusedParam6,
            int unusedParam7,
            long unusedParam8
    ) {
        int sum = 0;
        for (int i = 0; i <= 10; i++) {
            if (i % 2 != 0) {
                // The odd values 1, 3, 5, 7 and 9 give printed totals of 1, 4, 9, 16 and 25.
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Creates a Date, builds layouts, and shows a popup whose text is built by the band shift
     * below, then calls super.
     */
    @Override
    public void showLockTaskEscapeMessage() {
        float fl1 = 2.5634441F;
        makeDate(fl1);
        createLayouts(1.1809838F, 4112L, 8231L, -2.628097F, -0.1258806069571241d, false, 9775L, 6.582695F, 3.9390361F);
        // Shift printable ASCII characters to build the popup text
        char[] encodedChars = new char[9];
        // Uses the same shift as reportEvent, over nine characters.
        for (int i = 0; i < 9; i++) {
            int charAt = "EmvrDWwfX".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            encodedChars[i] = (char) charAt;
        }
        String msg = new String(encodedChars);
        float val1 = 0.560559F;
        int code1 = 9011;
        int code2 = 6755;
        int code3 = 1425;
        long longVal = 3778L;
        createPopup(val1, code1, msg, code2, code3, longVal);
        super.showLockTaskEscapeMessage();
    }

    /**
     * Logs and drains a stack before the platform starts lock task mode.
     */
    @Override
    public void startLockTask() {
        String tag1 = MediaHelper.decodeText("Yqzlr5fCevkxkv{");
        String tag2 = MediaHelper.decodeText("uvctvNqemVcum");
        Log.d(tag1, tag2);
        drainStack(7860L);
        super.startLockTask();
    }

    /**
     * Prints the grid, waits, and shows a popup before super starts the postponed transition.
     */
    @Override
    public void startPostponedEnterTransition() {
        float p1 = -0.104400754F;
        String str1 = MediaHelper.decodeText("dMWmxQ\\fgS");
        String str2 = MediaHelper.decodeText("TZxz\\RhaI|");
        long l1 = 8826L;
        checkClockAndPrint(p1, str1, str2, true, false, l1, 0.9534037F);
        int number1 = 6104;
        waitBriefly(true, number1);
        float ff1 = 0.0F;
        String encText = MediaHelper.decodeText("sNy|\\OD");
        int num1 = 7438;
        int num2 = 7807;
        long encLong = 39L;
        createPopup(ff1, 7673, encText, num1, num2, encLong);
        super.startPostponedEnterTransition();
    }

    /**
     * Logs and drains a stack before voice interaction is stopped.
     */
    @Override
    public void stopLocalVoiceInteraction() {
        String part1 = MediaHelper.decodeText("Yqzlr5fCevkxkv{");
        String part2 = MediaHelper.decodeText("uvqrNqecnXqkegKpvgtcevkqp");
        Log.d(part1, part2);
        long someNumber = 8068L;
        drainStack(someNumber);
        super.stopLocalVoiceInteraction();
    }

    /**
     * Prints odd sums, creates an unstarted Thread, drains a stack and builds a label before
     * super.stopLockTask.
     */
    @Override
    public void stopLockTask() {
        String msg1 = MediaHelper.decodeText("zPisR");
        String msg2 = MediaHelper.decodeText("UIiIUVtyg");
        String msg3 = MediaHelper.decodeText("TL");
        float threshold = 0.9127364F;
        float scale1 = 3.6855211F;
        float scale2 = -6.2098684F;
        double variance = 1.9683744689581704;
        long specificNumber = 2995L;
        int repeatCount = 7684;
        long large = 8083L;
        sumOddValues(msg1, msg2, msg3, specificNumber, true, threshold, repeatCount, large);

        int anotherNumber = 2891;
        int aThirdNumber = 9902;
        boolean someBool = false;
        startWorker(someBool, aThirdNumber, anotherNumber, scale1, scale2, variance);
        long shortDelay = 212L;
        drainStack(shortDelay);

        String lbl1 = MediaHelper.decodeText("wuhHs");
        String lbl2 = MediaHelper.decodeText("tX\\nDC");
        buildLabel(lbl1, lbl2);
        super.stopLockTask();
    }

    /**
     * Creates a SimpleDateFormat and a ListView, and returns the contents of a new StringBuilder
     * that nothing is appended to, so the label always has length zero.
     */
    public String buildLabel(String unused1, String unused2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        ListView listView = new ListView(this);
        StringBuilder sb = new StringBuilder();
        String label = sb.toString();
        return label;
    }

    /**
     * Builds an eight-character string with the band shift and passes it to createViews.
     */
    @Override
    public void scheduleTick(long unusedTime) {
        // Shift printable ASCII characters to build the view text
        char[] chars = new char[8];
        for (int i = 0; i < 8; i++) {
            int charAt = "TujCdqVI".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        String unusedStr = new String(chars);

        float unusedFloatA = 4.5635533F;
        float unusedFloatB = -1.5467811F;

        createViews(unusedStr, unusedFloatA, unusedFloatB);
    }

    /**
     * Counts to 58 with an empty loop body; it does not sleep or touch any state.
     */
    private void waitBriefly(boolean unusedBool, int unusedInt) {
        for (int i = 0; i < 58; i++) {
            // loop does nothing but wait
        }
    }

    /**
     * Only prints the odd sums and the grid through startWorker; the returned Thread is dropped.
     */
    @Override
    public void reportDetails(String unusedStr1, String unusedStr2, float unusedFloatA, float unusedFloatB, String unusedStr3, int unusedInt, double unusedDoubleA, boolean unusedBool) {
        startWorker(false, 5774, 6828, -0.5908141F, -1.6997831F, -6.365017529207604d);
    }

    /**
     * Builds layouts with fixed numbers, passing the int 1526 widened to long as the third
     * argument.
     */
    @Override
    public void notifyUpdate(boolean unusedBool, long unusedTime, float unusedFloat, int unusedInt, double unusedDoubleA) {
        long unusedL = 9429L;
        int unusedI = 1526;
        createLayouts(0.23243988F, 991L, (long) unusedI, -4.319905F, 6.5253106105981695d, false, unusedL, -1.8370857F, -1.8083915F);
    }
}
