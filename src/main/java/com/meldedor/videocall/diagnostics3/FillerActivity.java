/*
 * An Android Activity that answers its lifecycle callbacks, and the callbacks it takes on from
 * EventReporter and IndexListener, by calling a shared set of helper methods with fixed literal
 * arguments. The helpers build views that are never attached, write debug log lines whose tags and
 * text come from MediaHelper.decodeText or a local character-shift loop, and print small number
 * sequences to standard output. The class has no fields, so no state passes between calls: each
 * helper works only on its locals and returns fresh objects. The one ordering that matters is the
 * framework's: onCreate calls super first and sets the layout before initViews, and the other
 * lifecycle overrides call super last.
 */
package com.meldedor.videocall.diagnostics3;

import login.ActivityFragmentHolder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;
import com.meldedor.videocall.R;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import notify.HashCombiner;

import unnamed.ImageCaptureHelper;

public class FillerActivity extends Activity implements EventReporter, CallMarker, IndexListener {

    /**
     * Writes one debug log line and returns normally. The try block ends in return, so the catch
     * that wraps into a RuntimeException runs only if building the Exception itself throws.
     */
    private void failWithLog(
            String message,
            boolean b,
            int i,
            int j,
            int j1,
            float f,
            long l,
            boolean b1,
            float f1
    ) {
        ListView listView = new ListView(this);
        Manifest m = new Manifest();

        Log.d(MediaHelper.decodeText("Htkry"), MediaHelper.decodeText("koDTfCKRFSgVY"));

        try {
            // The exception is only created, never thrown
            new Exception(MediaHelper.decodeText("{e"));
            return;
        } catch (Exception exception) {
            throw new RuntimeException(
                    exception
            );
        }
    }

    @Override
    public void onIndexSelected(int i) {
        // Shift characters in the printable ASCII range 33..126
        char[] chars = new char[6];
        // Each character whose code is in 33..127 is moved down by 33, shifted through shiftChar
        // modulo 94, and moved back up by 33; any other character is copied unchanged. For
        // example, a shiftChar result of -2 becomes 92 after the wrap, giving character code 125.
        for (int index = 0; index < 6; index++) {
            int c = "\\yupxl".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.shiftChar(c, -33, -2, 94);
                // A negative shift result is brought back into 0..93 by a single add of 94, which
                // is enough as long as the result is not below -94.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }

        // The string rebuilt by the loop above is passed in initCheckBoxes' String slot.
        initCheckBoxes(0.04599823582858564D, -5.634138F, -5.728458062378705D, 0.019962609F, 5274, new String(
                chars
        ), -0.29857749459541116D);
        doNothing(6.5136247F, 2041L, 6417L, false, 2433L, 7171L, 7858L, 9912);
    }

    @Override
    public void reportMixedEvent(boolean b, String str, long j, String str1, double d, float f, float f1) {
        // Runs four helpers in a fixed order using literal arguments; none of the callback's
        // parameters are read.
        printMultiplicationTable(5605, -2.9329724F, 2537, 4709, true);
        logTimingAndPrintOddSums(MediaHelper.decodeText("PHTOum|z"), MediaHelper.decodeText("HYaSTra[x"), 8259L, MediaHelper.decodeText("rqR"), 1744, 9974L, false);
        failWithLog(MediaHelper.decodeText("YGv{G[\\"), false, 918, 7946, 8289, 2.7631454F, 8353L, true, 0.0F);
        initLayouts();
    }

    @Override
    public void reportTimedValues(long j, long k, float f) {
        Date date = logClockAndNow(2.8188237279938693D);
        initLayouts();
        createDateFormatter(1.9842181F, -2.632345F, true, 0.97627455F, -1.920483605846666D, -0.5507323F);
        // Shift characters in the printable ASCII range 33..126
        char[] chars = new char[2];
        for (int index = 0; index < 2; index++) {
            int c = "gI".charAt(index);
            if (c <= 127 && c >= 33) {
                // Unlike the loops that call ImageCaptureHelper.shiftChar with -2, this one calls
                // ActivityFragmentHolder.shiftChar with 2.
                int shifted = ActivityFragmentHolder.shiftChar(c, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }

        initCheckBoxes(-2.742690618795659D, 6.420346F, 2.8369132664127026D, 0.6799233F, 4099, new String(
                chars
        ), -4.3794088197949055D);
    }

    @Override
    public void finishAfterTransition() {
        // All helper output is produced before super.finishAfterTransition starts the framework's
        // finishing transition.
        doNothing(1.4651856F, 9046L, 770L, false, 5719L, 3122L, 5749L, 1771);
        failWithLog(MediaHelper.decodeText("RVNQHFle"), true, 207, 7407, 6696, -4.3220687F, 5832L, false, 2.8158045F);
        logTimingAndPrintOddSums(MediaHelper.decodeText("XaE"), MediaHelper.decodeText("cwQL"), 693L, MediaHelper.decodeText("|lo"), 1208, 3406L, false);
        createPlaceholder(5.199714483927442D, MediaHelper.decodeText("FN"), 4.9616966F, 2217L, 1182L, 0.0739918690301411D, -5.809114F);
        super.finishAfterTransition();
    }

    /**
     * Creates a FrameLayoutWrapper and a Button on this Activity's context but adds neither to the
     * content view, so the screen does not change.
     */
    public void initViews(long j) {
        FrameLayoutWrapper framelayout = new FrameLayoutWrapper(this);
        Button button2 = new Button(this);
    }

    /**
     * Builds two CheckBoxWrapper views and a list, attaching none of them to the layout.
     */
    public void initCheckBoxes(double d, float f, double d1, float f1, int i, String s, double d2) {
        CheckBoxWrapper checkbox = new CheckBoxWrapper(this);

        ArrayList arraylist = new ArrayList();
        CheckBoxWrapper checkbox1 = new CheckBoxWrapper(this);
    }

    @Override
    public void reportScoredEvent(int i, double d, double d1, String s, double d2, boolean b, boolean b1) {
        // Logs the clock comparison, prints the product table, writes a log line, and ends with a
        // call that has an empty body.
        Date date = logClockAndNow(-2.463138461608927D);
        printMultiplicationTable(3182, 0.7280232F, 9248, 6541, true);
        failWithLog(MediaHelper.decodeText("cSRQ"), false, 5665, 1572, 5688, -2.2985382F, 5893L, false, 0.6699531F);
        ignoreArguments(6363, MediaHelper.decodeText("nF"), false, -3.137034834757389D, 0.0F, 9900L, 3418, false, -3.7658463F);
    }

    /**
     * Prints a 3-by-4 table of products, one row per output line.
     */
    public void printMultiplicationTable(int i, float f, int j, int k, boolean b) {
        RadioButtonWrapper radiobutton = new RadioButtonWrapper(this);

        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {

            for (int col = 0; col < 4; col++) {
                // The cell value is (row+1)*(col+1); for row 2 and column 3 this gives 3*4 = 12,
                // so the rows hold 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                table[row][col] = (1 + row) * (col + 1);
                PrintStream printstream = System.out;
                StringBuilder stringbuilder = new StringBuilder().append(table[row][col]);
                // Shift characters in the printable ASCII range 33..126
                char[] chars = new char[1];
                for (int index = 0; index < 1; index++) {
                    // A space has code 32, which is below the 33..127 check, so the loop passes it
                    // through unchanged as the separator.
                    int c = " ".charAt(index);
                    if (c <= 127 && c >= 33) {
                        int shifted = ActivityFragmentHolder.shiftChar(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[index] = (char) c;
                }

                ImageCaptureHelper.printChars(chars, stringbuilder, printstream);
            }

            // Ends each row after its four cells have been printed.
            System.out.println();
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Runs the helpers first and calls super.onAttachedToWindow last.
        printMultiplicationTable(3853, 2.2597413F, 797, 8782, true);
        doNothing(0.4406305F, 4627L, 4637L, true, 3603L, 696L, 767L, 431);
        // Shift characters in the printable ASCII range 33..126
        char[] chars = new char[9];
        for (int index = 0; index < 9; index++) {
            int c = "qE{GhhXDF".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.shiftChar(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }

        failWithLog(new String(chars), true, 9221, 3092, 2275, 0.28147298F, 1056L, true, 0.66025406F);
        createDateFormatter(-3.1493275F, 2.1534963F, true, 4.692408F, 3.9236440123651875D, -0.826905F);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must run first; the framework throws if an Activity's onCreate does not
        // call through.
        super.onCreate(bundle);
        printMultiplicationTable(1761, -0.6263885F, 8593, 1766, true);
        initCheckBoxes(-6.299275807593604D, -1.086302F, 0.0D, -0.3769403F, 7898, MediaHelper.decodeText("MOsXlaD"), -0.4988001943564786D);
        createDateFormatter(-2.2088838F, 0.93300617F, false, -2.0728016F, 1.2911925307764782D, -0.17071873F);
        doNothing(0.9645462F, 5332L, 5013L, true, 256L, 4996L, 215L, 2687);
        // The layout is set after the first helpers run and before initViews, but initViews does
        // not attach its views, so this order changes only when the log and stdout lines appear.
        setContentView(R.layout.nbe);
        failWithLog(MediaHelper.decodeText("huXr"), false, 2720, 3717, 5329, -3.298214F, 1102L, false, -1.6990793F);
        doNothing(3.8765411F, 2008L, 4904L, false, 6924L, 5410L, 6898L, 6354);
        initViews(8573L);
    }

    @Override
    public void onDetachedFromWindow() {
        // Runs the helpers before super.onDetachedFromWindow, so they still run while the
        // Activity's window is attached.
        initViews(978L);
        // Shift characters in the printable ASCII range 33..126
        char[] chars = new char[4];
        for (int index = 0; index < 4; index++) {
            int c = "HxvT".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.shiftChar(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }

        createPlaceholder(3.546871512529118D, new String(chars), 0.0F, 9366L, 9166L, 2.0896052681611472D, -2.4940815F);
        createDateFormatter(0.6272886F, -5.316384F, false, -0.9919596F, 8.874904067705632D, 0.94350934F);
        super.onDetachedFromWindow();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        doNothing(-2.7584436F, 4288L, 8690L, false, 4608L, 2523L, 8216L, 3003);
        Date date = logClockAndNow(0.8580201694837049D);
        initCheckBoxes(1.6465001623663884D, 0.0F, 6.152452310943672D, -2.2482157F, 9135, MediaHelper.decodeText("vaHGoek"), 0.9005167011038373D);
        createPlaceholder(2.2006982297368354D, MediaHelper.decodeText("GCh{VM"), 0.0F, 6579L, 8058L, -4.502059160094424D, 1.341168F);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onRestart() {
        // Shift characters in the printable ASCII range 33..126
        char[] chars = new char[2];
        // Builds a two-character message with the same shift loop and passes it to failWithLog
        // before the framework restart.
        for (int index = 0; index < 2; index++) {
            int c = "Vd".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ActivityFragmentHolder.shiftChar(c, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }

        failWithLog(new String(chars), true, 4694, 259, 4381, -0.12497383F, 2739L, true, 3.1014183F);
        super.onRestart();
    }

    @Override
    public void onUserLeaveHint() {
        // The label comes from HashCombiner.combineStrings over two literal strings and one
        // decoded string.
        initCheckBoxes(0.191625241859689D, -0.4500261F, -2.460493980874521D, 2.0614965F, 6715,
                HashCombiner.combineStrings("qpWugtNgcxgJkpv",
                        MediaHelper.decodeText("Cxik|qssfp5fCevkxkv{"), "RfmCjQ\\D"),
                1.7610215844865067D);
        initLayouts();
        createDateFormatter(1.2595079F, -1.9002163F, true, -6.6507463F, 2.838019405771197D, 2.5408814F);
        super.onUserLeaveHint();
    }

    /**
     * Takes one clock reading, then logs one of three messages depending on how later readings
     * compare with it. Returns a new Date created after the logging.
     */
    public Date logClockAndNow(double x) {
        Date d1 = new Date();
        RadioButtonWrapper rb = new RadioButtonWrapper(this);

        long t1 = System.currentTimeMillis();

        // Each condition reads the clock again. The first branch runs only if the system clock
        // stepped backwards, the second if the reading is still in the same millisecond, and the
        // third otherwise.
        if (System.currentTimeMillis() < t1) {
            Log.d(MediaHelper.decodeText("pScE\\HlpjrWe"), MediaHelper.decodeText("SWccpmMrkCtXcpt"));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(MediaHelper.decodeText("{zUeZg"), MediaHelper.decodeText("gFnvoVXl"));
        } else {
            Log.d(MediaHelper.decodeText("ImjIwJFZdEgk\\P"), MediaHelper.decodeText("Eq"));
        }

        return new Date();
    }

    @Override
    public void postponeEnterTransition() {
        logTimingAndPrintOddSums(MediaHelper.decodeText("Ps"), MediaHelper.decodeText("LnCvRxK"), 4619L, MediaHelper.decodeText("LGPSPZwe"), 3910, 2027L, true);
        createDateFormatter(4.979162F, 0.7929715F, true, 2.8649087F, -1.7342557434321813D, -0.6235223F);
        super.postponeEnterTransition();
    }

    /**
     * Applies the same three-way clock comparison as logClockAndNow, then prints a running sum.
     * None of the parameters are read.
     */
    public void logTimingAndPrintOddSums(String tag, String tag2, long seed1, String msg, int viewId, long seed2, boolean flag) {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            Log.d(MediaHelper.decodeText("mWHPYRaGlL{mIo"), MediaHelper.decodeText("WDXzGUms"));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(MediaHelper.decodeText("sjihfnFKzdR"), MediaHelper.decodeText("NCPs"));
        } else {
            Log.d(MediaHelper.decodeText("Rctn"), MediaHelper.decodeText("sEoVr[yFMt"));
        }

        // Print the running sum of the odd numbers from 1 to 10
        int sum = 0;
        // Only odd i add to the sum, so the printed lines are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // skip even numbers
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Writes one debug line and returns a new formatter. The try/catch rethrows only if building
     * the Exception fails.
     */
    public SimpleDateFormat createDateFormatter(float x, float y, boolean flag, float z, double k, float m) {
        try {
            // The exception is only created, never thrown
            new Exception(MediaHelper.decodeText("NrQXd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(MediaHelper.decodeText("{RfGuNdMni{"), MediaHelper.decodeText("XiLa|ncCaD"));
        // The no-argument SimpleDateFormat uses the default pattern and symbols of the default
        // locale.
        return new SimpleDateFormat();
    }

    /**
     * Returns a new Object on every call, whatever arguments it gets.
     */
    public Object createPlaceholder(double v, String s, float f, long l1, long l2, double v2, float v3) {
        return new Object();
    }

    @Override
    public void startLockTask() {
        // Logs, runs three helpers, and then asks the framework to enter lock task mode through
        // super.
        Log.d(
                MediaHelper.decodeText("Cxik|qssfp5fCevkxkv{"),
                MediaHelper.decodeText("uvctvNqemVcum")
        );

        doNothing(-4.275359F, 3232L, 1585L, false, 9774L, 2915L, 3085L, 5279);
        createPlaceholder(1.656971131271D, MediaHelper.decodeText("cuflY|rXSp"), 2.4496493F, 3373L, 5336L, 0.3217730300274231D, -0.31944937F);
        createDateFormatter(5.2165065F, -0.21595764F, true, -1.8743397F, -1.2668373394210841D, -2.654357F);
        super.startLockTask();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // Builds a placeholder and checkboxes before passing the stop request to the framework.
        createPlaceholder(3.0838995384046903D, MediaHelper.decodeText("hsxaXqg{H"), 0.64681554F, 683L, 9125L, 8.823507719292799D, -0.15738928F);
        initCheckBoxes(-0.9859911735292952D, 4.5108953F, -5.5477073753136175D, -0.81148803F, 6864, MediaHelper.decodeText("wRw"), -1.178658193949941D);
        super.stopLocalVoiceInteraction();
    }

    /**
     * Creates an EditTextWrapper, a RelativeLayoutWrapper and a map on this context; none are kept
     * or attached.
     */
    public void initLayouts() {
        EditTextWrapper edittext = new EditTextWrapper(this);
        RelativeLayoutWrapper relativelayout = new RelativeLayoutWrapper(this);
        HashMap hashmap = new HashMap();
    }

    @Override
    public void reportStatusEvent(String s, float f, int i, String s1, boolean b, long l, long l1) {
        // Calls four helpers with literal arguments; the event's own values are not passed on.
        doNothing(-6.2045493F, 1501L, 8821L, false, 48L, 4497L, 3501L, 4930);
        initViews(7523L);
        createPlaceholder(1.6712854448859622D, MediaHelper.decodeText("pHcllqHihi"), 1.0876924F, 5650L, 5425L, -0.30554691308690474D, 5.2964096F);
        initCheckBoxes(2.733512273682005D, 2.9437232F, -0.3928200593957234D, -0.43546897F, 3723, MediaHelper.decodeText("|NOTg"), 5.555123843574089D);
    }

    @Override
    public void reportTriple(int i, int j, int k) {
        // The callback's three integers are not forwarded; it makes only a call whose body is
        // empty.
        doNothing(-2.600538F, 4346L, 7901L, true, 2890L, 3181L, 3597L, 7157);
    }

    @Override
    public void reportDetailedEvent(double d, long l, float f, double d1, String s, String s1, String s2, double d2) {
        // Only builds throwaway layout views.
        initLayouts();
    }

    @Override
    public void reportLabeledMetrics(String s, long l, long l1, float f, String s1, long l2, long l3) {
        // Only logs and discards a new date formatter.
        createDateFormatter(3.4601867F, -1.438806F, true, -1.879586F, 5.317275057541056D, -1.17108F);
    }

    /**
     * The body is empty, so a call costs only the evaluation of its literal arguments.
     */
    public void doNothing(float f, long l, long l1, boolean b, long l2, long l3, long l4, int i) {
    }

    /**
     * The body is empty, like doNothing, and it returns at once.
     */
    public void ignoreArguments(int i, String s, boolean b, double d, float f, long l, int j, boolean b1, float f1) {
    }
}
