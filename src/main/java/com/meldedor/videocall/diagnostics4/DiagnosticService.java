/*
 * An Android Service that runs diagnostic routines when call events arrive. onCallEnded runs three
 * steps with fixed arguments, and onCallStateUpdated shifts a six-character literal into the id
 * for logTimeCheck before calling handleEvent. The other methods repeat the helper class's
 * patterns: printing product grids, printing stacked shifted strings and logging based on clock
 * comparisons. Several also construct Android views or wrapper widgets that take this service as
 * their Context. The class keeps no fields, so nothing carries over between calls.
 */
package com.meldedor.videocall.diagnostics4;

import static app.crypto.MediaHelper.decodeText;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import app.login.HelperFunctions;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

import unnamed.CharMath;

class DiagnosticService extends Service implements CallNotifier, MarkerInterface {
    /**
     * A public no-argument constructor, which Android needs in order to instantiate a Service
     * declared in the manifest.
     */
    public DiagnosticService() {}

    /**
     * Builds a FrameLayoutWrapper with this service as context, then builds and prints ten shifted
     * strings just as printStackedText does in the helper class.
     */
    public void printEncodedStrings(int a, int b, int c, boolean flag2, float f, String text, float scale, double first, double second) {
        List<List<String>> matrix = new ArrayList<>();
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
        Hashtable<String, String> table = new Hashtable<>();

        try {
            new Exception(decodeText("XX[Vtpv"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(decodeText("Z{QpdHeq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        char[] chars;
        // pushAndStep is the only call here that receives the stack, so it alone fills what the
        // while loop below prints.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndStep(chars, builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Shift printable ASCII characters within the 94-character printable range
            for (int j = 0; j < 6; j++) {
                int ch = "Uvtkpi".charAt(j);
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharMath.shiftMod(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[j] = (char) ch;
            }
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * One round of clock comparison, preceded by constructing a Date and a ScrollView bound to
     * this service; none of the parameters are read.
     */
    public void logTimeCheck(float ratio, long time, String id, float scale, boolean b, long extra) {
        Date d = new Date();
        ScrollView sv = new ScrollView(this);

        long pastTime = System.currentTimeMillis();

        // A smaller reading means the wall clock moved backwards; an equal one means both reads
        // fell in the same millisecond; otherwise time moved forward.
        if (System.currentTimeMillis() < pastTime) {
            Log.d(decodeText("QNjnCKpvePHSdxf"), decodeText("xrDYdPCag"));
        } else if (System.currentTimeMillis() == pastTime) {
            Log.d(decodeText("ycXjI"), decodeText("XdLXT|Yvat[lerK"));
        } else {
            Log.d(decodeText("nHRsXO"), decodeText("kuxh"));
        }
    }

    /**
     * Prints the 3 by 4 product grid, each value followed by a space and each row ended by a
     * newline; the last row, for example, is 3, 6, 9, 12. The maps and lists are created but never
     * filled.
     */
    public void printMatrix(boolean first, boolean second) {
        Map<String, String> m1 = new HashMap<>();
        Map<String, String> m2 = new HashMap<>();
        List<List<Integer>> l1 = new ArrayList<>();
        List<List<Integer>> l2 = new ArrayList<>();
        List<List<Integer>> l3 = new ArrayList<>();
        List<List<Integer>> l4 = new ArrayList<>();
        List<List<Integer>> l5 = new ArrayList<>();
        List<List<Integer>> l6 = new ArrayList<>();
        List<List<Integer>> l7 = new ArrayList<>();
        List<List<Integer>> l8 = new ArrayList<>();
        List<List<Integer>> l9 = new ArrayList<>();
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(mat[i][j]);
                char[] chars = new char[1];
                // Shift printable ASCII characters within the 94-character printable range
                for (int k = 0; k < 1; k++) {
                    int ch = " ".charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        // The space (code 32) lies below the 33 to 127 window, so offsetMod is
                        // skipped and the separator stays a space.
                        int shifted = HelperFunctions.offsetMod(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[k] = (char) ch;
                }
                CharMath.appendAndPrint(chars, builder, out);
            }
            System.out.println();
        }
    }

    @Override
    public void onCallEnded() {
        // Runs three steps in order with fixed arguments; the values returned by buildListLabel
        // and createRadioButton are discarded.
        buildListLabel(decodeText("ngRnU"), 4096L, 1.8248591F, -3.0277991F, true, 3992L, decodeText("hs"), 8914L);
        createRadioButton(5820, decodeText("WH"), -0.6147820766602685, 8782L, 7207L, true, decodeText("ZKQKI"), false);
        logTimeCheck(0.659529F, 4086L, decodeText("DLndHuDoud"), 6.249353F, false, 7048L);
    }

    /**
     * Constructs a TableLayout and a ScrollView on this service; the argument is not read.
     */
    public void setupLayout(String element) {
        TableLayout tableLayout = new TableLayout(this);
        ScrollView scrollView = new ScrollView(this);
    }

    /**
     * Constructs a JarException and a SimpleDateFormat locally; the parameters are not read.
     */
    public void initFormatters(int first, String text, float ratio, double amount, int second, float scale, boolean enabled) {
        JarException je = new JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    /**
     * Builds a RadioButtonWrapper on this service but returns a separate plain Object, so callers
     * get no reference to the widget.
     */
    public Object createRadioButton(int count, String data, double value, long start, long end, boolean checked, String label, boolean bool) {
        RadioButtonWrapper rbw = new RadioButtonWrapper(this);
        Object o = new Object();
        return o;
    }

    /**
     * Returns a new empty string whatever the arguments; the map and the ListView stay local.
     */
    public String buildListLabel(String name, long first, float x, float y, boolean enabled, long second, String suffix, long third) {
        Map<String, String> map = new HashMap<>();
        ListView lv = new ListView(this);
        String result = new String();
        return result;
    }

    /**
     * The same ten-string stack print as printEncodedStrings, preceded by constructing a
     * StackView, two LinearLayoutWrappers and a GridView on this service.
     */
    public void printStackedStrings(long length, String text) {
        StackView sv = new StackView(this);
        LinearLayoutWrapper llw1 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper llw2 = new LinearLayoutWrapper(this);
        GridView gv = new GridView(this);

        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        char[] chars;
        for (int i = 0; i < 10; i = HelperFunctions.pushAndStep(chars, builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Shift printable ASCII characters within the 94-character printable range
            for (int j = 0; j < 6; j++) {
                int ch = "Uvtkpi".charAt(j);
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharMath.shiftMod(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[j] = (char) ch;
            }
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Logs one pair, then adds up the odd numbers from 1 to 9, printing the running total after
     * each: 1, 4, 9, 16, 25. The value returned is a new Object, not the sum.
     */
    public Object computeOddSum(int count, long start, long end, String text, double value, String label, int index, float scale) {
        ListView lv = new ListView(this);
        ProgressBarWrapper pw = new ProgressBarWrapper(this);
        SeekBar seekBar = new SeekBar(this);
        ImageViewWrapper iv = new ImageViewWrapper(this);

        Log.d(decodeText("[ykP"), decodeText("rQWc\\SWXFdFzaM"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // i % 2 != 0 keeps 1, 3, 5, 7 and 9.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Object o = new Object();
        return o;
    }

    /**
     * Ignores its parameters. It shifts a six-character literal into the id passed to
     * logTimeCheck, then calls handleEvent.
     */
    @Override
    public void onCallStateUpdated(long timestamp, String callState, double peer, boolean mics, boolean box) {
        char[] chars = new char[6];
        // Shift printable ASCII characters within the 94-character printable range
        for (int i = 0; i < 6; i++) {
            int ch = "MhYp|i".charAt(i);
            if (ch <= 127 && ch >= 33) {
                int shifted = CharMath.shiftMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[i] = (char) ch;
        }
        // logTimeCheck does not read the id, so the shifted string only gets built and passed
        // along.
        logTimeCheck(5.3971076F, 2588L, new String(chars), -0.81966096F, false, 8666L);
        handleEvent(1074);
    }

    /**
     * Only constructs a TextViewWrapper on this service; neither argument is read.
     */
    public void attachTextView(String text, String hint) {
        TextViewWrapper tw = new TextViewWrapper(this);
    }

    /**
     * Returning null tells Android that clients cannot bind to this service; it can still be
     * started with an Intent.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Empty body; the code passed in by onCallStateUpdated has no effect.
     */
    public void handleEvent(int code) {
    }
}
