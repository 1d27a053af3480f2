/*
 * Creates the app's high-importance notification channel once and holds shared notification state.
 * The service and manifest meta-data come lazily from the application instance, so the first
 * access of any lazy value needs that instance to be set. Names passed to system lookups go
 * through decodeName first.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import app.text.StringCodec
import app.ui4.AppInfo
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.R

internal object NotificationChannels {
    /**
     * Starts at 2943 and is public and mutable, so any caller may change it.
     */
    var notificationId = 2943

    /**
     * Resolved on first use and then cached; the !! throws if the application instance is not yet
     * set at that moment.
     */
    private val notificationManager = lazy {
        val instance = DatingApplication.AppHolder.getInstance()!!
        instance.getSystemService(decodeName("pqvkhkecvkqp")) as NotificationManager
    }

    val pendingNotifications = ArrayList<Notification>()

    var channelName = StringCodec.decodeHex("")

    /**
     * Reads the manifest meta-data Bundle with GET_META_DATA. metaData can be null, and the two
     * getInt readers below dereference it with !!.
     */
    private val bundleLazy = lazy {
        val instance = DatingApplication.AppHolder.getInstance()!!
        val metaData = AppInfo.getPackageName(instance)
        instance.packageManager.getApplicationInfo(metaData, PackageManager.GET_META_DATA).metaData
    }

    private val metaDataInt = lazy {
        bundleLazy.value!!.getInt(decodeName("eqo0iqqing0hktgdcug0oguucikpi0fghcwnvapqvkhkecvkqpakeqp"))
    }

    private val otherMetaDataInt = lazy {
        bundleLazy.value!!.getInt(decodeName("eqo0iqqing0hktgdcug0oguucikpi0fghcwnvapqvkhkecvkqpaeqnqt"))
    }

    fun createNotificationChannel2() {
        // Notification channels exist only from Android 8.0 (API 26), so older versions return
        // without doing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val app = DatingApplication.AppHolder.getInstance()!!
        val channelId = app.getString(R.string.h8e)
        val manager = notificationManager.value

        // A channel with this id already exists, so the method returns and repeated calls leave it
        // untouched.
        if (manager.getNotificationChannel(channelId) != null) return

        val channelNameStr = app.getString(R.string.h8n)
        val name = channelNameStr
        val descriptionText = channelNameStr
        val importance = NotificationManager.IMPORTANCE_HIGH

        // The same string serves as both name and description; vibration and the launcher badge
        // are turned off.
        val mChannel = NotificationChannel(channelId, name, importance).apply {
            description = descriptionText
            enableVibration(false)
            setShowBadge(false)
        }

        manager.createNotificationChannel(mChannel)
    }

    // Reverses the rotation applied to the printable characters of the given text.
    private fun decodeName(encoded: String): String {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only codes 33..127 are shifted; spaces, control characters and non-ASCII characters
            // are copied unchanged.
            if (code <= 127 && code >= 33) {
                // Maps the code onto 0..94, shifts it back by 2 and wraps modulo 94. For example,
                // code 35 gives 0 and becomes 33, while code 34 gives -1, is lifted to 93 and
                // becomes 126.
                var shifted = (code - 33 - 2) % 94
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
