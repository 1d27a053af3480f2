/*
 * An Android Service that implements every SyncCallback method by calling a fixed mix of its own
 * helpers with literal numbers and strings from MediaHelper.decodeText; no callback reads its own
 * parameters. The helpers print running odd sums, print a 3-by-4 product table, print generated
 * keys in reverse, or log one of three debug messages after a time comparison. Others only build
 * views and formatters with this service as Context. The class has no fields, so callbacks share
 * no state and may arrive in any order.
 */
package com.meldedor.videocall.sync.callback;

import app.login.HelperFunctions;

import activity.StringHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.CodecUtils;

class SyncCallbackService extends Service implements SyncCallback {

    /**
     * Builds a Manifest, an empty ArrayList and a SimpleDateFormat as locals and returns nothing.
     */
    private void prepareManifest(float ratio, boolean enabled, int width, int height, long timeout, float weight) {
        Manifest manifest = new Manifest();
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    /**
     * Builds two ScrollViews, a CheckBoxWrapper and a SeekBar with this service as Context;
     * onSessionOpened and onPacketReceived call it.
     */
    private void setupViews(String label, int count, double factor) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ScrollView motionSensors = new ScrollView(this);
        ScrollView alarmSettings = new ScrollView(this);
        CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
        SeekBar seekBar = new SeekBar(this);
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25 and returns a new Object; seed is not read, so
     * 7439 from onVolumeChanged and 4938 from onEventDispatched produce the same output.
     */
    private Object computeOddSum(int seed) {
        int sum = 0;
        for(int i = 1; i <= 10; i++){
            if(i%2 != 0){
                sum = sum + i;
                System.out.println(sum);
            }
        }
        return new Object();
    }

    /**
     * Returning null means clients that bind get no interface to call.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Calls only resetTimer, whose body is empty, so a refresh request has no visible effect.
     */
    @Override
    public void onRefreshRequested(String source, double delay, String reason, float progress, float volume, double interval, boolean force) {
         resetTimer(-1.0392296555082945);
    }

    /**
     * Runs four helpers in turn, and the printed output appears in the same order: the odd sums
     * from checkConfig come before the reversed keys and table from flushStackLog.
     */
    @Override
    public void onSessionOpened(String sessionId, double latency, float quality, long startedAt) {
        setupViews(MediaHelper.decodeText("OQZW"), 5273, -0.301430961209846);
        checkConfig(MediaHelper.decodeText("HqS"), 1.6191714f, 0.02656138f, 1.89836436241704, MediaHelper.decodeText("isGGINEsWS"));
        flushStackLog(false, 4.028854818170636, MediaHelper.decodeText("MjQXIICMZ"), MediaHelper.decodeText("NFU"), -0.42159414f, 2751);
        prepareBuffer(MediaHelper.decodeText("kQp"), 168, MediaHelper.decodeText("d|nfz\\"), 2816, MediaHelper.decodeText("jSst"), MediaHelper.decodeText("oWU"), MediaHelper.decodeText("QzJ"));

    }

    /**
     * Calls only checkConfig, which prints the odd sums and logs a time-based message.
     */
    @Override
    public void onSettingsChanged(float brightness, boolean muted, float contrast, boolean mirrored, double zoom, float gain, double exposure) {
        checkConfig(MediaHelper.decodeText("HlKKmD"), -1.6771505f, -4.4415407f, -2.2300422427201267, MediaHelper.decodeText("UzlQSCD"));
    }

    /**
     * prepareBuffer builds only locals, so all printed output comes from computeOddSum.
     */
    @Override
    public void onVolumeChanged(float volume) {
        prepareBuffer(MediaHelper.decodeText("I|sKcaUtD"), 1430, MediaHelper.decodeText("joG"), 8610, MediaHelper.decodeText("OSWmx|"), MediaHelper.decodeText("cMCWaQ"), MediaHelper.decodeText("w\\nLr|O"));
        computeOddSum(7439);
    }

    /**
     * flushStackLog prints the reversed keys and the table, resetTimer does nothing, and
     * computeOddSum prints the odd sums.
     */
    @Override
    public void onEventDispatched(float weight, double value, boolean handled, long eventTime, long downTime, String type, String source, String target, String extra) {
        flushStackLog(false, -6.220845918974243, MediaHelper.decodeText("IeiadJLzF{"), MediaHelper.decodeText("Er"), 1.486303f, 495);
        resetTimer(-0.47426268700982);
        computeOddSum(4938);

    }

    /**
     * Builds views, prints keys and the table through flushStackLog, then logs a time-based
     * message through buildLabel and drops its returned builder.
     */
    @Override
    public void onPacketReceived(long sequence, long timestamp, int size, String payload, double jitter, boolean retransmitted) {
        setupViews(MediaHelper.decodeText("yPoyPazIsD"), 8814, -0.940567503469897);
        flushStackLog(false, 1.3539176847103669, MediaHelper.decodeText("oJEunNyLay"), MediaHelper.decodeText("CM"), -0.87138927f, 9510);
        buildLabel(1642, MediaHelper.decodeText("ChzdUPxQp"));

    }

    /**
     * checkConfig prints and logs, resetTimer does nothing, and attachGrid builds one GridView.
     */
    @Override
    public void onStatusChanged(String status, int code, String message) {
        checkConfig(MediaHelper.decodeText("vnYyW"), -0.5266135f, 4.9558134f, 2.85943440128812, MediaHelper.decodeText("STYs"));
        resetTimer(-1.3274575608151655);
        attachGrid(0.567785147788628, -0.5038203705945872, MediaHelper.decodeText("cs"), false, -3.4861724f);
    }

    /**
     * The body is empty, so the delay passed by onRefreshRequested, onEventDispatched and
     * onStatusChanged has no effect.
     */
    public void resetTimer(double delay) {
    }

    private void releaseResources(double getId, int getClientNameHead, float getTvCodeHead, String getImageHead, long truncStringHead) {
    }

    /**
     * Android creates services through a no-argument constructor.
     */
    public SyncCallbackService() {
    }

    /**
     * Prints ten generated keys in reverse order, logs one of three messages after a time check,
     * then prints the 3-by-4 product table; none of the six parameters is read.
     */
    public void flushStackLog(boolean createCardCallback, double offer, String answer, String candidate, float ratio, int count) {
        CheckBoxWrapper checkBoxWrapper3 = new CheckBoxWrapper(this);
        Manifest manifest = new Manifest();
        Stack<String> reverse = new Stack<String>();
        StringBuilder keyBuilder;
        char[] prefix;
        int i;
        // Each pass pushes a decoded key for i and advances i by one
        for(i = 0; i < 10; i = HelperFunctions.pushAndAdvance(prefix, keyBuilder, i, reverse, i, 1)){
            // The loop update runs after this body, so pushAndAdvance always gets the prefix and
            // builder made in the same pass; this is also why Java accepts those locals being
            // declared without values.
            keyBuilder = new StringBuilder();
            prefix = new char[6];
            for(int k = 0; k < 6; k++){
                int c = "Uvtkpi".charAt(k);
                if(c <= 127 && c >= 33){
                    // Each of the six prefix characters in the 33-to-127 band is rebased, shifted
                    // by 2 through HelperFunctions.shiftIndex modulo 94, wrapped by adding 94 when
                    // negative, and rebased.
                    int shifted = HelperFunctions.shiftIndex(c, -33, 2, 94);
                    if(shifted < 0){
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                prefix[k] = (char) c;
            }
        }
        // A Stack pops the last item first, so the key pushed for i = 9 prints first and the one
        // for i = 0 prints last.
        while(!reverse.isEmpty()){
            System.out.println(reverse.pop());
        }
        String time = "Pk\\\\hCzNaH";
        String timeCalculation = MediaHelper.decodeText("f|FaVo");
        // The reference time is read just before the tests, so the first branch runs only if the
        // wall clock is set back in between; usually the equal branch or the last branch runs.
        long getTimeInMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < getTimeInMillis) Log.d(MediaHelper.decodeText(time), timeCalculation);
        else if(System.currentTimeMillis() == getTimeInMillis) Log.d(MediaHelper.decodeText("QvriHmVSqf"), MediaHelper.decodeText("hHRTr"));
        else Log.d(MediaHelper.decodeText("gm"), MediaHelper.decodeText("sF|QlEwL"));
        // Reuses i, which the key loop left at 10, and prints the rows 1 2 3 4, then 2 4 6 8, then
        // 3 6 9 12.
        int[][] a = new int[3][4];
        for(i = 0; i < 3; i++){
            for(int j = 0; j < 4; j++){
                a[i][j] = (i+1)*(j+1);
                StringBuilder line = new StringBuilder().append(a[i][j]);
                char[] mySpace = new char[1];
                // The single space has code 32, so it skips the shift and the separator stays a
                // space.
                int c = " ".charAt(0);
                if(c <= 127 && c >= 33){
                    int shifted = HelperFunctions.shiftIndex(c, -33, 2, 94);
                    if(shifted < 0){
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                mySpace[0] = (char) c;
                CodecUtils.appendAndPrint(mySpace, line, System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a new empty StringBuilder after the same time check as flushStackLog; its arguments
     * do not affect the result.
     */
    public StringBuilder buildLabel(int freezerTemp, String getAPIManagerHead) {
        Hashtable<String,String> checkoutTable = new Hashtable<>();
        Hashtable<String,String> arrayListWrapper = new Hashtable<>();
        RadioButtonWrapper freezerTempWrapper = new RadioButtonWrapper(this);
        long getTimeCalculation = System.currentTimeMillis();
        if(System.currentTimeMillis() < getTimeCalculation) Log.d(MediaHelper.decodeText("dmxMyQ"), MediaHelper.decodeText("JndKQ|Cp"));
        else if(System.currentTimeMillis() == getTimeCalculation) Log.d(MediaHelper.decodeText("UPX"), MediaHelper.decodeText("IikWfICcYf"));
        else Log.d(MediaHelper.decodeText("Xo\\E"), MediaHelper.decodeText("HVwpTuwHw"));
        StringBuilder accountDatabase = new StringBuilder();
        return accountDatabase;
    }

    /**
     * Prints the odd running sums 1 through 25, then logs one fixed debug message; none of its
     * eight parameters is read.
     */
    public void logOddSums(long jwtBuilder, float jwtParser, boolean getJwtBuilderHead, boolean getJwtParserHead, float nd, int limit, float threshold, String tag) {
        int j;
        for(j = 0; j < 38; j++){
        }
        int sum = 0;
        for(int i = 1; i <= 10; i++){
            if(i%2 != 0){
                sum = sum + i;
                System.out.println(sum);
            }
        }
        Log.d(MediaHelper.decodeText("rzSVICsohnFVW"), MediaHelper.decodeText("E[ZmGeIkodvZpq"));
    }


    /**
     * Prints the odd sums, logs a message chosen by comparing the clock with a timestamp, then
     * returns from inside the try; none of the five parameters is read.
     */
    public void checkConfig(String index, float nd, float option, double queryDb, String suffix) {
        DecimalFormat dfq = new DecimalFormat();
        GridView hi = new GridView(this);
        int sum = 0;
        for(int i = 1; i <= 10; i++){
            if(i%2 != 0){
                sum = sum + i;
                System.out.println(sum);
            }
        }
        String time = "xyUVYrKJsMp";
        String timeCalculation = MediaHelper.decodeText("HeIWlMu|p");
        // This timestamp comes from StringHelper.logTimestamp rather than the clock, so which of
        // the three branches runs depends on what it returns.
        long getTimeInMillis = StringHelper.logTimestamp(time, timeCalculation);
        if(System.currentTimeMillis() < getTimeInMillis) Log.d(MediaHelper.decodeText("cI"), MediaHelper.decodeText("FvarTVW"));
        else if(System.currentTimeMillis() == getTimeInMillis) Log.d(MediaHelper.decodeText("[utW"), MediaHelper.decodeText("zzwYlMzE\\v"));
        else Log.d(MediaHelper.decodeText("[E"), MediaHelper.decodeText("WsQtv"));
        try {
            String animatedVectorDrawable = MediaHelper.decodeText("n|hSVzP{KNfRIsp");
            Exception exception = new Exception(animatedVectorDrawable);
            return;
        } catch (Exception e) {
            // A failure while decoding the text or building the Exception is rethrown as a
            // RuntimeException and reaches whichever callback called checkConfig.
            throw new RuntimeException(e);
        }
    }

    /**
     * Only builds a GridView with this service as Context; onStatusChanged is its caller here.
     */
    public void attachGrid(double layoutInflaterCompat, double layoutInflater, String absListViewWrapper, boolean talkBackListScrollListener, float scrollOffset) {
        GridView gridView = new GridView(this);
    }

    /**
     * Builds a StackView and a DecimalFormat; the seven arguments from onSessionOpened and
     * onVolumeChanged change nothing.
     */
    public void prepareBuffer(String imageManager, int registrationManager, String drawableWrapper, long capacity, String encoding, String requireCaptureActivity, String attributeSetWrapper) {
        StackView requireHomeActivity = new StackView(this);
        DecimalFormat requireBackgroundActivity = new DecimalFormat();
    }
}
