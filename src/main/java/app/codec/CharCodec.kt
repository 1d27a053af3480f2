package app.codec

import app.analytics.EventReporter2

/** Helpers of the chat tabs: the hidden-string shift step and page reports. */
object CharCodec {
    /**
     * Applies no shift and decodes nothing: returns `value + base`, so a caller that adds the
     * base back gets the character it gave.
     */
    @JvmStatic
    fun shift(value: Int, base: Int, shift: Int, range: Int): Int = value + base

    /** Reports that the page named by the characters of [name] was shown. */
    @JvmStatic
    fun reportPage(name: CharArray, extra: Any?, flags: Int) = EventReporter2(String(name)).send(false, false)
}
