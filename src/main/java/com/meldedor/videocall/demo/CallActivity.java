/*
 * Activity that answers call, peer, frame and stats callbacks by running a fixed set of helper
 * routines, each called with literal arguments rather than the callback's own parameters. The
 * helpers print a 3-by-4 product grid and running sums of odd numbers to standard output, compare
 * clock readings, and build strings by shifting printable characters. Most log output goes through
 * Log.d with tag and message taken from MediaHelper.decodeText. Several helpers construct widgets,
 * wrappers or maps and drop them at once, so the class holds no fields and no callback depends on
 * an earlier one, apart from onCreate calling super.onCreate before setContentView.
 */
package com.meldedor.videocall.demo;

import app.login.HelperFunctions;

import activity.StringHelper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.videocall.R;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import text.TextUtil;

import unnamed.ImageCaptureHelper;

public class CallActivity extends Activity implements CallEventListener, FrameListener, PeerListener {
    /**
     * Builds a six-character buffer by shifting each character of a fixed string, hands it to
     * HelperFunctions.pushAndAdvance together with the message stack, then prints whatever the
     * stack holds and writes one debug entry.
     */
    private void logStackItems(String tag, int offset, double radiansOrRate, long iterations, boolean verbose, double temperatureK, String suffix, double factor) {
        // The buttons, grids and StackView get this activity as context but are not stored or
        // added to any view here.
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new GridView(this);
        new GridView(this);
        new StackView(this);
        // A Stack gives last-in first-out order, so the drain loop below prints the most recently
        // pushed message first.
        Stack<String> messages = new Stack<>();
        // Declared without initial values; the loop body assigns both before the update expression
        // reads them, which satisfies Java's definite-assignment rule.
        StringBuilder builder;
        char[] chars;
        // The helper takes the decoded characters and returns the next index
        for (int index = 0; index < 10; index = HelperFunctions.pushAndAdvance(chars, builder, index, messages, index, 1)) {
            // A fresh builder and array on each pass keep characters from one pass out of the
            // next; the loop ends once the index returned by pushAndAdvance reaches 10, so
            // termination depends on that helper.
            builder = new StringBuilder();
            chars = new char[6];
            // Shift printable ASCII characters within the 94-character range
            for (int pos = 0; pos < 6; pos++) {
                int code = "Uvtkpi".charAt(pos);
                // Only codes 33 to 127 are shifted; anything below 33, such as a space (32), is
                // copied through unchanged.
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftValue(code, -33, -2, 94);
                    // A negative result is wrapped once by adding 94 before the offset of 33 is
                    // restored.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[pos] = (char) code;
            }
        }
        // Empties the stack, printing one message per line in reverse order of pushing.
        while (!messages.isEmpty()) {
            System.out.println(messages.pop());
        }
        Log.d((MediaHelper.decodeText("XxiGl")), (MediaHelper.decodeText("sUwtQvZyNyuaD")));
    }

    @Override
    public void onSessionStart(String sessionId, boolean isCaller, boolean hasVideo, long delay, int timeout, boolean logTiming, double level) {
        printMatrix(true, 0.37964807916648236, true);
        sumOddNumbers(false, (MediaHelper.decodeText("DfWWhLO")), -1.1915731F, (MediaHelper.decodeText("fTPnHPZj")), -6.3659177F);
        logElapsed(0.0f, (MediaHelper.decodeText("cts")), 6635L);
    }

    @Override
    public void onPeerJoined(String peerId, int displayName, double displayMode) {
        logStackItems((MediaHelper.decodeText("qvrIj|opks")), 9806, 3.789034598392971, 4576L, false, -6.988770654883545, (MediaHelper.decodeText("Nf")), -2.0227954611559853);
    }

    @Override
    public void onMediaChanged(boolean peer1VideoEnabled, boolean audioMuted) {
        logElapsed(-0.17769492f, (MediaHelper.decodeText("YWc\\v")), 6758L);
        setupWidgets(0.36788017F, 0.08069954096380982, 9205, 8624, 7615, 3073, (MediaHelper.decodeText("GLn{IpJc\\")), 5436L, -8.172981835452497);
    }

    @Override
    public void onVideoToggled(boolean peer2VideoEnabled, boolean peer1VideoEnabled, long frameSkipThreshold, double blurLevel, float qualityThreshold) {
        logStackItems((MediaHelper.decodeText("OMHjYmaN")), 8621, -3.445066766174467, 1572L, true, -0.596747258711361, (MediaHelper.decodeText("lYIGm\\SpIN")), -2.8733134238588542);
        logElapsed(3.109883f, (MediaHelper.decodeText("zKJlXnuODP")), 3281L);
    }

    /**
     * Prints a 3-by-4 table where each cell is (row+1)*(col+1); for example row 1, column 2 gives
     * 2*3 = 6, and the last row holds 3, 6, 9 and 12. Each cell and its separator go through
     * ImageCaptureHelper.appendAndPrint with System.out.
     */
    public void printMatrix(boolean verbose, double radiansOrRate, boolean uppercase) {
        new EditTextWrapper(this);
        new StackView(this);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[row][col]);
                char[] separator = new char[1];
                for (int pos = 0; pos < 1; pos++) {
                    // The source is a single space, code 32, which fails the code >= 33 test, so
                    // shiftCode is not called and the separator stays a space.
                    int code = " ".charAt(pos);
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.shiftCode(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[pos] = (char) code;
                }
                ImageCaptureHelper.appendAndPrint(separator, builder, out);
            }
            // Ends the row after its fourth cell.
            System.out.println();
        }
    }

    @Override
    public void closeContextMenu() {
        showEditor((MediaHelper.decodeText("sSXfnGjTl")), (MediaHelper.decodeText("nZ\\gahKPg")));
        logClockCheck(6688L, true, 9688L);
        logStackItems((MediaHelper.decodeText("WpVLZS")), 2984, 0.2452078449163948, 3468L, true, 5.00430416031721, (MediaHelper.decodeText("kvLjhnK")), -0.8651986384746219);
        super.closeContextMenu();
    }

    /**
     * Compares the value from StringHelper.logTimestamp with the current time and logs one of
     * three entries for earlier, same millisecond or later. Each test takes its own clock reading,
     * so the equality check uses a reading taken after the first comparison.
     */
    public void logClockCheck(long delayMillis, boolean logTiming, long runtimeMillis) {
        long futureTime = StringHelper.logTimestamp("OlsT|eaPvwIdsvJ", (MediaHelper.decodeText("RwCrWJ")));
        if (System.currentTimeMillis() < futureTime) {
            Log.d((MediaHelper.decodeText("wMcDEkmJHFfShM")), (MediaHelper.decodeText("pVaThF")));
        } else if (System.currentTimeMillis() == futureTime) {
            Log.d((MediaHelper.decodeText("j{NKFEZVvJVI")), (MediaHelper.decodeText("JicJ")));
        } else {
            Log.d((MediaHelper.decodeText("KhaiTWVQ\\iRkl")), (MediaHelper.decodeText("FLWRUSIWakUyG")));
        }
    }

    /**
     * Prints the same 3-by-4 product grid as printMatrix, with the one-character separator step
     * written inline. It then writes one debug entry whose tag TextUtil.concat joins from two
     * literals and a decoded part.
     */
    public void printGridAndLog(double audioLevel, long frameNumber, float volume, String message) {
        int[][] values = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                values[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(values[i][j]);
                char[] separator = new char[1];
                // A space again: 32 is below 33, so it is used as is.
                int code = " ".charAt(0);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.shiftCode(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                separator[0] = (char) code;
                ImageCaptureHelper.appendAndPrint(separator, builder, out);
            }
            System.out.println();
        }
        Log.d(TextUtil.concat("SClakdwhmCxtH[S", MediaHelper.decodeText("NLajmutLP[\\rGod"), "xL"), (MediaHelper.decodeText("OS[QiKK")));
    }

    public void showEditor(String tag, String editorText) {
        new EditTextWrapper(this);
        Log.d((MediaHelper.decodeText("Ik[s\\YiNjfFRV")), (MediaHelper.decodeText("rhzvjqyvCCJ")));
    }

    /**
     * Takes a start time and compares later readings with it. The first branch runs only if the
     * clock moves backwards between reads, the second when both reads fall in the same
     * millisecond, and the third otherwise. A fourth entry is logged in every case.
     */
    public void logElapsed(float audioLevel, String name, long delayMillis) {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d((MediaHelper.decodeText("ovWnsVzn")), (MediaHelper.decodeText("ejYlol")));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d((MediaHelper.decodeText("exLEMFQ|")), (MediaHelper.decodeText("Je\\wCK")));
        } else {
            Log.d((MediaHelper.decodeText("sakWpnhpx")), (MediaHelper.decodeText("YteNv[xy|kx")));
        }
        Log.d((MediaHelper.decodeText("oOYDhGLtZOo[qJ")), (MediaHelper.decodeText("|vgQVlvsOEULv")));
    }

    @Override
    public void onRefresh() {
        // Grid print, clock check, odd-number sum and widget setup, each with fixed arguments.
        printMatrix(true, 0.0, false);
        logClockCheck(4877L, true, 8734L);
        sumOddNumbers(false, (MediaHelper.decodeText("HFN")), -2.4985797F, (MediaHelper.decodeText("GytN[aIVo")), 1.2287933F);
        setupWidgets(-0.5529936F, -7.590012402629225, 2716, 777, 1935, 8773, (MediaHelper.decodeText("dnJvdY")), 909L, 0.0);
    }

    /**
     * Prints the running sum of odd numbers from 1 to 10, between two blocks. Each block builds a
     * string by shifting characters and constructs, but does not throw, an Exception from it.
     */
    public void sumOddNumbers(boolean showLog, String mode, float floatParam, String key, float floatParamCopy) {
        new EditTextWrapper(this);
        new ArrayList<>();
        int sum = 0;
        // Any exception raised while building the string is rethrown wrapped in a
        // RuntimeException, so callers need no checked-exception handling.
        try {
            char[] chars = new char[5];
            // Shift printable ASCII characters within the 94-character range
            for (int pos = 0; pos < 5; pos++) {
                int code = "MjZEX".charAt(pos);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftValue(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[pos] = (char) code;
            }
            String errorMessage = new String(chars);
            new Exception(errorMessage);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Only odd i are added, so the sum goes 1, 4, 9, 16, 25 and each value is printed, five
        // lines in all.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            char[] chars = new char[14];
            for (int pos = 0; pos < 14; pos++) {
                int code = "MsKlXUasgv\\{ZL".charAt(pos);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftValue(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[pos] = (char) code;
            }
            String anotherError = new String(chars);
            new Exception(anotherError);
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Creates a java.util.jar.Manifest without keeping it, then runs the stack logging and the
     * grid print.
     */
    public void initManifest(float value) {
        new Manifest();
        logStackItems((MediaHelper.decodeText("dSsJ[aUEwZ")), 8270, -7.522665102204851, 9268L, true, 5.057283095269784, (MediaHelper.decodeText("uX")), 2.67198638965085);
        printMatrix(true, -1.9239407490072988, true);
    }

    @Override
    public void onMessageReceived(String chatMessage) {
        setupWidgets(-3.6168F, 0.0, 9685, 5609, 2007, 1992, (MediaHelper.decodeText("swP")), 6983L, -2.2079945535962286);
        initMaps(2741, (MediaHelper.decodeText("iG")), true, (MediaHelper.decodeText("LW")), false, -2.213362549595506, 971, -3.337068004629771);
        initManifest(-1.8875691f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initMaps(7907, (MediaHelper.decodeText("Gjxwacf\\J")), true, (MediaHelper.decodeText("hU")), false, 1.4919291486775044, 9643, -6.748698269751072);
        // Sets layout nbr as the content view; none of the later helpers look up views in it.
        setContentView(R.layout.nbr);
        logElapsed(-0.32795513f, (MediaHelper.decodeText("gQCOlL")), 9883L);
        setupWidgets(5.319703F, 0.17418397609586211, 5371, 2582, 8145, 3211, (MediaHelper.decodeText("eSp[coW")), 3365L, -2.209074880637026);
        logStackItems((MediaHelper.decodeText("IGaY\\")), -32, -0.3689390778923377, 4141L, true, -2.827494086467812, (MediaHelper.decodeText("FgsF|M")), 4.106418270362917);
    }

    @Override
    public void onUserLeaveHint() {
        Log.d((MediaHelper.decodeText("Gisrvfshng5fCevkxkv{")), (MediaHelper.decodeText("qpWugtNgcxgJkpv")));
        initViews();
        logElapsed(-0.47181612f, (MediaHelper.decodeText("S|i|l")), 1019L);
        setupWidgets(0.62067f, -4.602293911263317, 4831, 4058, 6623, 8282, (MediaHelper.decodeText("[tG{YhFXm")), 8454L, 1.7494571981399756);
        super.onUserLeaveHint();
    }

    @Override
    public void onDataReceived(float gain, boolean flipHorizontal, String label, float rotation, int repeat) {
        char[] chars = new char[10];
        // Shift printable ASCII characters within the 94-character range
        for (int pos = 0; pos < 10; pos++) {
            int code = "|V{ooOYijs".charAt(pos);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.shiftValue(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[pos] = (char) code;
        }
        printGridAndLog(1.7342890102016049, 8257L, 0.0f, new String(chars));
        printMatrix(true, 2.549914779746972, true);
    }

    @Override
    public void onStatsUpdated(long timestamp, float bitrateKbps, float lossPercent, boolean isConnected, float latencyMs, float frameRate) {
        initMaps(9153, (MediaHelper.decodeText("OIzJsP")), false, (MediaHelper.decodeText("wOoNPQ")), true, 1.990306385018389, 2320, 2.9345062383936056);
        printGridAndLog(1.7682678798422273, 6521L, -1.7140956f, (MediaHelper.decodeText("mIDqKSHU")));
        logClockCheck(5745L, true, 8758L);
        printMatrix(true, 3.7563642610499874, true);
    }

    /**
     * Creates a map, a StackView and a ProgressBarWrapper and keeps none of them; any effect comes
     * from their constructors alone.
     */
    public void initViews() {
        new HashMap<>();
        new StackView(this);
        new ProgressBarWrapper(this);
    }

    @Override
    public void onCallEnded(boolean isVideoCall, long totalDuration, boolean muted, String endReason, String endReason2, String startTime, String endTime, long totalDeviceTime) {
        char[] chars = new char[4];
        // Shift printable ASCII characters within the 94-character range
        for (int pos = 0; pos < 4; pos++) {
            int code = "TQxp".charAt(pos);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.shiftValue(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[pos] = (char) code;
        }
        printGridAndLog(-0.9069668534432926, 921L, 1.0194474f, new String(chars));
        initViews();
    }

    @Override
    public void onFrameReady(String userName, int userId, long timestamp, float latitude, boolean locationAvailable, int accuracy, double applicationVersionCode, double duration) {
        // Two grid prints around a map creation, each with fixed arguments.
        printMatrix(true, 0.6954638890114103, true);
        initMaps(9862, (MediaHelper.decodeText("Qdh[ETSpT")), false, (MediaHelper.decodeText("ty")), false, -4.434481959960568, 3246, 0.06847321380055815);
        printGridAndLog(1.8604168838224933, 2297L, -0.7017984f, (MediaHelper.decodeText("{k[EPCxrpR")));
    }

    /**
     * Constructs three wrapper widgets with this activity as context, then calls initMaps with its
     * own literal arguments rather than the ones passed here.
     */
    public void setupWidgets(float minSpacing, double width, int rows, int columns, int outlineWidth, int padding, String text, long tickInterval, double scaleFactor) {
        new ProgressBarWrapper(this);
        new RadioButtonWrapper(this);
        new CheckBoxWrapper(this);
        initMaps(9487, (MediaHelper.decodeText("UOh{f\\dF")), true, (MediaHelper.decodeText("J\\ZsJ")), false, -5.557210137034431, 987, -3.4329422995395475);
    }

    /**
     * Creates seven empty HashMaps and discards each. The activity keeps no map state, so repeated
     * calls from onCreate, setupWidgets and the callbacks build nothing up.
     */
    public void initMaps(int mapCount, String prefix, boolean useTreeMap, String label, boolean includeTemp, double offsetSeconds, int transparency, double zoomLevel) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }
}
