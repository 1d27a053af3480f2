/*
 * Builds small data sets and prints them to standard output, or writes fixed messages to logcat.
 * The data sets are a multiplication grid, odd-number running sums, and a list, a stack and a map
 * filled from rotated literal characters. The class has no fields, so calls share no state and can
 * run in any order. Character rotation is repeated inline: helper classes do the shift, and only
 * the wrap back into 33..126 happens here. runOddSumProbe is the only method that calls another
 * method of this class.
 */
package com.meldedor.videocall.diagnostics3;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class DebugProbe {

    /**
     * Fills a 3x4 grid with (r+1)*(c+1), so the third row reads 3 6 9 12. After each cell it hands
     * the value and a one-character separator to ImageCaptureHelper.printChars with System.out,
     * then ends each row with a newline.
     */
    private void printMatrix(long seed, String label, double ratio, float weight, boolean enabled, String suffix) {
        String caption = HashCombiner.combine("KrFJ", MediaHelper.decodeText("zLqH"), "ooDJgQSE");
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(grid[r][c]);
                char[] separator = new char[1];
                // The source character is a space, code 32, which is below 33, so the rotation
                // branch is skipped and the separator stays a space.
                int code = " ".charAt(0);
                // rotate printable ASCII characters within the 33..126 range
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.shiftWrap(code, -33, 2, 94);
                    // A negative shift is lifted by one period of 94 so that adding 33 lands back
                    // in 33..126; a shifted value of -1 becomes 93 and then code 126.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                separator[0] = (char) code;
                ImageCaptureHelper.printChars(separator, sb, printStream);
            }
            System.out.println();
        }
    }

    /**
     * Reads the clock once, then compares later readings to it. A reading below start (clock moved
     * backwards), equal to it (same millisecond) or above it picks one of three debug messages.
     * Each branch takes a fresh reading, so the else-if can see a different time than the first
     * test.
     */
    public void logClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(MediaHelper.decodeText("FZ"), MediaHelper.decodeText("p{V|gZQEiJLmaO\\"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(MediaHelper.decodeText("|CUo|qCip\\iooE"), MediaHelper.decodeText("jHhdvDwO"));
        } else {
            Log.d(MediaHelper.decodeText("QnaQE\\"), MediaHelper.decodeText("CGPe|zQpVl"));
        }
    }

    public void initTables(boolean enabled, double ratio, String label, int size) {
        DecimalFormat df = new DecimalFormat();
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Hashtable hashtable3 = new Hashtable();
        Hashtable hashtable4 = new Hashtable();
        Hashtable hashtable5 = new Hashtable();
    }

    public void throwDiagnosticError(float weight, boolean enabled, int size, long seed, int limit) {
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        HashMap hashMap3 = new HashMap();
        Date date = new Date();
        Log.d(MediaHelper.decodeText("TKoxCFGJlGaCzpi"), MediaHelper.decodeText("\\DveHJ"));
        // The try body only builds an Exception. Anything thrown while building it, including by
        // decodeText, is rethrown wrapped in an unchecked RuntimeException, so the method needs no
        // throws clause.
        try {
            Exception ex = new Exception(MediaHelper.decodeText("[jWRlIlTIs|p"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printCollectedList(long seed, int size) {
        ArrayList list = new ArrayList();
        StringBuilder sb;
        char[] chars;
        // The counter advances only through the value HashCombiner.addEntry returns, and the loop
        // ends once that value reaches 10. The body rebuilds sb and the six-character array on
        // every pass before the update clause hands them over.
        for (int n = 0; n < 10; n = HashCombiner.addEntry(chars, sb, n, list, n, 1)) {
            sb = new StringBuilder();
            chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                // rotate printable ASCII characters within the 33..126 range
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The cast requires every element addEntry put in the list to be a String; any other
            // type throws ClassCastException here.
            System.out.println((String) it.next());
        }
    }

    public void printStackEntries(String label, double ratio, int size, long seed, long limit, String token, String region) {
        for (int i = 0; i < 48; i++) {
        }
        Stack<String> stack = new Stack<>();
        StringBuilder sb;
        char[] chars;
        // As in printCollectedList, the counter comes from HelperFunctions.pushEntry's return
        // value, which also receives the stack and the freshly rotated characters.
        for (int i = 0; i < 10; i = HelperFunctions.pushEntry(chars, sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                // rotate printable ASCII characters within the 33..126 range
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }
        // Popping until empty prints entries in reverse push order and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void printOddSum(int size, float weight) {
        ArrayList<Integer> ints = new ArrayList<>();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        int sum = 0;
        int min = 1;
        int max = 10;
        // Walks 1..10 and adds only odd values. It prints the running total after each one: 1, 4,
        // 9, 16, 25. The size and weight parameters play no part, so the output is the same for
        // every call.
        while (min <= max) {
            if (min % 2 != 0) {
                sum += min;
                System.out.println(sum);
            }
            min++;
        }
        // Same three-way clock comparison as logClockOrder, with its own messages.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(MediaHelper.decodeText("wit"), MediaHelper.decodeText("xyZYawhCWqn"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(MediaHelper.decodeText("ecz[O"), MediaHelper.decodeText("ft"));
        } else {
            Log.d(MediaHelper.decodeText("UJqt"), MediaHelper.decodeText("lV{k"));
        }
    }

    public void runDiagnosticSequence(int size, int limit, long seed, int factor, float ratio) {
        DecimalFormat df = new DecimalFormat();
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Hashtable hashtable3 = new Hashtable();
        Hashtable hashtable4 = new Hashtable();
        Hashtable hashtable5 = new Hashtable();
        Hashtable hashtable6 = new Hashtable();
        Hashtable hashtable7 = new Hashtable();
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();
        ArrayList<Integer> arrayList3 = new ArrayList<>();
        ArrayList<Integer> arrayList4 = new ArrayList<>();
        ArrayList<String> arrayList5 = new ArrayList<>();
        ArrayList arrayList6 = new ArrayList();
        ArrayList arrayList7 = new ArrayList();
        ArrayList<String> arrayList8 = new ArrayList<>();
        // This message is logged before the stack is filled, and the one at the end only after
        // every entry has been popped and printed. Together they bracket the stack output in the
        // log.
        Log.d(MediaHelper.decodeText("wn|P"), MediaHelper.decodeText("eGjmZ|neKd"));
        for (int i = 0; i < 76; i++) {
        }
        Stack<String> stack = new Stack<>();
        StringBuilder sb;
        char[] chars;
        for (int i2 = 0; i2 < 10; i2 = HelperFunctions.pushEntry(chars, sb, i2, stack, i2, 1)) {
            sb = new StringBuilder();
            chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                // rotate printable ASCII characters within the 33..126 range
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Log.d(MediaHelper.decodeText("mYNsOKaY"), MediaHelper.decodeText("tYQ"));
    }

    public String dumpMapEntries(boolean enabled, double aReal, double bReal, double radius, float weight, float scale, int size) {
        Date date = new Date();
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        StringBuilder sb;
        char[] chars;
        // Each pass rotates a three-character literal into chars. Then HelperFunctions.buildKey
        // turns chars, sb and i into a key, and ImageCaptureHelper.putAndAdvance stores it in
        // hashMap and returns the next counter. The loop stops once that counter reaches 10.
        for (int i = 0; i < 10; i = ImageCaptureHelper.putAndAdvance(i, hashMap, HelperFunctions.buildKey(chars, sb, i), i, 1)) {
            sb = new StringBuilder();
            chars = new char[3];
            for (int k = 0; k < 3; k++) {
                int code = "Mg{".charAt(k);
                // rotate printable ASCII characters within the 33..126 range
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            // Each Map.Entry prints as key=value. HashMap does not define an iteration order, so
            // lines may not appear in insertion order.
            System.out.println(it.next());
        }
        // Callers always get a new empty string, whatever was printed.
        return new String();
    }

    public void runOddSumProbe(float weight, double aReal, double bReal, boolean enabled, long seed, String region) {
        DecimalFormat df = new DecimalFormat();
        Hashtable hashtable = new Hashtable();
        DecimalFormat format = new DecimalFormat();
        JarException jarException = new JarException();
        // The fixed arguments have no effect, because printOddSum ignores its parameters. This
        // prints the same five running sums and one clock-order message as a direct call.
        printOddSum(4014, 0.24088275F);
    }

    public void allocateDateMaps(long seed, boolean enabled, float weight, boolean flag2, double aReal, double bReal) {
        HashMap hashMap = new HashMap();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        HashMap hashMap2 = new HashMap();
    }
}
