/*
 * Builds short labels and messages and writes debug log lines, with a call chain from startForward
 * to buildAndLog to buildLabel. Before it becomes a String, each literal is remapped character by
 * character through ImageCaptureHelper.sumModulo for codes 33 to 127. buildLabel logs one line and
 * returns an empty StringBuilder, which buildAndLog discards. currentDate logs and then returns
 * the current time. The other methods construct messages or exceptions locally and either log them
 * or return, and no fields are shared.
 */
package com.meldedor.videocall.diagnostics;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class TimingLogger {

    public void buildAndLog(long filter, int state, long timeout, String key, boolean condition) {
        char[] label = new char[5];
        // Remap printable ASCII characters of the literal
        for (int i = 0; i < 5; i++) {
            int ch = "nnylD".charAt(i);
            if (ch <= 127 && ch >= 33) {
                // Codes from 33 to 127 are offset by -33 and passed with -2 and 94 to sumModulo; a
                // negative result is wrapped by adding 94, then 33 is added back, and other codes
                // are kept as they are.
                int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            label[i] = (char) ch;
        }

        // The returned StringBuilder is not used, so the only effect of this call is the log line
        // inside buildLabel.
        this.buildLabel(-1.471315677340983, -0.62889874f, 6962, true, -2.3715127642164138, new String(label), 5394, 9909L);
    }

    public void startForward(String context, int attempt, float ms, long stamp) {
        char[] label = new char[4];
        // Remap printable ASCII characters of the literal
        for (int i = 0; i < 4; i++) {
            int ch = "oJqg".charAt(i);
            if (ch <= 127 && ch >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            label[i] = (char) ch;
        }

        // Passes the remapped 4-character label as key, so the call reaches buildLabel through
        // buildAndLog.
        this.buildAndLog(7252L, 3513, 8336L, new String(label), false);
    }

    public void raiseError(long delay, long threshold, int defaultCapacity, long capacity, String text) {
        Date created = new Date();
        JarException buffer = new JarException();
        Hashtable options = new Hashtable();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        try {
            char[] message = new char[8];
            // Remap printable ASCII characters of the literal
            for (int i = 0; i < 8; i++) {
                int ch = "gUQNzKu\\".charAt(i);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                message[i] = (char) ch;
            }
            String messageText = new String(message);
            // The Exception is only constructed and the method returns; the catch wraps in a
            // RuntimeException any exception thrown while building the message.
            new Exception(messageText);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMapEntries(double interval, long delay, float maxReadings, String query, String alpha, float sum, String greeting) {
        HashMap entries = new HashMap();

        for (int index = 0; index < 10; ) {
            StringBuilder builder = new StringBuilder();
            char[] key = new char[3];
            // Remap printable ASCII characters of the literal
            for (int i = 0; i < 3; i++) {
                int ch = "Mg{".charAt(i);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                key[i] = (char) ch;
            }
            // index advances only through the value putAndSum returns. That helper gets the map
            // and the key text that charsAppendInt builds from the remapped chars, the builder and
            // the current index. The loop ends once putAndSum returns 10 or more.
            index = ImageCaptureHelper.putAndSum(index, entries, HelperFunctions.charsAppendInt(key, builder, index), index, 1);
        }

        // HashMap does not keep insertion order, so entries may print in any order; each is
        // printed through the entry's toString.
        for (Object entry : entries.entrySet()) {
            System.out.println(entry);
        }

        try {
            char[] message = new char[12];
            // Remap printable ASCII characters of the literal
            for (int i = 0; i < 12; i++) {
                int ch = "gYQtNiFjvDoj".charAt(i);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                message[i] = (char) ch;
            }
            String messageText = new String(message);
            new Exception(messageText);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logNow(long logInterval) {
        Log.d(MediaHelper.decode("pFacoHEQgdEaiM"), MediaHelper.decode("jE{U"));
        try {
            // The exception is built and discarded; the catch only handles an exception raised
            // while decoding its message.
            new Exception(MediaHelper.decode("SDSRQH[vimvd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each comparison reads the clock again, so which of the three log lines fires depends on
        // how later reads compare with this saved millisecond.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(MediaHelper.decode("{nxrtLmEs"), MediaHelper.decode("TfpVEhuUszu"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(MediaHelper.decode("YURvJ"), MediaHelper.decode("ICQi|nsnxpHgkiP"));
        } else {
            Log.d(MediaHelper.decode("m{"), MediaHelper.decode("nNwvQcSSawwjt"));
        }
    }

    public void initSilent(boolean active, String key, boolean maintenance) {
        Hashtable options = new Hashtable();
        JarException buffer = new JarException();
    }

    public StringBuilder buildLabel(double jitter, float delay, int capacity, boolean active, double incCount, String prefix, int count, long priority) {
        Date created = new Date();
        Date updated = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        Manifest manifest = new Manifest();

        Log.d(MediaHelper.decode("IHQixERXGNTIdH"), MediaHelper.decode("quhJvC{aPtokHtd"));
        // Always returns a new, empty StringBuilder; neither prefix nor the numeric arguments
        // affect the result.
        return new StringBuilder();
    }

    public void logSetup(boolean active, long interval) {
        SimpleDateFormat format = new SimpleDateFormat();
        JarException buffer = new JarException();
        Log.d(MediaHelper.decode("\\CIFtvee"), MediaHelper.decode("VSkMXpoD\\kDx"));
        for (int i = 0; i < 30; i++) {

        }
    }

    public Date currentDate(long step, double scale, int maxReadings, float sum, String attributes, String config, int warning, long score, boolean monitor) {
        Manifest policy = new Manifest();
        Log.d(MediaHelper.decode("kWmcoYwGsTEs"), MediaHelper.decode("KHG"));
        // The Date is created after the log call, so it holds the time just after logging.
        return new Date();
    }

    public void noopTick(int state, long cooldown, boolean flag, long cooldown0) {
        Manifest callbacks = new Manifest();
    }

    public void stubCall(String item, double priority, long threshold, boolean filter, double index, long threshold0, boolean alpha, String mode, String filter0) {
    }

}
