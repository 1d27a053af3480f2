/*
 * Builds text on a caller's StringBuilder, logs it through AppLog, fills maps and reporters, and
 * sends EventReporter2 events. Each builder step appends in place and, where it returns text,
 * returns builder.toString(), so the caller's builder keeps everything appended and a reused
 * builder accumulates across calls. The private appendText picks the StringBuilder.append overload
 * by static type: a CharArray adds its characters, any other value adds its toString(), and null
 * adds "null". Many members share one body under several names, so changing one name's behaviour
 * leaves the others unchanged. The object holds no fields, so calls share no state here.
 */
package app.login

import app.analytics.EventReporter2
import app.status2.UserSessionManager
import app.ui4.AppLog

/**
 * Small helpers behind the app's record texts, log lines and report keys. The hidden-string
 * steps among them decode nothing: text comes back as it was given.
 */
object HelperFunctions {
    /** Appends [text] (characters or any value) to [builder]. */
    private fun StringBuilder.appendText(text: Any?): StringBuilder =
        if (text is CharArray) append(text) else append(text)

    /**
     * The character-shift step of the app's hidden strings. It applies no shift: it returns
     * `value + base`, so a caller that adds the base back keeps its character unchanged.
     */
    @JvmStatic fun addMod(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    /**
     * Same body as addMod: the result depends on value and base only, never on shift or range. Int
     * addition wraps on overflow, so Int.MAX_VALUE plus a base of 1 gives Int.MIN_VALUE.
     */
    @JvmStatic fun addModulo(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun modAdd(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun modCode(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun offsetChar(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun offsetCode(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun offsetMod(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun rotate(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun rotateChar(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun rotateIndex(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    /**
     * ActivityFragmentHolder.wrap forwards here; for example, value 98 with base 0 gives 98
     * whatever shift and range are.
     */
    @JvmStatic fun shift(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    /**
     * ActivityFragmentHolder.shiftChar forwards here.
     */
    @JvmStatic fun shiftChar(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun shiftCode(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun shiftIndex(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun shiftMod(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun shiftModulo(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun shiftRemainder(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun sumMod(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun sumModulo(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun wrapModulo(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun wrapOffset(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    /**
     * ActivityFragmentHolder.wrapShift forwards here.
     */
    @JvmStatic fun wrapShift(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun shiftWrap(value: Int, base: Int, shift: Int, range: Int): Int = value + base

    /** Appends [text] and [index] to [builder] and returns the text built. */
    @JvmStatic fun appendChars(text: Any?, builder: StringBuilder, index: Int): String = builder.appendText(text).append(index).toString()
    /**
     * A CharArray text adds its characters: charArrayOf('i', 'd') with index 3 on an empty builder
     * gives "id3", the same as the String "id" would.
     */
    @JvmStatic fun appendCharsAndInt(text: Any?, builder: StringBuilder, index: Int): String = builder.appendText(text).append(index).toString()
    @JvmStatic fun appendIndex(text: Any?, builder: StringBuilder, index: Int): String = builder.appendText(text).append(index).toString()
    @JvmStatic fun buildKey(text: Any?, builder: StringBuilder, index: Int): String = builder.appendText(text).append(index).toString()
    @JvmStatic fun buildLabel(text: Any?, builder: StringBuilder, index: Int): String = builder.appendText(text).append(index).toString()
    @JvmStatic fun charsAppendInt(text: Any?, builder: StringBuilder, index: Int): String = builder.appendText(text).append(index).toString()
    @JvmStatic fun join(text: Any?, builder: StringBuilder, index: Int): String = builder.appendText(text).append(index).toString()
    /**
     * ActivityFragmentHolder.joinKey forwards here. This three-argument form appends the index;
     * the two-argument overload below does not.
     */
    @JvmStatic fun joinChars(text: Any?, builder: StringBuilder, index: Int): String = builder.appendText(text).append(index).toString()
    /**
     * Overloaded by arity with the two-argument appendDecoded below; only this form appends the
     * index.
     */
    @JvmStatic fun appendDecoded(text: Any?, builder: StringBuilder, index: Int): String = builder.appendText(text).append(index).toString()

    /** Appends [text] (kept as given) to [builder] and returns the text built. */
    @JvmStatic fun appendDecoded(text: Any?, builder: StringBuilder): String = builder.appendText(text).toString()

    /**
     * Two-argument overload: only the text is appended, so an empty builder and text "ab" give
     * "ab".
     */
    @JvmStatic fun joinChars(text: Any?, builder: StringBuilder): String = builder.appendText(text).toString()

    /** Appends [value] and the closing [suffix] and returns the text built. */
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun appendAndClose(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    /**
     * ActivityFragmentHolder.appendIntAndChar forwards here. Value 12 and suffix ')' on a builder
     * that holds "(" give "(12)".
     */
    @JvmStatic fun appendIntAndChar(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun appendIntAndBuild(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun appendIntAndClose(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun appendValue(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    /**
     * String overload. A null suffix is appended as the four characters "null", and so is a null
     * value.
     */
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String?): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun appendToString(builder: StringBuilder, value: Any?, suffix: String?): String = builder.append(value).append(suffix).toString()

    /** Appends [value] and then [text] (kept as given). */
    @JvmStatic fun appendIntAndKey(builder: StringBuilder, value: Int, text: String?) {
        // Returns nothing: the caller reads the result from its own builder.
        builder.append(value).append(text)
    }

    /**
     * Null parts are appended as "null": first "a", second null and third "b" give "anullb" on an
     * empty builder.
     */
    @JvmStatic fun buildThreeStrings(builder: StringBuilder, first: String?, second: String?, third: String?): String =
        builder.append(first).append(second).append(third).toString()

    /** [base] followed by [text] (kept as given). */
    @JvmStatic fun combine(text: String?, base: String?): String = base + text

    /** Appends [value] to [builder] and logs the builder under [tag]. */
    @JvmStatic fun appendAndLog(builder: StringBuilder, value: Any?, tag: String?) {
        // The logged line is the whole builder, including anything the caller put in it before
        // this call.
        builder.append(value)
        AppLog.logInfo(tag, builder.toString())
    }
    /**
     * Same body as appendAndLog.
     */
    @JvmStatic fun logAppend(builder: StringBuilder, value: Any?, tag: String?) {
        builder.append(value)
        AppLog.logInfo(tag, builder.toString())
    }

    /** Appends [flag] to [builder] and logs the builder under [tag]. */
    @JvmStatic fun logBoolean(builder: StringBuilder, flag: Boolean, tag: String?) {
        // The flag is appended as "true" or "false".
        builder.append(flag)
        AppLog.logInfo(tag, builder.toString())
    }
    @JvmStatic fun appendFlagAndLog(builder: StringBuilder, flag: Boolean, tag: String?) {
        builder.append(flag)
        AppLog.logInfo(tag, builder.toString())
    }
    /**
     * Same body as logBoolean: it appends the flag and logs the builder under tag.
     */
    @JvmStatic fun publicMyID(builder: StringBuilder, flag: Boolean, tag: String?) {
        builder.append(flag)
        AppLog.logInfo(tag, builder.toString())
    }

    /**
     * Appends [text] and [index] to [builder], pushes the result onto [stack] and returns
     * `first + step`, the caller's next index.
     */
    @JvmStatic fun appendAndPush(text: Any?, builder: StringBuilder, index: Int, stack: MutableList<*>, first: Int, step: Int): Int {
        @Suppress("UNCHECKED_CAST")
        (stack as MutableList<Any?>).add(builder.appendText(text).append(index).toString())
        // The returned index comes from first and step only. Index is written into the text: on an
        // empty builder, text "k" with index 7, first 3 and step 2 pushes "k7" and returns 5.
        return first + step
    }
    /**
     * Same body as appendAndPush. The builder is not cleared after the push, so the next push on
     * the same builder starts with this text.
     */
    @JvmStatic fun appendCharsBatch(text: Any?, builder: StringBuilder, index: Int, stack: MutableList<*>, first: Int, step: Int): Int {
        @Suppress("UNCHECKED_CAST")
        (stack as MutableList<Any?>).add(builder.appendText(text).append(index).toString())
        return first + step
    }
    @JvmStatic fun collectInto(text: Any?, builder: StringBuilder, index: Int, stack: MutableList<*>, first: Int, step: Int): Int {
        @Suppress("UNCHECKED_CAST")
        (stack as MutableList<Any?>).add(builder.appendText(text).append(index).toString())
        return first + step
    }
    @JvmStatic fun collectIntoStack(text: Any?, builder: StringBuilder, index: Int, stack: MutableList<*>, first: Int, step: Int): Int {
        @Suppress("UNCHECKED_CAST")
        (stack as MutableList<Any?>).add(builder.appendText(text).append(index).toString())
        return first + step
    }
    /**
     * ActivityFragmentHolder.pushAndAdvance forwards here.
     */
    @JvmStatic fun pushAndAdvance(text: Any?, builder: StringBuilder, index: Int, stack: MutableList<*>, first: Int, step: Int): Int {
        @Suppress("UNCHECKED_CAST")
        (stack as MutableList<Any?>).add(builder.appendText(text).append(index).toString())
        return first + step
    }
    @JvmStatic fun pushAndNext(text: Any?, builder: StringBuilder, index: Int, stack: MutableList<*>, first: Int, step: Int): Int {
        @Suppress("UNCHECKED_CAST")
        (stack as MutableList<Any?>).add(builder.appendText(text).append(index).toString())
        return first + step
    }
    @JvmStatic fun pushAndStep(text: Any?, builder: StringBuilder, index: Int, stack: MutableList<*>, first: Int, step: Int): Int {
        @Suppress("UNCHECKED_CAST")
        (stack as MutableList<Any?>).add(builder.appendText(text).append(index).toString())
        return first + step
    }
    @JvmStatic fun pushEntry(text: Any?, builder: StringBuilder, index: Int, stack: MutableList<*>, first: Int, step: Int): Int {
        @Suppress("UNCHECKED_CAST")
        (stack as MutableList<Any?>).add(builder.appendText(text).append(index).toString())
        return first + step
    }
    @JvmStatic fun pushStackAndAdvanceIdx(text: Any?, builder: StringBuilder, index: Int, stack: MutableList<*>, first: Int, step: Int): Int {
        @Suppress("UNCHECKED_CAST")
        (stack as MutableList<Any?>).add(builder.appendText(text).append(index).toString())
        return first + step
    }
    @JvmStatic fun pushToStack(text: Any?, builder: StringBuilder, index: Int, stack: MutableList<*>, first: Int, step: Int): Int {
        @Suppress("UNCHECKED_CAST")
        (stack as MutableList<Any?>).add(builder.appendText(text).append(index).toString())
        return first + step
    }

    /**
     * Returns its argument unchanged: the same String object comes back.
     */
    @JvmStatic fun decodeString(text: String): String = text
    @JvmStatic fun decodeText(text: String): String = text

    /**
     * Equality by equals: two nulls match, and a null never matches a non-null.
     */
    @JvmStatic fun matches(first: String?, second: String?): Boolean = first == second

    /** Whether [account] is the signed-in user's id. */
    @JvmStatic fun matchesConstant(session: UserSessionManager, account: String?): Boolean =
        account != null && account == session.getStoredId()

    /** Puts [value] under [key] in [map] and returns [nextKey] (kept as given), the key of the next put. */
    @JvmStatic fun putIntAndDecode(value: Int, map: MutableMap<String, Any?>, key: String, nextKey: String): String {
        // An existing entry under key is replaced.
        map[key] = value
        // nextKey is not stored in the map; the caller uses it as the key of its next put.
        return nextKey
    }

    /** Reports [key] with [value] on [reporter] and returns [text] (kept as given). */
    @JvmStatic fun putAndDecode(key: String, reporter: EventReporter2, value: String?, text: String): String {
        // A null value is handed to putParam as it is.
        reporter.putParam(key, value)
        return text
    }

    /** Reports the named action as an event. */
    @JvmStatic fun performAction(name: String?, extra: Any?, flags: Int) {
        // Only name reaches the event; extra and flags do not affect it. Each call builds a new
        // EventReporter2.
        EventReporter2(name).send(false, false)
    }

    /** Reports a page view under the page's name. */
    @JvmStatic fun reportPage(name: CharArray) {
        // The page name is built from the characters, so the array of 'h', 'o', 'm', 'e' reports
        // as the String "home".
        EventReporter2(String(name)).send(false, false)
    }
}
