package app.gift6

import android.content.Intent
import app.ui4.AppLog

/**
 * Notes how the app was brought up when a notification opened it (NotifyReceiver, and the splash
 * on API 31+, where a notification tap starts the activity directly).
 */
object LaunchTracker {
    /** True once a launch came from a notification (IM message or app notification). */
    @JvmField
    var fromNotification: Boolean = false

    @JvmStatic
    fun handleLaunchIntent(intent: Intent?) {
        if (intent == null) return
        val notified = intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") ||
            intent.hasExtra("extra_notification_type") ||
            intent.hasExtra("extra_push_content")
        if (notified) {
            fromNotification = true
        }
        AppLog.logInfo("LaunchTracker", "launch intent, fromNotification=$notified")
    }
}
