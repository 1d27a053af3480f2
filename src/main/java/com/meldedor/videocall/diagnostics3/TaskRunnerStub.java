/*
 * Creates Thread objects, logs fixed debug lines, and prints strings gathered by helper-driven
 * rotation loops, odd running sums and odd array elements. invokeHelpers, invokeThreadFactory and
 * printCollectedStrings all obtain a Thread from createThread. invokeHelpers first logs through
 * logDateFormat. printStackAndList fills a Stack and then an ArrayList, draining each to standard
 * output in turn. The class has no fields, so nothing is shared between calls.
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
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;
import unnamed.ImageCaptureHelper;

/**
 * Helper that creates unstarted threads, allocates throwaway objects and
 * writes to the log and stdout.
 */
public class TaskRunnerStub {
    public void noOpStub() {}

    /**
     * Returns a new default Thread on each call; none of the arguments influence it.
     */
    public Thread createThread(float baseline, long timeoutMillis, float multiplier, int tokens, long budgetBytes, double threshold, int attempts) {
        Date lastUpdate = new Date();

        return new Thread();
    }

    public void invokeHelpers(int length, int remaining, String strategy, boolean firstPacket, String lastError, float failureRate) {
        // logDateFormat runs first, so its debug line is written before the thread is created.
        logDateFormat(false, 6986, 3545L, 4931, 3.0231862F, 8096L);
        createThread(-4.3714137F, 8132L, 4.670424F, 5980, 3173L, -2.754080134836351, 4212);
    }

    public void invokeThreadFactory(double ratio, long id, String key, float score, float threshold, float padding) {
        Thread auxThread = createThread(-0.47536755F, 6954L, 0.25015998F, 3193, 900L, -1.6264355764876115, 8384);
    }

    /**
     * Writes one debug line whose text comes from decodeText and does not depend on the arguments.
     */
    public void logDateFormat(boolean flag, int code, long id, int tokens, float score, long timeout) {
        Date lastUpdate = new Date();
        DecimalFormat formatter = new DecimalFormat();
        Log.d(MediaHelper.decodeText("ToHXpOdSnci"), MediaHelper.decodeText("[xjmn"));
    }

    public void printStackAndList(double ratio, String key, boolean flag, float score, double threshold, String strA, String strB, int code, String extra) {
        Stack<String> messages = new Stack<>();
        StringBuilder builder;
        char[] chars;
        // The counter comes from the return value of pushAndAdvance, so the loop ends only once
        // that helper returns 10 or more. The six-character buffer is rebuilt on each pass before
        // the helper receives it.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, builder, i, messages, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Decode each character by rotating it within the printable ASCII range
            for (int j = 0; j < 6; j++) {
                int ch = "Uvtkpi".charAt(j);
                if (ch <= 127 && ch >= 33) {
                    // Characters in 33..127 pass through offsetModulo with -2; a negative result
                    // is raised by 94 and then 33 is added back.
                    int shifted = ImageCaptureHelper.offsetModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[j] = (char) ch;
            }
        }

        // Popping until empty prints the elements last-in first-out and leaves the stack empty, so
        // draining it again would print nothing.
        while (!messages.isEmpty()) {
            // read top element
            System.out.println(messages.pop());
        }

        ArrayList<String> messages2 = new ArrayList<>();
        StringBuilder builder2;
        char[] chars2;
        // The second pass collects into an ArrayList through collectAndAdvance, and its elements
        // print in insertion order, unlike the stack above.
        for (int i = 0; i < 10; i = HashCombiner.collectAndAdvance(chars2, builder2, i, messages2, i, 1)) {
            builder2 = new StringBuilder();
            chars2 = new char[6];
            for (int j = 0; j < 6; j++) {
                int ch = "Uvtkpi".charAt(j);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.offsetModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars2[j] = (char) ch;
            }
        }

        for (final String element : messages2) {
            System.out.println(element);
        }

    }

    public void allocateTable(float ratio, String key, long id, int code, long timeout, int attempts, long retry, boolean headers) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Map<String, String> payloadMap = new Hashtable<>();
    }

    public void printCollectedStrings(boolean flag, boolean headers) {
        Map<String, String> payloadMap = new Hashtable<>();
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // Logs first, then creates a thread, then prints the collected list, so the log line comes
        // before any stdout output from this method.
        Log.d(MediaHelper.decodeText("fdWiPw"), MediaHelper.decodeText("kxydoSJrwRGIOP"));

        // The returned thread is held only in this local variable.
        Thread auxThread = createThread(-1.7393199F, 9253L, 5.100827F, 1606, 4220L, 0.3209620134755824, 8792);

        ArrayList<String> list = new ArrayList<>();
        StringBuilder builder;
        char[] chars;
        // Same loop as in printStackAndList's second pass: the helper's return value drives the
        // counter and fills list.
        for (int i = 0; i < 10; i = HashCombiner.collectAndAdvance(chars, builder, i, list, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Decode each character by rotating it within the printable ASCII range
            for (int j = 0; j < 6; j++) {
                int ch = "Uvtkpi".charAt(j);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.offsetModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[j] = (char) ch;
            }
        }

        for (final String element : list) {
            System.out.println(element);
        }

        for (int i = 0; i < 78; i++) {
        }

    }

    /**
     * Prints the collected list, then the odd sums 1, 4, 9, 16, 25, then the odd entries of a
     * five-element array.
     */
    public void printOddAndCollected(double ratio, long id, boolean flag, double threshold, long timeout, boolean headers) {
        JarException exception = new JarException();
        Manifest manifest = new Manifest();
        Manifest manifest1 = new Manifest();
        Map<String, String> payloadMap = new HashMap<>();

        ArrayList<String> list = new ArrayList<>();
        StringBuilder builder;
        char[] chars;
        for (int i = 0; i < 10; i = HashCombiner.collectAndAdvance(chars, builder, i, list, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Decode each character by rotating it within the printable ASCII range
            for (int j = 0; j < 6; j++) {
                int ch = "Uvtkpi".charAt(j);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.offsetModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[j] = (char) ch;
            }
        }

        for (final String element : list) {
            System.out.println(element);
        }

        // sum of odd numbers
        int sum6 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum6 += i;
                System.out.println(sum6);
            }
        }

        // Only the odd entries are printed, giving 1, 3 and 5 on separate lines.
        int[] number = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (number[i] % 2 != 0) {
                System.out.println(number[i]);
            }
        }

    }

    /**
     * Prints the running sums of the odd numbers 1 to 9: 1, 4, 9, 16, 25.
     */
    public void printOddSumsWithManifest(String tag, boolean flag, long id, String strA, double ratio, int code, boolean headers) {
        Map<String, String> payloadMap = new HashMap<>();
        Manifest manifest = new Manifest();

        // sum of odd numbers
        int sum6 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum6 += i;
                System.out.println(sum6);
            }
        }

    }

    /**
     * Writes two debug lines with fixed decoded text, one before and one after the two counting
     * loops.
     */
    public void runLoopsAndLog(double ratio, double secondary, double threshold, boolean flag, int code, double padding, String timestamp) {
        Map<String, String> payloadMap = new HashMap<>();
        JarException exception = new JarException();

        Log.d(MediaHelper.decodeText("FhZmzsXJLjazqrP"), MediaHelper.decodeText("[O[ZvyWpOKd"));

        for (int i = 0; i < 66; i++) {
        }

        for (int i = 0; i < 12; i++) {
        }

        Log.d(MediaHelper.decodeText("|wZuuSi"), MediaHelper.decodeText("IYWNJ"));

    }
}
