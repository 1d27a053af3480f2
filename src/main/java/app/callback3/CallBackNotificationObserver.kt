package app.callback3

import app.gson.GsonUtils
import app.ui4.AppLog
import com.meldedor.videocall.msg.nimsdk.customcmd.CallBackCmd
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.CustomNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import scopes.AppScopes

/**
 * Observes the IM's custom notifications (registered with the recent-contact observer, DelayedTask kind 2) and
 * hands a call-back command to CallBackLauncher. A call-back command is the notification whose JSON content
 * carries the call-back's "target_uid", the one field of CallBackCmd that no other command has; any other
 * content is left alone. One observer serves the process, so a repeated IM start-up registers it once.
 */
object CallBackNotificationObserver : Observer<CustomNotification> {
    override fun onEvent(notification: CustomNotification?) {
        val content = notification?.content ?: return
        val json = runCatching { JSONObject(content) }.getOrNull() ?: return
        if (!json.has("target_uid")) return
        val cmd = runCatching { GsonUtils.fromJson(CallBackCmd::class.java, content) }.getOrElse {
            AppLog.logError("CallBackNotification", "bad call-back command: $it")
            return
        }
        AppScopes.appScope.launch(block = CallBackLauncher(cmd, null) as suspend CoroutineScope.() -> Unit)
    }
}
