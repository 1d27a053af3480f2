package app.updater

import android.content.Context
import android.os.Build
import app.updateinfo.UpdateInfo

/** Holds the update prompt being shown and tells whether an update should be offered. */
object UpdateManager {
    /** The prompt set up by UpdateChecker.Launcher.launch; read back before it is shown. */
    @JvmField
    var current: UpdateController? = null

    /** True when the update on offer is newer than the installed version. */
    @JvmStatic
    fun shouldShow(context: Context): Boolean {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val installed = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        return UpdateInfo().versionCode > installed
    }
}
