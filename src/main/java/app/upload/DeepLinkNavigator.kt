package app.upload

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.ui4.AppLog

/**
 * Opens an app deep link inside the running app (the splash uses it when other screens are
 * already open): the link becomes a VIEW intent limited to this app's package.
 */
object DeepLinkNavigator {
    @JvmStatic
    fun toIntent(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)

    @JvmStatic
    fun navigate(activity: Activity, intent: Intent) {
        intent.setPackage(activity.packageName)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLog.logError("DeepLinkNavigator", "no screen for ${intent.data}")
        }
    }
}
