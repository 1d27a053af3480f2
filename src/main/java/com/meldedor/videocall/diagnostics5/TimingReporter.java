/*
 * Logs which of three clock cases holds between readings of System.currentTimeMillis, prints
 * running sums over 1 to 10, and fills a map, a stack and a list through helper-driven loops
 * before printing them. runTimingProbe prints its odd sums, rebuilds a three-character text, and
 * passes it to logTimeAndSumOdds, which ends by calling sumUntilLimit. One probe therefore prints
 * the odd sums twice, then 6, and writes three debug log lines. There are no fields; each method's
 * collections are local.
 */
package com.meldedor.videocall.diagnostics5;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class TimingReporter {
    /**
     * Logs one clock case, prints the running odd sums, logs a fixed line, then hands off to
     * sumUntilLimit with fixed arguments.
     */
    private void logTimeAndSumOdds(double first, float ratio, double second, long count, String text) {
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap map = new HashMap();
        HashMap otherMap = new HashMap();
        long startTime = System.currentTimeMillis();
        // Each comparison reads the clock again; this first branch is taken only if the clock
        // moved backwards since startTime was read.
        if (System.currentTimeMillis() < startTime) {
            Log.d(MediaHelper.decode("cJ"), MediaHelper.decode("re[{magL"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(MediaHelper.decode("zySeh\\LYMU"), MediaHelper.decode("vnkDgoumIt[f"));
        } else {
            Log.d(MediaHelper.decode("TJRe"), MediaHelper.decode("KUFCUoaOeMaJ\\H"));
        }

        int sum = 0;

        int number;
        for(number = 1; number <= 10; ++number) {
            // Only odd numbers are added, and the total is printed after each one: 1, 4, 9, 16,
            // 25.
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        Log.d(MediaHelper.decode("qtY"), MediaHelper.decode("GcZnwHaES\\[q"));
        // Its log line and printed 6 follow this method's own two log calls.
        this.sumUntilLimit(0.8386495F, 9960, 6424);
    }

    public void runTimingProbe(String text, boolean enabled) {
        int sum = 0;

        int number;
        for(number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        char[] chars = new char[3];
        // Rotate printable ASCII characters back into place
        for (int index = 0; index < 3; index++) {
            int code = "VHr".charAt(index);
            if (code <= 127 && code >= 33) {
                // Uses the same rotation as the other literals in this class: shiftModulo with -2,
                // a wrap by 94 when negative, then a shift back up by 33.
                int shifted = ImageCaptureHelper.shiftModulo(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }

        // The rebuilt text is the only argument produced by this method's work; the numeric
        // arguments are fixed literals.
        this.logTimeAndSumOdds(-3.712171722441612, -7.0741496F, 0.5755866508589876, 3790L, new String(chars));
    }

    /**
     * Writes exactly one debug line, chosen by the same three-way clock comparison used elsewhere
     * in this class.
     */
    public void logClockCheck(boolean first, boolean second, boolean third, int count, double value, String text) {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(MediaHelper.decode("Pxr"), MediaHelper.decode("oJEXZIqjdml"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(MediaHelper.decode("l["), MediaHelper.decode("GaO[\\Z\\Q|qqfu["));
        } else {
            Log.d(MediaHelper.decode("FHJMRwjYhSuF"), MediaHelper.decode("FpjnSSH|VTO{cY"));
        }

    }

    /**
     * Fills and prints a HashMap, a Stack and an ArrayList in turn, each through a loop whose next
     * index comes from a helper call, then returns a new Properties with no entries.
     */
    public Properties printCollections(double first, long count, int size, String text, double second) {
        ArrayList unusedList = new ArrayList();
        Hashtable table = new Hashtable();
        HashMap map = new HashMap();
        StringBuilder builder;
        char[] chars;

        int index;
        // index is declared outside the loop so the next two loops can reset and reuse it; each
        // starts at 0 and ends once the helper's returned value is 10 or more.
        for(index = 0; index < 10; index = ImageCaptureHelper.putAndSum(index, map, HelperFunctions.joinChars(chars, builder, index), index, 1)) {
            builder = new StringBuilder();
            chars = new char[3];
            // Rotate printable ASCII characters back into place
            for (int position = 0; position < 3; position++) {
                int code = "Mg{".charAt(position);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
        }

        Iterator entryIterator = map.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Object entry = entryIterator.next();
            System.out.println(entry);
        }

        Stack stack = new Stack();
        StringBuilder stackBuilder;
        char[] stackChars;

        for(index = 0; index < 10; index = HelperFunctions.pushAndAdvance(stackChars, stackBuilder, index, stack, index, 1)) {
            stackBuilder = new StringBuilder();
            stackChars = new char[6];
            for (int position = 0; position < 6; position++) {
                int code = "Uvtkpi".charAt(position);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                stackChars[position] = (char) code;
            }
        }

        // Popping until empty prints the stack's items last pushed first and leaves it empty.
        while(!stack.isEmpty()) {
            String item = (String)stack.pop();
            System.out.println(item);
        }

        ArrayList list = new ArrayList();
        StringBuilder listBuilder;
        char[] listChars;

        for(index = 0; index < 10; index = textassembler.HashCombiner.appendChars(listChars, listBuilder, index, list, index, 1)) {
            listBuilder = new StringBuilder();
            listChars = new char[6];
            for (int position = 0; position < 6; position++) {
                int code = "Uvtkpi".charAt(position);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                listChars[position] = (char) code;
            }
        }

        Iterator listIterator = list.iterator();

        while(listIterator.hasNext()) {
            String item = (String)listIterator.next();
            System.out.println(item);
        }

        // Returned with no entries; nothing gathered above is stored in it.
        Properties properties = new Properties();
        return properties;
    }

    /**
     * A 34-pass loop with an empty body runs first, then one of three debug lines is written
     * depending on the clock comparison.
     */
    public void logClockDrift(int first, boolean enabled, int second, double value, String text, boolean verbose, boolean strict) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable table = new Hashtable();

        for(int index = 0; index < 34; ++index) {
        }

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(MediaHelper.decode("Pz"), MediaHelper.decode("fvFXMw["));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(MediaHelper.decode("QUxGiS"), MediaHelper.decode("Nzkyi\\IqGQQKN"));
        } else {
            Log.d(MediaHelper.decode("wSSG"), MediaHelper.decode("qv[zFgyeJrMNnfj"));
        }

    }

    /**
     * Has no body, so any call returns at once with no effect.
     */
    public void placeholderConfigure(float first, String firstText, int count, float second, String secondText, boolean enabled, boolean visible, boolean strict) {
    }

    public void sumUntilLimit(float ratio, int first, int second) {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(MediaHelper.decode("|I"), MediaHelper.decode("ln"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(MediaHelper.decode("pFhXYqrT"), MediaHelper.decode("pmzlj"));
        } else {
            Log.d(MediaHelper.decode("qFsWsz"), MediaHelper.decode("\\|O"));
        }

        int sum = 0;

        for(int number = 1; number <= 10; ++number) {
            sum += number;
            // Adding 1, 2 and 3 gives 1, 3 and 6; 6 is the first sum at or above 5, so the loop
            // breaks and 6 is printed.
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
    }

    public void drainStack() {
        Manifest manifest = new Manifest();
        Date date = new Date();
        Manifest otherManifest = new Manifest();
        Stack stack = new Stack();
        StringBuilder builder;
        char[] chars;

        int index;
        // pushAndAdvance runs after the body has filled chars and builder, and its returned value
        // is the next index, so the loop ends once that value is 10 or more.
        for(index = 0; index < 10; index = HelperFunctions.pushAndAdvance(chars, builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Rotate printable ASCII characters back into place
            for (int position = 0; position < 6; position++) {
                int code = "Uvtkpi".charAt(position);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
        }

        // Prints the stack's items last pushed first, leaving the stack empty.
        while(!stack.isEmpty()) {
            String item = (String)stack.pop();
            System.out.println(item);
        }

    }

    public void printListItems(long first, String text, long second, double value) {
        ArrayList unusedList = new ArrayList();
        Date date = new Date();
        ArrayList list = new ArrayList();
        StringBuilder builder;
        char[] chars;

        int index;
        // Same list-filling loop as the third stage of printCollections; the list is then printed
        // in list order.
        for(index = 0; index < 10; index = textassembler.HashCombiner.appendChars(chars, builder, index, list, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Rotate printable ASCII characters back into place
            for (int position = 0; position < 6; position++) {
                int code = "Uvtkpi".charAt(position);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            String item = (String)iterator.next();
            System.out.println(item);
        }

    }

    /**
     * Creates a default date formatter and number formatter as locals only, so the call leaves no
     * state behind.
     */
    public void initDateFormats(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    private void initJarException() {
        // Builds a JarException with no message and keeps it only in a local.
        JarException jarException = new JarException();
    }
}
