package app.chars

/** Character array helpers. */
object CharArrays {
    /** Appends the characters to [builder] and returns it. */
    @JvmStatic
    fun appendTo(chars: CharArray, builder: StringBuilder): StringBuilder = builder.append(chars)

    /** True when [text] holds exactly the characters of [chars]. */
    @JvmStatic
    fun equalsText(chars: CharArray, text: String?): Boolean = String(chars) == text
}
