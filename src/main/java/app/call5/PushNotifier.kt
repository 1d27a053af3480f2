package app.call5

import android.content.Context
import android.content.Intent

/**
 * The push notification side of the IM client. NimNotificationBroadcast hands it the launch intent
 * of a tapped notification before starting the app; no redirect target is kept in the program, so
 * the intent goes on unchanged to SplashActivity.
 */
class PushNotifier private constructor() {

    /** Points a notification's launch intent at the activity on top; none is kept, so the intent stays as it is. */
    fun redirectToTopActivity(context: Context, intent: Intent) {
    }

    companion object {
        @JvmField
        val instance = PushNotifier()
    }
}
