/*
 * An Android Service that receives call-control and call-listener callbacks and answers each one
 * by calling its own helper methods with fixed arguments, not with the values it was passed. The
 * text arguments come from either a local loop that shifts each character of a literal, or from
 * MediaHelper.decodeText. The helpers print a 3-by-4 product table to standard output, write Log.d
 * entries, collect strings into a list or stack and print them, and build view objects as local
 * variables. The only state shared between calls is the inDiagnostics flag, which limits
 * runDiagnostics to a single level of self-call.
 */
package com.meldedor.videocall.call2;

import app.util.Logger;
import app.login.HelperFunctions;
import app.crypto.MediaHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import unnamed.ImageCaptureHelper;

/**
 * Being a Service makes this class a Context, which is why the helpers can pass this to the
 * Button, GridView, ScrollView and StackView constructors.
 */
public class CallBackgroundService extends Service implements CallController, CallListener {
    public CallBackgroundService() {}

    /**
     * True only while runDiagnostics is running its own nested call. The nested call sees true and
     * skips recursing again.
     */
    private boolean inDiagnostics;

    /**
     * Calls reportState first, then builds a nine-character string and hands it to dumpReport. The
     * session arguments are not read.
     */
    @Override
    public void startSession(String levelName, double numPlayers, double hostPlayer, float debugDraw, String serverPort, long debugMode, float camFOV, long metronomeOffset, boolean disableTouch) {
        reportState(7554, 3132L, true);
        // shift each printable ASCII character within the 94-character range
        char[] output_chars = new char[9];
        String temp_string = "XWhsxWXQR";
        // Only codes 33 to 127 are transformed. Anything else, such as a space (32), is copied to
        // the output as it is.
        for(int j=0;j<9;j++) {
            int enc = (int) temp_string.charAt(j);
            if (enc <= 127 && enc >= 33) {
                enc = ImageCaptureHelper.sumModulo(enc, -33, -2, 94);
                // Brings a negative helper result back into 0 to 93 before the 33 offset is
                // restored. If the helper returned -3, adding 94 gives 91, and adding 33 gives
                // character code 124.
                if (enc < 0) enc += 94;
                enc += 33;
            }
            output_chars[j] = (char) enc;
        }
        // The string is built fresh on every call, so repeated sessions pass identical text.
        dumpReport(-1.5457204847891541d, new String(output_chars), 3275L);
    }

    @Override
    public void stopSession(String mapId) {
        // Runs initViews before the string loop, then passes the five-character result to
        // initButtons.
        initViews(730L, -0.87029195F, 1.4668427F, -0.24815995F, -2.9717454155324994, -0.99317133F);
        char[] output_chars = new char[5];
        String temp_string = "ztw{Y";
        for(int j=0;j<5;j++) {
            int enc = (int) temp_string.charAt(j);
            if (enc <= 127 && enc >= 33) {
                enc = ImageCaptureHelper.sumModulo(enc, -33, -2, 94);
                if (enc < 0) enc += 94;
                enc += 33;
            }
            output_chars[j] = (char) enc;
        }
        initButtons(4300, 5129, new String(output_chars));
    }

    @Override
    public void setVolume(float newVol) {
        // Same shifting loop as startSession, over eight characters. The result becomes the hint
        // argument of runDiagnostics, and newVol itself is not read.
        char[] output_chars = new char[8];
        String temp_string = "wiYUa[mv";
        for(int j=0;j<8;j++) {
            int enc = (int) temp_string.charAt(j);
            if (enc <= 127 && enc >= 33) {
                enc = ImageCaptureHelper.sumModulo(enc, -33, -2, 94);
                if (enc < 0) enc += 94;
                enc += 33;
            }
            output_chars[j] = (char) enc;
        }
        runDiagnostics(-4.579134647752513d, 7351, -1.8437209F, -1.4079142189285023d, new String(output_chars), 7816L);
    }

    @Override
    public void connect() {
        // checkTimestamp runs first, which also triggers checkClock, and dumpReport runs second.
        // Each one prints its own product table, so connect prints two tables.
        checkTimestamp(3808, 5.2820535F, 1.8693817F, -2.3487992986072355, false, 5910L, MediaHelper.decodeText("iSJTf[H"), MediaHelper.decodeText("Xvrr"));
        dumpReport(1.5918435222431837d, MediaHelper.decodeText("jrwuEK"), 7222L);
    }

    @Override
    public void setHost(int hostId, double host_ip) {
        // Order is initViews, then runDiagnostics, then configure. runDiagnostics is the step that
        // prints output and may call itself once.
        initViews(625L, -3.9816883F, 4.085268F, -3.535088F, 1.6073289966324165d, 0.90154F);
        runDiagnostics(0.06915186763418579d, 1122, -0.46818197F, 1.8053048534118254d, MediaHelper.decodeText("vxoItwqj"), 5338L);
        configure(MediaHelper.decodeText("ezpW["), 6696, 5225L, 5.4585886F, MediaHelper.decodeText("Yd"), 0.6715605F, MediaHelper.decodeText("pnlvmz"), MediaHelper.decodeText("zkO"));
    }

    @Override
    public void setDelay(long hostNetworkDelay) {
        // The only work is a call to configure with fixed strings.
        configure(MediaHelper.decodeText("FDtVJ"), 622, 9033L, -2.4574149F, MediaHelper.decodeText("dCaTF"), -3.1908293F, MediaHelper.decodeText("pXilV"), MediaHelper.decodeText("mK{"));
    }

    @Override
    public void setAudioEnabled(boolean enabled, long id, float ratio, boolean tcpOrUdp) {
        // prepareBuffers runs before the shifted string is built. initViews runs after
        // runDiagnostics has finished.
        prepareBuffers(-2.2071444829274234, false, true, false);
        char[] output_chars = new char[9];
        String temp_string = "CqlC|Pj{G";
        for(int j=0;j<9;j++)
        {
            int enc = (int) temp_string.charAt(j);
            if(enc<=127 && enc>=33)
            {
                enc = ImageCaptureHelper.sumModulo(enc,-33,-2,94);
                if(enc<0) enc+=94;
                enc+=33;
            }
            output_chars[j]=(char)enc;
        }
        runDiagnostics(0.3229223461569185, 5301, 0.97945493F, 4.156923177308837, new String(output_chars), 4453L);
        initViews(2843L, 0.9639708F, 0.4073516F, 3.7455707F, 0.21876535856952373, -8.684549F);
    }

    @Override
    public void sendVideoData(String url, float width, float height, float bitrate, boolean isDebugEnabled) {
        // Builds a six-character string by the same shift and passes it to runDiagnostics. The url
        // and size arguments are not read.
        char[] output_chars = new char[6];
        String temp_string = "PjKeXe";
        for(int j=0;j<6;j++) {
            int enc = (int) temp_string.charAt(j);
            if (enc <= 127 && enc >= 33) {
                enc = ImageCaptureHelper.sumModulo(enc, -33, -2, 94);
                if (enc < 0) enc += 94;
                enc += 33;
            }
            output_chars[j] = (char) enc;
        }
        runDiagnostics(-6.608499165475701, 7160, -0.64407754F, -3.8518570491883777, new String(output_chars), 2459L);
    }

    @Override
    public void notifyRemote(float audioMaxVolume, float currentVolume, String imageName, long numberOfBits) {
        // configure runs first, then reportState, which logs and prints the strings it collects.
        configure(MediaHelper.decodeText("SrfmVM"), 1359, 9518L, 0.42520785F, MediaHelper.decodeText("KIvOw"), -2.7232451F, MediaHelper.decodeText("Im"), MediaHelper.decodeText("JRInVr"));
        reportState(9276, 3066L, true);
    }

    @Override
    public void adjustBitrate(float bitrate, int totalBytes) {
        // Four helpers run in sequence. The string returned by flushLog is discarded here.
        runDiagnostics(-6.6901110766807435, 9048, 1.9488741F, 3.1826022829266085, MediaHelper.decodeText("HHPeJetf{"), 1951L);
        flushLog(1424, 2500L, -0.8177849F, true, -6.837739063464366, MediaHelper.decodeText("df"), 7658);
        initScrollViews(9653, 3485, 2.506324810394167, -4.262283645262156, MediaHelper.decodeText("HYlDf"), false, 4499);
        reportState(4595, 3284L, false);
    }
    /**
     * Prints the product table, then collects strings into myList through
     * Logger.HashCombiner.collectNext, and prints them. None of the three parameters is read.
     */
    public void dumpReport(double targetRate, String targetName, long targetFreq) {
        ArrayList<String> reports3d = new ArrayList<>();
        ArrayList<String> myList = new ArrayList<>();
        int i = 0;
        Button b_logs3d=new Button(this);
        Log.d(MediaHelper.decodeText("gMMtaPZs"), MediaHelper.decodeText("LjfHkVOkIcr"));
        // Each cell holds (row+1)*(column+1). Row 2, column 3 holds 3*4=12, so the rows read 1 2 3
        // 4, then 2 4 6 8, then 3 6 9 12.
        int[][] result = new int[3][4];
        for(int r=0;r<3;++r)
        {
            for(int c=0;c<4;++c)
            {
                result[r][c]=(r+1)*(c+1);
            }
        }
        for(int r=0;r<3;++r)
        {
            for(int c=0;c<4;++c)
            {
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(result[r][c]);
                char[] separator = new char[1];
                // The code of a space is 32, which is below 33, so the branch is skipped and the
                // separator stays a plain space.
                int enc = (int) " ".charAt(0);
                if (enc <= 127 && enc >= 33) {
                    enc = HelperFunctions.wrapModulo(enc, -33, 2, 94);
                    if (enc < 0) enc += 94;
                    enc += 33;
                }
                separator[0] = (char) enc;
                // Called once per cell with the separator, the cell text and System.out. The
                // println after each inner loop ends the row.
                ImageCaptureHelper.printJoined(separator, cell, out);
            }
            System.out.println();
        }
        // The loop only ends when the index returned by collectNext reaches 10. Each pass rebuilds
        // the same six characters before passing them on.
        while(i<10)
        {
            StringBuilder output_string = new StringBuilder();
            char[] output_chars = new char[6];
            String temp_string="Uvtkpi";
            for(int j=0;j<6;j++) {
                int enc = (int) temp_string.charAt(j);
                if (enc <= 127 && enc >= 33) {
                    // This loop uses HelperFunctions.wrapModulo with +2, where the callbacks use
                    // ImageCaptureHelper.sumModulo with -2. The two helpers are not
                    // interchangeable when editing these loops.
                    enc = HelperFunctions.wrapModulo(enc, -33, 2, 94);
                    if (enc < 0) enc += 94;
                    enc += 33;
                }
                output_chars[j] = (char) enc;
            }
            i=Logger.HashCombiner.collectNext(output_chars, output_string,i,myList,i,1);
        }
        // The ArrayList iterator returns entries in insertion order, so lines print in the order
        // collectNext added them.
        Iterator<String> itr = myList.iterator();
        while(itr.hasNext())
            System.out.println(itr.next());
    }
    /**
     * Builds a GridView, a SimpleDateFormat and a ScrollView as locals and reads none of its
     * parameters.
     */
    public void initScrollViews(int userId, int roomId, double volumeLevel, double playbackPosition, String message, boolean isZoomed, int adId) {
        GridView gv_maps3d=new GridView(this);
        SimpleDateFormat audio3d=new SimpleDateFormat();
        ScrollView media3d=new ScrollView(this);
    }
    /**
     * Creates a HashMap and eight Buttons bound to this service as locals. The id and name
     * arguments are not read.
     */
    public void initButtons(int id, int camid, String name) {
        HashMap hh=new HashMap();
        Button gh_sprites3d=new Button(this);
        Button a_sprites3d=new Button(this);
        Button k_sprites3d=new Button(this);
        Button c_sprites3d=new Button(this);
        Button e_sprites3d=new Button(this);
        Button rh_sprites3d=new Button(this);
        Button vh_sprites3d=new Button(this);
        Button zh_sprites3d=new Button(this);
    }
    /**
     * Logs one pair, collects and prints strings in the same way as dumpReport, then logs a second
     * pair. The count, total and value arguments are not read.
     */
    public void reportState(int count, long total, boolean value) {
        EditTextWrapper iv_animation3d=new EditTextWrapper(this);
        Date net3d=new Date();
        Manifest pm3d=new Manifest();
        Log.d(MediaHelper.decodeText("|NjTs"), MediaHelper.decodeText("EiZVnFaOIgp|x"));
        ArrayList<String> myList = new ArrayList<>();
        int i = 0;
        while(i<10)
        {
            StringBuilder output_string = new StringBuilder();
            char[] output_chars = new char[6];
            String temp_string="Uvtkpi";
            for(int j=0;j<6;j++) {
                int enc = (int) temp_string.charAt(j);
                if (enc <= 127 && enc >= 33) {
                    enc = ImageCaptureHelper.sumModulo(enc, -33, -2, 94);
                    if (enc < 0) enc += 94;
                    enc += 33;
                }
                output_chars[j] = (char) enc;
            }
            i=Logger.HashCombiner.collectNext(output_chars, output_string,i,myList,i,1);
        }
        Iterator<String> itr = myList.iterator();
        while(itr.hasNext())
            System.out.println(itr.next());
        Log.d(MediaHelper.decodeText("RGfKrCDj"), MediaHelper.decodeText("GkHvvoEFmWv["));
    }
    /**
     * Prints the product table, then logs one of three tag and message pairs chosen by comparing
     * two clock readings.
     */
    public void checkClock(long pitch, boolean size, long roll, int count, long x, long y, String name, double shift) {
        int[][] result = new int[3][4];
        for(int r=0;r<3;++r)
        {
            for(int c=0;c<4;++c)
            {
                result[r][c]=(r+1)*(c+1);
            }
        }
        for(int r=0;r<3;++r)
        {
            for(int c=0;c<4;++c)
            {
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(result[r][c]);
                char[] separator = new char[1];
                int enc = (int) " ".charAt(0);
                if (enc <= 127 && enc >= 33) {
                    enc = HelperFunctions.wrapModulo(enc, -33, 2, 94);
                    if (enc < 0) enc += 94;
                    enc += 33;
                }
                separator[0] = (char) enc;
                ImageCaptureHelper.printJoined(separator, cell, out);
            }
            System.out.println();
        }
        // The first branch needs the second reading to be earlier than the first. Because
        // System.currentTimeMillis is wall-clock time, that only happens if the clock is set back.
        // The second branch means both reads fell in the same millisecond, and the third covers
        // any later time.
        long monitorTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<monitorTime)
            Log.d(MediaHelper.decodeText("MycS{iJ{ypS"), MediaHelper.decodeText("lFgiYvHEV"));
        else if(System.currentTimeMillis()==monitorTime)
            Log.d(MediaHelper.decodeText("ZUNYzVUzYFm\\CT"), MediaHelper.decodeText("{xvFFg{azTg"));
        else
            Log.d(MediaHelper.decodeText("Zml"), MediaHelper.decodeText("us[Qe"));
    }
    /**
     * Runs three iterations with an empty body and reads none of its arguments.
     */
    public void configure(String track, int duration, long current, float position, String name, float code, String sid, String level_name) {
        for(int i = 0; i < 3; ++i)
        {
        }
    }
    /**
     * Allocates two lists and a Hashtable as locals.
     */
    public void prepareBuffers(double duration_video_ms, boolean aBoolean, boolean bBoolean, boolean cBoolean) {
        ArrayList<String> ads3d=new ArrayList<>();
        ArrayList<String> ff3d=new ArrayList<>();
        Hashtable<String,String> myHt=new Hashtable<>();
    }
    /**
     * Builds a GridView and a ScrollView bound to this service.
     */
    public void initViews(long media_position, float x, float y, float z, double timestamp, float sensors_values) {
        GridView gv2 = new GridView(this);
        ScrollView s2=new ScrollView(this);
    }
    /**
     * Calls checkClock first, so its table and log line come before this method's own clock
     * comparison and table.
     */
    public void checkTimestamp(int inputs, float render_frequency, float volume, double threadFrequence, boolean crossFade, long fadeDuration, String HAL_string, String levelName) {
        JarException jarErr=new JarException();
        RadioButtonWrapper radio3d=new RadioButtonWrapper(this);
        Date d4=new Date();
        StackView stack3d=new StackView(this);
        checkClock(5394L, true, 6614L, 9711, 1766L, 4899L, MediaHelper.decodeText("yYTwVhaG"), -1.131985456296523d);
        long t= System.currentTimeMillis();
        // Same three-way choice as in checkClock, with its own tags. Usually the second or third
        // branch is taken.
        if(System.currentTimeMillis()<t)
            Log.d(MediaHelper.decodeText("xMxSZHQUdHWZHnz"), MediaHelper.decodeText("\\YWN\\d"));
        else if(System.currentTimeMillis()==t)
            Log.d(MediaHelper.decodeText("nX{"), MediaHelper.decodeText("hLizgzdhCCW"));
        else
            Log.d(MediaHelper.decodeText("cEpMZZy"), MediaHelper.decodeText("GMuTwPvtgaY[qd"));
        int[][] result = new int[3][4];
        for(int r=0;r<3;++r)
        {
            for(int c=0;c<4;++c)
            {
                result[r][c]=(r+1)*(c+1);
            }
        }
        for(int r=0;r<3;++r)
        {
            for(int c=0;c<4;++c)
            {
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(result[r][c]);
                char[] separator = new char[1];
                int enc = (int) " ".charAt(0);
                if (enc <= 127 && enc >= 33) {
                    enc = HelperFunctions.wrapModulo(enc, -33, 2, 94);
                    if (enc < 0) enc += 94;
                    enc += 33;
                }
                separator[0] = (char) enc;
                ImageCaptureHelper.printJoined(separator, cell, out);
            }
            System.out.println();
        }
    }
    /**
     * Collects strings onto a Stack instead of a list, then prints them by popping. It always
     * returns a new empty String.
     */
    public String flushLog(int code, long timestamp, float level, boolean isDebug, double duration, String description, int index) {
        ArrayList<String> myList = new ArrayList<>();
        JarException jarErr2=new JarException();
        for(int k=0;k<40;k++){
        }
        Stack<String> myStack=new Stack<>();
        int i =0;
        while(i<10){
            StringBuilder output_string = new StringBuilder();
            char[] output_chars = new char[6];
            String temp_string="Uvtkpi";
            for(int j=0;j<6;j++) {
                int enc = (int) temp_string.charAt(j);
                if (enc <= 127 && enc >= 33) {
                    enc = ImageCaptureHelper.sumModulo(enc, -33, -2, 94);
                    if (enc < 0) enc += 94;
                    enc += 33;
                }
                output_chars[j] = (char) enc;
            }
            // HelperFunctions.collectInto takes the stack where the other helpers pass a list. As
            // in dumpReport, the loop relies on the returned index to reach 10.
            i=HelperFunctions.collectInto(output_chars, output_string,i,myStack,i,1);
        }
        // Popping is last-in first-out, so the lines print in reverse of the order they were
        // pushed.
        while(!myStack.isEmpty())
        {
            System.out.println(myStack.pop());
        }
        String print=new String();
        return print;
    }
    /**
     * Builds a nine-character hint, may call itself once with that hint, then prints the product
     * table. Its own arguments are not read.
     */
    public void runDiagnostics(double dpi, int width, float zoom, double focusPoint, String hint, long maxFileSize) {
        StackView s3d=new StackView(this);
        ArrayList<String> fps3d=new ArrayList<>();
        char[] charArray = new char[9];
        String finalString = "oizwkaYSo";
        for(int i = 0; i < 9; i++)
        {
            int charVal = finalString.charAt(i);
            if(charVal <= 127 && charVal >= 33)
            {
                charVal = HelperFunctions.wrapModulo(charVal, -33, 2, 94);
                if(charVal < 0) charVal += 94;
                charVal += 33;
            }
            charArray[i] = (char)charVal;
        }
        // The outer call sets the flag and recurses, and the nested call finds it set and skips
        // this block. Without the check, each call would recurse again until a StackOverflowError.
        // One outer call therefore prints two tables, the nested one first.
        if (!inDiagnostics) {
            inDiagnostics = true;
            try {
                runDiagnostics(8.407834299034212d, 4136, 0.0F, 3.155640286421268d, new String(charArray), 124L);
            } finally {
                // Clearing the flag in finally means an exception in the nested call still lets
                // the next outer call recurse once.
                inDiagnostics = false;
            }
        }
        for(int i =0;i<39;i++)
        {

        }
        // Fills the same 3-by-4 product table and prints it with space separators, one row per
        // line.
        int[][] result = new int[3][4];
        for(int r=0;r<3;++r)
        {
            for(int c=0;c<4;++c)
            {
                result[r][c]=(r+1)*(c+1);
            }
        }
        for(int r=0;r<3;++r)
        {
            for(int c=0;c<4;++c)
            {
                PrintStream out = System.out;
                StringBuilder cell = new StringBuilder().append(result[r][c]);
                char[] separator = new char[1];
                int enc = (int) " ".charAt(0);
                if (enc <= 127 && enc >= 33) {
                    enc = HelperFunctions.wrapModulo(enc, -33, 2, 94);
                    if (enc < 0) enc += 94;
                    enc += 33;
                }
                separator[0] = (char) enc;
                ImageCaptureHelper.printJoined(separator, cell, out);
            }
            System.out.println();
        }
    }

    /**
     * Returning null from onBind means clients cannot bind to this service. It can only be
     * started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
