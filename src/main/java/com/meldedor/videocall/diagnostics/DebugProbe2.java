/*
 * Collects console and logcat probes. Several methods print a 3 by 4 multiplication grid to
 * System.out. Others fill a Stack through HelperFunctions.pushAndAdvance and print it. Others
 * write one of three Log.d pairs, chosen by whether the wall clock moved between two reads.
 * Printed characters come from string constants passed through a shift that only touches codes 33
 * to 127, so a space passes through as a space. The methods share no fields, and the only call
 * between them is printMultiplicationGrid ending with spinDelay.
 */
package com.meldedor.videocall.diagnostics;

import app.util.Logger;
import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class DebugProbe2 {

    /**
     * Fills a 3 by 4 grid where each cell is (row + 1) * (col + 1), so the last cell is 3 * 4 =
     * 12. Each cell's text goes with a one-character spacer to ImageCaptureHelper.printChars on
     * System.out, and a println closes each row of four cells. It then calls spinDelay with fixed
     * arguments.
     */
    public void printMultiplicationGrid(String rowLabel, boolean useTabs, String separator, boolean addNewline, boolean padWithZero) {
        new Hashtable();
        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(grid[row][col]);
                char[] spacer = new char[1];
                // The spacer source is a space, code 32, which is below the lower bound of 33 in
                // the shift test, so the branch is skipped and the spacer stays a space.
                int code = " ".charAt(0);
                // Shift printable characters within the 94-character range
                if (code <= 127 && code >= 33) {
                    // wrapOffset is passed the code, the offset -33, a shift of 2 and the range
                    // size 94.
                    int shifted = HelperFunctions.wrapOffset(code, -33, 2, 94);
                    // A negative result is raised by 94 before 33 is added back, so any result
                    // from -94 to 93 lands on a code from 33 to 126.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                spacer[0] = (char) code;
                ImageCaptureHelper.printChars(spacer, builder, out);
            }
            // Ends the grid row after its four cells.
            System.out.println();
        }
        // Runs only after all three rows are printed; spinDelay's behaviour does not depend on any
        // of these arguments.
        this.spinDelay(true, 4672L, 3316L, 5799L, MediaHelper.decodeText("j|LNXi{{sz"), MediaHelper.decodeText("HvDgPL"), MediaHelper.decodeText("|U"), 302);
    }

    /**
     * Only constructs a Hashtable, a SimpleDateFormat and a DecimalFormat; nothing is returned or
     * stored.
     */
    public void initFormatters(float scale, long timestamp, int count, double ratio) {
        new Hashtable();
        new SimpleDateFormat();
        new DecimalFormat();
    }

    /**
     * Prints the same 3 by 4 product grid as printMultiplicationGrid, but fills the spacer inside
     * a loop; with a space as input the spacer is again a space.
     */
    public void printGrid(boolean enabled, long timestamp, boolean visible, boolean active, String label, boolean verbose, double ratio, boolean ready, boolean cached) {
        new SimpleDateFormat();
        new ArrayList();
        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(grid[row][col]);
                char[] spacer = new char[1];
                // Runs exactly once, for index 0, because both the spacer array and its source
                // string hold one character.
                for (int index = 0; index < 1; index++) {
                    int code = " ".charAt(index);
                    // Shift printable characters within the 94-character range
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.wrapOffset(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    spacer[index] = (char) code;
                }
                ImageCaptureHelper.printChars(spacer, builder, out);
            }
            System.out.println();
        }
    }

    /**
     * Saves the time, then compares fresh clock reads against it: an earlier read picks the first
     * log pair, an equal read the second, and a later read the third. It then builds a
     * 15-character string and passes it to an Exception constructor before returning.
     */
    public void checkTimeAndFail(boolean enabled, long startTime, long endTime, String label, double ratio, long timeout, int count, String message) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decodeText("HpTXHnQ\\i"), MediaHelper.decodeText("tEJo["));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decodeText("JJaSTjw|U"), MediaHelper.decodeText("SVx"));
        } else {
            Log.d(MediaHelper.decodeText("WOW"), MediaHelper.decodeText("U\\gynLSVwvc"));
        }

        try {
            char[] chars = new char[15];
            for (int index = 0; index < 15; index++) {
                // Characters are read by position, so the array size and loop bound must equal the
                // constant's length or charAt throws StringIndexOutOfBoundsException.
                int code = "tensG{cXMznVMQY".charAt(index);
                // Shift printable characters within the 94-character range
                if (code <= 127 && code >= 33) {
                    // Uses ImageCaptureHelper.wrapOffset with a shift of -2, not the
                    // HelperFunctions call with 2 used for grid spacers.
                    int shifted = ImageCaptureHelper.wrapOffset(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            String text = new String(chars);
            new Exception(text);
            return;
        } catch (Exception e) {
            // Any exception from the helper calls or the constructor in the try is rethrown inside
            // a RuntimeException, so callers only see unchecked failures.
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills a Stack over the loop turns, then prints it top first, so entries come out in the
     * reverse of their push order.
     */
    public void printStackEntries(boolean enabled, int count, boolean verbose, String label, float scale) {
        new JarException();
        Stack stack = new Stack();
        StringBuilder builder;
        char[] chars;

        // The counter comes from HelperFunctions.pushAndAdvance, given this turn's chars and
        // builder, the counter, the stack and a step of 1; the loop stops once the returned value
        // reaches 10. chars and builder are assigned in the body, which runs before this update.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // Each turn starts with a fresh six-character array and builder, so only the stack
            // carries anything between turns.
            chars = new char[6];
            for (int index = 0; index < 6; index++) {
                int code = "Uvtkpi".charAt(index);
                // Shift printable characters within the 94-character range
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.wrapOffset(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
        }

        // Pops until empty; the String cast throws ClassCastException if the helper pushed another
        // type.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

    }

    /**
     * Writes one Log.d entry whose tag nests Logger.HashCombiner.concatStrings calls, with the
     * inner result as the outer call's middle argument. It then prints the same product grid as
     * printMultiplicationGrid.
     */
    public void logAndPrintGrid(boolean enabled, float scale, int count, double ratio, double threshold) {
        new SimpleDateFormat();
        Log.d(Logger.HashCombiner.concatStrings("QvqeVsqEqerhSK", Logger.HashCombiner.concatStrings("oVihJDJaM", MediaHelper.decodeText("hwvKD"), "vLQKLN{CPXkw"), "yaxXUGOituVLPn"), MediaHelper.decodeText("iujdUZZds"));
        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(grid[row][col]);
                char[] spacer = new char[1];
                int code = " ".charAt(0);
                // Shift printable characters within the 94-character range
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.wrapOffset(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                spacer[0] = (char) code;
                ImageCaptureHelper.printChars(spacer, builder, out);
            }
            System.out.println();
        }
    }

    public void createHelpers(float scale, long timestamp, double ratio, int count, float width, float height, double threshold, int limit, double factor) {
        new SimpleDateFormat();
        new Date();
        new DecimalFormat();
        new Manifest();
    }

    /**
     * Wraps the stack fill and print of printStackEntries between two clock checks. Each check
     * picks one of three Log.d pairs by comparing fresh reads with a saved time.
     */
    public void logAndPrintStack(String label, boolean enabled, double ratio, boolean verbose) {
        new HashMap();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decodeText("XYosTefydE"), MediaHelper.decodeText("exuX"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decodeText("LsT{O"), MediaHelper.decodeText("OiSPUaxaoxHNcx"));
        } else {
            Log.d(MediaHelper.decodeText("kuYNkzJ{qg"), MediaHelper.decodeText("hRlKmMmSIag"));
        }

        Stack stack = new Stack();
        StringBuilder builder;
        char[] chars;

        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int index = 0; index < 6; index++) {
                int code = "Uvtkpi".charAt(index);
                // Shift printable characters within the 94-character range
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.wrapOffset(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
        }

        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        // Saves the time again, so the second check measures from here and not from before the
        // stack was printed.
        now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decodeText("zJEprxMZorH"), MediaHelper.decodeText("ZFa[CTH[ofdE"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decodeText("vLZ|WqRN"), MediaHelper.decodeText("eGelPeQ"));
        } else {
            Log.d(MediaHelper.decodeText("ZkqDIM"), MediaHelper.decodeText("I{nxC"));
        }

    }

    /**
     * After constructing a DecimalFormat and nine ArrayList objects, runs the three-way clock
     * comparison, which writes exactly one Log.d pair.
     */
    public void logTimeDelta(float scale, boolean enabled, double ratio, long timestamp, String label) {
        new DecimalFormat();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decodeText("dXCav"), MediaHelper.decodeText("|GxUcycEy|D|"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decodeText("mV{XmZYh"), MediaHelper.decodeText("JwnCO[JE"));
        } else {
            Log.d(MediaHelper.decodeText("L|gVYwgRuuWjInw"), MediaHelper.decodeText("kiyNpGv[HNz"));
        }

    }

    /**
     * The Exception built in the try is not thrown, so the catch runs only if decodeText or the
     * constructor fails; otherwise control reaches the Log.d call.
     */
    public void throwAndLog(boolean enabled, String label, int count, boolean verbose) {
        try {
            new Exception(MediaHelper.decodeText("Q|[\\Kuj\\YEZF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(MediaHelper.decodeText("oiFqsaWQF"), MediaHelper.decodeText("gsRKIXSfzacQnP"));
    }

    /**
     * Loops 55 times with an empty body and reads none of its parameters.
     */
    public void spinDelay(boolean enabled, long delay, long interval, long timeout, String tag, String label, String message, int count) {
        for (int i = 0; i < 55; i++) {
        }

    }
}
