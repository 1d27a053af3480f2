package ui

import android.content.res.Resources

/** dp to pixel conversions with the device's display density (rounded to the nearest pixel for the Int forms). */
object Dimens {
    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density + 0.5f).toInt()

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPxF(dp: Float): Float = dp * density
}
