/*
 * Mixes console output, logcat lines and exception wrapping in a class with no fields, so each
 * method runs independently of the others. printCollectedList fills a list through addEntry and
 * prints it in order. printGrid logs once and then prints the 3-by-4 product grid. logClockOrder
 * logs one of three lines depending on how successive clock reads compare. runExceptionProbe is
 * the one method that calls another member, and it passes fixed values to throwWrappedExceptions.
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
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class DebugTrace {

    public void printCollectedList(float threshold, long limit, long cap, int size, String region, int limit2, long dataFactor, long timeFactor) {
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        StringBuilder sb;
        char[] chars;
        // The update runs after the body, so addEntry gets the six rotated characters of the
        // current pass, and its return value is the next counter; the loop stops when that value
        // reaches 10.
        for (int i = 0; i < 10; i = HashCombiner.addEntry(chars, sb, i, arrayList, i, 1)) {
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
        // Prints in list order with a cast to String, so any element of another type would throw
        // ClassCastException.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void allocateArrayList(String region) {
        ArrayList<String> buffer = new ArrayList<>();
    }

    /**
     * Constructs local objects, then calls throwWrappedExceptions with constants that it does not
     * read. The only way this call fails is by passing on a RuntimeException from that method.
     */
    public void runExceptionProbe() {
        Date date = new Date();
        Manifest manifest = new Manifest();
        HashMap hashMap = new HashMap();
        DecimalFormat format = new DecimalFormat();
        throwWrappedExceptions(1.9962185398857877d, 4.339095213152106d, 0.3624543015373187d, 5093, 0.8615782302681161d, 6622);
    }

    /**
     * Logs one line before any output, then prints a table of one-based row times one-based
     * column, so the last row reads 3 6 9 12.
     */
    public void printGrid(long limit, int size, String region, double ratio, String namespace, String prefix) {
        DecimalFormat format = new DecimalFormat();
        HashMap hashMap = new HashMap();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Log.d(MediaHelper.decodeText("hY"), MediaHelper.decodeText("SksIh[Y"));
        int rows = 3;
        int cols = 4;
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, rows, cols);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(grid[r][c]);
                char[] separator = new char[1];
                // The source is a space, code 32, which is outside the 33..127 check, so it stays
                // a space and separates the values.
                int code = " ".charAt(0);
                // rotate printable ASCII characters within the 33..126 range
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.shiftWrap(code, -33, 2, 94);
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

    public void logLoopProbe(boolean namespace, float threshold) {
        JarException iae = new JarException();
        DecimalFormat format = new DecimalFormat();
        Date date = new Date();
        for (int i = 0; i < 79; i++) {
        }
        Log.d(MediaHelper.decodeText("rFJsPphnj"), MediaHelper.decodeText("mcJEk"));
    }

    /**
     * The four formatters are built before start is read, so their construction time does not
     * affect the comparison. Only a clock that steps backward reaches the first branch.
     */
    public void logClockOrder() {
        SimpleDateFormat clock = new SimpleDateFormat();
        SimpleDateFormat clock2 = new SimpleDateFormat();
        SimpleDateFormat clock3 = new SimpleDateFormat();
        SimpleDateFormat clock4 = new SimpleDateFormat();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(MediaHelper.decodeText("NtQ|lK"), MediaHelper.decodeText("x{\\v"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(MediaHelper.decodeText("WclqIyj"), MediaHelper.decodeText("kYGxvqE"));
        } else {
            Log.d(MediaHelper.decodeText("OyNpmHV"), MediaHelper.decodeText("zjq\\oecDkah"));
        }
    }

    /**
     * The two try blocks are independent, and each only creates an Exception from a decoded
     * message. If building the first message throws, the method stops with a wrapped
     * RuntimeException before the second block runs.
     */
    public void throwWrappedExceptions(double seed1, double seed2, double offset1, long span, double offset2, long span2) {
        try {
            Exception ex = new Exception(MediaHelper.decodeText("CnGyCK|glZHVlM"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception iex = new Exception(MediaHelper.decodeText("pzTTW"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Creates a default formatter, then logs one fixed pair of decoded strings. The arguments play
     * no part.
     */
    public void logDateFormat(long offset, String namespace) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Log.d(MediaHelper.decodeText("{FL|HeahEuf[q"), MediaHelper.decodeText("cYVpZ|F"));
    }

    public void emptyProbeBoolean(boolean namespace) {
    }

    public void emptyProbeIntFloat(int size, float threshold, boolean namespace) {
    }

    public void allocateArrayListWithArgs(double cap, int limit, String region, float threshold, double ratio) {
        ArrayList<String> list = new ArrayList<>();
    }
}
