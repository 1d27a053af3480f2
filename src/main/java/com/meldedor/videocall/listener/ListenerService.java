/*
 * Runs an Android Service whose listener callbacks each trigger a fixed chain of helper calls:
 * building views and wrappers against the service context, writing Logcat entries, printing a 3 by
 * 4 multiplication table to standard output, and turning constant strings into text by shifting
 * character codes. No fields are kept, so no state is shared between callbacks, and the helpers
 * can be called in any order. Every argument a callback passes on is a literal or a string derived
 * from one; the callbacks' own parameters are never forwarded. Binding is refused, so the service
 * can only be started, not bound.
 */
package com.meldedor.videocall.listener;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;

import app.crypto.MediaHelper;
import unnamed.ImageCaptureHelper;

/**
 * Implements the transfer, stream and session listener callbacks; each override only sequences the
 * helper methods below and returns nothing to its caller.
 */
class ListenerService extends Service implements TransferListener, StreamListener, SessionListener {
    /**
     * Makes a single logDebug call with fixed literal arguments; none of its own parameters reach
     * that call.
     */
    private void applyConfig(long start, int count, String key, String text, boolean enabled, float level, long duration, boolean visible, float ratio) {
        logDebug(MediaHelper.decodeText("GVo{d{qU|"), -1.0365916926888985d, 8264L, 4591, 6598L, MediaHelper.decodeText("DuzaRzN{w"), 0.23200691172277887d);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each view and wrapper is constructed with this service as its Context and then dropped;
     * afterwards loadProperties runs with a key joined from three parts by HashCombiner.combine,
     * and the Properties it returns is discarded.
     */
    private void initViews() {
        new FrameLayoutWrapper(this);
        new TableLayout(this);
        new SimpleDateFormat();
        new GridView(this);
        loadProperties(HashCombiner.combine("LfdZlt", MediaHelper.decodeText("ruhIxxhVoNK"), "Pxdnzl"), MediaHelper.decodeText("KNuapJnfKH"), 2972L);
    }

    /**
     * Order matters for output: printMatrixAndCheckClock prints the table once, then
     * loadProperties prints it a second time, so one session event writes two full tables to
     * standard output.
     */
    @Override
    public void onSession(long start, boolean enabled, int count, float level, long duration, int code, double value, String key, String text) {
        printMatrixAndCheckClock();
        failWithMessage(MediaHelper.decodeText("MFT\\WM"), 0.28244864778373124d, MediaHelper.decodeText("KJQgEJe"), 6313, MediaHelper.decodeText("xIrTFf"), true, -0.637691f, MediaHelper.decodeText("QEpm"));
        loadProperties(MediaHelper.decodeText("IPCHf"), MediaHelper.decodeText("s\\"), 6059L);
        logClockState(0.0d, MediaHelper.decodeText("Ljx[xO[\\"), 8.388685f, false, false, 1294L, 45);
    }

    /**
     * Writes two Logcat entries, first through logDebug and then through one branch of
     * logClockState.
     */
    @Override
    public void onMessage(String text) {
        logDebug(MediaHelper.decodeText("XsfUO"), 0.8163191498770344d, 4375L, 3778, 711L, MediaHelper.decodeText("JajkuSKG"), 2.778306504895055d);
        logClockState(-3.996223779876253d, MediaHelper.decodeText("tD"), 1.1952285f, true, true, 9273L, 6194);
    }

    /**
     * Runs four helpers in sequence; applyConfig calls logDebug again, so this callback produces
     * two logDebug entries.
     */
    @Override
    public void onRate(int count, float level, double value, long duration) {
        failWithMessage(MediaHelper.decodeText("m[E"), -4.658936728580896d, MediaHelper.decodeText("UXPnMIJ"), 8410, MediaHelper.decodeText("k|zNNIXp"), false, -3.1959147f, MediaHelper.decodeText("rfUs"));
        logDebug(MediaHelper.decodeText("ro"), 3.905608271289419d, 8407L, 5030, 3232L, MediaHelper.decodeText("vlY"), -0.8207147543535078d);
        applyConfig(4951L, 3529, MediaHelper.decodeText("YOFT"), MediaHelper.decodeText("NckKzGaUWy"), true, 0.67542464f, 4704L, true, 4.671544f);
        logClockState(2.8369524043219387d, MediaHelper.decodeText("eEp"), -3.0559444f, false, true, 3626L, 144);
    }

    /**
     * initViews also calls loadProperties, so a frame event prints the 3 by 4 table as well as
     * building views.
     */
    @Override
    public void onFrame(String text, long start, int count, int code, boolean enabled, double value, boolean visible) {
        initViews();
        initLayouts();
        logDebug(MediaHelper.decodeText("SJqyw[UF[w"), 0.6711984762111682d, 4038L, 9248, 4015L, MediaHelper.decodeText("FKmi|R"), 0.2313943890053003d);
        initFormatters(-1.7166597f, 1.7937597f, MediaHelper.decodeText("Muukhjpm"));
    }

    /**
     * Turns an eight-character constant into new text by shifting each character code, then hands
     * that text to logClockState.
     */
    public void logDecodedText() {
        int i = 0;
        for (int j = 0; j < 56; j++) {
        }
        // The array length is the constant's length, 8, which matches the fixed bound of the while
        // loop below, so every slot gets filled.
        char[] chars = new char["V|wxheWv".length()];
        // Rotate each printable ASCII character within the 94-character range
        while (i < 8) {
            int code = "V|wxheWv".charAt(i);
            // Only codes 33 through 127 are shifted; any other character is copied through
            // unchanged.
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                // A negative shift result is raised by 94, so adding 33 next gives a code of at
                // least 33.
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[i] = (char) code;
            i++;
        }
        logClockState(1.806807842604392d, new String(chars), 6.877866f, true, true, 2164L, 4269);
    }

    @Override
    public void onSpeedChanged(float level, long duration) {
        initLayouts();
        logDebug(MediaHelper.decodeText("GsRYGc"), -8.129620997135806d, 3267L, 6787, -54L, MediaHelper.decodeText("cc"), 1.4983097627956505d);
        failWithMessage(MediaHelper.decodeText("xH\\ir"), 6.075271313251832d, MediaHelper.decodeText("YE[TUQ"), 7040, MediaHelper.decodeText("yFzM"), true, -5.9465733f, MediaHelper.decodeText("sUw[Tvx"));
        applyConfig(9441L, 3094, MediaHelper.decodeText("prseFg|Qt"), MediaHelper.decodeText("JKS"), false, -1.5473174f, 8684L, true, -0.9582817f);
    }

    /**
     * Prints a 3 by 4 table where each cell is (row + 1) * (col + 1), with one line per row, then
     * writes one Logcat entry chosen by comparing clock readings.
     */
    public void printMatrixAndCheckClock() {
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                int[] rowValues = matrix[row];
                // For example, row 1, col 2 stores 2 * 3 = 6, and the last row prints the values
                // 3, 6, 9 and 12.
                rowValues[col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[row][col]);
                char[] chars = new char[1];
                // The separator is a space, code 32, which fails the at-least-33 check, so it is
                // stored unchanged and the shift call below is never reached.
                int code = " ".charAt(0);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[0] = (char) code;
                ImageCaptureHelper.printChars(chars, builder, out);
            }
            System.out.println();
        }
        // One reading is taken first; a later reading then selects one of three tag and message
        // pairs, depending on whether it is earlier than, equal to, or later than that first
        // reading.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(MediaHelper.decodeText("IJCI|SJZJ"), MediaHelper.decodeText("qhfrhTsisceMc"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(MediaHelper.decodeText("xe\\aSrtSk"), MediaHelper.decodeText("EvS"));
        } else {
            Log.d(MediaHelper.decodeText("ToqyT"), MediaHelper.decodeText("rorFiYV[i||zthI"));
        }
    }

    /**
     * Builds a five-character text with the same character shift used elsewhere and creates an
     * Exception carrying it; the try block wraps any Exception raised inside it in a
     * RuntimeException with the original as its cause.
     */
    public void failWithMessage(String key, double value, String text, int count, String label, boolean enabled, float level, String name) {
        new TextViewWrapper(this);
        new Date();
        try {
            char[] chars = new char["gqTJs".length()];
            for (int i = 0; i < chars.length; i++) {
                int code = "gqTJs".charAt(i);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[i] = (char) code;
            }
            String message = new String(chars);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A transfer event triggers failWithMessage and then applyConfig, which ends in one logDebug
     * entry.
     */
    @Override
    public void onTransfer(long start, boolean enabled, String text, boolean visible, long duration, double value, double ratio, float level, boolean active) {
        failWithMessage(MediaHelper.decodeText("tfDu["), 2.9004225362829263d, MediaHelper.decodeText("PENjfkOx"), 9565, MediaHelper.decodeText("gkpFPnU\\"), false, 2.1220753f, MediaHelper.decodeText("YLf[DP"));
        applyConfig(6563L, 1964, MediaHelper.decodeText("cCgWP"), MediaHelper.decodeText("wONTD[dJzY"), true, 2.6602495f, 7191L, true, -0.16697377f);
    }

    /**
     * Both the tag and the message come from constant inputs; the tag is three pieces joined by
     * HashCombiner.combine.
     */
    public void logDebug(String key, double value, long start, int count, long duration, String text, double ratio) {
        Log.d(HashCombiner.combine("VUyOTeyYavOdvnx", MediaHelper.decodeText("WcaUUniEyZ"), "MRKipRsvU"), MediaHelper.decodeText("mktjl"));
    }

    /**
     * Creates layout views against this service context, writes one Logcat entry, and creates an
     * Exception; any Exception raised in the try block is wrapped in a RuntimeException.
     */
    public void initLayouts() {
        new RelativeLayoutWrapper(this);
        new ListView(this);
        Log.d(MediaHelper.decodeText("IFFKDqN"), MediaHelper.decodeText("YEqDqrYKQfUj"));
        try {
            new Exception(MediaHelper.decodeText("[zt[Zpo|vWKVkh"));
            for (int i = 0; i < 34; i++) {
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An error event prints a list, then logs shifted text, then builds views (printing one table
     * through loadProperties), and finally calls failWithMessage.
     */
    @Override
    public void onError(int code) {
        printList(0.8184311f, 1658, 0.902452196025001d, 8648, 6.702826752193053d, MediaHelper.decodeText("TiNJLzNru"));
        logDecodedText();
        initViews();
        failWithMessage(MediaHelper.decodeText("LHiWxQFGC"), -2.1021347164566286d, MediaHelper.decodeText("{MsGZCOUU"), 193, MediaHelper.decodeText("omMZYokFy"), false, -0.49920255f, MediaHelper.decodeText("gQNf|fFe"));
    }

    /**
     * Prints the same 3 by 4 table as printMatrixAndCheckClock and always returns a new, empty
     * Properties object, whatever arguments it receives.
     */
    public Properties loadProperties(String key, String text, long duration) {
        new RadioButtonWrapper(this);
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                int[] rowValues = matrix[row];
                rowValues[col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[row][col]);
                char[] chars = new char[1];
                // This inner loop runs exactly once because the separator array has length 1.
                for (int i = 0; i < 1; i++) {
                    int code = " ".charAt(i);
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.wrapModulo(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    chars[i] = (char) code;
                }
                ImageCaptureHelper.printChars(chars, builder, out);
            }
            System.out.println();
        }
        return new Properties();
    }

    /**
     * A name change prints the table twice, once through printMatrixAndCheckClock and once through
     * loadProperties, between two view-building helpers.
     */
    @Override
    public void onNameChanged(String oldName, String newName) {
        initLayouts();
        initFormatters(-2.9206545f, -5.5360765f, MediaHelper.decodeText("hXSvUVN"));
        printMatrixAndCheckClock();
        loadProperties(MediaHelper.decodeText("mgZ{fSqG"), MediaHelper.decodeText("c|SQj"), 7194L);
    }

    /**
     * initViews and the loadProperties call that follows each print a table, so a position event
     * prints two.
     */
    @Override
    public void onPosition(boolean enabled, int count, double value, double ratio) {
        initViews();
        initFormatters(4.0035515f, 2.299552f, MediaHelper.decodeText("JydgkV"));
        loadProperties(MediaHelper.decodeText("gpvX"), MediaHelper.decodeText("RL"), 5873L);
    }

    /**
     * Logs shifted text first, then shifts a seven-character constant inline, using the same rule
     * as logDecodedText, to form the text it passes to printList.
     */
    @Override
    public void onClose() {
        initLayouts();
        logDecodedText();
        char[] chars = new char["EkCZnc[".length()];
        for (int i = 0; i < chars.length; i++) {
            int code = "EkCZnc[".charAt(i);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[i] = (char) code;
        }
        printList(3.2619367f, 1228, -8.622664827711334d, 7422, -6.058666813651489d, new String(chars));
    }

    /**
     * Builds views (one table printed), logs once, prints a list, and ends with failWithMessage.
     */
    @Override
    public void onState(boolean enabled, float level, boolean visible, double value, int count, long duration) {
        initViews();
        logDebug(MediaHelper.decodeText("V|k\\N\\Njgn"), -0.23871268622123454d, 1882L, 2508, 1718L, MediaHelper.decodeText("Z\\zlarm"), 0.0d);
        printList(-2.6327486f, 6395, 1.3310023160305908d, 8583, 6.425853680836235d, MediaHelper.decodeText("qaCZZf"));
        failWithMessage(MediaHelper.decodeText("pT\\m\\[Y"), -3.2340321359230764d, MediaHelper.decodeText("J{Jyp"), 8291, MediaHelper.decodeText("YaylCXG"), true, 4.8121243f, MediaHelper.decodeText("radUat"));
    }

    /**
     * Fills a list over repeated passes and then prints each collected entry on its own line.
     */
    public void printList(float level, int count, double value, int code, double ratio, String text) {
        new JarException();
        for (int i = 0; i < 89; i++) {
        }
        ArrayList list = new ArrayList();
        StringBuilder builder;
        char[] chars;
        // The loop update hands the freshly shifted characters, the builder and the list to
        // HashCombiner.collectAndAdvance, and the index it returns decides whether another pass
        // runs before the bound of 10 is reached.
        for (int index = 0; index < 10; index = HashCombiner.collectAndAdvance(chars, builder, index, list, index, 1)) {
            // A fresh builder and character array are made on each pass, so nothing carries over
            // from the previous one.
            builder = new StringBuilder();
            chars = new char["Uvtkpi".length()];
            for (int i = 0; i < chars.length; i++) {
                int charCode = "Uvtkpi".charAt(i);
                if (charCode <= 127 && charCode >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(charCode, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charCode = shifted + 33;
                }
                chars[i] = (char) charCode;
            }
        }
        // Every element is cast to String, so a non-String entry in the list would throw
        // ClassCastException here.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Creates formatter objects with one Logcat entry, then writes a second entry through
     * logDebug.
     */
    @Override
    public void onTimestamp(long duration) {
        initFormatters(-2.866486f, 6.3041725f, MediaHelper.decodeText("xKC|"));
        logDebug(MediaHelper.decodeText("fcP"), 1.4816442849027123d, 916L, 8465, 1681L, MediaHelper.decodeText("OrklR"), 0.8839074974112054d);
    }

    /**
     * Creates progress, text and formatting objects against this context without keeping them,
     * then writes one fixed Logcat entry.
     */
    public void initFormatters(float level, float ratio, String text) {
        new ProgressBarWrapper(this);
        new HashMap();
        new TextViewWrapper(this);
        new DecimalFormat();
        Log.d(MediaHelper.decodeText("ilEPf[w["), MediaHelper.decodeText("zeQInCLmoWnMZnK"));
    }

    /**
     * Shifts a ten-character constant with the same rule as the other callbacks and uses the
     * result as printList's text.
     */
    @Override
    public void onSync(double value, long start, long duration, float level, double ratio, double weight, float scale) {
        char[] chars = new char["wzdhYvrYdI".length()];
        for (int i = 0; i < chars.length; i++) {
            int code = "wzdhYvrYdI".charAt(i);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[i] = (char) code;
        }
        printList(-4.654898f, 717, -1.633385621261939d, 4865, 4.372273175861374d, new String(chars));
    }

    /**
     * Creates several views and a JarException, then, like printMatrixAndCheckClock, writes one of
     * three fixed Logcat entries depending on how a second clock reading compares with the first.
     */
    public void logClockState(double value, String text, float level, boolean enabled, boolean visible, long duration, int count) {
        new TableLayout(this);
        new CheckBoxWrapper(this);
        new Button(this);
        new JarException();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(MediaHelper.decodeText("opEvHedRw[XC"), MediaHelper.decodeText("nZrkhFLgJjYf"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(MediaHelper.decodeText("M\\"), MediaHelper.decodeText("YrM"));
        } else {
            Log.d(MediaHelper.decodeText("S\\Ldtho"), MediaHelper.decodeText("ox"));
        }
    }

    /**
     * Android creates services through a public no-argument constructor, so this one must stay.
     */
    public ListenerService() {
    }

    /**
     * Returning null tells the platform that clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
