/*
 * An Android activity that implements CallStateListener, where each callback and lifecycle
 * override runs a fixed series of helper calls with constant arguments. The helpers build short
 * strings from fixed character data, write to the Android log, and print multiplication tables or
 * string lists to standard output. None of the callbacks or helpers reads its parameters, and the
 * class has no fields, so calls share no state. The only ordering the code depends on is that
 * super.onCreate runs before setContentView and that each override still reaches its super method.
 */
package com.meldedor.videocall.misc.screens;

import login.ActivityFragmentHolder;

import android.app.Activity;
import android.util.Log;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;
import com.meldedor.videocall.R;

import java.text.SimpleDateFormat;
import java.util.jar.JarException;

import app.crypto.MediaHelper;

import text.TextUtil;

import unnamed.ImageCaptureHelper;

/**
 * Callback and lifecycle methods are independent of each other: any of them can run in any order
 * because none writes state another reads.
 */
public class PlaceholderActivity extends Activity implements CallStateListener {
	
	/**
	 * Has an empty body and returns at once; the callers invoke it purely as a step in their fixed
	 * sequences.
	 */
	public void doNothing() {
	}
	
    @Override
    public void onSessionUpdated(double ratio, boolean flag, boolean enabled, boolean flag2, long timeout, long timeout2, java.lang.String s, float gain, int count) {
        // The length is fixed at 10 and must match the literal below, or charAt would throw
        // StringIndexOutOfBoundsException.
        int size = 10;
        char[] chr = new char[size];
        // shift printable ASCII characters within the 33..126 range
        for (int i = 0; i < size; i++) {
            int c = "zglKGo{LYm".charAt(i);
            // Characters outside 33..127 skip the shift and are copied unchanged; for example, a
            // space (32) would stay a space.
            if ((c <= 127) && (c >= 33)) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                // A negative helper result is lifted by 94 so the value stays non-negative before
                // the 33 offset is restored.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chr[i] = (char) c;
        }
        java.lang.String message = new java.lang.String(chr);
        // The built string is only handed to reportFailure, which does not read it.
        reportFailure(-5.182597894692739d, 988L, false, message);
        printMatrix();

	}

	@Override
	public void stopLockTask() {
        // Runs three helpers before super.stopLockTask, so any exception they raise would prevent
        // the platform call from happening.
        reportFailure(0.02140365977774028d, 6302L, true, TextUtil.concat("uvqrNqemVcum", MediaHelper.decodeText("M{comck2cCevkxkv{"), "RcyLF"));
        setupStackView(-3.048510539089609d, MediaHelper.decodeText("pGLjTqQr"), 6113, MediaHelper.decodeText("Ii"), 3450L, 7.483995764971644d, -0.8930175841980543d);
        logAndPrintMatrix(8322, true, 0.4468614175052339, -3.419316F, MediaHelper.decodeText("Vg"), -1.580599F, 4.3971702816121665, 0.2148655240903652);
		super.stopLockTask();
	}

	
	@Override
	public void finishAfterTransition() {
		// The helpers run first, then super.finishAfterTransition, so the transition starts only
		// after the printing is done.
		logAndPrintLists(0, 1.7112813808992806, 1125, -73, -2.6406128F);
		printMatrix();
		super.finishAfterTransition();
	}
	
    @Override
    public void onCallConnected(long time) {

        // Logs and prints the two ten-step lists before the five-character string is built; the
        // time argument plays no part.
        logAndPrintLists(1.0217414F, -0.3796622929153789d, 583, 6588, 0.90938896F);
        
        int size = 5;
        char[] chr = new char[size];
        for (int i = 0; i < size; i++) {
            int c = "e\\Hh[".charAt(i);
            if ((c <= 127) && (c >= 33)) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chr[i] = (char) c;
        }
        java.lang.String message = new java.lang.String(chr);
        reportFailure(0.0d, 1561L,  false, message);
        printMatrix();
        
	}
	
    @Override
    public void onMediaChanged(float ratio, boolean flag, java.lang.String s, double value2, double value5, boolean flag2, float gain, long timeout, int count) {
        // Writes the status log lines and one pair of printed lists, then prints a third list
        // through printDecodedList.
        logStatus(true, -2.7564280788886073d, 3521L);

        printDecodedList(-0.06135806483878703d, -4.818099F, 710L, MediaHelper.decodeText("{gOnKksRL"), MediaHelper.decodeText("\\iwRkaoc"), true, 6769, 0.06627023F);
        doNothing();

    }
    
    @Override
    public void onVideoStateChanged(boolean flag, boolean flag2, float gain4, boolean flag3, boolean flag4, double value5, boolean flag5, java.lang.String s, double value1) {
        // Runs a time-check log, the empty doNothing and a throwaway StackView build, in that
        // order; none of the nine arguments is used.
        logTimeCheck(8201L, false, 9035, 1077, -2.9237037F);
        doNothing();
        setupStackView(-0.4518684537438533d, MediaHelper.decodeText("Tt"), 9422, MediaHelper.decodeText("LFo"), 9004L, 1.947036282112557d, 0.0d);

    }
    
    @Override
    public void onMessageReceived(double count, java.lang.String s) {
        // Same shift loop as the other callbacks, here over a nine-character literal whose length
        // must match size.
        int size = 9;
        char[] chr = new char[size];
        for (int i = 0; i < size; i++) {
            int c = "[kqcelfVc".charAt(i);

            if ((c <= 127) && (c >= 33)) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chr[i] = (char) c;
        }
        java.lang.String message = new java.lang.String(chr);
        reportFailure(1.4531635534930385d, 7195L, true, message);

    }
    
    /**
     * Builds an empty list and a StackView bound to this activity's context, then runs an empty
     * 71-step loop; neither object is stored or attached to a layout, so the call leaves nothing
     * behind.
     */
    public void setupStackView(double value4, java.lang.String s, int count, java.lang.String s2, long timeout, double value5, double value1) {
    	java.util.List<java.lang.String> strings = new java.util.ArrayList<java.lang.String>();
    	android.widget.StackView sv = new android.widget.StackView(this);
    	for(int i = 0; i < 71; i++) {}
    }

    /**
     * Takes one timestamp, then reads the clock again and logs one of three messages depending on
     * how the second reading compares with it.
     */
    public void logTimeCheck(long timeout, boolean flag, int count, int count2, float gain2) {
    	for(int i = 0; i < 63; i++) {}
    	long timeMillis = java.lang.System.currentTimeMillis();
        // This branch can be reached only if the system clock moves backwards between the two
        // reads.
        if (java.lang.System.currentTimeMillis() < timeMillis) {
            android.util.Log.d(MediaHelper.decodeText("zWJLEYKIm\\N"), MediaHelper.decodeText("oVXyzLDstQ"));
        } else {
            // Taken when both reads fall in the same millisecond; otherwise the final branch logs
            // that time has moved on.
            if (java.lang.System.currentTimeMillis() == timeMillis) {
                android.util.Log.d(MediaHelper.decodeText("hMzJNPD[p"), MediaHelper.decodeText("WOJwSTzm"));
            } else {
                android.util.Log.d(MediaHelper.decodeText("XM|JmvEJZh"), MediaHelper.decodeText("ekMcCefitcH|JNo"));
            }
        }
	}
    
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView; Activity throws SuperNotCalledException
        // if the super call is skipped.
        super.onCreate(savedInstanceState);
        
        int size = 4;
        char[] chr = new char[size];
        for (int i = 0; i < size; i++) {
            int c = "tUal".charAt(i);

            if ((c <= 127) && (c >= 33)) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chr[i] = (char) c;
        }
        java.lang.String message = new java.lang.String(chr);
        reportFailure(1.7683595030864532d, 4521L, false, message);
        doNothing();
        
		// Inflates the nc2 layout; the helpers that follow do not touch any of its views.
		setContentView(R.layout.nc2);
        logAndPrintLists(-3.4370131F, -0.7700743620387301d, 4767, 5651, -1.3192213F);
        logTimeCheck(1621L, true, 3052, 7333, 0.99913967F);
        logStatus(false, -6.3351996874396725d, 3139L);
   }
	
	// Prints a 3x4 multiplication table.
	public void printMatrix() {
        // Each cell is (i + 1) * (j + 1), so row 2, column 3 (i = 1, j = 2) holds 6 and the last
        // cell holds 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                java.lang.StringBuilder builder = new java.lang.StringBuilder().append(matrix[i][j]);
                char[] chr = new char[1];
                // A space is 32, below the 33 lower bound, so the shift branch is skipped and the
                // separator stays a space.
                int c = " ".charAt(0);
                if ((c <= 127) && (c >= 33)) {
                    int shifted = ActivityFragmentHolder.shiftModulo(c, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chr[0] = (char) c;
                // Passes the separator, the cell's text and System.out to the helper, which
                // handles the output of this cell.
                ImageCaptureHelper.appendAndPrint(chr, builder, System.out);
            }
            // Ends the row after its four cells, giving three printed lines in all.
            System.out.println();
        }
        // After the table, writes a single debug log line whose tag is joined from three parts.
        Log.d(TextUtil.concat("uSzFhhatk", MediaHelper.decodeText("xrmIZXFgaUKe"),"OyzM"), MediaHelper.decodeText("RoQRfU"));
	}
	
    @Override
    public void onDetachedFromWindow() {

        int size = 5;
        char[] chr = new char[size];
        for (int i = 0; i < size; i++) {
            int c = "{XLLq".charAt(i);

            if ((c <= 127) && (c >= 33)) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chr[i] = (char) c;
        }
        java.lang.String message = new java.lang.String(chr);
        reportFailure(-3.179367279588088d, 4775L, false, message);
        // Runs the string build and reportFailure before handing detachment to the superclass.
        super.onDetachedFromWindow();

	}
    
    @Override
    public void onPostResume() {

        reportFailure(-2.1624208672828114d, 3954L, true, TextUtil.concat("qpRquvTguwog", MediaHelper.decodeText("M{comck2cCevkxkv{"), "ps"));
        // Logging runs before super.onPostResume, so it happens ahead of the framework's
        // post-resume work.
        logStatus(false, 1.4179232268761546d, 6429L);
        setupStackView(-3.905275809262755d, MediaHelper.decodeText("SCz"), 5232, MediaHelper.decodeText("Hr"), 15L, -0.023296072202674045d, 0.025210774408493286d);

		super.onPostResume();
    }
    
	@Override
	public void onStart() {
        String tag = MediaHelper.decodeText("M{comck2cCevkxkv{");
        String msg = MediaHelper.decodeText("qpUvctv");
        // Logs a debug entry as the activity starts, before the list printing, the time check and
        // the status log.
        android.util.Log.d(tag, msg);

        logAndPrintLists(-0.2447632F, 2.6571672947838025d, 5082, 6838, 0.35141367F);
        logTimeCheck(8619L, true, 6418, 8740, -2.6141922F);
        logStatus(false, 2.231532138483806d, 3560L);
                
        super.onStart();
	}
	
    /**
     * Prints the two lists through logAndPrintLists first, then repeats the three-way clock
     * comparison with its own log messages.
     */
    public void logStatus(boolean toYes, double duration, long time) {
    	logAndPrintLists(0.095809996F, -1.0790206123922108d, 7658, 4714, 0.20350695F);
    	long timeMillis = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < timeMillis) {
            android.util.Log.d(MediaHelper.decodeText("IFOFfNVD"), MediaHelper.decodeText("IMVQiwU"));
        } else {
            if (java.lang.System.currentTimeMillis() == timeMillis) {
                android.util.Log.d(MediaHelper.decodeText("cHVyq"), MediaHelper.decodeText("uEQdTEkd"));
            } else {
                android.util.Log.d(MediaHelper.decodeText("KYGZtvp"), MediaHelper.decodeText("Htx[\\xymM[ZD"));
            }
        }
    }
	
    @Override
    public void stopLocalVoiceInteraction() {
    	// Builds a throwaway StackView, prints the table and one decoded list, then calls the
    	// superclass.
    	setupStackView(3.35786182518268460d, MediaHelper.decodeText("MwT"), 356, MediaHelper.decodeText("KyclGVy"), 2690L, 2.1572813251634360d, -0.2496533195580255d);
        printMatrix();
        printDecodedList(0.39357598959241535d, 0.00000000F, 9740L, MediaHelper.decodeText("KrUDTniqt"), MediaHelper.decodeText("Fq[YGrrw"), false, 2905, 3.222933F);
		super.stopLocalVoiceInteraction();
	}

    // Builds an exception from shifted characters; the exception is never thrown.
    public void reportFailure(double value, long timeout, boolean flag, java.lang.String s) {
        // Two SimpleDateFormat objects are created with the default pattern and locale and then
        // dropped.
        new SimpleDateFormat();
        new SimpleDateFormat();
        // Any exception raised while building the message, for example from the helper or from
        // charAt, is wrapped in an unchecked RuntimeException.
        try {
            int size = 13;
            char[] chr = new char[size];
            for (int i = 0; i < size; i++) {
                int c = "YGjZYQ\\DjFnGs".charAt(i);
                if ((c <= 127) && (c >= 33)) {
                    int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chr[i] = (char) c;
            }
            java.lang.String first = new java.lang.String(chr);

            Exception failed_exception = new Exception(first);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Runs logTimeCheck first, then performs its own clock comparison with a separate set of log
     * messages.
     */
    public void logStartup(int count, int count3, int count2, long timeout, long timeout2, java.lang.String s) {
        logTimeCheck(5969L, true, 4728, -16, -4.7395964F);
        long timeMillis = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < timeMillis) {
            android.util.Log.d(MediaHelper.decodeText("Yp"), MediaHelper.decodeText("pvHOZ"));
        } else {
            if (java.lang.System.currentTimeMillis() == timeMillis) {
                android.util.Log.d(MediaHelper.decodeText("fYioJxOiFm"), MediaHelper.decodeText("XZpWpxxYHF"));
            } else {
                android.util.Log.d(MediaHelper.decodeText("iKNXJIJIrS"), MediaHelper.decodeText("W|aGDEs"));
            }
        }
	}
	
    /**
     * Logs one debug line, then prints the same 3x4 table as printMatrix without printMatrix's
     * closing log entry.
     */
    public void logAndPrintMatrix(int value1, boolean topRight, double s, float value3, java.lang.String oneText, float topBottom, double s2, double fourText) {
        android.util.Log.d(MediaHelper.decodeText("ENpEU|tZg"), MediaHelper.decodeText("mRSWZxUyR\\RgiZ"));
        
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                java.lang.StringBuilder builder = new java.lang.StringBuilder().append(matrix[i][j]);
                char[] chr = new char[1];
                int c = " ".charAt(0);
                if ((c <= 127) && (c >= 33)) {
                    int shifted = ActivityFragmentHolder.shiftModulo(c, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chr[0] = (char) c;
                ImageCaptureHelper.appendAndPrint(chr, builder, System.out);
            }
            System.out.println();
        }
	}

    /**
     * Logs by clock comparison, then fills and prints two separate lists, each built from the same
     * six-character literal.
     */
    public void logAndPrintLists(float value1, double s, int goodThree, int count, float oneText) {
        long timeMillis = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < timeMillis) {
            android.util.Log.d(MediaHelper.decodeText("Dgpncvaw{tSn"), MediaHelper.decodeText("ERLcgMaSe"));
        } else {
                if (java.lang.System.currentTimeMillis() == timeMillis) {
                    android.util.Log.d(MediaHelper.decodeText("ItzOiq"), MediaHelper.decodeText("DWtIzLgIofGcNX"));
                } else {
                    android.util.Log.d(MediaHelper.decodeText("NhMOJfvyN"), MediaHelper.decodeText("lgeLtgv"));
                }
        }
        java.util.ArrayList<java.lang.String> strings = new java.util.ArrayList<java.lang.String>();
        // The loop has no increment of its own; i advances only through the value appendAndAdvance
        // returns, so the helper must move i toward 10 or the loop never ends.
        for (int i = 0; i < 10; ) {
            java.lang.StringBuilder result = new java.lang.StringBuilder();
            
            int size = 6;
            char[] chr = new char[size];
            for (int j = 0; j < size; j++) {
                int c = "Uvtkpi".charAt(j);

                if ((c <= 127) && (c >= 33)) {
                    int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chr[j] = (char) c;
            }
            // Hands the six characters, the builder, the current index and the list to the helper,
            // which is expected to add entries to strings.
            i = TextUtil.appendAndAdvance(chr, result, i, strings, i, 1);
        }
        for (java.lang.String item : strings) {
            System.out.println(item);
        }
        
        // A fresh list is created, so the second pass prints only its own entries rather than
        // repeating the first list's.
        strings = new java.util.ArrayList<java.lang.String>();
        for (int i = 0; i < 10; ) {
            java.lang.StringBuilder result = new java.lang.StringBuilder();
            
            int size = 6;
            char[] chr = new char[size];
            for (int j = 0; j < size; j++) {
                int c = "Uvtkpi".charAt(j);

                if ((c <= 127) && (c >= 33)) {
                    int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chr[j] = (char) c;
            }
            i = TextUtil.appendAndAdvance(chr, result, i, strings, i, 1);
        }
        for (java.lang.String item : strings) {
            System.out.println(item);
        }

	}
    
    public void printDecodedList(double value1, float fourText, long timeout, java.lang.String oneText, java.lang.String s, boolean topRight, int goodThree, float value3) {
        // A CheckBox wrapper and a TextView wrapper are built against this activity and
        // immediately dropped.
        new CheckBoxWrapper(this);
        new TextViewWrapper(this);
        
        for (int i = 0; i < 4; i++) {}
        
        java.util.ArrayList<java.lang.String> strings = new java.util.ArrayList<java.lang.String>();
        // Fills one list in the same way as logAndPrintLists and prints each entry on its own
        // line.
        for (int i = 0; i < 10; ) {
            java.lang.StringBuilder result = new java.lang.StringBuilder();
            
            int size = 6;
            char[] chr = new char[size];
            for (int j = 0; j < size; j++) {
                int c = "Uvtkpi".charAt(j);

                if ((c <= 127) && (c >= 33)) {
                    int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chr[j] = (char) c;
            }
            i = TextUtil.appendAndAdvance(chr, result, i, strings, i, 1);
        }
        for (java.lang.String item : strings) {
            System.out.println(item);
        }

	}
    
    /**
     * Builds two LinearLayout wrappers, a Hashtable and a JarException, none of which is stored;
     * no caller in this class invokes it.
     */
    private void setupWidgets(float value1, long timeout, java.lang.String s, int count, java.lang.String s2, boolean topRight, double s3, boolean bottomRight) {
        LinearLayoutWrapper LL2 = new LinearLayoutWrapper(this);
        java.util.Map<java.lang.Integer, java.lang.String> map = new java.util.Hashtable<java.lang.Integer, java.lang.String>();
        LinearLayoutWrapper LL = new LinearLayoutWrapper(this);
        JarException exp = new JarException();
    }
}
