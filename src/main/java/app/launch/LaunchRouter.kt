package app.launch

import android.content.Intent
import androidx.activity.ComponentActivity
import app.call5.NimLoginManager
import app.dating.anchor.DatingWebActivity
import app.helpers.AppGlobalScope
import app.main.MainActivity
import app.status2.UserSessionManager
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Where the splash goes once a session exists: an anchor whose profile is not complete fills it
 * in first (the host registration page); everyone else opens home. The splash keeps one
 * router; [router] is the login listener it registers while the login screen is up.
 */
class LaunchRouter {
    @JvmField
    var router: LoginCallback? = null

    companion object {
        /** Anchors with an incomplete profile: the host registration page completes it. */
        @JvmStatic
        fun routeAfterCheck(activity: ComponentActivity, isNew: Boolean) {
            AppLog.logInfo("LaunchRouter", "complete anchor info, isNew=$isNew")
            activity.startActivity(Intent(activity, DatingWebActivity::class.java))
            activity.finish()
        }

        /** Opens home, handing on the extras the splash was started with (deep link, push). */
        @JvmStatic
        fun openHomeOrRegister(activity: ComponentActivity, isNew: Boolean) {
            AppLog.logInfo("LaunchRouter", "open home, isNew=$isNew")
            val intent = Intent(activity, MainActivity::class.java)
            activity.intent?.extras?.let { intent.putExtras(it) }
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * After a successful server login: logs in to IM with the user (its callback saves the
         * session), then routes on the main thread by the stored session. A failed IM login leaves
         * the login screen up; a deferred one (the callback's review-version retry) is retried.
         */
        @JvmStatic
        suspend fun loadUserAndRoute(router: LaunchRouter, activity: ComponentActivity?, isNew: Boolean, userInfo: UserInfo?) {
            if (activity == null || activity.isFinishing) return
            if (userInfo == null || NimLoginManager().loginNim(userInfo, true) != 200) return
            AppGlobalScope.launch { NimLoginManager.loginWithRetry() }
            withContext(Dispatchers.Main) {
                if (UserSessionManager.isAnchorRole() && !UserSessionManager.hasStoredFlag()) {
                    routeAfterCheck(activity, isNew)
                } else {
                    openHomeOrRegister(activity, isNew)
                }
            }
        }
    }
}
