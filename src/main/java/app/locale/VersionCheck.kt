package app.locale

import android.os.Build

/** Android version checks. */
object VersionCheck {
    /** True on Android 13 (API 33) and later. */
    @JvmStatic
    fun isAtLeastT(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
