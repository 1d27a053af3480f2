/*
 * Static helpers that append values and labels decoded by MediaHelper.decodeText to caller-owned
 * StringBuilders, log through AppLog, Android Log and ExoPlayer's Log, fill maps, Bundles and
 * lists, and report events. A few carry logic of their own: spToPx picks between a linear product
 * and a looked-up converter, combine skips one sentinel instance, and loadServices supplies a
 * fixed service iterator. Builder helpers change the builder in place and, where they return text,
 * return its whole contents, not just the part they added. No state is kept between calls.
 */
package activity;

import android.os.Bundle;
import android.util.ArrayMap;

import app.analytics.EventReporter2;
import app.crypto.MediaHelper;
import app.live.feature.TaggedEntry;
import app.log.Reporter;
import app.ui4.AppLog;

import com.google.android.exoplayer2.util.Log;
import com.netease.nimlib.amazonaws.regions.Region;
import com.netease.nimlib.database.a.c_2;
import com.squareup.wire.internal.Internal;

import fc.CallSessionGroup;

import j4.bg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class MiscUtils {

    public static String concatStrings(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    /**
     * Prints the stack trace to standard error, then starts a new builder from start. ex itself is
     * not appended.
     */
    public static StringBuilder printStackAndBuild(Exception ex, String start) {
        ex.printStackTrace();
        return new StringBuilder(start);
    }

    /**
     * The decoded text goes before the object, and a null object appends "null".
     */
    public static String appendDecodedObject(String encoded, StringBuilder sb, Object obj) {
        sb.append(MediaHelper.decodeText(encoded));
        sb.append(obj);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * The long is reported as its decimal text under the key as given; the returned string comes
     * from MediaHelper.decodeText alone.
     */
    public static String putLongAndGet(long l, EventReporter2 reporter, String k, String encoded) {
        reporter.putParam(k, String.valueOf(l));
        return MediaHelper.decodeText(encoded);
    }

    /**
     * The text is passed through c_2.a before being appended, then suffix follows; the return
     * value is the builder's full contents.
     */
    public static String appendHashed(String text, StringBuilder sb, String suffix) {
        sb.append(c_2.a(text));
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * capacity only sizes the builder at the start and it grows as needed; a negative capacity
     * throws NegativeArraySizeException.
     */
    public static String concatFour(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }

    /**
     * Each int is boxed to an Integer; the puts run in order, so if two keys are equal the later
     * value wins.
     */
    public static void putFourInts(int first, HashMap map, String firstKey, int second, String secondKey, int third, String thirdKey,
            int fourth, String fourthKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
        map.put(thirdKey, third);
        map.put(fourthKey, fourth);
    }

    public static Bundle newBundle(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    /**
     * The short is stored boxed under k, and the return is Class.getName(), for example
     * "java.lang.String" for String.class.
     */
    public static String putShortAndName(short s, ArrayMap map, String k, Class<?> cls) {
        map.put(k, java.lang.Short.valueOf(s));
        return cls.getName();
    }

    /**
     * The message goes to AppLog.logDebug.
     */
    public static void appendAndLogInfo(StringBuilder sb, String text, String tag) {
        sb.append(text);
        AppLog.logDebug(tag, sb.toString());
    }

    public static void logCharArrayInfo(char[] chars, String tag) {
        AppLog.logDebug(tag, new String(chars));
    }

    public static void addSanitized(String raw, StringBuilder sb, ArrayList list) {
        sb.append(Internal.sanitize(raw));
        list.add(sb.toString());
    }

    /**
     * The message is the decoded text followed by the int, and it goes to AppLog.logInfo.
     */
    public static void appendLogWarn(String encoded, StringBuilder sb, int value, String tag) {
        sb.append(MediaHelper.decodeText(encoded));
        sb.append(value);
        AppLog.logInfo(tag, sb.toString());
    }

    public static void appendIntegerDecoded(StringBuilder sb, Integer num, String encoded) {
        sb.append(num);
        sb.append(MediaHelper.decodeText(encoded));
    }

    public static void reportIntEvent(int event) {
        Reporter.logEvent(new TaggedEntry(event));
    }

    public static void appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    public static void logWarnInt(String msg, int value, String tag) {
        Log.w(tag, new StringBuilder(msg).append(value).toString());
    }

    /**
     * The list is appended through its toString, which for the standard collections gives text
     * like "[1, 2]"; so "ids=" with [1, 2] and '}' returns "ids=[1, 2]}".
     */
    public static String appendListChar(StringBuilder sb, List list, char suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * For (3, "x", 4, "px") the builder gains "3x4px".
     */
    public static void appendIntStrInt(StringBuilder sb, int first, String separator, int second, String suffix) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }

    /**
     * int overflow wraps, so sumFour(Integer.MAX_VALUE, 1, 0, 0) returns Integer.MIN_VALUE.
     */
    public static int sumFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static void logDebugInt(String msg, int value, String tag) {
        android.util.Log.d(tag, new StringBuilder(msg).append(value).toString());
    }

    public static void appendDecodedPair(StringBuilder sb, String a, String encoded) {
        sb.append(a);
        sb.append(MediaHelper.decodeText(encoded));
    }

    public static void appendMixed(StringBuilder sb, String a, String b, int c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * The iterator yields one AndroidExceptionPreHandler as a CoroutineExceptionHandler; it comes
     * from Arrays.asList, so its remove throws UnsupportedOperationException.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new kotlinx.coroutines.CoroutineExceptionHandler[]{new kotlinx.coroutines.android.AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable error) {
            // Any failure while building the handler is rethrown as ServiceConfigurationError, the
            // error type ServiceLoader itself raises, with the cause kept.
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    public static void appendChars(char[] chars, StringBuilder sb) {
        sb.append(new String(chars));
    }

    /**
     * The check on j must pass first, otherwise IllegalStateException is thrown. The result is
     * then k.bC() times aI.E(j), unless the branch taken when k.bC() reaches kC.n.E finds a
     * converter, which then maps aI.E(j) itself.
     */
    public static float spToPx(j4.K k, long j) {
        if (!bg.i(j4.aI.n(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        CallSessionGroup<kC.i> converters = kC.n.i_5;
        // A non-linear converter is only looked up for large font scales.
        if (k.bC() >= kC.n.E && !j4.X.i.getValue()) {
            // When kC.n.i returns null this falls back to the same linear product as the path
            // below, so both paths agree in that case.
            kC.i converter = kC.n.i(k.bC());
            float f;
            if (converter == null) {
                float size = j4.aI.E(j);
                f = k.bC() * size;
            } else {
                f = converter.i(j4.aI.E(j));
            }
            return f;
        }
        // Reached when k.bC() is below kC.n.E or j4.X.i's value is true.
        float f = j4.aI.E(j);
        return k.bC() * f;
    }

    /**
     * The comparison is by reference, so only that exact gj.al_2.i.n instance makes first come
     * back unchanged; any other second is wrapped with first in a new gj.i.
     */
    public static gj.al_2 combine(gj.al_2 first, gj.al_2 second) {
        int ignored = gj.al_2.i_5;
        return second != gj.al_2.i.n ? new gj.i(first, second) : first;
    }

    /**
     * The same instance that was added is returned, so later changes to it show in the list.
     */
    public static Region newRegionAndAdd(String endpoint, String signing, ArrayList list) {
        Region r = new Region(endpoint, signing);
        list.add(r);
        return r;
    }

    /**
     * The character-shift step of the app's hidden strings. It applies no shift: it returns
     * value + base, so a caller that adds the base back keeps its character unchanged.
     */
    public static int shiftChar(int value, int base, int shift, int range) {
        // For example shiftChar(65, 3, 7, 26) returns 68.
        return value + base;
    }

    // toString steps under the names the models call them by: the value, then the next label (a hidden
    // string, handed to MediaHelper.decodeText), or the value and the closing character.
    public static void appendValueAndLabel(StringBuilder sb, Object value, String nextLabel) {
        sb.append(value);
        sb.append(MediaHelper.decodeText(nextLabel));
    }

    /**
     * These methods and appendValueAndLabel behave the same and can be swapped for one another; a
     * null value appends "null".
     */
    public static void appendValue(StringBuilder sb, Object value, String nextLabel) {
        sb.append(value);
        sb.append(MediaHelper.decodeText(nextLabel));
    }

    public static void appendMiscUtils(StringBuilder sb, Object value, String nextLabel) {
        sb.append(value);
        sb.append(MediaHelper.decodeText(nextLabel));
    }

    public static void appendString(StringBuilder sb, Object value, String nextLabel) {
        sb.append(value);
        sb.append(MediaHelper.decodeText(nextLabel));
    }

    public static void appendText(StringBuilder sb, Object value, String nextLabel) {
        sb.append(value);
        sb.append(MediaHelper.decodeText(nextLabel));
    }

    public static void appendStringField(StringBuilder sb, Object value, String nextLabel) {
        sb.append(value);
        sb.append(MediaHelper.decodeText(nextLabel));
    }

    public static void appendStringThen(StringBuilder sb, Object value, String nextLabel) {
        sb.append(value);
        sb.append(MediaHelper.decodeText(nextLabel));
    }

    public static void appendIntegerField(StringBuilder sb, Object value, String nextLabel) {
        sb.append(value);
        sb.append(MediaHelper.decodeText(nextLabel));
    }

    public static void appendStringPart(StringBuilder sb, Object value, String nextLabel) {
        sb.append(value);
        sb.append(MediaHelper.decodeText(nextLabel));
    }

    public static void appendObject(StringBuilder sb, Object value, String nextLabel) {
        sb.append(value);
        sb.append(MediaHelper.decodeText(nextLabel));
    }

    /**
     * A builder holding "Msg{id=" with value 7 and '}' returns "Msg{id=7}"; appendChar and
     * appendValueAndChar do the same.
     */
    public static String appendAndClose(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendChar(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendValueAndChar(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
