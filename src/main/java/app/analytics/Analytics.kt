package app.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.meldedor.videocall.DatingApplication

/** Analytics entry for payment events and the device id that reports carry. */
object Analytics {
    @JvmStatic
    fun getInstance(): Analytics = this

    /** The device's Android id; empty before the app has started. */
    val deviceId: String
        @SuppressLint("HardwareIds")
        get() {
            val context = DatingApplication.instance ?: return ""
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }

    /** Sends [event] for the user [uid]; [keyValues] are alternating keys and values. */
    fun track(context: Context?, event: String, uid: String?, vararg keyValues: Any?) {
        val reporter = EventReporter2(event)
        reporter.putParam("uid", uid)
        var index = 0
        while (index + 1 < keyValues.size) {
            reporter.putParam(keyValues[index].toString(), keyValues[index + 1]?.toString())
            index += 2
        }
        reporter.send(false, false)
    }
}
