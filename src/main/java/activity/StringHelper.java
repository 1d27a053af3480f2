/*
 * Static helpers that build messages and log them through android.util.Log, AppLog, a.d or a
 * measurement object. Some also return failures: a Failure result, or a continuation resumed with
 * a NetException. Several take a StringBuilder the caller owns, append to it and leave the text in
 * it.
 */
package activity;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.classfile.RequestSender;
import app.crypto.MediaHelper;
import app.net.result.Failure;
import app.ui4.AppLog;

import com.google.android.gms.measurement.internal.zzge;
import com.meldedor.lib.wire.publish.NetException;
import com.netease.nimlib.log.c.b.a;

public final class StringHelper {

    /**
     * Returns the builder rather than a String, so the caller can keep appending. For example,
     * ("(", 1, ",", 2, ")") holds "(1,2)".
     */
    public static StringBuilder buildPairBuilder(String prefix, int a, String sep, int b, String suffix) {
        return new StringBuilder(prefix).append(a).append(sep).append(b).append(suffix);
    }

    /** Hands a hidden string to MediaHelper.decodeText, like the other steps here. */
    public static String decode(String encoded) {
        return MediaHelper.decodeText(encoded);
    }

    public static String concatStrings(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    /**
     * The logged text shows ex, but the returned Failure wraps cause, which may be a different
     * exception.
     */
    public static Failure logExceptionResult(String encoded, StringBuilder sb, Exception ex, String tag, Exception cause) {
        sb.append(MediaHelper.decodeText(encoded));
        sb.append(ex);
        Log.i(tag, sb.toString());
        return new Failure<>(cause);
    }

    public static void logLongValue(String msg, long value, String tag) {
        a.d(tag, new StringBuilder(msg).append(value).toString());
    }

    /**
     * getSimpleName drops the package, so java.util.ArrayList gives "ArrayList". It is empty for
     * anonymous classes.
     */
    public static String appendClassName(Class<?> clazz, StringBuilder sb, String suffix) {
        sb.append(clazz.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static void logToMeasurement(zzge gmsMeasurement, String str) {
        gmsMeasurement.zzay().zzd().zza(str);
    }

    /**
     * capacity only sets the initial buffer size. A negative value throws
     * NegativeArraySizeException.
     */
    public static String concatWithCapacity(int capacity, String prefix, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(suffix).toString();
    }

    public static void appendEncodedAndLog(String encoded, StringBuilder sb, String suffix, String tag) {
        sb.append(MediaHelper.decodeText(encoded));
        sb.append(suffix);
        AppLog.logInfo(tag, sb.toString());
    }

    public static void logCharArray(char[] data, String tag) {
        AppLog.logInfo(tag, new String(data));
    }

    public static void appendBool(String encoded, StringBuilder builder, boolean boolVal, String tag) {
        builder.append(MediaHelper.decodeText(encoded));
        builder.append(boolVal);
        AppLog.logDebug(tag, builder.toString());
    }

    /**
     * Logs the decoded text at debug level first. It then returns the wall-clock time in
     * milliseconds, read after the log call.
     */
    public static long logTimestamp(String encoded, String tag) {
        Log.d(tag, MediaHelper.decodeText(encoded));
        return System.currentTimeMillis();
    }

    public static void throwUnsupported(Object obj, int first, int second, int third) {
        // "throw null" raises a NullPointerException, so no call to this method returns normally.
        throw null;
    }

    public static String concatWithChar(String first, String second, char suffix) {
        return new StringBuilder(first).append(second).append(suffix).toString();
    }

    public static void configureAndSend(int code, RequestSender sender, int type, String first, String second, String third) {
        // prepare(code) is called before send on the same sender.
        sender.prepare(code);
        sender.send(type, first, second, third);
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // String concatenation calls toString on each part, so a missing adapter or layout manager
        // is shown as "null".
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static void resumeWithError(NetException exception, kotlinx.coroutines.CancellableContinuation continuation) {
        // Resuming with a failed Result makes the suspended caller throw this exception at its
        // suspension point.
        continuation.resumeWith(new kotlin.Result.Failure(exception));
    }

    public StringHelper() {
    }

    public static String concat(String a, String b) {
        // The + operator turns null into "null": concat(null, "x") gives "nullx", while
        // concatStrings(null, "x") throws NullPointerException.
        return a + b;
    }

    /** Appends the decoded message and the flag, then logs them at info. */
    public static void logFlag(String encoded, StringBuilder sb, boolean flag, String tag) {
        sb.append(MediaHelper.decodeText(encoded));
        sb.append(flag);
        AppLog.logInfo(tag, sb.toString());
    }

    public static String buildMessage(Class<?> clazz, StringBuilder sb, String suffix) {
        // Delegates to appendClassName, so the message is the simple class name followed by the
        // suffix.
        return appendClassName(clazz, sb, suffix);
    }

    public static String withClassName(Class<?> clazz, StringBuilder sb, String suffix) {
        // Another name for appendClassName, with the same output.
        return appendClassName(clazz, sb, suffix);
    }
}
