/*
 * Implements every CallEventListener callback in an Android Service by sending each event to a
 * fixed set of helper methods, always with literal arguments rather than the event's own values.
 * The helpers build views and formatters on the service context and write debug log lines whose
 * tags and messages come from MediaHelper.decodeText. Some helpers also print a number table or
 * running sums to System.out. The class keeps no fields, so the calls share no state and work in
 * any order.
 */
package com.meldedor.videocall.call4;

import app.login.HelperFunctions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

class CallService extends Service implements CallStateMarker, ServiceMarker, CallEventListener {

    @Override
    public void onCallConnected(double value, String label) {
        // The connected value and label are not forwarded, and sumOddNumbers prints the same sums
        // whatever it is given.
        sumOddNumbers(false, MediaHelper.decodeText("[mZrIrXyd"), false, MediaHelper.decodeText("Dv"), 1166, 1.538470172583383d, -1.6304344f, MediaHelper.decodeText("UHYOgvLS"), true);
        initScrollView(false, -1.9587647032714688d);
    }

    @Override
    public void onCallQualityChanged(float level, double ratio, String source, String target, boolean enabled, boolean visible, long timestamp, float scale) {
        // Prints the product table first, then the odd-number running sums.
        printMatrix();
        sumOddNumbers(true, MediaHelper.decodeText("ukIHEsx"), false, MediaHelper.decodeText("Y{D|SyR"), 9404, -6.076216741927325d, 2.1755548f, MediaHelper.decodeText("MjnW"), true);
    }

    /**
     * Creates a Hashtable and a SeekBar on this service context and writes one debug log line, and
     * none of its nine parameters change that.
     */
    public void setupSeekBar(double ratio, String label, float x, float y, boolean enabled, double scale, long delay, int max, String tag) {
        Hashtable table = new Hashtable<>();
        SeekBar seekBar = new SeekBar(this);
        Log.d(MediaHelper.decodeText("XXtHsuq"), MediaHelper.decodeText("jdP{JzYm"));
    }

    @Override
    public void onCallEnded(boolean success, String reason) {
        // Runs the table layout setup and then prints the product table, using none of the ending
        // details.
        initTableLayout();
        printMatrix();
    }

    @Override
    public void onVideoFrameReady(long timestamp, boolean keyFrame, int width, int height) {
        // Runs three helpers in order: stack layout, seek bar, then the product table.
        initStackLayout(true, 9195L, 7383L);
        setupSeekBar(2.0393917007493365d, MediaHelper.decodeText("YwgzgTi\\p"), -0.74022627f, 3.2216768f, true, 0.7950855263450851d, 9171L, 8211, MediaHelper.decodeText("JHhH"));
        printMatrix();
    }

    /**
     * Builds a StackView and a LinearLayoutWrapper on this context, and animate, delay and
     * duration are not read.
     */
    public void initStackLayout(boolean animate, long delay, long duration) {
        StackView stackView = new StackView(this);
        LinearLayoutWrapper linearLayout = new LinearLayoutWrapper(this);
    }

    /**
     * Creates a date format and a ScrollView, then logs one debug line, and the smooth and offset
     * values play no part.
     */
    public void initScrollView(boolean smooth, double offset) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        ScrollView scrollView = new ScrollView(this);
        Log.d(MediaHelper.decodeText("sZGRrqDYYUqyx"), MediaHelper.decodeText("QC"));
    }

    @Override
    public void onCallRinging(String caller, boolean video, double delay, int attempt, String tag) {
        // Runs four helpers in this order, each with literals: table layout, timed log with table,
        // status log, scroll log.
        initTableLayout();
        logTimeAndMatrix();
        logStatus(-0.9738617f);
        initScrollLog(6541);
    }

    /**
     * Builds an empty HashMap and a date format, then logs once, and none of the eight arguments
     * is read.
     */
    public void initHashMap(long id, String name, int size, boolean sorted, int capacity, long timestamp, String tag, float loadFactor) {
        HashMap map = new HashMap<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Log.d(MediaHelper.decodeText("g|Rou"), MediaHelper.decodeText("irWe[je\\"));
    }

    /**
     * Has the same body as initScrollView, apart from the log tag and message, and position is not
     * read.
     */
    public void initScrollLog(int position) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        ScrollView scrollView = new ScrollView(this);
        Log.d(MediaHelper.decodeText("gafUR{y\\gPNH|W|"), MediaHelper.decodeText("nHW["));
    }

    /**
     * Fills a 3x4 table in which each cell is (row + 1) * (col + 1), so the values run from 1 to
     * 12. For example, row 1, column 2 holds 2 * 3 = 6. It passes each cell's text and a
     * one-character separator to ImageCaptureHelper.printChars, and ends each row with a newline.
     */
    public void printMatrix() {
        RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);
        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
        JarException jarException = new JarException();
        EditTextWrapper editText = new EditTextWrapper(this);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[row][col]);
                char[] separator = new char[1];
                for (int i = 0; i < 1; i++) {
                    // The source character is a space, code 32, which is below 33, so the shift
                    // branch is skipped and the separator stays a space.
                    int code = " ".charAt(i);
                    // Only printable ASCII characters (33..127) are shifted
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.addMod(code, -33, 2, 94);
                        // A negative result from addMod is wrapped by adding 94 before 33 is added
                        // back.
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[i] = (char) code;
                }
                ImageCaptureHelper.printChars(separator, builder, out);
            }
            System.out.println();
        }
    }

    @Override
    public void onRemoteStreamAdded(double bitrate, double frameRate, long streamId, boolean audio, long startTime, long duration) {
        // Uses only literals: a stack layout without animation, a HashMap setup, then a status log
        // with level 0.
        initStackLayout(false, 9149L, 840L);
        initHashMap(2082L, MediaHelper.decodeText("PzNwQE"), 4560, false, 1337, 4548L, MediaHelper.decodeText("RcnN"), 0.024791121f);
        logStatus(0.0f);
    }

    /**
     * Adds the odd numbers 1, 3, 5, 7 and 9 and prints the total after each step, giving 1, 4, 9,
     * 16, 25. All nine parameters are ignored and nothing is returned.
     */
    public void sumOddNumbers(boolean verbose, String label, boolean reset, String prefix, int limit, double factor, float weight, String suffix, boolean print) {
        int result = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                result += i;
                System.out.println(result);
            }
        }
    }

    /**
     * Creates a jar Manifest, a TableLayout and a SeekBar on this context and does nothing further
     * with them.
     */
    public void initTableLayout() {
        Manifest manifest = new Manifest();
        TableLayout tableLayout = new TableLayout(this);
        SeekBar seekBar = new SeekBar(this);
    }

    /**
     * Fills a HashMap through ImageCaptureHelper.putAndAdvance and prints every entry. It then
     * builds a ten-character message from a shifted literal and creates an Exception from it. Any
     * Exception raised in the try block is rethrown wrapped in a RuntimeException, and the
     * message, colour and range parameters are not read.
     */
    public void throwFormattedError(String message, int code, float red, float green, float blue, double minValue, double maxValue, float alpha) {
        GridView gridView = new GridView(this);
        HashMap map = new HashMap<>();
        for (int index = 0; index < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[3];
            for (int i = 0; i < 3; i++) {
                int value = "Mg{".charAt(i);
                // Only codes 33 to 127 are shifted with addModulo by -33 and -2 modulo 94, and a
                // negative result is wrapped by adding 94.
                if (value <= 127 && value >= 33) {
                    int shifted = ImageCaptureHelper.addModulo(value, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    value = shifted + 33;
                }
                chars[i] = (char) value;
            }
            // The loop has no increment of its own, so it ends only once the index returned by
            // putAndAdvance is 10 or more.
            index = ImageCaptureHelper.putAndAdvance(index, map, HelperFunctions.buildKey(chars, builder, index), index, 1);
        }
        // HashMap iteration order follows hashing, not the order of insertion.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        try {
            char[] messageChars = new char[10];
            for (int i = 0; i < 10; i++) {
                int value = "prSveYWKoH".charAt(i);
                if (value <= 127 && value >= 33) {
                    int shifted = ImageCaptureHelper.addModulo(value, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    value = shifted + 33;
                }
                messageChars[i] = (char) value;
            }
            String text = new String(messageChars);
            new Exception(text);
        } catch (Exception e) {
            // Wrapping in RuntimeException lets a checked exception leave a method that declares
            // none.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPeerJoined(long peerId, long roomId, boolean host, double latency, boolean muted, double volume) {
        // Prints the odd-number running sums, and none of the peer details are passed on.
        sumOddNumbers(false, MediaHelper.decodeText("[kxUCuQiG"), false, MediaHelper.decodeText("PRNewG"), 4629, 5.91241907549868d, -2.2429264f, MediaHelper.decodeText("[yGKDF"), true);
    }

    @Override
    public void onMuteChanged(double volume, float gain, boolean muted) {
        // Writes the fixed status log line, and the volume, gain and mute flag are not forwarded.
        logStatus(7.7432075f);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service, so it runs only when started.
        return null;
    }

    @Override
    public void onCallMessage(String sender, String recipient, double timestamp, String body, float priority, String type) {
        // Prints the product table twice in a row, once inside logTimeAndMatrix and once more
        // directly.
        logTimeAndMatrix();
        printMatrix();
    }

    /**
     * Creates formatters, seven JarException objects and a GridView, then writes one of three log
     * lines based on the clock. It prints the same product table as printMatrix and ends with a
     * final log line.
     */
    public void logTimeAndMatrix() {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        JarException firstError = new JarException();
        JarException secondError = new JarException();
        JarException thirdError = new JarException();
        JarException fourthError = new JarException();
        JarException fifthError = new JarException();
        JarException sixthError = new JarException();
        JarException seventhError = new JarException();
        GridView gridView = new GridView(this);
        long startTime = System.currentTimeMillis();
        // Each comparison reads the clock again. The first branch runs only if the clock moved
        // backwards, the second if it is still in the same millisecond, and the third otherwise.
        if (System.currentTimeMillis() < startTime) {
            Log.d(MediaHelper.decodeText("[IvpMN{S|[gC"), MediaHelper.decodeText("HdXvQh[TkJRF"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(MediaHelper.decodeText("Kl"), MediaHelper.decodeText("FwnZkz"));
        } else {
            Log.d(MediaHelper.decodeText("rJ"), MediaHelper.decodeText("VGIMoqWlVRd"));
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[row][col]);
                char[] separator = new char[1];
                // The same space character is used here, so the shift is skipped and every
                // separator is a space.
                int code = " ".charAt(0);
                // Only printable ASCII characters (33..127) are shifted
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.addMod(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                separator[0] = (char) code;
                ImageCaptureHelper.printChars(separator, builder, out);
            }
            System.out.println();
        }
        Log.d(MediaHelper.decodeText("qeideXr"), MediaHelper.decodeText("CasnlhQq||Ux"));
    }

    public void logStatus(float level) {
        // Writes one fixed debug line, and level does not change it.
        Log.d(MediaHelper.decodeText("[HpaGPrEFPKhvn"), MediaHelper.decodeText("PID{YuGGhhvRL"));
    }
}
