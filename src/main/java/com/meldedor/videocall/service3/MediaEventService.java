/*
 * A background Android Service that reacts to connection, stream and media events by running a
 * fixed set of helper routines with literal arguments. Each listener callback calls one or more
 * helpers. The helpers build views or wrappers on this Service as their Context, write debug lines
 * through android.util.Log, or print number sequences to standard output. The class keeps no
 * fields, so callbacks share no state and may fire in any order. onBind returns null, so the
 * service cannot be bound and can only be started.
 */
package com.meldedor.videocall.service3;

import app.util.Logger;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import math.ModularArithmetic;

import unnamed.ImageCaptureHelper;

/**
 * Implements three listener interfaces at once. With no instance fields, each callback finishes
 * entirely inside its own call and leaves nothing behind for the next.
 */
public class MediaEventService extends Service implements ConnectionListener, MediaEventListener, StreamListener  {
    /**
     * Calls resetLists first, which also builds a ScrollView. It then reports progress and sets up
     * the empty collections.
     */
    @Override
    public void onConnecting(String reason, long milliseconds, int bitrate, long ms, float bitrateChange) {
        resetLists();

        showProgress(7103, MediaHelper.decodeText("uZfu"), 0.41040426f, MediaHelper.decodeText("nwaVRSu"), false, 1823L);
        initCollections(true, 6106, -4.143715451739643, 0.0);
    }

    /**
     * Sets up the collections before writing a status log line, so the collections work happens
     * ahead of the log output.
     */
    @Override
    public void onConnected(int connectionTimeout, long initialDelay, int bitrateMode) {
        initCollections(true, 93, -2.53674862171078, -4.867040901830969);
        logStatus(MediaHelper.decodeText("IiT"), MediaHelper.decodeText("U{VmHJ"), 0.0);
    }

    /**
     * Prints the odd running sums to standard output, then writes a status log line.
     */
    @Override
    public void onDisconnected(boolean isMobileNetwork, boolean netBufferedValue, boolean connectionTimeout, float isMobileNetworkDebug) {
        printOddSum(2.834131156927882);
        logStatus(MediaHelper.decodeText("EVinSvgv"), MediaHelper.decodeText("G\\NGsnJrsk"), -0.17835289458997083);
    }

    /**
     * Prints the odd running sums, then calls resetLists, which ends by creating a ScrollView.
     */
    @Override
    public void onProgress(long pos, boolean playing, float position) {
        printOddSum(5.214355601703366);
        resetLists();
    }

    /**
     * Prints the sums and multiplication table through printMatrix, then reports progress.
     */
    @Override
    public void onRetry(int container, double connected, long totalMemory, boolean widthRatio, float retryDelay, double watchdogTimeMillis) {
        printMatrix(false, 5.003975078500148, true, true, 7167L, -4.5578027f, MediaHelper.decodeText("LsVN[T"), true);

        showProgress(4326, MediaHelper.decodeText("[ptS\\SGwr"), -1.660159f, MediaHelper.decodeText("YUNLSDS"), true, 7292L);
    }

    @Override
    public void onClose() {
        printOddSum(-0.7399387594466517);
    }

    /**
     * Goes straight to initScrollView without clearing the lists first, unlike the callbacks that
     * use resetLists.
     */
    @Override
    public void onAckReceived(boolean isMobileNetworkDebug, double ms, int widthRatio) {
        initScrollView(-2.4552493373808213, true, 7136, false, 8L, 4.7354527f, 165L, false);
    }

    /**
     * After holdPosition, builds a three-character label from a literal and passes it to
     * printMatrix as the bitrate text.
     */
    @Override
    public void onPeerLeft(long millis, int percentMem, String v1, float mainActivity, boolean bitrateMode, long retryDelay, long metrics) {
        holdPosition(-2.1223357851622247, 952L, -2.0877106550500804, 7533L, 6678L, 2.9071f, 6276);
        char[] chars = new char[3];
        // Shift each printable ASCII character within the 33..126 range
        for (int index = 0; index < 3; index++) {
            // Characters outside 33..127 are copied through unchanged; only those inside the range
            // are remapped.
            int c = "mej".charAt(index);
            if (c <= 127 && c >= 33) {
                // Receives the character, -33, -2 and the modulus 94. Its result is read as a
                // position inside the 94-code band that starts at 33.
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                // A result from -93 to -1 is lifted by 94, so that adding 33 back gives a code
                // from 33 to 126.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        // printMatrix always prints the same odd sums and 3x4 table, whatever label it is given
        // here.
        printMatrix(true, -0.5423831882131279, true, true, 4509L, 0.44023216f, new String(chars), true);
    }

    @Override
    public void onMetricsReport(float collapse, float bitrateMode, double milliseconds, double bitrate, double currentTime, int loadedmetadata, float vertical, String retryDelay, long initialDelay) {
        showProgress(6054, MediaHelper.decodeText("n[\\z"), 0.8080418f, MediaHelper.decodeText("dJR"), false, 68L);
        printMatrix(false, -1.506803016492829, false, false, 6081L, -7.242613f, MediaHelper.decodeText("u{wH{ko{["), false);
        skipFrame(-7.924719141671852, -0.6134486f, MediaHelper.decodeText("EupEXvJoiy"), MediaHelper.decodeText("vRf"), 4983L, 5311);
    }

    @Override
    public void onErrorReport(float bitrateMode, long collapse, int bitrate, int reversed, String initialDelay, double currentTime, long yAxis) {
        initCollections(false, 735, -2.9124397713750634, 0.3542614735655719);
    }

    /**
     * Decodes a nine-character literal with the same 94-code remapping and hands it to
     * prepareDateFormat.
     */
    @Override
    public void onStreamStats(double isVOD, long tailHTML, float retryART, double retryOnErrorDelayMs, float NetworkLowQualityCounter, long bitrate, long loadedmetadata, double height) {
        char[] chars = new char[9];
        // Shift each printable ASCII character within the 33..126 range
        for (int index = 0; index < 9; index++) {
            int c = "Dfp|iSdUU".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        // prepareDateFormat builds a SimpleDateFormat and a map and returns nothing.
        prepareDateFormat(1962L, 1281, 0.43744705228299763, 2.2505173509507834, new String(chars));
    }

    /**
     * Only reports progress; showProgress writes one debug log line per call.
     */
    @Override
    public void onFrameReceived(long sync, long mediaPlayerClient, double initialDelay, int collapse, boolean watchdogTimeout, float placeholderText, double ms, String bitrate, boolean connectionTimeout) {
        showProgress(8321, MediaHelper.decodeText("F\\WtVCl{"), -1.3509935f, MediaHelper.decodeText("Mca\\|PEziQ"), true, 1699L);
    }

    /**
     * Runs three helpers in order: collections, a status log line, then resetLists with its
     * ScrollView.
     */
    @Override
    public void onAudioLevel(double isVOD, boolean displaySettings, float min) {
        initCollections(true, 7184, 1.1395355415581125, -0.3481286085772616);
        logStatus(MediaHelper.decodeText("ivNdaKSjeK"), MediaHelper.decodeText("NlVTsagHx"), -1.5510044355944537);

        resetLists();
    }

    /**
     * Clears the lists before setting up collections, the reverse of the order in onAudioLevel.
     */
    @Override
    public void onVideoConfig(boolean connectionTimeoutMs, int container, boolean removeTextView, String width, long errorMax, float vertical, int bitrateChange, float hasBuffered) {
        resetLists();

        initCollections(false, 5784, 0.8759966393955528, -6.0262490967948334);
    }

    @Override
    public void onStateChanged(boolean currentTime, double mediaError, int bitrate, String buffering) {
        initCollections(true, 992, -1.280196164504906, 4.544251510599601);
    }

    /**
     * Calls holdPosition and skipFrame, which have empty bodies, with a status log line between
     * them.
     */
    @Override
    public void onModeChanged(boolean parsedUrl, int bitrate) {
        holdPosition(-4.5824704900380775, 6433L, 4.270973231596733, 2102L, 3871L, -1.1316842f, 7535);
        logStatus(MediaHelper.decodeText("ZlSTet"), MediaHelper.decodeText("n|QSN\\sP\\"), -1.8535116276826846);
        skipFrame(3.5834719208735075, 0.0f, MediaHelper.decodeText("qHSo"), MediaHelper.decodeText("qG"), 2479L, 6458);
    }

    /**
     * Combines four helpers. The literal label is remapped with the same loop as onPeerLeft before
     * printMatrix uses it.
     */
    @Override
    public void onMuteChanged(boolean isLiveStream) {
        holdPosition(4.8965432366311195, 6204L, -1.6496046789222167, 2243L, 3136L, 3.4681983f, 8454);
        initScrollView(-3.9758702925506246, false, 2348, false, 8977L, 0.0f, 1163L, true);
        printOddSum(2.983299540906611);
        char[] chars = new char[3];
        // Shift each printable ASCII character within the 33..126 range
        for (int index = 0; index < 3; index++) {
            int c = "UWZ".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        printMatrix(true, 1.1496329252794437, true, true, 6116L, -2.5611432f,
                new String(chars), true);
    }

    /**
     * Progress, status log and printMatrix run in sequence, so this callback writes two log lines
     * and then prints the table.
     */
    @Override
    public void onQualityChanged(int isLiveStream) {
        showProgress(7035, MediaHelper.decodeText("DzHcDQDUq"), 5.9302077f, MediaHelper.decodeText("cerJYZXUx["), false, 6564L);
        logStatus(MediaHelper.decodeText("unZlsJECth"), MediaHelper.decodeText("TDr"), -2.1801097700126904);
        printMatrix(false, 7.556340071818755, false, false, 8590L, -2.7796907f, MediaHelper.decodeText("vvz"), false);
    }

    /**
     * The Properties object that checkTimeSkew returns is dropped here.
     */
    @Override
    public void onSessionInfo(double retryARTimeoutMs, String retryART, String showWatchdogFirstTime, float retryInitialDelayMs, int retryInitialDelay, double vertical, int divider, String min) {
        checkTimeSkew(0.0, MediaHelper.decodeText("GIJPNUGUDm"), 2135, 5617L, MediaHelper.decodeText("HStOl"), 9226L);
        printOddSum(0.8407663994119251);
    }

    /**
     * Remaps a ten-character literal; the leading backslash in the source is one escaped
     * character.
     */
    @Override
    public void onBitrateChanged(float isSoundEnabled, float height, long check, long mediaError, int playerSeekbarVisbility, boolean mBound, int root, long uiHandler) {
        char[] chars = new char[10];
        // Shift each printable ASCII character within the 33..126 range
        for (int index = 0; index < 10; index++) {
            int c = "\\euSIJsgzL".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        printMatrix(true, -2.260335306714034, true, true, 36L, 1.2065973f,
                new String(chars), false);
    }

    /**
     * The remapped seven-character label goes to printMatrix before holdPosition and
     * initScrollView run.
     */
    @Override
    public void onNetworkChanged(float errorMax, double rtt, boolean mBound, boolean ttfb, float averageBitrateFromAPI, boolean bitrate, String isMuted) {
        char[] chars = new char[7];
        // Shift each printable ASCII character within the 33..126 range
        for (int index = 0; index < 7; index++) {
            int c = "yDKraf\\".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        printMatrix(false, 0.8462254548195128, true, false, 7659L, -0.027915597f,
                new String(chars), false);

        holdPosition(-0.42916901223309056, 6913L, 3.484998801426608, 7472L, 226L, 8.3089075f, 5010);
        initScrollView(0.5894704297372727, false, 6958, true, 9405L, -2.2717376f, 2818L, false);
    }

    /**
     * Reports progress, prints the odd sums, then prepares a date format with a decoded message.
     */
    @Override
    public void onReset() {
        showProgress(474, MediaHelper.decodeText("OqWcdSZSL"), -5.8984146f, MediaHelper.decodeText("lEu"), true, -21L);
        printOddSum(6.365531706164367);
        prepareDateFormat(2183L, 6475, 2.183894352597665, 0.7669441060090951, MediaHelper.decodeText("wRazDf\\l"));
    }

    /**
     * Writes only a status log line.
     */
    @Override
    public void onStatusChanged(boolean currentTime, boolean mediaError, float bitrate) {
        logStatus(MediaHelper.decodeText("mWLam|"), MediaHelper.decodeText("rcaUVkJL"), 1.602911469805804);
    }

    /**
     * Returns a new empty Properties object on every path, whatever the arguments.
     */
    public Properties checkTimeSkew(double retryARTimeoutMs, String retryART, int ttfb, long connectionTimeoutMs, String averageBitrate, long lastPosition) {
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        // t1 is the reference reading. Each branch test below reads the clock again, so the three
        // checks compare t1 against up to two separate later readings.
        long t1 = System.currentTimeMillis();

        // This branch runs only if the clock has gone backwards since t1, for example after a
        // wall-clock adjustment.
        if (System.currentTimeMillis() < t1) {
            Log.d(MediaHelper.decodeText("ZHN|q"), MediaHelper.decodeText("V{nneNK\\[DYPLUK"));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(MediaHelper.decodeText("MtirWevH"), MediaHelper.decodeText("nRZv"));
        } else {
            Log.d(MediaHelper.decodeText("ZWtiG"), MediaHelper.decodeText("YSYC\\CrMdN"));
        }

        return new Properties();
    }

    /**
     * Builds a ProgressBarWrapper bound to this service, a timestamp of now and an empty map. It
     * then writes one debug line whose tag and text both come from MediaHelper.decodeText.
     */
    public void showProgress(int code, String title, float progress, String message, boolean isMobileNetwork, long metrics) {
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
        Date timestamp = new Date();
        HashMap<String, String> stats = new HashMap<>();

        Log.d(MediaHelper.decodeText("OmmihLqNtMoF"), MediaHelper.decodeText("QgfVjKvhyE"));
    }

    /**
     * The log tag is assembled by Logger.HashCombiner.combine from one literal, one decoded piece
     * and another literal, in that order.
     */
    public void logStatus(String tag, String message, double retryOnErrorDelayMs) {
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap<String, String> debugInfo = new HashMap<>();

        Log.d(Logger.HashCombiner.combine("PKhvE", MediaHelper.decodeText("mkazX"), "clJIhuNiRX\\O"), MediaHelper.decodeText("xVUgXrjYgq"));
    }

    /**
     * Creates a fresh ArrayList and a Hashtable on each call; both are local and end with the
     * method.
     */
    public void initCollections(boolean currentTime, int mediaBufferingCounter, double retryOnErrorDelay, double networkLowQualityCounter) {
        List<String> mediaBufferingReason = new ArrayList<>();
        Map<String, String> downloadRate = new Hashtable<>();
    }

    public void skipFrame(double retryOnErrorDelayMs, float NetworkLowQualityCounter, String currentTime, String downloadRateString, long totalMemory, int millis) {
    }

    /**
     * Creates two local lists and then always calls initScrollView, so every caller of resetLists
     * also builds a ScrollView.
     */
    public void resetLists() {
        List<String> mediaBufferingReason = new ArrayList<>();
        List<String> downloadRate = new ArrayList<>();

        initScrollView(-1.1511591814368272, false, 6034, true, 2434L, 4.234333f, 9924L, true);
    }

    /**
     * Constructs a ScrollView with this service as its Context.
     */
    public void initScrollView(double isLiveStream, boolean isVideoPlaying, int isMobileNetworkDebug, boolean dataUsage, long initialDelay, float isSoundEnabled, long metrics, boolean isVideoViewFocused) {
        new ScrollView(this);
    }

    public void holdPosition(double initialDelay, long metric, double bufferingDuration, long connectionSpeedThreshold, long milliseconds, float currentTime, int s) {
    }

    /**
     * Builds a TableLayout and a Button on this service's Context before summing.
     */
    public void printOddSum(double connected) {
        new TableLayout(this);
        Button button = new Button(this);
        int sum = 0;
        // Adds the odd values of 1..10 and prints the running total after each one. The trace is
        // 1, 4 (1+3), 9, 16 and 25, five lines in all, and the final value 25 is 5 squared.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Builds a CheckBoxWrapper, three GridViews and a Button on this Context. It then prints the
     * same odd running sums as printOddSum, followed by a 3-row, 4-column product table.
     */
    public void printMatrix(boolean widthRatio, double retryDelay, boolean connectedTimeMs, boolean debugConnectionTimeoutMs, long watchdogTimeoutMs, float currentTime, String currentBitrate, boolean isMobileNetwork) {
        CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
        GridView gridView = new GridView(this);
        GridView gridView2 = new GridView(this);
        GridView gridView3 = new GridView(this);
        Button button = new Button(this);

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds (row+1)*(col+1). For row 1, col 2 that is 2*3 = 6, so the rows
                // read 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // The builder starts with the cell value. The separator is then added after it, so
                // each number is followed by its separator on the same line.
                StringBuilder builder = new StringBuilder().append(matrix[row][col]);
                char[] separator = new char[1];
                // Shift each printable ASCII character within the 33..126 range
                for (int index = 0; index < 1; index++) {
                    // The source character is a space, code 32.
                    int c = " ".charAt(index);
                    // A space at 32 fails the lower bound, so the remapping is skipped and the
                    // separator stays a single space.
                    if (c <= 127 && c >= 33) {
                        // This path uses ModularArithmetic.sumModulo with +2, unlike the -2 passed
                        // to ImageCaptureHelper.sumModulo in the callbacks. It is never reached
                        // for the space separator.
                        int shifted = ModularArithmetic.sumModulo(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    separator[index] = (char) c;
                }
                // Receives the separator, the builder holding the cell value and System.out.
                ImageCaptureHelper.appendAndPrint(separator, builder, out);
            }
            // Ends the row, so each of the three rows appears on its own line.
            System.out.println();
        }
    }

    /**
     * Creates a SimpleDateFormat with the default pattern and locale, plus an empty map; nothing
     * is returned.
     */
    public void prepareDateFormat(long metrics, int errorReportWatchdogTimeCounter, double errorReportWatchdogTimeMax, double appendedError, String message) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        HashMap<String, String> qualityReasons = new HashMap<>();

    }

    /**
     * Android creates Service subclasses through a public no-argument constructor, so this one
     * must stay.
     */
    public MediaEventService() {}

    /**
     * Returning null from onBind tells Android that this service offers no binding interface;
     * bindService calls to it get no connection.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
