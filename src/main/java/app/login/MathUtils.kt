package app.login

import app.ui4.AppLog

/**
 * Small helpers of record texts and message keys. The hidden-string steps among them decode
 * nothing: text comes back as it was given.
 */
object MathUtils {
    /** [app.login.HelperFunctions] under its second name, for callers that write `MathUtils.HelperFunctions`. */
    @JvmField val HelperFunctions: app.login.HelperFunctions = app.login.HelperFunctions

    /**
     * The character-shift step of the app's hidden strings. It applies no shift: it returns
     * `value + base`, so a caller that adds the base back keeps its character unchanged.
     */
    @JvmStatic fun addMod(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun addModulo(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun offsetMod(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun shift(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun shiftCode(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun shiftMod(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun sumMod(value: Int, base: Int, shift: Int, range: Int): Int = value + base
    @JvmStatic fun wrapModulo(value: Int, base: Int, shift: Int, range: Int): Int = value + base

    /** Appends [value] and the closing [suffix] and returns the text built. */
    @JvmStatic fun appendAndClose(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun appendIntAndChar(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun finishInt(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()

    /** Appends [text] and [value] to [builder] and returns the text built. */
    @JvmStatic fun buildMessage(text: CharArray, builder: StringBuilder, value: Int): String =
        builder.append(text).append(value).toString()

    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** Appends [value] to [builder] and logs the builder under [tag]. */
    @JvmStatic fun logAppend(builder: StringBuilder, value: Any?, tag: String?) {
        builder.append(value)
        AppLog.logInfo(tag, builder.toString())
    }

    /** Puts [value] under [key] in [map] and returns [text] (kept as given), the next key. */
    @JvmStatic fun putAndDecodeKey(value: Any?, map: MutableMap<*, *>, key: String, text: String): String {
        @Suppress("UNCHECKED_CAST")
        (map as MutableMap<String, Any?>)[key] = value
        return text
    }
}
