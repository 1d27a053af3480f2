/*
 * An Android Service that implements the call listener and answers each callback by running one or
 * more helper routines that print to standard output. None of the five callbacks reads its
 * arguments: failure and drop run dumpItems, connect prints a 3x4 product table and running odd
 * sums, timeout runs setupViews, and session start runs printTable, setupViews and dumpMapEntries
 * in that order. The helpers build Android views with the service as Context, fill local lists,
 * stacks or maps with strings assembled by a character-shifting loop, and print them. The class
 * has no fields, so nothing is shared between methods or carried from one callback to the next.
 */
package com.meldedor.videocall.service;

import app.login.HelperFunctions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import text.TextUtil;

import unnamed.ImageCaptureHelper;

class CallEventService extends Service implements CallEventListener {

    /**
     * Android creates services by reflection, so a public no-argument constructor has to stay.
     */
    public CallEventService() {}

    @Override
    public void onSessionStarted(double errorRate, String sessionId, float codecCost, long remoteRegion, long streamIndex, double delayMs, boolean isFallback, long jitterSamples, double availableBitrate) {
        // The three helpers run in sequence, so the table prints before anything that setupViews
        // or dumpMapEntries writes.
        printTable(2220, 2324, 6588, MediaHelper.decodeText("JP\\kScvDM"), MediaHelper.decodeText("|YIFLJ[p"), -1.6757655f, false);
        setupViews(0.824910559765244, -2.487465291544903, MediaHelper.decodeText("pC"), 2.6615334f, true, MediaHelper.decodeText("KkMQsdE"));
        dumpMapEntries(-0.49151623f, MediaHelper.decodeText("ZvxPcvJuw"), -4.473380374962288, 3003L, 1.4156864f, 1665L);
    }

    @Override
    public void onCallConnected(int localRegion, String sessionId, float availableBitrate, long closeCode, String remoteRegion, double packetLoss, float audioLevel) {
        printTable(2392, 3588, 2938, MediaHelper.decodeText("ohDto"), MediaHelper.decodeText("JpTJ"), 2.8276057f, true);
        // The running odd sums are 1, 4, 9, 16 and 25, printed after the table.
        printOddTotals();
    }

    @Override
    public void onCallFailed(float availableBitrate, String r, int videoWidth, double audioLevel, float delayMs) {
        // onCallDropped makes the same call, so these two events produce identical output.
        this.dumpItems();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means bindService clients get no binder, so the service can only be
        // started, not bound.
        return null;
    }

    /**
     * rttBaseline is never read. The nested loops print a 3x4 table whose cell (i, j) is
     * (i+1)*(j+1), so the rows are 1 2 3 4, then 2 4 6 8, then 3 6 9 12. The method returns a new
     * SimpleDateFormat with the default pattern.
     */
    public SimpleDateFormat printMatrix(float rttBaseline) {
        TableLayout latestEndpoint = new TableLayout(this);
        ImageViewWrapper currentLocalViewHandler = new ImageViewWrapper(this);
        ImageViewWrapper currentLocalIframeReachHandler = new ImageViewWrapper(this);
        ImageViewWrapper currentLocalDataChannelReachHandler = new ImageViewWrapper(this);
        ImageViewWrapper currentLocalTcpConnectionReachHandler = new ImageViewWrapper(this);
        ImageViewWrapper latestRemoteViewHandler = new ImageViewWrapper(this);
        ImageViewWrapper latestRemoteIframeReachHandler = new ImageViewWrapper(this);
        ImageViewWrapper latestRemoteDataChannelReachHandler = new ImageViewWrapper(this);
        ImageViewWrapper latestRemoteTcpConnectionReachHandler = new ImageViewWrapper(this);
        DecimalFormat currentLocalAndRemoteEndpoints = new DecimalFormat();
        ProgressBarWrapper switchLocalAndRemoteEndpoints = new ProgressBarWrapper(this);
        int[][] dynamicMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                dynamicMatrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(dynamicMatrix[i][j]);
                char[] separator = new char[1];
                // Printable characters are passed through the offset helper and wrapped into 33..126
                for (int k = 0; k < 1; k++) {
                    // A space is 32, which is below the 33..126 window, so the shift is skipped
                    // and the separator stays a space.
                    int ch = " ".charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.wrapOffset(ch, -33, 2, 94);
                        if (shifted < 0) {
                            // Adding 94 once moves a result in -94..-1 into 0..93, so ch lands in
                            // 33..126 after the +33.
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    separator[k] = (char) ch;
                }
                ImageCaptureHelper.printJoined(separator, builder, out);
            }
            // This ends the row after its four cells.
            System.out.println();
        }

        return new SimpleDateFormat();
    }

    @Override
    public void onCallTimeout() {
        // Timeout runs only setupViews, and setupViews ignores the fixed values passed here.
        setupViews(-3.6672472536131453, -2.599961978169416, MediaHelper.decodeText("UlZQrSj"), 0.84109837f, true, MediaHelper.decodeText("woRIh"));
    }

    @Override
    public void onCallDropped(String sessionId, long roundTripTime, boolean isFallback, double videoWidth, long closeCode, long availableBitrate, double qualityScore) {
        this.dumpItems();
    }

    /**
     * Builds ten list entries, prints them in insertion order, then builds a three-character code
     * inside a try block.
     */
    public void dumpItems() {
        ArrayList<String> scratchList = new ArrayList<>();
        LinearLayoutWrapper localSessionView = new LinearLayoutWrapper(this);
        Hashtable<Integer, List<String>> intTosessionMap = new Hashtable<>();
        Hashtable<List<String>, Integer> sessionToIntMap = new Hashtable<>();
        ArrayList<String> endpointsList = new ArrayList<>();

        StringBuilder builder;
        char[] endpointChars;
        // The helper adds the built entry to the list and returns the next index
        for (int sessionIdx = 0; sessionIdx < 10; sessionIdx = TextUtil.appendAndAdvance(endpointChars, builder, sessionIdx, endpointsList, sessionIdx, 1)) {
            // A fresh builder and array on each pass mean no characters carry over between
            // entries.
            builder = new StringBuilder();
            endpointChars = new char[6];
            for (int k = 0; k < 6; k++) {
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    // This uses a -2 offset, where the separator loops use wrapOffset with +2. The
                    // input string never changes, so every pass produces the same six characters.
                    int shifted = ImageCaptureHelper.applyOffset(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                endpointChars[k] = (char) ch;
            }
        }

        // One line is printed per list entry, in the order the helper added them.
        endpointsList.forEach(System.out::println);

        try {
            char[] errChars = new char[3];
            for (int k = 0; k < 3; k++) {
                int ch = "IMG".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.applyOffset(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                errChars[k] = (char) ch;
            }
            // The code characters go through the same -2 shift as the list entries.
            String errCode = new String(errChars);
            new Exception(errCode);
        } catch (Exception e) {
            // A checked exception raised in the try block is rethrown unchecked, with the original
            // kept as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * None of the parameters is read, and the grid and scroll views are built with this service as
     * Context. handleFlag has an empty body, so the call below only evaluates its argument.
     */
    public void setupViews(double rttBaseline, double rttTarget, String pingUrl, float rttDuration, boolean areViewsInitialized, String endpoint) {
        GridView currentGView = new GridView(this);
        GridView latestGView = new GridView(this);
        GridView currentVView = new GridView(this);
        GridView latestVView = new GridView(this);
        HashMap<String, Object> detailedDebugStatusInfo = new HashMap<>();
        ScrollView currentVMView = new ScrollView(this);

        this.handleFlag(true, TextUtil.concat("grYyL{", MediaHelper.decodeText("hEQK"), "oaO"));
    }
    /**
     * The sent parameter is not read. Odd i from 1 to 9 are added up, printing 1, 4, 9, 16, 25.
     */
    public void printOddSums(int sent) {int sum = 0; for (int i = 1;i <= 10;i++) { if (i %2 != 0){sum += i;System.out.println(sum);}}}
    /**
     * The parameters are not read. The output is the same 3x4 product table that printMatrix
     * prints.
     */
    public void printTable(int errorCode, int limit, int rttDeltaThreshold, String endpoint, String pingUrl, float packetReverts, boolean isDebugMode) {
        Button localEndpointButton = new Button(this);
        LinearLayoutWrapper currentLocalView = new LinearLayoutWrapper(this);
        LinearLayoutWrapper latestLocalView = new LinearLayoutWrapper(this);
        LinearLayoutWrapper currentRemoteView = new LinearLayoutWrapper(this);
        LinearLayoutWrapper latestRemoteView = new LinearLayoutWrapper(this);
        LinearLayoutWrapper currentPingView = new LinearLayoutWrapper(this);
        LinearLayoutWrapper latestPingView = new LinearLayoutWrapper(this);
        LinearLayoutWrapper currentDebugView = new LinearLayoutWrapper(this);

        int[][] dynamicMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                dynamicMatrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(dynamicMatrix[i][j]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    int ch = " ".charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.wrapOffset(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    separator[k] = (char) ch;
                }
                ImageCaptureHelper.printJoined(separator, builder, out);
            }
            System.out.println();
        }
    }
    /**
     * Same output as printOddSums; this is the version called on connect.
     */
    public void printOddTotals() {int sum = 0; for (int i = 1;i <= 10;i++) { if (i %2 != 0){sum += i;System.out.println(sum);}}}
    /**
     * The method prints the odd running sums 1, 4, 9, 16, 25 and then moves hashIterator from 0 to
     * 87. Its parameters are not read.
     */
    public void prepareLayout(boolean shouldCacheLayout, int layoutId, float rttCachingThreshold, boolean fSkipLayoutCaching, boolean isFallback, double newSessionAvailableBitrate, long newSessionCodecName) {
        ImageViewWrapper localImageViewWrapper = new ImageViewWrapper(this);
        SimpleDateFormat currentFormat = new SimpleDateFormat();
        SimpleDateFormat newFormat = new SimpleDateFormat();
        LinearLayoutWrapper currentLLV  = new LinearLayoutWrapper(this);

        Manifest manifest = new Manifest();
        int hashIterator = 0;

        int sum = 0; for (int i = 1;i <= 10;i++) { if (i %2 != 0){sum += i;System.out.println(sum);}}
        for (; hashIterator < 87; hashIterator++) {
        }
    }

    /**
     * None of the arguments is read, so any call prints the 3x4 product table: 1 2 3 4 / 2 4 6 8 /
     * 3 6 9 12.
     */
    public void printGridValues(long errorDelay, int localViewCode, double repetitionProbability, float availableBitrate , long packetFusion, boolean shouldSampleLayout, int cssModuleLimit, String resolutionStr) {
        HashMap<String, Object> rawSignals = new HashMap<>();
        LinearLayoutWrapper errorViewWrapper = new LinearLayoutWrapper(this);
        RadioButtonWrapper sdpSessionIdMatchCast = new RadioButtonWrapper(this);
        int[][] dynamicMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                dynamicMatrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(dynamicMatrix[i][j]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    int ch = " ".charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.wrapOffset(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    separator[k] = (char) ch;
                }
                ImageCaptureHelper.printJoined(separator, builder, out);
            }
            System.out.println();
        }
    }

    /**
     * Pushes ten entries onto a stack, pops and prints them, then prints the product table and
     * builds an exception inside a try block.
     */
    public void drainStackLog(boolean areViewsAtopWebview, boolean disableLayoutInflation, boolean invertLogicExpression) {
        Stack<String> sessionIdStack = new Stack<>();

        StringBuilder builder;
        char[] endpointChars;
        // The helper pushes the built entry onto the stack and returns the next index
        for (int sessionIdx = 0; sessionIdx < 10; sessionIdx = HelperFunctions.pushAndNext(endpointChars, builder, sessionIdx, sessionIdStack, sessionIdx, 1)) {
            builder = new StringBuilder();
            endpointChars = new char[6];
            for (int k = 0; k < 6; k++) {
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.applyOffset(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                endpointChars[k] = (char) ch;
            }
        }

        // Popping returns entries in reverse push order, and the loop runs until the stack is
        // empty.
        while (!sessionIdStack.isEmpty()) {
            System.out.println(sessionIdStack.pop());
        }

        // The arguments are fixed, and printGridValues reads none of them.
        printGridValues(2558L, 648, -7.41506194975845, -1.2316357f, 8521L, true, 2597, MediaHelper.decodeText("{WCsX["));

        try {
            new Exception(MediaHelper.decodeText("oqhMgpEaLP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The parameters are not read. Ten rounds of key building fill a HashMap, which is then
     * printed.
     */
    public void dumpMapEntries(float level, String str, double packetLossQueueSize, long qSize, float cacheSizeRatio, long setupDuration) {
        Hashtable<String, Object> localDebugStatusInfo = new Hashtable<>();
        JarException localDebugException = new JarException();
        JarException remoteDebugException = new JarException();
        HashMap<String, Object> detailedDebugStatusInfo = new HashMap<>();
        // This sets the bound the loop index must reach, as advanced by putAndAdvance's return
        // value.
        int numOfMatrixCols = 10;

        StringBuilder builder;
        char[] codeChars;
        // The helpers build a key from the characters, store it in the map and return the next index
        for (int i = 0; i < numOfMatrixCols; i = ImageCaptureHelper.putAndAdvance(i, detailedDebugStatusInfo, HelperFunctions.buildKey(codeChars, builder, i), i, 1)) {
            // The builder and array are reset on each pass so a key never holds characters from an
            // earlier pass.
            builder = new StringBuilder();
            codeChars = new char[3];
            for (int k = 0; k < 3; k++) {
                int ch = "Mg{".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.applyOffset(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                codeChars[k] = (char) ch;
            }
        }

        // HashMap keeps one entry per distinct key, so the number of printed entries depends on
        // how many distinct keys buildKey returns. The order is the map's iteration order, not the
        // order of insertion, and each entry prints as key=value.
        detailedDebugStatusInfo.entrySet().forEach(System.out::println);
    }

    /**
     * The body is empty, so setupViews calling this has no effect beyond building the argument.
     */
    public void handleFlag(boolean localViewEnabled, String value) {}
}
