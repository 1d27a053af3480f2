/*
 * Constructs Android widgets, formatters and collections with this service as their context,
 * prints small integer sequences and tables to standard output, and writes debug log entries. Some
 * methods call others in a fixed chain: createDecimalFormats calls createProgressBars, which calls
 * compareTimeAndFillMap, and buildDate calls countNumbers. Several methods rebuild a short string
 * one character at a time. Each printable ASCII code is passed through a helper wrap call, raised
 * by 94 if the result is negative, then offset by 33. The class has no fields, so calls share no
 * state, and the service cannot be bound.
 */
package com.meldedor.videocall.padding.alpha.service;

import app.login.ActivityFragmentHolder;

import activity.StringHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

class WidgetPaddingService extends Service {
    private void createFormatters(double scale) {
        new HashMap<>();
        new SimpleDateFormat();
    }

    /**
     * Builds a 10-character string from the literal and passes it as the label to countNumbers,
     * with fixed numeric arguments. It then returns a Date for the current time.
     */
    private Date buildDate() {
        new Manifest();
        char[] chars = new char[10];
        for (int k = 0; k < 10; k++) {
            // Codes below 33 (space and control characters) or above 127 skip the shift and are
            // copied unchanged.
            int code = "|cjdglyVWx".charAt(k);
            // Shift printable ASCII characters and wrap negative results back into range
            if (code <= 127 && code >= 33) {
                // ImageCaptureHelper.wrap is called here with the constants -33, -2 and 94.
                int shifted = ImageCaptureHelper.wrap(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[k] = (char) code;
        }
        // countNumbers reads none of its arguments, so only its widget construction and printed
        // sums take effect here.
        countNumbers(8452L, -3.9488136354879138, -4.975122253562236, new String(chars), -2.261747F);
        return new Date();
    }

    /**
     * None of the eight parameters is read. After nine default DecimalFormat instances it calls
     * createProgressBars, so one call here also runs compareTimeAndFillMap's clock check and map
     * printing.
     */
    public void createDecimalFormats(long offset, int count, int limit, float ratio, long start, long end, int size, boolean enabled) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        createProgressBars(1.4652078003095832, 7558, -0.8963248F, MediaHelper.decode("GQY"), MediaHelper.decode("y\\Wqw"), 8012);
        try {
            // The exception is built but not thrown. The catch clause only sees a failure raised
            // while decoding the message or constructing it, and rewraps that failure as an
            // unchecked RuntimeException.
            new Exception(MediaHelper.decode("fwy[FjY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void countNumbers(long offset, double factor, double scale, String label, float ratio) {
        new StackView(this);
        new SimpleDateFormat();
        new TextViewWrapper(this);
        new RadioButtonWrapper(this);
        int i, j;
        j = 0;
        // Prints the running sum of the odd numbers 1 to 9: 1, 4, 9, 16, 25.
        for (i = 1; i <= 10; i++) {
            if ((i % 2) != 0) {
                j += i;
                System.out.println(j);
            }

        }

        // The counter must be reset because the first loop leaves i at 11, which would skip the
        // while loop entirely.
        i = 1;
        j = 0;
        // Adds 1, 2, then 3. After adding 3 the sum is 6, which is at least 5, so the loop breaks
        // and 6 is printed below.
        while (i <= 10) {
            j += i;
            if (j >= 5) {
                break;
            }
            i++;
        }

        System.out.println(j);
    }

    public void printOddValues(long offset, float ratio, float weight, int count, boolean enabled, long start, long end) {
        new ProgressBarWrapper(this);
        new Hashtable<>();
        new ListView(this);
        new JarException();
        new Hashtable<>();
        int[] values = {1, 2, 3, 4, 5};
        // Prints 1, 3 and 5, the odd entries of the array.
        for (int i : values) {
            if ((i % 2) != 0) {
                System.out.println(i);
            }

        }

        Log.d(MediaHelper.decode("JIN\\TkPaIkPWn[C"), MediaHelper.decode("\\tzeFkRcgX"));
    }

    public void printOddSums(String label, int count) {
        new JarException();
        new JarException();
        new Hashtable<>();
        new HashMap<>();
        int i, j;
        // j is zeroed in the for initializer, so each call prints 1, 4, 9, 16, 25.
        for (i = 1, j = 0; i <= 10; i++) {
            if ((i % 2) != 0) {
                j += i;
                System.out.println(j);
            }

        }

        Log.d(MediaHelper.decode("{yCfyxSqDENyr"), MediaHelper.decode("mfgfar|iSmd|"));
    }

    public void fillLabels(int count, int limit, long offset, boolean enabled, boolean visible, long start, boolean active) {
        new Date();
        new ArrayList<>();
        // The list is raw, and its elements are cast to String when printed below. An element of
        // another type added by the helper would fail with ClassCastException.
        ArrayList labels = new ArrayList<>();
        StringBuilder builder;
        char[] chars;
        // The counter advances only through logger.HashCombiner.addAndAdvance, which receives the
        // new chars and builder, the counter and the list. The loop stops once the returned value
        // reaches 10. builder and chars are assigned in the body before this update runs, so Java
        // accepts them as definitely assigned.
        for (int i = 0; i < 10; i = logger.HashCombiner.addAndAdvance(chars, builder, i, labels, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int k = 0; k < 6; k++) {
                // Every pass rebuilds the same six characters, so the helper gets identical text
                // on each iteration and only the counter differs.
                int code = "Uvtkpi".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.wrap(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }

        for (Object label : labels) {
            System.out.println((String) label);
        }

        Log.d(MediaHelper.decode("eyatuODh"), MediaHelper.decode("Od\\nsXIWSLLsq"));
    }

    public void printTable(boolean enabled, String label, String tag) {
        new SimpleDateFormat();
        new SeekBar(this);
        new JarException();
        new FrameLayoutWrapper(this);
        int[][] table;
        // Array.newInstance with dimensions 3 and 4 yields the same 3-by-4 int array as new
        // int[3][4].
        table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column, so row 3 holds 3, 6,
                // 9, 12.
                table[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(table[i][j]);
                char[] chars = new char[1];
                for (int k = 0; k < 1; k++) {
                    // The only character is a space, code 32, which is below 33, so it stays a
                    // space.
                    int code = " ".charAt(k);
                    if (code <= 127 && code >= 33) {
                        int shifted = ActivityFragmentHolder.wrap(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    chars[k] = (char) code;
                }
                // The cell's number in builder, the space and System.out are handed together to
                // ImageCaptureHelper.printWith.
                ImageCaptureHelper.printWith(chars, builder, out);
            }
            // Ends the row after its four cells.
            System.out.println();
        }

    }

    public void createLayouts(boolean enabled, long start, long end, double factor, double scale, boolean visible) {
        new LinearLayoutWrapper(this);
        new GridView(this);
        new FrameLayoutWrapper(this);
        new CheckBoxWrapper(this);
        new LinearLayoutWrapper(this);
    }

    /**
     * None of the parameters is read. The label list is filled and printed the same way fillLabels
     * does it, then compareTimeAndFillMap is called with fixed arguments.
     */
    public void createProgressBars(double factor, int count, float ratio, String label, String tag, int limit) {
        new SeekBar(this);
        new ProgressBarWrapper(this);
        new ProgressBarWrapper(this);
        new ProgressBarWrapper(this);
        new ProgressBarWrapper(this);
        new TextViewWrapper(this);
        new HashMap<>();
        ArrayList labels = new ArrayList<>();
        StringBuilder builder;
        char[] chars;
        for (int i = 0; i < 10; i = logger.HashCombiner.addAndAdvance(chars, builder, i, labels, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.wrap(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }

        for (Object label2 : labels) {
            System.out.println((String) label2);
        }

        compareTimeAndFillMap(1886, 0.5389509F);
    }

    public void compareTimeAndFillMap(int count, float ratio) {
        new EditTextWrapper(this);
        // The target comes from StringHelper.logTimestamp. The clock is read afresh for each
        // comparison, so the equality test uses a second reading.
        long targetTime = StringHelper.logTimestamp("d\\pgzsMqWNCheLj", MediaHelper.decode("Iez"));
        if (System.currentTimeMillis() < targetTime) {
            Log.d(MediaHelper.decode("OOUtfN{Er"), MediaHelper.decode("NafFy"));
        } else if (System.currentTimeMillis() == targetTime) {
            Log.d(MediaHelper.decode("IEWUr"), MediaHelper.decode("id"));
        } else {
            Log.d(MediaHelper.decode("UQxl"), MediaHelper.decode("EdJd"));
        }

        HashMap map = new HashMap<>();
        StringBuilder builder;
        char[] chars;
        // ActivityFragmentHolder.joinKey builds each key from the three characters, the builder
        // and the counter. ImageCaptureHelper.putAndAdvance then stores the key and returns the
        // next counter, and the loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = ImageCaptureHelper.putAndAdvance(i, map, ActivityFragmentHolder.joinKey(chars, builder, i), i, 1)) {
            builder = new StringBuilder();
            chars = new char[3];
            for (int k = 0; k < 3; k++) {
                int code = "Mg{".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.wrap(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }

        // HashMap iteration order is unspecified, so the entries may print in any order.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }

    }

    /**
     * Android creates services through a public no-argument constructor.
     */
    public WidgetPaddingService() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
