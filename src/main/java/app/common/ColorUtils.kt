package app.common

import androidx.core.content.ContextCompat
import com.meldedor.videocall.DatingApplication

/** Resource colors. */
object ColorUtils {
    /** The color [resId] of the app's resources. */
    @JvmStatic
    fun getColor(resId: Int): Int = ContextCompat.getColor(checkNotNull(DatingApplication.instance), resId)
}
