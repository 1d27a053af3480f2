/*
 * Runs console and log diagnostics with no fields or shared state, so each call works only on its
 * own locals. Text is built from character literals by rotating each printable ASCII code through
 * a modular shift, then printed, logged or wrapped in an Exception. printMatrixLog takes the
 * longest path: it calls dumpMapEntries, which first calls printMatrixDump. Output therefore
 * appears in this order: the dump's list and 3-by-4 product table, then the map entries, then
 * printMatrixLog's own list, a second table and a debug log line. runSetup pairs createProperties
 * with raiseDecodedError.
 */
package com.meldedor.videocall.diagnostics5;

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
import java.util.Properties;
import java.util.jar.JarException;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class DiagnosticRunner {
    /**
     * Builds a three-character message from a literal. Each code in 33..127 is shifted down by 33
     * and passed through ImageCaptureHelper.shiftModulo with -2 and modulus 94. If the result is
     * negative, 94 is added, and then 33 is added back. Codes outside that range are copied
     * unchanged.
     */
    private void raiseDecodedError(double value) {
        HashMap map = new HashMap();
        ArrayList list = new ArrayList();

        try {
            char[] chars = new char[3];
            // Rotate printable ASCII characters back into place
            for (int index = 0; index < 3; index++) {
                int code = "kKF".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            // The message goes into an Exception inside the try. A failure while building it is
            // rethrown as an unchecked RuntimeException, so callers need not declare it.
            Exception error = new Exception(new String(chars));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new, empty Properties object. The Date, DecimalFormat and HashMap built alongside
     * it stay local and do not reach the result, and the arguments do not affect it.
     */
    private Properties createProperties(double first, double second, double third, double fourth, long count, boolean enabled) {
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap map = new HashMap();
        Properties properties = new Properties();
        return properties;
    }

    /**
     * Uses the same rotation as raiseDecodedError, applied to a six-character literal. The
     * parameters do not influence the text.
     */
    public void raiseDecodedFault(double first, double second, long count, boolean enabled, float ratio) {
        HashMap map = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();

        try {
            char[] chars = new char[6];
            // Rotate printable ASCII characters back into place
            for (int index = 0; index < 6; index++) {
                int code = "gpcIkD".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            Exception error = new Exception(new String(chars));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls createProperties with fixed arguments and drops the Properties it returns, then runs
     * raiseDecodedError. Any RuntimeException from that call propagates to the caller.
     */
    public void runSetup() {
        Hashtable table = new Hashtable();
        ArrayList list = new ArrayList();
        this.createProperties(-0.9119656300512444, -0.3818374969557561, 3.023509063616323, -0.573872831879013, 730L, false);
        this.raiseDecodedError(0.1561949022758634);
    }

    public void spinCounters(long first, long second, long third, String firstText, String secondText, String thirdText, int count) {
        Hashtable table = new Hashtable();
        ArrayList list = new ArrayList();
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        // Two loops with empty bodies run 34 and then 70 passes.
        for(int inner = 0; inner < 34; ++inner) {
        }

        for(int outer = 0; outer < 70; ++outer) {
        }

    }

    public void printMatrixLog(boolean enabled, double value, boolean verbose) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        char[] textChars = new char[2];
        // Rotate printable ASCII characters back into place
        for (int index = 0; index < 2; index++) {
            // This text goes through HelperFunctions.addModulo with +2, not shiftModulo with -2,
            // but keeps the same 33 offset and 94 wrap.
            int code = "vl".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = HelperFunctions.addModulo(code, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            textChars[index] = (char) code;
        }
        // dumpMapEntries runs to completion, including its own call to printMatrixDump, before
        // anything below prints.
        this.dumpMapEntries(new String(textChars), 1.5437498F, 6235);
        ArrayList list = new ArrayList();
        StringBuilder builder;
        char[] chars;

        // The loop variable advances by whatever HashCombiner.appendChars returns, not by a fixed
        // step, and the loop ends once that value is 10 or more. Each pass rebuilds the
        // six-character array and a fresh StringBuilder before that call reads them.
        for(int index = 0; index < 10; index = textassembler.HashCombiner.appendChars(chars, builder, index, list, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int position = 0; position < 6; position++) {
                int code = "Uvtkpi".charAt(position);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.addModulo(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            // Every list element is cast to String, so a non-String element would throw
            // ClassCastException here.
            String item = (String)iterator.next();
            System.out.println(item);
        }

        int[][] matrix = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                // Each cell is the product of its one-based row and column. For example, row index
                // 2 and column index 3 give 3 * 4 = 12, so the rows print as 1 2 3 4, 2 4 6 8 and
                // 3 6 9 12.
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                StringBuilder line = new StringBuilder().append(matrix[row][column]);
                char[] separator = new char[1];
                // A space is code 32, below the 33 lower bound, so the rotation branch is skipped
                // and the separator stays a single space.
                int code = " ".charAt(0);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.addModulo(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                separator[0] = (char) code;
                ImageCaptureHelper.appendAndPrint(separator, line, out);
            }

            // Ends the row after its four cells.
            System.out.println();
        }

        // Both the tag and the message come from MediaHelper.decode at call time.
        Log.d(MediaHelper.decode("c|W"), MediaHelper.decode("jkx"));
    }

    public void printMatrixDump(boolean enabled, float ratio, long first, long second, String text, double value, int count, String label) {
        Hashtable table = new Hashtable();
        JarException jarException = new JarException();
        Hashtable otherTable = new Hashtable();
        ArrayList list = new ArrayList();
        StringBuilder builder;
        char[] chars;

        // Same index-advancing loop as in printMatrixLog: HashCombiner.appendChars returns the
        // next index, and each pass rebuilds the six-character array and builder first.
        for(int index = 0; index < 10; index = textassembler.HashCombiner.appendChars(chars, builder, index, list, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Rotate printable ASCII characters back into place
            for (int position = 0; position < 6; position++) {
                int code = "Uvtkpi".charAt(position);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.addModulo(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            String item = (String)iterator.next();
            System.out.println(item);
        }

        int[][] matrix = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                StringBuilder line = new StringBuilder().append(matrix[row][column]);
                char[] separator = new char[1];
                // This one-pass loop does the same range check on a space, so the separator stays
                // a space.
                for (int position = 0; position < 1; position++) {
                    int code = " ".charAt(position);
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.addModulo(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[position] = (char) code;
                }
                ImageCaptureHelper.appendAndPrint(separator, line, out);
            }

            System.out.println();
        }

    }

    /**
     * Builds seven SimpleDateFormat instances with the default pattern and locale, plus a
     * Hashtable and an ArrayList, all local. Nothing is stored or returned.
     */
    public void initFormatters(long timestamp, boolean enabled, int first, int second) {
        Hashtable table = new Hashtable();
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        SimpleDateFormat fourthFormat = new SimpleDateFormat();
        SimpleDateFormat fifthFormat = new SimpleDateFormat();
        SimpleDateFormat sixthFormat = new SimpleDateFormat();
        SimpleDateFormat seventhFormat = new SimpleDateFormat();
        ArrayList list = new ArrayList();
    }

    /**
     * Returns a new Thread that has not been started and has no Runnable, so starting it runs the
     * default empty run method. The two JarException objects are created and discarded.
     */
    public Thread createThread(float ratio, int first, boolean enabled, int second, float scale) {
        new JarException();
        new JarException();
        Thread thread = new Thread();
        return thread;
    }

    public void dumpMapEntries(String text, float ratio, int count) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable table = new Hashtable();
        HashMap otherMap = new HashMap();
        Date date = new Date();

        try {
            // MediaHelper.decode runs inside the try, so a failure there surfaces as a
            // RuntimeException and stops the method before printMatrixDump.
            Exception error = new Exception(MediaHelper.decode("KLaQPM\\VeDuQl"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The matrix dump runs with fixed arguments before the map is filled.
        this.printMatrixDump(false, 0.44109237F, 1201L, 7549L, MediaHelper.decode("ZaI[x"), 3.7004970712381513, 2375, MediaHelper.decode("EwvZdcFO"));
        HashMap map = new HashMap();
        StringBuilder builder;
        char[] chars;

        // HelperFunctions.joinChars takes the freshly built chars and builder. Its result and the
        // map go to ImageCaptureHelper.putAndSum, whose return is the next index, so the loop ends
        // once that value reaches 10.
        for(int index = 0; index < 10; index = ImageCaptureHelper.putAndSum(index, map, HelperFunctions.joinChars(chars, builder, index), index, 1)) {
            builder = new StringBuilder();
            chars = new char[3];
            // Rotate printable ASCII characters back into place
            for (int position = 0; position < 3; position++) {
                int code = "Mg{".charAt(position);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.shiftModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
        }

        // HashMap iteration order is unspecified, so entries may print in any order. Each line is
        // the entry's key=value form.
        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Creates a local map only. The key argument is not stored.
     */
    public void touchMap(String key) {
        HashMap map = new HashMap();
    }
}
