package app.common

/** Hidden-string helper: hands the text back unchanged. */
object SharedUtils {
    @JvmStatic
    fun decodeText(text: String): String = text
}
