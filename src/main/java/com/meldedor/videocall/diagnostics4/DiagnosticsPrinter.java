/*
 * Prints small fixed number patterns to standard output and writes debug entries through
 * android.util.Log, with tag and message text supplied by MediaHelper.decodeText at run time.
 * There are no fields, so each public method works only on its own locals and the helpers it
 * passes them to. Three methods print a 3-by-4 grid of products (row+1)*(col+1); each cell goes
 * through TextHelper.appendAndPrint with a one-character separator, and each row ends with a
 * newline. Other methods print running sums of odd numbers, fill a Stack from a for-loop update
 * call and pop it to print, or compare two clock readings to choose one of three log messages.
 */
package com.meldedor.videocall.diagnostics4;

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

import unnamed.TextHelper;

public class DiagnosticsPrinter {

    /**
     * Prints the 3-by-4 product grid, so the rows read 1 2 3 4, then 2 4 6 8, then 3 6 9 12. The
     * parameters and the Date do not affect the output, and the two trailing loops only count to
     * 11 and 32.
     */
    public void printGridAndSpin(float v, double childCount, long max, int remainder, double current, long min, float start, String position) {
        Date reason = new Date();
        int[][] sparse = new int[3][4];
        int i = 0;
        while (i < 3) {
            int k = 0;
            while (k < 4) {
                // The cell value is the product of the 1-based row and column: i=2, k=3 gives
                // 3*4=12, the largest value in the grid.
                sparse[i][k] = (i + 1) * (k + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(sparse[i][k]);
                // Decode the separator character
                char[] separator = new char[1];
                for (int c = 0; c < 1; c++) {
                    int code = " ".charAt(c);
                    // The separator source is a single space, code 32, which is below the 33..127
                    // window, so this branch is skipped and the separator stays a space.
                    if (code <= 127 && code >= 33) {
                        // For a code in 33..127, the value is made 0-based by rotate's -33
                        // argument and rotated by HelperFunctions.rotate. A negative result is
                        // wrapped by adding 94 before 33 is added back.
                        int shifted = HelperFunctions.rotate(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[c] = (char) code;
                }
                // appendAndPrint receives the cell text in builder, the separator and the stream,
                // and writes them out. The println after the inner loop ends the row.
                TextHelper.appendAndPrint(separator, builder, out);
                k += 1;
            }
            System.out.println();
            i += 1;
        }
        int n = 0;
        while (n < 11) {
            n += 1;
        }
        int m = 0;
        while (m < 32) {
            m += 1;
        }
    }

    /**
     * Prints the same grid as printGridAndSpin, using for loops in place of while loops. The maps
     * and the JarException built first do not change the output.
     */
    public void printNumberGrid(String code, double max, double dx, long center, long min) {
        HashMap<String, Integer> clean = new HashMap<>();
        Hashtable<String, String> weightedCounts = new Hashtable<>();
        JarException items = new JarException();
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(grid[row][col]);
                // Decode the separator character
                char[] separator = new char[1];
                for (int c = 0; c < 1; c++) {
                    int value = " ".charAt(c);
                    if (value <= 127 && value >= 33) {
                        int shifted = HelperFunctions.rotate(value, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        value = shifted + 33;
                    }
                    separator[c] = (char) value;
                }
                TextHelper.appendAndPrint(separator, builder, out);
            }
            System.out.println();
        }
    }

    /**
     * Adds each odd w from 1 to 10 and prints the running sum after each addition, giving 1, 4, 9,
     * 16 and 25 on separate lines.
     */
    public void printOddSum(float total, long avg, float slope, boolean min) {
        Date localJoin = new Date();
        int sum = 0;
        for (int w = 1; w <= 10; w++) {
            if (w % 2 != 0) {
                sum += w;
                System.out.println(sum);
            }
        }
    }

    public Object logAndPrintGrid(String y, float min, float phase, String pulse, long input, float arg2, float record, int channel) {
        long now = System.currentTimeMillis();
        // Each condition reads the clock again. The first branch runs only if the clock went
        // backwards, the second if the same millisecond is still current, and the else if time
        // moved on, so timing alone picks the message.
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decodeText("yzE"), MediaHelper.decodeText("CqFzZsdov"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decodeText("nQ[kpeWahsPG"), MediaHelper.decodeText("PnHmSoZaF\\ouwo"));
        } else {
            Log.d(MediaHelper.decodeText("dm\\VFLpq"), MediaHelper.decodeText("yJXNUxGFwj"));
        }
        int rows = 3;
        int cols = 4;
        int[][] grid = new int[rows][cols];
        int r = 0;
        while (r < rows) {
            int c = 0;
            while (c < cols) {
                grid[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(grid[r][c]);
                // Decode the separator character
                char[] separator = new char[1];
                // Only index 0 is needed here, so the one-pass loop of the other grid methods is
                // written out directly. The space still falls outside 33..127 and is kept
                // unchanged.
                int code = " ".charAt(0);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.rotate(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                separator[0] = (char) code;
                TextHelper.appendAndPrint(separator, builder, out);
                c += 1;
            }
            System.out.println();
            r += 1;
        }
        Log.d(MediaHelper.decodeText("lMQj"), MediaHelper.decodeText("kkchTntJtL[Hay"));
        // A new Object is returned after the grid is printed and the final entry is logged.
        return new Object();
    }

    public void logAndPrintStack(long x, float f1, float f2, int n, long base, float factor) {
        JarException err = new JarException();
        JarException temp = new JarException();
        JarException duplicate = new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        Log.d(MediaHelper.decodeText("tnywi[IZJtdezJ"), MediaHelper.decodeText("EoJ"));
        Stack<String> a = new Stack<>();
        // builder and chars are declared outside the for loop so the update expression can pass
        // them on. The body assigns both before the update first runs, which satisfies Java's
        // definite-assignment rule.
        StringBuilder builder;
        char[] chars;
        // The counter is replaced by whatever pushAndAdvance returns, so how many entries reach
        // the stack, and when the loop ends, depend on that helper. It also receives the stack a
        // and the freshly built chars and builder.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, builder, i, a, i, 1)) {
            builder = new StringBuilder();
            // Decode the entry prefix
            chars = new char[6];
            // Each of the six prefix characters in 33..127 is rotated by TextHelper.rotate with
            // step -2, wrapped by 94 if negative, and moved back up by 33.
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = TextHelper.rotate(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }
        // Popping empties the stack in last-in first-out order, so entries print in reverse of the
        // order they were pushed.
        while (!a.isEmpty()) {
            System.out.println(a.pop());
        }
        Log.d(MediaHelper.decodeText("SjMofJ"), MediaHelper.decodeText("Lejv"));
    }

    /**
     * Uses the same three-way clock comparison as logAndPrintGrid, then counts k up to 67 without
     * printing anything.
     */
    public void logTimeOrderingEmpty(long total, String multiplier, int current, boolean min) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decodeText("RyYxRpQDXETLtC"), MediaHelper.decodeText("fVm[DCMNuzKqpRx"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decodeText("cDQSPrvFLKs"), MediaHelper.decodeText("cGlVk\\LQgHO"));
        } else {
            Log.d(MediaHelper.decodeText("E[E{iK\\dcOUSpS"), MediaHelper.decodeText("[oHnxZe[EsnToWQ"));
        }
        int k = 0;
        while (k < 67) {
            k += 1;
        }
    }

    /**
     * Creates a Manifest and a Hashtable that go out of scope on return; nothing is printed or
     * logged.
     */
    public void initEmptyCollections(String diff, long offset, double multiplier) {
        Manifest bound = new Manifest();
        Hashtable<String, String> size = new Hashtable<>();
    }

    public void touchResources(long total, float rate, boolean left_multiplier, int right_multiplier, String max, float hi_exp, String min) {
        DecimalFormat wrapper = new DecimalFormat();
        ArrayList<Object> queue = new ArrayList<>();
        ArrayList<Object> ui = new ArrayList<>();
        ArrayList<Object> depth = new ArrayList<>();
        ArrayList<Object> limiterRef = new ArrayList<>();
        ArrayList<Object> weight = new ArrayList<>();
        ArrayList<Object> root = new ArrayList<>();
        ArrayList<Object> draw = new ArrayList<>();
        ArrayList<Object> records = new ArrayList<>();
        ArrayList<Object> l = new ArrayList<>();
        Hashtable<String, String> cache = new Hashtable<>();
        JarException map = new JarException();
        JarException client = new JarException();
        JarException pressure = new JarException();
        JarException divide = new JarException();
        JarException handle = new JarException();
        SimpleDateFormat source = new SimpleDateFormat();
    }

    /**
     * Combines printOddSum's output (1, 4, 9, 16, 25) with the stack fill-and-pop of
     * logAndPrintStack, logging one entry between the two phases.
     */
    public void printOddSumAndStack(float pulse, long base, double diff) {
        HashMap<String, Integer> terms = new HashMap<>();
        HashMap<String, Integer> out = new HashMap<>();
        HashMap<String, Integer> input = new HashMap<>();
        int acc = 0;
        int c = 0;
        while (c < 10) {
            // n2 shifts the 0-based counter c to 1..10, so the odd test and the sums match
            // printOddSum.
            int n2 = c + 1;
            if (n2 % 2 != 0) {
                acc += n2;
                System.out.println(acc);
            }
            c = c + 1;
        }
        Log.d(MediaHelper.decodeText("vaRJPQT\\fphnnK"), MediaHelper.decodeText("|QJdG\\fGyipgU"));
        Stack<String> root = new Stack<String>();
        StringBuilder builder;
        char[] chars;
        // Follows the same definite-assignment pattern as logAndPrintStack: the body sets chars
        // and builder before pushAndAdvance reads them and returns the next counter.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, builder, i, root, i, 1)) {
            builder = new StringBuilder();
            // Decode the entry prefix
            chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = TextHelper.rotate(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }
        // Prints the stack contents newest first until the stack is empty.
        while (!root.isEmpty()) {
            System.out.println(root.pop());
        }
    }

    private void noOpPlaceholder(double n, boolean b) {
    }

    /**
     * Allocates four Hashtables and a Manifest, then writes a single debug entry; nothing goes to
     * standard output.
     */
    public void logEmptyCollections(long r, String q) {
        Hashtable<String, Object> l = new Hashtable<String, Object>();
        Hashtable<String, Object> k = new Hashtable<String, Object>();
        Hashtable<String, Object> j = new Hashtable<String, Object>();
        Hashtable<String, Object> i = new Hashtable<String, Object>();
        Manifest h = new Manifest();
        Log.d(MediaHelper.decodeText("cm"), MediaHelper.decodeText("w|LFVaR"));
    }
}
