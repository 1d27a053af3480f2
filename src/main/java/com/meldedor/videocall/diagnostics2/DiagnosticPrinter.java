package com.meldedor.videocall.diagnostics2;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

/**
 * Writes fixed diagnostic output to System.out and the Android debug log. No method reads its
 * parameters or any instance state, so calls do not depend on each other.
 */
public class DiagnosticPrinter {

    /**
     * Writes one debug log entry, then prints a 3-by-4 grid with one row per line.
     */
    private void logAndPrintGrid(int param) {
        new Date();
        new HashMap();
        Log.d(MediaHelper.decodeText("SpFPhgLXfS"), MediaHelper.decodeText("lMJg[|OzxRYian"));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                // Each cell is the product of the 1-based row and column numbers, so the last cell
                // is 3 * 4 = 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[i][j]);
                char[] chars = new char[1];
                // Shift printable ASCII characters within the 33..126 range
                int c = " ".charAt(0);
                if (c <= 127 && c >= 33) {
                    int shifted = HelperFunctions.shiftRemainder(c, -33, 2, 94);
                    // A negative remainder gets 94 added so that the shifted character does not
                    // fall below 33.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[0] = (char) c;
                ImageCaptureHelper.printChars(chars, builder, out);
            }
            // Ends the row after its four cells.
            System.out.println();
        }
    }

    public StringBuilder buildText(String param, double param1, float param2, double param4) {
        new SimpleDateFormat();
        new ArrayList();
        return new StringBuilder();
    }

    public void initFormatters(long param, double param2, double param4, long param6, long param8, boolean param10, int param11, double param12) {
        new DecimalFormat();
        new Hashtable();
        new DecimalFormat();
    }

    /**
     * Prints the same grid as logAndPrintGrid, then the running sums of the odd numbers 1 to 9,
     * and returns the time at the end of the call.
     */
    public Date printOddSumsAndGetDate(int param, float param1, double param2, long param3, double param5, double param7) {
        int sum = 0;
        for (int i = 0; i < 31; i++) {;}
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[i][j]);
                char[] chars = new char[1];
                // Shift printable ASCII characters within the 33..126 range
                for (int k = 0; k < 1; k++) {
                    int c = " ".charAt(k);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.shiftRemainder(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[k] = (char) c;
                }
                ImageCaptureHelper.printChars(chars, builder, out);
            }
            System.out.println();
        }
        // The running sum is printed after each odd k: 1, 4, 9, 16, 25.
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
        }
        return new Date();
    }

    /**
     * Logs one of three entries depending on how a fresh clock reading compares with the stored
     * one, then logs a fixed entry.
     */
    public void logTimeComparison(String param) {
        new JarException();
        new JarException();
        new Date();
        long timestamp  = System.currentTimeMillis();
        // Each condition reads the clock again. The first branch is taken only if the wall clock
        // is set back between reads, and the second only within the same millisecond.
        if (System.currentTimeMillis() < timestamp) {
            Log.d(MediaHelper.decodeText("phNRDh"),
                    MediaHelper.decodeText("LcUMFrGQ"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(MediaHelper.decodeText("cWIwS"),
                    MediaHelper.decodeText("THMc"));
        } else {
            Log.d(MediaHelper.decodeText("JyLzz"),
                    MediaHelper.decodeText("fDFGvcZe|nq[|"));
        }
        Log.d(MediaHelper.decodeText("ErOssdatTsny"),
                MediaHelper.decodeText("cC|VfrhRC"));
    }

    /**
     * checkTimeAndFail runs before the sums, so its log entry and any exception it raises come
     * first, and such an exception stops the printing.
     */
    public void logOddSumsAndTime(double param0, int param1, float param2, float param3, String param4, double param5, boolean param7, boolean param8, boolean param9) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        checkTimeAndFail(-6.3490314F,6065,8033L,2.9560075F,4.581188F);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        long timestamp  = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(MediaHelper.decodeText("trO"),
                    MediaHelper.decodeText("zrFkpZ{{k"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(MediaHelper.decodeText("FaYfM"),
                    MediaHelper.decodeText("Em{XQLTad[gcw"));
        } else {
            Log.d(MediaHelper.decodeText("fJGdjLkvzmM"),
                    MediaHelper.decodeText("xdCeoXsKVn"));
        }
    }

    public SimpleDateFormat createDateFormat(boolean param) {
        new Hashtable();
        return new SimpleDateFormat();
    }

    public void logManifestAndTime(boolean param0, double param1, boolean param2, double param3, double param5, long param6, int param8, boolean param9) {
        new Manifest();
        new Manifest();
        Log.d(MediaHelper.decodeText("Jgu"),
                MediaHelper.decodeText("vj|zPGoleKg"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        long timestamp  = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(MediaHelper.decodeText("Sd"),
                    MediaHelper.decodeText("gy|YczZq"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(MediaHelper.decodeText("yzn|MxYWMmaMVxm"),
                    MediaHelper.decodeText("iTZsQoRkTTf"));
        } else {
            Log.d(MediaHelper.decodeText("c{WmtM"),
                    MediaHelper.decodeText("TzmCF"));
        }
    }

    /**
     * The arguments are ignored, so the fixed values passed from logOddSumsAndTime have no effect.
     */
    public void checkTimeAndFail(float param0, int param1, long param2, float param4, float param5) {
        new Hashtable();
        new Manifest();
        long timestamp  = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(MediaHelper.decodeText("Q|N"),
                    MediaHelper.decodeText("IOVJxiftLfWzaNf"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(MediaHelper.decodeText("KOrXNWzi"),
                    MediaHelper.decodeText("PF"));
        } else {
            Log.d(MediaHelper.decodeText("kJKaUywSsaxE"),
                    MediaHelper.decodeText("RTIVTNaERaO"));
        }
        // Any exception raised while building the message is rethrown unchecked, so callers need
        // no throws clause.
        try {
            Exception exception = new Exception(MediaHelper.decodeText("sQcUCw"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception exception = new Exception(MediaHelper.decodeText("v[ozeFw"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a partial sum, then the map entries in HashMap iteration order, which is not
     * insertion order.
     */
    public void printMapEntries(boolean param0, float param1, int param2, String param3) {
        new Manifest();
        new ArrayList();
        long timestamp  = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(MediaHelper.decodeText("dWyV"),
                    MediaHelper.decodeText("MNHSr"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(MediaHelper.decodeText("q[oSumXc"),
                    MediaHelper.decodeText("DNmuocse{geC"));
        } else {
            Log.d(MediaHelper.decodeText("LJlhQ"),
                    MediaHelper.decodeText("[aifaceXlnydf"));
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // Stops once the sum reaches 5, so 1 + 2 + 3 = 6 is printed.
            if (sum >= 5) break;
        }
        System.out.println(sum);
        HashMap map = new HashMap();
        // i moves only by the value putAndSum returns, so the loop ends only when that value
        // reaches 10 or more.
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[3];
            // Shift printable ASCII characters within the 33..126 range
            for (int k = 0; k < 3; k++) {
                // Each of the three characters is shifted within 33..126 before use. The input is
                // fixed, yet the shift is recomputed on every pass.
                int c = "Mg{".charAt(k);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.offsetRemainder(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[k] = (char) c;
            }
            i = ImageCaptureHelper.putAndSum(i, map, HelperFunctions.charsAppendInt(chars, builder, i), i, 1);
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void doNothing(int param) {
    }
}
