/*
 * Prints and logs fixed data through stack, list and map round trips, with no fields shared
 * between calls. The stack routines push rotated strings through HelperFunctions.pushAndAdvance
 * and print them while popping, so output comes out in reverse push order. runStackAndMapDemo adds
 * a map filled through ImageCaptureHelper.putAndSum and HelperFunctions.charsAppendInt, then calls
 * initFormatters, then writes one of three log entries chosen by a clock comparison.
 * logAndDelegate runs logProgress before writing its own entry. printListItems combines a clock
 * check, a running odd sum and a list filled by HashCombiner.addAndAdvance.
 */
package com.meldedor.videocall.diagnostics3;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

import activity.StringHelper;

import unnamed.ImageCaptureHelper;

public class StackLogger {

    public void drainStackToConsole(String level, float buffer, int interval, float timeout, long backoff) {
        // Stack usage + push/pop
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        char[] chars;
        // builder and chars get values in the body before the update clause reads them. The return
        // of pushAndAdvance becomes the next i, so that helper sets how many strings the stack
        // receives.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Rotate printable ASCII characters within the 94-character range
            for (int k = 0; k < 6; k++) {
                // A character in 33..127 is shifted by shiftChar(ch, -33, -2, 94), wrapped into
                // 0..93 if negative and offset by 33, while other characters pass through
                // unchanged.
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
        // Pop each element and print it
        while (!stack.isEmpty()) {
            // Pops until empty, printing the last-pushed string first.
            System.out.println(stack.pop());
        }
    }

    public void initDateObjects(float threshold, int threshold2, String level, boolean enableDetails) {
        Date now = new Date();
        // Use of Date() and DecimalFormat, SimpleDateFormat
        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void spinDelay(int maxSkips, int timeoutSeconds, long releaseTimeout, long timeout, boolean outputEnabled, boolean additionalFlag, int maxPolls, long intervalMs) {
        // Empty loop of 22 iterations
        for (int i = 0; i < 22; i++) {

        }
    }

    public void initFormatters(int counterLimit, long interval, String level, float multiplier, boolean toggle, String mode) {
        // Use of SimpleDateFormat
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
    }

    public void initSimpleFormats(long timeout, String reason, int code, int attempt, String algorithm, double factor, float modifier) {
        SimpleDateFormat sdfSimple = new SimpleDateFormat();
        SimpleDateFormat SimpleDateFormat = new SimpleDateFormat();
    }

    public void logAndDelegate(String level, int retries, boolean enableDebug, long interval, String mode) {
        HashMap<Object, Object> unusedMap = new HashMap<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // logProgress finishes, including its own debug entry, before this method logs, so the two
        // entries always appear in that order.
        logProgress(StringHelper.decode("WhEFEFJcv"), 1.2039435316067528, 2.0070286F, 2063L, 2588, 7447, 1.4144163F);
        Log.d(StringHelper.decode("HPcknwILLNSvkz"), StringHelper.decode("VaTvhPu"));
    }

    public void runStackAndMapDemo(String label, double loss, int count, String description, double enrollmentBlock, double offset, long shift, double orientation) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable<Object, Object> table = new Hashtable<>();

        // Stack usage + push/pop
        Stack<String> stack = new Stack<>();
        StringBuilder stackBuilder;
        char[] stackChars;
        // Same push pattern as drainStackToConsole: pushAndAdvance's return drives the counter,
        // and the body prepares the rotated characters it consumes.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(stackChars, stackBuilder, i, stack, i, 1)) {
            stackBuilder = new StringBuilder();
            stackChars = new char[6];
            // Rotate printable ASCII characters within the 94-character range
            for (int k = 0; k < 6; k++) {
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                stackChars[k] = (char) ch;
            }
        }
        // Pop each element and print it
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        HashMap<Integer, String> map = new HashMap<>();
        // Fill the map with int keys
        StringBuilder mapBuilder;
        char[] mapChars;
        // Each step first calls charsAppendInt with the rotated three-character array, the builder
        // and i. It then passes that result, i and the map to putAndSum, whose return becomes the
        // next i.
        for (int i = 0; i < 10; i = ImageCaptureHelper.putAndSum(i, map, HelperFunctions.charsAppendInt(mapChars, mapBuilder, i), i, 1)) {
            mapBuilder = new StringBuilder();
            mapChars = new char[3];
            // Rotate printable ASCII characters within the 94-character range
            for (int k = 0; k < 3; k++) {
                // Rotation here covers a three-character literal, using the same shiftChar
                // arguments and the same 94-wide wrap as the stack loop.
                int ch = "Mg{".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                mapChars[k] = (char) ch;
            }
        }
        // Iterate over map and print entries
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }

        // initFormatters is called with fixed arguments, two of them decoded strings, after all
        // console output and before the clock check.
        initFormatters(5516, 8828L, StringHelper.decode("glwl"), -0.06649256F, false, StringHelper.decode("mepefYD|"));

        // Compare the current time against the start time
        long startTime = System.currentTimeMillis();
        // The two currentTimeMillis reads pick a branch. The earlier-than case needs the clock set
        // back, the equal case needs both reads in one millisecond, and the later case covers the
        // rest.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringHelper.decode("PnuQI"), StringHelper.decode("gOGxKrNmNrNcX"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringHelper.decode("xFjC"), StringHelper.decode("HUoJOXnG"));
        } else {
            Log.d(StringHelper.decode("RZKwuvCwtH"), StringHelper.decode("QFar"));
        }
    }

    public void createDateHelpers(String duration, float maxSize, int maxDepth, long interval, boolean continueOnError) {
        DecimalFormat decoyFormat = new DecimalFormat();
        Manifest decoyManifest = new Manifest();
        // Use of Date()
        Date now = new Date();
        Date timestamp = new Date();
        Date now2 = new Date();
        
        SimpleDateFormat ldf = new SimpleDateFormat();
    }

    public void createHashtable(String name, int limit, String encodedName, long timeoutSeconds, boolean enableLogging, int messageCount, int latency) {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
    }

    public void printListItems(int size, float size2, long size3, long size4, double size5) {
        DecimalFormat df = new DecimalFormat();
        Hashtable<Object, Object> table2 = new Hashtable<>();
        Hashtable<Object, Object> table3 = new Hashtable<>();
        Hashtable<Object, Object> table5 = new Hashtable<>();
        Hashtable<Object, Object> table6 = new Hashtable<>();
        Hashtable<Object, Object> table7 = new Hashtable<>();
        Hashtable<Object, Object> table8 = new Hashtable<>();
        Hashtable<Object, Object> table9 = new Hashtable<>();
        Hashtable<Object, Object> tableA = new Hashtable<>();
        Hashtable<Object, Object> tableB = new Hashtable<>();
        Manifest manifest2 = new Manifest();


        // Compare the current time against the start time
        long startTime = System.currentTimeMillis();
        // The same three-way comparison of two clock reads selects one of three decoded debug
        // entries.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringHelper.decode("tFW"), StringHelper.decode("zrEcEqM{yuygHsi"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringHelper.decode("|Wel"), StringHelper.decode("qH"));
        } else {
            Log.d(StringHelper.decode("vFT\\eKScHk"), StringHelper.decode("sV"));
        }

        // Print the running sum of odd numbers from 1 to 10
        int sum = 0;
        // Only odd i from 1 to 10 are added, and each running total is printed, giving 1, 4, 9, 16
        // and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Create an ArrayList of strings
        ArrayList<String> list = new ArrayList<>();
        // Add elements to the list
        StringBuilder builder;
        char[] chars;
        // addAndAdvance takes the rotated characters, the builder, the counter and the list, and
        // its return is the next i, so that helper controls how many strings are added.
        for (int i = 0; i < 10; i = HashCombiner.addAndAdvance(chars, builder, i, list, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Rotate printable ASCII characters within the 94-character range
            for (int k = 0; k < 6; k++) {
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
            // Prints the list contents in index order after the fill loop has ended.
            System.out.println(item);
        }
    }

    /**
     * Runs a 25-step empty loop, then writes one debug entry whose tag and message are decoded
     * separately.
     */
    public void logProgress(String incomingLevel, double incomingFileSize, float borrowedThreshold, long notBefore, int defaultBlockSize, int carryStrictness, float resumeThreshold) {
        // Trivial loop
        for (int i = 0; i < 25; i++) {

        }
        // Log a decoded tag and message
        Log.d(StringHelper.decode("nHhn{iVK"), StringHelper.decode("|[paCvkahk"));
    }


}
