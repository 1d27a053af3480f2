package app.compare

/** Text comparisons. */
object CharArrayMatch {
    /** True when [text] spells exactly the characters of [chars]. */
    @JvmStatic
    fun matches(chars: CharArray, text: String?): Boolean = text != null && String(chars) == text
}
