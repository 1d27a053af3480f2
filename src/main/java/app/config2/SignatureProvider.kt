/*
 * Builds a signature string from a fixed prefix plus the app's version name, computed once per
 * provider. A non-blank DeviceInfo2.versionName is used as is. Otherwise it is read from
 * PackageManager and stored in DeviceInfo2 together with the version code.
 */
package app.config2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.prefs.DeviceInfo2

class SignatureProvider(context: Context) : Provider {
    private val signatureHolder = lazy {
        if (!DeviceInfo2.versionName.isBlank()) {
            return@lazy DeviceInfo2.versionName
        } else {
            var versionName: String? = null
            try {
                val result = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS)
                if (result != null) {
                    DeviceInfo2.versionName = result.versionName
                    // longVersionCode exists from API 28 on; older devices widen the int
                    // versionCode.
                    DeviceInfo2.versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) result.longVersionCode else result.versionCode.toLong()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            versionName = DeviceInfo2.versionName
            return@lazy versionName
        }
    }

    override val signature: String
        get() = "____signature" + signatureHolder.value
}
