package install

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.util.ClearTask
import channel.ChannelInfo

/** What is known of this install: device ids, versions run before, attribution channel and install time. */
class InstallInfo private constructor() {
    private val context: Context get() = ClearTask.getAppContext()

    private val prefs by lazy { context.getSharedPreferences("install_info", Context.MODE_PRIVATE) }

    /** The version that ran last before this process; "" on the first run. Read once, then this version is recorded. */
    private val previousVersion: String by lazy {
        val previous = prefs.getString("last_version", "") ?: ""
        val current = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        prefs.edit().putString("last_version", current).apply()
        previous
    }

    @SuppressLint("HardwareIds")
    fun androidId(): String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /** The Google advertising id when the Play services client is in the app; null otherwise or on failure. Blocks. */
    fun advertisingId(): String? = try {
        val client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
        val info = client.getMethod("getAdvertisingIdInfo", Context::class.java).invoke(null, context)
        info?.javaClass?.getMethod("getId")?.invoke(info) as String?
    } catch (e: Throwable) {
        null
    }

    fun lastVersion(): String = previousVersion

    fun firstOpen(): Boolean = previousVersion.isEmpty()

    /** The install channel the activation SDK reported. */
    fun installInfo(): String = ChannelInfo.installChannel ?: ""

    /** The referral channel the activation SDK reported. */
    fun sub(): String = ChannelInfo.getInstance().channel ?: ""

    companion object {
        private val instance = InstallInfo()

        @JvmStatic
        fun getInstance(): InstallInfo = instance

        /** When the app was first installed (ms), 0 if unknown. */
        @JvmStatic
        fun installTime(): Long = try {
            val context = ClearTask.getAppContext()
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: Exception) {
            0L
        }
    }
}
