/*
 * CallSessionService is an Android Service that answers each CallListener callback by running a
 * fixed sequence of helper methods with constant arguments, so the values a caller passes never
 * change what happens. The helpers build views with the service as their Context, along with
 * formatters and collections, and write to Log and System.out. They return fresh default objects.
 * collectMessages and printStack share one character-building loop whose step is handed to an
 * outside helper. The class has no fields, so no state links one callback to the next, and any
 * call order gives the same output per call.
 */
package com.meldedor.videocall.call3;

import app.login.HelperFunctions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

import logger.HashCombiner;

import app.crypto.MediaHelper;

import unnamed.CharMath;

/**
 * A new instance comes from the no-argument constructor. Every method works only on locals, so
 * instances share nothing.
 */
class CallSessionService extends Service implements CallListener {
    @Override
    public void startSession() {
        // Takes no parameters and always runs loadProperties and then printStack with fixed
        // values.
        loadProperties(1982L, 1.261613406593412, MediaHelper.decodeText("pkiDDzj"), 0.8775784270131577, MediaHelper.decodeText("CZl"), 0.50531983F, -2L, 1.4793503735201727, -5.203683919096266);
        printStack(6294L, false, false, false, true, 9534, true, 2418L);

    }

    @Override
    public void stopSession() {
        // Runs four helpers in a fixed order. Console output appears in that order:
        // collectMessages' list, then logOddSums' totals and log line, then printStack's popped
        // entries.
        resolveName(MediaHelper.decodeText("kohUuMyl"), MediaHelper.decodeText("\\eTt\\VX"), MediaHelper.decodeText("GtJVQaxhf"), true, 0.0F, false, MediaHelper.decodeText("lczhKaHm"));
        collectMessages(9005, MediaHelper.decodeText("Fad"), 6728, MediaHelper.decodeText("K\\joUZ"), 1.6475789952794835);
        logOddSums(5885);
        printStack(6997L, false, false, false, false, 4554, true, 5830L);

    }

    @Override
    public void adjustVolume(double level, int step) {
        // The helpers receive constants, so a volume call behaves the same for any level and step.
        createFormatter(-0.2352851765341617, -0.20862825729784262, 7271L, -0.3005465876199225, 9626, 2.6646885651899894, 3.6268206649599675);
        buildViews(MediaHelper.decodeText("MWHyS"), 9808L, MediaHelper.decodeText("ME"), -2.473009823394266);

    }

    @Override
    public void updateMetrics(double rate, float ratio, long sent, long received, boolean reset) {
        // The output matches part of stopSession: collectMessages' printed list, then the odd
        // running totals from logOddSums.
        collectMessages(7905, MediaHelper.decodeText("lu"), 3783, MediaHelper.decodeText("FPFxd{nN"), 0.9258184600674216);
        logOddSums(4860);
        buildViews(MediaHelper.decodeText("jh"), 3027L, MediaHelper.decodeText("ok{jZ"), 8.147654955080133);

    }

    @Override
    public void syncClock(long offset, double drift, long start, long end, float scale) {
        createExceptions(7998, MediaHelper.decodeText("cXJZfO"), -4.574805F);
        resolveName(MediaHelper.decodeText("sfUCyW{z"), MediaHelper.decodeText("NEFUqmeO"), MediaHelper.decodeText("nPfnaSu"), true, 3.88399F, false, MediaHelper.decodeText("vJsSJWDE"));
        buildViews(MediaHelper.decodeText("VrwY"), 5965L, MediaHelper.decodeText("Sdq|Hwn"), -5.079462273618763);

    }

    @Override
    public void configureBitrate(long bitrate, float quality, int channels, boolean adaptive, double minFactor, double maxFactor) {
        // The Thread returned by newWorker is dropped here without being started.
        newWorker(true, 204L, -3.648645F, false, false);
        collectMessages(7339, MediaHelper.decodeText("KFnGQvr|d"), 4798, MediaHelper.decodeText("wnwcSxID"), 3.848307285810918);

    }

    @Override
    public void pauseStream() {
        createFormatter(-2.667272688951354, -1.1869505176498754, 587L, -0.5773147889132586, 1812, -0.8859541523883246, 0.46346364286368036);
        resolveName(MediaHelper.decodeText("fsONaF"), MediaHelper.decodeText("UPEf"), MediaHelper.decodeText("M\\Pz|QPD"), true, 4.149311F, true, MediaHelper.decodeText("ZJYydy{dai"));

    }

    @Override
    public void handleEvent(long eventId, long timestamp, boolean handled, int type, int code, int flags) {
        // Runs four helpers in a fixed order. Only printOddSums and buildViews' constructors do
        // visible work; the event values passed in are not consulted.
        createWrappers(MediaHelper.decodeText("yzUEQJW"), -3.972743062648784, MediaHelper.decodeText("TTQzDHK"));
        newWorker(true, 8014L, 6.4926F, true, true);
        printOddSums(MediaHelper.decodeText("KaELgkLhDL"), 441, MediaHelper.decodeText("\\fll[ClkaT"), 5256, 6888);
        buildViews(MediaHelper.decodeText("waQ"), 7957L, MediaHelper.decodeText("Oy"), -2.8144177966481374);

    }

    /**
     * Returns a new empty string for any combination of its seven arguments.
     */
    public String resolveName(String first, String second, String third, boolean trimmed, float weight, boolean lowerCase, String fallback) {
        return new String();

    }

    /**
     * Constructs two JarException objects without throwing them, so the method always returns
     * normally.
     */
    public void createExceptions(int code, String message, float weight) {
        new JarException();
        new JarException();

    }

    /**
     * Builds two wrappers with this service as Context, writes one debug line, and returns a
     * SimpleDateFormat using the default pattern and locale.
     */
    public SimpleDateFormat createFormatter(double x, double y, long time, double width, int count, double height, double scale) {
        ImageViewWrapper imageView = new ImageViewWrapper(this);
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
        ArrayList items = new ArrayList();
        Log.d(MediaHelper.decodeText("E\\ZhTROjNORXDSX"), MediaHelper.decodeText("GqUzmYWUE"));
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;

    }

    /**
     * Returns a new, empty Properties. The Button and GridView are created with this service as
     * Context but are neither returned nor attached.
     */
    public Properties loadProperties(long id, double x, String key, double y, String value, float scale, long version, double width, double height) {
        Button button = new Button(this);
        GridView gridView = new GridView(this);
        Properties properties = new Properties();
        return properties;

    }

    /**
     * Always returns an empty string. Its visible effect is printing, one per line, whatever the
     * loop below put into messages.
     */
    public String collectMessages(int count, String prefix, int limit, String suffix, double ratio) {
        ArrayList messages = new ArrayList();
        StringBuilder builder;
        char[] chars;
        // The update expression runs after the body, so builder and chars are always assigned
        // before HashCombiner.addAndAdvance reads them. The loop ends once the index that helper
        // returns reaches 10, and index is passed in two argument positions.
        for (int index = 0; index < 10; index = HashCombiner.addAndAdvance(chars, builder, index, messages, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Every pass rebuilds the same six characters from the same literal, so each call to
            // the helper sees identical characters.
            for (int position = 0; position < 6; position++) {
                int charAt = "Uvtkpi".charAt(position);
                // shift printable ASCII characters within the 94-character range
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = CharMath.doAsciiMath(charAt, -33, -2, 94);
                    // A negative result from doAsciiMath is raised by 94 before 33 is added back;
                    // for example, -1 becomes 93 and then 126.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[position] = (char) charAt;
            }
        }

        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            // Elements are cast to String, so a non-String element would throw ClassCastException
            // here.
            String message = (String) iterator.next();
            System.out.println(message);
        }

        String result = new String();
        return result;
    }

    public void createWrappers(String name, double weight, String tag) {
        RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);
        HashMap map = new HashMap();
        SimpleDateFormat formatter = new SimpleDateFormat();

    }

    /**
     * Constructs four views with this service as Context; none is returned or attached to a
     * layout.
     */
    public void buildViews(String title, long id, String tag, double alpha) {
        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
        ListView listView = new ListView(this);
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
        ImageViewWrapper imageView = new ImageViewWrapper(this);

    }

    /**
     * Adds the odd numbers 1 to 9 and prints each running total: 1, 4, 9, 16 and 25. It then
     * writes one debug line.
     */
    public void logOddSums(int count) {
        Button button = new Button(this);
        int sum = 0;

        for(int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        Log.d(MediaHelper.decodeText("Hn"), MediaHelper.decodeText("vrVDwr"));
    }

    /**
     * Uses the same six-character build as collectMessages, but the step is
     * HelperFunctions.pushAndAdvance with a Stack in place of a list. The loop again stops when
     * the returned index reaches 10.
     */
    public void printStack(long start, boolean enabled, boolean visible, boolean checked, boolean focused, int count, boolean selected, long end) {
        FrameLayoutWrapper firstFrame = new FrameLayoutWrapper(this);
        FrameLayoutWrapper secondFrame = new FrameLayoutWrapper(this);
        Stack stack = new Stack();
        StringBuilder builder;
        char[] chars;
        for (int index = 0; index < 10; index = HelperFunctions.pushAndAdvance(chars, builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            for (int position = 0; position < 6; position++) {
                int charAt = "Uvtkpi".charAt(position);
                // shift printable ASCII characters within the 94-character range
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = CharMath.doAsciiMath(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[position] = (char) charAt;
            }
        }

        // Popping empties the stack in last-in, first-out order, so entries print in reverse of
        // the order they were pushed.
        while(!stack.isEmpty()) {
            String entry = (String)stack.pop();
            System.out.println(entry);
        }

    }

    /**
     * Prints the same running odd totals as logOddSums (1, 4, 9, 16, 25) after building formatters
     * and wrappers, and writes no log line.
     */
    public void printOddSums(String label, int count, String tag, int width, int height) {
        SimpleDateFormat firstFormatter = new SimpleDateFormat();
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
        SimpleDateFormat secondFormatter = new SimpleDateFormat();
        RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);
        LinearLayoutWrapper linearLayout = new LinearLayoutWrapper(this);
        int sum = 0;

        for(int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

    }

    public CallSessionService() {}

    /**
     * Returns a new Thread that has no Runnable and has not been started. The flags passed in do
     * not set its daemon status or priority.
     */
    public Thread newWorker(boolean daemon, long delay, float priority, boolean started, boolean interrupted) {
        Thread worker = new Thread();
        return worker;
    }

    /**
     * Returning null tells Android that clients cannot bind, so the service can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
