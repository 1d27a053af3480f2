/*
 * Implements two listener interfaces as an Android service in which each callback runs a fixed
 * sequence of helper methods with constant arguments, and only the two-argument onCameraSwitched
 * makes use of a parameter. The helpers create views and other objects that are discarded right
 * away. They build character arrays by passing each printable character of a literal through
 * CharCodec.rotate, collect entries into a map, list or stack through calls that also advance the
 * loop index, and print or log the results. There are no fields, so no state carries over between
 * calls.
 */
package com.meldedor.videocall.diagnostics.call.media.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import text.TextUtil;

import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;

import strings.StringDecoder;

import login.ActivityFragmentHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import unnamed.CharCodec;

/**
 * Receives every callback of both interfaces; no method here depends on an earlier call having
 * happened.
 */
class CallService extends Service implements MediaEventListener, CallStateListener {

    /**
     * Both arguments are ignored; it prints the decoded list, runs the failure handler, then
     * fetches a timestamp whose result is dropped.
     */
    @Override
    public void onVolumeChanged(boolean useCrypto, float noAcquire) {
        printDecodedList(-0.46008617F, -2.5770557F, 6527, -6.3797836F, -0.21026747859826456, -0.86785173F,
                StringDecoder.decode("e{rUC"), StringDecoder.decode("Mk"));
        handleFailure(5742L, -4.0728052972158455, StringDecoder.decode("[EC[iugrq"), -17L, 7.1823120260066995,
                -4.5222974F);
        getTimestamp(3.8014004319478985, 5.7516394F, StringDecoder.decode("PCYRXPwdK"));
    }

    /**
     * None of the nine arguments is used; the four helpers always run in this order with the same
     * constants.
     */
    @Override
    public void onFrameReceived(int count, long start, float level, long end, double ratio, double scale, float gain,
            long duration, long timeout) {
        logClockState(StringDecoder.decode("X{Mlp"), -4.705055558117324, 5781);
        createImageViews(3359L, 2.390224979841127, StringDecoder.decode("IOHWg{gTo"), true,
                StringDecoder.decode("FTNrMnfqCX"), 3.1300697F, StringDecoder.decode("HYenwfV"), 1703L, true);
        dumpStackEntries(true, 9551, StringDecoder.decode("HnX"), 3663, true, 3.1972472434805015);
        handleFailure(2014L, -4.967578558741988, StringDecoder.decode("ryV"), -26L, -1.770463649550246, 4.126454F);
    }

    /**
     * Runs reportError first, so an exception raised there stops the buffer wait, timestamp and
     * clock log that follow.
     */
    @Override
    public void onBitrateUpdated(int message_count, float event, float segment_index, double due_date, int checksum,
            float session_id, long channel, int account_id) {
        reportError(-5.974858951343706, 1353L, 0.26740265F, -0.56514764F, 8123L);
        waitForBuffer(5675L, -5.256497F);
        getTimestamp(2.9029626127461454, 0.38310623F, StringDecoder.decode("mKtfRC"));
        logClockState(StringDecoder.decode("QCVFp"), -0.8768054385958547, 6191);
    }

    /**
     * Checks clock drift before the failure handler, with fixed values in place of the packet
     * figures.
     */
    @Override
    public void onPacketLost(double decodedData, float key_length, float encryptedPayload, double response_time_ms) {
        checkClockDrift(true, -0.5384527072275844, -1.7644264542479544, 8930, 8748, -2.2012544789666335,
                StringDecoder.decode("T{zuNgihQX"));
        handleFailure(3023L, 2.7871734635954595, StringDecoder.decode("JJM|dISxMs"), 2929L, 4.958340601634836,
                5.709101F);
    }

    /**
     * The label, duration and level passed in are not forwarded; each helper gets its own
     * constants.
     */
    @Override
    public void onCallStarted(boolean enabled, int count, String label, long duration, float level, float gain) {
        printDecodedList(-2.7536387F, 0.767943F, 4839, 4.075756F, -1.9111279360491844, 0.61921F,
                StringDecoder.decode("sMdOUd"), StringDecoder.decode("InQ"));
        checkClockDrift(true, -6.738439350169005, -0.339836867483438, -29, 3377, 0.8434587085730505,
                StringDecoder.decode("ND"));
        waitForBuffer(4614L, 7.640028F);
    }

    /**
     * Runs four helpers in sequence; the message text and label it receives are never read.
     */
    @Override
    public void onMessageReceived(float level, long duration, boolean enabled, String label, String text) {
        dumpStackEntries(false, 1221, StringDecoder.decode("Zu"), 7572, false, 0.11963247455836712);
        getTimestamp(-0.10448579316579742, 1.6407497F, StringDecoder.decode("MeWRw["));
        createImageViews(5932L, -3.8100576399801316, StringDecoder.decode("mI"), true, StringDecoder.decode("oTXUaS"),
                1.4200745F, StringDecoder.decode("RaKZQ"), 7612L, true);
        reportError(-3.9016670348256897, 5275L, -2.970317F, 0.21159291F, 9295L);
    }

    /**
     * Waits, fetches a timestamp, then prints the decoded list; none of the room details are used.
     */
    @Override
    public void onRoomJoined(String label, double ratio, boolean enabled, String text, String tag) {
        waitForBuffer(9879L, -0.124810636F);
        getTimestamp(0.596444699059979, -0.5162492F, StringDecoder.decode("lDaVUlf"));
        printDecodedList(-0.1587094F, -6.8702393F, 3001, 0.9449199F, 2.657812673425342, 1.0536134F,
                StringDecoder.decode("VT{|UveW"), StringDecoder.decode("jjKeKF"));
    }

    /**
     * Builds its label locally instead of through StringDecoder, then hands it to handleFailure.
     */
    @Override
    public void onCallQualityChanged(double ratio, String label, float level, boolean enabled, String tag) {
        // Shift the printable characters of the literal.
        char[] chars = new char[5];
        for (int index = 0; index < 5; index++) {
            int code = "PzxVO".charAt(index);
            // Only codes from 33 to 127 go through rotate; anything else, such as a space (32), is
            // copied as it is.
            if (code <= 127 && code >= 33) {
                int shifted = CharCodec.rotate(code, -33, -2, 94);
                // A negative result is raised by 94 once, so a result of -5 becomes 89 and the
                // stored code is 89 + 33 = 122.
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        handleFailure(6869L, -2.3151468553938668, new String(chars), 2688L, 5.528487935281173, -0.37498683F);
    }

    /**
     * Each call creates three objects with this service as context and keeps none of them; every
     * parameter is ignored.
     */
    public void createImageViews(long start, double ratio, String label, boolean enabled, String text, float level,
            String tag, long end, boolean visible) {
        new ImageViewWrapper(this);
        new Manifest();
        new ProgressBarWrapper(this);
    }

    /**
     * Fills a HashMap through CharCodec.putEntry, prints its entries, then logs which of three
     * clock cases it observed; the parameters are not used.
     */
    public void checkClockDrift(boolean enabled, double ratio, double scale, int width, int height, double offset,
            String label) {
        new SimpleDateFormat();
        HashMap map = new HashMap<>();
        StringBuilder builder;
        char[] chars;
        // builder and chars get their values at the start of each pass, so the update expression
        // always receives the arrays filled in the pass that just ended; the count of passes
        // depends on what putEntry returns.
        for (int index = 0; index < 10;
                index = CharCodec.putEntry(index, map, ActivityFragmentHolder.charsAppendInt(chars, builder, index), index, 1)) {
            builder = new StringBuilder();
            chars = new char[3];
            for (int position = 0; position < 3; position++) {
                int code = "Mg{".charAt(position);
                if (code <= 127 && code >= 33) {
                    int shifted = CharCodec.rotate(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
        }
        // Entries print in HashMap iteration order, which need not match the order of insertion.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // A second clock read is compared against this one: it is smaller only if the wall clock
        // is set back in between, equal within the same millisecond, and larger otherwise.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("\\kKCMGSJwVRhI"), StringDecoder.decode("CSwT[G"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("QyI"), StringDecoder.decode("FLdOpsCemWdFmLZ"));
        } else {
            Log.d(StringDecoder.decode("UYvdwdjxdMttx"), StringDecoder.decode("OjmXjSfnj"));
        }
    }

    /**
     * The mute flag is ignored; view creation runs before error reporting.
     */
    @Override
    public void onMuteChanged(boolean session_id) {
        createImageViews(4815L, 1.544078821932185, StringDecoder.decode("pW"), true, StringDecoder.decode("uJxO"),
                1.3048506F, StringDecoder.decode("Gxn"), 6348L, true);
        reportError(7.284200627865424, 1957L, 0.67167634F, 3.8577483F, 572L);
    }

    /**
     * Creates five widgets that are never attached, then builds six-character arrays, adds entries
     * to a list, and prints the list.
     */
    public void printDecodedList(float width, float height, int count, float level, double ratio, float gain,
            String label, String text) {
        new ScrollView(this);
        new SeekBar(this);
        new RelativeLayoutWrapper(this);
        new ListView(this);
        new LinearLayoutWrapper(this);
        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        char[] chars;
        // The index comes from TextUtil.appendAndAdvance, so how many entries are added depends on
        // that return value.
        for (int index = 0; index < 10; index = TextUtil.appendAndAdvance(chars, builder, index, list, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int position = 0; position < 6; position++) {
                int code = "Uvtkpi".charAt(position);
                if (code <= 127 && code >= 33) {
                    int shifted = CharCodec.rotate(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
        }
        // The list keeps insertion order, and each element is cast to String, so an element of any
        // other type would throw ClassCastException here.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Reports the error before creating views, passing false for both boolean flags.
     */
    @Override
    public void onParticipantLeft(String uuid, long tx_power, float json_str, double crypto) {
        reportError(-5.351193871930037, 2363L, -6.3798637F, -1.5167758F, 452L);
        createImageViews(194L, 2.090605159907013, StringDecoder.decode("GCcYXGC"), false, StringDecoder.decode("Qrc"),
                0.030317008F, StringDecoder.decode("CjvgHpL"), 8294L, false);
    }

    /**
     * The list print receives a ratio of exactly 0.0, and the view creation a level of 0.0F.
     */
    @Override
    public void onStreamStatusChanged(double ratio, float level, long duration, boolean enabled, boolean visible,
            String label, long timeout, float gain) {
        printDecodedList(0.7381191F, -4.562711F, 2363, -1.7142158F, 0.0, 2.0232804F, StringDecoder.decode("\\uZ"),
                StringDecoder.decode("jOhgJYai[v"));
        waitForBuffer(5523L, -0.890591F);
        createImageViews(1716L, -2.7850496145865784, StringDecoder.decode("sZFo[y"), false,
                StringDecoder.decode("OJJN{j"), 0.0F, StringDecoder.decode("ZvHVw|"), 7562L, true);
    }

    /**
     * Ends with printStack, which fills and drains stacks twice in a row.
     */
    @Override
    public void onCallEnded() {
        getTimestamp(-5.607971296487857, 1.959949F, StringDecoder.decode("GMfS"));
        checkClockDrift(false, 5.580470653319675, -0.6893112936476046, 6332, 6955, -2.2529238899445883,
                StringDecoder.decode("[TR|edvUEf"));
        printStack(true, 4608L);
    }

    /**
     * Creates a ListView and a Date that it does not use, then logs one of three messages
     * depending on how two successive clock reads compare.
     */
    public void logClockState(String label, double ratio, int count) {
        new ListView(this);
        new Date();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("twcJeatgEWHnQl"), StringDecoder.decode("txdckJIGe"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Mr"), StringDecoder.decode("QP\\sQaXQ"));
        } else {
            Log.d(StringDecoder.decode("vo"), StringDecoder.decode("|FVQsv"));
        }
    }

    /**
     * Creates eleven discarded views, nine of them LinearLayoutWrappers, then fills a stack inside
     * the loop and drains it.
     */
    public void dumpStackEntries(boolean enabled, int width, String label, int height, boolean visible, double ratio) {
        new ImageViewWrapper(this);
        new SeekBar(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        // Items come off in the reverse of the order pushAndAdvance put them on, because Stack
        // pops the last element pushed.
        Stack stack = new Stack<>();
        StringBuilder builder;
        char[] chars;
        // The index comes from ActivityFragmentHolder.pushAndAdvance; the loop stops once that value reaches 10.
        for (int index = 0; index < 10; index = ActivityFragmentHolder.pushAndAdvance(chars, builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int position = 0; position < 6; position++) {
                int code = "Uvtkpi".charAt(position);
                if (code <= 127 && code >= 33) {
                    int shifted = CharCodec.rotate(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Like onCallQualityChanged, it shifts a local literal instead of decoding it, here a
     * seven-character one, and passes it to getTimestamp.
     */
    @Override
    public void onDeviceChanged(double ratio, long start, float level, long end, String label, long duration,
            float gain, double scale) {
        // Shift the printable characters of the literal.
        char[] chars = new char[7];
        for (int index = 0; index < 7; index++) {
            int code = "vrht[sD".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = CharCodec.rotate(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        getTimestamp(-0.6067510780866079, 0.0F, new String(chars));
    }

    /**
     * releaseResources and waitForBuffer have empty bodies, so only the clock log and drift check
     * do any work.
     */
    @Override
    public void onCameraSwitched(int result_code) {
        logClockState(StringDecoder.decode("c[DNfmFEei"), -5.131733898612725, 3346);
        releaseResources();
        checkClockDrift(true, 2.539547577155841, -1.2768171735407818, 5468, 5156, -0.1433759330248312,
                StringDecoder.decode("MVIEZ"));
        waitForBuffer(-65L, 0.46772736F);
    }

    /**
     * Forwards the first argument to the one-argument overload and drops the second.
     */
    @Override
    public void onCameraSwitched(int result_code, int unusedOverloadGuard) {
        onCameraSwitched(result_code);
    }

    /**
     * Builds a ten-character label, calls dumpStackEntries with it, then runs the same stack fill
     * and drain again with its own locals, so the six-character entries print twice per call.
     */
    public void printStack(boolean enabled, long duration) {
        new SeekBar(this);
        new SeekBar(this);
        char[] chars = new char[10];
        for (int index = 0; index < 10; index++) {
            int code = "NRnsqMqwun".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = CharCodec.rotate(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        dumpStackEntries(true, 3391, new String(chars), 1410, false, 8.295648313018294);
        Stack stack = new Stack<>();
        StringBuilder builder;
        char[] entryChars;
        for (int index = 0; index < 10; index = ActivityFragmentHolder.pushAndAdvance(entryChars, builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            entryChars = new char[6];
            for (int position = 0; position < 6; position++) {
                int code = "Uvtkpi".charAt(position);
                if (code <= 127 && code >= 33) {
                    int shifted = CharCodec.rotate(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                entryChars[position] = (char) code;
            }
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    @Override
    public void onRegionChanged(int width, int height, float level, int count) {
        dumpStackEntries(false, 3605, StringDecoder.decode("Zowh{n"), 4914, true, -3.792368981948189);
        checkClockDrift(true, 1.1396305550376962, -4.116568919059441, 1802, 8776, -2.367135170108776,
                StringDecoder.decode("{l"));
    }

    /**
     * Creates a radio button wrapper and two JarExceptions, none of which is kept, then fetches a
     * timestamp under a label joined from three parts; all six parameters are ignored.
     */
    public void handleFailure(long num, double dropped, String acquired, long uptime, double impl, float crypto) {
        new RadioButtonWrapper(this);
        new JarException();
        new JarException();
        // Any exception that escapes this block, including one from StringDecoder.decode, is
        // rethrown wrapped in a RuntimeException, which ends the method before the timestamp call.
        try {
            new Exception(StringDecoder.decode("cxMnuFrNfrEptN"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        getTimestamp(-1.7404342059897582, -0.66939616F,
                TextUtil.concat("GJJzSGai", StringDecoder.decode("hF"), "kHSJVP["));
    }

    /**
     * Any exception from building the message is rethrown wrapped in a RuntimeException, so the
     * debug log line runs only when the block completes.
     */
    public void reportError(double num, long acquired, float actual, float crypto, long min) {
        try {
            new Exception(StringDecoder.decode("OogIdSqP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("iL|"), StringDecoder.decode("J\\LEmWIlGUWWwlw"));
    }

    /**
     * Android creates services through this public no-argument constructor.
     */
    public CallService() {}

    /**
     * The empty loop does no work; the Date returned holds the time of the call, and ratio, level
     * and label are never read.
     */
    public Date getTimestamp(double ratio, float level, String label) {
        for (int index = 0; index < 86; index++) {}
        return new Date();
    }

    /**
     * Has an empty body, so onCameraSwitched releases nothing.
     */
    public void releaseResources() {}

    /**
     * Returning null means a client that binds gets no binder interface from this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Has an empty body, so it returns at once without waiting, whatever the duration.
     */
    public void waitForBuffer(long duration, float level) {}
}
