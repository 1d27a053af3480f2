/*
 * Works out status and navigation bar heights in pixels for an activity, and the app's display
 * height for a context. The navigation bar height is cached in two shared fields, keyed by the
 * display height, so repeated calls on an unchanged window skip the measuring. On Android R and
 * later it reads window insets. Earlier versions try the decor view first, then resources, a
 * reflected system property, brand-specific settings and a comparison of real and app display
 * heights.
 */
package app.display

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import app.crypto.StringTable
import app.math.MathUtils
import unnamed.CharMath
import java.util.Locale

object DisplayHelper {

    /**
     * Lowercased with Locale.ROOT so the brand contains checks below don't depend on the device
     * locale.
     */
    @JvmField
    val brand: String = Build.BRAND.lowercase(Locale.ROOT)

    /**
     * Shared cache key for getNavigationBarHeight: the display height seen on the last measuring
     * call; starts at 0.
     */
    @JvmField
    var lastDisplayHeight = 0
    /**
     * Cached result of the last measurement; returned as is while the display height matches
     * lastDisplayHeight.
     */
    @JvmField
    var navigationBarHeight = 0

    @JvmStatic
    fun Activity.getStatusBarHeight(): Int {
        return try {
            // A window in multi-window mode is treated as having no status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode) return 0
            val id = resources.getIdentifier(
                StringTable.decodeText("uvcvwuadctajgkijv"),
                StringTable.decodeText("fkogp"),
                StringTable.decodeText("cpftqkf")
            )
            // When the identifier lookup gives 0, this throws and the catch returns 0.
            resources.getDimensionPixelSize(id)
        } catch (e: Exception) {
            0
        }
    }

    @JvmStatic
    fun Activity.getNavigationBarHeight(): Int {
        val displayHeight = getDisplayHeight()
        // Both fields start at 0, so a first call that sees a display height of 0 returns 0
        // without measuring. The key is updated before measuring, so the fallback paths below must
        // all store their result.
        if (displayHeight == lastDisplayHeight) return navigationBarHeight
        lastDisplayHeight = displayHeight

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = getSystemService(decodeShiftedBack("ykpfqy")) as WindowManager
            val insets = windowManager.currentWindowMetrics.windowInsets
            insets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars()
            )

            // Visibility is ignored, so a bar that is hidden at the moment still counts; the
            // cutout's bottom inset is added into the same value.
            navigationBarHeight = insets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            ).bottom
            return navigationBarHeight
        }

        // first: -1 when the lookup failed, 0 when there is no navigation bar view, 1 when found (second is its height)
        fun androidDetectFromDecorView(activity: Activity): Pair<Int, Int> {
            return try {
                val decorView = activity.window.decorView
                val rootView = decorView as? ViewGroup ?: return -1 to 0
                val childCount = rootView.childCount
                for (i in 0 until childCount) {
                    val child = rootView.getChildAt(i)
                    val id = child?.id
                    // Only direct children of the decor view are checked; the height is whatever
                    // the view reports at call time.
                    if (id != null && id == android.R.id.navigationBarBackground) {
                        return 1 to rootView.findViewById<View>(id).height
                    }
                }
                0 to 0
            } catch (e: Exception) {
                -1 to 0
            }
        }

        val (state, decorBarHeight) = androidDetectFromDecorView(this)
        // When no bar view is found, 0 is stored in navigationBarHeight and returned.
        if (state == 0) { navigationBarHeight = 0; return 0 }
        if (state == 1) {
            navigationBarHeight = decorBarHeight
            return decorBarHeight
        }

        // Reached only when the decor view lookup failed (state -1).
        val r = resources
        val hasNavigationBarId = r.getIdentifier(
            StringTable.decodeText("eqphkiaujqyPcxkicvkqpDct"),
            StringTable.decodeText("dqqn"),
            StringTable.decodeText("cpftqkf")
        )
        // Without the resource, the bar is first assumed absent.
        var enabled = if (hasNavigationBarId > 0) r.getBoolean(hasNavigationBarId) else false

        // A system property read by reflection and a global setting can override the resource
        // value. Any failure keeps the resource value.
        try {
            val c = Class.forName(StringTable.decodeText("cpftqkf0qu0U{uvgoRtqrgtvkgu"))
            val m = c.getMethod(StringTable.decodeText("igv"), String::class.java)
            val navBarOverride = m.invoke(c, StringTable.decodeText("sgow0jy0ockpmg{u")) as String?
            val navBarMin = Settings.Global.getInt(
                contentResolver,
                StringTable.decodeText("pcxkicvkqpdctakuaokp"),
                0
            )
            // Either value forces the bar off; the second property value forces it on; any other
            // value leaves enabled unchanged.
            if (StringTable.decodeText("3") == navBarOverride || 1 == navBarMin) {
                enabled = false
            } else if (StringTable.decodeText("2") == navBarOverride) {
                enabled = true
            }
        } catch (e: Exception) {
            // keep the value from the resources
        }

        // When the bar is not enabled, a brand-specific setting decides: hideMode 0 means the bar
        // is shown. A brand that matches no branch and fails the last contains check gets -1, so
        // it is treated as having no bar.
        val hasNavBar = if (!enabled) {
            val hideMode = if (brand.contains(decodeShiftedForward("xkxq"), false)) {
                Settings.Secure.getInt(contentResolver,
                    decodeShiftedBack("pcxkicvkqpaiguvwtgaqp"), 0)
            } else if (brand.contains(StringTable.decodeText("qrrq"), false) ||
                brand.contains(StringTable.decodeText("tgcnog"), false)) {
                Settings.Secure.getInt(contentResolver,
                    decodeShiftedBack("jkfgapcxkicvkqpdctagpcdng"), 0)
            } else if (Build.MANUFACTURER.lowercase(Locale.ROOT) == "xiaomi") {
                Settings.Global.getInt(contentResolver,
                    decodeShiftedBack("hqtegahuiapcxadct"), 0)
            } else if (brand.contains(StringTable.decodeText("jwcygk"), false) ||
                brand.contains(StringTable.decodeText("jqpqt"), false)) {
                Settings.Global.getInt(contentResolver,
                    decodeShiftedBack("pcxkicvkqpdctakuaokp"), 0)
            } else if (brand.contains(decodeShiftedForward("qpgrnwu"), false)) {
                var mode = Settings.Secure.getInt(contentResolver,
                    StringTable.decodeText("pcxkicvkqpaoqfg"), 0)
                // For this brand, mode 2 becomes 0, so the bar counts as shown, when a second
                // System setting is nonzero.
                if (mode == 2 && Settings.System.getInt(contentResolver,
                        StringTable.decodeText("dwvvqpuaujqyaqpauetggpapcxmg{u"), 0) != 0) {
                    mode = 0
                }
                mode
            } else if (brand.contains(decodeShiftedForward("ucouwpi"), false)) {
                Settings.Global.getInt(contentResolver,
                    decodeShiftedBack("pcxkicvkqpdctajkfgadctagpcdngf"), 0)
            } else if (brand.contains(decodeShiftedForward("uoctvkucp"), false)) {
                Settings.Global.getInt(contentResolver,
                    decodeShiftedBack("pcxkicvkqpdctavtkiigtaoqfg"), 0)
            } else if (brand.contains(decodeShiftedForward("pqmkc"), false)) {
                // Either setting being nonzero gives 1, which means no bar.
                if (Settings.Secure.getInt(contentResolver,
                        StringTable.decodeText("uykrgawravqauykvejacrruagpcdngf"), 0) != 0 ||
                    Settings.System.getInt(contentResolver,
                        StringTable.decodeText("pcxkicvkqpadctaecpajkfgp"), 0) != 0) {
                    1
                } else {
                    0
                }
            } else if (!brand.contains(decodeShiftedForward("iqqing"), false)) {
                -1
            } else {
                0
            }
            hideMode == 0
        } else {
            true
        }

        val wm = getSystemService(decodeShiftedBack("ykpfqy")) as WindowManager
        val display = wm.defaultDisplay
        val realDisplayMetrics = DisplayMetrics()
        display.getRealMetrics(realDisplayMetrics)
        val realHeight = realDisplayMetrics.heightPixels
        var barHeight = 0
        // A bar is only counted when the real screen height is larger than the app's display
        // height.
        if (hasNavBar && realHeight != displayHeight) {
            val resourceId = resources.getIdentifier(
                StringTable.decodeText("pcxkicvkqpadctajgkijv"),
                StringTable.decodeText("fkogp"),
                StringTable.decodeText("cpftqkf")
            )
            if (resourceId > 0) {
                val size = resources.getDimensionPixelSize(resourceId)
                // the bar takes the missing height at the bottom
                if (realHeight - displayHeight > size - 10) {
                    // With a size of 126 and heights of 2400 real and 2274 app, the gap of 126 is
                    // above 116, so the bar is 126. With a gap of 80, barHeight stays 0.
                    barHeight = size
                }
            }
        }

        // Zero is cached too, so later calls at this display height return 0 until the height
        // changes.
        navigationBarHeight = barHeight
        return barHeight
    }

    /** returns the height of the screen  */
    @JvmStatic
    fun Context.getDisplayHeight(): Int {
        // getMetrics gives the app's usable area, which can be smaller than getRealMetrics.
        // getNavigationBarHeight uses that gap.
        val wm = getSystemService(decodeShiftedBack("ykpfqy")) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * Each character from 33 to 127 is put through CharMath.wrap with an offset of -33 and a step
     * of -2. A negative result has 94 added once, and then 33 is added back. All other characters
     * are copied unchanged.
     */
    private fun decodeShiftedBack(text: String): String {
        val chars = CharArray(text.length)
        for (index in text.indices) {
            var code = text[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharMath.wrap(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    /**
     * Same loop as decodeShiftedBack, but it calls MathUtils.wrap with a step of +2.
     */
    private fun decodeShiftedForward(text: String): String {
        val chars = CharArray(text.length)
        for (index in text.indices) {
            var code = text[index].code
            if (code <= 127 && code >= 33) {
                var shifted = MathUtils.wrap(code, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

}
