package theme

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Theme attribute lookups of the picture selector's pages. */
object AttrUtils {
    /** The drawable the context's theme sets for [attr], or the drawable [defaultResId] when the theme sets none. */
    @JvmStatic
    fun getDrawable(attr: Int, context: Context, defaultResId: Int): Drawable? {
        val values = context.obtainStyledAttributes(intArrayOf(attr))
        return try {
            values.getDrawable(0) ?: ContextCompat.getDrawable(context, defaultResId)
        } catch (e: Exception) {
            ContextCompat.getDrawable(context, defaultResId)
        } finally {
            values.recycle()
        }
    }
}
