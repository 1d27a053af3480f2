package com.meldedor.videocall.diagnostics4;

import login.ActivityFragmentHolder;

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

import logger.HashCombiner;
import unnamed.ImageCaptureHelper;

/**
 * Prints a 3x4 product table to standard output and writes one of three debug log lines, chosen by
 * comparing two clock reads.
 */
public class TimingReporter {
    private void touchDateObjects(int count, boolean flag, long stamp, String label, int amount, double ratio, int extra) {
        Manifest unused1 = new Manifest();
        SimpleDateFormat unused2 = new SimpleDateFormat();
        Date unused3 = new Date();
        SimpleDateFormat unused4 = new SimpleDateFormat();
        Date unused5 = new Date();
        Date unused6 = new Date();
        Date unused7 = new Date();
        Date unused8 = new Date();
        Date unused9 = new Date();
    }

    /**
     * Output order is fixed: first the 3x4 table, one row per line, then a single debug log line
     * picked by the clock comparison.
     */
    private void printMatrixAndTiming(int id, long stamp, String name, String label, int amount, double ratio, int extra, long stamp2, float weight) {
        SimpleDateFormat unused1 = new SimpleDateFormat();
        JarException unused2 = new JarException();
        try {
            char[] messageChars = new char[7];
            int index = 0;
            String encoded = "TVRSelw";
            // Only chars 33..127 are remapped through shiftChar. The result is wrapped into 0..93
            // and moved back up by 33, so mapped chars stay printable. Chars outside that range
            // are copied unchanged.
            while (index < 7) {
                int code = encoded.charAt(index);
                if (code <= 127 && code >= 33) {
                    int offset = ActivityFragmentHolder.shiftChar(code, -33, 2, 94);
                    // shiftChar may return a negative value. Adding 94 wraps it back into 0..93
                    // before the +33.
                    if (offset < 0) {
                        offset += 94;
                    }
                    code = offset + 33;
                }
                messageChars[index++] = (char) code;
            }
            Exception unused3 = new Exception(new String(messageChars));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A reflective allocation with dimensions {3, 4} gives an int[3][4]. The cast holds
        // because the component type is primitive int and there are two dimensions.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        int i = 0;
        while (i < 3) {
            int j = 0;
            while (j < 4) {
                // Each cell is (row+1)*(col+1). Row 2 (third row), column 3 (fourth column) gives
                // 3*4 = 12, so the table runs 1..12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(matrix[i][j]);
                char[] separatorChars = new char[1];
                int k = 0;
                // The separator is a space, code 32. That is below 33, so the loop copies it
                // unchanged.
                String separator = " ";
                while (k < 1) {
                    int ch = separator.charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ActivityFragmentHolder.shiftChar(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    separatorChars[k++] = (char) ch;
                }
                ImageCaptureHelper.appendAndPrint(separatorChars, stringBuilder, printStream);
                j++;
            }
            // The newline goes after all four cells of a row, so each printed row ends with a
            // trailing separator.
            System.out.println();
            i++;
        }
        // The first branch runs only if the clock goes backwards between the two reads. The second
        // runs if both reads fall in the same millisecond. Otherwise the third runs.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d(MediaHelper.decodeText("ngMyjGhmNwxRG"), MediaHelper.decodeText("kCJIo{ujOXh"));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(MediaHelper.decodeText("fR|XxGiKPQaJeP"), MediaHelper.decodeText("kF"));
        } else {
            Log.d(MediaHelper.decodeText("k\\\\mE{\\jT"), MediaHelper.decodeText("dqDV"));
        }
    }

    public void allocateTemporaries(double ratio) {
        JarException unused1 = new JarException();
        HashMap unused2 = new HashMap();
        Manifest unused3 = new Manifest();
    }

    /**
     * The table and the timing log are printed before the formatter is created.
     */
    public void runReport(String title, String detail) {
        printMatrixAndCompareTime(1218, 1140, 3773, MediaHelper.decodeText("oiUYD"), 2.1727823539558644d, -0.8685556773569746d);
        SimpleDateFormat unused = createFormatter(3617, MediaHelper.decodeText("oTWas"));
    }

    /**
     * The single number from sumUntilLimit is printed before the 3x4 table.
     */
    public void printMatrixSummary(int count, boolean flag, double ratio) {
        Manifest unused1 = new Manifest();
        HashMap unused2 = new HashMap();
        HashMap unused3 = new HashMap();
        char[] labelChars = new char[4];
        int index = 0;
        String encoded = "TDLZ";
        while (index < 4) {
            int code = encoded.charAt(index);
            if (code <= 127 && code >= 33) {
                int offset = ActivityFragmentHolder.shiftChar(code, -33, 2, 94);
                if (offset < 0) {
                    offset += 94;
                }
                code = offset + 33;
            }
            labelChars[index++] = (char) code;
        }
        sumUntilLimit(6622, 2208, 0.0d, new String(labelChars), 0.46550465f, 4530, false);
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        int i = 0;
        while (i < 3) {
            int j = 0;
            while (j < 4) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(matrix[i][j]);
                char[] separatorChars = new char[1];
                int k = 0;
                String separator = " ";
                while (k < 1) {
                    int ch = separator.charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ActivityFragmentHolder.shiftChar(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    separatorChars[k++] = (char) ch;
                }
                ImageCaptureHelper.appendAndPrint(separatorChars, stringBuilder, printStream);
                j++;
            }
            System.out.println();
            i++;
        }
    }

    /**
     * Lines are printed in the order they were added to the list.
     */
    public void printCollectedStrings(String name, double ratio, boolean flag, int count, long stamp, String label, int amount) {
        int i = 0;
        JarException unused1 = new JarException();
        DecimalFormat unused2 = new DecimalFormat();
        ArrayList collected = new ArrayList();
        // i advances only through collectAndAdvance's return value. The loop ends only once that
        // value reaches 10 or more.
        while (i < 10) {
            StringBuilder nameBuilder = new StringBuilder();
            char[] nameChars = new char[6];
            int k = 0;
            String encoded = "Uvtkpi";
            while (k < 6) {
                int ch = encoded.charAt(k);
                if (ch <= 127 && ch >= 33) {
                    // This loop maps chars with ImageCaptureHelper.offsetChar and step -2, not
                    // with ActivityFragmentHolder.shiftChar and step 2. The 33..127 range and the
                    // 94 wrap are the same as in the other loops.
                    int shifted = ImageCaptureHelper.offsetChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                nameChars[k++] = (char) ch;
            }
            i = HashCombiner.collectAndAdvance(nameChars, nameBuilder, i, collected, i, 1);
        }
        Iterator it = collected.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Returns a new default-pattern SimpleDateFormat on every call. The class is not thread-safe,
     * so each caller gets its own instance.
     */
    public SimpleDateFormat createFormatter(long stamp, String label) {
        Manifest unused1 = new Manifest();
        Manifest unused2 = new Manifest();
        ArrayList unused3 = new ArrayList();
        return new SimpleDateFormat();
    }

    public void restartWithDecoded(int count, boolean flag, long stamp, boolean flagA, boolean flagB, long stamp2, String label) {
        Manifest unused1 = new Manifest();
        char[] labelChars = new char[6];
        int index = 0;
        String encoded = "uYr[ij";
        while (index < 6) {
            int code = encoded.charAt(index);
            if (code <= 127 && code >= 33) {
                int offset = ImageCaptureHelper.offsetChar(code, -33, -2, 94);
                if (offset < 0) {
                    offset += 94;
                }
                code = offset + 33;
            }
            labelChars[index++] = (char) code;
        }
        if (!new String(labelChars).equals(label)) {
            restartWithDecoded(6022, false, 9783, false, false, 5561, new String(labelChars));
        }
    }

    /**
     * Prints the same 3x4 table and uses the same three-way clock check as printMatrixAndTiming,
     * but with its own log strings.
     */
    public void printMatrixAndCompareTime(int width, int height, long stamp, String label, double ratio, double ratio2) {
        for (int i = 0; i < 88; i++) {
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        int i2 = 0;
        while (i2 < 3) {
            int j = 0;
            while (j < 4) {
                matrix[i2][j] = (i2 + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(matrix[i2][j]);
                char[] separatorChars = new char[1];
                int k = 0;
                String separator = " ";
                while (k < 1) {
                    int ch = separator.charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ActivityFragmentHolder.shiftChar(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    separatorChars[k++] = (char) ch;
                }
                ImageCaptureHelper.appendAndPrint(separatorChars, stringBuilder, printStream);
                j++;
            }
            System.out.println();
            i2++;
        }
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d(MediaHelper.decodeText("lu[EIUDkcPa|P"), MediaHelper.decodeText("yKOwdIiac|Ge"));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(MediaHelper.decodeText("zlPddz"), MediaHelper.decodeText("CCxxEfX"));
        } else {
            Log.d(MediaHelper.decodeText("yQWxsOoTo"), MediaHelper.decodeText("rDRwUELNLLeH"));
        }
    }

    /**
     * Adds 1, 2, 3, ... and stops as soon as the sum reaches 5. 1+2 = 3, then 3+3 = 6, so it
     * always prints 6 whatever the arguments.
     */
    public void sumUntilLimit(long stamp, int count, double ratio, String label, float weight, long stamp2, boolean flag) {
        Date unused1 = new Date();
        ArrayList unused2 = new ArrayList();
        int sum = 0;
        int i = 1;
        while (true) {
            // The cap at 10 only matters if the threshold of 5 is raised. With 5, the loop exits
            // at i = 3.
            if (i > 10) {
                break;
            }
            sum += i;
            if (sum >= 5) {
                break;
            }
            i++;
        }
        System.out.println(sum);
        int i2 = 0;
        while (i2 < 77) {
            i2++;
        }
    }

    public void allocateMap(String key) {
        HashMap unused = new HashMap();
    }
}
