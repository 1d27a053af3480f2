/*
 * An Android Service whose public methods each run a self-contained routine: printing a 3x4
 * multiplication grid, printing running sums of odd numbers, and logging one of three tag and
 * message pairs picked by comparing clock reads. The methods share no fields. Each one allocates
 * its own views, collections and formatters, and the service itself serves as the Context when
 * views are built. Log tags and messages come from MediaHelper.decodeText, applied at call time to
 * the literals shown. onBind returns null, so the service offers no binding interface.
 */
package com.meldedor.videocall.padding.diagnostics.internal.services.runtime;

import unnamed.CharMath;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

import notify.HashCombiner;

class DiagnosticService extends Service
{
    public void compareClock(float f, float f1, long l, double d, long l1, int i) {
        ArrayList arraylist = new ArrayList();
        ArrayList arraylist1 = new ArrayList();
        ScrollView scrollview = new ScrollView(this);
        // The baseline is read once, and each comparison below makes a fresh
        // System.currentTimeMillis call. The first branch runs only if the wall clock steps back
        // between reads, and the second only when both reads land in the same millisecond. Because
        // the else-if makes a third read, a tick between the two comparisons skips the equality
        // case and lands in the last branch.
        long l3 = System.currentTimeMillis();
        if(System.currentTimeMillis() < l3)
            Log.d(MediaHelper.decodeText("DqDarSitatihgV"), MediaHelper.decodeText("YEeVVajIVuWSkXK"));
        else if(System.currentTimeMillis() == l3)
            Log.d(MediaHelper.decodeText("\\zslgoCS"), MediaHelper.decodeText("ONagdR\\OFu"));
        else
            Log.d(MediaHelper.decodeText("qfgS{v{Kx"), MediaHelper.decodeText("gRN"));
    }

    /**
     * Returns a new empty StringBuilder on every call; the map stays local to the method.
     */
    public StringBuilder makeMap(int i, long l, float f, float f1, float f2) {
        HashMap hashmap = new HashMap();
        return new StringBuilder();
    }

    /**
     * Makes one clock comparison before printing the grid and one after, each choosing among three
     * log calls as in compareClock.
     */
    public void printGrid(int i, long l) {
        DecimalFormat decimalformat = new DecimalFormat();
        TextViewWrapper textviewwrapper = new TextViewWrapper(this);
        long l1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < l1)
            Log.d(MediaHelper.decodeText("T{epWUaowK"), MediaHelper.decodeText("VGNxgcvOFMIvem"));
        else if(System.currentTimeMillis() == l1)
            Log.d(MediaHelper.decodeText("ZWUPzXY\\MR\\Oh"), MediaHelper.decodeText("PzsRGj"));
        else
            Log.d(MediaHelper.decodeText("UimjqQdGZRL\\sXS"), MediaHelper.decodeText("TXIQnEwI"));
        // Each cell holds (row+1)*(column+1), so j=2, k=3 gives 3*4=12, and the last row is 3 6 9
        // 12.
        int ai[][] = new int[3][4];
        for(int j = 0; j < 3; j++) {
            for(int k = 0; k < 4; k++) {
                ai[j][k] = (j + 1) * (k + 1);
                PrintStream out = System.out;
                StringBuilder builder = (new StringBuilder()).append(ai[j][k]);
                char ac[] = new char[1];
                // The separator is a space with code 32, which is below the lower bound of 33, so
                // the shift is skipped and ac[0] stays a space.
                int c = " ".charAt(0);
                // shift printable ASCII characters within the range 33..126
                if(c <= 127 && c >= 33) {
                    // The shift works on the zero-based position c - 33 with modulus 94. A
                    // negative result is raised by 94 before 33 is added back.
                    int shifted = CharMath.shiftMod(c, -33, 2, 94);
                    if(shifted < 0)
                        shifted += 94;
                    c = shifted + 33;
                }
                ac[0] = (char)c;
                // The cell value, already in the builder, and the one-character separator are
                // handed to printChars together with System.out.
                ImageCaptureHelper.printChars(ac, builder, out);
            }

            // Ends the row after its four cells.
            System.out.println();
        }

        // A second clock comparison after the grid, with the same three-way choice of branch.
        long l3 = System.currentTimeMillis();
        if(System.currentTimeMillis() < l3)
            Log.d(MediaHelper.decodeText("yhteODWrhgy{"), MediaHelper.decodeText("lGyRtqHE|RC"));
        else if(System.currentTimeMillis() == l3)
            Log.d(MediaHelper.decodeText("uYC|DOJ"), MediaHelper.decodeText("vPgWZez"));
        else
            Log.d(MediaHelper.decodeText("WOp"), MediaHelper.decodeText("tEHVcQ{pnrzCIcT"));
    }

    /**
     * Prints the same 3x4 grid as printGrid. The views, list and date are created locally and not
     * passed anywhere.
     */
    public void buildViewsAndPrintGrid(boolean flag, String s) {
        SeekBar seekbar = new SeekBar(this);
        ArrayList arraylist = new ArrayList();
        StackView stackview = new StackView(this);
        Date date = new Date();
        int ai[][] = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                ai[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder builder = (new StringBuilder()).append(ai[i][j]);
                char ac[] = new char[1];
                // The loop bound of 1 matches both the separator literal's length and the size of
                // ac. Changing one without the others makes charAt or the array index throw.
                for(int k = 0; k < 1; k++) {
                    int c = " ".charAt(k);
                    if(c <= 127 && c >= 33) {
                        int shifted = CharMath.shiftMod(c, -33, 2, 94);
                        if(shifted < 0)
                            shifted += 94;
                        c = shifted + 33;
                    }
                    ac[k] = (char)c;
                }
                ImageCaptureHelper.printChars(ac, builder, out);
            }

            System.out.println();
        }
    }

    /**
     * Builds an 11-character string, shifting each character like the grid separator, and wraps it
     * in an Exception object that is never thrown. It then prints the grid.
     */
    public void printGridWithError(int i, boolean flag) {
        LinearLayoutWrapper linearlayoutwrapper = new LinearLayoutWrapper(this);
        try {
            char ac[] = new char[11];
            // The bound 11 must equal both the literal's length and the array size, or charAt or
            // the store into ac throws.
            for(int j = 0; j < 11; j++) {
                int c = "e|JqVrpJQdv".charAt(j);
                if(c <= 127 && c >= 33) {
                    int shifted = CharMath.shiftMod(c, -33, 2, 94);
                    if(shifted < 0)
                        shifted += 94;
                    c = shifted + 33;
                }
                ac[j] = (char)c;
            }
            String s = new String(ac);
            Exception exception = new Exception(s);
        }
        catch(Exception e) {
            // Any checked exception raised in the try block is rethrown unchecked as a
            // RuntimeException, so callers need no throws clause.
            throw new RuntimeException(e);
        }
        int ai[][] = new int[3][4];
        for(int j = 0; j < 3; j++) {
            for(int k = 0; k < 4; k++) {
                ai[j][k] = (j + 1) * (k + 1);
                PrintStream out = System.out;
                StringBuilder builder = (new StringBuilder()).append(ai[j][k]);
                char ac[] = new char[1];
                for(int m = 0; m < 1; m++) {
                    int c = " ".charAt(m);
                    if(c <= 127 && c >= 33) {
                        int shifted = CharMath.shiftMod(c, -33, 2, 94);
                        if(shifted < 0)
                            shifted += 94;
                        c = shifted + 33;
                    }
                    ac[m] = (char)c;
                }
                ImageCaptureHelper.printChars(ac, builder, out);
            }

            System.out.println();
        }
    }

    public void sumOddsAndLog() {
        ListView listview = new ListView(this);
        ListView listview1 = new ListView(this);
        ListView listview2 = new ListView(this);
        ListView listview3 = new ListView(this);
        ListView listview4 = new ListView(this);
        ListView listview5 = new ListView(this);
        GridView gridview = new GridView(this);
        Manifest manifest = new Manifest();
        int i = 0;
        // Adds the odd values of j from 1 to 10 and prints after each addition: 1, 4, 9, 16, 25.
        for(int j = 1; j <= 10; j++)
            if(j % 2 != 0)
            {
                i += j;
                System.out.println(i);
            }

        // Picks its log call with the same clock comparison as the other methods.
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
            Log.d(MediaHelper.decodeText("gNRkXF"), MediaHelper.decodeText("hQkPutsPqj"));
        else if(System.currentTimeMillis() == l)
            Log.d(MediaHelper.decodeText("QZlTOkVJ"), MediaHelper.decodeText("XVnmtEchqM|"));
        else
            Log.d(MediaHelper.decodeText("XtOu|"), MediaHelper.decodeText("GptxRTDED"));
    }

    public StringBuilder logAndSumOdds(float f, float f1) {
        SeekBar seekbar = new SeekBar(this);
        SimpleDateFormat simpledateformat = new SimpleDateFormat();
        EditTextWrapper edittextwrapper = new EditTextWrapper(this);
        LinearLayoutWrapper linearlayoutwrapper = new LinearLayoutWrapper(this);
        // The tag is put together by HashCombiner.combine from two literals and one decoded
        // string.
        Log.d(HashCombiner.combine("mhWe", MediaHelper.decodeText("Ti"), "gudGLqhdW"), MediaHelper.decodeText("wFqGTL|WTzhYoRK"));
        int i = 0;
        // Prints the same running odd sums, 1 through 25. The float arguments do not enter the
        // computation.
        for(int j = 1; j <= 10; j++)
            if(j % 2 != 0)
            {
                i += j;
                System.out.println(i);
            }

        return new StringBuilder();
    }

    public String sumOddsArray(double d, long l, float f, int i, long l2, 
            float f1, long l3, int j, double d1) {
        ArrayList arraylist = new ArrayList();
        int k = 0;
        for(int i1 = 1; i1 <= 10; i1++)
            if(i1 % 2 != 0)
            {
                k += i1;
                System.out.println(k);
            }

        // Only the odd elements pass the filter, so this prints 1, 3 and 5.
        int ai[] = {
            1, 2, 3, 4, 5
        };
        for(int j1 = 0; j1 < ai.length; j1++)
            if(ai[j1] % 2 != 0)
                System.out.println(ai[j1]);

        for(int k1 = 0; k1 < 97; k1++);
        // Returns a new empty String whatever the inputs.
        return new String();
    }

    public void makeHashtable(boolean flag, boolean flag1, double d, double d1, float f) {
        Hashtable hashtable = new Hashtable();
    }

    public void makeJarException(long l, String s, float f, float f1, long l1) {
        ArrayList arraylist = new ArrayList();
        JarException jarexception = new JarException();
    }

    public void noop(boolean flag, boolean flag1, String s, float f, boolean flag2, int i, int j, 
            double d, String s1) {
    }

    /**
     * A null binder means bindService clients receive no interface.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Default constructor
     */
    public DiagnosticService()
    {
    }
}
