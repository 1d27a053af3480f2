package app.crypto

import android.content.Context
import app.analytics.Analytics

/** Payment event tracking (see [Analytics.track]). */
object Tracker2 {
    @JvmStatic
    fun getInstance(): Tracker2 = this

    /** Sends [event] for the user [uid]; [keyValues] are alternating keys and values. */
    fun track(context: Context?, event: String, uid: String?, vararg keyValues: Any?) =
        Analytics.track(context, event, uid, *keyValues)
}
