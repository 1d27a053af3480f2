/*
 * Builds an intent whose URI carries a phone number and encoded text and sends it to one app
 * package from the application context. When no activity in that package can handle it, a toast
 * with a formatted message is shown instead.
 */
package app.upload

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.crypto.StringTable
import app.ui4.ToastUtil
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.R

object ExternalShare {
    fun shareToWhatsApp(description: String, phoneNumber: String) {
        val decodeText = StringTable.MediaHelper.decodeText("cpftqkf0kpvgpv0cevkqp0XKGY")
        // The phone number is appended to the URI as given; the text is URI-encoded.
        val parse = Uri.parse(StringTable.MediaHelper.decodeText("jvvru<11crk0yjcvucrr0eqo1ugpfArjqpg?") + phoneNumber + StringTable.MediaHelper.decodeText("((vgzv?") + Uri.encode(description))
        val intent = Intent(decodeText, parse)
        val packageName = StringTable.MediaHelper.decodeText("eqo0yjcvucrr")

        // Throws NullPointerException if the application holder has no instance.
        DatingApplication.AppHolder.getInstance()!!.applicationContext.startPackageActivity(intent, packageName)
    }

    fun Context.startPackageActivity(intent: Intent, packageName: String) {
        // Setting the package limits resolution to that one app, so a missing app raises
        // ActivityNotFoundException. FLAG_ACTIVITY_NEW_TASK is required because the call can come
        // from the application context rather than an Activity.
        intent.setPackage(packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 檢查包名是否為 WhatsApp 或 Telegram
            val message = when (packageName) {
                "com.whatsapp" -> {
                    String.format(ViewStyles.getString3(R.string.q9z), StringTable.MediaHelper.decodeText("yjcvucrr"))
                }

                "org.telegram.messenger" -> {
                    String.format(ViewStyles.getString3(R.string.q9z), StringTable.MediaHelper.decodeText("vgngitco"))
                }

                else -> ""
            }

            ToastUtil.showShortToast(message)
        }
    }
}
