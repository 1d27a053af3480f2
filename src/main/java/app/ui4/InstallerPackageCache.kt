package app.ui4

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/** The package that installed the app (e.g. the store), looked up once and kept while not empty. */
object InstallerPackageCache {
    @JvmField
    var installerPackage: String = ""

    /** From API 30 the install source info is asked first, with the installer package name as the fallback. */
    @JvmStatic
    fun getInstallSource(context: Context): String {
        if (installerPackage.isNotEmpty()) return installerPackage
        return try {
            val packageName = context.packageName
            val packageManager = context.packageManager
            var installer: String? = null
            if (Build.VERSION.SDK_INT >= 30) {
                installer = packageManager.getInstallSourceInfo(packageName).installingPackageName
            }
            if (installer == null) {
                @Suppress("DEPRECATION")
                installer = packageManager.getInstallerPackageName(packageName)
            }
            installerPackage = installer ?: ""
            installerPackage
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: IllegalArgumentException) {
            ""
        }
    }
}
