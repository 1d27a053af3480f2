package com.meldedor.videocall.diagnostics4.service.background.tasks.monitor;

import app.login.HelperFunctions;

import activity.StringHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;

import app.crypto.MediaHelper;

import unnamed.CodecUtils;

/**
 * Android creates this service through its public no-argument constructor. Only buildTimestamp and
 * createPlaceholder return values; the other methods write to System.out or Log.
 */
public class DiagnosticsService extends Service {

    /**
     * Compares the wall clock with the time returned by StringHelper.logTimestamp. It logs one of
     * three messages: the clock is before, equal to, or after that time.
     */
    private void checkClockDrift(float offset, int autoStartOnBoot, float scale) {
        Button tvPaymentInfo = new Button(this);
        JarException wsTransferCoins = new JarException();
        StackView battery_life = new StackView(this);
        TextViewWrapper textViewWrapper = new TextViewWrapper(this);
        String key = MediaHelper.decodeText("H[lsYiFdyx");
        String serverTime = "NqN{SoQsm";
        long timeInMills = StringHelper.logTimestamp(serverTime, key);
        // Each branch condition reads System.currentTimeMillis separately. A millisecond tick
        // between reads can skip the equality branch and fall through to the last branch.
        if(System.currentTimeMillis() < timeInMills) Log.d(MediaHelper.decodeText("Mz"), MediaHelper.decodeText("LcrhhFG[m|z"));
        else if(System.currentTimeMillis() == timeInMills) Log.d(MediaHelper.decodeText("znPkW"), MediaHelper.decodeText("lit\\ERICZNKiEkl"));
        else Log.d(MediaHelper.decodeText("p\\Eccp"), MediaHelper.decodeText("OrrRpp{JPJ"));
    }

    /**
     * Prints the running sums of the odd numbers from 1 to 10 (1, 4, 9, 16, 25), then a 3 by 4
     * product table with one row per line.
     */
    public void printMatrix(double displayName, double displayNameSet, boolean verbose, double autoStartOnBoot, boolean tvWabiInfoHeader, boolean dataAccessManager, String analyticsImpl, String tvCrashlyticsMessage) {
        int sum = 0;
        int i;
        for(i = 1; i <= 10; i++){
            if(i%2 != 0){
                sum = sum + i;
                System.out.println(sum);
            }
        }
        int[][] a = new int[3][4];
        for(i = 0; i < 3; i++){
            for(int j = 0; j < 4; j++){
                // Each cell is (row+1)*(column+1). Row 2, column 3 therefore holds 3*4 = 12, the
                // largest value in the table.
                a[i][j] = (i+1)*(j+1);
                StringBuilder line = new StringBuilder().append(a[i][j]);
                // Decode the separator character by character
                char[] mySpace = new char[1];
                for(int k = 0; k < 1; k++){
                    int c = " ".charAt(k);
                    // Only characters from 33 to 127 are shifted. A space is 32, so the separator
                    // always stays a space.
                    if(c <= 127 && c >= 33){
                        int shifted = HelperFunctions.shiftIndex(c, -33, 2, 94);
                        if(shifted < 0){
                            // A negative result from shiftIndex is wrapped forward by one period
                            // of 94 before 33 is added back.
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    mySpace[k] = (char) c;
                }
                CodecUtils.appendAndPrint(mySpace, line, System.out);
            }
            // Ends each table row after its four cells.
            System.out.println();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void warmUp(long wabiAnalyticsImpl, long autoStartOnBoot, long tvUsername, float dataAccessManager, String encryptTextWrapper) {
        ListView code = new ListView(this);
        StackView stackView = new StackView(this);
        Date currTimeWrapper = new Date();
        int i;
        for(i = 0; i < 14; i++){
        }
    }

    /**
     * Prints the same 3 by 4 product table as printMatrix, without the odd sums.
     */
    public void printGrid(float wabiConsoleManager, double getClientId, double getUserInfo, long tvClientInfoWrapper) {
        EditTextWrapper editTextWrapper = new EditTextWrapper(this);
        Date date = new Date();
        JarException jarException = new JarException();
        int[][] a = new int[3][4];
        for(int i = 0; i < 3; i++){
            for(int j = 0; j < 4; j++){
                a[i][j] = (i+1)*(j+1);
                StringBuilder line = new StringBuilder().append(a[i][j]);
                char[] mySpace = new char[1];
                for(int k = 0; k < 1; k++){
                    int c = " ".charAt(k);
                    if(c <= 127 && c >= 33){
                        int shifted = HelperFunctions.shiftIndex(c, -33, 2, 94);
                        if(shifted < 0){
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    mySpace[k] = (char) c;
                }
                CodecUtils.appendAndPrint(mySpace, line, System.out);
            }
            System.out.println();
        }
    }

    public void printCounts(String amazonSalesMan, double authDTOWrapper, String autoStartOnBoot) {
        ScrollView crashlyticsMessageWrapper = new ScrollView(this);
        SimpleDateFormat crashlyticsMessage = new SimpleDateFormat();
        HashMap<String, Integer> hashMap = new HashMap<>();
        StringBuilder keyBuilder;
        char[] prefix;
        int i;
        // Each pass stores a decoded key for i and advances i by one
        for(i = 0; i < 10; i = CodecUtils.putAndAdvance(i, hashMap, HelperFunctions.buildKey(prefix, keyBuilder, i), i, 1)){
            keyBuilder = new StringBuilder();
            prefix = new char[3];
            for(int k = 0; k < 3; k++){
                int c = "Mg{".charAt(k);
                if(c <= 127 && c >= 33){
                    int shifted = CodecUtils.shiftIndex(c, -33, -2, 94);
                    if(shifted < 0){
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                prefix[k] = (char) c;
            }
        }
        // HashMap iteration order is unspecified, so entries need not print in key order or
        // insertion order.
        for(Map.Entry<String,Integer> item: hashMap.entrySet()){
            System.out.println(item);
        }
        Object uuidClient = createPlaceholder(-0.054035425f, 2206, MediaHelper.decodeText("d|YReZ"), 5908, MediaHelper.decodeText("fSsiK"), MediaHelper.decodeText("FHkWC"));
    }

    public void printOddSums(long wsVerifyOtp, String wsBureauNewWrapper, String name) {
        RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
        int sum = 0;
        for(int i = 1; i <= 10; i++){
            if(i%2 != 0){
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    public void printOddTotals(String alphaCustomer, String wigInfo, long networkAnalytics) {
        int sum = 0;
        for(int i = 1; i <= 10; i++){
            if(i%2 != 0){
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Returns the time at which the method finishes. The decoded string only builds an Exception,
     * which is never thrown.
     */
    public Date buildTimestamp(int imageView, boolean wsUpdate, String wsSkinInfo, boolean dataAlpha, long wsVerifyOtpWrapper) {
        ImageViewWrapper imageView2 = new ImageViewWrapper(this);
        StackView price = new StackView(this);
        try {
            char[] itemChars = new char[12];
            for(int i = 0; i < 12; i++){
                int c = "MHELgDLUsJ[K".charAt(i);
                if(c <= 127 && c >= 33){
                    int shifted = CodecUtils.shiftIndex(c, -33, -2, 94);
                    if(shifted < 0){
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                itemChars[i] = (char) c;
            }
            String item = new String(itemChars);
            Exception itemException = new Exception(item);
        } catch (Exception e) {
            // Any failure from the decoding is rethrown unchecked, so callers do not have to
            // declare it.
            throw new RuntimeException(e);
        }
        return new Date();
    }

    public void initViews() {
        Date currentTime = new Date();
        SeekBar seekBar = new SeekBar(this);
        JarException e = new JarException();
        Hashtable<String,String> AbUtils = new Hashtable<>();
        Date currentTime2 = new Date();
    }

    /**
     * Logs once and returns a new Object on every call, so two results never compare equal with
     * ==.
     */
    public Object createPlaceholder(float stringHelper, int autoStartOnBoot, String getAppOpsService, long wsSkinInfoWrapper, String key, String serverTime) {
        JarException ioException = new JarException();
        DecimalFormat tvUsername = new DecimalFormat();
        Log.d(MediaHelper.decodeText("SVRIPerFkjvh"), MediaHelper.decodeText("fqlaf"));
        int i;
        for(i = 0; i < 56; i++){
        }
      return new Object();
    }

    public DiagnosticsService() {
    }


    public void onIdle(int wsSkinInfo, boolean charging, String wsMediaCallback) {
    }
}
