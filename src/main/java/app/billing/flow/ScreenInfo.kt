package app.billing.flow

import android.content.res.Resources

/** Screen size. */
object ScreenInfo {
    /** Height of the screen in pixels. */
    @JvmField
    val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels
}
