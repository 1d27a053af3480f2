/*
 * Builds a fresh vertical LinearLayout on each call, holding the icon above the text with a 12dp
 * gap between them.
 */
package app.ui4

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The empty view list screens hand their adapter: an icon over a line of text, centred. */
object EmptyViewHelper {

    /**
     * Each call returns new views, so two lists never share one empty view.
     */
    @JvmStatic
    fun createEmptyView(context: Context, @DrawableRes iconRes: Int, @StringRes textRes: Int): LinearLayout {
        val icon = ImageView(context).apply { setImageResource(iconRes) }
        val text = TextView(context).apply {
            setText(textRes)
            gravity = Gravity.CENTER
            // Spaces the text below the icon; at density 2.0, 12 * 2 + 0.5 = 24.5 rounds down to
            // 24 px.
            setPadding(0, DensityUtil.dp2px(context, 12f), 0, 0)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Filling the parent lets the centre gravity place the pair in the middle of the whole
            // list area.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(icon, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
            addView(text, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }
    }
}
