/*
 * Static helpers that build strings and log lines with StringBuilder, record parameters on an
 * EventReporter2, and read values from protobuf descriptors and Bundles, plus an OkHttp
 * HttpLoggingInterceptor.Logger that sends each line to NetLog. Most builder helpers append to a
 * builder the caller owns and then log it, return its text, or start a fresh one, so the caller's
 * builder is changed in place. No state is kept between calls.
 */
package activity;

import android.os.Bundle;
import android.os.HandlerThread;

import app.analytics.EventReporter2;
import app.crypto.MediaHelper;
import app.log2.NetLog;
import app.ui4.AppLog;

import com.google.protobuf.DescriptorProtos;
import com.squareup.wire.internal.Internal;


import io.agora.base.internal.Logging;

import java.util.ArrayList;


import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CommonHelper implements HttpLoggingInterceptor.Logger {

    /**
     * The thread is started before it is returned, so the caller can take its Looper at once; the
     * caller owns it and must quit it when done.
     */
    public static HandlerThread newHandlerThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }

    /**
     * The key goes to putParam as given and the flag as "true" or "false"; only the returned
     * string passes through MediaHelper.decodeText, and it does not depend on the flag.
     */
    public static String putBoolAndGet(boolean value, EventReporter2 reporter, String key, String encoded) {
        reporter.putParam(key, String.valueOf(value));
        return MediaHelper.decodeText(encoded);
    }

    public static String concat3(String first, String middle, String last) {
        return new StringBuilder(first).append(middle).append(last).toString();
    }

    /**
     * For ("size=", 3, "x", 4) the result is "size=3x4".
     */
    public static String concatWithInts(String prefix, int i, String sep, int j) {
        return new StringBuilder(prefix).append(i).append(sep).append(j).toString();
    }

    /**
     * String.valueOf turns a null text into "null", so lengthPlus(null, 2) gives 6 rather than
     * throwing; lengthPlus("abc", 2) gives 5.
     */
    public static int lengthPlus(String text, int offset) {
        return String.valueOf(text).length() + offset;
    }

    /**
     * Indexes the message types declared in protobuf's descriptor.proto, in declaration order; an
     * index outside the list throws IndexOutOfBoundsException.
     */
    public static Object getMessageType(int index) {
        return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
    }

    public static String putIntAndGet(int value, EventReporter2 reporter, String key, String encoded) {
        reporter.putParam(key, String.valueOf(value));
        return MediaHelper.decodeText(encoded);
    }

    public static String concatIntWithSuffix(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    // Keys arrive encoded and are decoded before being reported.
    public static void putFourParams(String firstKey, EventReporter2 reporter, String firstValue, String secondKey, String secondValue,
            String thirdKey, String thirdValue, String fourthKey, String fourthValue) {
        reporter.putParam(MediaHelper.decodeText(firstKey), firstValue);
        reporter.putParam(MediaHelper.decodeText(secondKey), secondValue);
        reporter.putParam(MediaHelper.decodeText(thirdKey), thirdValue);
        reporter.putParam(MediaHelper.decodeText(fourthKey), fourthValue);
    }

    public static void appendAndLog(StringBuilder sb, String text, String tag) {
        sb.append(text);
        AppLog.logInfo(tag, sb.toString());
    }

    /**
     * Closes the current entry by adding sb's text to list, then returns a new builder seeded with
     * nextPrefix for the next entry; sb keeps the finished entry.
     */
    public static StringBuilder appendSanitizedToList(String raw, StringBuilder sb, ArrayList list, String nextPrefix) {
        sb.append(Internal.sanitize(raw));
        list.add(sb.toString());
        return new StringBuilder(nextPrefix);
    }

    public static void logErrorMessage(Exception exception, StringBuilder sb, String tag) {
        sb.append(exception.getMessage());
        Logging.e(tag, sb.toString());
    }

    /**
     * A builder holding "on=" with true and ')' returns "on=true)", and keeps that text.
     */
    public static String appendBoolChar(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static void appendLongDecoded(StringBuilder sb, long value, String encoded) {
        sb.append(value);
        sb.append(MediaHelper.decodeText(encoded));
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Bundle.getString returns null when the key is absent.
     */
    public static String getBundleString(char[] key, Bundle bundle) {
        return bundle.getString(new String(key));
    }

    public static String concatInt(String value, int number) {
        return new StringBuilder(value).append(number).toString();
    }

    /**
     * Callers get the exception back and throw it themselves; the return is reached only if
     * FlowKt.noImpl() completes normally.
     */
    public static KotlinNothingValueException unimplemented() {
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }

    public static void logIntAppend(StringBuilder sb, int value, String tag) {
        sb.append(value);
        AppLog.logDebug(tag, sb.toString());
    }

    /**
     * HttpLoggingInterceptor calls this for each line it logs, and every line goes to NetLog under
     * the "okhttp" tag.
     */
    @Override
    public void log(String message) {
        NetLog.INSTANCE.info("okhttp", message);
    }

    public static void logBoolAppend(StringBuilder sb, boolean flag, String tag) {
        sb.append(flag);
        AppLog.logDebug(tag, sb.toString());
    }

    /**
     * For (3, 4, 5, 1) the result is 3 * 4 + 5 + 1 = 18; int overflow wraps without error.
     */
    public static int computeOffset(int start, int count, int base, int increment) {
        return (start * count) + base + increment;
    }

    /**
     * Any object is accepted; a null value appends "null". appendLong and appendValue both
     * delegate here.
     */
    public static void appendLongThen(StringBuilder sb, Object value, String nextLabel) {
        sb.append(value);
        sb.append(MediaHelper.decodeText(nextLabel));
    }

    public static void appendLong(StringBuilder sb, Object value, String nextLabel) {
        appendLongThen(sb, value, nextLabel);
    }

    public static void appendValue(StringBuilder sb, Object value, String nextLabel) {
        appendLongThen(sb, value, nextLabel);
    }

    public static String appendAndClose(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishWithBoolean(StringBuilder sb, boolean value, char suffix) {
        return appendBoolChar(sb, value, suffix);
    }
}
