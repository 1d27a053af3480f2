/*
 * Implements both listener contracts as an Android Service whose callbacks ignore their arguments
 * and each call a fixed set of helpers with constant values. The helpers mostly print a 3-by-4
 * product table cell by cell, rebuild short strings through a character-shift loop, fill and print
 * a HashMap, or print a small running sum, and none of them reads its own parameters either. Two
 * helpers, printMatrixAndThrow and reportError, wrap a failure while building their message in a
 * RuntimeException, which then escapes from the callbacks that call them. There are no fields, so
 * calls share no state and may arrive in any order.
 */
package com.meldedor.videocall.service2;

import app.login.HelperFunctions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

/**
 * Service that cannot be bound; its methods only create throwaway objects and print to standard output.
 */
class IdleService extends Service implements StatusListener, EventListener2 {

    /**
     * Does no setup, since there are no fields to initialise.
     */
    public IdleService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Android treats a null binder as a refusal to bind, which is what keeps bindService
        // clients out.
        return null;
    }

    @Override
    public void onProgressUpdate(float percent, long downloadedBytes, float speed, double elapsedSeconds) {
        // Prints 1, 3 and 5, the odd entries of a fixed array; all nine constants are ignored.
        printOddValues(-0.2684824212073631, 2177, -1.9661270714087773, 9197L, -0.16847134F, 8224, -3.280540985552414, 1882L, 5629L);
        // Shifts each printable ASCII character within the 94-character range starting at '!'
        char[] chars = new char[3];
        for (int index = 0; index < 3; index++) {
            int code = "szU".charAt(index);
            // Only codes 33 to 127 are remapped, and anything else is copied as is. A negative
            // helper result gets 94 added before 33 is restored, so a result from -93 to 93 lands
            // in 33 to 126.
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        // The rebuilt string is passed as the message, but reportError does not read it. It prints
        // its own table and may end this callback with a RuntimeException.
        reportError(0.9043919935884747, false, false, new String(chars), 1956L);
    }

    @Override
    public void onBitrateChanged(int bitrate, int errorCode, boolean isRetry, int timeoutMs) {
        // The map dump comes out before the product table, both on standard output.
        dumpMapEntries(false, -4.557474F);
        printMatrix(0.0F, false);
    }

    @Override
    public void onMuteChanged(boolean isMuted) {
        // initWidgets discards the decoded label along with the other constants.
        initWidgets(/* gSE */ MediaHelper.decodeText("gSE"), -1.622087F, -1.2341874F, -77, 908, 1433L, 8354L, false, 6327);
        // printTable, printMatrix and logAndDump each print the same 3-by-4 table, so one mute
        // change prints it three times.
        printTable(-1.778162F, -1.1813774953798304, 2.3853122629171493, -2.61314792673819, false, -0.6878389893537348, 3041L, 7273L, 4085);
        printMatrix(1.5538507F, false);
        logAndDump(true, /* dH */ MediaHelper.decodeText("dH"));
    }

    @Override
    public void onSessionInfo(String sessionId, boolean isHLS, double startTime, boolean isLive, double currentTime, boolean isActive, int playbackRate, String qualityLabel) {
        char[] chars = new char[4];
        // Uses the same shift loop as onProgressUpdate, over four characters.
        for (int index = 0; index < 4; index++) {
            int code = "IhZx".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        reportError(-4.141504847672787, true, true, new String(chars), 2321L);
        // Prints 6. The running totals are 1, 3 and 6, and the loop stops at the first total of at
        // least 5.
        printSum(false);
        printMatrix(1.1206939F, false);
    }

    @Override
    public void onReset() {
        // Runs first, so its map output appears even if the final printMatrixAndThrow call throws.
        dumpMapEntries(true, -0.1017192F);
        char[] chars = new char[6];
        for (int index = 0; index < 6; index++) {
            int code = "OIvz|l".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        initWidgets(new String(chars), 1.112725F, -4.048567F, 7791, 2312, 9101L, 7145L, false, 4594);
        printMatrix(3.653203F, true);
        // Comes last, so a RuntimeException from its message step leaves onReset only after all
        // earlier output.
        printMatrixAndThrow(0.0F, -4.966651459007622, 4.531131806351462, 2315L);
    }

    @Override
    public void onStreamOpened(long totalDurationMs, String sourceType, double bitrate, double fps, long remainingMs) {
        initWidgets(/* OErKqJOX */ MediaHelper.decodeText("OErKqJOX"), 1.816451F, 2.1991878F, 2643, 4285, 6116L, 9382L, true, 888);
        printSum(true);
        // A failure here skips the logAndDump call that follows.
        printMatrixAndThrow(-0.09857339F, -0.5681222987416623, -0.35829922714979634, 828L);
        logAndDump(false, /* WtnFExRH */ MediaHelper.decodeText("WtnFExRH"));
    }

    @Override
    public void onFrameReady(float playbackRate, boolean isMuted, String source, int seekTime, String sessionInfo) {
        // The empty string that printSum returns is dropped, and only the printed 6 remains.
        printSum(true);
    }

    @Override
    public void onError(float errorCode, long timestampMs, String message) {
        // Prints the fixed product table; the float and flag have no effect.
        printMatrix(-5.9071064F, true);
    }

    @Override
    public void onMessage(String message, int messageId, String metadata) {
        // logAndDump prints a table, logs and dumps a map before the other two calls. A
        // RuntimeException from printMatrixAndThrow skips reportError.
        logAndDump(false, /* NLOat\j */ MediaHelper.decodeText("NLOat\\j"));
        printMatrixAndThrow(0.9003285F, 0.9174269104207291, -5.25328856465698, 2449L);
        reportError(0.0, false, false, /* \sZau */ MediaHelper.decodeText("\\sZau"), 2083L);
    }

    @Override
    public void onVolumeChange(float level, String mediaId, String title, int position, String album, double durationSeconds, float pitch, double bufferedSeconds, long timestampMs) {
        // Prints only the product table.
        printMatrix(-3.1005316F, true);
    }

    private void reservedNoop(long start, float x, float y, boolean enabled, boolean visible, long delay, long duration) {
    }

    /**
     * Fills a HashMap in the loop's update step and then prints every entry of it.
     */
    public void dumpMapEntries(boolean flag, float value) {
        // These objects are built and dropped at once. The ListView gets the service itself as its
        // Context.
        new ListView(this);
        new ArrayList<>();
        new Date();
        new JarException();

        HashMap map = new HashMap<>();
        StringBuilder builder;
        char[] chars;
        // The update runs after each body pass, so chars and builder are assigned before
        // charsAppendInt reads them. The next count is whatever putAndSum returns, and the loop
        // ends once that is 10 or more.
        for (int count = 0; count < 10; count = ImageCaptureHelper.putAndSum(count, map, HelperFunctions.charsAppendInt(chars, builder, count), count, 1)) {
            builder = new StringBuilder();
            chars = new char[3];
            for (int index = 0; index < 3; index++) {
                int code = "Mg{".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
        }
        // HashMap iteration order is not fixed, so entries can print in any order.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public void unusedNoop(String label, double first, boolean flag, double second, int count, float ratio, double third, String extra) {
    }

    public void printOddValues(double first, int firstCount, double second, long firstTime, float ratio, int secondCount, double third, long secondTime, long thirdTime) {
        int[] values = new int[] { 1, 2, 3, 4, 5 };

        for (int index = 0; index < 5; index++) {
            int value = values[index];

            // Each odd value prints on its own line, giving 1, 3 and 5.
            if (value % 2 != 0) System.out.println(value);
        }
    }

    public String printSum(boolean flag) {
        int total = 0;
        int step;
        // Trace: step 1 gives a total of 1 and step 2 gives 3. Step 3 gives 6, which reaches 5 and
        // breaks.
        for (step = 1; step <= 10; step++) {
            total += step;
            if (total >= 5)
                break;
        }
        System.out.println(total);
        // Returns a new empty string, not the total.
        return new String();
    }

    public void printTable(float ratio, double first, double second, double third, boolean flag, double fourth, long start, long end, int count) {
        new HashMap<>();
        new ListView(this);

        // Cell (row, column) holds (row+1)*(column+1), so values run from 1 at (0,0) to 12 at
        // (2,3), with 8 at (1,3).
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[row][column]);
                char[] separator = new char[1];
                for (int index = 0; index < 1; index++) {
                    // The source is a space, code 32, which is below 33. The shift branch is
                    // skipped and the separator stays a space.
                    int code = " ".charAt(index);
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[index] = (char) code;
                }
                // printChars gets the separator, the builder holding the cell value and
                // System.out.
                ImageCaptureHelper.printChars(separator, builder, out);
            }
            // The line break comes only after all four cells of a row.
            System.out.println();
        }
    }

    public void printMatrixAndThrow(float ratio, double first, double second, long time) {
        new HashMap<>();
        new SimpleDateFormat();

        // The table is printed before the message step, so it is already out if that step throws.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[row][column]);
                char[] separator = new char[1];
                for (int index = 0; index < 1; index++) {
                    int code = " ".charAt(index);
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[index] = (char) code;
                }
                ImageCaptureHelper.printChars(separator, builder, out);
            }
            System.out.println();
        }

        // The Exception is created but not thrown, so the catch runs only if the shift loop or
        // wrapModulo throws. Such a failure leaves as an unchecked RuntimeException.
        try {
            char[] chars = new char[7];
            for (int index = 0; index < 7; index++) {
                int code = "IIkazN[".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            new Exception(new String(chars));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void initWidgets(String label, float x, float y, int width, int height, long start, long end, boolean flag, int count) {
        // The wrapper receives the service as its context. The wrapper, the label and all the
        // numbers are left unused.
        new RadioButtonWrapper(this);
        new ArrayList<>();
        new DecimalFormat();
        new HashMap<>();

        for (int index = 0; index < 78; ++index) {}
    }

    public void reportError(double value, boolean first, boolean second, String message, long time) {
        new Manifest();
        new LinearLayoutWrapper(this);
        new RelativeLayoutWrapper(this);

        // Unlike printMatrixAndThrow, this message step runs before the table, so a failure here
        // means no table is printed.
        try {
            char[] chars = new char[10];
            for (int index = 0; index < 10; index++) {
                int code = "ZuCImQtPyq".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            new Exception(new String(chars));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[row][column]);
                char[] separator = new char[1];
                for (int index = 0; index < 1; index++) {
                    int code = " ".charAt(index);
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[index] = (char) code;
                }
                ImageCaptureHelper.printChars(separator, builder, out);
            }
            System.out.println();
        }
    }

    public void printMatrix(float value, boolean flag) {
        // This is the plain table printer. Four other helpers repeat its loop inline instead of
        // calling it.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[row][column]);
                char[] separator = new char[1];
                for (int index = 0; index < 1; index++) {
                    int code = " ".charAt(index);
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[index] = (char) code;
                }
                ImageCaptureHelper.printChars(separator, builder, out);
            }
            System.out.println();
        }
    }

    public void logAndDump(boolean z, String label) {
        new TableLayout(this);
        new SimpleDateFormat();

        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[row][column]);
                char[] separator = new char[1];
                for (int index = 0; index < 1; index++) {
                    int code = " ".charAt(index);
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    separator[index] = (char) code;
                }
                ImageCaptureHelper.printChars(separator, builder, out);
            }
            System.out.println();
        }
        // Both tag and message come from MediaHelper.decodeText. This debug line goes to the
        // Android log, apart from the System.out output.
        Log.d(/* \pXQw */ MediaHelper.decodeText("\\pXQw"), /* hIVyqdUtYkCYKVt */ MediaHelper.decodeText("hIVyqdUtYkCYKVt"));

        HashMap map = new HashMap<>();
        StringBuilder builder;
        char[] chars;
        // Same map-filling loop as dumpMapEntries, except that its shift calls
        // HelperFunctions.wrapModulo with 2 where that one calls ImageCaptureHelper.sumModulo with
        // -2.
        for (int count = 0; count < 10; count = ImageCaptureHelper.putAndSum(count, map, HelperFunctions.charsAppendInt(chars, builder, count), count, 1)) {
            builder = new StringBuilder();
            chars = new char[3];
            for (int index = 0; index < 3; index++) {
                int code = "Mg{".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
        }
        // Entries print in HashMap order, which is not fixed.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
    }
}
