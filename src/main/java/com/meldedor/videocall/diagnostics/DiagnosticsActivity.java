/*
 * An Android activity whose listener callbacks each hand off to a fixed sequence of helper
 * routines, passing literal arguments. onCreate runs the map builder, inflates the layout, sets up
 * the wrappers and then logs the call state. Each StatusListener and MediaCallback override chains
 * one to four of the same helpers. The helpers create views, formats and collections locally,
 * write debug entries to Logcat with tags and messages produced by MediaHelper.decodeText, and
 * print number grids or stack contents to standard output. The class declares no fields, so the
 * routines share no state, and call order only decides the order of log and console output.
 */
package com.meldedor.videocall.diagnostics;

import app.login.HelperFunctions;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class DiagnosticsActivity extends Activity implements StatusListener, MediaCallback {

    /**
     * super.onCreate must run first, as Android requires, and setContentView installs R.layout.nbp
     * before the wrapper setup and the state logging run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned Object is discarded, and none of the numeric arguments affect what
        // createEmptyMaps builds.
        createEmptyMaps(7.4997025F, 4703L, -6.482787094742945, false, 1.2656873071712715, -3.8492799F, 2928);
        setContentView(R.layout.nbp);
        setupLayoutWrappers(4537L, MediaHelper.decodeText("gk"));
        logCallState(true, MediaHelper.decodeText("icKqNXKx|m"));
    }

    /**
     * Creates a ListView bound to this activity and writes one debug entry. It then prints a short
     * running sum and a 3-by-4 product grid to standard output. None of the parameters reach the
     * output.
     */
    private void buildListView(String token, float scale, float size, double threshold, int counter, boolean ready, long durationMs) {
        ListView listView = new ListView(this);

        Log.d(MediaHelper.decodeText("NtMIdsfTzEoL"), MediaHelper.decodeText("pvmnyn[UaeIyE"));

        // Adds 1, 2 and 3, and stops once the total reaches 5: after i=3 the total is 6, so 6 is
        // printed.
        int accumulator = 0;
        for (int i = 1; i <= 10; i++) {
            accumulator += i;
            if (accumulator >= 5) break;
        }
        System.out.println(accumulator);

        // Each cell is (row+1)*(column+1), so row 0 prints 1 2 3 4 and row 2 prints 3 6 9 12, each
        // number followed by the separator.
        int[][] layoutMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                layoutMatrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder line = new StringBuilder().append(layoutMatrix[i][j]);
                char[] separator = new char[1];
                // A space has code 32, which is below 33, so the shift branch is skipped and the
                // separator stays a space.
                int code = " ".charAt(0);
                // Only printable ASCII characters are shifted
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.offsetChar(code, -33, 2, 94);
                    // A negative result is moved up by 94 so that, once 33 is added, the code
                    // lands back in the printable band rather than below it.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                separator[0] = (char) code;
                // appendAndPrint receives the separator, the number's builder and System.out; the
                // newline for each row comes from the println after the inner loop.
                ImageCaptureHelper.appendAndPrint(separator, line, out);
            }
            System.out.println();
        }

        for (int i = 0; i < 93; i++) ;
    }

    /**
     * Allocates five SeekBars, a StackView, a Button, a CheckBoxWrapper and an empty map, all
     * bound to this activity. None of them is added to the layout or returned, so the screen does
     * not change.
     */
    public void setupSeekBars(int visibility, String theme, String tag) {
        HashMap<String, SeekBar> seekBarMap = new HashMap<>();
        CheckBoxWrapper checkboxWrapper = new CheckBoxWrapper(this);
        SeekBar seekBar1 = new SeekBar(this);
        SeekBar seekBar2 = new SeekBar(this);
        SeekBar seekBar3 = new SeekBar(this);
        SeekBar seekBar4 = new SeekBar(this);
        SeekBar seekBar5 = new SeekBar(this);
        StackView stackView = new StackView(this);
        Button button = new Button(this);
    }

    /**
     * Creates a FrameLayoutWrapper and a CheckBoxWrapper for this context, plus an empty map and a
     * Manifest. It keeps none of them after it returns.
     */
    public void setupLayoutWrappers(long removeDelay, String tag) {
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
        CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
        HashMap<String, String> map = new HashMap<>();
        Manifest manifest = new Manifest();
    }

    /**
     * Only builds a DecimalFormat with the default pattern; no argument reaches it.
     */
    public void createDecimalView(int weight, float x, double y, long timestamp, boolean isActive, String mode) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    /**
     * Builds ten rounds of six shifted characters and pushes them onto a stack, then prints the
     * stack. The numeric and boolean arguments play no part.
     */
    public void drainDebugStack(double alpha, long delay, boolean emphasis, boolean active, boolean debug, boolean forced, boolean trace, boolean verbose) {
        List<String> buffer = new ArrayList<>();
        Stack<String> debugLogStack = new Stack<>();
        StringBuilder segment;
        char[] chars;
        // The counter advances through HelperFunctions.pushAndAdvance, which receives the freshly
        // built chars, the builder and the stack. When the loop ends therefore depends on the
        // value that helper returns.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, segment, i, debugLogStack, i, 1)) {
            segment = new StringBuilder();
            chars = new char[6];
            for (int j = 0; j < 6; j++) {
                // Every character in this literal lies in 33..127, so each one goes through
                // shiftChar and the wrap-around below.
                int code = "Uvtkpi".charAt(j);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[j] = (char) code;
            }
        }

        // A Stack pops last-in-first-out, so the entry pushed last is printed first, and the loop
        // stops once the stack is empty.
        while (!debugLogStack.isEmpty()) {
            System.out.println(debugLogStack.pop());
        }
    }

    /**
     * Returns a SimpleDateFormat with the default pattern and locale; the result does not depend
     * on scale.
     */
    public SimpleDateFormat createTimeFormat(double scale) {
        Manifest manifest = new Manifest();
        return new SimpleDateFormat();
    }

    /**
     * Gets a default time format from createTimeFormat and writes one debug entry. The format is
     * never applied to the logged message.
     */
    public void logCallState(boolean underReview, String tag) {
        SimpleDateFormat format = createTimeFormat(3.1164181059570844);
        Log.d(MediaHelper.decodeText("ngVTn\\gCnO{TwU"), MediaHelper.decodeText("CHmEZaIh"));
    }

    /**
     * Creates a date format, a frame wrapper and an empty builder from createStringBuilderView,
     * then writes one debug entry. The label and mode arguments do not appear in it.
     */
    public void showStatusLog(boolean unused, long value1, long value2, String label, boolean sync, String mode) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        FrameLayoutWrapper layoutWrapper = new FrameLayoutWrapper(this);
        StringBuilder sb = createStringBuilderView(7.745956F, false, 3378L);
        Log.d(MediaHelper.decodeText("w["), MediaHelper.decodeText("|S[Siwx{Xhvyf"));
    }

    /**
     * Returns a new empty StringBuilder; the ListView made alongside it is not attached anywhere.
     */
    public StringBuilder createStringBuilderView(float entropy, boolean ignore, long gain) {
        ListView listView = new ListView(this);
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    /**
     * Repeats the ten-round build-and-drain sequence of drainDebugStack, printing entries newest
     * first. The two lists stay empty.
     */
    public void showStackLog(float threshold, String debugId, float leakFactor) {
        List<String> stackDebug = new ArrayList<>();
        List<String> extraLogs = new ArrayList<>();
        Stack<String> stack = new Stack<>();
        StringBuilder frame;
        char[] chars;
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, frame, i, stack, i, 1)) {
            frame = new StringBuilder();
            chars = new char[6];
            for (int j = 0; j < 6; j++) {
                int code = "Uvtkpi".charAt(j);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[j] = (char) code;
            }
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Returns a fresh Object on each call. The nine maps are local and empty, so the call amounts
     * to allocation.
     */
    public Object createEmptyMaps(float scale, long delay, double ratio, boolean enabled, double offset, float weight, int count) {
        HashMap<Integer, String> refMap1 = new HashMap<>();
        HashMap<Integer, String> refMap2 = new HashMap<>();
        HashMap<Integer, String> refMap3 = new HashMap<>();
        HashMap<Integer, String> refMap4 = new HashMap<>();
        HashMap<Integer, String> refMap5 = new HashMap<>();
        HashMap<Integer, String> refMap6 = new HashMap<>();
        HashMap<Integer, String> refMap7 = new HashMap<>();
        HashMap<Integer, String> refMap8 = new HashMap<>();
        HashMap<Integer, String> refMap9 = new HashMap<>();
        return new Object();
    }

    @Override
    public void onTick(double rate, long time) {
        // Each tick writes one status entry; rate and time are not passed on.
        showStatusLog(false, 3899L, 6846L, MediaHelper.decodeText("yfvJRhiswn"), false, MediaHelper.decodeText("KooEgtPcwL"));
    }

    @Override
    public void onFinished() {
        // The four helpers run in this order, so the drained stack lines reach the console before
        // the final status log entry.
        createEmptyMaps(0.51537514F, 980L, -6.902967511752268, false, -2.7268705733957868, 2.8785887F, 1528);
        logCallState(true, MediaHelper.decodeText("OFvPNnTYYL"));
        drainDebugStack(-1.7501834629153012, 1568L, false, false, false, false, false, false);
        showStatusLog(false, 7163L, 4757L, MediaHelper.decodeText("qkrvP|Fdh"), false, MediaHelper.decodeText("KZls"));
    }

    @Override
    public void onMeasured(double energy, int voltage, long delayMs, int current, float gain, double loss) {
        // Prints the stack contents first, then creates wrappers and a time format, then prints a
        // second drained stack.
        drainDebugStack(-1.5611191697549214, 2019L, true, true, false, false, true, false);
        setupLayoutWrappers(2782L, MediaHelper.decodeText("ZyKrj"));
        createTimeFormat(2.993171404441732);
        showStackLog(1.4705923F, MediaHelper.decodeText("eWm\\"), 2.5554864F);
    }

    @Override
    public void onPositionChanged(boolean initialized, boolean waiting, boolean redraw, double fraction, double offset) {
        // Builds a three-character label with the same per-character shift and wrap used
        // elsewhere, then passes it as the mode of createDecimalView.
        char[] label = new char[3];
        for (int i = 0; i < 3; i++) {
            int code = "hdy".charAt(i);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.shiftChar(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            label[i] = (char) code;
        }
        createDecimalView(4301, -4.20569F, -4.9861914022692, 1483L, true, new String(label));
    }

    @Override
    public void onLayoutChanged(boolean enabled, boolean visible, float x, float y, boolean animated, double start, double end) {
        // Layout changes only allocate maps and seek bars; the incoming coordinates and flags are
        // not used.
        createEmptyMaps(-0.15009022F, 7826L, 1.015544155222697, true, 2.8137498445221043, 0.40085506F, 121);
        setupSeekBars(8642, MediaHelper.decodeText("GwwKTRm"), MediaHelper.decodeText("fRkVp"));
    }

    @Override
    public void onTimeout(long duration) {
        // On timeout, the state is logged before the list view and seek bars are built.
        logCallState(true, MediaHelper.decodeText("JcYDR"));
        buildListView(MediaHelper.decodeText("cV"), 0.7731532F, 5.1099167F, -3.744606967839345, 2044, false, 572L);
        setupSeekBars(5970, MediaHelper.decodeText("PqhtZe"), MediaHelper.decodeText("IHMeIiEj"));
    }

    @Override
    public void onFrameDecoded(long width, boolean debug, int dpi, boolean gesture, double tapX, boolean swiped) {
        // The debug entry from logCallState comes after the grid printed by buildListView.
        buildListView(MediaHelper.decodeText("[QhV{Uj"), 2.0711741F, 5.2773986F, -4.655475191289592, 4590, true, 3232L);
        setupSeekBars(6407, MediaHelper.decodeText("jMDraEvKUr"), MediaHelper.decodeText("pXO"));
        createStringBuilderView(-2.6115317F, true, 6030L);
        logCallState(false, MediaHelper.decodeText("cRFSilK"));
    }

    @Override
    public void onDeviceEvent(boolean emitted, long id) {
        // Each device event produces exactly one debug entry, from logCallState, at the end of the
        // sequence.
        setupLayoutWrappers(2883L, MediaHelper.decodeText("OVWeF\\StTl"));
        setupSeekBars(3979, MediaHelper.decodeText("TkaeR"), MediaHelper.decodeText("QJLpzIrSn"));
        createDecimalView(2204, -4.8625064F, -0.10754276766080384, 5436L, true, MediaHelper.decodeText("VntZUwHfC|"));
        logCallState(false, MediaHelper.decodeText("PRfhVlqe"));
    }

    @Override
    public void onResultReady(int status, String type, String channel) {
        // status, type and channel are not forwarded; the call only builds the empty maps.
        createEmptyMaps(-0.29342502F, 7982L, 0.9528843509419088, false, -1.9220967511296065, 7.878505F, 2090);
    }

    @Override
    public void onCodeReceived(int pressure) {
        // The only console output here comes from buildListView's sum and grid.
        setupSeekBars(5852, MediaHelper.decodeText("pWuK"), MediaHelper.decodeText("TnaH[Ki"));
        buildListView(MediaHelper.decodeText("GH"), 0.25622225F, 2.376287F, 0.01809388704685999, 1218, true, 5502L);
        setupLayoutWrappers(6977L, MediaHelper.decodeText("zmpsn"));
        createStringBuilderView(-0.9720156F, false, 3238L);
    }

    @Override
    public void onSessionUpdate(String method, boolean tracked, boolean dirty, long time, String source, long delay, boolean retry, int seq) {
        // Output order is a debug entry, the stack drain, the sum and grid, and then a final debug
        // entry from showStatusLog.
        logCallState(true, MediaHelper.decodeText("rhMyr"));
        drainDebugStack(6.777750953308965, 7530L, false, true, false, true, true, false);
        buildListView(MediaHelper.decodeText("La|T"), 0.0F, 0.6196902F, 1.4257981935376045, 8436, true, 2866L);
        showStatusLog(true, 8230L, 9466L, MediaHelper.decodeText("EkiOQj"), true, MediaHelper.decodeText("NSNXDkEWx"));
    }
}
