package app.gift6

import android.os.Bundle
import app.analytics.FirebaseEventLogger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.meldedor.videocall.DatingApplication

/**
 * Reports of the pay screens: a paid purchase as revenue, a failed fetch as an event, and whether
 * Google Play services were available on this device when the class was first used.
 */
object PaySuccessReporter {

    @JvmField
    val googlePlayAvailable: Boolean = DatingApplication.instance?.let {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(it) == ConnectionResult.SUCCESS
    } ?: false

    /** Reports a successful payment of [price] (the product's price text) as revenue. */
    @JvmStatic
    fun reportContent(price: String?) {
        FirebaseEventLogger.logRevenue(price?.toDoubleOrNull() ?: 0.0, null)
    }

    /** Reports a failure under the event name [event], with the error text as its message. */
    @JvmStatic
    fun reportError(event: String, message: String) {
        val bundle = Bundle()
        bundle.putString("msg", message)
        FirebaseEventLogger.logEvent2(event, bundle)
    }
}
