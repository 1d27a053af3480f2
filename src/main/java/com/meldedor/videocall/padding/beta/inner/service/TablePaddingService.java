/*
 * Builds a small multiplication table and prints it row by row, sums odd numbers, logs the outcome
 * of clock comparisons, and fills a list and a map with strings assembled from per-character
 * transforms. Most methods also construct Android views, wrappers or library objects and discard
 * them unused. repeatWithViews forwards fixed arguments to createStackViews, and
 * printTableAndFillMap prints the table before calling fillIndexMap. No fields are shared; each
 * method works on its own locals and writes to standard output or the Android log.
 */
package com.meldedor.videocall.padding.beta.inner.service;

import app.login.ActivityFragmentHolder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

class TablePaddingService extends Service {
    /**
     * Creates throwaway objects, then passes a fixed set of arguments to createStackViews; its own
     * parameters are ignored.
     */
    public void repeatWithViews(float ratio, boolean enabled, boolean visible, float weight, String label) {
        new ListView(this);
        new Date();
        new Manifest();
        new Date();
        // createStackViews reads none of its parameters, so these values, including the two
        // decoded strings, have no effect there.
        createStackViews(-4.7746234F, MediaHelper.decode("nD[Q"), 9674L, 0.0, 670L, 1278, 8768, -2.9490285F, MediaHelper.decode("nG\\Uru"));
    }

    /**
     * Builds two StackView instances with this service as Context and runs an empty 79-step loop;
     * no parameter is read.
     */
    public void createStackViews(float ratio, String label, long offset, double factor, long start, int count, int limit, float weight, String tag) {
        new StackView(this);
        new StackView(this);
        for (int i = 0; i < 79; i++) ;
    }

    public void printTableAndFillMap(String label, int count, double factor) {
        new SimpleDateFormat();
        new StackView(this);
        int[][] table;
        // Array.newInstance with dimensions 3 and 4 yields a rectangular int[3][4], cast back to
        // int[][].
        table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the product of its 1-based row and column, so row index 2,
                // column 3 holds 3 * 4 = 12, and values range from 1 to 12.
                table[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(table[i][j]);
                char[] chars = new char[1];
                for (int k = 0; k < 1; k++) {
                    // The separator is a single space, code 32, which is below the 33 bound, so
                    // the transform is skipped and a space follows each number.
                    int code = " ".charAt(k);
                    // Shift printable ASCII characters and wrap negative results back into range
                    if (code <= 127 && code >= 33) {
                        // 94 is the count of codes from 33 to 126, so adding it to a negative
                        // result brings the value back into 0..93 before the 33 offset is
                        // restored.
                        int shifted = ActivityFragmentHolder.wrap(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    chars[k] = (char) code;
                }
                // The helper receives the separator, the cell text and the stream; the println
                // after each row gives three lines of four values.
                ImageCaptureHelper.printWith(chars, builder, out);
            }
            System.out.println();
        }

        // The table is printed first, so its three rows precede the map entries in the output.
        fillIndexMap(true);
        try {
            char[] chars = new char[7];
            for (int k = 0; k < 7; k++) {
                int code = "iqRQUuy".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = ActivityFragmentHolder.wrap(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
            // The exception is only constructed, not thrown; the catch handles failures raised
            // while building its message and rethrows them wrapped in RuntimeException.
            new Exception(new String(chars));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Same table output as printTableAndFillMap, without the extra objects or the map step.
     */
    public void printTable() {
        int[][] table;
        table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(table[i][j]);
                char[] chars = new char[1];
                for (int k = 0; k < 1; k++) {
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
                ImageCaptureHelper.printWith(chars, builder, out);
            }
            System.out.println();
        }

    }

    public void printTableAndLabels(String label, String tag, boolean enabled, long start, long end, String name) {
        new Manifest();
        int[][] table;
        table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(table[i][j]);
                char[] chars = new char[1];
                for (int k = 0; k < 1; k++) {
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
                ImageCaptureHelper.printWith(chars, builder, out);
            }
            System.out.println();
        }

        // Raw list whose items are cast to String when printed, so a non-String item would fail
        // with ClassCastException at that cast.
        ArrayList labels = new ArrayList<>();
        StringBuilder builder;
        char[] chars;
        // The counter becomes whatever the helper returns, so the loop ends only once that value
        // reaches 10; the update runs after the body has assigned chars and builder.
        for (int i = 0; i < 10; i = logger.HashCombiner.addAndAdvance(chars, builder, i, labels, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int k = 0; k < 6; k++) {
                int code = "Uvtkpi".charAt(k);
                if (code <= 127 && code >= 33) {
                    int shifted = ActivityFragmentHolder.wrap(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
        }

        for (Object item : labels) {
            System.out.println((String) item);
        }


    }

    public void printOddSums(long offset, double factor, boolean enabled, String label, int count, double scale, String tag, int limit) {
        // The GridView, Button and HashMap are created and dropped; none of the parameters is
        // read.
        new GridView(this);
        new Button(this);
        new HashMap<>();
        int j = 0;
        // Only odd i add to the running total, so the printed values are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if ((i % 2) != 0) {
                j += i;
                System.out.println(j);
            }

        }

    }

    public void createToggles(float ratio, boolean enabled, boolean visible, String label, boolean active, float weight, double factor, long offset) {
        new CheckBoxWrapper(this);
        new RadioButtonWrapper(this);
        // The body is empty, so the eleven iterations have no effect.
        for (int i = 0; i < 11; i++) {
        }

    }

    public void compareTime(int count, int limit, boolean enabled, double factor) {
        new Hashtable<>();
        // Each comparison reads the clock again instead of reusing one second reading, so the
        // branch depends on the moment each test runs.
        long currentTime = System.currentTimeMillis();
        // This branch runs only if the clock has moved backwards since the first read.
        if (System.currentTimeMillis() < currentTime) {
            Log.d(MediaHelper.decode("ZKPVhkKxvgmKXzY"), MediaHelper.decode("VdJpJ\\XdOPSr"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(MediaHelper.decode("ZTdDpzChhcJU"), MediaHelper.decode("qNyXoRw"));
        } else {
            Log.d(MediaHelper.decode("UK"), MediaHelper.decode("OWwMOX"));
        }

        try {
            char[] chars = new char[3];
            for (int k = 0; k < 3; k++) {
                int code = "v[w".charAt(k);
                if (code <= 127 && code >= 33) {
                    // This transform calls ImageCaptureHelper.wrap with -2, unlike the
                    // ActivityFragmentHolder calls with 2 in the table methods.
                    int shifted = ImageCaptureHelper.wrap(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[k] = (char) code;
            }
            // As in printTableAndFillMap, the message is built but the exception is not thrown.
            new Exception(new String(chars));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void createButtons(float ratio, String label, long offset, boolean enabled, boolean visible, String tag) {
        new CheckBoxWrapper(this);
        new Button(this);
    }

    public void fillIndexMap(boolean enabled) {
        // Raw map filled with keys from ActivityFragmentHolder.joinKey, one candidate entry per
        // loop step.
        HashMap map = new HashMap<>();
        StringBuilder builder;
        char[] chars;
        // joinKey runs in the update step after the body fills chars and builder; its result goes
        // with the counter to putAndAdvance, whose return value becomes the next counter.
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

        // HashMap iteration order is unspecified, so entries may print in any order.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }

        Log.d(MediaHelper.decode("DMaeT"), MediaHelper.decode("VhlZFYtX"));
    }

    public TablePaddingService() {}

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients calling bindService receive no binder.
        return null;
    }

    /**
     * Creates a ScrollView with this service as Context and discards it; count is not read.
     */
    public void createScrollView(int count) {
        new ScrollView(this);
    }
}
