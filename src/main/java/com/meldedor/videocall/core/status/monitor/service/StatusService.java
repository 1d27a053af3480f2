/*
 * An Android Service with no fields and a null onBind; its methods do not call one another, so no
 * call order is required. They create widgets with the service as Context and construct Manifest
 * objects, collections and JarException instances. They write Log.d lines whose tag and text come
 * from MediaHelper.decode, print running odd sums or a 3x4 product table, and build Exception
 * objects inside try blocks whose catch rethrows any failure as RuntimeException.
 */
package com.meldedor.videocall.core.status.monitor.service;

import app.login.ActivityFragmentHolder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

class StatusService extends Service {

    /**
     * Builds a 13-character message from a literal, one character at a time, and wraps it in an
     * Exception. Any failure along the way comes out as an unchecked RuntimeException.
     */
    private void reportFailure(int code, String context, int retries, boolean verbose, boolean critical, long c, long z, boolean drop) {
        try {
            char[] text = new char[13];
            // The loop bound 13 must equal both the literal's length and the array size. A shorter
            // literal makes charAt throw, which the catch then rethrows wrapped.
            for (int k = 0; k < 13; k++) {
                int ch = "\\eEcRR[RcUwaJ".charAt(k);
                // cyclic shift of printable ASCII characters
                if (ch <= 127 && ch >= 33) {
                    // Only codes 33 to 127 are passed to ImageCaptureHelper.rotateChar; other
                    // characters are copied unchanged.
                    int shifted = ImageCaptureHelper.rotateChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        // Adding 94 brings a negative result back into 0 to 93, and adding 33 then
                        // places it at code 33 or above.
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                text[k] = (char) ch;
            }
            Exception e = new Exception(new String(text));
        } catch (Exception e2) {
            // Wrapping the caught exception lets the method declare no checked exceptions, while
            // the original is kept as the cause.
            throw new RuntimeException(e2);
        }
    }

    /**
     * Creates a JarException, then prints the running odd sums 1, 4, 9, 16, 25.
     */
    private void logOddSum() {
        JarException je = new JarException();
        int total = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                total += n;
                System.out.println(total);
            }
        }
    }

    /**
     * A public no-argument constructor lets the Android framework instantiate the service.
     */
    public StatusService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public void placeholder(String pattern, boolean grayscale, int radius, String block, long patience, double padding, long color) {
    }

    /**
     * Creates a Hashtable, a ListView and a CheckBoxWrapper as locals.
     */
    public void configure(long port, int serial, String mac, String ip, double rate, boolean jitter, double phaseShift) {
        Hashtable htWrapStateflags = new Hashtable();
        ListView lvWrapBlocklist = new ListView(this);
        CheckBoxWrapper cbWrapCamera = new CheckBoxWrapper(this);
    }

    /**
     * Creates a DecimalFormat, a TableLayout and a SeekBar, then runs two try blocks in turn. The
     * second is reached only if the first completes, because each catch rethrows.
     */
    public void initSeekBar(String signature, float randomness) {
        DecimalFormat df = new DecimalFormat();
        TableLayout tblWrapScanner = new TableLayout(this);
        SeekBar sbWrapFlash = new SeekBar(this);
        try {
            Exception k = new Exception(MediaHelper.decode("hQTiq{yzphDTC"));
        } catch (Exception k2) {
            throw new RuntimeException(k2);
        }
        try {
            Exception o = new Exception(MediaHelper.decode("egFqdJqmH"));
        } catch (Exception o2) {
            throw new RuntimeException(o2);
        }
    }

    /**
     * Creates nine LinearLayoutWrappers, one RelativeLayoutWrapper and nine Manifests, all held
     * only in locals.
     */
    public void initLinearLayouts(float symbols, double words, int colorDepth, double eol, long carriageReturn, double whitespace) {
        LinearLayoutWrapper llWrapMicWave = new LinearLayoutWrapper(this);
        LinearLayoutWrapper llWrapSignalBars = new LinearLayoutWrapper(this);
        LinearLayoutWrapper llWrapAnother = new LinearLayoutWrapper(this);
        LinearLayoutWrapper llWrapTest = new LinearLayoutWrapper(this);
        LinearLayoutWrapper llWrapBeforeImage = new LinearLayoutWrapper(this);
        LinearLayoutWrapper llWrapAfterImage = new LinearLayoutWrapper(this);
        LinearLayoutWrapper llWrapBeforeName = new LinearLayoutWrapper(this);
        LinearLayoutWrapper llWrapAfterName = new LinearLayoutWrapper(this);
        LinearLayoutWrapper llWrapHeader = new LinearLayoutWrapper(this);
        RelativeLayoutWrapper tlWrapIncomingStats = new RelativeLayoutWrapper(this);
        Manifest manifestWrapBatteryReceiver = new Manifest();
        Manifest manifestWrapPowerReceiver = new Manifest();
        Manifest manifest2Sender = new Manifest();
        Manifest manifestWrapBatteryReceiver2 = new Manifest();
        Manifest manifestWrapPowerReceiver2 = new Manifest();
        Manifest manifest2Sender2 = new Manifest();
        Manifest manifestWrapBatteryReceiver3 = new Manifest();
        Manifest manifestWrapPowerReceiver3 = new Manifest();
        Manifest manifest2Sender3 = new Manifest();
        try {
            Exception k = new Exception(MediaHelper.decode("ZPFzNzUG|"));
        } catch (Exception k2) {
            throw new RuntimeException(k2);
        }
        // Reached only when the try above completes, since its catch always rethrows.
        Log.d(MediaHelper.decode("EVIJfXvRaRCJ"), MediaHelper.decode("pctMJC"));
    }

    /**
     * Prints the same 3x4 product table as DialerService, then returns a SimpleDateFormat built
     * with its no-argument constructor, which uses the default pattern and locale.
     */
    public SimpleDateFormat buildDateFormat(int width, double height, int colorDepth) {
        FrameLayoutWrapper flWrapHoldContainer = new FrameLayoutWrapper(this);
        Map hashmapWrapTailSequence = new HashMap();
        Button btnHangup3 = new Button(this);
        Hashtable htWrapCallTime = new Hashtable();
        int[][] m = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m[i][j] = (i + 1) * (j + 1);
                StringBuilder line = new StringBuilder().append(m[i][j]);
                char[] sep = new char[1];
                for (int c = 0; c < 1; c++) {
                    // A space, code 32, falls below 33, so the shift is skipped and every
                    // separator is a space.
                    int ch = " ".charAt(c);
                    // cyclic shift of printable ASCII characters
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ActivityFragmentHolder.shiftChar(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    sep[c] = (char) ch;
                }
                ImageCaptureHelper.appendAndPrint(sep, line, System.out);
            }
            // Ends each of the three rows after its fourth cell.
            System.out.println();
        }
        return new SimpleDateFormat();
    }

    /**
     * Creates an EditTextWrapper and a ScrollView, then writes one debug log line.
     */
    public void initEditors(int port, long mtu) {
        EditTextWrapper etWrapFirstEdit = new EditTextWrapper(this);
        ScrollView svWrapContactScroll = new ScrollView(this);
        Log.d(MediaHelper.decode("pDZozjv"), MediaHelper.decode("VP{y{fzhLSgFhSV"));
    }

    /**
     * Creates a StackView and a CheckBoxWrapper, then writes one debug log line.
     */
    public void setupStack(String mime) {
        StackView stvWrapParticipants = new StackView(this);
        CheckBoxWrapper cbWrapCamera = new CheckBoxWrapper(this);
        Log.d(MediaHelper.decode("\\dcXItVSEKL"), MediaHelper.decode("lQLFmM{dXFsg"));
    }

    /**
     * Creates a Button and a StackView as locals.
     */
    public void initButtons(double rounded) {
        Button btnSendReject4 = new Button(this);
        StackView stvWrapParticipants = new StackView(this);
        for (int p = 0; p < 83; p++) {
        }
    }

    /**
     * Creates a Manifest and an ArrayList as locals.
     */
    public void prepareAdapter(double latency, int retries, double jitter, String host, int port, long timeout) {
        Manifest manifest2Sender2 = new Manifest();
        ArrayList uriList = new ArrayList();
    }

}
