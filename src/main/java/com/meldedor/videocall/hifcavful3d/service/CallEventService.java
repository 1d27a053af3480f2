/*
 * Android Service that implements CallEventListener and answers each call event by running a fixed
 * sequence of helper methods. Each callback fills local variables with literal numbers and
 * StringCodec.decode results, then passes those to helpers. The helpers build Android views, maps
 * and formatters, print number tables and string lists to System.out, or write Log.d debug lines.
 * The class has no fields, so the callbacks share no state and may run in any order. Several
 * callbacks turn a literal into text with the same per-character remap: codes 33 to 127 go through
 * CharShift.shift, a negative result is wrapped by adding 94, and 33 is added back.
 */
package com.meldedor.videocall.hifcavful3d.service;

import app.login.HelperFunctions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;

import text.TextUtil;
import strings.StringCodec;
import unnamed.CharShift;

/**
 * Views are built with this service as their Context, which works because an Android Service is a
 * Context.
 */
class CallEventService extends Service implements CallEventListener {

    public CallEventService() {}

    /**
     * Returning null from onBind means clients cannot bind to this service; it can only be
     * started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs initGrid (which also calls createButton), then printMatrix, then logDate, in that
     * order, each with constants set just before the call.
     */
    @Override
    public void onEventLogged(String eventName, String reason, long durationMs) {
        double gridValue = 0.2672497875233404;
        float gridScale = -2.9095194F;
        initGrid(gridValue, StringCodec.decode("nnsx"), gridScale);

        double maybeDurationUpdates = -4.286114849181695;
        int maybeReasonsCount = 613;
        int callMetricsUpdates = 2063;
        float matrixScale = 2.6792376F;
        boolean matrixFlag = true;
        long matrixTimestamp = 3118L;
        double matrixRatio = 1.1864233041498604;
        printMatrix(StringCodec.decode("memcSI"), maybeDurationUpdates, maybeReasonsCount, matrixScale, matrixFlag, matrixTimestamp,
                callMetricsUpdates, matrixRatio);

        int maybeMessageCallEndCount = 2175;
        String maybeLocalEventCount = StringCodec.decode("IQGylrikvz");
        logDate(maybeMessageCallEndCount, maybeLocalEventCount);
    }

    /**
     * Runs createWrappers, then printStack to print ten stacked strings, then logDate for one
     * debug log line.
     */
    @Override
    public void onCallConnected(String callId, boolean firstConnection, long callDurationMs, boolean muted, boolean videoEnabled) {
        long lastCallTs = 9540L;
        int participantCount = 4866;
        float avgMetric = 3.088768F;
        String summary = StringCodec.decode("LPdoMl");
        float secondMetric = 0.0F;
        long secondTimestamp = 9712L;
        double ratio = 3.0340264361346048;
        float weight = 0.98012114F;
        createWrappers(lastCallTs, participantCount, avgMetric, summary, secondMetric, secondTimestamp, ratio, weight);

        printStack();
        String parseState = StringCodec.decode("xnrr");
        int failCount = 7107;
        logDate(failCount, parseState);
    }

    /**
     * Runs four helpers in order: createButton, logTimeComparison with needsEncryption set to
     * false, printTable for the 3 by 4 product table, and logDate.
     */
    @Override
    public void onCallEnded() {
        float buttonScale = 6.016105F;
        double stateText = 0.07808091453761246;
        long metricCallEndDuration = 4254L;
        int buttonCount = 8982;
        double buttonOffset = 2.798572685022036;
        long buttonTimestamp = 6570L;
        double buttonFactor = 0.0;
        createButton(buttonScale, stateText, metricCallEndDuration, buttonCount, buttonOffset, buttonTimestamp, buttonFactor);

        float durationCallBegin = 0.9859559F;
        long beginTimestamp = 374L;
        String topSummary = StringCodec.decode("QcMnZcfPzc");
        int summaryCount = 4443;
        double summaryOffset = -4.497963249114047;
        float summaryScale = 2.6571527F;
        String bottomSummary = StringCodec.decode("grKluQg");
        double summaryFactor = -4.842177636321765;
        logTimeComparison(false, durationCallBegin, beginTimestamp, topSummary, summaryCount, summaryOffset, summaryScale, bottomSummary, summaryFactor);

        float tableTotal = 0.5866258F;
        long tableKey = 4693L;
        int tableIterations = 2408;
        printTable(tableIterations, tableKey, tableTotal);

        String dateText = StringCodec.decode("TfYxcYMP");
        int failCount = 7015;
        logDate(failCount, dateText);
    }

    /**
     * Builds a ten-character string from a literal with the per-character remap and passes it to
     * initGrid together with fixed grid values.
     */
    @Override
    public void onMessageReceived(long messageCount, int lastMessageResetTs, float avgMessagesPerSec, String lastMessageId, String lastMessage, boolean isFromHost, double lastMessageSizeKb, String summary, boolean someChecksSkipped) {
        // Remaps the printable ASCII characters (33..127) of the encoded text
        char[] chars = new char[10];
        for (int index = 0; index < 10; index++) {
            int charAt = "kaKehanIJm".charAt(index);
            // Only codes 33 to 127 are remapped; any other character, such as a space, is copied
            // through unchanged.
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharShift.shift(charAt, -33, -2, 94);
                // Adding 94 brings a negative shift result back into the 0 to 93 band. For
                // example, -2 becomes 92, which gives code 125 once 33 is added.
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
        }
        float gridScale = 0.7251763F;
        double gridValue = 0.38986798114906973;
        String obfuscatedMessage = new String(chars);
        initGrid(gridValue, obfuscatedMessage, gridScale);
    }

    /**
     * Prints the stacked strings first, then the product table, then builds a button, all from
     * local constants.
     */
    @Override
    public void onRecordingUpdated(int recordingDuration, String averageMetricsText, String label, double averageMetricsValue) {
        printStack();
        int tableIterations = 1293;
        long tableKey = 3703L;
        float tableTotal = -5.184659F;
        printTable(tableIterations, tableKey, tableTotal);
        float buttonScale = 0.0F;
        double buttonRatio = 7.4539426273416725;
        long buttonTimestamp = 3908L;
        int buttonCount = 4542;
        double buttonOffset = 4.500289052207189;
        long secondButtonTimestamp = 5112L;
        double buttonFactor = -3.224176061268113;
        createButton(buttonScale, buttonRatio, buttonTimestamp, buttonCount, buttonOffset, secondButtonTimestamp, buttonFactor);

    }

    /**
     * Runs createWrappers and then initGrid. initGrid in turn calls createButton, so one metrics
     * update builds wrappers, a grid view and a button.
     */
    @Override
    public void onMetricsUpdated(boolean needsEncryption, float threshold, float averageMetricsUpdates, float maxAverageMetricsUpdates, int anotherParamIndex, double anotherParamValue, int averageAudioQuality, double maxAverageAudioQuality) {
        long tot = 633L;
        int free = 4727;
        float wrapperScale = -1.702055F;
        String encrypted = StringCodec.decode("gHjpf");
        float secondScale = 0.68288463F;
        long wrapperTimestamp = 9231L;
        double wrapperRatio = 0.01584243294190113;
        float wrapperWeight = -0.76872414F;
        createWrappers(tot, free, wrapperScale, encrypted, secondScale, wrapperTimestamp, wrapperRatio, wrapperWeight);

        double gridValue = 0.13586449197119066;
        String text = StringCodec.decode("lgyfhjWaor");
        float gridScale = 3.3013093F;
        initGrid(gridValue, text, gridScale);

    }

    /**
     * Runs ignoreValues, which does nothing, then createWrappers, then printTable.
     */
    @Override
    public void onParticipantJoined(boolean joined, boolean success, String participantName, int participantId, float participantScore, String participantRole) {
        boolean encrypted = true;
        double ratio = 0.9807775675859282;
        float firstScale = -6.651858F;
        float secondScale = -1.6410829F;
        String obfuscated = StringCodec.decode("rClo[");
        ignoreValues(3.9166958F, encrypted, obfuscated, ratio, firstScale, secondScale);

        long creationTime = 26L;
        int anotherParamLength = 4862;
        float wrapperScale = -2.3425705F;
        String decoded = StringCodec.decode("|fDgtnX");
        float secondWrapperScale = -2.1125417F;
        long wrapperTimestamp = 5545L;
        double wrapperRatio = 0.7598656617238522;
        float wrapperWeight = -1.8901795F;
        createWrappers(creationTime, anotherParamLength, wrapperScale, decoded, secondWrapperScale, wrapperTimestamp, wrapperRatio, wrapperWeight);

        int tableIterations = 3203;
        long tableKey = 4618L;
        float tableTotal = 5.542389F;
        printTable(tableIterations, tableKey, tableTotal);
    }

    /**
     * Runs printList (which ends in logDate), createButton, printOddNumbers, and finally
     * ignoreValues with a four-character string built by the per-character remap.
     */
    @Override
    public void onMuteChanged(boolean newMutedState) {
        long amountUsed = 7343L;
        long amountFree = 8731L;
        printList(2.7111690099743435, amountUsed, false, amountFree);

        float buttonScale = -0.90523195F;
        double buttonRatio = -0.20475509513756318;
        long buttonTimestamp = 3285L;
        int buttonCount = 1762;
        double buttonOffset = -1.0861054622666448;
        long secondButtonTimestamp = 1674L;
        double buttonFactor = 2.2244362688760497;
        createButton(buttonScale, buttonRatio, buttonTimestamp, buttonCount, buttonOffset, secondButtonTimestamp, buttonFactor);

        printOddNumbers(4497, 375);

        // Remaps the printable ASCII characters (33..127) of the encoded text
        char[] chars = new char[4];
        // The same remap as in onMessageReceived, here applied to a four-character literal.
        for (int index = 0; index < 4; index++) {
            int charAt = "YkPF".charAt(index);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharShift.shift(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
        }
        double maybeMessageCountUpdates = -2.031670016231282;
        float firstScale = 2.7985554F;
        float secondScale = 2.3723433F;
        ignoreValues(-2.7335923F, true, new String(chars), maybeMessageCountUpdates, firstScale, secondScale);
    }

    /**
     * Prints a 3-row by 4-column table where each cell is (row + 1) * (col + 1). Row 0 reads 1 2 3
     * 4 and row 2 reads 3 6 9 12.
     */
    public void printTable(int iters, long k, float total) {

        StackView stackView = new StackView(this);

        new HashMap<>();

        int cols = 4;
        int rows = 3;
        int[][] matrix = new int[rows][cols];
        int rowCounter = 0;
        while (rowCounter < rows) {
            int colCounter = 0;
            while (colCounter < cols) {
                // The cell value is stored in the local matrix and also put into a fresh builder,
                // so each cell is handed to appendAndPrint on its own.
                matrix[rowCounter][colCounter] = (rowCounter + 1) * (colCounter + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[rowCounter][colCounter]);
                char[] separator = new char[1];
                for (int charIndex = 0; charIndex < 1; charIndex++) {
                    int charAt = " ".charAt(charIndex);
                    // The separator is a space, code 32. It fails the 33 to 127 test, so
                    // HelperFunctions.rotate is never called and the separator stays a space.
                    if (charAt <= 127 && charAt >= 33) {
                        int rotated = HelperFunctions.rotate(charAt, -33, 2, 94);
                        if (rotated < 0) {
                            rotated += 94;
                        }
                        charAt = rotated + 33;
                    }
                    separator[charIndex] = (char) charAt;
                }
                // Each cell's builder, its separator and System.out go to
                // CharShift.appendAndPrint; the println after the inner loop ends the row.
                CharShift.appendAndPrint(separator, builder, out);
                colCounter++;
            }
            System.out.println();
            rowCounter++;
        }

    }
    /**
     * Constructs a Button with this service as Context and a default DecimalFormat, then returns
     * without storing either.
     */
    public void createButton(float floatValue, double doubleValue, long longValue, int intValue, double secondDoubleValue, long secondLongValue, double thirdDoubleValue) {

        Button button = new Button(this);

        DecimalFormat decimalFormat = new DecimalFormat();
    }
    /**
     * Walks the fixed array {1, 2, 3, 4, 5}, skips the even entries, and prints 1, 3 and 5, each
     * on its own line.
     */
    public void printOddNumbers(int iters, int k) {
        int n = 5;
        int[] numbers = { 1, 2, 3, 4, 5 };
        for (int i = 0; i < n; i++) {
            if(numbers[i] % 2 == 0) {

            } else {
                System.out.println(numbers[i]);
            }
        }
    }

    /**
     * Produces the same 3 by 4 product table as printTable, using the same separator handling, but
     * builds no StackView or HashMap first.
     */
    public void printMatrix(String text, double value, int matrixA, float matrixB, boolean num, long index, int maybeMessageCountMinutes, double maybeMessageCountUpdates) {

        int cols = 4;
        int rows = 3;
        int[][] matrix = new int[rows][cols];
        int rowCounter = 0;
        while (rowCounter < rows) {
            int colCounter = 0;
            while (colCounter < cols) {
                // Indexes start at 0, so the +1 on each makes the table run from 1 to 12 instead
                // of starting at 0.
                matrix[rowCounter][colCounter] = (rowCounter + 1) * (colCounter + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[rowCounter][colCounter]);
                char[] separator = new char[1];
                for (int charIndex = 0; charIndex < 1; charIndex++) {
                    int charAt = " ".charAt(charIndex);
                    if (charAt <= 127 && charAt >= 33) {
                        int rotated = HelperFunctions.rotate(charAt, -33, 2, 94);
                        if (rotated < 0) {
                            rotated += 94;
                        }
                        charAt = rotated + 33;
                    }
                    separator[charIndex] = (char) charAt;
                }
                CharShift.appendAndPrint(separator, builder, out);
                colCounter++;
            }
            System.out.println();
            rowCounter++;
        }
    }
    /**
     * Builds ten strings from the same six-character literal and pushes them onto a stack, then
     * pops and prints them all.
     */
    public void printStack() {

        LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);

        new HashMap<>();

        ListView listView = new ListView(this);

        Stack<String> stringStack = new Stack<>();
        StringBuilder builder;
        char[] chars;
        // The helper stores the built text on the stack and returns the next index
        for (int i = 0; i < 10; i = HelperFunctions.pushAndNext(chars, builder, i, stringStack, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Each pass rebuilds the six characters from scratch with the shift-and-wrap remap, so
            // all ten passes produce the same characters.
            for (int charIndex = 0; charIndex < 6; charIndex++) {
                int charAt = "Uvtkpi".charAt(charIndex);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = CharShift.shift(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[charIndex] = (char) charAt;
            }
        }
        // Popping returns the strings in reverse order of pushing, so the last one pushed prints
        // first, and the loop ends with the stack empty.
        while(!stringStack.isEmpty()) {
            String result = stringStack.pop();
            System.out.println(result);
        }

    }
    /**
     * Constructs a check box wrapper, a StackView, a HashMap and an image view wrapper, passing
     * this service as Context to each view; none is kept after the method returns.
     */
    public void createWrappers(long longValue, int intValue, float floatValue, String text, float secondFloatValue, long secondLongValue, double doubleValue, float thirdFloatValue) {

        new CheckBoxWrapper(this);
        new StackView(this);
        new HashMap<>();
        new ImageViewWrapper(this);

    }
    public void ignoreValues(float myNumber, boolean flag, String text, double doubleValue, float firstFloatValue, float secondFloatValue) {
    }
    /**
     * Compares two or three clock readings against a start time taken at entry and writes one
     * Log.d line. The tag and message depend on which branch is taken.
     */
    public void logTimeComparison(boolean needsEncryption, float scale, long timestamp, String firstText, int count, double offset, float secondScale, String secondText, double factor) {
        long start = System.currentTimeMillis();
        // This branch runs only if the wall clock moved backwards between the two reads, since
        // currentTimeMillis can be adjusted.
        if (System.currentTimeMillis() < start) {
            Log.d(StringCodec.decode("y[MHYTQC"), StringCodec.decode("qoWttawOlyac["));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringCodec.decode("yne[iXeF"), StringCodec.decode("IPT"));
        } else {
            Log.d(StringCodec.decode("VCflO"), StringCodec.decode("KcepXfP"));
        }

    }
    /**
     * Creates a Hashtable, a GridView and several HashMaps, then calls createButton with its own
     * fixed constants.
     */
    public void initGrid(double value, String text, float scale) {

        new Hashtable<>();
        GridView gridView = new GridView(this);
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        float buttonScale = 4.60333F;
        double buttonRatio = 6.575227489052764;
        long buttonTimestamp = 6426L;
        int buttonCount = 6913;
        double buttonOffset = -4.47460999597081;
        long secondButtonTimestamp = 4837L;
        double buttonFactor = 3.4804481842556823;
        createButton(buttonScale, buttonRatio, buttonTimestamp, buttonCount, buttonOffset, secondButtonTimestamp, buttonFactor);

        int freeMemory = 0;
        // Counts from 0 until freeMemory reaches 10, giving exactly ten iterations with no other
        // effect.
        while (freeMemory < 10) {
            freeMemory++;
        }
    }
    /**
     * Creates a HashMap and a default SimpleDateFormat, then writes one debug entry whose tag and
     * message both come from StringCodec.decode, not from freeLimit or free.
     */
    public void logDate(int freeLimit, String free) {

        new HashMap<>();
        new SimpleDateFormat();

        Log.d(StringCodec.decode("GY"), StringCodec.decode("FDyk"));
    }
    /**
     * Fills a list with ten strings remapped from a six-character literal and prints them, then
     * remaps an eight-character literal and passes it to logDate.
     */
    public void printList(double value, long firstAmount, boolean oldState, long secondAmount) {

        ArrayList<String> list = new ArrayList<>();

        StringBuilder builder;
        char[] chars;
        // The helper stores the built text in the list and returns the next index
        for (int freeMemory = 0; freeMemory < 10; freeMemory = TextUtil.appendAndAdvance(chars, builder, freeMemory, list, freeMemory, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int charIndex = 0; charIndex < 6; charIndex++) {
                int charAt = "Uvtkpi".charAt(charIndex);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = CharShift.shift(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[charIndex] = (char) charAt;
            }
        }

        // The ArrayList keeps insertion order, so the strings print in the order they were added;
        // printStack prints in reverse.
        for (String obfuscatedIterator : list) {
            System.out.println(obfuscatedIterator);
        }

        // Same shift-and-wrap remap as above; only the literal and its length of eight differ.
        char[] tagChars = new char[8];
        for (int charIndex = 0; charIndex < 8; charIndex++) {
            int charAt = "J{NVaRJh".charAt(charIndex);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharShift.shift(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            tagChars[charIndex] = (char) charAt;
        }
        String tagText = new String(tagChars);
        // logDate does not put this text into its log entry; the entry uses the decoded strings
        // inside logDate.
        logDate(7317, tagText);
    }
}
