/*
 * A static utility collection that covers several jobs. It reports coroutine exceptions to
 * platform handlers and then to the thread's uncaught handler, reads bounded numeric system
 * properties, wraps kotlin.time and kotlinx.coroutines helpers, and walks segment lists. It also
 * builds log tags, classifies and samples download errors, reads asset or file bytes, deduplicates
 * SSR fetches and looks up recent-contact data. Instances return the default locale, apply a
 * cast-and-call transform, and act as a WebView provider factory whose boundary methods all throw.
 * Shared mutable state is limited to lastClickTime, the OfflineManager pending-id list and the
 * lazily loaded DownloadSettings.reportPercent.
 */
package app.internal;

import analytics.AnalyticsService;
import app.live.cache.BoundedItemCache;
import collections.ListHelpers;
import app.crypto.MediaHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.internal.Segment;
import dispatch.Marker;
import kotlinx.coroutines.CancellableContinuationKt;
import downloadcore.DownloadSettings;
import app.download.ErrorInfo;
import kotlin.time.DurationKt;
import app.analytics2.EventLogBuilder;
import app.exception.FileUrlException;
import app.offline.fetch.ResourceTaskLauncher;
import app.offline.fetch.SsrFetchTask;
import kotlin.jvm.functions.Function2;
import geometry.ScaleFactor;
import ssr.listener.FetchListener;
import ssr.listener.SsrFetchListenerWrapper;
import locale.LocaleItem;
import locale.LocaleRef;
import locale.LocaleSet;
import locale.LocaleSource;
import app.log.DebugLog;
import app.log.Logs;
import app.config4.OfflineManager;
import kotlin.random.RandomKt;
import app.call.session.CallSession;
import activity.StringHelper;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.text.StringsKt;
import java.nio.charset.StandardCharsets;
import kotlin.time.DurationUnit;
import app.ui4.AppLog;
import ui.DigestSegmenter;
import app.ui4.ResourceUtilsKt;
import unnamed.ImageCaptureHelper;
import app.util.AppUtils;
import app.dialog.callback.ViewUtils;
import androidx.webkit.internal.WebViewProviderFactory;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.widget.TextView;


import com.google.android.datatransport.Transformer;
import com.google.android.gms.internal.play_billing.zzfz;
import com.meldedor.lib.appjoint.AppJoint;
import com.meldedor.lib.cloudconfig.core.ConfigManager;
import com.meldedor.lib.downloader.exception.DownloadException;
import com.meldedor.lib.downloader.exception.DownloadFileException;
import com.meldedor.lib.downloader.exception.DownloadHttpException;
import com.meldedor.lib.downloader.exception.DownloadThreadUnknownException;
import com.meldedor.lib.downloader.exception.DownloadWriteCacheException;
import com.meldedor.lib.downloader.exception.TorrentException;
import com.meldedor.lib.offline_resource.model.SSRProject;
import com.meldedor.videocall.R;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

import android.webkit.WebView;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewOutcomeReceiver;
import androidx.webkit.WebViewStartUpConfig;
import androidx.webkit.WebViewStartUpResult;
import androidx.webkit.WebViewStartupException;
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.TracingControllerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewBuilderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class MergedHelpers implements Transformer, LocaleSource, WebViewProviderFactory {

    public static final MergedHelpers TIMESTAMP_LOCK = new MergedHelpers();

    /**
     * Sentinel returned by findSegment on a closed list; callers must compare against it by
     * identity before casting the result to Segment.
     */
    public static final Marker CLOSED = new Marker("CLOSED");

    public static final MergedHelpers G_3 = new MergedHelpers();

    /**
     * Offers the error to each platform handler in turn. If a handler throws
     * ExceptionSuccessfullyProcessed, the error counts as handled and the thread's uncaught
     * handler is never reached. Otherwise every handler runs, and the error finally goes to the
     * current thread's uncaught handler.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable error) {
        for (CoroutineExceptionHandler handler : CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers()) {
            try {
                // lets the compiler accept the catch of the checked exception thrown from Kotlin code
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                handler.handleException(context, error);
            } catch (ExceptionSuccessfullyProcessed processed) {
                // A handler claimed the error, so the remaining handlers and the final
                // uncaught-handler report are skipped.
                return;
            } catch (Throwable handlerError) {
                Throwable reported;
                // A handler that rethrows the same error reports it as is; any other failure is
                // wrapped, with the original attached as suppressed so both traces survive.
                if (error == handlerError) {
                    reported = error;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    AppUtils.addSuppressedIfDifferent(reported, error);
                }
                Thread currentThread = Thread.currentThread();
                // A failing handler is reported immediately, but the loop then continues with the
                // next handler instead of aborting.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        try {
            // Attaches the coroutine context as a suppressed diagnostic; a failure here (for
            // example, an error that refuses suppression) is swallowed so the final report still
            // happens.
            AppUtils.addSuppressedIfDifferent(error, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
        }
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    /**
     * Mask bit 4 replaces the lower bound with 1 and bit 8 replaces the upper bound with
     * Integer.MAX_VALUE. For example, mask 12 with min 0 and max 100 checks 1..2147483647. The
     * cast back to int is lossless because the result is either the int default or a value inside
     * int bounds.
     */
    public static int readIntSystemProperty(String name, int defaultValue, int min, int max, int mask) {
        return (int) readLongSystemProperty(name, defaultValue, (mask & 4) != 0 ? 1 : min, (mask & 8) != 0 ? Integer.MAX_VALUE : max);
    }

    /**
     * Only units up to seconds take the direct path. Even 2147483647 s is 2147483647000000000 ns,
     * below the nanosecond limit, so no range check is needed. Larger units go through longToDuration.
     */
    public static final long intToDuration(int value, DurationUnit unit) {
        // kotlin.time: value.toDuration(unit), the raw value of the Duration.
        return DurationKt.toDuration(value, unit);
    }

    /**
     * An absent property, or one hidden by a SecurityException, returns the default unchanged and
     * without a range check. A present value must parse as a long and lie in min..max inclusive,
     * otherwise IllegalStateException is thrown. For example, "42" with range 1..10 throws, and
     * "abc" throws as unrecognized.
     */
    public static final long readLongSystemProperty(String name, long defaultValue, long min, long max) {
        String property = null;
        try {
            property = System.getProperty(name);
        } catch (SecurityException ignored) {
        }
        if (property != null) {
            Long parsed = StringsKt.toLongOrNull(property);
            if (parsed == null) {
                throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + property + "'").toString());
            }
            defaultValue = parsed;
            if (!(min <= defaultValue && defaultValue <= max)) {
                throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + defaultValue + "'").toString());
            }
        }
        return defaultValue;
    }

    /**
     * The byte is sign-extended when widened to long, so a negative byte reports every bit from 7
     * upward as set. For example, b = -128 gives true for bit 7 and also for bit 10. The shift
     * distance is taken modulo 64, so bit 64 tests bit 0.
     */
    public static boolean isBitSet(byte b, int bit) {
        return (1L << bit & b) != 0L;
    }

    // Walks the segment list until a segment with at least the given id is reached, appending new segments as needed.
    public static final Object findSegment(Segment segment, long id, Function2 createNext) {
        // Removed segments are skipped even when their id is already high enough. On a closed list
        // the CLOSED marker is returned, so callers must test for it before casting.
        // (kotlinx.coroutines' findSegmentInternal over the public Segment API: its own file cannot be read by javac.)
        while (segment.id < id || segment.isRemoved()) {
            Segment next;
            try {
                // On a closed list nextOrIfClosed invokes LIST_CLOSED, which throws; the catch
                // below turns that into the CLOSED marker.
                next = (Segment) segment.nextOrIfClosed(LIST_CLOSED);
            } catch (ListClosedException closed) {
                return MergedHelpers.CLOSED;
            }
            if (next == null) {
                // Segment ids stay consecutive: the new segment takes the current id plus one.
                next = (Segment) createNext.invoke(segment.id + 1L, segment);
                // Another thread linked its own segment first (or the list closed): reread next.
                if (!segment.trySetNext(next)) {
                    continue;
                }
                // The segment may have been marked removed while it still had no successor, so
                // remove() is called again now that next is linked.
                if (segment.isRemoved()) {
                    segment.remove();
                }
            }
            segment = next;
        }
        return segment;
    }

    /**
     * Built with no message or cause, with suppression and stack trace writing disabled, so
     * throwing it records no stack. It only carries the closed signal from LIST_CLOSED to
     * findSegment.
     */
    private static final class ListClosedException extends RuntimeException {
        ListClosedException() {
            super(null, null, false, false);
        }
    }

    // Called by nextOrIfClosed when the list is closed.
    private static final Function0 LIST_CLOSED = () -> {
        throw new ListClosedException();
    };

    // Reuses a claimed continuation when its state can be reset, otherwise creates a fresh one.
    public static final CancellableContinuationImpl getOrCreateCancellableContinuation(Continuation continuation) {
        // kotlinx.coroutines: getOrCreateCancellableContinuation.
        return CancellableContinuationKt.getOrCreateCancellableContinuation(continuation);
    }

    // Stores the value as nanoseconds shifted left when it fits, otherwise as milliseconds with the low bit set.
    public static final long unitDuration(DurationUnit unit) {
        // kotlin.time: 1.0.toDuration(unit), the raw value of the Duration.
        return DurationKt.toDuration(1.0, unit);
    }

    /**
     * Status 1 takes precedence over highlighted; with neither, the badge is hidden. Each visible
     * case sets both text and background, so a reused view never keeps the other case's drawable.
     */
    public static final void showStatusBadge(int status, TextView textView, boolean highlighted) {
        if (status == 1) {
            textView.setText(ResourceUtilsKt.getString2(R.string.ovi));
            textView.setBackground(ResourceUtilsKt.getDrawable(R.drawable.eoe));
            ViewUtils.show(textView);
        } else if (highlighted) {
            textView.setText(ResourceUtilsKt.getString2(R.string.hlw));
            textView.setBackground(ResourceUtilsKt.getDrawable(R.drawable.eoj));
            ViewUtils.show(textView);
        } else {
            ViewUtils.hide(textView);
        }
    }

    public static final long longToDuration(long value, DurationUnit unit) {
        // kotlin.time: value.toDuration(unit), the raw value of the Duration.
        return DurationKt.toDuration(value, unit);
    }

    /**
     * Orders nulls first. The same reference, including two nulls, returns 0 without calling
     * compareTo. For example, (null, 5) gives -1 and (5, null) gives 1.
     */
    public static final int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Only writes when MediaHelper.enabled is true. logError and logWarn always log.
     */
    public static final void logDebug(String message) {
        if (MediaHelper.enabled) {
            String debugTag = AppLog.debugTag;
            // shifted-character decoding of the log tag
            char[] tag = new char[5];
            // Only characters from 33 to 127 are transformed; any other character is copied
            // unchanged.
            for (int index = 0; index < 5; index++) {
                int code = "YUNqi".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    // A negative remainder from sumModulo is wrapped by adding 94, so code always
                    // ends at 33 or above.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                tag[index] = (char) code;
            }
            AppLog.logDebug(new String(tag), message);
        }
    }

    /**
     * A null error produces a plain error entry; otherwise the throwable is logged with the
     * message. Both branches rebuild the same tag.
     */
    public static final void logError(String message, Throwable error) {
        if (error == null) {
            String debugTag = AppLog.debugTag;
            char[] tag = new char[5];
            for (int index = 0; index < 5; index++) {
                int code = "YUNqi".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                tag[index] = (char) code;
            }
            AppLog.logError(new String(tag), message);
            return;
        }
        String debugTag = AppLog.debugTag;
        char[] tag = new char[5];
        for (int index = 0; index < 5; index++) {
            int code = "YUNqi".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            tag[index] = (char) code;
        }
        AppLog.logErrorWithThrowable(new String(tag), message, error);
    }

    /**
     * Builds the tag the same way as logDebug but is not gated by MediaHelper.enabled.
     */
    public static final void logWarn(String message) {
        String debugTag = AppLog.debugTag;
        char[] tag = new char[5];
        for (int index = 0; index < 5; index++) {
            int code = "YUNqi".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            tag[index] = (char) code;
        }
        AppLog.logWarn(new String(tag), message);
    }

    public MergedHelpers() {
    }

    public MergedHelpers(int capacity, CallSession session) {
        new BoundedItemCache<>(capacity, session);
    }

    /**
     * Maps a download failure to a numeric code family. HTTP errors give 20000 plus a positive
     * response code, so 404 gives 20404. File errors are 100xx, write-cache 30000, thread 40000,
     * torrent 50000 plus its own code, and anything else, including null, gives 90000. The
     * starting 10011 survives only for an HTTP error with no positive code and an EOF cause, or a
     * file error with an EOF cause.
     */
    public static ErrorInfo toDownloadErrorInfo(Throwable error) {
        int code = 10011;
        String message;
        if (error instanceof DownloadHttpException) {
            DownloadHttpException httpException = (DownloadHttpException) error;
            if (httpException.getResponseCode() > 0) {
                code = httpException.getResponseCode() + 20000;
            } else if (!(error.getCause() instanceof EOFException)) {
                code = 20000;
            }
            message = "http error";
        } else if (error instanceof DownloadFileException) {
            Throwable cause = error.getCause();
            if (cause instanceof FileNotFoundException) {
                code = 10010;
            } else if (!(cause instanceof EOFException)) {
                if (cause instanceof IOException) {
                    // Disk-full is detected from the wrapping exception's own message, not the
                    // cause's, by a case-sensitive search for either phrase; a match gives 10012.
                    if ((error.getMessage() == null || !StringsKt.contains(error.getMessage(), "No space left on device", false)) && (error.getMessage() == null || !StringsKt.contains(error.getMessage(), "ENOSPC", false))) {
                        code = 10000;
                    } else {
                        code = 10012;
                    }
                } else if (error.getMessage() != null && StringsKt.contains(error.getMessage(), "md5 does not match", false)) {
                    code = 10013;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(error.getMessage(), "File is deleted in download")) {
                    code = 10014;
                } else {
                    code = 10000;
                }
            }
            message = "file error";
        } else if (error instanceof DownloadWriteCacheException) {
            code = 30000;
            message = "write cache error";
        } else if (error instanceof DownloadThreadUnknownException) {
            code = 40000;
            message = "download thread error";
        } else if (error instanceof TorrentException) {
            code = 50000 + ((TorrentException) error).getCode();
            message = "download torrent error, " + error.getMessage();
        } else {
            if (error == null) {
                message = "other error";
            } else {
                message = "other error[" + error.getClass().getName() + ": " + error.getMessage() + "]";
            }
            code = 90000;
        }
        return new ErrorInfo(code, message, error);
    }

    /**
     * A reportPercent of -1 means the value is not loaded yet. It is read once from cloud config
     * with 100 as the default, which requires ConfigManager to be initialised first. At 100 or
     * more nothing is skipped. Otherwise a fresh generator seeded with uptime draws 0..99 and
     * skips when the draw exceeds percent. For example, with percent 30, draws 0..30 are reported
     * and 31..99 skipped.
     */
    public static boolean shouldSkipExceptionReport() {
        if (DownloadSettings.reportPercent == -1) {
            AppUtils.checkNotEmpty(ConfigManager.appContext, "please call init method first");
            DownloadSettings.reportPercent = ConfigManager.getConfig("base", "download_sdk").getInt("exception_report_percent", 100);
            c4.logDownloadSdk("config get exception_report_percent = " + DownloadSettings.reportPercent);
        }
        int percent = DownloadSettings.reportPercent;
        if (percent >= 100) {
            return false;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        return RandomKt.Random(uptimeMillis).nextInt(0, 100) > percent;
    }

    public static long lastClickTime;
    public static long lastTimestamp = Long.MIN_VALUE;
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final ScaleFactor IDENTITY_SCALE = new ScaleFactor(1.0F, 1.0F);

    /**
     * The stored time advances only when a click is accepted, so taps keep being rejected until
     * 500 ms after the last accepted one. For example, accepted at 1000, rejected at 1400,
     * accepted at 1600.
     */
    public static boolean isFastClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < 500L) {
            return true;
        }
        lastClickTime = currentTimeMillis;
        return false;
    }

    /**
     * Each pair of hex characters becomes one byte, so "41ff" gives 0x41 and 0xFF (stored as -1).
     * The bytes are XORed with the key bytes repeated cyclically, index modulo key length, and the
     * result is read as UTF-8. An odd length is rejected before any parsing.
     */
    public String ae(String hex) {
        int length = hex.length();
        if (length % 2 == 0) {
            int size = length / 2;
            byte[] encrypted = new byte[size];
            for (int index = 0; index < length; index += 2) {
                int byteIndex = index / 2;
                String pair = hex.substring(index, index + 2);
                AppUtils.checkRadix(16);
                encrypted[byteIndex] = (byte) Integer.parseInt(pair, 16);
            }
            byte[] key = "XOR_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
            byte[] decoded = new byte[size];
            for (int index = 0; index < size; index++) {
                decoded[index] = (byte) (encrypted[index] ^ key[index % key.length]);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }
        throw new IllegalArgumentException("Hex string has odd number of characters");
    }

    /**
     * A blank path skips both sources and returns null. Otherwise the path is tried as an asset
     * first and as a filesystem path second. The whole content is read into an array sized from
     * available(). Any open or read failure is logged and gives null, and the stream is closed in
     * every case once opened.
     */
    public static final byte[] readAssetOrFile(Context context, String path) {
        InputStream stream;
        if (!StringsKt.isBlank(path)) {
            try {
                // lets the compiler accept the catch of the checked exception thrown from Kotlin code
                if (false) {
                    throw (IOException) null;
                }
                stream = AppUtils.openAssetStream(context.getAssets(), path);
            } catch (IOException e) {
                try {
                    stream = new FileInputStream(path);
                } catch (IOException e1) {
                    stream = null;
                }
            }
        } else {
            stream = null;
        }
        if (stream != null) {
            try {
                byte[] bytes = new byte[stream.available()];
                stream.read(bytes);
                return bytes;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        DebugLog.info("KIT_FileUtils", "loadBundleFromLocal failed path:".concat(path));
        return null;
    }

    public static void startSsrFetch(SSRProject project, FetchListener listener, String source) {
        ArrayList list = OfflineManager.pendingListeners;
        // Deduplicates by project id in the shared pending list: while an id is pending, a second
        // request only warns and reports an error to the listener, without launching a task.
        if (ListHelpers.containsItem(list, project.getId())) {
            String warning = "it is checking ssr, project:" + project.getId();
            Logs.w("OfflineTaskManager", warning);
            if (listener != null) {
                new IllegalStateException(warning);
                listener.onError();
            }
            return;
        }
        String id = project.getId();
        // A null id is stored as an empty string so the list holds no nulls.
        list.add(id == null ? "" : id);
        // The wrapper receives the same pending list, so the task and this check share that state.
        ResourceTaskLauncher.INSTANCE.launchFetch(new SsrFetchTask(project, new SsrFetchListenerWrapper(listener, list), source));
    }

    /**
     * Returns null for a null contact, a missing extension map, or a value that is not an Integer.
     * The lookup key is built with the same character-shift loop as the log tag.
     */
    public static Integer getRewardCode(RecentContact contact) {
        Object value;
        Map<String, Object> extension;
        if (contact != null && (extension = contact.getExtension()) != null) {
            char[] key = new char["tgyctfauvcvg".length()];
            for (int index = 0; index < 12; index++) {
                int code = "tgyctfauvcvg".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                key[index] = (char) code;
            }
            value = extension.get(new String(key));
        } else {
            value = null;
        }
        return value instanceof Integer ? (Integer) value : null;
    }

    @Override
    public Object apply(Object o) {
        return ((zzfz) o).zzc();
    }

    /**
     * A null contact, no customization, or a null default digest all give an empty string.
     * Otherwise the texts of the split segments are joined, and an empty join falls back to the
     * unsplit digest.
     */
    public static String getDigest(RecentContact contact) {
        if (contact == null) {
            return new String(new char[0]);
        }
        RecentCustomization recentCustomization = NimUIKitImpl.getRecentCustomization();
        if (recentCustomization != null) {
            String defaultDigest = recentCustomization.getDefaultDigest(contact);
            if (defaultDigest != null) {
                List<DigestSegmenter.Segment> segments = DigestSegmenter.split(defaultDigest);
                StringBuilder builder = new StringBuilder();
                for (DigestSegmenter.Segment segment : segments) {
                    builder.append(segment.text);
                }
                if (builder.length() == 0) {
                    return defaultDigest;
                }
                return builder.toString();
            }
        }
        return new String(new char[0]);
    }

    /**
     * Charset priority: an explicit charset, then UTF-8 when useUnicode is set, then Cp437, which
     * is the ZIP default for names without the Unicode flag. The platform default is used only if
     * Cp437 is unavailable.
     */
    public static String decodeZipEntryName(byte[] bytes, boolean useUnicode, Charset charset) {
        if (charset != null) {
            return new String(bytes, charset);
        }
        if (useUnicode) {
            return new String(bytes, StandardCharsets.UTF_8);
        }
        try {
            return new String(bytes, "Cp437");
        } catch (UnsupportedEncodingException e) {
            return new String(bytes);
        }
    }

    /**
     * Requires an AnalyticsService registered in AppJoint, otherwise throws. A FileUrlException
     * contributes its URL and is replaced by its raw throwable. A DownloadException contributes
     * its class name and tag, and its cause is examined next. Up to two further levels of cause
     * are recorded as the ser_ and tag_ fields, with null messages stored as empty strings.
     */
    public static EventLogBuilder buildDownloadExceptionEvent(String action, Throwable error) {
        Object service = AppJoint.registry.getService(AnalyticsService.class);
        if (service == null) {
            String message = StringHelper.appendClassName(AnalyticsService.class, new StringBuilder("Need impl "), " interface");
            throw new IllegalStateException(message.toString());
        }
        EventLogBuilder event = ((AnalyticsService) service).newEvent("download_exception");
        event.put("action_type", action);
        if (error instanceof FileUrlException) {
            FileUrlException fileUrlException = (FileUrlException) error;
            event.put("file_url", fileUrlException.getFileUrl());
            error = fileUrlException.getRawThrowable();
        }
        Throwable cause;
        if (error instanceof DownloadException) {
            DownloadException downloadException = (DownloadException) error;
            event.put("card_id", downloadException.getClass().getSimpleName());
            event.put("card_tag", downloadException.getTag());
            cause = error.getCause();
        } else {
            cause = error;
        }
        if (cause != null) {
            event.put("ser_id", cause.getClass().getSimpleName());
            String message = cause.getMessage();
            event.put("ser_word", message == null ? "" : message);
            cause = cause.getCause();
        }
        if (cause != null) {
            event.put("tag_id", cause.getClass().getSimpleName());
            String message = cause.getMessage();
            event.put("tag_name", message != null ? message : "");
        }
        // The stack trace is taken from the unwrapped error, not from a FileUrlException wrapper.
        event.put("ext0", Log.getStackTraceString(error));
        c4.logDownloadSdk("report err: " + error.getMessage());
        error.printStackTrace();
        return event;
    }

    @Override
    public LocaleSet getLocales() {
        // Builds a one-element set from the default locale at call time, so a later locale change
        // shows up on the next call.
        return new LocaleSet(Collections.singletonList(new LocaleItem(new LocaleRef(Locale.getDefault()))));
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public LocaleRef forLanguageTag(String languageTag) {
        return new LocaleRef(Locale.forLanguageTag(languageTag));
    }

    @Override
    public String[] getWebViewFeatures() {
        // Returns the shared empty array, so callers see no supported features without a new
        // allocation.
        return EMPTY_STRING_ARRAY;
    }

    // The rest of WebViewProviderFactory: like getWebkitToCompatConverter, never available here.
    private static UnsupportedOperationException incompatible() {
        return new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public WebViewBuilderBoundaryInterface getWebViewBuilder() { throw incompatible(); }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) { throw incompatible(); }

    @Override
    public StaticsBoundaryInterface getStatics() { throw incompatible(); }

    @Override
    public ServiceWorkerControllerBoundaryInterface getServiceWorkerController() { throw incompatible(); }

    @Override
    public TracingControllerBoundaryInterface getTracingController() { throw incompatible(); }

    @Override
    public ProxyControllerBoundaryInterface getProxyController() { throw incompatible(); }

    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() { throw incompatible(); }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() { throw incompatible(); }

    @Override
    public void startUpWebView(WebViewStartUpConfig config, WebViewCompat.WebViewStartUpCallback callback) { throw incompatible(); }

    @Override
    public void startUpWebView(WebViewStartUpConfig config, WebViewOutcomeReceiver<WebViewStartUpResult, WebViewStartupException> receiver) { throw incompatible(); }
}
