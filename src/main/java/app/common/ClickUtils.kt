package app.common

import android.view.View
import app.ui4.ViewClickUtilsKt

/** Click helpers. */
object ClickUtils {
    /** Runs [action] on a click, ignoring repeated taps that come too fast. */
    @JvmStatic
    fun setOnSingleClick(view: View?, action: (View) -> Unit) = ViewClickUtilsKt.setSafeClickListener(view, action)
}
