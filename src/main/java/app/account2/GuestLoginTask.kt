/*
 * Performs a guest login through LoginService and applies the result to local state and analytics.
 * On success it saves the returned user and may set the session's stored flag. It then sets the
 * user on UserManager before passing it to AccountNetImpl.notifyLoginSuccess. Server-side failures
 * and thrown exceptions both end in accountNet.onGuestLoginFail and a "guest_login_error" event.
 * Coroutine cancellation is rethrown instead of being reported as a failure.
 */
package app.account2

import app.api.LoginService
import app.formats.CarrierNames
import app.http.ApiResponse
import app.net3.ServiceFactory
import app.status2.UserSessionManager
import analytics.AnalyticsService
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.getString2
import app.user.UserManager
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserData
import com.meldedor.videocall.lib_commons.model.UserInfo
import app.internal.c4
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuestLoginTask(
    private val restoreRequested: Boolean,
    private val accountNet: AccountNetImpl,
) {
    suspend fun run() {
        try {
            (AppJoint.getService(AnalyticsService::class.java)
                ?: throw IllegalStateException("Need impl ${AnalyticsService::class.java.simpleName} interface"))
                .newEvent("guest_login_request").send()
            val loginService = ServiceFactory.createService(
                LoginService::class.java, true, true
            )
            // The scene is "restore" only when restoreRequested is true; otherwise null is passed.
            val scene = if (restoreRequested) "restore" else null
            val response: ApiResponse<UserData> = loginService.guestLogin(scene)

            if (response.isSuccess) {
                // isNew is false when data is null or getIsNew is not true.
                val isNew = response.data?.getIsNew() == true
                // A successful response with null data throws here, and the generic catch below
                // reports it as failure -1.
                val user: UserInfo? = response.data!!.userInfo
                // The user is saved before the null check, so a null user is saved and then
                // cleared, and the method returns without reporting success or failure.
                CarrierNames.saveUserInfo(user)
                if (user == null) {
                    CarrierNames.clearUserInfo()
                    return
                } else if (!response.data!!.isNeedEditGender) {
                    UserSessionManager.setStoredFlag(true)
                } else if (!user.isBaseInfoFinish()) {
                    val intArr = intArrayOf(7, 8, 9)
                    var usePlatform = false
                    for (item in intArr) {
                        if (19 == item) {
                            usePlatform = true
                            break
                        }
                    }
                    if (!UserSessionManager.isAnchorRole() && (!usePlatform || !c4.isAnchorOrInterviewee())) {
                        UserSessionManager.setStoredFlag(false)
                    }
                }

                // The user is set first so that currentUser, passed on the next calls, is the user
                // just returned.
                UserManager.Holder.INSTANCE.setUser(user)
                AppLog.logInfo("AccountNetImpl", "onGuestLoginSuc -> ")
                AccountNetImpl.notifyLoginSuccess(0, true, isNew, UserManager.Holder.INSTANCE.currentUser)
                if (response.data!!.getIsNew()) {
                    CarrierNames.reportRegister("guest")
                }
                accountNet.reportLoginAction(user, "guestLogin")
            } else {
                val serverMsg = response.msg
                if (serverMsg != null) {
                    // The toast is shown on the main dispatcher, since run may execute elsewhere.
                    withContext(Dispatchers.Main) {
                        ToastUtil.showShortToast(serverMsg)
                    }
                }
                // A null server message is passed and logged as an empty string.
                accountNet.onGuestLoginFail(response.status, serverMsg ?: "")
                val errorEvent = (AppJoint.getService(AnalyticsService::class.java)
                    ?: throw IllegalStateException("Need impl ${AnalyticsService::class.java.simpleName} interface"))
                    .newEvent("guest_login_error")
                errorEvent.put("msg", serverMsg ?: "")
                errorEvent.send()
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation from being reported as a login failure.
            throw e
        } catch (e: Exception) {
            // If the analytics lookup failed, the same lookup below throws again, and that
            // exception escapes run.
            accountNet.onGuestLoginFail(-1, "")
            ToastUtil.showShortToast(getString2(R.string.q_x))
            val errorEvent = (AppJoint.getService(AnalyticsService::class.java)
                ?: throw IllegalStateException("Need impl ${AnalyticsService::class.java.simpleName} interface"))
                .newEvent("guest_login_error")
            errorEvent.put("msg", e.toString())
            errorEvent.send()
        }
    }
}
