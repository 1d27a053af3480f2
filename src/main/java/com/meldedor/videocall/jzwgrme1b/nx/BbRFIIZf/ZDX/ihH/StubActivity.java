/*
 * An Android Activity whose interface callbacks and lifecycle hooks each call a fixed sequence of
 * helper methods with constant arguments. The helpers ignore their parameters. Each one either
 * builds views, collections or Manifest objects and then discards them, or prints number sequences
 * and tables to standard output. The string arguments come from MediaHelper.decodeText or from a
 * local per-character shift loop, but no helper reads them. The class has no fields, so the
 * callbacks share no state and may run in any order. onCreate is the only place a layout is set.
 */
package com.meldedor.videocall.jzwgrme1b.nx.BbRFIIZf.ZDX.ihH;

import app.util.Logger;
import app.crypto.MediaHelper;
import app.login.HelperFunctions;
import unnamed.ImageCaptureHelper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.videocall.R;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * None of the overridden callbacks reads its arguments, so their behaviour depends only on which
 * helpers they call and in what order.
 */
public class StubActivity extends Activity implements CallMarker, StatsListener, FrameRenderer, SessionListener {

    @Override
    public void renderFrame(String text, int count, boolean enabled, int width, int height, String label) {
        // Only initViews produces output here: its 3x4 table. configureSeekBar and clearQueue
        // construct objects and discard them.
        initViews(true, true, 9545, 3.0984788F, -3.173453040231773, -3.1329026F, MediaHelper.decodeText("{arfWLL"));
        configureSeekBar(-3.4417913F, 1.3598758F, MediaHelper.decodeText("OKGyuJ"), -4.3134274F, false, 6242, 5105, 8008L, 0.9725664840821798);
        clearQueue();

    }

    @Override
    public void onSessionUpdated(String id, float ratio, String name, double value, long start, long end, int level) {
        // printPattern's lines are the only output; the other three calls allocate objects or spin
        // empty loops.
        printPattern();
        configureSeekBar(-0.16848886F, 2.417711F, MediaHelper.decodeText("lDeW"), -0.58560514F, true, 9043, 289, 7017L, 0.0);
        clearQueue();
        applyTheme(MediaHelper.decodeText("zW|"), MediaHelper.decodeText("mHjumQm["), MediaHelper.decodeText("JhGZaql"), 5.0608673F, true);

    }

    @Override
    public void onConnectionReport(boolean connected, String host, double latency, boolean secure) {
        // The array size matches the five-character literal ("\\" is one character), so charAt
        // never goes out of range. If the literal's length changes without this size and the loop
        // bound, the code throws or leaves '\0' characters.
        char[] chars = new char[5];
        for (int index = 0; index < 5; index++) {
            int code = "gENM\\".charAt(index);
            // Shift printable ASCII characters within the 33..126 range
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.rotate(code, -33, -2, 94);
                // A negative rotate result is wrapped once by adding 94, so it only lands in 0..93
                // if it was no lower than -94. Adding 33 then maps 0 to 33 and 93 to 126.
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        // The built string is passed to initViews, which ignores its label parameter.
        initViews(true, true, 5374, 0.8174527F, 5.434115130334197, -6.3197017F, new String(chars));

    }

    @Override
    public void reset() {
        // printStackItems prints whatever pushAndAdvance left on its stack. The other three calls
        // only allocate objects or run empty loops.
        printStackItems(false, 7787L, 0.6367428054216033, MediaHelper.decodeText("LJmKjeS"));
        applyTheme(MediaHelper.decodeText("jrr"), MediaHelper.decodeText("GMSH\\G"), MediaHelper.decodeText("RnTPKiPlWu"), 2.9736736F, false);
        setupWidgets(true, MediaHelper.decodeText("xRR{S"), 3.812396267279368, 536L, MediaHelper.decodeText("mpqzqqgi"), 2.400941F, MediaHelper.decodeText("GzfDE{"), MediaHelper.decodeText("jxCCX"));
        prepareTables(8347L, 3385L, MediaHelper.decodeText("F"), 3287);

    }

    @Override
    public void updateSurface(float scale, int x, int y, String tag, boolean visible, boolean active, int mode, float alpha, long time) {
        // Same shift loop as above, here over a six-character literal, so the array size and loop
        // bound are both 6.
        char[] chars = new char[6];
        for (int index = 0; index < 6; index++) {
            int code = "W[HhlG".charAt(index);
            // Shift printable ASCII characters within the 33..126 range
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.rotate(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        printStackItems(false, 1504L, -7.7597094921375165, new String(chars));
        setupGrid(3338);

    }

    @Override
    public void onFrameReceived(int index, long from, long to, int size, String name, float ratio, boolean flag, int extra) {
        // Output order: first the stack contents, then printPattern's odd-number sums and table.
        // prepareTables and clearQueue print nothing.
        printStackItems(false, 7153L, 4.4464242916005166, MediaHelper.decodeText("xpzLy"));
        prepareTables(8010L, 5642L, MediaHelper.decodeText("U{eORacUoK"), 4923);
        printPattern();
        clearQueue();

    }

    @Override
    public void submitBuffer(long id, int count, double ratio, String name, long size, String key, String type, String value) {
        // clearQueue runs first but has no effect, so the visible output is initViews' table
        // followed by printPattern's output.
        clearQueue();
        initViews(true, true, 4169, -2.176898F, 0.0, 1.958626F, MediaHelper.decodeText("h[PMdenWJ"));
        printPattern();
        prepareTables(2079L, -50L, MediaHelper.decodeText("\\wkDKa|gZn"), 5676);

    }

    @Override
    public void onLatencyChanged(float ratio, double value, String name) {
        // setupGrid prints odd sums and map entries, and logMessage writes one debug log line; the
        // two values passed to logMessage are ignored.
        configureSeekBar(0.63055766F, 3.7525916F, MediaHelper.decodeText("nqFUek"), -2.037809F, true, 9284, 6802, 1642L, -5.41667806967747);
        printPattern();
        setupGrid(7454);
        logMessage(-0.3351043F, 9712, -5.210464F, MediaHelper.decodeText("fE"));

    }

    @Override
    public void release() {
        // Prints printPattern's output, then initViews' table, then the stack contents.
        configureSeekBar(5.536606F, 1.5961869F, MediaHelper.decodeText("e["), 0.3635866F, true, 4094, 8288, 5923L, 1.4476833349961875);
        printPattern();
        initViews(false, false, 534, 0.0F, 1.2320530684557214, 1.9914583F, MediaHelper.decodeText("|FlXyP"));
        printStackItems(false, 4224L, -0.43675237358363617, MediaHelper.decodeText("[JtkW"));

    }

    @Override
    public void finishAfterTransition() {
        // Logs at debug level before the helpers run; super.finishAfterTransition is called last,
        // so the framework transition starts only after this extra work.
        Log.d(MediaHelper.decodeText("Fxroh2cCevkxkv{"), MediaHelper.decodeText("hkpkujChvgtVtcpukvkqp"));
        printPattern();
        configureSeekBar(1.1240561F, -4.1195793F, MediaHelper.decodeText("llUoo"), 0.0F, true, 3550, 5527, 4212L, -1.6456445592731066);

        super.finishAfterTransition();

    }

    @Override
    public void onEnterAnimationComplete() {
        // showListView logs one debug line; super is called after the helpers have run.
        clearQueue();
        showListView(306L, 3.867148F);
        configureSeekBar(-0.39316285F, 1.3460693F, MediaHelper.decodeText("tN"), 0.0F, false, 5094, 2904, 2023L, -1.7485690365904016);
        printStackItems(true, 1221L, -0.602359155841291, MediaHelper.decodeText("FZTW"));

        super.onEnterAnimationComplete();

    }

    @Override
    public void onStop() {
        // super.onStop must still be called, because Android throws SuperNotCalledException when
        // an Activity's onStop skips it.
        applyTheme(MediaHelper.decodeText("RDpOC"), MediaHelper.decodeText("twYV{xUt"), MediaHelper.decodeText("Cw|M"), 1.3242593F, false);
        configureSeekBar(0.8479724F, -0.26468372F, MediaHelper.decodeText("DOGTcP\\Yw"), 2.94076F, false, 410, 4668, 1983L, 7.9314412360550275);
        prepareTables(9278L, 7776L, MediaHelper.decodeText("MCeK"), 4387);
        setupGrid(9482);

        super.onStop();

    }

    /**
     * Constructs a RadioButtonWrapper and a SeekBar tied to this Activity's context and discards
     * both. All eight parameters are unused, and the 79-pass loop has an empty body.
     */
    public void setupWidgets(boolean enabled, String name, double ratio, long id, String tag, float alpha, String label, String hint) {
        new RadioButtonWrapper(this);
        new SeekBar(this);

        for (int index = 0; index < 79; index++) {
        }

    }

    @Override
    public void onMetadataReceived(long id, String name) {
        // Same five-character shift loop; the resulting string goes to configureSeekBar, which
        // ignores it.
        char[] chars = new char[5];
        for (int index = 0; index < 5; index++) {
            int code = "[DXiU".charAt(index);
            // Shift printable ASCII characters within the 33..126 range
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.rotate(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        configureSeekBar(3.1777608F, 1.5015261F, new String(chars), 0.17062724F, false, 4703, 4255, 9696L, -6.97224404421224);

    }

    @Override
    public void stopLocalVoiceInteraction() {
        // The label is built by Logger.HashCombiner.combine from a literal, a decoded string and a
        // second literal. printStackItems does not use the label.
        printStackItems(false, 3086L, 0.2686415238507309, Logger.HashCombiner.combine("uvqrNqecnXqkegKpvgtcevkqp", MediaHelper.decodeText("Fxroh2cCevkxkv{"), "HMPNXGE\\vl"));
        setupWidgets(true, MediaHelper.decodeText("zQTx\\IaMk"), 0.6139575611947624, 773L, MediaHelper.decodeText("nk|\\|"), 2.6968338F, MediaHelper.decodeText("eQHi{qo"), MediaHelper.decodeText("xCXgnvaF"));

        super.stopLocalVoiceInteraction();

    }

    @Override
    public void setPlaybackSpeed(float speed, float volume, String tag, long id) {
        // setupGrid's output comes before the log line, the stack contents and initViews' table.
        setupGrid(7636);
        logMessage(4.1031895F, 6161, 0.0F, MediaHelper.decodeText("Ccg"));
        printStackItems(false, 9739L, -0.5064783410570847, MediaHelper.decodeText("rWQWzEe"));
        initViews(true, true, 2637, 3.171892F, -1.8055029672397405, 0.0F, MediaHelper.decodeText("ysa{Kmejk"));

    }

    @Override
    public void onVolumeChanged(int level, float ratio) {
        // "W\\fFCn" is six characters because "\\" is one backslash, so it matches the six-element
        // array.
        char[] chars = new char[6];
        for (int index = 0; index < 6; index++) {
            int code = "W\\fFCn".charAt(index);
            // Shift printable ASCII characters within the 33..126 range
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.rotate(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        printStackItems(true, 5677L, -4.462852135590713, new String(chars));

    }

    @Override
    public void onStatsUpdated(long ping, long loss, long ms, int count, boolean flag, double ratio, long bandwidth, double jitter, double avgJitter) {
        // The only effect is printPattern's output; all nine stats values are dropped.
        printPattern();

    }

    /**
     * First prints the running sums of the odd numbers 1..10, then a 3x4 product table, one row
     * per line.
     */
    public void printPattern() {
        new ArrayList<>();

        // temp goes 1, 4, 9, 16, 25 as i passes 1, 3, 5, 7, 9; each value is printed on its own
        // line.
        int temp = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                temp += i;
                System.out.println(temp);
            }
        }

        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (i+1)*(j+1); for example i=2, j=3 gives 3*4 = 12, so rows read 1 2
                // 3 4, 2 4 6 8 and 3 6 9 12.
                arr[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(arr[i][j]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    // The source is a single space (code 32), below 33, so the shift is skipped
                    // and the separator stays a space.
                    int code = " ".charAt(k);
                    // Shift printable ASCII characters within the 33..126 range
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.rotate(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[k] = (char) code;
                }
                // The helper receives the separator, the cell value held in builder, and
                // System.out; the exact text written is up to printJoined.
                ImageCaptureHelper.printJoined(separator, builder, out);
            }
            // Ends each row after its four cells are written.
            System.out.println();

        }
    }

    /**
     * Allocates an empty list and drops it, so it has no effect and its calls can be moved or
     * reordered freely.
     */
    public void clearQueue() {
        new ArrayList<>();

    }

    /**
     * All five parameters are unused, and the 43-pass loop has an empty body.
     */
    public void applyTheme(String text, String tag, String name, float alpha, boolean flag) {
        for (int index = 0; index < 43; index++) {
        }
    }

    /**
     * Creates a SeekBar on this Activity's context and discards it; all nine parameters are
     * unused.
     */
    public void configureSeekBar(float start, float end, String text, float step, boolean flag, int min, int max, long id, double value) {
        new SeekBar(this);
    }

    /**
     * Builds two wrapper views, eight java.util.jar.Manifest objects and four Hashtables,
     * discarding them all. It then prints the same 3x4 table as printPattern, without the odd-sum
     * lines.
     */
    public void initViews(boolean enabled, boolean visible, int count, float scale, double ratio, float alpha, String label) {
        new FrameLayoutWrapper(this);
        new ImageViewWrapper(this);

        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();

        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(arr[i][j]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    int code = " ".charAt(k);
                    // Shift printable ASCII characters within the 33..126 range
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.rotate(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[k] = (char) code;
                }
                ImageCaptureHelper.printJoined(separator, builder, out);
            }
            System.out.println();

        }
    }

    /**
     * Builds a StackView, a list and a ListView and discards them, then writes one debug log line;
     * both parameters are unused.
     */
    public void showListView(long id, float ratio) {
        new StackView(this);

        new ArrayList<>();

        new ListView(this);

        Log.d(MediaHelper.decodeText("h{qWahTCltZfFl"), MediaHelper.decodeText("MdotWJFliWJI"));

    }

    /**
     * Each loop step calls HelperFunctions.pushAndAdvance with the freshly built chars and
     * builder, the index and the stack; the loop stops once the returned index reaches 10. The
     * stack is then printed by popping, so lines come out in reverse push order. All four
     * parameters are unused.
     */
    public void printStackItems(boolean enabled, long id, double ratio, String label) {
        Stack stack = new Stack<>();
        StringBuilder builder;
        char[] chars;
        // builder and chars are declared outside the loop so the update clause can pass them on;
        // the body assigns both before the update first runs, which satisfies Java's
        // definite-assignment rule.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int j = 0; j < 6; j++) {
                // The six-character literal matches the array size of 6.
                int code = "Uvtkpi".charAt(j);
                // Shift printable ASCII characters within the 33..126 range
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.rotate(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[j] = (char) code;
            }
        }

        // Pops until the stack is empty, casting each item to String; any non-String element
        // pushed by the helper would throw ClassCastException here.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Allocates a Manifest, a default SimpleDateFormat and a Hashtable, then drops them; all four
     * parameters are unused.
     */
    public void prepareTables(long id, long size, String name, int count) {
        new Manifest();

        new SimpleDateFormat();

        new Hashtable<>();
    }

    /**
     * initViews, setupWidgets and setupGrid build views before setContentView inflates
     * activity_stub. Those views are never attached, so the visible UI comes only from the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews(false, false, 6186, 0.27671033F, 0.0, -3.4884105F, MediaHelper.decodeText("iNvZ{YYF|y"));
        setupWidgets(true, MediaHelper.decodeText("[Iw"), 5.177967714398298, 5968L, MediaHelper.decodeText("FU"), -0.6361121F, MediaHelper.decodeText("Vayso|U"), MediaHelper.decodeText("jiS"));
        setupGrid(9356);
        setContentView(R.layout.activity_stub);
        printPattern();
        logMessage(0.0F, 8237, 0.0F, MediaHelper.decodeText("KVpjKEw\\MP"));
        prepareTables(3834L, 4283L, MediaHelper.decodeText("R[fH{fVWmt"), 2391);

    }

    /**
     * Builds a GridView and discards it, prints the odd sums 1, 4, 9, 16, 25, fills a HashMap
     * through helpers, prints its entries, and finishes with an empty 57-pass loop; count is
     * unused.
     */
    public void setupGrid(int count) {
        new GridView(this);

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i; // Add odd numbers to sum
                System.out.println(sum);
            }
        }
        HashMap map = new HashMap<>();

        StringBuilder builder;
        char[] chars;
        // In each update, HelperFunctions.buildKey(chars, builder, i) is evaluated first as an
        // argument. putAndAdvance then receives the index, the map, that key, i and step 1, and
        // the loop continues while its return value is below 10.
        for (int i = 0; i < 10; i = ImageCaptureHelper.putAndAdvance(i, map, HelperFunctions.buildKey(chars, builder, i), i, 1)) {
            builder = new StringBuilder();
            chars = new char[3];
            for (int j = 0; j < 3; j++) {
                int code = "Mg{".charAt(j);
                // Shift printable ASCII characters within the 33..126 range
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.rotate(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[j] = (char) code;
            }
        }
        // HashMap iteration order is unspecified, so the entries may print in a different order
        // from the one they were inserted in.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
        for (int index = 0; index < 57; index++) {
        }
    }

    @Override
    public void notifyFlags(boolean active, boolean visible, String tag, boolean flag) {
        // Neither call prints; both construct views or wrappers and discard them.
        setupWidgets(false, MediaHelper.decodeText("yFZMfIDu"), 0.38222951481370293, 1486L, MediaHelper.decodeText("TLWJWFqL"), -0.8590135F, MediaHelper.decodeText("VvUcD"), MediaHelper.decodeText("lcmRx{gdh"));
        configureSeekBar(0.084703624F, -0.2549203F, MediaHelper.decodeText("vPO"), -0.76015204F, true, 6566, 7892, 3058L, -0.6436808195929815);

    }

    @Override
    public void onRoomStatus(long id, boolean active, String name) {
        // logMessage and showListView each write one debug log line, so this callback logs twice.
        configureSeekBar(1.7479854F, -1.2440772F, MediaHelper.decodeText("HDOZuG|r"), 4.2586465F, true, 8584, 6138, 8182L, -0.6868823920660571);
        logMessage(-1.2227615F, 6833, -3.8671045F, MediaHelper.decodeText("cH|Ualccz"));
        showListView(5498L, 4.0760427F);

    }

    public void logMessage(float scale, int count, float alpha, String label) {
        // The tag is combined from a literal, a decoded string and a literal, and the message is a
        // decoded string. All four parameters are ignored, so every call logs the same debug line.
        Log.d(Logger.HashCombiner.combine("{aSt", MediaHelper.decodeText("vQxQmqvv[k"), "{tsI"), MediaHelper.decodeText("mfPQWfOMUr\\R{X"));

    }

    @Override
    public void onHeartbeat(long id) {
        // clearQueue has no effect, so heartbeats change nothing.
        clearQueue();

    }
}
