/*
 * An Android Service that receives call events through the CallListener callbacks and turns each
 * one into a fixed series of local helper calls. No callback reads its arguments. Each passes
 * literal values, or a short string built character by character, to helpers that print to
 * standard output, write debug log entries, or construct wrappers, formatters and collections tied
 * to this service's context. The class has no fields, so calls share no state and may come in any
 * order. Because onBind returns null, the service cannot be bound.
 */
package com.meldedor.videocall.signaling;

import app.login.HelperFunctions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.StringTable;

import logger.HashCombiner;

import unnamed.ImageCaptureHelper;

/**
 * Package-private and field-free, so every method works only from its own locals and literals.
 */
class CallEventService extends Service implements CallListener {
    /**
     * Ignores all eight parameters. It builds a 3 by 4 int table, emitting each cell as it is
     * filled, then logs one of three entries depending on how two clock readings compare.
     */
    private void printMultiplicationTable(String getPreference, int clamp, double value, int isPersonalMessage, String first, String second, String third, long time) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new Date();
        new LinearLayoutWrapper(this);
        Log.d(StringTable.decode("HaRREHhLm"), StringTable.decode("PFRS"));
        // Array.newInstance with dimensions 3 and 4 gives the same zero-filled int[3][4] as the
        // literal form, and each cell is written before it is read.
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = table[row];
                next = column + 1;
                // next already holds column + 1, so each cell is (row + 1) * (column + 1); for
                // example, row 1, column 2 stores 2 * 3 = 6, and the last row holds 3, 6, 9, 12.
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(table[row][column]);
                char[] separator = new char[1];
                // Printable ASCII characters are shifted within the range 33..126
                int charAt = " ".charAt(0);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = HelperFunctions.offsetMod(charAt, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                separator[0] = (char) charAt;
                ImageCaptureHelper.printAppended(separator, builder, out);
            }
            // Ends the line after the four cells of each row, so the table takes three output
            // lines.
            System.out.println();
        }
        // This first reading comes before both comparisons. A later reading is normally equal or
        // larger, so the first branch runs only if the system clock is set back in between.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringTable.decode("ZXEgPaTMmVHl\\Zh"), StringTable.decode("QvKZRfr"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringTable.decode("LxYRKDHG"), StringTable.decode("|pM"));
        } else {
            Log.d(StringTable.decode("PjtGO{nlUQWI"), StringTable.decode("nmaYRDc|nhV{hq"));
        }
    }

    /**
     * Ignores its parameters. It runs the same three-way clock comparison as
     * printMultiplicationTable, then always writes one more debug entry.
     */
    private void logTimeCheck(int showVideoView, String maxAltitude, double getServerId, int projectType) {
        new Hashtable<>();
        new GridView(this);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringTable.decode("okXRqSJu|kRvoIx"), StringTable.decode("kLWPpGWXzFLSQp"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringTable.decode("UrXnVtuertxy"), StringTable.decode("vS"));
        } else {
            Log.d(StringTable.decode("eFvi\\VdrJSnCK"), StringTable.decode("sSNf|Fn"));
        }
        Log.d(StringTable.decode("LkRET"), StringTable.decode("oRT\\uLNEdK"));
    }

    /**
     * The float argument is never read. The method fills a list through HashCombiner.addEntry,
     * prints each entry on its own line, and then builds a four-character message.
     */
    public void printDecodedList(float getCornerCoordinates) {
        new TextViewWrapper(this);
        new Hashtable<>();
        ArrayList list = new ArrayList<>();
        int index = 0;
        StringBuilder builder;
        char[] chars;
        // The update step replaces count with addEntry's return value, and addEntry receives the
        // chars and builder from the body just run. The loop stops only once that value reaches
        // 10, so the number of passes depends on that helper.
        for (int count = 0; count < 10; count = HashCombiner.addEntry(chars, builder, count, list, count, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int position = 0; position < 6; position++) {
                // A character from 33 to 127 goes to offsetMod with -33, -2 and modulus 94. A
                // negative result is wrapped by adding 94, and then 33 is added back; other
                // characters are kept as they are.
                int charAt = "Uvtkpi".charAt(position);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[position] = (char) charAt;
            }
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each entry that addEntry put into the raw list must be a String, or the cast throws
            // ClassCastException.
            System.out.println((String) iterator.next());
        }
        try {
            char[] messageChars = new char[4];
            for (; index < 4; index++) {
                int charAt = "TwuZ".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                messageChars[index] = (char) charAt;
            }
            String message = new String(messageChars);
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCallStarted(long idxTimestamp) {
        showToast(StringTable.decode("TrMfia["), true, 9094);
        printMultiplicationTable(StringTable.decode("CKd[qT"), 226, 3.4064426671375485, 5800, StringTable.decode("G\\l"), StringTable.decode("Fg"), StringTable.decode("D|GxGVOcuJ"), 5333L);
        logFormats(-3.21296F, 9179, 2177L, -1.4555959F, 8265L, StringTable.decode("paigfiYe"), 2962);
        createDate(4802);
    }

    @Override
    public void onMessageReceived(String toRemove, boolean target, float maxBar, long fromStart, String entry, boolean messages) {
        char[] chars = new char[5];
        for (int position = 0; position < 5; position++) {
            int charAt = "HsPxs".charAt(position);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[position] = (char) charAt;
        }
        // The five characters from the loop above become the message. showToast's returned Date is
        // discarded.
        showToast(new String(chars), true, 3299);
    }

    @Override
    public void onStatusChanged(long bitSize, float c, float chunkList, int glyphLogLevel, double highsize, String curX, long edgeBackDist) {
        printMultiplicationTable(StringTable.decode("Taj"), 2648, -3.617754719827925, 8835, StringTable.decode("Ta{uhLen|v"), StringTable.decode("Gloz|{g"), StringTable.decode("pdTYexuy"), 2888L);
        createWidgets(7.0561135378898845, -1.5004524F, 0.4291861055939181, StringTable.decode("pwahVTo"), 5637L, 2664L);
        showToast(StringTable.decode("jOwDC"), true, 2058);
    }

    @Override
    public void onPeerJoined(long version, long len, long minSize, String errorOptions, boolean viewType, String isChecked) {
        // Runs import_process first, then hands a five-character string, built with the same
        // shifting rule, to handlePeer.
        import_process(false, true, 2.1304000895704482, -1.1591138376832288, 8570, 618);
        char[] chars = new char[5];
        for (int position = 0; position < 5; position++) {
            int charAt = "HrtOG".charAt(position);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[position] = (char) charAt;
        }
        handlePeer(5699, 2825L, new String(chars), 1.364375F, -3.0863347671655204);
    }

    @Override
    public void onCallEnded(boolean callEndTimestamp, long backgroundTimestamp, boolean contribution, long enterPullBackDragY, boolean enableNagOption, double nextOpSymbol, String currentSubCat, int fontSize, long endTime) {
        import_process(true, false, -2.568865467457451, 6.452557241985989, 3951, 8684);
        logTimeCheck(692, StringTable.decode("pamMvCzlX"), 3.2907868975746393, 1390);
        createDate(567);
        printMultiplicationTable(StringTable.decode("ox|wtDxY"), 7362, 1.446630356513323, 9205, StringTable.decode("PCGGIitEiU"), StringTable.decode("M{gS\\Hesw"), StringTable.decode("r|H"), 5926L);
    }

    /**
     * Returns the current time. The argument is not read.
     */
    public Date createDate(int toBeRemoved) {
        new ArrayList<>();
        new RelativeLayoutWrapper(this);
        new Manifest();
        return new Date();
    }

    /**
     * Returns the current time. The message, flag and duration are not read.
     */
    public Date showToast(String message, boolean flag, int duration) {
        new CheckBoxWrapper(this);
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new RadioButtonWrapper(this);
        return new Date();
    }

    public void createWidgets(double ratio, float scale, double factor, String currentImageFilename, long pathStackSize, long duration) {
        new JarException();
        new Hashtable<>();
        new EditTextWrapper(this);
    }

    @Override
    public void onMediaUpdated(long timestamp, double volume, int height, double qualityScore, double likelihood) {
        // Calls import_process, then passes a five-character string built with the shifting rule
        // to createManifest along with fixed literals.
        import_process(false, true, 3.6192407526049797, 4.941270299231601, 657, 67);
        char[] chars = new char[5];
        for (int position = 0; position < 5; position++) {
            int charAt = "IHjhc".charAt(position);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[position] = (char) charAt;
        }
        createManifest(8515L, 0.7617825F, true, -0.5142522827774414, new String(chars), false, 9332L, 4734, 9496L);
    }

    /**
     * Its parameters are not read. It writes one debug entry whose tag and message both come from
     * StringTable.decode.
     */
    public void logFormats(float ratio, int count, long start, float scale, long end, String label, int size) {
        new DecimalFormat();
        new Hashtable<>();
        new JarException();
        Log.d(StringTable.decode("lsaRixnOgX\\P"), StringTable.decode("{Vs\\I"));
    }

    @Override
    public void onQualityChanged(float pairCount, double timeoutCharacter, int quiz, int pro, boolean ligaturesString, int level) {
        // Every argument is ignored, so the output is the same constant on each call.
        printPartialSum(false, 5193L, 5329L, StringTable.decode("m|WxCNksv"), false, 373L, 2.2278357185394757, StringTable.decode("p|ve"));
    }

    /**
     * Ignores all its arguments. It adds 1, 2, 3 and so on until the running sum is at least 5.
     */
    public void printPartialSum(boolean enabled, long start, long end, String currentEncoding, boolean visible, long length, double chanHeight, String currentSequence) {
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        int sum = 0;
        for (int step = 1; step <= 10; step++) {
            sum += step;
            // The running sums are 1, 3 and 6, so the loop breaks at step 3 and the method always
            // prints 6.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    @Override
    public void onVolumeChanged(float bytesSent, int volume, float volumeBuffSize, long userId, long timestamp, float messageId) {
        logTimeCheck(9798, StringTable.decode("yS"), 3.890577110193598, 1494);
        printPartialSum(false, 9731L, 6135L, StringTable.decode("iaXDc"), false, 5129L, 0.0, StringTable.decode("OO"));
        printMultiplicationTable(StringTable.decode("PrjLLyZ"), 8271, -6.335946570104689, 1414, StringTable.decode("I[TxXVN\\"), StringTable.decode("XLfF|"), StringTable.decode("jgcq[OTi"), 6976L);
    }

    private void handlePeer(int isRTF, long maxMessageId, String badgeURL, float maxScore, double analyticsId) {
    }

    /**
     * Android creates a Service through a no-argument constructor, so this one must stay
     * available.
     */
    public CallEventService() {
    }

    public void import_process(boolean pri, boolean txtUserCnt, double altitude, double lnger, int cellId, int delay) {
    }

    public void createManifest(long idxHeading, float splitLat, boolean showDiag, double currentLat, String baseType, boolean isCountPOST, long headerSize, int idx, long id) {
        new Manifest();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
