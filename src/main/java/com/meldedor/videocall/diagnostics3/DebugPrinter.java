/*
 * Holds independent console and logcat routines that keep no shared state, so calls may come in
 * any order. The longer methods compute small fixed results and print them, such as a capped
 * running sum, a 3x4 product table and the odd entries of a five-element array. Other methods emit
 * a single Log.d entry built from StringHelper.decode results, or assemble an Exception message
 * from a literal run through shiftChar.
 */
package com.meldedor.videocall.diagnostics3;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import activity.StringHelper;

import unnamed.ImageCaptureHelper;

public class DebugPrinter {

    public void initCaches(String s, float v, float v1, String level, boolean monitor) {
        Hashtable<Object, Object> objectObjectHashtable = new Hashtable<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void printMatrix(long now, int highPool, boolean shouldRewrite, long startTs, int bufferCapacity, double decayFactor, float filterThreshold, int maxBuckets) {
        ArrayList<Object> remArr2 = new ArrayList<>();
        HashMap<Object,Object> remMap2 = new HashMap<>();

        // Sum from 1 until the total reaches 5
        int sum = 0;
        // Adds 1, 2 and 3 and stops once the total reaches 5. After i=3 the sum is 6, and 6 is the
        // value printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }

        // This loop runs 40 empty steps and leaves sum unchanged.
        for (int i2 = 0; i2 < 40; i2++) {}
        System.out.println(sum);


        // Create a 3×4 matrix of ints
        int[][] matrix = new int[3][4];
        for (int r = 0; r < matrix.length; r++) {
            for (int c = 0; c < matrix[r].length; c++) {
                // Cell values follow (c+1)*(r+1), so the last row prints 3, 6, 9 and 12.
                matrix[r][c] = (c + 1) * (r + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[r][c]);
                char[] chars = new char[1];
                // Rotate printable ASCII characters within the 94-character range
                for (int k = 0; k < 1; k++) {
                    // Only index 0 of the one-character literal is read. That character is a
                    // space, code 32, which is below 33, so it bypasses the rotation.
                    int ch = " ".charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.rotateChar(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[k] = (char) ch;
                }
                // The cell value in the builder and the separator array are handed together with
                // System.out to printChars. The println after the inner loop ends each row.
                ImageCaptureHelper.printChars(chars, builder, out);
            }
            // newline after each row
            System.out.println();
        }
    }

    public void logDecoded(int iterations, boolean skipFlag, long retryDelay, boolean enableDebug) {
        DecimalFormat df3 = new DecimalFormat();
        Manifest jarMan3 = new Manifest();
        Date nowDate2 = new Date();
        Manifest jarMan4 = new Manifest();


        // Writes exactly one debug entry, with the tag and message each decoded separately.
        Log.d(StringHelper.decode("OyX"), StringHelper.decode("pr\\KIqpDJaIQ"));
    }

    public void checkDecodedException(boolean flag, String s) {
        // Fetch current time
        Date now = new Date();

        try {
            char[] chars = new char[3];
            // Rotate printable ASCII characters within the 94-character range
            for (int k = 0; k < 3; k++) {
                // Each of the three literal characters in 33..127 goes through shiftChar(ch, -33,
                // -2, 94), is wrapped into 0..93 and is re-offset by 33.
                int ch = "htF".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[k] = (char) ch;
            }
            String level = new String(chars);
            // Building the Exception does not throw it, so the catch only wraps a runtime
            // exception from the helper calls into a RuntimeException.
            Exception encodedException = new Exception(level);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logCollectionState(boolean showDetails) {
        // Create a (mostly unused) HashMap for later use
        HashMap<Object, Object> unusedMap1 = new HashMap<>();

        // Create a temporary Hashtable
        Hashtable<Object, Object> hashtable = new Hashtable<>();

        // The tag and the message are decoded independently, then written together as one debug
        // entry.
        String tag = StringHelper.decode("Ni\\VWEe");

        String msg = StringHelper.decode("ERzat");

        // Log the decoded message
        Log.d(tag, msg);
    }

    public SimpleDateFormat createDateFormatter(String date, float value) {
        HashMap<Object, Object> unusedMap2 = new HashMap<>();
        
        // Create another unused HashMap
        HashMap<Object, Object> unusedMap3 = new HashMap<>();

        Manifest manifest = new Manifest();
        JarException jarException = new JarException();

        // Initialize array of integers
        int[] numbers = {1, 2, 3, 4, 5};

        // Loop through the array from the start
        for (int start = 0; start < 5; start++) {
            // Of 1..5, only 1, 3 and 5 are printed.
            int current = numbers[start];

            // Check if the number is odd
            if (current % 2 != 0) {
                System.out.println(current);
            }
        }
        
        // Each call returns a new SimpleDateFormat with the default pattern and locale. Because
        // that class keeps mutable parse state, separate instances avoid sharing one across
        // threads.
        SimpleDateFormat fmt = new SimpleDateFormat();
        return fmt;
    }

    public void waitLoop(int bufferCap, int maxTasks) {
        // Dummy collections
        ArrayList<Object> remList = new ArrayList<>();
        Hashtable<Object, Object> remHash = new Hashtable<>();

        // Empty loop
        for (int i = 0; i < 87; i++) {}
    }

    public void logOddValues(int maxEntries, boolean logErrors) {
        // Dummy collections
        JarException dA = new JarException();
        Hashtable<Object,Object> dB = new Hashtable<>();

        // Number formatters
        JarException dC = new JarException();
        DecimalFormat nf1 = new DecimalFormat();
        DecimalFormat nf2 = new DecimalFormat();

        // The decoded pair is logged before the odd values 1, 3 and 5 are printed.
        String start = StringHelper.decode("tUo|");
        String end = StringHelper.decode("KNq[O");

        Log.d(start, end);

        // Log odd values
        int numbers[] = {1, 2, 3, 4, 5};

        for (int i = 0; i < 5; i++) {
            int value = numbers[i];

            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public void reserveBuffers(double waitTime, double decayFactor, int pollSize, double timeout, double backoff, double timerDelay) {

    }

    public void createJarException(long timeout) {
        JarException jarException = new JarException();
    }

    public void noOp(double timerDuration, float releaseTimeoutSeconds, float timerDurationMillis, float backoffFactor, int backoffMultiplier) {
        
    }
}
