package app.call5

import android.content.Context
import android.content.Intent
import app.model3.MessageOptions
import app.notification.CallEntryInfo
import app.push.PushMessageParser
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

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

        /**
         * The notification content step that app.call5.SyncContinuation resumes. No caller shows
         * what goes into the content, so it hands back the options given (empty ones for none).
         */
        @JvmStatic
        suspend fun buildNotificationContent(notifier: PushNotifier, info: CallEntryInfo?, options: MessageOptions?): MessageOptions =
            options ?: MessageOptions()

        /**
         * A received IM message that passed ChatMessageFilter's checks: builds its notification
         * content (buildNotificationContent) and shows it (showNotification), off the caller's thread.
         */
        @JvmStatic
        fun onImMessage(message: PushMessageParser) {
            GlobalScope.launch {
                val content = buildNotificationContent(instance, null, null)
                showNotification(instance, message, content, null, null, null)
            }
        }

        /**
         * The showing step that app.call5.SyncContinuationB resumes. No caller shows its five inputs
         * or what is shown, so it does nothing.
         */
        @JvmStatic
        suspend fun showNotification(notifier: PushNotifier, first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
        }
    }
}
