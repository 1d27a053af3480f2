/*
 * Prints small arithmetic results and product grids to standard output and writes debug log lines.
 * Some methods print a running sum that stops at a threshold, running totals of odd numbers, and a
 * 3x4 grid sent cell by cell through ImageCaptureHelper.printChars. Others log tag and message
 * pairs decoded by MediaHelper.decodeText through android.util.Log.d. One method fills a
 * java.util.Stack via HelperFunctions.pushAndAdvance and then drains it, printing last-in
 * first-out. No fields are declared, so the methods share no state and can run in any order.
 */
package com.meldedor.videocall.diagnostics4;

import app.crypto.MediaHelper;
import app.login.HelperFunctions;
import unnamed.ImageCaptureHelper;

public class DiagnosticReporter2 {
    /**
     * Adds 1, 2, 3 in turn and stops once the sum reaches 5: the sums are 1, 3 and 6, so the loop
     * breaks at n = 3 and 6 is printed.
     */
    public void sumUntilLimit(long j, boolean cond, boolean cond2, String text, double factor, double factor3, float f, int i) {
        java.util.jar.JarException exception = new java.util.jar.JarException();
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            sum += n;
            // Using >= rather than == lets a sum that jumps past 5, here to 6, still end the loop.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Prints 6 by the same capped sum as sumUntilLimit, then the product grid, then decodes a
     * seven-character message inside a try block.
     */
    public void sumAndPrintGrid(float f, long j, String text, long j2, int i, boolean cond, String text2) {
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        java.util.Map<String, Object> map2 = new java.util.HashMap<>();
        java.util.Date date = new java.util.Date();
        java.text.DecimalFormat formatter = new java.text.DecimalFormat();
        // Runs 51 iterations with an empty body.
        for (int idx = 0; idx < 51; idx++) {

        }

        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            sum += n;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);

        int[][] matrix = new int[3][4];
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                matrix[a][b] = (a + 1) * (b + 1);
                StringBuilder builder = new StringBuilder().append(matrix[a][b]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    int c = " ".charAt(k);
                    // The separator is a space, code 32, so the range test fails and it is printed
                    // unchanged.
                    if (c <= 127 && c >= 33) {
                        int n = HelperFunctions.addModulo(c, -33, 2, 94);
                        if (n < 0)
                            n += 94;
                        c = 33 + n;
                    }
                    separator[k] = (char) c;
                }
                ImageCaptureHelper.printChars(separator, builder, System.out);
            }
            System.out.println();
        }

        try {
            // remap the printable ASCII characters (33..127) of the encoded text
            char[] chars = new char[7];
            for (int k = 0; k < 7; k++) {
                int c = "zrnkxJo".charAt(k);
                if (c <= 127 && c >= 33) {
                    int n = HelperFunctions.addModulo(c, -33, 2, 94);
                    if (n < 0)
                        n += 94;
                    c = 33 + n;
                }
                chars[k] = (char) c;
            }
            String message = new String(chars);

            Exception ex = new Exception(message);
        } catch (Exception ex2) {
            // A failure while decoding is rethrown wrapped in an unchecked RuntimeException.
            throw new RuntimeException(ex2);
        }
    }

    public void touchManifest(long j, String text, float f, String text2) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.text.DecimalFormat formatter = new java.text.DecimalFormat();
    }

    public void touchDates(int i, int i2, float f, int i3, boolean cond, boolean cond2, int i4, long j) {
        java.text.DecimalFormat formatter = new java.text.DecimalFormat();
        java.util.Date date1 = new java.util.Date();
        java.util.Date date2 = new java.util.Date();
        java.util.Date date3 = new java.util.Date();
        java.util.jar.JarException exception = new java.util.jar.JarException();
    }

    /**
     * Logs one decoded tag and message pair, then decodes a further short text inside a try block;
     * any exception from that step surfaces as a RuntimeException.
     */
    public void logStart() {
        android.util.Log.d(MediaHelper.decodeText("GdHnVNwjO"), MediaHelper.decodeText("NgwLmSe"));
        try {
            String message = MediaHelper.decodeText("OI");

            Exception ex = new Exception(message);
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
    }

    public void touchTables(long j) {
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        java.text.DecimalFormat formatter = new java.text.DecimalFormat();
        java.util.jar.JarException exception = new java.util.jar.JarException();
    }

    /**
     * Logs one of three decoded pairs according to a clock comparison, then fills a stack in a
     * loop and prints its entries in reverse order.
     */
    public void logClockAndPrintStack(double ratio, String text, int i, float f) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        long prev = System.currentTimeMillis();

        // compare the clock against the value just read
        if (System.currentTimeMillis() < prev) {
            // Taken only when the clock read after prev is earlier than prev, as when the system
            // clock is set back.
            android.util.Log.d(MediaHelper.decodeText("kgXysCmWYHi"), MediaHelper.decodeText("Sf"));
        } else if (System.currentTimeMillis() == prev) {
            android.util.Log.d(MediaHelper.decodeText("zEsPLX{RcZl"), MediaHelper.decodeText("{iYwNwae"));
        } else {
            android.util.Log.d(MediaHelper.decodeText("GhaY|MEtxW"), MediaHelper.decodeText("HEcT"));
        }

        java.util.Stack<String> stack = new java.util.Stack<>();
        StringBuilder builder;
        char[] chars;
        // the helper pushes the decoded text onto the stack and returns the next index
        for (int index = 0; index < 10; index = HelperFunctions.pushAndAdvance(chars, builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int c = "Uvtkpi".charAt(k);
                if (c <= 127 && c >= 33) {
                    // This decoder calls ImageCaptureHelper.sumModulo with a shift argument of -2,
                    // where the other decoders here call HelperFunctions.addModulo with 2; a
                    // negative result is still corrected by adding 94 before 33 is added.
                    int n = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                    if (n < 0)
                        n += 94;
                    c = 33 + n;
                }
                chars[k] = (char) c;
            }
        }
        // Pops until the stack is empty, so entries print in the reverse of their push order and
        // the stack is left empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Prints only the 3x4 product grid, three rows of four values; the parameters do not affect
     * the output.
     */
    public void printMultiplicationGrid(float f, float f2, double factor, float f3, double factor4, String text) {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();

        int[][] matrix = new int[3][4];
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                matrix[a][b] = (a + 1) * (b + 1);
                StringBuilder builder = new StringBuilder().append(matrix[a][b]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    int c = " ".charAt(k);
                    if (c <= 127 && c >= 33) {
                        int n = HelperFunctions.addModulo(c, -33, 2, 94);
                        if (n < 0)
                            n += 94;
                        c = 33 + n;
                    }
                    separator[k] = (char) c;
                }
                ImageCaptureHelper.printChars(separator, builder, System.out);
            }
            System.out.println();
        }
    }

    /**
     * Decodes a tag and a message and writes them as one debug log entry; the numeric parameters
     * do not affect the output.
     */
    public void logMessage(int i, int i2, long j, int i3, int i4, long j2, double ratio, double ratio2) {
        String tag = MediaHelper.decodeText("oFhaUmlij");

        android.util.Log.d(tag, MediaHelper.decodeText("Ur"));
    }

    /**
     * Writes one debug log entry, then prints the running total after each odd n from 1 to 9: 1,
     * 4, 9, 16 and 25.
     */
    public void logOddSums(boolean flag, int i, float f, String text, double ratio) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();

        String tag = MediaHelper.decodeText("xP\\VVEVrmcv");
        android.util.Log.d(tag, MediaHelper.decodeText("yMoU"));

        int total = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                total += n;
                System.out.println(total);
            }
        }
    }

    /**
     * Creates a default SimpleDateFormat and two JarException instances local to the call.
     */
    public void touchFormats(long j, boolean cond) {
        java.text.SimpleDateFormat fmt1 = new java.text.SimpleDateFormat();
        java.util.jar.JarException exception = new java.util.jar.JarException();
        java.util.jar.JarException exception2 = new java.util.jar.JarException();
    }
}
