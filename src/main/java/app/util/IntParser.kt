package app.util

/** Decimal text to Int (uids the RTC engine takes as ints); malformed text throws NumberFormatException. */
object IntParser {
    @JvmStatic
    fun parse(text: String): Int = text.toInt()
}
