package com.meldedor.videocall.diagnostics2;

import activity.StringHelper;

import android.util.Log;

import app.crypto.MediaHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import strings.JoinHelper;

import unnamed.ImageCaptureHelper;

import app.login.HelperFunctions;

/**
 * Diagnostic routines that write through android.util.Log and System.out. The class has no fields,
 * so calls do not affect one another and can run in any order.
 */
public class DiagnosticsLogger {


    /**
     * Reads the wall clock twice and logs which way it moved. The branch taken depends only on
     * timing, never on the arguments.
     */
    private void compareClockTicks(float threshold, int counter, long baseTime) {
        Date currentTime = new Date();

        currentTime = new Date();
        currentTime = new Date();
        currentTime = new Date();
        currentTime = new Date();
        currentTime = new Date();
        currentTime = new Date();
        currentTime = new Date();
        currentTime = new Date();

        Map<String, String> diagnosticsData = new Hashtable<>();

        Exception clockCheckException = null;
        // The exception is only built, never thrown. The catch covers a failure inside decodeText,
        // which reaches the caller wrapped as an unchecked RuntimeException.
        try {
            clockCheckException = new Exception(MediaHelper.decodeText("|EEgdX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        long tickDelta = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so this first branch is
        // reachable. The equal branch fires when both reads fall in the same millisecond.
        if (System.currentTimeMillis() < tickDelta) {
            Log.d(MediaHelper.decodeText("[YvmdaGH"), MediaHelper.decodeText("haNGLSEqMT\\"));
        } else if (System.currentTimeMillis() == tickDelta) {
            Log.d(MediaHelper.decodeText("rFSmoayauNo{r"), MediaHelper.decodeText("Txte[ymX"));
        } else {
            Log.d(MediaHelper.decodeText("[wfnu[Foew\\cKPF"), MediaHelper.decodeText("tKfOCjmaskO"));
        }
    }

    /**
     * Decodes a fixed word on each pass and gathers the results on a stack, then prints the stack.
     */
    private void printDecodedStack(boolean isDebugMode, float opacityLevel) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        List<String> entries = new ArrayList<>();
        Log.d(MediaHelper.decodeText("[yNoodOy"), MediaHelper.decodeText("gvgsQVed|lHz"));

        // A Stack pops last-in first, so lines print in reverse of the order pushAndAdvance added
        // them.
        Stack<String> stack = new Stack<>();
        StringBuilder sb;
        char[] decoded;
        // the loop index is advanced by the helper
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(decoded, sb, i, stack, i, 1)) {
            String encodedStr = "Uvtkpi";
            sb = new StringBuilder();
            // A fresh array on each pass, sized to the six characters of the encoded word. The
            // word length, this size and the inner bound must change together.
            decoded = new char[6];
            for (int c = 0; c < 6; c++) {
                int code = encodedStr.charAt(c);
                // only printable characters are shifted
                if (code <= 127 && code >= 33) {
                    code = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    // A negative remainder is lifted by one period of 94 before the 33 offset is
                    // added back.
                    if (code < 0) code += 94;
                    code += 33;
                }
                // Characters outside 33..127 are copied unchanged.
                decoded[c] = (char) code;
            }
        }

        while (!stack.isEmpty()) {
            String t = stack.pop();
            System.out.println(t);
        }

        for (int i = 0; i < 95; i++) {
        }
    }
    public void logPlaceholder(String methodName, String fileHandle, float delayMs, float timeout) {
        Log.d(MediaHelper.decodeText("O\\oTMP[eKURz"), MediaHelper.decodeText("xgYv\\f"));

        for (int i = 0; i < 18; i++) {
        }
    }
    /**
     * Logs whether the value from logTimestamp lies ahead of, at, or behind the current clock.
     */
    public void checkElapsedTime(boolean flagOne, boolean animateFlag, double blurAmount, boolean onSameDevice, String messagePayload, String callerName) {
        Map<String, String> sessionInfo = new Hashtable<>();

        long baseTime = StringHelper.logTimestamp("XRjN", MediaHelper.decodeText("lIatr{J[cOr"));

        // The clock is read again for each comparison, so the three branches can see up to three
        // different readings.
        if (System.currentTimeMillis() < baseTime) {
            Log.d(MediaHelper.decodeText("RE"), MediaHelper.decodeText("KrzYLRUhDYVW"));
        } else if (System.currentTimeMillis() == baseTime) {
            Log.d(MediaHelper.decodeText("c|K{ERaHaEE\\"), MediaHelper.decodeText("tSWFT"));
        } else {
            Log.d(MediaHelper.decodeText("owdqdgdNSSYDHj"), MediaHelper.decodeText("sXikHiMZZaEnfYM"));
        }
    }
    /**
     * Same decoding as printDecodedStack, but results go into a list, so they print in insertion
     * order rather than reversed.
     */
    public void printCollectedList() {
        Map<String, String> collectedData = new Hashtable<>();
        ArrayList<String> logLines = new ArrayList<>();

        StringBuilder decoded;
        char[] chars;
        // the loop index is advanced by the helper
        for (int i = 0; i < 10; i = JoinHelper.addAndAdvance(chars, decoded, i, logLines, i, 1)) {
            String word = "Uvtkpi";
            decoded = new StringBuilder();
            chars = new char[6];
            char nextChar;

            for (int j = 0; j < 6; j++) {
                int charCode = word.charAt(j);
                if (charCode <= 127 && charCode >= 33) {
                    charCode = ImageCaptureHelper.sumModulo(charCode, -33, -2, 94);
                    if (charCode < 0) charCode += 94;
                    charCode += 33;
                }
                nextChar = (char) charCode;
                chars[j] = nextChar;
            }
        }

        for (String line : logLines) {
            System.out.println(line);
        }

        Log.d(MediaHelper.decodeText("eXxg"), MediaHelper.decodeText("jJPCGScOyejrlnc"));
    }
    public void warmUpFormatters(long fontSize, float opacity, int index, float lineHeight, long colorId, boolean status, double uptime, int threshold) {

        List<String> configA = new ArrayList<>();
        List<String> configB = new ArrayList<>();
        List<String> configC = new ArrayList<>();

        Manifest config2 = new Manifest();
        Manifest config3 = new Manifest();
        Manifest config1 = new Manifest();

        config1 = new Manifest();
        config2 = new Manifest();

        DecimalFormat formatB = new DecimalFormat();
        DecimalFormat formatA = new DecimalFormat();
        DecimalFormat formatC = new DecimalFormat();
        config1 = new Manifest();

        for (int i = 0; i < 56; i++) {
        }
    }
    public void printMultiplicationTable() {
        JarException errorRef = new JarException();
        Map<String, String> dataTable = new HashMap<>();
        List<String> outputLog = new ArrayList<>();

        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds (row+1)*(col+1), so row 0 is 1 2 3 4 and row 2 is 3 6 9 12.
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder sb = new StringBuilder().append(grid[row][col]);
                String lineBreak = " ";
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    // A space is code 32, below the 33 cutoff, so it is never shifted and the
                    // separator stays a space.
                    int code = lineBreak.charAt(k);
                    if (code <= 127 && code >= 33) {
                        code = HelperFunctions.wrapModulo(code, -33, 2, 94);
                        if (code < 0) code += 94;
                        code += 33;
                    }
                    separator[k] = (char) code;
                }
                ImageCaptureHelper.appendAndPrint(separator, sb, out);
            }
            System.out.println();
        }
    }
    public void createPlaceholders(boolean delayFlag, float threshold) {
        List<String> placeholderList = new ArrayList<>();
        JarException e = new JarException();
        Manifest manifestA = new Manifest();
        Manifest manifestB = new Manifest();
        Manifest manifestC = new Manifest();
    }
    public void logTimeCheck(long startTime, long sessionId, double multiplier, String threadLabel, long elapsed) {
        SimpleDateFormat formatter = new SimpleDateFormat();

        Exception checkError = null;

        try {
            checkError = new Exception(MediaHelper.decodeText("LCjf{Phq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        long loggedTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < loggedTime) {
            Log.d(MediaHelper.decodeText("n||S{lG"), MediaHelper.decodeText("fx"));
        } else if (System.currentTimeMillis() == loggedTime) {
            Log.d(MediaHelper.decodeText("fN"), MediaHelper.decodeText("YmjjxrZQPMWx"));
        } else {
            Log.d(MediaHelper.decodeText("QJe"), MediaHelper.decodeText("XjpiSikeyiy{U"));
        }
    }
    public void runDecodedSequence(boolean up, float down, String left, String right, long start, long stop, String direction) {
        Map<String, String> statusMap = new Hashtable<>();
        Map<String, String> resultMap = new Hashtable<>();
        JarException logException = new JarException();

        // Ten characters, matching the length of decodedA and the loop bound.
        String encodedA = "GK{flRKLyY";
        char[] decodedA = new char[10];
        char nextChar;
        for (int i = 0; i < 10; i++) {
            int code = encodedA.charAt(i);
            if (code <= 127 && code >= 33) {
                code = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                if (code < 0) code += 94;
                code += 33;
            }
            nextChar = (char) code;
            decodedA[i] = nextChar;
        }
        // logTimeCheck runs before the list is built, so its log lines come before the printed
        // items.
        logTimeCheck(5948L, 38L, -6.2318469259710945d, new String(decodedA), 688L);

        ArrayList<String> output = new ArrayList<>();
        StringBuilder sb;
        char[] decodedB;
        for (int i = 0; i < 10; i = JoinHelper.addAndAdvance(decodedB, sb, i, output, i, 1)) {
            String encoded = "Uvtkpi";
            sb = new StringBuilder();
            decodedB = new char[6];

            for (int j = 0; j < 6; j++) {
                int charCode = encoded.charAt(j);
                if (charCode <= 127 && charCode >= 33) {
                    charCode = ImageCaptureHelper.sumModulo(charCode, -33, -2, 94);
                    if (charCode < 0) charCode += 94;
                    charCode += 33;
                }
                decodedB[j] = (char) charCode;
            }
        }

        for (String item : output) {
            System.out.println(item);
        }
    }
    /**
     * Returns a new, empty Properties on every call; none of the arguments affect it.
     */
    public Properties createProperties(int numThreads, String logTag, int level, long bufferSize, int delay) {
        Properties properties = new Properties();
        return properties;
    }
}
