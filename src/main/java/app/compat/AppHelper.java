package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import app.chat.ui3.DrawableSpanTarget;
import app.crypto.MediaHelper;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Shared app state read by many screens: the start time that event reports carry (0 when unset),
 * the live-room state flags (at least 2 while a live room is on), the anchor's approval status
 * and the app mode.
 */
public final class AppHelper {
    public static long startTime;

    public static int flags;

    public static int approvalStatus;

    public static int appMode;

    /** Step run after each stats log line; none is registered unless set. */
    public static app.callbacks.Task2 sdkConfig;

    /** Told each time the rtc room-entry result is reported; none is registered unless set. */
    public static Tracker reportTracker;

    /** A listener told when a report goes out. */
    public interface Tracker {
        void onReport();
    }

    private AppHelper() {
    }

    /** Seconds, as the retry settings hold them (10.0 by default), to milliseconds. */
    public static long toMillis(double seconds) {
        return (long) (seconds * 1000);
    }

    /**
     * Epoch seconds of a day text in the pattern the date screens format with (kept hidden as they keep it);
     * 0 when the text does not parse.
     */
    public static long parseTimestamp(String text) {
        try {
            return new SimpleDateFormat(MediaHelper.decodeText("{{{{/OO/ff"), Locale.getDefault()).parse(text).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Reports a failure outside the log: the event name with its code and message as parameters.
     * GUESS of the keys: no caller shows them.
     */
    public static void reportValue(String name, int code, String message) {
        app.util.AppUtils.trackEvent(name, new kotlin.Pair<String, Object>("code", code),
                new kotlin.Pair<String, Object>("msg", message));
    }

    /** Reports event with the one parameter key = value (as reportValue does). */
    public static void reportAction(String event, String key, String value) {
        app.util.AppUtils.trackEvent(event, new kotlin.Pair<String, Object>(key, value));
    }

    /** Runs block in a coroutine on the IO dispatcher, not waiting for it. */
    public static void launchOnIo(kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    block.invoke();
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** Runs the suspend block in a coroutine on the IO dispatcher, not waiting for it. */
    public static void launchOnIo(kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope,
            ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block) {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /**
     * Reports a square item action (like, share, remove, chat) on moment momentId of uid, seen from
     * from / fromDetail. No event name or key of this report is held anywhere, so nothing is sent.
     */
    public static void dispatchReport(String from, long momentId, long uid, String fromDetail, String action) {
    }

    /**
     * Puts the image at url, width x height pixels, as a span over one placeholder character
     * inserted at start of the builder, reusing the drawable cached under the url, and hands the
     * builder to onLoaded once the span is set.
     */
    public static void loadEmojiSpan(Context context, String url, LinkedHashMap<String, Object> cache, int width,
                                     int height, int start, SpannableStringBuilder builder,
                                     kotlin.jvm.functions.Function1<SpannableStringBuilder, kotlin.Unit> onLoaded) {
        builder.insert(start, " ");
        DrawableSpanTarget target = new DrawableSpanTarget(cache, url, width, height, builder, start, start + 1, onLoaded);
        Object cached = cache.get(url);
        if (cached instanceof Drawable) {
            target.onResourceReady(cached, null);
            return;
        }
        Glide.with(context).load(url).into(target);
    }

    /**
     * The suspend step that app.dialog.callback.SuspendContinuation resumes. Its callers show no
     * value to wait for, so it completes at once with no result (null).
     */
    public static Object awaitResult(Object argument, kotlin.coroutines.Continuation<?> continuation) {
        return null;
    }
}
