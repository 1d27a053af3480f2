package app.upload

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import core.AppContextHolder
import java.io.File
import java.net.NetworkInterface

/** Device signals sent with a purchase: SIM present, root markers, a VPN interface up. */
object RiskChecker {
    private val suPaths = arrayOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/.su",
        "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su", "/su/bin/su",
    )

    /** A SIM card is in and ready. */
    @JvmStatic
    fun hasSimCard(): Boolean {
        val context = AppContextHolder.application ?: return false
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return false
        return telephony.simState == TelephonyManager.SIM_STATE_READY
    }

    /** The build is signed with test keys or an su binary is on the device. */
    @JvmStatic
    fun hasRootMarkers(): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) return true
        return suPaths.any { File(it).exists() }
    }

    /** A tunnel interface (tun, ppp, pptp) is up. */
    @JvmStatic
    fun hasVirtualInterface(): Boolean = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().any { nif ->
            nif.isUp && (nif.name.startsWith("tun") || nif.name.startsWith("ppp") || nif.name.startsWith("pptp"))
        }
    } catch (e: Exception) {
        false
    }

    /** Rooted or behind a VPN. */
    @JvmStatic
    fun shouldRestrict(): Boolean = hasRootMarkers() || hasVirtualInterface()

    @JvmStatic
    fun check(): Boolean = shouldRestrict()
}
