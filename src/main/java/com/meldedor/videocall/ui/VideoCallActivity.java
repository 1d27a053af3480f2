/*
 * Runs the video call screen as an Android Activity. Its lifecycle overrides and CallEventHandler
 * callbacks each call a fixed sequence of helper methods with constant arguments and then, in most
 * overrides, the superclass method. The class holds no fields, so nothing carries over between
 * callbacks. Each helper builds its own local views, collections or strings, then logs through
 * Log.d with tags from MediaHelper.decodeText, prints to standard output, or leaves nothing
 * behind. Several helpers build short strings by shifting characters through ImageCaptureHelper,
 * and two compare the current time against a reference and log one of three outcomes.
 */
package com.meldedor.videocall.ui;

import logger.HashCombiner;

import activity.StringHelper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;
import com.meldedor.videocall.R;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;


import unnamed.ImageCaptureHelper;

public class VideoCallActivity extends Activity implements CallEventHandler {

    @Override
    public void onCreate(Bundle s) {
        // Calls the superclass first, unlike most overrides here, so the Activity is set up before
        // the helpers below create views with this as their context.
        super.onCreate(s);
        // If raiseTestError throws, onCreate ends here and setContentView never runs.
        raiseTestError(-0.7004110295233325);
        placeholderPing(0.2786557F, 5817);
        setContentView(R.layout.nbi);
        printMatrix();
        sumWithLoop(3063, 1014L, 7668L, 9606L, 0.0F, 0.46794417286109213);
        warmUpCollections();
        raiseTestError(1.1091617032257637);
    }

    @Override
    public void onStart() {
        Log.d(MediaHelper.decodeText("Gienx3dCevkxkv{"), MediaHelper.decodeText("qpUvctv"));
        warmUpCollections();
        sumWithLoop(7355, 8992L, 356L, 3811L, 1.4142702F, 0.0);
        super.onStart();
    }

    @Override
    public void onResume() {
        recordEvent(7388L, MediaHelper.decodeText("QatW|DzyK"), 3924, MediaHelper.decodeText("OTrtTUr"), 8883);
        checkClockMonotonic(5.814843636217596, false, -1.5330534F, MediaHelper.decodeText("dFR"), 0.4090143347389247);
        super.onResume();
    }

    @Override
    public void onRestart() {
        raiseTestError(3.2060728109633736);
        super.onRestart();
    }

    @Override
    public void onPause() {
        Log.d(MediaHelper.decodeText("Gienx3dCevkxkv{"), MediaHelper.decodeText("qpRcwug"));
        warmUpCollections();
        initTextViews(4848L, 3.8416455F);
        super.onPause();
    }

    @Override
    public void onStop() {
        buildAndPrintList(-0.004508972F);
        placeholderPing(-3.7803106F, 4084);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Log.d(MediaHelper.decodeText("Gienx3dCevkxkv{"), MediaHelper.decodeText("qpFguvtq{"));
        sumWithLoop(329, 9434L, 3648L, 9857L, 5.2115335F, 1.0415239305214663);
        super.onDestroy();
    }

    @Override
    public void onAttachedToWindow() {
        sumUntilLimit(534L, 2.6954908F, 228L, 0.92405796F, 0.0, 0.0);
        buildAndPrintList(-4.047985F);
        placeholderPing(-3.3271494F, 5227);
        warmUpCollections();
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        Log.d(MediaHelper.decodeText("Gienx3dCevkxkv{"), MediaHelper.decodeText("qpFgvcejgfHtqoYkpfqy"));
        initTextViews(837L, 0.93426704F);
        placeholderPing(-3.6789718F, 7461);
        buildAndPrintList(-0.9103967F);
        printMatrix();
        super.onDetachedFromWindow();
    }

    @Override
    public void onUserInteraction() {
        printMatrix();
        super.onUserInteraction();
    }

    @Override
    public void onPostResume() {
        // Builds a six-character phrase from the literal. Characters from 33 to 127 go through
        // ImageCaptureHelper.offsetMod, a negative result is lifted once by 94, and 33 is added
        // back. Any other character is copied as it is.
        char[] chars = new char[6];
        for (int i = 0; i < 6; i++) {
            int c = "ggwzOd".charAt(i);
            // shift printable characters within the 33..126 range
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.offsetMod(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        checkDeadline(new String(chars), 0.481196F, true);
        super.onPostResume();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        Log.d(MediaHelper.decodeText("Gienx3dCevkxkv{"), MediaHelper.decodeText("ujqyNqemVcumGuecrgOguucig"));
        warmUpCollections();
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void onEnterAnimationComplete() {
        printMatrix();
        super.onEnterAnimationComplete();
    }

    @Override
    public void postponeEnterTransition() {
        Log.d(MediaHelper.decodeText("Gienx3dCevkxkv{"), MediaHelper.decodeText("rquvrqpgGpvgtVtcpukvkqp"));
        warmUpCollections();
        sumWithLoop(9436, 7282L, 9771L, 7010L, 2.2716794F, 3.948047119586718);
        printMatrix();
        checkDeadline(MediaHelper.decodeText("dVD"), -4.6500516F, false);
        super.postponeEnterTransition();
    }

    @Override
    public void startPostponedEnterTransition() {
        // The test argument is the result of HashCombiner.combine over three strings, one of them
        // the same decoded tag that the lifecycle log lines use.
        checkClockMonotonic(-1.8136422734189912, false, 3.1261077F,
                HashCombiner.combine("uvctvRquvrqpgfGpvgtVtcpukvkqp", MediaHelper.decodeText("Gienx3dCevkxkv{"), "tT\\evcaEzl"),
                1.6567741758025976);
        warmUpCollections();
        sumWithLoop(1141, 2869L, 5747L, 8792L, 0.7906233F, 3.8036080931188607);
        super.startPostponedEnterTransition();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        recordEvent(1821L,
                HashCombiner.combine("qpNqecnXqkegKpvgtcevkqp", MediaHelper.decodeText("Gienx3dCevkxkv{"), "FxdLa\\"),
                8172, MediaHelper.decodeText("ZaTo"), 1018);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        Log.d(MediaHelper.decodeText("Gienx3dCevkxkv{"), MediaHelper.decodeText("uvqrNqecnXqkegKpvgtcevkqp"));
        buildAndPrintList(3.4413192F);
        sumUntilLimit(4593L, -1.480175F, 7484L, 1.6197705F, -2.897400110780435, 0.0);
        checkClockMonotonic(3.316326655145022, false, 3.169762F, MediaHelper.decodeText("FkLnrcwNn"), -6.1456602899637724);
        recordEvent(9984L, MediaHelper.decodeText("rYr[Zo"), 390, MediaHelper.decodeText("LiaCypFo"), 2975);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void startLockTask() {
        checkClockMonotonic(0.5412914006106719, false, -6.3871837F, MediaHelper.decodeText("hHgiKPTtq"), -2.662193073388314);
        checkDeadline(MediaHelper.decodeText("tvQjx[GUiy"), -1.0607694F, false);
        raiseTestError(-2.253504553012305);
        initTextViews(1363L, 0.14450955F);
        super.startLockTask();
    }

    @Override
    public void onCallReady() {
        initTextViews(4824L, 2.7832131F);
        // Builds a three-character phrase with the same shift loop as onPostResume, then hands it
        // to checkDeadline along with a fixed weight.
        char[] chars = new char[3];
        for (int i = 0; i < 3; i++) {
            int c = "Sjv".charAt(i);
            // shift printable characters within the 33..126 range
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.offsetMod(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        checkDeadline(new String(chars), -4.4345207F, true);
        warmUpCollections();
        buildAndPrintList(0.56362617F);
    }

    @Override
    public void onTimerTick(long elapsedMs, float batLvl, float pulseMinor, double bootCount, boolean prefetchOnViewVisible, String nativeTtsLanguage) {
        recordEvent(3716L, MediaHelper.decodeText("URUux"), 1049, MediaHelper.decodeText("qderc"), 6066);
        checkClockMonotonic(4.349769434227436, true, 2.7925704F, MediaHelper.decodeText("KhRoCk"), 0.0);
    }

    @Override
    public void onSensorUpdate(double ax, float ay, float az, double mag, double azLabel) {
        // Whatever the sensor values are, each update makes sumUntilLimit print 6 to standard
        // output.
        sumUntilLimit(3522L, -0.27223784F, 7563L, 0.70581853F, 1.9951766905585764, -3.001732354842024);
    }

    /**
     * Logs a fixed decoded message, then builds a list of strings and prints each entry on its own
     * line. HashCombiner.collectAndAdvance decides the length and contents of that list.
     */
    private void buildAndPrintList(float f) {
        placeholderPing(-0.1963132F, 3962);
        Log.d(MediaHelper.decodeText("ECUmPZlppz"),
                MediaHelper.decodeText("EzMkXg"));

        ArrayList<String> list = new ArrayList<>();
        // sb and chars are declared outside the loop because the update expression reads them.
        // Java accepts this because the body assigns both before the update runs.
        StringBuilder sb;
        char[] chars;

        // The counter advances only through collectAndAdvance, which also receives the list, the
        // builder and the shifted characters. The loop ends once its return value reaches 10 or
        // more.
        for (int i = 0; i < 10; i = HashCombiner.collectAndAdvance(chars, sb, i, list, i, 1)) {
            sb = new StringBuilder();
            chars = new char[6];

            for (int j = 0; j < 6; j++) {
                int c = "Uvtkpi".charAt(j);
                // shift printable characters within the 33..126 range
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.offsetMod(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[j] = (char) c;
            }
        }

        // Prints whatever collectAndAdvance placed in the list. If it added nothing, nothing is
        // printed.
        for (String line : list) {
            System.out.println(line);
        }
    }

    /**
     * Creates a Manifest, a list and a map as locals. None of them is returned or stored, so the
     * call leaves no state behind.
     */
    private void warmUpCollections() {
        Manifest m = new Manifest();
        List<Integer> seed = new ArrayList<>();
        Map<String, Integer> probe = new HashMap<>();
    }

    /**
     * Takes a time reading, then classifies a later reading as before, equal to or after it. It
     * logs a different decoded tag and message for each case, and also builds a FrameLayoutWrapper
     * with this Activity as context.
     */
    public void checkClockMonotonic(double val5, boolean val6, float val7, String test, double tolerance) {
        FrameLayoutWrapper frame = new FrameLayoutWrapper(this);
        long t0 = System.currentTimeMillis();
        // Each condition reads the clock again, so the equality test uses a third reading. If time
        // moves between the two tests, the last branch is chosen even when the second reading
        // matched t0.
        if (System.currentTimeMillis() < t0) {
            Log.d(MediaHelper.decodeText("fauxLLxjzqUwC"),
                    MediaHelper.decodeText("PTOJsYh|"));
        } else if (System.currentTimeMillis() == t0) {
            Log.d(MediaHelper.decodeText("[wOzjHq"),
                    MediaHelper.decodeText("vnhTwW||fF"));
        } else {
            Log.d(MediaHelper.decodeText("tcDuyx"),
                    MediaHelper.decodeText("voFPRphhH{hIoHI"));
        }
    }

    /**
     * Builds a six-character message with the shift loop used elsewhere and creates an Exception
     * from it without throwing it. Only an exception raised while the message is built reaches the
     * catch. The catch rethrows it wrapped in a RuntimeException to the lifecycle method that
     * called this one.
     */
    public void raiseTestError(double v) {
        List<String> sink = new ArrayList<>();
        List<String> dump = new ArrayList<>();
        List<String> log = new ArrayList<>();
        List<String> batch = new ArrayList<>();
        List<String> flush = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        try {
            char[] err = new char[6];
            for (int i = 0; i < 6; i++) {
                int c = "\\|DMUP".charAt(i);
                // shift printable characters within the 33..126 range
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.offsetMod(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                err[i] = (char) c;
            }
            String errMsg = new String(err);
            new Exception(errMsg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills a 3 by 4 grid of products and hands each value to ImageCaptureHelper.appendAndPrint
     * together with System.out, ending each row with a newline. It then logs a fixed decoded
     * message.
     */
    public void printMatrix() {
        DecimalFormat df = new DecimalFormat();
        Map<String, Integer> scores = new HashMap<>();
        Button btn = new Button(this);
        Manifest probe = new Manifest();

        for (int i = 0; i < 31; i++) {
        }

        int[][] matrix = new int[3][4];

        for (int filesDone = 0; filesDone < 3; filesDone++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column numbers. Indexes [1][2]
                // give 2 * 3 = 6, and [2][3] gives the largest value, 3 * 4 = 12.
                matrix[filesDone][j] = (filesDone + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder sb = new StringBuilder().append(matrix[filesDone][j]);
                char[] sep = new char[1];
                // The separator starts as a space, code 32, which is below 33. The shift is
                // therefore skipped and the separator stays a space.
                int c = " ".charAt(0);
                // shift printable characters within the 33..126 range
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.wrapOffset(c, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                sep[0] = (char) c;
                // Receives the separator, the builder holding the cell value and System.out, so
                // any output goes to the same stream as the row breaks.
                ImageCaptureHelper.appendAndPrint(sep, sb, out);
            }
            System.out.println();
        }
        Log.d(MediaHelper.decodeText("sfRmwQG[Napralf"),
                MediaHelper.decodeText("ft[H{ZDIOr"));
    }

    public void sumWithLoop(int port, long v, long tol, long total, float thr, double count) {
        int sum = 0;

        for (int i = 0; i < 21; i += 1) {
        }

        // Adds 1, 2, 3 and stops as soon as the sum reaches 5 or more. The running sum goes 1, 3,
        // 6, so this always prints 6.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void sumUntilLimit(long key, float rms, long raw, float norm, double energy, double snr) {
        List<String> res = new ArrayList<>();
        int sum = 0;

        for (int i = 0; i < 29; i += 1) {
        }

        for (int i = 0; i < 13; i += 1) {
        }

        // Gives the same result as sumWithLoop: the running sum 1, 3, 6 passes 5 at the third
        // term, so 6 is printed every time.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Has an empty body, so each call from the lifecycle methods returns at once.
     */
    public void recordEvent(long len, String name, int format, String src, int dur) {}

    public void placeholderPing(float v, int k) {}

    public void initTextViews(long n, float v) {
        TextViewWrapper impressionsView = new TextViewWrapper(this);
        TextViewWrapper outputView = new TextViewWrapper(this);
    }

    /**
     * Reads a reference time from StringHelper.logTimestamp and logs one of three decoded tag and
     * message pairs, depending on whether the clock is before, at or past that time. It also
     * creates a frame, an image view and a grid view with this Activity as context.
     */
    public void checkDeadline(String phrase, float w, boolean reverse) {
        FrameLayoutWrapper frame = new FrameLayoutWrapper(this);
        ImageViewWrapper iv = new ImageViewWrapper(this);
        GridView gv = new GridView(this);
        long deadline = StringHelper.logTimestamp("JRS|Nke", MediaHelper.decodeText("uhRfwe"));
        // As in checkClockMonotonic, each test reads the clock again. A reading that moves past
        // the deadline between the two tests therefore falls to the last branch.
        if (System.currentTimeMillis() < deadline) {
            Log.d(MediaHelper.decodeText("jctLRefg"), MediaHelper.decodeText("hOcowolNuZ"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(MediaHelper.decodeText("cCvadEo"), MediaHelper.decodeText("\\|jkOTDqWtKw"));
        } else {
            Log.d(MediaHelper.decodeText("CDdQ[Nq"), MediaHelper.decodeText("sHsqcQafTRJk"));
        }
    }
}
