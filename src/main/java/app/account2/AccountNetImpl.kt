/*
 * Dispatches the outcome of guest, phone and third-party login or phone binding to every
 * LoginListener registered on AccountLoginController. Each instance callback logs the event, maps
 * the provider to a numeric login type and forwards to the static notify helpers. Those helpers
 * also sit in the companion object so they can be called without an instance. Success and failure
 * reach listeners as onLoginOrBindSuc and onLoginOrBindFail.
 */
package app.account2

import analytics.AnalyticsService
import app.login.AccountLoginController
import app.status2.UserSessionManager
import app.ui4.AppLog
import app.ui4.Logger
import app.user.UserManager
import app.callback.LoginListener
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.Job

/**
 * 登录结果回调分发
 */
class AccountNetImpl {

    var loggedIn: Boolean = false
    var session: Job? = null

    fun onGuestLoginFail(status: Int, msg: String?) {
        AppLog.w("AccountNetImpl", "onGuestLoginFail -> status:$status, msg:$msg")
        // Guest failures are reported as type 0 with connected set to true.
        notifyLoginFailure(msg, 0, status, true)
    }

    fun onThirdLoginSuccess(identity: String?, connected: Boolean) {
        AppLog.w("AccountNetImpl", "onThirdLoginSuc -> , identity:$identity")
        // The analytics service must be registered with AppJoint; if it is not, checkNotNull
        // throws IllegalStateException before any listener is told of the success.
        checkNotNull(AppJoint.service(AnalyticsService::class.java)) {
            "Need impl ${AnalyticsService::class.java.name} interface"
        }
            .event("third_login_suc")
            .send()
        val userManager = UserManager.Holder.INSTANCE
        // Only "facebook" (type 2) and "google" (type 3) notify listeners; any other identity,
        // including null, sends the analytics event but notifies no one. The user passed on is
        // whatever UserManager currently holds.
        when (identity) {
            "facebook" -> {
                val currentUser = userManager.currentUser
                notifyLoginSuccess(
                    2,
                    true,
                    connected,
                    currentUser
                )
            }

            "google" -> {
                val currentUser = userManager.currentUser
                notifyLoginSuccess(
                    3,
                    true,
                    connected,
                    currentUser
                )
            }
        }
    }

    fun onThirdLoginFail(status: Int, msg: String?, identity: String?) {
        AppLog.w("AccountNetImpl", "onThirdLoginFail -> status:$status, msg:$msg, identity:$identity")
        // As on success, an unknown or null identity is only logged, so listeners never hear of
        // that failure.
        when (identity) {
            "facebook" -> {
                notifyLoginFailure(msg, 2, status, true)
            }

            "google" -> {
                notifyLoginFailure(msg, 3, status, true)
            }
        }
    }

    fun onPhoneBindFail(status: Int, msg: String?) {
        AppLog.logInfo("AccountNetImpl", "onPhoneBindFail -> status:$status, msg:$msg")
        // A failed bind uses phone type 1 like a failed phone login, but passes connected as
        // false, which is how listeners can tell the two apart.
        notifyLoginFailure(msg, 1, status, false)
    }

    fun onPhoneLoginFail(status: Int, msg: String?) {
        AppLog.w("AccountNetImpl", "onPhoneLoginFail -> status:$status, msg:$msg")
        notifyLoginFailure(msg, 1, status, true)
    }

    fun exceptionMessage(e: Exception): String? {
        return e.message
    }

    fun reportLoginAction(userInfo: UserInfo?, subAction: String?) {
        checkNotNull(AppJoint.service(AnalyticsService::class.java)) {
            "Need impl ${AnalyticsService::class.java.name} interface"
        }.event("action_login").also {
            // A missing user or uid is sent as an empty string, so the event always carries the
            // user_id key.
            it.addParam("user_id", userInfo?.getUid() ?: "")
            it.addParam("local_user_id", UserSessionManager.getStoredId())
            it.addParam("sub_action", subAction)
        }.send()
    }

    // 登录类型：0 游客，1 手机，2 Facebook，3 Google
    companion object {

        @JvmStatic fun notifyLoginSuccess(
            type: Int,
            loggedIn: Boolean,
            connected: Boolean,
            userInfo: com.meldedor.videocall.lib_commons.model.UserInfo?
        ) {
            val controller = AccountLoginController.Holder.INSTANCE
            // Listeners are iterated over a copy, so a listener that registers or unregisters
            // during its callback does not disturb this loop.
            val listeners = ArrayList(controller.listeners)
            if (listeners.isEmpty()) {
                return
            }
            listeners.forEach { listener: LoginListener ->
                listener.onLoginOrBindSuc(type, loggedIn, connected, userInfo)
            }
        }

        @JvmStatic fun notifyLoginFailure(
            msg: String?,
            type: Int,
            status: Int,
            connected: Boolean
        ) {
            val controller = AccountLoginController.Holder.INSTANCE
            val listeners = ArrayList(controller.listeners)
            if (listeners.isEmpty()) {
                return
            }
            listeners.forEach { listener: LoginListener ->
                listener.onLoginOrBindFail(msg, type, status, connected)
            }
        }
    }
}
