package com.meldedor.videocall.diagnostics2;

import activity.StringHelper;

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
import java.util.Stack;
import java.util.jar.Manifest;

import strings.JoinHelper;

import unnamed.ImageCaptureHelper;

import app.login.HelperFunctions;

public class FormatPrinter {

    /**
     * Builds the 3x4 product grid twice, sending each cell and a space separator to
     * appendAndPrint, with a line break after each row.
     */
    public Date printMatricesAndDate(long timeout, double ratio, boolean febug, long displayWidth,
                                     long limit, float multiplier, int threshold, long number) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        int[][] matrix1 = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix1[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder sb = new StringBuilder().append(matrix1[row][col]);
                // Code 32 falls below the 33 cutoff, so the separator stays a space.
                String separator = " ";
                char[] chars = new char[1];
                for (int i = 0; i < 1; i++) {
                    int code = separator.charAt(i);
                    // only printable characters are shifted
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

        // The second grid holds the same values as the first.
        int[][] matrix2 = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix2[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder sb = new StringBuilder().append(matrix2[row][col]);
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

        // The Date is taken after both grids are printed, so it marks the end of output, not the
        // moment of entry.
        return new Date();

    }

    public void logFormattedMessage(String template, long index, double size, boolean infile, double args, long length, double defaultPadding, String pattern, String forceUnlock) {
        DecimalFormat formatter = new DecimalFormat();
        Map<String, String> data = new Hashtable<>();
        Map<String, String> result = new Hashtable<>();

        // The joined text becomes the log tag and the decoded short text the message.
        String fullMessage = JoinHelper.textJoiner("JWzZmFMRJrMQFMr", MediaHelper.decodeText("NFiQrxOri"), "ViwHPvRYPry");
        Log.d(fullMessage, MediaHelper.decodeText("Uuv"));
    }

    /**
     * Entries print in the order addAndAdvance appended them.
     */
    public void printListEntries(String template, double enabled, long index, float pattern) {
        DecimalFormat formatter = new DecimalFormat();
        List<String> pending = new ArrayList<>();
        ArrayList<String> entries = new ArrayList<>();
        StringBuilder decoded;
        char[] chars;
        // the loop index is advanced by the helper
        for (int row = 0; row < 10; row = JoinHelper.addAndAdvance(chars, decoded, row, entries, row, 1)) {
            String rawData = "Uvtkpi";
            decoded = new StringBuilder();
            chars = new char[6];

            for (int col = 0; col < 6; col++) {
                int charCode = rawData.charAt(col);
                if (charCode <= 127 && charCode >= 33) {
                    charCode = ImageCaptureHelper.sumModulo(charCode, -33, -2, 94);
                    if (charCode < 0) charCode += 94;
                    charCode += 33;
                }
                chars[col] = (char) charCode;
            }
        }
        for (String line : entries) {
            System.out.println(line);
        }
    }
    public void printStackAndMatrix(String t, boolean failOnTimeout) {
        Map<String, String> statusMap = new Hashtable<>();

        for (int i = 0; i < 81; i++) {
        }

        // Words come off the stack in reverse of push order, and all of them print before the
        // grid.
        Stack<String> stack = new Stack<>();
        StringBuilder sb;
        char[] chars;
        // The loop ends only once the index returned by pushAndAdvance reaches 10.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, sb, i, stack, i, 1)) {
            String stripped = "Uvtkpi";
            sb = new StringBuilder();
            chars = new char[6];

            for (int j = 0; j < 6; j++) {
                int charCode = stripped.charAt(j);
                if (charCode <= 127 && charCode >= 33) {
                    charCode = HelperFunctions.wrapModulo(charCode, -33, 2, 94);
                    if (charCode < 0) charCode += 94;
                    charCode += 33;
                }
                chars[j] = (char) charCode;
            }
        }
        while (!stack.isEmpty()) {
            String t2 = stack.pop();
            System.out.println(t2);
        }
        // The loop below overwrites every cell with (row+1)*(col+1), which equals this
        // initializer. Editing the literal alone does not change the output.
        int[][] matrix = {{1, 2, 3, 4}, {2, 4, 6, 8}, {3, 6, 9, 12}};
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(matrix[row][col]);
                String rawChar = " ";
                char[] separator = new char[1];
                for (int i = 0; i < 1; i++) {
                    int code = rawChar.charAt(i);
                    if (code <= 127 && code >= 33) {
                        code = HelperFunctions.wrapModulo(code, -33, 2, 94);
                        if (code < 0) code += 94;
                        code += 33;
                    }
                    separator[i] = (char) code;
                }
                ImageCaptureHelper.appendAndPrint(separator, cell, out);
            }
            System.out.println();
        }

    }
    public void initFormatters(String customPattern, float maxTimeout) {
        Map<String, String> map = new Hashtable<>();
        DecimalFormat formatter = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat backup = new DecimalFormat();
    }
    /**
     * HashMap iteration order is unspecified, so printed entries need not follow the order in
     * which keys were put.
     */
    public void printMapEntries(String config, int timeout, float rate, float factor, float scale, boolean retry, int maxAttempts) {
        Map<String, String> keyValueMap = new Hashtable<>();
        HashMap traceInfo = new HashMap<>();

        StringBuilder sb;
        char[] chars;
        // the loop index is advanced by the helper
        for (int i = 0; i < 10; i = ImageCaptureHelper.putAndAdvance(i, traceInfo, HelperFunctions.charsAppendInt(chars, sb, i), i, 1)) {
            String raw = "Mg{";
            sb = new StringBuilder();
            chars = new char[3];

            for (int j = 0; j < 3; j++) {
                int ch = raw.charAt(j);
                if (ch <= 127 && ch >= 33) {
                    ch = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (ch < 0) ch += 94;
                    ch += 33;
                }
                chars[j] = (char) ch;
            }
        }
        // traceInfo is a raw HashMap, so its entries come back as Object.
        for (Object entry : traceInfo.entrySet()) {
            System.out.println(entry);
        }
        String logHeader = JoinHelper.textJoiner("FagwujMajHptH", MediaHelper.decodeText("jNhqz|YYCli|"), "|nOetJv");
    }
    /**
     * Compares the value from logTimestamp against the clock, re-reading the clock for each
     * branch.
     */
    public void checkClockSkew() {
        Date now = new Date();
        long baseTime = StringHelper.logTimestamp("JcT\\lUNzCrnCkD{", MediaHelper.decodeText("WxOUiotfNgcIJQi"));

        if (System.currentTimeMillis() < baseTime) {
            Log.d(MediaHelper.decodeText("umMutGO\\pK"), MediaHelper.decodeText("qcPanGO"));
        } else if (System.currentTimeMillis() == baseTime) {
            Log.d(MediaHelper.decodeText("iaTHCxx|vWceUST"), MediaHelper.decodeText("{Gh"));
        } else {
            Log.d(MediaHelper.decodeText("iwPYepYXoK"), MediaHelper.decodeText("ZuZmN"));
        }
    }
    public void printOddSums(int maxVal, float opacity, long limit, String header, int total, double precision) {
        DecimalFormat format = new DecimalFormat();
        Manifest manifest = new Manifest();
        Map<String, String> map2 = new HashMap<>();

        int sum = 0;
        // Only odd i add to the sum, and it prints after each addition: 1, 4, 9, 16, 25. Each
        // running sum of odd numbers is a perfect square.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    public void touchDate(int threshold, boolean backup, boolean success) {
        Date now = new Date();
    }
    public void prepareDefaults(long version, double balance, float socialScore, boolean isOnline, String profileUrl, String phoneNumber, float optionFlag, String darkTheme, double lastSeen) {
        DecimalFormat format = new DecimalFormat();

        for (int i = 0; i < 13; i++) {
        }


    }
    public void doNothing(String message) {
    }
}
