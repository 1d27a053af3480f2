/*
 * An Android Service that implements CallListener, with no fields, so no state carries from one
 * call to the next and no call order is required. Each callback runs a fixed chain of helpers with
 * literal arguments: onCallState goes to accumulateOdd; onEventReceived goes to createTimestamp
 * and logClockCheck; onStatusUpdate goes to setupViews and initLayout, which calls the
 * seven-argument printMatrix; onDetailsChanged goes to setupViews, builds a two-character tag,
 * then calls createTimestamp, the two-argument printMatrix and prepareLayouts. The helpers create
 * widgets with the service as Context, print running odd sums or a 3x4 product table to
 * System.out, and write Log.d lines whose tag and text come from MediaHelper.decode.
 */
package com.meldedor.videocall.core.dialer;

import app.util.Logger;
import app.login.ActivityFragmentHolder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

class DialerService extends Service implements CallListener {


    /**
     * Fills a 3x4 table in which cell (i, j) holds (i+1)*(j+1), giving the rows 1 2 3 4, 2 4 6 8
     * and 3 6 9 12. Each cell value is put in its own StringBuilder and handed to
     * ImageCaptureHelper.appendAndPrint with a one-character separator.
     */
    private void printMatrix(long v, double ratio) {
        TextViewWrapper tvWrapDialTime = new TextViewWrapper(this);
        TextViewWrapper tvWrapRingTime = new TextViewWrapper(this);
        FrameLayoutWrapper flWrapHoldContainer = new FrameLayoutWrapper(this);

        int[][] m = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m[i][j] = (i + 1) * (j + 1);
                StringBuilder line = new StringBuilder().append(m[i][j]);
                char[] sep = new char[1];
                for (int c = 0; c < 1; c++) {
                    // The source character is a space, code 32, which is below 33, so the shift
                    // branch is skipped and the separator stays a space.
                    int ch = " ".charAt(c);
                    // cyclic shift of printable ASCII characters
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ActivityFragmentHolder.shiftChar(ch, -33, 2, 94);
                        // Only codes 33 to 127 reach shiftChar. A negative result is lifted by 94,
                        // and adding 33 turns an offset of 0 back into code 33.
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    sep[c] = (char) ch;
                }
                // Called once per cell, 12 times in all, each time with the same separator array,
                // the cell text and System.out.
                ImageCaptureHelper.appendAndPrint(sep, line, System.out);
            }
            // Runs after the fourth cell, ending each of the three rows.
            System.out.println();
        }
        for (int k = 0; k < 44; k++) { }
    }


    /**
     * Builds the same 3x4 table and separator as the two-argument overload. Java selects between
     * the two overloads by argument count and types, and initLayout passes seven arguments.
     */
    private void printMatrix(String prefix, float gain, long timeout, int retry, float scale, long delay, boolean verbose) {
        ImageViewWrapper imgWrapRingHandle = new ImageViewWrapper(this);
        ImageViewWrapper imgWrapWHType = new ImageViewWrapper(this);
        DecimalFormat df = new DecimalFormat();
        int[][] m = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m[i][j] = (i + 1) * (j + 1);
                StringBuilder line = new StringBuilder().append(m[i][j]);
                char[] sep = new char[1];
                for (int c = 0; c < 1; c++) {
                    int ch = " ".charAt(c);
                    // cyclic shift of printable ASCII characters
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ActivityFragmentHolder.shiftChar(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    sep[c] = (char) ch;
                }
                ImageCaptureHelper.appendAndPrint(sep, line, System.out);
            }
            System.out.println();
        }
    }

    /**
     * Creates a GridView and a TableLayout with the service as Context. It then calls the
     * seven-argument printMatrix, whose String prefix is the result of Logger.HashCombiner.combine
     * over three strings, one of them produced by MediaHelper.decode.
     */
    private void initLayout(float weight) {
        GridView gridViewWrapHandle = new GridView(this);
        List uriList = new ArrayList();
        TableLayout tblWrapScanner = new TableLayout(this);
        printMatrix(Logger.HashCombiner.combine("E", MediaHelper.decode("trMapsDnpewc"), "zaHfOR"), -2.7804694f, 6156L, 3057, 3.6317544f, 3577L, false);
    }

    @Override
    public void onCallState(int state) {
        // The whole response to a call-state change is the odd-sum printout in accumulateOdd.
        accumulateOdd(3939, 4009L, 5921, 3.0110900510568044d, MediaHelper.decode("RCVvg[s"), true, 0.07721698446103664d, MediaHelper.decode("Oupyecidh"), false);
    }

    @Override
    public void onEventReceived(String eventType, long ts) {
        // The returned Date is held only in this local variable. logClockCheck runs afterwards
        // with five fixed arguments.
        Date date = createTimestamp(1.9367862f, MediaHelper.decode("fgU"), 0.2655979095528095d, 2350, -2.3377213f);
        logClockCheck(-2.0529032f, 0.0948624f, MediaHelper.decode("UMIIgZdD"), MediaHelper.decode("DFmWEm"), MediaHelper.decode("cCv"));
    }

    /**
     * Adds each odd i from 1 to 10 and prints the running total after every addition, so the
     * output is 1, 4, 9, 16, 25.
     */
    public void logSum(String channel, long callId, double score, float jitter, long rtt) {
        CheckBoxWrapper cbWrapCamera = new CheckBoxWrapper(this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * A public no-argument constructor lets the Android framework instantiate the service.
     */
    public DialerService() {
    }


    /**
     * Creates four Buttons with the service as Context and one HashMap, all held only in locals.
     */
    public void buildButtons(double latency, int seqNo, long sendTime) {
        Button btnHangup3 = new Button(this);
        Button btnSendReject4 = new Button(this);
        Button btnHold5 = new Button(this);
        Button btnEnd6 = new Button(this);
        Map hashmapWrapTorchState = new HashMap();
    }


    /**
     * Prints the same running odd sums as logSum: 1, 4, 9, 16, 25.
     */
    public void accumulateOdd(int rate, long duration, int size, double energy, String encoding, boolean stereo, double entropy, String format, boolean lossy) {
        CheckBoxWrapper cbWrapTorchOn = new CheckBoxWrapper(this);
        LinearLayoutWrapper llWrapMicWave = new LinearLayoutWrapper(this);
        Manifest manifest2Sender = new Manifest();
        int total = 0;
        for (int k = 0; k < 56; k++) { }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }


    /**
     * Creates an ImageViewWrapper, a TextViewWrapper and a Hashtable as locals.
     */
    public void setupViews(long start, int width, long timeout, boolean vertical, int opacity, boolean active) {
        ImageViewWrapper imgWrapWHType = new ImageViewWrapper(this);
        TextViewWrapper tvWrapRingHandle = new TextViewWrapper(this);
        Hashtable htWrapCallTime = new Hashtable();
    }


    /**
     * Prints the same 3x4 table as printMatrix and then writes one debug log line.
     */
    public void printMatrixAndLog(int retry) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        LinearLayoutWrapper llWrapSignalBars = new LinearLayoutWrapper(this);
        TableLayout tblWrapScanner = new TableLayout(this);
        for (int k = 0; k < 73; k++) {
        }
        int[][] m = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m[i][j] = (i + 1) * (j + 1);
                StringBuilder line = new StringBuilder().append(m[i][j]);
                char[] sep = new char[1];
                for (int c = 0; c < 1; c++) {
                    int ch = " ".charAt(c);
                    // cyclic shift of printable ASCII characters
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ActivityFragmentHolder.shiftChar(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    sep[c] = (char) ch;
                }
                ImageCaptureHelper.appendAndPrint(sep, line, System.out);
            }
            System.out.println();
        }
        // Logged only after all three rows have been passed to appendAndPrint.
        Log.d(MediaHelper.decode("dm"), MediaHelper.decode("N\\EYitMT"));
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStatusUpdate(long e, String state, long t, boolean mode, float level) {
        // setupViews runs before initLayout, so the table output comes last.
        setupViews(112L, 847, 9524L, true, 6754, true);
        initLayout(1.5568941f);
    }


    @Override
    public void onDetailsChanged(double e, double t, long m, String h, boolean d, String s, String h12, String cmd, double hash) {
        setupViews(7510L, 9990, 5617L, false, 6607, false);
        // Both characters of "kV" (codes 107 and 86) lie in 33 to 127, so each one goes through
        // shiftChar and the wrap before the two-character tag is built.
        char[] tag = new char[2];
        for (int c = 0; c < 2; c++) {
            int ch = "kV".charAt(c);
            // cyclic shift of printable ASCII characters
            if (ch <= 127 && ch >= 33) {
                int shifted = ActivityFragmentHolder.shiftChar(ch, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            tag[c] = (char) ch;
        }
        // Only the tag is computed here. The Date that createTimestamp returns is discarded.
        createTimestamp(-3.6848278f, new String(tag), 5.1068526823988645d, 1901, -0.04528427f);
        printMatrix(9575L, -0.10511043934896713d);
        prepareLayouts(0.6240745496644865d, 1.2230322f, 0.7856176f, false, 5.490528f, false, 3.2265558f);
    }


    /**
     * Returns a new Date for the moment of the call. The result depends on none of the arguments.
     */
    public Date createTimestamp(float bias, String tag, double offset, int randomness, float drift) {
        Date d = new Date();
        return d;
    }

    public void logClockCheck(float minutes, float hours, String country, String sid, String tid) {
        ProgressBarWrapper pbWrapUpload = new ProgressBarWrapper(this);
        Log.d(MediaHelper.decode("NQfLz"), MediaHelper.decode("LDk"));
        int total2 = 0;
        // Runs the same odd running sums as logSum, printing 1, 4, 9, 16, 25, before the clock
        // check below.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                total2 += j;
                System.out.println(total2);
            }
        }
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again. This branch is taken only if the wall clock has
        // stepped backwards since start.
        if (System.currentTimeMillis() < start) {
            Log.d(MediaHelper.decode("gs[d{wL"), MediaHelper.decode("hmCJXgWOxTdirZ"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(MediaHelper.decode("fVt"), MediaHelper.decode("xKIvUpyw"));
        } else {
            Log.d(MediaHelper.decode("D"), MediaHelper.decode("SK"));
        }
    }


    /**
     * Creates a TableLayout, the current Date, a HashMap and a RadioButtonWrapper, all held only
     * in locals.
     */
    public void prepareLayouts(double speed, float periodMs, float subDiv, boolean anim, float power, boolean reverse, float ease) {
        TableLayout tblWrapScanner = new TableLayout(this);
        Date dtWrapSentAt = new Date();
        Map hashmapWrapTorchState = new HashMap();
        RadioButtonWrapper rbWrapEncoding = new RadioButtonWrapper(this);
    }

}
