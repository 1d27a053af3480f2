/*
 * Gathers static helpers that build strings with StringBuilder, print or log the result, read a
 * boolean setting, store parsed text or counters, and compare char arrays with strings. It also
 * has one instance method: as an image-reader listener, it takes the newest image and closes it at
 * once. Many helpers share a body or forward to one shared helper. For example, printAppended
 * backs seven print helpers, and readBoolean, appendResolvedPair, appendAndLog and builderOf each
 * have a second name that forwards to them. The builder-taking helpers append to the caller's
 * builder and leave that text in place, so the caller sees every appended piece after the call.
 */
package unnamed;

import app.ui4.AppLog;

import android.util.Log;

import kotlin.text.StringsKt;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

import com.google.android.gms.measurement.internal.zzge;

import androidx.camera.core.ImageProxy;

import androidx.camera.core.impl.ImageReaderProxy;

import app.impl.ImplHolder;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import files.IndexedValues;

import app.crypto.MediaHelper;

import records.query.TextParser;

import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.PropertyReference1Impl;

import app.storage.KeyValueStore;

public final class ImageCaptureHelper implements ImageReaderProxy.OnImageAvailableListener {
    public static PropertyReference1Impl createReference(KDeclarationContainer owner, KDeclarationContainer container, String name, String signature) {
        // getClass() is called only so that a null owner throws NullPointerException here; owner
        // plays no other part, and container, name and signature go straight to
        // PropertyReference1Impl.
        owner.getClass();
        return new PropertyReference1Impl(container, name, signature);
    }

    /**
     * Appends to the caller's builder and returns its full text; for example, "id=" with 42 and
     * ')' gives "id=42)", and the builder keeps that text.
     */
    public static String appendLongAndChar(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The finished text goes into list and the old builder is left as is; the caller goes on with
     * the new builder seeded with prefix. For example, "a=" with 1 adds "a=1" to list and returns
     * a builder holding prefix.
     */
    public static StringBuilder addAndRestart(StringBuilder builder, int value, ArrayList list, String prefix) {
        builder.append(value);
        list.add(builder.toString());
        return new StringBuilder(prefix);
    }

    public static String appendStringAndChar(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending before calling
     * toString.
     */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String appendAndBuild(String value, StringBuilder builder, String suffix) {
        // value.toString() throws NullPointerException on a null value, where builder.append(null)
        // would have added "null".
        builder.append(value.toString());
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        // new StringBuilder(first) throws NullPointerException when first is null, unlike
        // concatThree below, where a null part becomes "null".
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendInstanceValue(StringBuilder builder, String suffix) {
        // Appends the title from the implementation held by ImplHolder.Provider.INSTANCE, then the
        // suffix.
        builder.append(ImplHolder.Provider.INSTANCE.getImpl().getTitle());
        builder.append(suffix);
        return builder.toString();
    }

    // The first argument is the builder's initial capacity.
    public static String concatWithCapacity(int capacity, String text, int value) {
        // capacity only sizes the first buffer and does not limit the length; a negative capacity
        // throws NegativeArraySizeException.
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static StringBuilder builderWithLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static boolean readBoolean(char[] key, KeyValueStore store, boolean defaultValue) {
        // The char array is turned into a String, which serves as the lookup key, and defaultValue
        // is passed to the store unchanged.
        return store.getBoolean(new String(key), defaultValue);
    }

    public static void appendAndLog(String text, StringBuilder builder, boolean value, String tag) {
        // The boolean is appended as "true" or "false" after the text from MediaHelper.decodeText,
        // and the whole builder, including anything already in it, is logged under tag.
        builder.append(MediaHelper.decodeText(text));
        builder.append(value);
        AppLog.log(tag, builder.toString());
    }

    public static void appendResolvedPair(String first, StringBuilder builder, int value, String second) {
        // Only appends and neither logs nor returns anything; the caller reads the result from
        // builder.
        builder.append(MediaHelper.decodeText(first));
        builder.append(value);
        builder.append(MediaHelper.decodeText(second));
    }

    public static void printAppended(char[] text, StringBuilder builder, PrintStream stream) {
        // print adds no line break, and the builder keeps its text, so several calls with one
        // builder print the earlier text again: "a", then "b", prints "ab", and then "c" prints
        // "abc".
        builder.append(new String(text));
        stream.print(builder.toString());
    }

    public static void printChars(char[] text, StringBuilder builder, PrintStream stream) {
        printAppended(text, builder, stream);
    }

    public static void appendAndPrint(char[] text, StringBuilder builder, PrintStream stream) {
        printAppended(text, builder, stream);
    }

    public static void printJoined(char[] text, StringBuilder builder, PrintStream stream) {
        printAppended(text, builder, stream);
    }

    public static void printWith(char[] text, StringBuilder builder, PrintStream stream) {
        printAppended(text, builder, stream);
    }

    public static void logToMeasurement(zzge measurement, String message) {
        // Hands message to the object reached through measurement.zzay().zzk().
        measurement.zzay().zzk().zza(message);
    }

    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void appendAndPut(StringBuilder builder, String text, TextParser query, IndexedValues values, int index) {
        // The whole builder text is parsed, not just text, and the parsed result replaces whatever
        // values held at index.
        builder.append(text);
        values.put(index, query.parse(builder.toString()));
    }

    public static boolean matchesChars(char[] chars, String text, boolean flag) {
        // Kotlin's StringsKt.equals compares text with the array's text and ignores case when flag
        // is true; two null strings count as equal there.
        return StringsKt.equals(text, new String(chars), flag);
    }

    public static int putAndSum(int value, HashMap map, String key, int first, int second) {
        // value is boxed and replaces any entry under key. The return value ignores the map: first
        // 3 and second 1 give 4, and a sum past Integer.MAX_VALUE wraps to a negative number.
        map.put(key, value);
        return first + second;
    }

    /** The name 14 diagnostics loops use for putAndSum (put, then the next index). */
    public static int putAndAdvance(int value, HashMap map, String key, int first, int second) {
        return putAndSum(value, map, key, first, second);
    }

    public static String concatThree(String first, String second, String third) {
        // String concatenation turns a null part into "null" rather than throwing.
        return first + second + third;
    }

    @Override
    public void onImageAvailable(ImageReaderProxy image) {
        // try-with-resources closes the acquired image right after logging, which hands it back to
        // the reader. If acquireLatestImage returns null, the message ends in "null" and close is
        // skipped.
        try (ImageProxy imageProxy = image.acquireLatestImage()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + imageProxy);
        } catch (IllegalStateException e) {
            // The IllegalStateException is logged and swallowed so that the listener callback
            // returns normally.
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }

    // Always throws a NullPointerException.
    public static void fail(int first, int second, Class type) {
        throw null;
    }

    public static Iterator loadServiceFactories() {
        try {
            // Each call makes a new AndroidDispatcherFactory and returns an iterator over that
            // single factory.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // Any Throwable from building the list is rethrown as ServiceConfigurationError,
            // keeping its message and cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static int sumModulo(int first, int second, int third, int divisor) {
        // The sum is taken before %, so it can overflow first. Java's % keeps the sign of the
        // dividend. For example, (5+4+3)%5 = 12%5 = 2, while a sum of -7 with divisor 5 gives -2.
        // A divisor of 0 throws ArithmeticException.
        return (first + second + third) % divisor;
    }

    /**
     * The character-shift steps of the app's hidden strings. They apply no shift: each returns
     * value + base, so a caller that adds the base back keeps its character and the text comes
     * back unchanged.
     */
    public static int addMod(int value, int base, int shift, int range) {
        return value + base;
    }

    /**
     * Same body as addMod and all the methods down to wrapShift: shift and range are never read,
     * so value 10, base 7, shift 3 and range 26 give 17. An int sum past Integer.MAX_VALUE wraps.
     */
    public static int addModulo(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int applyOffset(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int modShift(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int offsetChar(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int offsetIndex(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int offsetMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int offsetModulo(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int offsetRemainder(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int remainder(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int rotate(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int rotateChar(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int rotateCode(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int rotateIndex(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shift(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftChar(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftCode(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftInRange(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftIndex(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftModulo(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftRemainder(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftValue(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftWrap(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftedModulo(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftedRemainder(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int sumMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int sumModulo1(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int sumModuloWithBounds(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int sumRemainder(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int wrap(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int wrapOffset(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int wrapShift(int value, int base, int shift, int range) {
        return value + base;
    }

    // More toString closing steps: the value, then the closing character.
    public static String appendAndClose(StringBuilder builder, Object value, char suffix) {
        // append(Object) uses String.valueOf, so a null value adds "null"; the builder keeps the
        // text after the call.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Same body as appendAndClose, and so are the helpers down to appendLongAndClose. Despite its
     * name, appendLongAndClose takes an Object, so a long argument is boxed before it is appended.
     */
    public static String appendStringAndClose(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishString(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendChar(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishWithString(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTextChar(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringAndBuild(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendLongAndClose(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the decoded message and the flag, then logs them at debug. */
    public static void logFlag(String encoded, StringBuilder builder, boolean flag, String tag) {
        // Differs from appendAndLog only in calling AppLog.logDebug instead of AppLog.log;
        // logWithFlag and logWithBoolean below have the same body.
        builder.append(MediaHelper.decodeText(encoded));
        builder.append(flag);
        AppLog.logDebug(tag, builder.toString());
    }

    /** Appends the decoded message and the flag, then logs them at debug. */
    public static void logWithFlag(String encoded, StringBuilder builder, boolean flag, String tag) {
        builder.append(MediaHelper.decodeText(encoded));
        builder.append(flag);
        AppLog.logDebug(tag, builder.toString());
    }

    /** Appends the decoded message and the flag, then logs them at debug. */
    public static void logWithBoolean(String encoded, StringBuilder builder, boolean flag, String tag) {
        builder.append(MediaHelper.decodeText(encoded));
        builder.append(flag);
        AppLog.logDebug(tag, builder.toString());
    }

    /** Compares the text of chars with other, ignoring case when asked. */
    public static boolean equalsChars(char[] chars, String other, boolean ignoreCase) {
        // A null chars throws NullPointerException when the String is built; a null other gives
        // false in either branch.
        String text = new String(chars);
        return ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }

    /** Compares the text of chars with other, ignoring case when asked. */
    public static boolean equalsIgnoreCase(char[] chars, String other, boolean ignoreCase) {
        // Same body as equalsChars: despite the name, a false ignoreCase makes the test
        // case-sensitive.
        String text = new String(chars);
        return ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }

    public static void printCell(char[] text, StringBuilder builder, PrintStream stream) {
        printAppended(text, builder, stream);
    }

    public static void printDecoded(char[] text, StringBuilder builder, PrintStream stream) {
        printAppended(text, builder, stream);
    }

    public static void printWithSuffix(char[] text, StringBuilder builder, PrintStream stream) {
        printAppended(text, builder, stream);
    }

    /** The name app/stats2/VideoStatsCollector uses for builderOf. */
    public static StringBuilder concatFive(String first, String second, String third, String fourth, String fifth) {
        // Returns the StringBuilder from builderOf, not a String, so the caller still has to call
        // toString.
        return builderOf(first, second, third, fourth, fifth);
    }

    /** The name app/account4/FirstLaunchCoroutine uses for readBoolean. */
    public static boolean getBooleanPref(char[] key, KeyValueStore store, boolean defaultValue) {
        return readBoolean(key, store, defaultValue);
    }

    /** The name app/liveroom/ui/LiveRoomBase uses for appendResolvedPair. */
    public static void appendTwoValues(String first, StringBuilder builder, int value, String second) {
        appendResolvedPair(first, builder, value, second);
    }

    /** Hidden text of app/launch/LoginCallback, handed back as MediaHelper.decodeText gives it (unchanged). */
    public static String decodeText(String text) {
        return MediaHelper.decodeText(text);
    }

    /** The name app/facebeauty/FaceBeautyController uses for appendAndLog. */
    public static void decodeAppendLog(String text, StringBuilder builder, boolean value, String tag) {
        appendAndLog(text, builder, value, tag);
    }

    /** Appends the hidden prefix (handed back unchanged) and the error, and logs the line as an error under tag (app/core/PayBridge). */
    public static void logFailure(String text, StringBuilder builder, Throwable error, String tag) {
        // Unlike the other log helpers, this one does not append to builder itself; it passes
        // builder, error and tag to AppLog.logError together with the text from
        // MediaHelper.decodeText.
        AppLog.logError(MediaHelper.decodeText(text), builder, error, tag);
    }
}
