/*
 * StatusMonitorService is an Android Service that reacts to a status callback by writing a debug
 * line and then building default formatters and a checkbox view, whatever values arrive. Its other
 * helpers construct views with the service as Context, formatters and collections, and write to
 * Log or System.out. Several of them run a clock check that picks one of three log lines by
 * comparing two readings of the current time. logTimeCheck builds a label through a character
 * shift and hands it to checkClock before printing a small sum. setupViews and onStatusChanged
 * both end in initFormats. No fields exist, so the methods share no state.
 */
package com.meldedor.videocall.monitor;

import app.login.HelperFunctions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.CharMath;

/**
 * Holds no fields. Every method uses only locals, so call order never changes a later result.
 */
class StatusMonitorService extends Service implements StatusListener, ServiceMarker {
    @Override
    public void onStatusChanged(long timestamp, double value, int status) {
        // The incoming timestamp, value and status are not passed on. The call always logs one
        // line through logMessage and then runs initFormats.
        logMessage(2763, -2.5081253565484105, 0.3492992F, true, 0.9792954309694621, MediaHelper.decodeText("DPzzOy"), -0.09204942819119655, MediaHelper.decodeText("VgjeGg"));
        initFormats();

    }

    /**
     * Builds a HashMap and a Hashtable and emits one debug line; no argument changes the tag or
     * the message.
     */
    public void logMessage(int code, double x, float scale, boolean verbose, double y, String tag, double weight, String message) {
        HashMap map = new HashMap();
        Hashtable table = new Hashtable();
        Log.d(MediaHelper.decodeText("hoS\\rGs"), MediaHelper.decodeText("osoy{"));

    }

    /**
     * Builds a list and a Manifest and writes one debug line, ignoring all eight parameters.
     */
    public void logArrayInfo(long id, float x, float y, float z, long start, long end, boolean sorted, int size) {
        ArrayList items = new ArrayList();
        Manifest manifest = new Manifest();
        Log.d(MediaHelper.decodeText("GPeyW"), MediaHelper.decodeText("dLwSrNuvU"));

    }

    private void logTimeCheck(int code, double value, String label) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        HashMap map = new HashMap();
        Date date = new Date();
        long startMillis = System.currentTimeMillis();
        // Each test reads the clock again. The first branch only runs if the clock moved backward,
        // the second only if the fresh reading still matches startMillis, and the else covers
        // forward movement.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(MediaHelper.decodeText("FSPUm\\smZwxlp"), MediaHelper.decodeText("YuJho"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(MediaHelper.decodeText("YheuHn[xXRXS"), MediaHelper.decodeText("yJvRf"));
        } else {
            Log.d(MediaHelper.decodeText("KEmDd"), MediaHelper.decodeText("my\\cPeiKdpc"));
        }

        char[] chars = new char[6];
        int sum = 0;
        // Builds six characters from a fixed literal with the same printable-range shift used
        // elsewhere. Characters outside 33 to 127 are copied unchanged.
        for (int position = 0; position < 6; position++) {
            int charAt = "MOLQgX".charAt(position);
            // shift printable ASCII characters within the 94-character range
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharMath.doAsciiMath(charAt, -33, -2, 94);
                // A negative doAsciiMath result gets 94 added; for example, -3 becomes 91, and
                // adding 33 gives 124.
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[position] = (char) charAt;
        }

        // The checkClock output appears before the sum below is printed, because this call
        // finishes first.
        this.checkClock(1484L, new String(chars), false, -5.8434386F, 0.8435258246814004, 7585, 0.7224217164693046, true, 8623L);
        // The loop stops as soon as the running sum reaches 5: the totals are 1, then 3, then 6 at
        // number 3, so 6 is printed.
        for (int number = 1; number <= 10; number++) {
            sum += number;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
    }

    /**
     * Returns a default-pattern SimpleDateFormat rather than any of the seven DecimalFormat
     * objects built before it.
     */
    public SimpleDateFormat createDecimalFormatter(long start, long end) {
        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
        DecimalFormat firstFormat = new DecimalFormat();
        DecimalFormat secondFormat = new DecimalFormat();
        DecimalFormat thirdFormat = new DecimalFormat();
        DecimalFormat fourthFormat = new DecimalFormat();
        DecimalFormat fifthFormat = new DecimalFormat();
        DecimalFormat sixthFormat = new DecimalFormat();
        DecimalFormat seventhFormat = new DecimalFormat();
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    /**
     * Writes one of three debug lines by the same backward, same-millisecond or forward clock
     * comparison used in logTimeCheck. Nothing derived from its arguments reaches the log.
     */
    public void checkClock(long start, String label, boolean strict, float scale, double offset, int count, double drift, boolean repeat, long end) {
        Date date = new Date();
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(MediaHelper.decodeText("JuEoEtWiStLYvM"), MediaHelper.decodeText("UxZiuFrkT[TLY"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(MediaHelper.decodeText("tJLKR"), MediaHelper.decodeText("ypEkU{scGypn"));
        } else {
            Log.d(MediaHelper.decodeText("lycwTFq"), MediaHelper.decodeText("nJQyj|X[fy\\"));
        }

        int counter = 0;

        // Both loops have empty bodies, so they only advance their counters; counter ends at 37.
        for (int index = 0; index < 76; index++) {}

        for (; counter < 37; counter++) {}

    }

    /**
     * Constructs a frame, seven image wrappers and a progress bar with this service as Context,
     * and attaches none of them.
     */
    public void configureImages(int width, int height, int color, float alpha, double scale, int left, int top) {
        Date date = new Date();
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
        ImageViewWrapper firstImage = new ImageViewWrapper(this);
        ImageViewWrapper secondImage = new ImageViewWrapper(this);
        ImageViewWrapper thirdImage = new ImageViewWrapper(this);
        ImageViewWrapper fourthImage = new ImageViewWrapper(this);
        ImageViewWrapper fifthImage = new ImageViewWrapper(this);
        ImageViewWrapper sixthImage = new ImageViewWrapper(this);
        ImageViewWrapper seventhImage = new ImageViewWrapper(this);
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);

    }

    /**
     * Fills a 3 by 4 table where each cell is (row + 1) * (column + 1); for example, row 1, column
     * 2 holds 2 * 3 = 6.
     */
    public void printMultiplicationTable(boolean header, double scale, int padding) {
        RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);
        DecimalFormat format = new DecimalFormat();
        GridView gridView = new GridView(this);
        Log.d(MediaHelper.decodeText("iT"), MediaHelper.decodeText("D[YpiMjHwuNkf"));
        int[][] table = new int[3][4];

        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 4; ++column) {
                table[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(table[row][column]);
                char[] separator = new char[1];
                // A space is code 32, below 33, so the shift branch is skipped and the separator
                // stays a space.
                int charAt = " ".charAt(0);
                // shift printable ASCII characters within the 94-character range
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = HelperFunctions.wrapModulo(charAt, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                separator[0] = (char) charAt;
                // Each cell's builder, holding the cell value, is handed with the one-character
                // separator and System.out to CharMath.appendAndPrint.
                CharMath.appendAndPrint(separator, builder, out);
            }

            // Ends the row after its four cells, giving three output lines.
            System.out.println();
        }


    }

    /**
     * Builds a ScrollView, a Hashtable and a StackView, then runs initFormats, the same final step
     * as onStatusChanged.
     */
    public void setupViews(float x, float y) {
        ScrollView scrollView = new ScrollView(this);
        Hashtable table = new Hashtable();
        StackView stackView = new StackView(this);
        this.initFormats();

    }

    /**
     * Builds a default DecimalFormat, an empty Manifest and a checkbox wrapper, returning none of
     * them.
     */
    public void initFormats() {
        DecimalFormat format = new DecimalFormat();
        Manifest manifest = new Manifest();
        CheckBoxWrapper checkBox = new CheckBoxWrapper(this);
    }

    /**
     * Constructs a text view wrapper, a ListView, a list and a formatter; all seven parameters are
     * ignored.
     */
    public void bindTextViews(long id, float size, int color, int lines, double spacing, double scale, int gravity) {
        TextViewWrapper textView = new TextViewWrapper(this);
        ListView listView = new ListView(this);
        ArrayList items = new ArrayList();
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    public StatusMonitorService() {}

    /**
     * Has an empty body, so it returns at once for any arguments.
     */
    public void emptyHook(float x, String key, String value, float y) {
    }

    /**
     * Returning null means clients cannot bind, so this service can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
