package BG

/**
 * The program's merged string helper under its short name, as AppHelper.i calls it.
 * Hidden-string helper: the text is handed back unchanged.
 */
object K {
    @JvmStatic
    fun cW(s: String?): String? = s
}
