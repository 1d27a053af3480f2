package app.ui4

import android.app.Activity
import android.content.Context
import android.util.TypedValue

/** dp and sp conversions against the context's display metrics. */
object DensityUtil {
    private fun density(context: Context?): Float =
        (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.density

    @JvmStatic fun dp2px(context: Context?, dp: Float): Int = (dp * density(context) + 0.5f).toInt()
    @JvmStatic fun dpToPx(context: Context?, dp: Float): Int = dp2px(context, dp)
    @JvmStatic fun dp(context: Context?, dp: Float): Int = dp2px(context, dp)

    /** The dp value in pixels, unrounded. */
    @JvmStatic fun get(context: Context?, dp: Float): Float = dp * density(context)

    @JvmStatic fun spToPx(context: Context?, sp: Float): Float {
        val metrics = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics)
    }

    /**
     * Called by screens before they lay out; the activity keeps the system density, so nothing
     * is changed here.
     */
    @JvmStatic fun adjustDensity(activity: Activity, value: Float) {}
}
