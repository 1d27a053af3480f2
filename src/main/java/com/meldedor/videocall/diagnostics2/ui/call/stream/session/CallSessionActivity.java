/*
 * CallSessionActivity implements four listener interfaces, and each callback sends control into a
 * small set of helper routines. The initTableLayout, initCheckBoxes, initLinearLayout and
 * initGridView helpers construct views or objects and then drop them. The printMatrix variants
 * print a 3x4 product table to standard output. The logAndShowStatus and logDebugEvent helpers
 * write debug log entries whose tags and texts come from MediaHelper.decodeText. No fields are
 * declared, so the callbacks share no state, and every parameter of every callback and helper is
 * ignored.
 */
package com.meldedor.videocall.diagnostics2.ui.call.stream.session;

import login.ActivityFragmentHolder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.videocall.R;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class CallSessionActivity extends Activity implements ConnectionListener, Marker,
        ViewListener, StreamListener {

    /**
     * Fills m[i][j] with (i+1)*(j+1), so row 2, column 3 gives 3*4=12. It hands each cell and a
     * one-character separator to appendAndPrint, ends each row with a newline, then writes one of
     * three debug entries.
     */
    private void printMatrixAndLogTiming(double a, int b, double c, double d, double e) {
        int[][] m = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m[i][j] = (i+1)*(j+1);
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(m[i][j]);
                char[] sep = new char[1];
                // shift characters in the printable ASCII range
                int next = " ".charAt(0);
                // " " is char 32, which is below 33, so the shift is skipped and the separator
                // stays a space.
                if (next <= 127 && next >= 33) {
                    int shifted = ActivityFragmentHolder.offsetModulo(next, -33, 2, 94);
                    // A negative offset is raised by 94, one full cycle of the 94-character range,
                    // before 33 is added back.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    next = shifted + 33;
                }
                sep[0] = (char) next;
                ImageCaptureHelper.appendAndPrint(sep, cell, out);
            }
            System.out.println();
        }
        // The entry chosen depends on whether a second clock read is earlier than, equal to, or
        // later than t0.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            Log.d(MediaHelper.decodeText("JCaeWGm"), MediaHelper.decodeText("[pwKQ"));
        } else if (System.currentTimeMillis() == t0) {
            Log.d(MediaHelper.decodeText("cnd[a\\mL"),
                    MediaHelper.decodeText("kIZKzyRzpfl{aMt"));
        } else {
            Log.d(MediaHelper.decodeText("tTyPSsaN"), MediaHelper.decodeText("RXiG{LeF"));
        }
    }

    /**
     * Runs a counting loop that fills a stack, prints the stack, prints the product table through
     * printMatrixAndLogTiming, writes a timing-dependent debug entry and returns a new empty
     * string.
     */
    private String flushLogStack(long a, String b, double c, String d, double e, String f, double g, float h, int i) {

        DecimalFormat formatter = new DecimalFormat();

        // Stack<String> to store log messages
        Stack<String> log = new Stack<String>();

        StringBuilder row;
        char[] raw;
        // The next count is whatever pushAndStep returns, and the loop stops once that is 10 or
        // more. row and raw are assigned in the body before this update runs, so each call gets
        // the arrays built in that iteration.
        for (int count = 0; count < 10; count = ActivityFragmentHolder.pushAndStep(raw, row, count, log, count, 1)) {
            row = new StringBuilder();

            raw = new char[6];
            // shift characters in the printable ASCII range
            for(int wipeIdx = 0; wipeIdx < 6; wipeIdx++) {

                int next = "Uvtkpi".charAt(wipeIdx);
                if(next <= 127 && next >= 33 ) {
                    // Each of the six characters in 33..127 is offset relative to 33 by
                    // shiftModulo with step -2, then mapped back into range.
                    int shifted = ImageCaptureHelper.shiftModulo(next, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    next = shifted + 33;
                }
                raw[wipeIdx] = (char) next;
            }

        }

        // write log to stdout
        while (!log.isEmpty()) {
            // A Stack pops the last pushed entry first, so entries print in reverse order of
            // pushing.
            System.out.println(log.pop());
        }
        printMatrixAndLogTiming(2.3693786111702586, 7069, -3.584932532014017, 4.3250122147715215, 0.08389750460820133);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            Log.d(MediaHelper.decodeText("H{\\YtiG"), MediaHelper.decodeText("owoNhwIWxJw\\"));
        } else if (System.currentTimeMillis() == t0) {
            Log.d(MediaHelper.decodeText("E|xPkTZ"), MediaHelper.decodeText("m{gKV"));
        } else {
            Log.d(MediaHelper.decodeText("RxpPHj{HzZ"), MediaHelper.decodeText("IxkG"));
        }
        // The only caller, onViewResized, discards this value.
        return new String();
    }

    @Override
    public void onStreamStateChanged(boolean isActive) {
        // The isActive flag is not read, so both states take the same path.
        printMatrixAndLogTiming(0.0, 658, 1.0746510249396246, -6.1917994595923584, 6.598528519202116);
        initTableLayout();
    }

    @Override
    public void onCallStarted() {
        logDebugEvent(MediaHelper.decodeText("sG"), 0.8721964763713517, 8505L, true, 6219L, MediaHelper.decodeText("QzGk"));
        logAndShowStatus(0.1080101783680002, 0.738377305777518, true, 428, 3.807461610188459);
    }

    @Override
    public void onViewResized(String viewId, float width, float height) {
        initLinearLayout(5994L, MediaHelper.decodeText("Ze\\cORWs"));
        initCheckBoxes(-2.9185143F, true, -0.19752896F, true, 2.5350118F, 5499, 3.283119F, 0.59827137F, 0.11147997430125578);
        flushLogStack(9348L, MediaHelper.decodeText("gwdaCx"), 7.989786767282815, MediaHelper.decodeText("Nxr"), -0.5955397593950975, MediaHelper.decodeText("UncC[x"), -1.2603110576179537, -4.498433F, 4808);
    }

    @Override
    public void onVolumeChanged(double level, float seekCurrent) {
        // Builds a three-character label through shiftModulo and passes it to initGridView, which
        // does not read it.
        char[] raw = new char[3];
        // shift characters in the printable ASCII range
        for (int k = 0; k < 3; k++) {
            int next = "Tqm".charAt(k);
            if (next <= 127 && next >= 33) {
                int shifted = ImageCaptureHelper.shiftModulo(next, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                next = shifted + 33;
            }
            raw[k] = (char) next;
        }
        initGridView(new String(raw), -0.8527905F, 9512, -0.7434991275376985, 6812L, 5056, 6.189965646558219, 4733);
        logAndShowStatus(-1.0919028159770647, -0.3204270679272493, false, 5263, -1.9712904798161004);
    }

    @Override
    public void onConnectionLost() {
        // Rebuilds the table layout objects, constructs the checkbox wrapper and prints the
        // product table.
        initTableLayout();
        initCheckBoxes(-0.055259764F, true, -3.1164882F, true, -0.58250016F, 1422, -0.776764F, -8.873748F, -2.8137214597393867);
        printMatrix(7597);
    }

    @Override
    public void onFrameReceived(int frameId, String arg1, double arg2, float arg3, boolean arg4, float arg5, double arg6, boolean arg7, boolean arg8) {
        initTableLayout();
        printMatrix(2724);
        logAndShowStatus(6.612074717835425, 7.946460645144066, true, 2653, 0.0);
    }

    /**
     * Has an empty body; onMuteToggled calls it with constants.
     */
    public void reserved(double a, boolean b, float c, boolean d, int e, long f, float g, double h) {
    }

    /**
     * Constructs a CheckBoxWrapper bound to this activity and a JarException, and keeps neither.
     */
    public void initCheckBoxes(float arg0, boolean arg1, float arg2, boolean arg3, float arg4, int arg5, float arg6, float arg7, double arg8) {
        new CheckBoxWrapper(this);
        new JarException();
    }

    /**
     * Prints the same product table as printMatrix, then runs the same stack-filling loop as
     * flushLogStack and prints the stack.
     */
    public void printMatrixAndFlushStack(long a, float b, int c, float d, float e, double f) {
        int[][] m = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m[i][j] = (i+1)*(j+1);
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(m[i][j]);
                char[] sep = new char[1];
                // shift characters in the printable ASCII range
                for (int k = 0; k < 1; k++) {
                    int next = " ".charAt(k);
                    if (next <= 127 && next >= 33) {
                        int shifted = ActivityFragmentHolder.offsetModulo(next, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        next = shifted + 33;
                    }
                    sep[k] = (char) next;
                }
                ImageCaptureHelper.appendAndPrint(sep, cell, out);
            }
            System.out.println();
        }
        Stack<String> log = new Stack<String>();
        StringBuilder row;
        char[] raw;
        for (int count = 0; count < 10; count = ActivityFragmentHolder.pushAndStep(raw, row, count, log, count, 1)) {
            row = new StringBuilder();
            raw = new char[6];
            // shift characters in the printable ASCII range
            for (int k = 0; k < 6; k++) {
                int next = "Uvtkpi".charAt(k);
                if (next <= 127 && next >= 33) {
                    // Unlike flushLogStack, this loop shifts with offsetModulo and step +2 rather
                    // than shiftModulo and -2.
                    int shifted = ActivityFragmentHolder.offsetModulo(next, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    next = shifted + 33;
                }
                raw[k] = (char) next;
            }
        }
        while (!log.isEmpty()) {
            System.out.println(log.pop());
        }
    }

    public void logAndShowStatus(double a, double b, boolean c, int d, double e) {
        // The same three-way clock comparison as printMatrixAndLogTiming picks which debug entry
        // is written.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            Log.d(MediaHelper.decodeText("euTVQMHGwdSvyy"), MediaHelper.decodeText("Xh"));
        } else if (System.currentTimeMillis() == t0) {
            Log.d(MediaHelper.decodeText("PsmH\\YHDNS"),
                    MediaHelper.decodeText("wl"));
        } else {
            Log.d(MediaHelper.decodeText("xUgc"), MediaHelper.decodeText("g{FxaSCoM"));
        }
        // A six-character label is shifted into the 33..126 range and passed to initGridView,
        // which ignores it.
        char[] raw = new char[6];
        // shift characters in the printable ASCII range
        for (int k = 0; k < 6; k++) {
            int next = "jg\\VPW".charAt(k);
            if (next <= 127 && next >= 33) {
                int shifted = ImageCaptureHelper.shiftModulo(next, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                next = shifted + 33;
            }
            raw[k] = (char) next;
        }
        initGridView(new String(raw), 4.8201814F, 5668, -5.237284951612334, 9582L, 414, -1.4088289618160648, 4162);
    }

    @Override
    public void onMuteToggled(boolean arg0, double arg1, float arg2) {
        reserved(-6.884705382984166, true, -0.049797297F, true, 216, 1217L, 1.1285002F, -0.5270681651436535);
        logDebugEvent(MediaHelper.decodeText("iYs{YX"), -2.2563348828155267, 9989L, false, 9631L, MediaHelper.decodeText("{VLQXGmrN"));
        printMatrix(4104);
    }

    /**
     * Constructs a Manifest and a GridView for this activity, discards both, then writes one
     * timing-dependent debug entry.
     */
    public void initGridView(String arg0, float arg1, int arg2, double arg3, long arg4, int arg5, double arg6, int arg7) {
        new Manifest();
        new GridView(this);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            Log.d(MediaHelper.decodeText("WeuaGFHYaRM"), MediaHelper.decodeText("q{dDDZnKt{"));
        } else if (System.currentTimeMillis() == t0) {
            Log.d(MediaHelper.decodeText("yaGKr"),
                    MediaHelper.decodeText("vaLeIUzmWxG"));
        } else {
            Log.d(MediaHelper.decodeText("YjUoHYHmD|Pd[s"), MediaHelper.decodeText("hhXOa\\nphk[KwFv"));
        }
    }

    /**
     * Constructs an empty list and a LinearLayoutWrapper bound to this activity, keeping neither.
     */
    public void initLinearLayout(long arg0, String arg1) {
        new ArrayList<>();
        new LinearLayoutWrapper(this);
    }

    @Override
    public void onCallEnded() {
        logAndShowStatus(-2.0742841767956883, -2.4867260823983814, false, 7479, 3.747270553996594);
        logDebugEvent(MediaHelper.decodeText("raY"), -2.6966860350238386, 530L, false, 3168L, MediaHelper.decodeText("Mf"));
        initLinearLayout(3187L, MediaHelper.decodeText("pGfQGUcmiL"));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTableLayout runs both before and after setContentView, so its objects are built
        // twice during creation.
        initTableLayout();
        setContentView(R.layout.activity_call_session);
        printMatrixAndFlushStack(6553L, -0.45248556F, 7786, 3.5015907F, -1.7413032F, 0.0);
        initCheckBoxes(3.8078904F, true, 4.695899F, false, -0.9335861F, 862, 1.1129444F, 0.28613496F, -6.279592194587495);
        initTableLayout();
    }

    /**
     * Constructs two SimpleDateFormat instances and a TableLayout, then builds an eleven-character
     * message into an Exception that is not thrown. The method then returns normally.
     */
    public void initTableLayout() {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new TableLayout(this);
        try {
            char[] raw = new char[11];
            // shift characters in the printable ASCII range
            for (int k = 0; k < 11; k++) {
                int next = "ZHtalaZxkeW".charAt(k);
                if (next <= 127 && next >= 33) {
                    int shifted = ImageCaptureHelper.shiftModulo(next, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    next = shifted + 33;
                }
                raw[k] = (char) next;
            }
            String message = new String(raw);
            new Exception(message);
            return;
        } catch (Exception e) {
            // Any exception raised while building the message reaches callers wrapped in an
            // unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onMessageReceived(String arg0, long arg1) {
        logAndShowStatus(0.47477648895090185, 1.3844020726468325, false, 9733, -0.2100197738120051);
    }

    /**
     * Writes one fixed debug entry regardless of its arguments.
     */
    public void logDebugEvent(String a, double b, long c, boolean d, long e, String f) {
        Log.d(MediaHelper.decodeText("k|GLDU"), MediaHelper.decodeText("tTu\\"));
    }

    /**
     * Builds the 3x4 table of (i+1)*(j+1) and prints each cell with a space separator, one row per
     * line. The parameter a does not affect the output.
     */
    public void printMatrix(int a) {
        int[][] m  = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m[i][j] = (i+1)*(j+1);
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(m[i][j]);
                char[] sep = new char[1];
                // shift characters in the printable ASCII range
                for (int k = 0; k < 1; k++) {
                    int next = " ".charAt(k);
                    if (next <= 127 && next >= 33) {
                        int shifted = ActivityFragmentHolder.offsetModulo(next, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        next = shifted + 33;
                    }
                    sep[k] = (char) next;
                }
                ImageCaptureHelper.appendAndPrint(sep, cell, out);
            }
            System.out.println();
        }
    }
}
