package app.chars

/** Character array helpers. */
object CharArrays {
    /** Appends the characters to [builder] and returns it. */
    @JvmStatic
    fun appendTo(chars: CharArray, builder: StringBuilder): StringBuilder = builder.append(chars)
}
