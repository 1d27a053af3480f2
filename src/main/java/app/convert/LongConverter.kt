package app.convert

/** Reads a long from a map value that may be a number or its text. */
object LongConverter {
    /** The value as a Long; null when it is missing or not a number. */
    @JvmStatic
    fun convert(value: Any?): Long? = when (value) {
        null -> null
        is Number -> value.toLong()
        else -> value.toString().trim().toLongOrNull()
    }
}
