package app.monitor

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Styles a tab title: bold when selected, normal otherwise, in the given color resource. A null
 * view is left alone.
 */
object TextFontStyler {
    @JvmStatic
    fun applyFont(view: TextView?, bold: Boolean, colorRes: Int, typeface: Typeface?) {
        view ?: return
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
        view.setTypeface(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }
}
