/*
 * Looks up a drawable resource for a context through ContextCompat.
 */
package app.compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Resource drawables. */
object Drawables {
    /**
     * Lets Java call it without INSTANCE.
     */
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)
}
