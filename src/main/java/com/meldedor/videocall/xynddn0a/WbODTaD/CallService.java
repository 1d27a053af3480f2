/*
 * An Android Service that implements the call controls and the action callback by sending each
 * entry point into local helpers, which build short strings and print numbers to standard output.
 * startCall prints a multiplication table and then call logs. endCall goes through
 * dispatchCallEvent to handleCallRequest. setMuted and adjustVolume pair raiseDecodedError with a
 * request or a log print, in opposite orders. Strings are built by passing each character with
 * code 33 to 127 through ImageCaptureHelper.shiftCode or HelperFunctions.modCode, adding 94 to a
 * negative result and then 33, while other characters pass unchanged. The class declares no
 * fields, so its own methods share no state between calls.
 */
package com.meldedor.videocall.xynddn0a.WbODTaD;

import app.login.HelperFunctions;

import activity.StringHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

import strings.HashCombiner;

/**
 * Of the three interfaces it implements, only CallControls and CallActionListener add methods;
 * CallServiceMarker is empty.
 */
class CallService extends Service implements CallControls, CallActionListener, CallServiceMarker {

    /**
     * Creates a checkbox wrapper bound to this service, a number format and an empty jar Manifest
     * as locals; none is returned or stored, so none outlives the call.
     */
    private void initCheckBoxWrapper(long timestamp, float durationLeft, double completedPercent, float cpuMHz, float memoryMB, double speedMbps, float pingMs) {
        CheckBoxWrapper checkboxWrapper = new CheckBoxWrapper(this);
        DecimalFormat df = new DecimalFormat();

        Manifest manifest = new Manifest();

    }

    /**
     * Builds a 12-character message from the fixed string one char at a time and wraps it in an
     * Exception object.
     */
    private void raiseDecodedError(float maxRetry, float timeoutMs, boolean isFinal, float backoffFactor) {
        DecimalFormat df = new DecimalFormat();

        // Any exception raised while building the message, such as one from shiftCode, is rethrown
        // as an unchecked RuntimeException, so callers need no throws clause and setMuted stops
        // before its request.
        try {
            char[] chars = new char[12];
            for (int i = 0; i < 12; i++) {
                int code = "eaIGd|cyCPCp".charAt(i);
                // only printable ASCII characters are shifted
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94);
                    // A negative result is wrapped by one cycle of 94, the count of codes from 33
                    // to 126, before 33 is added back.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[i] = (char) code;
            }
            String encoded = new String(chars);
            Exception ex = new Exception(encoded);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds the odd numbers 1 to 9 and prints the running total after each one: 1, 4, 9, 16, 25;
     * neither the arguments nor the eight formats change this.
     */
    private void printOddSum(int cpuCores, long ramMB, String gpuModel, int threads, double temperatureC, double usageRatio) {
        int sum = 0;
        DecimalFormat df = new DecimalFormat();

        DecimalFormat df2 = new DecimalFormat();

        DecimalFormat df3 = new DecimalFormat();

        DecimalFormat df4 = new DecimalFormat();

        DecimalFormat df5 = new DecimalFormat();

        DecimalFormat df6 = new DecimalFormat();

        DecimalFormat df7 = new DecimalFormat();

        DecimalFormat df8 = new DecimalFormat();

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void onCallAction(int action) {
        // The action code is not read, so every call builds the same 7-character string and passes
        // it with fixed numbers to handleCallRequest, which prints 6.
        char[] chars = new char[7];
        for (int i = 0; i < 7; i++) {
            int code = "j\\tL{lo".charAt(i);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[i] = (char) code;
        }
        handleCallRequest(new String(chars), -3.9538495455135054, 1536, -6.365440168527968, -0.7587187f, 7310, 245, 1.9113435531830567, 7827);
    }

    public void dispatchCallEvent(int port, boolean isNetworkAvailable, long elapsedTime, float batteryLevel, long uptimeMs, long totalMemoryMB, String cpuLoad) {
        Date reference = new Date();
        HashMap map = new HashMap();

        // Java evaluates decodeText and the inner combine before the outer combine, so an
        // exception from any of them skips handleCallRequest.
        handleCallRequest(HashCombiner.combine("[{vwoCRDTFl", HashCombiner.combine("FtqxuXOYH", MediaHelper.decodeText("vWY"), "LFWnmGs\\JtiWvoH"), "dCYPiJV"), -2.919918396003789, 404, -2.508833156452207, 2.9425035f, 6177, 7893, -0.11257100883482041, 7414);
    }

    /**
     * The parameter names differ from those in CallControls, but Java matches an override by
     * parameter types and order only, so it still overrides startCall.
     */
    @Override
    public void startCall(float posX, String recipientId, int priority, float speedMps, float scale, double focus) {
        // The 3 by 4 table prints first, then a 10-character string is built and handed to
        // printCallLogs as its end reason.
        printMatrix(3910, 7448, 2.6275775f, 2.9148635554135076, -5.038968024299127, 4058);

        char[] chars = new char[10];
        for (int i = 0; i < 10; i++) {
            int code = "UYLICpyjXM".charAt(i);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[i] = (char) code;
        }
        printCallLogs(876, false, 2.2039611388500533, 4800, new String(chars), 9240, 4.90340649946382);

    }

    public void logTimeComparison(String label, float seconds, int retries) {
        Date now = new Date();

        Date threshold = new Date();

        ArrayList traverseList = new ArrayList();
        // The counter moves only by the value addAndAdvance returns, with i passed twice along
        // with a step of 1, so the loop ends once that helper returns 10 or more.
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
            i = HashCombiner.addAndAdvance(chars, builder, i, traverseList, i, 1);
        }

        // Entries print in the list's iteration order.
        Iterator iter = traverseList.iterator();
        while (iter.hasNext()) {
            System.out.println((String) iter.next());
        }
        // The deadline comes from StringHelper.logTimestamp, and the branches below log a
        // different tag and message for before, exactly at, and after that instant.
        long deadlineMillis = StringHelper.logTimestamp("TPYk", MediaHelper.decodeText("xiu"));

        if (System.currentTimeMillis() < deadlineMillis) {
            Log.d(MediaHelper.decodeText("{RhMd{pKvj"), MediaHelper.decodeText("MVpaqWaqkF"));
        } else if (System.currentTimeMillis() == deadlineMillis) {
            Log.d(MediaHelper.decodeText("nyKqGIw|["), MediaHelper.decodeText("Mo{F"));
        } else {
            Log.d(MediaHelper.decodeText("KT[v|"), MediaHelper.decodeText("O"));
        }
    }

    @Override
    public void endCall() {
        // Builds a 4-character string and passes it as cpuLoad to dispatchCallEvent, which does
        // not read it and issues its own request, so ending a call prints 6.
        char[] chars = new char[4];
        for (int i = 0; i < 4; i++) {
            int code = "wTfs".charAt(i);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[i] = (char) code;
        }
        dispatchCallEvent(5907, false, -42, -5.2443786f, 2757, 9676, new String(chars));
    }

    /**
     * Fills a 3 by 4 array with (i+1)*(j+1) and prints each row on its own line: 1 2 3 4, then 2 4
     * 6 8, then 3 6 9 12.
     */
    public void printMatrix(long startTime, int iterations, float multiplier, double prevAvg, double newAvg, int currentIndex) {
        TextViewWrapper tv = new TextViewWrapper(this);

        ArrayList list = new ArrayList();
        int[][] arr = new int[3][4]; // 3行4列
        for(int i=0;i<3;i++){
                for(int j=0;j<4;j++){
                    arr[i][j]=(i+1)*(j+1);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder().append(arr[i][j]);
                    char[] separator = new char[1];
                    for (int k = 0; k < 1; k++) {
                        // The separator is a space, code 32, which is below 33, so it skips the
                        // shift and stays a space.
                        int code = " ".charAt(k);
                        if (code <= 127 && code >= 33) {
                            int shifted = HelperFunctions.modCode(code, -33, 2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            code = shifted + 33;
                        }
                        separator[k] = (char) code;
                    }
                    ImageCaptureHelper.appendAndPrint(separator, builder, out);
                }
                // println ends each row after its four cells.
                System.out.println();
            }
        }

    /**
     * Sums 1, 2 and 3, stopping at 6 as the first running total of at least 5, and prints 6; no
     * argument changes this result.
     */
    public void handleCallRequest(String phoneNumber, double delayMs, int retryCount, double timeUsed, float distance, int maxRetries, long durationMs, double threshold, long intervalMs) {
        Date prev = new Date();
        StackView stackview = new StackView(this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }


    /**
     * raiseDecodedError runs first, and if it throws, the request below is never made; otherwise a
     * 4-character string goes to handleCallRequest with fixed numbers.
     */
    @Override
    public void setMuted(long callId, boolean enabled) {
        raiseDecodedError(-0.10092646f, -0.25825703f, true, 3.2058172f);

        char[] chars = new char[4];
        for (int i = 0; i < 4; i++) {
            int code = "SSRe".charAt(i);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[i] = (char) code;
        }
        handleCallRequest(new String(chars), -0.37630049854829095, 4410, 0.9154337755939241, 1.8831028f, 39, 2273, -3.3498759462241257, 7786);
    }

    /**
     * Builds its 2 characters with HelperFunctions.modCode and a shift of +2, where several other
     * builders here use shiftCode with -2, then logs first and runs raiseDecodedError last, the
     * reverse of setMuted.
     */
    @Override
    public void adjustVolume(double newVolume, int newBitrate, float signalStrength, float jitter, float packetLoss, boolean isStable, float latency) {
        char[] chars = new char[2];
        for (int i = 0; i < 2; i++) {
            int code = "GX".charAt(i);
            if (code <= 127 && code >= 33) {
                int shifted = HelperFunctions.modCode(code, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[i] = (char) code;
        }
        printCallLogs(5794, false, -1.9832813613339448, 5350, new String(chars), 1155, 0);
        raiseDecodedError(0.0f, -0.290231f, false, -4.915289f);
    }

    /**
     * Runs an empty 58-step loop, prints list entries in order, prints stack entries last in first
     * out, then prints the same 3 by 4 table as printMatrix.
     */
    public void printCallLogs(long callDuration,boolean hasVideo,double avgBitrate,long totalBytes,String endReason,int retryCount,double successRate) {
        DecimalFormat df = new DecimalFormat();

        for (int i = 0; i < 58; i++) {

            }

        ArrayList traverseList = new ArrayList();
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.modCode(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
            i = HashCombiner.addAndAdvance(chars, builder, i, traverseList, i, 1);
        }
        Iterator iter = traverseList.iterator();
        while (iter.hasNext()) {
            System.out.println((String) iter.next());
        }
        Stack reverseStack = new Stack();
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.modCode(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
            // As with the list above, the counter advances only by what pushAndAdvance returns.
            i = HelperFunctions.pushAndAdvance(chars, builder, i, reverseStack, i, 1);
        }
        // Popping until the stack is empty prints its entries in the reverse of the order they
        // were pushed.
        while (!reverseStack.isEmpty()) {
            System.out.println((String) reverseStack.pop());
        }
        int[][] arr = new int[3][4]; // 3行4列
        for(int i=0;i<3;i++){
                for(int j=0;j<4;j++){
                    arr[i][j]=(i+1)*(j+1);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder().append(arr[i][j]);
                    char[] separator = new char[1];
                    for (int k = 0; k < 1; k++) {
                        int code = " ".charAt(k);
                        if (code <= 127 && code >= 33) {
                            int shifted = HelperFunctions.modCode(code, -33, 2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            code = shifted + 33;
                        }
                        separator[k] = (char) code;
                    }
                    ImageCaptureHelper.appendAndPrint(separator, builder, out);
                }
                System.out.println();
            }
        }
    /**
     * Creates a frame wrapper, a date formatter and seven radio wrappers, all bound to this
     * service and kept only as locals, then runs an empty 85-step loop.
     */
    public void initRadioWrappers(float startAngle, double endAngle, double totalAngle, float segmentCount, int radioCount, float ag) {
        FrameLayoutWrapper frame = new FrameLayoutWrapper(this);
        SimpleDateFormat formatter = new SimpleDateFormat();

        RadioButtonWrapper radio1 = new RadioButtonWrapper(this);
        RadioButtonWrapper radio2 = new RadioButtonWrapper(this);
        RadioButtonWrapper radio3 = new RadioButtonWrapper(this);
        RadioButtonWrapper radio4 = new RadioButtonWrapper(this);
        RadioButtonWrapper radio5 = new RadioButtonWrapper(this);
        RadioButtonWrapper radio6 = new RadioButtonWrapper(this);
        RadioButtonWrapper radio7 = new RadioButtonWrapper(this);
        for (int i = 0; i < 85; i++) {

        }

    }

    /**
     * Has the same shape as raiseDecodedError but builds 2 characters through modCode, and any
     * failure surfaces as a RuntimeException.
     */
    public void throwInternalError(){
        try {
            char[] chars = new char[2];
            for (int i = 0; i < 2; i++) {
                int code = "Gy".charAt(i);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.modCode(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[i] = (char) code;
            }
            String encoded = new String(chars);
            Exception ex = new Exception(encoded);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        }

    /**
     * Android instantiates services through a public no-argument constructor, so this must remain.
     */
    public CallService() {}

    /**
     * Returning null gives binding clients no interface, so the service can only be started, not
     * bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Takes nine arguments and does nothing with them.
     */
    public void unusedHook(float value, boolean flag, boolean active, int count, long timestamp, float threshold, boolean enabled, boolean forced, boolean dryRun) {
    }
}
