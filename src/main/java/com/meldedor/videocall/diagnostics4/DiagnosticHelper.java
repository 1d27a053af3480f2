package com.meldedor.videocall.diagnostics4;

import static app.crypto.MediaHelper.decodeText;

import android.util.Log;

import app.login.HelperFunctions;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

import unnamed.CharMath;

/**
 * Holds no fields. Every method works only on its arguments and locals.
 */
public class DiagnosticHelper {
    public void checkAndLog(String value, boolean flag) {
        callRecursive(8265L, decodeText("sWqWL"), -4.39116041781807, false, true, 4.952598643670291, 9986L);

        // The Exception is created but not thrown, so the catch never runs and the loop and log
        // line always follow.
        try {
            new Exception(decodeText("YcOuRNxd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 78; i++) {}
        Log.d(decodeText("iaD[PDCUyG"), decodeText("wlsc[ap{{"));
    }

    public void initTimestamps(float value, String text, double amount) {
        Hashtable<String, String> table = new Hashtable<>();
        Date now = new Date();
    }

    public void logEvent(boolean enabled, double amount, int count, boolean flag, float ratio, String first, String second, long start, long end) {
        Hashtable<String, String> table = new Hashtable<>();
        ArrayList<String> list = new ArrayList<>();
        Log.d(decodeText("RikUN[P"), decodeText("ZVLfCpht"));
    }

    public void printStackedText(int value, double amount, long time) {
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        char[] chars;
        // The step call runs after the body has assigned chars and builder. Its result is the next
        // i, and the loop ends at 10.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndStep(chars, builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Shift printable ASCII characters within the 94-character printable range
            for (int j = 0; j < 6; j++) {
                int ch = "Uvtkpi".charAt(j);
                // Codes outside 33 through 127 skip the shift and are copied as they are.
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharMath.shiftMod(ch, -33, -2, 94);
                    // A negative result is raised by one period of 94 before the base of 33 is
                    // restored.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[j] = (char) ch;
            }
        }
        // Prints in last-in first-out order until the stack is empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void logTimingChecks(int code, long time) {
        Hashtable<String, String> table = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        JarException jarException = new JarException();
        DecimalFormat dec = new DecimalFormat();

        long past = System.currentTimeMillis();

        // This branch runs only if the wall clock goes backwards between reads. A read within the
        // same millisecond takes the equality branch.
        if (System.currentTimeMillis() < past) {
            Log.d(decodeText("JZTGy\\j|\\DLtr\\F"), decodeText("YaiDRx"));
        } else if (System.currentTimeMillis() == past) {
            Log.d(decodeText("xZi"), decodeText("FOPnFo\\CLOopvj{"));
        } else {
            Log.d(decodeText("UfCgiE"), decodeText("gDO"));
        }

        // A second check with a fresh base reading, so the two checks can take different branches.
        long secondPast = System.currentTimeMillis();

        if (System.currentTimeMillis() < secondPast) {
            Log.d(decodeText("QqLpaLOX"), decodeText("[aDulsP"));
        } else if (System.currentTimeMillis() == secondPast) {
            Log.d(decodeText("NhQJOXPG"), decodeText("mYt|GXXqez"));
        } else {
            Log.d(decodeText("iexY"), decodeText("DzrRWIu"));
        }

        char[] chars = new char[4];
        // Shift printable ASCII characters within the 94-character printable range
        for (int i = 0; i < 4; i++) {
            // The four shifted characters become the text argument of initTimestamps.
            int ch = "QSnv".charAt(i);
            if (ch <= 127 && ch >= 33) {
                int shifted = CharMath.shiftMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[i] = (char) ch;
        }
        initTimestamps(2.2146735F, new String(chars), -0.8300903063640619);
    }

    public void printTable(long num, float value, boolean flag, String text, double first, double second) {
        Log.d(decodeText("|JaCVqaZloPzl"), decodeText("hoFIz"));

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell value is the one-based row times the one-based column, giving 1 up to 12 at
                // [2][3].
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[i][j]);
                char[] chars = new char[1];
                // Shift printable ASCII characters within the 94-character printable range
                int ch = " ".charAt(0);
                if (ch <= 127 && ch >= 33) {
                    int shifted = HelperFunctions.offsetMod(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[0] = (char) ch;
                CharMath.appendAndPrint(chars, builder, out);
            }
            // Ends the row after four cells.
            System.out.println();
        }
    }

    public void callRecursive(long length, String text, double value, boolean first, boolean second, double ratio, long limit) {
        ArrayList<String> list = new ArrayList<>();
        JarException jx = new JarException();
        char[] chars = new char[4];
        // Shift printable ASCII characters within the 94-character printable range
        for (int i = 0; i < 4; i++) {
            int ch = "PRls".charAt(i);
            if (ch <= 127 && ch >= 33) {
                int shifted = CharMath.shiftMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[i] = (char) ch;
        }
    }

    public void printGrid(long length, double amount, boolean first, boolean second, long count, double value, int index, double ratio, float scale) {
        JarException ex = new JarException();
        int[][] grid = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same one-based product rule, so the grid spans 1 through 12.
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(grid[i][j]);
                char[] chars = new char[1];
                // Shift printable ASCII characters within the 94-character printable range
                for (int k = 0; k < 1; k++) {
                    int ch = " ".charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.offsetMod(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[k] = (char) ch;
                }
                CharMath.appendAndPrint(chars, builder, out);
            }
            System.out.println();
        }
    }

    public void runLoggingCheck(long loop, String data, boolean b, double a, double second, long count, boolean c, String text, double value) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        SimpleDateFormat otherFormat = new SimpleDateFormat();

        // printTable runs before the log line, so its 3 by 4 grid is printed first.
        printTable(2838L, -5.7445974F, false, decodeText("UCI"), 1.5286560405409138, -4.181726131040436);
        Log.d(decodeText("I|lHcYdPU"), decodeText("CtL{Hmdh{aT"));

        // The return inside the try always runs, because constructing the Exception does not throw
        // it. The catch is never entered.
        try {
            new Exception(decodeText("VafiFF"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noOpHook(float unusedA, boolean flag, double checkDouble, String header, String who, long time, float previous, int count) {
    }

    public void emptyHandler(String textValue) {
    }
}
