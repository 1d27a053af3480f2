/*
 * Runs one fast-login request and routes its outcome to the stored user, login listeners, toasts
 * and analytics. It sends a request event, then calls AccountApi.fastLogin. On success it saves
 * the returned user, sets the stored flag, installs the user in UserManager, notifies listeners
 * with code 4 and sends a tracking event chosen by identity type. A failed response or a thrown
 * exception notifies listeners of failure with code 4, shows a toast and sends a fast_login_error
 * event, while cancellation is rethrown.
 */
package app.account2

import app.analytics.TrackEvent
import app.api.AccountApi
import app.crypto.StringTable
import app.net3.ServiceFactory
import analytics.AnalyticsService
import app.provider.AppInfoProvider
import app.status2.AppConfig
import app.formats.CarrierNames
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.getString2
import app.user.UserManager
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import kotlinx.coroutines.CancellationException

/**
 * The only use of accountNet here is reportLoginAction.
 */
suspend fun fastLoginCoroutine(restore: Boolean, accountNet: AccountNetImpl) {
    try {
        (AppJoint.service(AnalyticsService::class.java)
            ?: error("Need impl ${AnalyticsService::class.java.simpleName} interface"))
            .newEvent("fast_login_request").send()
        val appInfo = AppJoint.service(AppInfoProvider::class.java)
            ?: error("Need impl ${AppInfoProvider::class.java.simpleName} interface")
        AppLog.logInfo("AccountNetImpl", "fastLogin did=${appInfo.deviceId}")
        val accountApi = ServiceFactory.createService(AccountApi::class.java, true, true)
        // Sends "restore" when restore is true and null otherwise.
        val resp = accountApi.fastLogin(if (restore) "restore" else null)
        if (resp.isSuccess) {
            // isNew is false when data is null or the flag is not true.
            val isNew = resp.data?.getIsNew() == true
            val userInfo = resp.data.userInfo
            // saveUserInfo runs even for a null user, and a null user then clears the stored info
            // and returns with no listener notified of success or failure.
            CarrierNames.saveUserInfo(userInfo)
            if (userInfo == null) {
                CarrierNames.clearUserInfo()
                return
            }
            // reportLoginAction runs before the user is stored in UserManager and before listeners
            // are notified.
            accountNet.reportLoginAction(userInfo, "fast")
            // Flag outcomes: no gender edit needed sets true. Edit needed with base info
            // unfinished and no anchor role sets false. Any other case leaves it unchanged.
            if (resp.data.isNeedEditGender) {
                if (!userInfo.isBaseInfoFinish()) {
                    if (!AppConfig.UserSessionManager.isAnchorRole()) AppConfig.UserSessionManager.setStoredFlag(false)
                }
            } else AppConfig.UserSessionManager.setStoredFlag(true)

            val userManager = UserManager.Holder.INSTANCE
            // The user is set before notifyLoginSuccess so the currentUser passed to listeners is
            // this login's user.
            userManager.setUser(userInfo)
            // Any new account reports registration as "guest", whatever its identity type.
            if (resp.data.getIsNew()) CarrierNames.reportRegister("guest")
            AppLog.logInfo("AccountNetImpl", "onFastLoginSuc -> ")
            AccountNetImpl.notifyLoginSuccess(4, true, isNew, userManager.currentUser)
            // Only guest distinguishes new from old. Facebook, google and phone all send
            // "old_account", and any other identity type sends no tracking event.
            when (userInfo.identityType) {
                "guest" -> if (resp.data.getIsNew()) {
                    val event = TrackEvent(StringTable.decode("hcuvanqikpadwvvqp"))
                    event.addParam(StringTable.decode("v{rg"), "click")
                    event.addParam(StringTable.decode("ceeqwpvav{rg"), "new_guest")
                    event.report()
                } else {
                    val event = TrackEvent(StringTable.decode("hcuvanqikpadwvvqp"))
                    event.addParam(StringTable.decode("v{rg"), "click")
                    event.addParam(StringTable.decode("ceeqwpvav{rg"), "old_guest")
                    event.report()
                }
                "facebook" -> {
                    val event = TrackEvent(StringTable.decode("hcuvanqikpadwvvqp"))
                    event.addParam(StringTable.decode("v{rg"), "click")
                    event.addParam(StringTable.decode("ceeqwpvav{rg"), "old_account")
                    event.report()
                }
                "google" -> {
                    val event = TrackEvent(StringTable.decode("hcuvanqikpadwvvqp"))
                    event.addParam(StringTable.decode("v{rg"), "click")
                    event.addParam(StringTable.decode("ceeqwpvav{rg"), "old_account")
                    event.report()
                }
                "phone" -> {
                    val event = TrackEvent(StringTable.decode("hcuvanqikpadwvvqp"))
                    event.addParam(StringTable.decode("v{rg"), "click")
                    event.addParam(StringTable.decode("ceeqwpvav{rg"), "old_account")
                    event.report()
                }
            }
            return
        } else {
            val msg = resp.msg
            AppLog.logInfo("AccountNetImpl", "onFastLoginFailed -> ")
            // Failure listeners get the server message, login code 4, then 0 and false.
            AccountNetImpl.notifyLoginFailure(msg, 4, 0, false)

            // A null server message becomes an empty string for both the toast and the event.
            val errMsg = resp.msg.orEmpty()
            ToastUtil.showShortToast(errMsg)
            val event = (AppJoint.service(AnalyticsService::class.java)
                ?: error("Need impl ${AnalyticsService::class.java.simpleName} interface"))
                .newEvent("fast_login_error")
            event.put("msg", errMsg)
            event.send()
        }
    } catch (e: CancellationException) {
        // CancellationException is itself an Exception, so without this clause a cancelled
        // coroutine would be reported as a login failure.
        throw e
    } catch (e: Exception) {
        AppLog.logInfo("AccountNetImpl", "onFastLoginFailed -> ")
        // Any other exception is reported with a fixed message, including network errors and the
        // IllegalStateException that error() throws when a service is missing. The toast uses a
        // string resource, and the event carries e.toString().
        AccountNetImpl.notifyLoginFailure("fast login error", 4, 0, false)
        ToastUtil.showShortToast(getString2(R.string.q_x))
        val errMsg2 = e.toString()
        val event = (AppJoint.service(AnalyticsService::class.java)
            ?: error("Need impl ${AnalyticsService::class.java.simpleName} interface"))
            .newEvent("fast_login_error")
        event.put("msg", errMsg2)
        event.send()
    }
}
