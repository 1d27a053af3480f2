/*
 * Prints a 3-by-4 multiplication grid to standard output from several methods and writes Android
 * debug log entries whose tag and text both come from MediaHelper.decodeText. The grid loop is
 * repeated inline in printGrid, printAll (twice), logAndPrint and printGridLog. Each cell's number
 * and a one-character separator go to ImageCaptureHelper.printCell, and each row ends with a
 * newline. Calls chain: printGrid runs logSum, which runs raiseError, while sumOddAndForward and
 * logCalls end in consume, which does nothing. The class has no fields, so methods share only
 * System.out and the log.
 */
package com.meldedor.videocall.diagnostics5;

import app.login.HelperFunctions;

import activity.StringHelper;

import android.util.Log;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

/**
 * Holds no fields, so a call's output depends only on its own locals and the static helpers it
 * calls.
 */
public class GridPrinter {

        /**
         * Prints the grid, logs one of three entries by comparing the clock with a value from
         * StringHelper.logTimestamp, then hands fixed arguments to logSum.
         */
        public void printGrid(float g1, float g2, double g3) {
            int[][] arr = new int[3][4];
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 4; j++) {
                    // A cell holds its row number times its column number, counting from one, so
                    // arr[2][3] is 3 * 4 = 12 and values run from 1 to 12.
                    arr[i][j] = (i + 1) * (j + 1);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder().append(arr[i][j]);
                    char[] chars = new char[1];
                    // The source character is a space, code 32, one below the lower bound of 33,
                    // so the shift branch is skipped and the separator stays a space.
                    int c = " ".charAt(0);
                    // Only printable ASCII characters are shifted
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.shiftChar(c, -33, 2, 94);
                        if (shifted < 0) {
                            // Brings a negative result back into the 94-value range before the
                            // base of 33 is added again; one addition covers results down to -94.
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[0] = (char) c;
                    // Gets the separator, the cell's number and the stream; the row stays on one
                    // line until the println after the inner loop.
                    ImageCaptureHelper.printCell(chars, builder, out);
                }
                System.out.println();
            }
            long t = StringHelper.logTimestamp("eU\\mu", MediaHelper.decodeText("VlL[zPUErraudNT"));
            // The clock is read again for each comparison, so the equality test uses a later
            // reading than the less-than test; exactly one of the three entries is logged.
            if (System.currentTimeMillis() < t) {
                Log.d(MediaHelper.decodeText("cGTixD"), MediaHelper.decodeText("HRHukPRUFcYq"));
            } else {
                if (System.currentTimeMillis() == t) {
                    Log.d(MediaHelper.decodeText("oNnUSx["), MediaHelper.decodeText("[Uh|hjPI\\Jsav"));
                } else {
                    Log.d(MediaHelper.decodeText("xNvsEVRRCodU|"), MediaHelper.decodeText("|C[mDfPceYmciN"));
                }
            }
            // Any RuntimeException from raiseError, reached through logSum, propagates out of
            // printGrid after the grid and log entry are already written.
            logSum(7378, 7563L, 1688, -3.6498707535119417);
        }
    public void printAll(String p1, long p2, int p3, double p4, float p5, int p6, int p7, String pMsg) {
            int[][] arr = new int[3][4];
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 4; j++) {
                    arr[i][j] = (i + 1) * (j + 1);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder().append(arr[i][j]);
                    char[] chars = new char[1];
                    int c = " ".charAt(0);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.shiftChar(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[0] = (char) c;
                    ImageCaptureHelper.printCell(chars, builder, out);
                }
                System.out.println();
            }
            Stack<String> stack = new Stack<>();
            StringBuilder builder;
            char[] chars;
            // The update runs after each body pass, so chars and builder are always filled by the
            // body before pushAndAdvance reads them; the loop ends once the returned index reaches
            // 10.
            for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, builder, i, stack, i, 1)) {
                builder = new StringBuilder();
                chars = new char[6];
                for (int k = 0; k < 6; k++) {
                    // Each of the six source characters has a code between 33 and 127, so every
                    // one goes through shiftChar.
                    int c = "Uvtkpi".charAt(k);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.shiftChar(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[k] = (char) c;
                }
            }
            // Pops print entries in reverse order of pushing, and the loop leaves the stack empty.
            while (!stack.isEmpty()) {
                System.out.println(stack.pop());
            }
            // Prints a second grid identical to the first, so the stack output appears between two
            // copies.
            int[][] arr2 = new int[3][4];
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 4; j++) {
                    arr2[i][j] = (i + 1) * (j + 1);
                    PrintStream out = System.out;
                    StringBuilder rowBuilder = new StringBuilder().append(arr2[i][j]);
                    char[] rowChars = new char[1];
                    int c = " ".charAt(0);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.shiftChar(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    rowChars[0] = (char) c;
                    ImageCaptureHelper.printCell(rowChars, rowBuilder, out);
                }
                System.out.println();
            }
            Log.d(MediaHelper.decodeText("IjSdiLPvs{loLV"), MediaHelper.decodeText("ejzxGEC"));
        }
    /**
     * Logs first, so the log entry precedes the grid output on each call.
     */
    public void logAndPrint(boolean flag, long val, double dVal, long timeMs) {
            Log.d(MediaHelper.decodeText("zULzt"), MediaHelper.decodeText("WQmISWsZJQr{"));
            int[][] arr = new int[3][4];
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 4; j++) {
                    arr[i][j] = (i + 1) * (j + 1);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder().append(arr[i][j]);
                    char[] chars = new char[1];
                    int c = " ".charAt(0);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.shiftChar(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[0] = (char) c;
                    ImageCaptureHelper.printCell(chars, builder, out);
                }
                System.out.println();
            }
        }
    public void logSum(int fixedVal, long loopStart, int iterLimit, double dVal) {
            // Takes one clock reading and compares fresh readings with it; a later reading is less
            // only if the system clock moves backward, equal within the same millisecond,
            // otherwise greater.
            long t = System.currentTimeMillis();
            if (System.currentTimeMillis() < t) {
                Log.d(MediaHelper.decodeText("UiyYE\\dm"), MediaHelper.decodeText("mtoahZp"));
            } else {
                if (System.currentTimeMillis() == t) {
                    Log.d(MediaHelper.decodeText("eKqazuZwa|RHqfJ"), MediaHelper.decodeText("zqZy"));
                } else {
                    Log.d(MediaHelper.decodeText("JenF"), MediaHelper.decodeText("CXWa\\lXaStnnRGk"));
                }
            }
            Log.d(MediaHelper.decodeText("tkoaETYy"), MediaHelper.decodeText("ZRnlfht"));
            // If raiseError throws, the odd-number sum below is never printed.
            raiseError(2.422751704789045, 4669L);
            int sum = 0;
            // Adds only the odd numbers from 1 to 9 and prints the running total after each,
            // giving 1, 4, 9, 16 and 25.
            for (int i = 1; i <= 10; i++) {
                if (i % 2 != 0) {
                    sum += i;
                    System.out.println(sum);
                }
            }
        }
    /**
     * Builds a seven-character message through ImageCaptureHelper.offsetChar; any exception raised
     * while building it comes back out wrapped in a RuntimeException.
     */
    public void raiseError(double param, long offset) {
            try {
                char[] chars = new char[7];
                for (int i = 0; i < 7; i++) {
                    int c = "fgWysrR".charAt(i);
                    // Only printable ASCII characters are shifted
                    if (c <= 127 && c >= 33) {
                        // Passes -2 to ImageCaptureHelper.offsetChar, where the grid loops pass 2
                        // to HelperFunctions.shiftChar.
                        int shifted = ImageCaptureHelper.offsetChar(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[i] = (char) c;
                }
                String message = new String(chars);
                new Exception(message);
            } catch (Exception ex) {
                // Wrapping lets a checked or unchecked failure leave a method that declares no
                // exceptions.
                throw new RuntimeException(ex);
            }
        }
    /**
     * Prints the grid, then writes one log entry.
     */
    public void printGridLog(double offset, double startVal, long param3, float fParam, long lParam, boolean orderFlag, boolean flagColumns, int iParam) {
            Map<String,String> map1 = new HashMap<>();
            Map<String,String> map2 = new HashMap<>();
            SimpleDateFormat sdf = new SimpleDateFormat();
            Manifest manifest = new Manifest();
            int[][] arr = new int[3][4];
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 4; j++) {
                    arr[i][j] = (i + 1) * (j + 1);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder().append(arr[i][j]);
                    char[] chars = new char[1];
                    int c = " ".charAt(0);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.shiftChar(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[0] = (char) c;
                    ImageCaptureHelper.printCell(chars, builder, out);
                }
                System.out.println();
            }
            Log.d(MediaHelper.decodeText("ZOL"), MediaHelper.decodeText("pqUNjvMZEj"));
        }
    /**
     * Writes a single debug log entry.
     */
    public void logQuiet(long param1, boolean flag2, String text) {
            SimpleDateFormat sdf = new SimpleDateFormat();
            List<String> list = new ArrayList<>();
            Log.d(MediaHelper.decodeText("OXqQPpiIaj"), MediaHelper.decodeText("RnnjJ\\rmhs["));
        }
    /**
     * Prints the same running odd sums as logSum, then builds a four-character key the same way
     * raiseError builds its message.
     */
    public void sumOddAndForward(int startNum, double d2, double d3, int intParam, float fParam) {
            int sum = 0;
            for (int i = 1; i <= 10; i++) {
                if (i % 2 != 0) {
                    sum += i;
                    System.out.println(sum);
                }
            }
            char[] chars = new char[4];
            for (int i = 0; i < 4; i++) {
                int c = "yloL".charAt(i);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.offsetChar(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[i] = (char) c;
            }
            String key = new String(chars);
            // Forwards the key with fixed values to consume, which has an empty body, so this call
            // produces no output.
            consume(false, false, 7703, 6052, -1.6068158f, key, 8154, 2.0987759f, -0.8113108f);
        }

    public void logCalls(float fParam, int iParam, long lParam, int targetIndex, float fVal1, float fVal2, float fVal3, int magnitude) {
            Map<String,String> m1 = new HashMap<>();
            Map<String,String> m2 = new HashMap<>();
            Map<String,String> m3 = new HashMap<>();
            Map<String,String> m4 = new HashMap<>();
            Map<String,String> m5 = new Hashtable<>();
            Manifest mf1 = new Manifest();
            Manifest mf2 = new Manifest();
            Manifest mf3 = new Manifest();
            Manifest mf4 = new Manifest();
            Manifest mf5 = new Manifest();
            Manifest mf6 = new Manifest();
            // The string argument comes from textassembler.HashCombiner.combine over two literals
            // and a decoded text; consume ignores it.
            consume(false, false, 6553, 5670, -4.462865f, textassembler.HashCombiner.combine("Hp", MediaHelper.decodeText("TpFSOa[I|ly"), "wy"), 5821, 1.2348711f, -0.7683551f);
            Log.d(MediaHelper.decodeText("wlszYQ"), MediaHelper.decodeText("KUZ{"));
        }
    /**
     * Recursion is at most one level deep: a true flag triggers a single nested call with false,
     * which returns at once.
     */
    public void recurseForever(int paramA, long paramB, boolean paramC) {
            // Calls itself only when paramC is true; the nested call passes false and returns
            if (paramC) {
                recurseForever(8273, 3616L, false);
            }
        }
    /**
     * Empty body; calls to it produce no output or state change.
     */
    public void consume(boolean flagA, boolean flagB, int paramA, int paramB, float paramC, String format, int coordinateIndex, float paramE, float paramF) {
            // no-op
        }
}
