package app.gift6

import android.content.Intent
import android.net.Uri
import com.meldedor.videocall.DatingApplication

/**
 * What the pay screens report with an order or a product request: whether an order start is
 * reported, and the pay apps found on the device (those that open a "upi://pay" link).
 */
object AppReporter {

    @JvmStatic
    fun shouldReportOrder(): Boolean = true

    /** Package names of the pay apps found, joined by ','; empty when none or without a context. */
    @JvmStatic
    fun getFoundAppsString(): String {
        val context = DatingApplication.instance ?: return ""
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"))
        return context.packageManager.queryIntentActivities(intent, 0)
            .map { it.activityInfo.packageName }
            .distinct()
            .joinToString(",")
    }

    @JvmStatic
    fun hasTargetApps(): Boolean = getFoundAppsString().isNotEmpty()
}
