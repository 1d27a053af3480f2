/*
 * An Android Service whose methods build views, layout wrappers and collections with the service
 * as their Context, and write debug log lines chosen by comparing two readings of the wall clock.
 * initClockViews creates a table, a stack view, a manifest and a layout wrapper, then runs
 * initStackView and logClockComparison in that order. logClockStatus runs its own clock check
 * between two initMapWrapper calls. The class keeps no fields, so its methods share no state
 * beyond the Service itself.
 */
package com.meldedor.videocall.engine.clock;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

/**
 * Package-private, so only code in this package can name the class directly.
 */
class ClockService extends Service {

    private void createFormatAndCollections(float firstFloat, boolean firstFlag, boolean secondFlag, String firstText, boolean thirdFlag, String secondText, long longValue, float secondFloat, double doubleValue) {
        new DecimalFormat();
        new HashMap<>();
        new ArrayList<>();
    }

    public void initStackView(float floatValue, double firstDouble, int firstInt, boolean flag, String firstText, String secondText, double secondDouble, int secondInt) {
        new StackView(this);
    }

    public void logClockComparison(float firstFloat, float secondFloat, double firstDouble, double secondDouble) {
        new JarException();
        // System.currentTimeMillis follows the wall clock, which can be set back, so the second
        // reading can be smaller than start. The three branches cover a clock that moved back, one
        // still in the same millisecond, and one that moved forward.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Both the tag and the message come from MediaHelper.decodeText at call time, once for
            // each log line written.
            Log.d(MediaHelper.decodeText("MPfWVqtWJachp"), MediaHelper.decodeText("kCOUaM"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(MediaHelper.decodeText("UlR"), MediaHelper.decodeText("GyMmaXU|H|JCMl|"));
        } else {
            Log.d(MediaHelper.decodeText("ocoJZCxusq"), MediaHelper.decodeText("oUYXCrGSm\\kzIj["));
        }

    }

    public void logClockStatus(float firstFloat, float secondFloat) {
        new ArrayList<>();
        // initMapWrapper runs both before and after the clock check, so each call builds two
        // HashMaps and two RelativeLayoutWrapper instances.
        this.initMapWrapper(0.1776675769610251, 5.356961572806692, true);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(MediaHelper.decodeText("NKLJk"), MediaHelper.decodeText("cU\\"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(MediaHelper.decodeText("NVpwOem"), MediaHelper.decodeText("eYsefLNtfl"));
        } else {
            Log.d(MediaHelper.decodeText("ivLOE\\zwq"), MediaHelper.decodeText("EtWVTLhEpKIaL"));
        }

        this.initMapWrapper(6.576401119934401, -4.908691418900466, false);
    }

    /**
     * Same three-way clock comparison as logClockComparison, with its own tags and messages and no
     * arguments.
     */
    public void logClockCheck() {
        new JarException();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(MediaHelper.decodeText("PDZ{WN|h"), MediaHelper.decodeText("lIeTGd"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(MediaHelper.decodeText("xsjJgzgwIHJM"), MediaHelper.decodeText("qgIQ"));
        } else {
            Log.d(MediaHelper.decodeText("wOEO"), MediaHelper.decodeText("jN"));
        }

    }

    public void initMapWrapper(double firstDouble, double secondDouble, boolean flag) {
        new HashMap<>();
        new RelativeLayoutWrapper(this);
    }

    public void initButtons(String firstText, long longValue, boolean flag, double doubleValue, String secondText) {
        new SeekBar(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
    }

    public void initHashtableAndDate(boolean firstFlag, String firstText, double doubleValue, String secondText, boolean secondFlag, float floatValue) {
        new Hashtable<>();
        new Date();
    }

    public void emptyCallback(String firstText, int intValue, String secondText) {
    }

    public void initClockViews(boolean flag, String firstText, float floatValue, String secondText) {
        new TableLayout(this);
        new StackView(this);
        new Manifest();
        new RelativeLayoutWrapper(this);
        // Runs after the four views above exist, and logClockComparison follows, so its log line
        // is written after the second StackView is built.
        this.initStackView(-7.9836836F, 0.47118986003640817, 1843, true, MediaHelper.decodeText("zTqpasoFg"), MediaHelper.decodeText("DvLww\\WG"), -2.6848028957015897, 5456);
        this.logClockComparison(3.6178465F, -3.95856F, -2.6992312270953547, -1.6866162924040933);
    }

    public void idleWait(String firstText, int intValue, double firstDouble, long firstLong, long secondLong, long thirdLong, String secondText, double secondDouble) {
        // The index counts from 0 to 58 with an empty body before the method returns.
        for (int index = 0; index < 59; ++index) {
        }

    }

    public ClockService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind tells Android that clients cannot bind to this service.
        return null;
    }
}
