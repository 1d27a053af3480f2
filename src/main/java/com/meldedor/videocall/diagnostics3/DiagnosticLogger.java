/*
 * Writes fixed diagnostic output to the debug log and standard output. printClockListAndGrid runs
 * a three-way clock check, fills a list in a helper-driven loop that rotates characters of a
 * literal, prints that list, and prints the 3-by-4 grid. buildEmptyBuilder rotates a
 * seven-character literal and passes the result as the key to printOddSumsWithDateFormat. It then
 * returns a new empty StringBuilder. The remaining methods print odd running sums, log one of
 * three clock lines, or only construct objects. The class has no fields, so calls share no state.
 */
package com.meldedor.videocall.diagnostics3;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;

import app.crypto.MediaHelper;
import unnamed.ImageCaptureHelper;

/**
 * Helper that allocates throwaway objects and writes to the log and stdout.
 */
public class DiagnosticLogger {

    /**
     * Runs three stages in a fixed order: the clock check with its one log line, then the
     * collected list, then the grid.
     */
    private void printClockListAndGrid(long ts) {
        JarException exception = new JarException();
        Map<String, String> payloadMap = new HashMap<>();

        final long startTime = System.currentTimeMillis();
        // The result is less only if the clock stepped back and equal within the same millisecond;
        // otherwise the last branch runs. Each test reads the clock again.
        if (System.currentTimeMillis() < startTime) {
            Log.d(MediaHelper.decodeText("OFMNVPHWgqLiLuE"), MediaHelper.decodeText("QxU"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(MediaHelper.decodeText("{Ip"), MediaHelper.decodeText("rHkGLEyaei"));
        } else {
            Log.d(MediaHelper.decodeText("|XCCJrohMUZfnS"), MediaHelper.decodeText("UR"));
        }

        ArrayList<String> list = new ArrayList<>();
        StringBuilder builder;
        char[] chars;
        // The counter advances through the return value of collectAndAdvance, not through i++, so
        // the loop stops only when that helper returns 10 or more. The body assigns chars and
        // builder before the update expression uses them.
        for (int i = 0; i < 10; i = HashCombiner.collectAndAdvance(chars, builder, i, list, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Decode each character by rotating it within the printable ASCII range
            for (int j = 0; j < 6; j++) {
                // Each character in the 33..127 range goes through shiftModulo; a negative result
                // is raised by 94 and then 33 is added back. Characters outside the range are
                // copied unchanged.
                int ch = "Uvtkpi".charAt(j);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.shiftModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[j] = (char) ch;
            }
        }

        // Prints whatever the update helper put into list, in list order, one element per line.
        for (final String element : list) {
            System.out.println(element);
        }

        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same grid as in DebugReporter: 1 2 3 4, 2 4 6 8, 3 6 9 12, each cell followed by
                // a space because code 32 fails the range test.
                table[i][j] = (i + 1) * (j + 1);
                StringBuilder cell = new StringBuilder().append(table[i][j]);
                char[] separator = new char[1];
                int ch = " ".charAt(0);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.shiftModulo(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                separator[0] = (char) ch;
                ImageCaptureHelper.printChars(separator, cell, System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the running sum of the odd numbers 1 to 9: 1, 4, 9, 16, 25.
     */
    public void printOddSums(int value) {
        // sum of odd numbers
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printOddSumsWithFormat(float ratio, double score, double threshold, float padding, boolean flag) {
        DecimalFormat formatter = new DecimalFormat();
        JarException exception = new JarException();
        Map<String, String> payloadMap = new HashMap<>();

        // sum of odd numbers
        int sum = 0;
        // Produces the same five lines as printOddSums.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Rotates a seven-character literal and uses it as the key for one printOddSumsWithDateFormat
     * call. It then returns a fresh, empty builder, so the caller gets none of the rotated text.
     */
    public StringBuilder buildEmptyBuilder(double ratio, String key, double threshold, long id, double padding) {
        JarException exception = new JarException();
        char[] chars = new char[7];
        // Decode each character by rotating it within the printable ASCII range
        for (int i = 0; i < 7; i++) {
            int ch = "jEERl{m".charAt(i);
            if (ch <= 127 && ch >= 33) {
                // This rotation uses offsetModulo with -2 rather than shiftModulo with 2; negative
                // results are raised by 94 the same way.
                int shifted = ImageCaptureHelper.offsetModulo(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[i] = (char) ch;
        }
        // The call prints the five odd sums before this method returns.
        printOddSumsWithDateFormat(true, 3.320168F, -0.6238946085184959, 5470, 5386, 1.1048646718132122, 9203L,
                new String(chars), 6026L);
        return new StringBuilder();
    }

    public void printOddSumsWithDateFormat(boolean flag, float ratio, double score, int code, int count, double threshold, long id, String key, long timeout) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        List<String> labels = new ArrayList<>();

        // sum of odd numbers
        int sum = 0;
        // Same odd-sum output: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void allocateMaps(int code, float ratio, String key, float score, double threshold, int count, long id) {
        Map<String, String> firstMap = new HashMap<>();
        Map<String, String> secondMap = new HashMap<>();
        Map<String, String> thirdMap = new HashMap<>();
        Map<String, String> fourthMap = new HashMap<>();
        Map<String, String> fifthMap = new HashMap<>();
        Map<String, String> sixthMap = new HashMap<>();
        Map<String, String> seventhMap = new HashMap<>();
        Map<String, String> payloadMap = new Hashtable<>();
    }

    /**
     * Same three-way clock check as DebugReporter.logClockStatus, with different log strings.
     */
    public void logClockStatus(String tag, double ratio, int code, double score, int count, String key, double threshold, String extra, float padding) {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(MediaHelper.decodeText("GDEWZhjG"), MediaHelper.decodeText("iSGRwYX"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(MediaHelper.decodeText("lGtmxkntUuOJ"), MediaHelper.decodeText("iunwW[xwpn"));
        } else {
            Log.d(MediaHelper.decodeText("GXH|Gl"), MediaHelper.decodeText("LWPxvMJxaGd"));
        }
    }

    public void allocateMap(float ratio, double score, double threshold, long id, long timeout, boolean flag, int code, boolean headers, float padding) {
        Map<String, String> payloadMap = new HashMap<>();
    }

    public void noOp(double ratio, long id, long timeout, long retry, float score, long budget, float threshold, float padding, long delay) {}

    public void allocateList(double ratio, float score, String key, double threshold) {
        List<String> labels = new ArrayList<>();
    }

    public void createDecimalFormat() {
        DecimalFormat formatter = new DecimalFormat();
    }
}
