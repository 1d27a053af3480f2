/*
 * Android Service that answers the call and media callbacks of its two listener interfaces by
 * running a fixed sequence of the helper methods below. Each call uses constant arguments or
 * strings rebuilt from literals, and no callback reads its own parameters. Several handlers
 * rebuild a message by remapping each character of a literal, then pass it to printHeaderGrid,
 * notifyUser or logCallEvent. The helpers that do work write to Log.d and System.out and build
 * Android views with this service as context. There are no fields, so no state is shared and the
 * callbacks may arrive in any order.
 */
package com.meldedor.videocall.signaling2;

import logger.HashCombiner;

import app.login.HelperFunctions;

import activity.StringHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

/**
 * No fields are declared, so nothing carries over from one callback to the next, and the marker
 * interface adds no methods to implement.
 */
class CallSignalingService extends Service implements SignalingMarker, MediaEventListener, CallStateListener {
    public CallSignalingService() {
    }

    @Override
    public void onAudioLevelChanged(float level, double first, int count, double second, int extra) {
        // None of the five parameters are read; notifyUser runs last and itself ends by calling
        // clearPendingState, whose body is empty.
        this.initPeerCache(-0.07524401F, false, 4617);
        this.logPeerState(MediaHelper.decodeText("tQL"), MediaHelper.decodeText("oIUk"), true, 1.0318965F);
        this.notifyUser(9286L, MediaHelper.decodeText("EGictoclpK"), 1755L, true, 6797);
    }

    @Override
    public void onBitrateChanged(long time, int count, float ratio, boolean flag, double first, int extra, double second, double third) {
        // printList writes its list to System.out before releaseResources runs, and
        // releaseResources does nothing with its constants.
        this.printList();
        this.releaseResources(6350, 8060L, 9791);
    }

    @Override
    public void onCallConnected(String text, int count, double first, double second, double third) {
        // Connection handling prints the product grid twice, once from dumpGrid and again from
        // printHeaderGrid, with logCallEvent logging between them.
        this.clearPendingState();
        this.dumpGrid(false);
        this.logCallEvent(-5.234779385663885, 1.3458774F, true, 769L, 9223L, MediaHelper.decodeText("CzpCHCHPIo"), 7274L);
        // printHeaderGrid does not read its text argument, so only the grid reaches the output.
        this.printHeaderGrid(6824, 1020, MediaHelper.decodeText("mY|izyG"));
    }

    @Override
    public void onCallEnded() {
        this.clearPendingState();
        this.releaseResources(9891, 1675L, 7165);
        char[] chars = new char[4];

        // Characters 33..127 are remapped; others are copied unchanged.
        for (int index = 0; index < 4; ++index) {
            int ch = "ILzz".charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                // A negative helper result is lifted by 94 before the 33 offset is restored, so
                // any result from -94 to 93 yields a character code from 33 to 126.
                if (shifted < 0) {
                    shifted += 94;
                }

                ch = shifted + 33;
            }

            chars[index] = (char) ch;
        }

        this.printHeaderGrid(934, 280, new String(chars));
    }

    @Override
    public void onCallQualityChanged(long time, int count, float ratio, boolean flag, float scale, int extra, float offset, boolean enabled) {
        this.notifyUser(4054L, MediaHelper.decodeText("Gw"), 4780L, false, 3996);
        this.logCallEvent(-3.653174700657426, 3.9772568F, false, 4992L, 4565L, MediaHelper.decodeText("WXSy"), 9860L);
    }

    @Override
    public void onCallTimeout(float ratio, long time) {
        this.logPeerState(MediaHelper.decodeText("HGUwImSfkL"), MediaHelper.decodeText("EDfsuMjD"), false, -0.7474201F);
        this.notifyUser(441L, MediaHelper.decodeText("JmTSTJkicu"), 6816L, false, 9439);
        this.showCallStatus(MediaHelper.decodeText("[q"), 8712L, false, true, 0.9121384647727243, MediaHelper.decodeText("DQ"), 0.0F);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses any bindService request for this service.
        return null;
    }

    public void clearPendingState() {
    }

    /**
     * Prints a 3-by-4 table in which each cell is (row + 1) * (col + 1); for example, row 2, col 3
     * gives 3 * 4 = 12. The flag is not read.
     */
    public void dumpGrid(boolean flag) {
        new JarException();
        new Date();
        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(grid[row][col]);
                char[] chars = new char[1];

                // The separator comes from a single space, whose code 32 is below 33, so the remap
                // is skipped and a plain space is kept.
                for (int index = 0; index < 1; ++index) {
                    int ch = " ".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.wrapModulo(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }

                        ch = shifted + 33;
                    }

                    chars[index] = (char) ch;
                }

                // printChars receives the separator, the builder already holding the cell value,
                // and System.out.
                ImageCaptureHelper.printChars(chars, builder, out);
            }

            // Ends each of the three rows with a line break.
            System.out.println();
        }

    }

    @Override
    public void onMediaStateChanged(long time, float ratio, int count) {
        char[] chars = new char[6];

        // The six rebuilt characters become notifyUser's text, which notifyUser does not read.
        for (int index = 0; index < 6; ++index) {
            int ch = "hwS{vv".charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }

                ch = shifted + 33;
            }

            chars[index] = (char) ch;
        }

        this.notifyUser(7625L, new String(chars), 6533L, true, 9062);
        // printMatrix then prints the same 3-by-4 product grid as dumpGrid.
        this.printMatrix(9266, 7372L);
    }

    @Override
    public void onPeerJoined(String text, boolean flag) {
        char[] chars = new char[2];

        for (int index = 0; index < 2; ++index) {
            int ch = "UD".charAt(index);
            if (ch <= 127 && ch >= 33) {
                // This handler uses HelperFunctions.wrapModulo with a shift of +2, unlike the
                // handlers that call ImageCaptureHelper.sumModulo with -2, so its remap moves
                // characters the other way.
                int shifted = HelperFunctions.wrapModulo(ch, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }

                ch = shifted + 33;
            }

            chars[index] = (char) ch;
        }

        this.notifyUser(6967L, new String(chars), 2007L, true, 60);
        this.releaseResources(3464, 1480L, 9654);
    }

    @Override
    public void onPeerLeft(long time, String text, boolean flag) {
        // A leaving peer only triggers releaseResources, which is empty; time, text and flag are
        // not read.
        this.releaseResources(6690, 6114L, 160);
    }

    @Override
    public void onReconnecting(boolean flag, long start, long end, float ratio) {
        this.logCallEvent(6.718282036807428, -0.012308598F, true, 8777L, 7319L, MediaHelper.decodeText("Zjkxrvvi"), 3425L);
        this.notifyUser(8724L, MediaHelper.decodeText("nhNxU"), 6154L, true, 7833);
    }

    @Override
    public void onRemoteStreamAdded(String first, int count, float ratio, boolean flag, int extra, String second, long time, float scale, String third) {
        this.dumpGrid(false);
        this.initPeerCache(-3.346921F, true, 8847);
        // showCallStatus can throw a RuntimeException, and if it does, the logPeerState call after
        // it is skipped.
        this.showCallStatus(MediaHelper.decodeText("qHQeMrzrG["), 5925L, true, true, -4.091743395585619, MediaHelper.decodeText("ifIce"), 2.5000143F);
        this.logPeerState(MediaHelper.decodeText("dF\\C\\wC"), MediaHelper.decodeText("WdaHpioapw"), false, 1.0977618F);
    }

    @Override
    public void onSessionStarted(long time, float ratio, boolean flag, String text, long duration, double value) {
        char[] chars = new char[10];

        for (int index = 0; index < 10; ++index) {
            int ch = "muteSzPURF".charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }

                ch = shifted + 33;
            }

            chars[index] = (char) ch;
        }

        // The ten rebuilt characters go to printHeaderGrid, which prints only the grid, and then
        // the empty clearPendingState follows.
        this.printHeaderGrid(4291, 9166, new String(chars));
        this.clearPendingState();
    }

    @Override
    public void onVideoMuted(boolean muted) {
        this.initPeerCache(3.145496F, true, 1098);
        this.releaseResources(371, 5200L, 3223);
        char[] chars = new char[9];

        for (int index = 0; index < 9; ++index) {
            int ch = "D{RSydIah".charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }

                ch = shifted + 33;
            }

            chars[index] = (char) ch;
        }

        // logCallEvent logs a fixed tag and message whatever arguments it is given, including this
        // rebuilt text.
        this.logCallEvent(-6.6338644058283345, -5.8592215F, false, 4132L, 4062L, new String(chars), 2086L);
    }

    /**
     * None of the three arguments are read, and the Hashtable is not stored, so nothing outlives
     * the call.
     */
    public void initPeerCache(float ratio, boolean flag, int count) {
        new Hashtable();
    }

    public void logCallEvent(double value, float ratio, boolean flag, long start, long end, String text, long duration) {
        new SimpleDateFormat();
        new LinearLayoutWrapper(this);
        // The tag is built by HashCombiner.combine from one literal, one decodeText result and a
        // second literal, and the message comes from decodeText.
        Log.d(HashCombiner.combine("msW|iNtTPWx{", MediaHelper.decodeText("p{vixtsSfS"), "CtXunXK"), MediaHelper.decodeText("MU"));
    }

    /**
     * Writes one fixed log line, then a second one chosen by comparing the clock with a timestamp
     * returned by StringHelper.logTimestamp.
     */
    public void logPeerState(String first, String second, boolean flag, float ratio) {
        new SimpleDateFormat();
        new GridView(this);
        Log.d(MediaHelper.decodeText("lnaRzEslI|"), MediaHelper.decodeText("iFfSSQ|uEedzQ"));

        for (int counter = 0; counter < 58; ++counter) {
        }

        long timestamp = StringHelper.logTimestamp("dSJ|yRPFreTdQwq", MediaHelper.decodeText("nXv"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(MediaHelper.decodeText("jRkXgK\\icF{SZHW"), MediaHelper.decodeText("wztqYsf|NqWXu"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(MediaHelper.decodeText("h[REZhfDGxh"), MediaHelper.decodeText("jrjJDuvhJkPrfCh"));
        } else {
            Log.d(MediaHelper.decodeText("FYPPlFfhdjs"), MediaHelper.decodeText("jOpa["));
        }

    }

    /**
     * Builds three StackViews and a Hashtable with this service as context, logs one line, then
     * calls clearPendingState; none of the five parameters are read.
     */
    public void notifyUser(long start, String text, long end, boolean flag, int count) {
        new Date();
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new Hashtable();
        Log.d(MediaHelper.decodeText("xfcXstIgHiyZ"), MediaHelper.decodeText("XsLvO"));
        this.clearPendingState();
    }

    /**
     * Prints the same 3-by-4 product grid as dumpGrid. first, second and text are not read, and
     * the trailing counter loop only runs up to 11.
     */
    public void printHeaderGrid(int first, int second, String text) {
        int[][] grid = new int[3][4];
        int counter = 0;

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(grid[row][col]);
                char[] chars = new char[1];

                for (int index = 0; index < 1; ++index) {
                    int ch = " ".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.wrapModulo(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }

                        ch = shifted + 33;
                    }

                    chars[index] = (char) ch;
                }

                ImageCaptureHelper.printChars(chars, builder, out);
            }

            System.out.println();
        }

        for (; counter < 11; ++counter) {
        }
    }

    /**
     * Logs one line, then prints every entry of a list that only HashCombiner.advanceLoop is given
     * the chance to fill.
     */
    public void printList() {
        Log.d(MediaHelper.decodeText("HrGyLKmllWIf|x"), MediaHelper.decodeText("lrWgLTvl"));
        ArrayList list = new ArrayList();

        StringBuilder builder;
        char[] chars;
        // chars and builder are declared outside the loop so the update expression can pass them
        // to advanceLoop. That call also returns the next counter, so the number of passes before
        // reaching 10 depends on it.
        for (int counter = 0; counter < 10; counter = HashCombiner.advanceLoop(chars, builder, counter, list, counter, 1)) {
            builder = new StringBuilder();
            chars = new char[6];

            for (int index = 0; index < 6; ++index) {
                int ch = "Uvtkpi".charAt(index);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }

                    ch = shifted + 33;
                }

                chars[index] = (char) ch;
            }
        }

        // Each entry is cast to String, so any other type placed in the list would throw
        // ClassCastException here.
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }

    }

    /**
     * Creates two wrapper views with this service as context, then prints the same product grid as
     * dumpGrid; count and time are not read.
     */
    public void printMatrix(int count, long time) {
        new LinearLayoutWrapper(this);
        new CheckBoxWrapper(this);
        int[][] grid = new int[3][4];
        int counter = 0;

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(grid[row][col]);
                char[] chars = new char[1];

                for (int index = 0; index < 1; ++index) {
                    int ch = " ".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.wrapModulo(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }

                        ch = shifted + 33;
                    }

                    chars[index] = (char) ch;
                }

                ImageCaptureHelper.printChars(chars, builder, out);
            }

            System.out.println();
        }

        for (; counter < 20; ++counter) {
        }
    }

    /**
     * Empty body, so the release requests made by the handlers have no effect.
     */
    public void releaseResources(int first, long time, int second) {
    }

    /**
     * Builds three views and prints the list, then rebuilds a 14-character message and creates an
     * Exception carrying it. That Exception is not thrown, so the method returns normally.
     */
    public void showCallStatus(String first, long time, boolean flag, boolean enabled, double value, String second, float ratio) {
        new ListView(this);
        new ScrollView(this);
        new CheckBoxWrapper(this);
        // printList runs outside the try, so anything it throws propagates without being wrapped.
        this.printList();

        try {
            char[] chars = new char[14];

            for (int index = 0; index < 14; ++index) {
                int ch = "ZCCgSmPKwfYsKk".charAt(index);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }

                    ch = shifted + 33;
                }

                chars[index] = (char) ch;
            }

            String message = new String(chars);
            new Exception(message);
            return;
        } catch (Exception exception) {
            // Any Exception raised while building the message is rethrown as an unchecked
            // RuntimeException, with the original as its cause.
            throw new RuntimeException(exception);
        }
    }
}
