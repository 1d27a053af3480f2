package BG

import android.app.Activity

/**
 * The program's merged string helper under its short name, as AppHelper.i calls it.
 * Hidden-string helper: the text is handed back unchanged.
 */
object K {
    @JvmStatic
    fun cW(s: String?): String? = s

    /** Called by the live-start buttons after a click; no effect is shown by its callers. */
    @JvmStatic
    fun afterLiveStartClick(activity: Activity) {}
}
