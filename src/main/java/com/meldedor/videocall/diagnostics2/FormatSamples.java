/*
 * Builds short strings at run time, either by shifting the characters of a literal or with
 * MediaHelper.decodeText and JoinHelper.textJoiner, and passes them to exception constructors,
 * debug log calls or other methods of the class. buildSampleRecord calls forwardCall and then
 * createJarPlaceholder, and forwardCall itself ends in createJarPlaceholder, so one
 * buildSampleRecord call reaches createJarPlaceholder twice. Standard output receives a running
 * sum and a 3 by 4 product grid. The class has no fields.
 */
package com.meldedor.videocall.diagnostics2;

import android.util.Log;

import app.crypto.MediaHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import strings.JoinHelper;

import unnamed.ImageCaptureHelper;

import app.login.HelperFunctions;

public class FormatSamples {




    public void probeException(String label, float timeout, double ratio) {
        List<String> traceLines = new ArrayList<>();
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date now = new Date();

        try {
            String errorMsg = "QkoRR";
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 5; i++) {
                int code = errorMsg.charAt(i);
                // only printable characters are shifted
                if (code <= 127 && code >= 33) {
                    // Subtracts the base 33, lets the helper apply -2 with modulus 94, lifts a
                    // negative result by 94, and adds 33 back.
                    code = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    if (code < 0) code += 94;
                    code += 33;
                }
                sb.append((char) code);
            }
            String exceptionText = sb.toString();
            // The exception is built and discarded rather than thrown, so control continues to the
            // log call. The catch matters only if something inside the try throws.
            new Exception(exceptionText);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (int i = 0; i < 7; i++) {
        }
        Log.d(MediaHelper.decodeText("iMCoprmLJ"), MediaHelper.decodeText("QfSkN"));
    }
    public void printSumUpTo(long limit, boolean isInclusive, boolean shouldPrint, double multiplier) {
        Map<String, String> logData = new HashMap<>();
        Map<String, String> headers = new Hashtable<>();

        Log.d(MediaHelper.decodeText("wRGNx"), MediaHelper.decodeText("EMxZNwJwauRnIOh"));
        // The loop stops at the first running total of at least 5: 1, then 3, then 6. It therefore
        // always prints 6, and none of the parameters are read.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }
    public void printMatrixAndLog() {

        DecimalFormat formatter = new DecimalFormat();
        List<String> logEntries = new ArrayList<>();
        Map<String, String> metadata = new HashMap<>();

        try {
            String errorMessage = "HolJlL{{lrr\\QK";
            char[] characters = new char[14];
            char elementToLog2;
            for (int i = 0; i < 14; i++) {
                int code = errorMessage.charAt(i);
                if (code <= 127 && code >= 33) {
                    // The 14-character literal is shifted through wrapModulo with +2, and codes
                    // outside 33..127 are copied unchanged.
                    code = HelperFunctions.wrapModulo(code, -33, 2, 94);
                    if (code < 0) code += 94;
                    code += 33;
                }
                elementToLog2 = (char) code;
                characters[i] = elementToLog2;
            }
            new Exception(new String(characters));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


        // Prints a 3 by 4 grid where each cell is (row+1)*(col+1), so the first row is 1 2 3 4,
        // with each cell followed by a space-separated print through appendAndPrint.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder sb = new StringBuilder().append(matrix[row][col]);
                String separator = " ";
                char[] chars = new char[1];
                for (int i = 0; i < 1; i++) {
                    int code = separator.charAt(i);
                    if (code <= 127 && code >= 33) {
                        code = HelperFunctions.wrapModulo(code, -33, 2, 94);
                        if (code < 0) code += 94;
                        code += 33;
                    }
                    chars[i] = (char) code;
                }
                ImageCaptureHelper.appendAndPrint(chars, sb, out);
            }
            System.out.println();
        }


        Log.d(MediaHelper.decodeText("YdsTN"), MediaHelper.decodeText("JVOvUm"));
        for (int i = 0; i < 49; i++) {
        }
    }
    public void buildSampleRecord(String status, String location, String operator, long duration, float rate, float rssi, boolean isPeak, long totalCalls, boolean blocked) {
        DecimalFormat formatter = new DecimalFormat();
        List<String> recordList = new ArrayList<>();
        // This runs before the local decoding, so forwardCall's createJarPlaceholder call happens
        // first.
        forwardCall(-0.9491874F, 2458);
        String sourceRaw = "CENT{m";
        char[] sourceChars = new char[6];
        for (int i = 0; i < 6; i++) {
            int code = sourceRaw.charAt(i);
            if (code <= 127 && code >= 33) {
                code = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                if (code < 0) code += 94;
                code += 33;
            }
            sourceChars[i] = (char) code;
        }

        // The six shifted characters become the source argument. The other arguments are fixed
        // values.
        createJarPlaceholder(-0.8325703F, 0.0D, 1.6390665F, 4064L, true, 0.0F, new String(sourceChars), 9950L);
    }
    public void forwardCall(float timeout, int attempts) {
        DecimalFormat formatter = new DecimalFormat();
        Map<String, String> log = new Hashtable<>();

        // The joined text is passed as the source of createJarPlaceholder below.
        String joinedText = JoinHelper.textJoiner("cVRjJOhsJjiJt", MediaHelper.decodeText("uJwdmp{yiQgjNI"), "zRxutdIMIq");

        createJarPlaceholder(-3.9386628F, 0.0D, 5.1741414F, 5799L, true, 0.0F, joinedText, 1182L);
    }
    /**
     * Returns a new SimpleDateFormat with the default pattern and locale on each call. The maps
     * and manifest built before it are discarded.
     */
    public SimpleDateFormat createDateFormat(long lockDuration, boolean callbackEnabled, float minDelay, int batchSize, String outputPath, boolean active, boolean multiFormat, long threshold, long position) {
        Map<String, String> formatCache = new Hashtable<>();
        Map<String, String> timestamps = new Hashtable<>();
        Map<String, String> logBuffer = new Hashtable<>();
        Map<String, String> dateMap = new Hashtable<>();
        Map<String, String> settings = new Hashtable<>();
        Manifest metadata = new Manifest();
        return new SimpleDateFormat();

    }
    public void createFormatters(long maxRetries, long timeout, boolean isEnabled, float score, double value, float speed, long interval, boolean flag, boolean forceMode) {
        SimpleDateFormat parser = new SimpleDateFormat();
        DecimalFormat formatter = new DecimalFormat();
    }
    public void createEmptyTable(int size, long idx, String name, String type, long code) {
        Map<String, String> table = new Hashtable<>();
    }
    public void printSumWrapper(String template, int a, boolean inline, String method, double result) {
        // Delegates with fixed arguments that printSumUpTo does not read, so the output is always
        // 6.
        printSumUpTo(7437L, false, true, -0.22355688872709611D);
    }
    /**
     * new String("") yields a separate instance on each call, so the result equals "" by equals()
     * but is not the same object as the literal.
     */
    public String createEmptyString(int index, long threshold, float f) {
        String text = new String("");
        return text;
    }
    /**
     * Only constructs a JarException, which is discarded. None of the parameters are read.
     */
    public void createJarPlaceholder(float retryCount, double backoff, float timeout, long ttl, boolean isEnabled, float priority, String source, long id) {
        JarException exception = new JarException();
    }

}
