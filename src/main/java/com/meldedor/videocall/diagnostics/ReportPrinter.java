/*
 * Prints fixed reports to standard output: the 3-by-4 product table, odd running sums, a list
 * filled through a helper, and map entries filled through nested helper calls. Some methods build
 * short messages by shifting literal characters, construct an Exception from them, and wrap any
 * failure in a RuntimeException. runAllChecks, runTaskWrapper and runBuildMapText only chain other
 * methods of this class. No fields are kept, so calls are independent.
 */
package com.meldedor.videocall.diagnostics;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import text.TextUtil;

import unnamed.ImageCaptureHelper;

public class ReportPrinter {

    /**
     * Prints the 3-by-4 product table, three rows of four values each; the parameters do not
     * change the output.
     */
    public void printMatrixOnly(double value, double limit){
        Hashtable<String, Integer> dict = new Hashtable<>();
        Hashtable<Integer, String> table = new Hashtable<>();
        JarException jar = new JarException();
        Manifest man = new Manifest();
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {mat[i][j] = (i+1) * (j+1);
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(mat[i][j]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    // A space (32) is outside 33..127, so it passes through unshifted.
                    int code = " ".charAt(k);
                    // shift printable ASCII characters, wrapping within the printable range
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.shiftRemainder(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[k] = (char) code;
                }
                ImageCaptureHelper.printDecoded(separator, cell, out);
            }
            System.out.println();
        }
    }

    /**
     * Calls buildMapText with fixed arguments and discards the builder it returns, so the only
     * effect is that method's printed map entries.
     */
    public void runBuildMapText(int count, long stamp, String name, boolean flag, float ratio, boolean flag1){
        DecimalFormat fmt = new DecimalFormat();
        JarException jar = new JarException();
        buildMapText(323L, 1.6054708F);
    }

    /**
     * Fills a list through appendAndAdvance, which also returns the next loop counter, then prints
     * each item in insertion order.
     */
    public void printCollectedList(String name, double value, boolean flag, int count, long stamp){
        ArrayList<String> list = new ArrayList<>();
        StringBuilder builder;
        char[] chars;
        for (int i = 0; i < 10; i = TextUtil.appendAndAdvance(chars, builder, i, list, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                // shift printable ASCII characters, wrapping within the printable range
                if (code <= 127 && code >= 33) {
                    // Unlike DiagnosticPrinter, which shifts the same literal with shiftRemainder
                    // and +2, this uses wrapOffset with -2. Whether the two results match depends
                    // on those helpers.
                    int shifted = ImageCaptureHelper.wrapOffset(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }
        for (String s : list) {System.out.println(s);}

    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25 and then the 3-by-4 product table.
     */
    public void printOddSumAndGrid(boolean flag, float ratio){
        JarException jar = new JarException();
        Hashtable<String, Integer> dict = new Hashtable<>();
        Manifest man = new Manifest();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {sum += i;
                System.out.println(sum);}
        }
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {for (int j = 0; j < 4; j++) {mat[i][j] = (i+1) * (j+1);
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(mat[i][j]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    int code = " ".charAt(k);
                    // shift printable ASCII characters, wrapping within the printable range
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.shiftRemainder(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[k] = (char) code;
                }
                ImageCaptureHelper.printDecoded(separator, cell, out);
            }
            System.out.println();
        }
    }

   /**
    * Builds an 11-character message first. If that throws, the RuntimeException ends the method
    * before the table is printed.
    */
   public void printGridWithCheck(double value, int count, boolean flag, int limit){
        Date date = new Date();
        try {
            char[] chars = new char[11];
            for (int k = 0; k < 11; k++) {
                int code = "ohoPvhCkEU[".charAt(k);
                // shift printable ASCII characters, wrapping within the printable range
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.shiftRemainder(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
            new Exception(new String(chars));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {for (int j = 0; j < 4; j++) {mat[i][j] = (i+1) * (j+1);
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(mat[i][j]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    int code = " ".charAt(k);
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.shiftRemainder(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[k] = (char) code;
                }
                ImageCaptureHelper.printDecoded(separator, cell, out);
            }
            System.out.println();
        }
   }

    public void emptyHandler(long stamp, int count, float ratio, boolean flag){
    }

    /**
     * Delegates to printOddSumAndGrid with fixed arguments, ignoring its own parameters.
     */
    public void runTaskWrapper(long stamp, int count, String name, long limit){
        Map<String, Integer> form = new HashMap<>();
        Collection<String> box = new ArrayList<>();
        printOddSumAndGrid(false, 6.6722717F);
    }

    /**
     * Fills a HashMap through nested helper calls, prints its entries, builds a four-character
     * message, and returns a new empty StringBuilder that does not depend on the map.
     */
    public StringBuilder buildMapText(long stamp, float ratio){
        Hashtable<String, Integer> dict = new Hashtable<>();
        SimpleDateFormat df = new SimpleDateFormat();
        HashMap<String, Integer> view = new HashMap<>();
        StringBuilder builder;
        char[] chars;
        // On each pass, appendDecoded runs first with this pass's chars and builder, and its
        // result goes to putAndAdvance together with the map. putAndAdvance returns the next
        // counter value.
        for (int i = 0; i < 10; i = ImageCaptureHelper.putAndAdvance(i, view, HelperFunctions.appendDecoded(chars, builder, i), i, 1)) {
            builder = new StringBuilder();
            chars = new char[3];
            for (int k = 0; k < 3; k++) {
                int code = "Mg{".charAt(k);
                // shift printable ASCII characters, wrapping within the printable range
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.wrapOffset(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }
        // HashMap iteration order is unspecified, so the entries may print in a different order
        // from insertion.
        for (Map.Entry<String, Integer> entry : view.entrySet()) {System.out.println(entry);}
        try {
            char[] tail = new char[4];
            for (int k = 0; k < 4; k++) {
                int code = "Txme".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.wrapOffset(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                tail[k] = (char) code;
            }
            new Exception(new String(tail));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new StringBuilder();
    }

    /**
     * Runs three steps in order: build the message, print the sums and table, then print the
     * collected list. If the first step throws, neither printing step runs.
     */
    public void runAllChecks(float ratio){
        Manifest man = new Manifest();
        JarException jar = new JarException();
        try {
            new Exception(MediaHelper.decodeText("EvWSLhvjRwnl"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        printOddSumAndGrid(true, 0.19262296F);
        printCollectedList(MediaHelper.decodeText("o\\OkglTs"), 1.9429392579714904,false,8111,2378L);
    }

    /**
     * Writes one debug log entry with a tag and message from MediaHelper.decodeText.
     */
    public void logInitialized(float ratio, String name, int count, double value, double limit, float scale, String label){
        Collection<String> box = new ArrayList<>();
        Log.d(MediaHelper.decodeText("TtEaF"), MediaHelper.decodeText("tvS|VMoy{LG"));
    }

    /**
     * Builds an 11-character message with the wrapOffset shift rule and constructs an Exception
     * with it; any exception from that step is rethrown as a RuntimeException.
     */
    public void checkDecodedException(boolean flag, double value){
        try {
            char[] chars = new char[11];
            for (int k = 0; k < 11; k++) {
                int code = "nhEidYZRHSx".charAt(k);
                // shift printable ASCII characters, wrapping within the printable range
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.wrapOffset(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
            new Exception(new String(chars));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
