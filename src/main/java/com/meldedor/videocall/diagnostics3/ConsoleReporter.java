/*
 * Groups standalone console and logcat routines that share no fields, so each method can be called
 * in any order. Several routines print fixed arithmetic results to standard output, such as
 * running odd sums, the odd entries of a small array and a 3x4 product table. Two routines build
 * text by passing the characters of literal strings through rotation helpers. One hands that text
 * to a list helper for printing, and the other uses it as an Exception message. The remaining
 * routines write tagged Log.d entries whose tag and message come from StringHelper.decode, and
 * some choose the entry by comparing two System.currentTimeMillis readings.
 */
package com.meldedor.videocall.diagnostics3;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import activity.StringHelper;

import unnamed.ImageCaptureHelper;

public class ConsoleReporter {
	
    /**
     * Adds only the odd values of i from 1 to 10 and prints the total after each addition, so the
     * output is 1, 4, 9, 16 and 25, one per line.
     */
    private void printOddSum(
            int nullSentinel,
            float immutableLimit,
            int copyBufferCap,
            String dupKey,
            long dupSentinel,
            boolean zeroGuard) {
        // Print the running sum of odd numbers from 1 to 10
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    
    /**
     * The DecimalFormat is created in the for-loop initializer, and the counter i2 runs from 0
     * until it reaches 10 with an empty body.
     */
    public void loopFormat(
            int backgroundJobs,
            String validated,
            double cheapTag) {
        int i2 = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        for (DecimalFormat df2 = new DecimalFormat(); i2 < 10; i2++) {}
    }

    private void initDateTools(String s, long delaySeconds) {
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void createDateList(
            double canonicalRef,
            int batchSize2,
            float placeholderTag,
            int aliasNumber,
            String seedValue,
            int memorySlot,
            float fixedAmount,
            float limitVal) {
        // — Create unused DecimalFormat
        new DecimalFormat();
        
        // — Create unused empty ArrayList
        ArrayList<Object> tempList = new ArrayList<>();
        
        // — Create unused Date & JarException
        Date instance = new Date();
        new JarException();
    }

    public void printMatrixAndLog(boolean copyFlag, long backoffJitterMax, long baseTimeout, double pollSizeMb, int maxLogEntries2, int maxPollSizeKb, double decayFactor2, int finalValue4) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        
        // Log timing status
        final long startTime = System.currentTimeMillis();
        // Two separate currentTimeMillis reads are compared. The first branch runs only if the
        // wall clock was set back between them, the second if both reads fall in the same
        // millisecond, and the third otherwise.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringHelper.decode("JZacVh[tdYeqfu"), StringHelper.decode("OPRv"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringHelper.decode("vaH"), StringHelper.decode("mLtMPrrvXgwS"));
        } else {
            Log.d(StringHelper.decode("c{DxqqzZWGwY"), StringHelper.decode("zLyS"));
        }
        
        // Print 3x4 matrix
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                // Each cell is (column+1)*(row+1), so row 0 holds 1 2 3 4, row 1 holds 2 4 6 8,
                // and row 2 holds 3 6 9 12.
                matrix[i][j] = (j + 1) * (i + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[i][j]);
                char[] chars = new char[1];
                // Rotate a printable ASCII character within the 94-character range
                int ch = " ".charAt(0);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.rotateChar(ch, -33, 2, 94);
                    if (shifted < 0) {
                        // A negative helper result is wrapped once by adding 94, and adding 33
                        // back then maps any result in -94..93 into codes 33..126.
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[0] = (char) ch;
                // printChars receives the one-character separator array, the builder holding the
                // cell value and System.out. The println after the inner loop then ends the row.
                ImageCaptureHelper.printChars(chars, builder, out);
            }
            System.out.println();
        }
        
        // — Verbose logging block
        final long startTime2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime2) {
            Log.d(StringHelper.decode("Z[mo[Sz"), StringHelper.decode("ln{Rakap"));
        } else if (System.currentTimeMillis() == startTime2) {
            Log.d(StringHelper.decode("wQnXdDKYq["), StringHelper.decode("qEQy\\cTc|KW\\"));
        } else {
            Log.d(StringHelper.decode("mJhkVz"), StringHelper.decode("JIyxdzaXFpKxKLG"));
        }
    }

    public void printOddValues(String folderId, int maxCacheSizeKb, float fixedAmount2, double backoffJitterMax2, String signatureKey, int timeoutMs3) {
        // Only 1, 3 and 5 pass the odd test, so three lines are printed. The bound 5 is written
        // out and matches the array length.
        int[] arr = {1, 2, 3, 4, 5};
        // Loop through the array from the start
        for (int start = 0; start < 5; start++) {
            int current = arr[start];

            // Check if the number is odd
            if (current % 2 != 0) {
                System.out.println(current);
            }
        }
    }

    public void printListContents() {
        new Date();
        // Create an ArrayList of strings
        ArrayList<String> list = new ArrayList<>();
        // Add elements to the list
        StringBuilder builder;
        char[] chars;
        // builder and chars are declared without initializers, and the body assigns both before
        // the update clause reads them, which satisfies definite assignment. The update clause
        // passes the array, the builder, the counter and the list to addAndAdvance, and its return
        // becomes the next i, so that helper decides how many entries are added.
        for (int i = 0; i < 10; i = HashCombiner.addAndAdvance(chars, builder, i, list, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Rotate printable ASCII characters within the 94-character range
            for (int k = 0; k < 6; k++) {
                // Each of the six characters in 33..127 goes through shiftChar(ch, -33, -2, 94)
                // and is re-offset by 33, while any other character would be copied as it is.
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[k] = (char) ch;
            }
        }
        // Iterate over list and print each element
        for (String item : list) {
            System.out.println(item);
        }
    }

    public StringBuilder createStringBuilder(long timeoutSec) {
        new Manifest();
        new JarException();
        // Create and return a new StringBuilder
        StringBuilder builder = new StringBuilder();
        // Every call returns a new empty builder, so callers never share one instance.
        return builder;
    }

    public void spinLoop70(float tagDensity, String policy) {
        new DecimalFormat();
        new DecimalFormat();
        for (int j = 0; j < 70; j++) {}
    }
    public void buildDecodedException(
            float multiplier,
            boolean flaggedForMaintenance,
            boolean skipIfBusy,
            String sessionKey,
            int retryLimit) {
        // 1) Create an unused DecimalFormat
        new DecimalFormat();

        // 2) Create an unused Manifest
        new Manifest();
        
        // 3) Build an Exception from a decoded message
        try {
            char[] chars = new char[4];
            // Rotate printable ASCII characters within the 94-character range
            for (int k = 0; k < 4; k++) {
                int ch = "E|Ud".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[k] = (char) ch;
            }
            // The message is built only after all four positions of the array have been filled by
            // the loop above.
            String secret = new String(chars);
            // Constructing an Exception does not throw it, so the catch can only see a runtime
            // exception raised by the helper calls above, which it rethrows wrapped in
            // RuntimeException.
            new Exception(secret);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void logFixedMessage(long ttlSeconds, long base, long timeout, String failover, String onError2) {

        // Always log this message
        Log.d(StringHelper.decode("yyLNm"), StringHelper.decode("fqGEJMnnQeEzJE"));
    }
}
