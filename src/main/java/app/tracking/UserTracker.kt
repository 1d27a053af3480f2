package app.tracking

import app.core2.App
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sets analytics user properties (SettingsActivity marks a bound Google account). Forwards to
 * Firebase Analytics, the analytics library FirebaseEventLogger already sends events to.
 */
class UserTracker private constructor() {

    fun setProperty(name: String, value: String?) {
        FirebaseAnalytics.getInstance(App.Provider.getInstance()).setUserProperty(name, value)
    }

    companion object {
        @JvmStatic
        val instance: UserTracker by lazy { UserTracker() }
    }
}
