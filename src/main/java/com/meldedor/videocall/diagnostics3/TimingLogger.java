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
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

/**
 * Holds no fields. Every method works only on its own locals, so calls on one instance share no
 * state and need no ordering.
 */
public class TimingLogger {

    /**
     * The returned formatter uses the default pattern and locale whatever arguments are passed.
     */
    public SimpleDateFormat createDateFormat(String pattern, long stamp, double ratio, boolean flag, boolean other, float scale) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        return new SimpleDateFormat();
    }

    public void initBuffers(long startTime, double ratio, boolean flag, String label, long span, boolean other, long first, long second) {
        List<String> temp = new ArrayList<>();
        List<Long> counterList = new ArrayList<>();

        JarException exception = new JarException();
        exception = new JarException();
        exception = new JarException();
        exception = new JarException();
        exception = new JarException();
        exception = new JarException();
        exception = new JarException();

        List<Object> timingLogList = new ArrayList<>();
        for (int i = 0; i < 75; i++) {

        }
    }

    public void initTables(String label, float scale) {
        Map<String, String> keyValueTable = new Hashtable<>();
        Map<String, Long> timestampTable = new Hashtable<>();
        Map<String, Integer> indexTable = new Hashtable<>();
        List<String> orderedKeysList = new ArrayList<>();
    }

    public String emptyString(int code, boolean flag, long start, long end, boolean other) {
        return new String();
    }

    public void initFormatter(int code, float scale, int limit, float weight, long token, long span, double ratio, String label) {
        DecimalFormat formatter = new DecimalFormat();
    }

    public StringBuilder createTimingBuilder() {
        List<String> logLines = new ArrayList<>();
        DecimalFormat formatter = new DecimalFormat();

        int sum = 0;
        // Only the odd values 1, 3, 5, 7 and 9 are added. The running totals printed are 1, 4, 9,
        // 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Rotate printable ASCII characters back into the 33..126 range
        char[] decoded = new char[2];
        for (int i = 0; i < decoded.length; i++) {
            char originalChar = "zy".charAt(i);
            // Only codes 33 to 127 go through the rotation. Anything else, such as a space (32) or
            // a non-ASCII character, is copied through unchanged.
            if (originalChar <= 127 && originalChar >= 33) {
                int shifted = HelperFunctions.shiftModulo(originalChar, -33, 2, 94);
                // A single +94 moves a negative helper result up by one period, into 0..93, so
                // adding 33 below gives a code in the printable band.
                if (shifted < 0) {
                    shifted += 94;
                }
                decoded[i] = (char) (shifted + 33);
            } else {
                decoded[i] = originalChar;
            }
        }
        String text1 = new String(decoded);
        // The two-character text built above is passed as the label. The remaining arguments are
        // fixed.
        logDecodedMessage(3487, 3.8627105531185713, text1, 1.8947515f, true, 2046L, 0);

        return new StringBuilder();
    }

    public void logDecodedMessage(int code, double ratio, String label, float scale, boolean flag, long token, double extra) {
        DecimalFormat formatter = new DecimalFormat();
        Manifest manifest = new Manifest();
        try {
            char[] textChars = new char[6];
            for (int i = 0; i < textChars.length; i++) {
                char originalChar = "qvFDtG".charAt(i);
                // Same range check as the rotation above: codes outside 33..127 keep their
                // original value.
                if (originalChar <= 127 && originalChar >= 33) {
                    int remainder = ImageCaptureHelper.sumModulo(originalChar, -33, -2, 94);
                    // A negative helper result is wrapped up by 94 before 33 is added back,
                    // keeping the code in 33..126.
                    if (remainder < 0) {
                        remainder += 94;
                    }
                    textChars[i] = (char) (remainder + 33);
                } else {
                    textChars[i] = originalChar;
                }
            }
            String text = new String(textChars);
            Exception exception = new Exception(text);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        for (int i = 0; i < 68; i++) {

        }
        // Both the tag and the message come from MediaHelper.decodeText each time this line runs.
        Log.d(MediaHelper.decodeText("nxji"), MediaHelper.decodeText("|EzaxcONhxsy"));
    }

    private StringBuilder buildTimingString(int count, double ratio, float scale, long token, int limit, float weight, float offset, float bias) {
        Date date = new Date();
        Map<String, String> metaMap = new HashMap<>();
        printDecodedList(3114, MediaHelper.decodeText("wIf"), -2.328437073878696, -3.3368707f, false, -6.792449f, 4093, 1.9402298f, MediaHelper.decodeText("oZG"));
        long startTime = System.currentTimeMillis();
        // The clock is read again in each condition, so the branches compare fresh readings
        // against startTime. Which message is logged depends on whether the clock moved backwards,
        // stayed or advanced between reads.
        if (System.currentTimeMillis() < startTime) {
            Log.d(MediaHelper.decodeText("{EG[yLEdukYzsN"), MediaHelper.decodeText("XQPKazqlHZcrZ"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(MediaHelper.decodeText("Mo{xLkaXiH|e"), MediaHelper.decodeText("r|d{"));
        } else {
            Log.d(MediaHelper.decodeText("ZVQo"), MediaHelper.decodeText("{DV"));
        }

        StringBuilder builder = new StringBuilder();
        return builder;
    }

    private void printDecodedList(int code, String label, double ratio, float scale, boolean flag, float weight, int limit, float offset, String suffix) {
        Map<String, String> map1 = new HashMap<>();
        for (int i = 0; i < 12; i++) {

        }

        ArrayList<String> items = new ArrayList<>();
        StringBuilder sequence;
        char[] scrambled;
        // The update clause reads scrambled and sequence, so both are declared outside the loop.
        // The body assigns them before the first update runs. How far index moves each pass is
        // whatever HashCombiner.addEntry returns; the loop ends once that reaches 10.
        for (int index = 0; index < 10; index = HashCombiner.addEntry(scrambled, sequence, index, items, index, 1)) {
            sequence = new StringBuilder();
            scrambled = new char[6];

            for (int i = 0; i < scrambled.length; i++) {
                char originalChar = "Uvtkpi".charAt(i);
                if (originalChar <= 127 && originalChar >= 33) {
                    int shiftAmount = -33;
                    int remainder = ImageCaptureHelper.sumModulo(originalChar, shiftAmount, -2, 94);
                    if (remainder < 0) {
                        remainder += 94;
                    }
                    scrambled[i] = (char) (remainder + 33);
                } else {
                    scrambled[i] = originalChar;
                }
            }
        }

        // Prints whatever addEntry placed in items, in list order.
        for (String item : items) {
            System.out.println(item);
        }
    }

    public void printDecodedItems(String label, boolean flag, boolean other) {
        JarException exception = new JarException();

        SimpleDateFormat formatter = new SimpleDateFormat();

        ArrayList<String> entries = new ArrayList<>();
        StringBuilder entry;
        char[] codeArray;
        // As in printDecodedList, i advances only by the value HashCombiner.addEntry returns.
        // entry and codeArray sit outside the loop because the update clause uses them.
        for (int i = 0; i < 10; i = HashCombiner.addEntry(codeArray, entry, i, entries, i, 1)) {
            entry = new StringBuilder();
            codeArray = new char[6];

            for (int j = 0; j < codeArray.length; j++) {
                char currentChar = "Uvtkpi".charAt(j);
                if (currentChar <= 127 && currentChar >= 33) {
                    int offset = -33;
                    int adjusted = ImageCaptureHelper.sumModulo(currentChar, offset, -2, 94);
                    if (adjusted < 0) {
                        adjusted += 94;
                    }
                    codeArray[j] = (char) (adjusted + 33);
                } else {
                    codeArray[j] = currentChar;
                }
            }
        }

        for (String item : entries) {
            System.out.println(item);
        }

        try {
            char[] keyChars = new char[4];
            for (int i = 0; i < keyChars.length; i++) {
                char currentChar = "sCO|".charAt(i);
                if (currentChar <= 127 && currentChar >= 33) {
                    int adjusted = ImageCaptureHelper.sumModulo(currentChar, -33, -2, 94);
                    if (adjusted < 0) {
                        adjusted += 94;
                    }
                    keyChars[i] = (char) (adjusted + 33);
                } else {
                    keyChars[i] = currentChar;
                }
            }
            String key = new String(keyChars);
            Exception dynamicException = new Exception(key);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printDecodedEntries(int code, float scale, float weight, int limit, int count, boolean flag, int step, double ratio, int extra) {
        Stack<String> stack1 = new Stack<>();
        StringBuilder builder;
        char[] scrambledArray;
        // Here the entries go onto a Stack through HelperFunctions.pushEntry, and i advances by
        // its return value.
        for (int i = 0; i < 10; i = HelperFunctions.pushEntry(scrambledArray, builder, i, stack1, i, 1)) {
            builder = new StringBuilder();
            scrambledArray = new char[6];

            for (int j = 0; j < scrambledArray.length; j++) {
                char currentChar = "Uvtkpi".charAt(j);
                if (currentChar <= 127 && currentChar >= 33) {
                    int adjustment = -33;
                    int adjusted = ImageCaptureHelper.sumModulo(currentChar, adjustment, -2, 94);
                    if (adjusted < 0) {
                        adjusted += 94;
                    }
                    scrambledArray[j] = (char) (adjusted + 33);
                } else {
                    scrambledArray[j] = currentChar;
                }
            }
        }

        // Popping prints the entries in reverse insertion order and leaves stack1 empty.
        while (!stack1.isEmpty()) {
            System.out.println(stack1.pop());
        }

        ArrayList<String> tempList = new ArrayList<>();
        StringBuilder sb;
        char[] tempArray;
        // A second pass of the same rotation. This one collects into a list, so its output comes
        // out in insertion order, not reversed.
        for (int i = 0; i < 10; i = HashCombiner.addEntry(tempArray, sb, i, tempList, i, 1)) {
            sb = new StringBuilder();
            tempArray = new char[6];

            for (int j = 0; j < tempArray.length; j++) {
                char originalChar = "Uvtkpi".charAt(j);
                if (originalChar <= 127 && originalChar >= 33) {
                    int shift = -33;
                    int transformed = ImageCaptureHelper.sumModulo(originalChar, shift, -2, 94);
                    if (transformed < 0) {
                        transformed += 94;
                    }
                    tempArray[j] = (char) (transformed + 33);
                } else {
                    tempArray[j] = originalChar;
                }
            }
        }

        for (String item : tempList) {
            System.out.println(item);
        }
    }

}
