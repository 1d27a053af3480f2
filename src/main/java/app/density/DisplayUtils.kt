/*
 * Reads screen metrics once, when the object is first touched, from the App instance. screenWidth
 * and screenHeight come from displayMetrics, which can leave out system bars. realScreenHeight
 * comes from the real size of a display chosen by API level. statusBarHeight is resolved lazily
 * from a system dimension resource.
 */
package app.density

import activity.ResourceType
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.view.Display
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.hardware.display.DisplayManagerCompat
import app.core2.App

object DisplayUtils {
    var screenWidth: Int
    var screenHeight: Int
    var realScreenHeight: Int

    /**
     * getIdentifier returns 0 when the resource does not exist, and the height then falls back to
     * 0.
     */
    val statusBarHeight: Lazy<Int> = lazy {
        val identifier = Resources.getSystem().getIdentifier("status_bar_height", ResourceType.DIMEN.getTypeName(), "android")
        if (identifier != 0) Resources.getSystem().getDimensionPixelSize(identifier) else 0
    }

    init {
        val displayMetrics = App.instance.resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels

        val screenDpi = displayMetrics.densityDpi
        if (screenDpi > Density.L.getDpi()) {
            if (screenDpi > Density.M.getDpi()) {
                if (screenDpi > Density.H.getDpi()) {
                    if (screenDpi > Density.XH.getDpi()) {
                        if (screenDpi > Density.XXH.getDpi()) {
                            val density2 = Density.XXXH
                        }
                    }
                }
            }
        }

        // On API 30 and above, the first display from DisplayManagerCompat is used. An empty list,
        // or an older release, falls back to WindowManager.defaultDisplay, and a missing
        // WindowManager service throws NullPointerException.
        val display: Display? = if (Build.VERSION.SDK_INT >= 30) {
            val displays = DisplayManagerCompat.getInstance(App.instance).displays
            if (displays.isNotEmpty())
                displays[0]
            else {
                val windowManager = ContextCompat.getSystemService(App.instance, WindowManager::class.java)
                    ?: throw NullPointerException("not support system service class")
                windowManager.defaultDisplay
            }
        } else {
            val windowManager = ContextCompat.getSystemService(App.instance, WindowManager::class.java)
                ?: throw NullPointerException("not support system service class")
            windowManager.defaultDisplay
        }

        // If display is null, getRealSize is skipped and realScreenHeight keeps the new Point's 0.
        val size = Point()
        display?.getRealSize(size)
        realScreenHeight = size.y

        val hasNavigationBar: Lazy<Boolean> = lazy {
            // Example: screenHeight 2200 minus a status bar of 80 gives 2120, which differs from a
            // real height of 2400, so the value is true.
            screenHeight - statusBarHeight.value != realScreenHeight
        }
        val navigationBarHeight: Lazy<Int> = lazy {
            val identifier = Resources.getSystem().getIdentifier("navigation_bar_height", ResourceType.DIMEN.getTypeName(), "android")
            if (identifier != 0) Resources.getSystem().getDimensionPixelSize(identifier) else 0
        }
    }
}
