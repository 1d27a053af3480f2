/*
 * Binds a phone number to the account through LoginService and reports the outcome. The number
 * sent is the country code joined directly to the phone, and a null code or token is sent as an
 * empty string. A failed reply, a success without user info and an exception each call
 * accountNet.onPhoneBindFail first and then send a "phone_bind_error" analytics event. Success
 * stores the user in UserManager and notifies login listeners.
 */
package app.account2

import app.api.LoginService
import app.net3.ServiceFactory
import analytics.AnalyticsService
import app.ui4.AppLog
import app.user.UserManager
import com.meldedor.lib.appjoint.AppJoint

suspend fun phoneBindCoroutine(
    countryCode: String,
    phone: String,
    code: String?,
    token: String?,
    accountNet: AccountNetImpl
) {
    try {
        val loginService = ServiceFactory.createService(LoginService::class.java, true, true)
        val loginRes = loginService.bindPhone(
            "${countryCode}${phone}",
            countryCode,
            code ?: "",
            token ?: ""
        )

        val userManager = UserManager.Holder.INSTANCE
        if (!loginRes.isSuccess) {
            // Status 4009 also clears the stored user before the failure callback runs.
            if (loginRes.status == 4009) {
                AppLog.logWarn("AccountNetImpl", "handle token invalid.")
                userManager.setUser(null)
            }
            accountNet.onPhoneBindFail(loginRes.status, loginRes.msg)
            val msg = loginRes.msg
            val event = (AppJoint.service(AnalyticsService::class.java)
                ?: error("Need impl ${AnalyticsService::class.java.simpleName} interface"))
                .newEvent("phone_bind_error")
            event.put("msg", msg.orEmpty())
            event.send()
        } else {
            val isNew = loginRes.data?.getIsNew() == true
            AppLog.logDebug("AccountNetImpl", "phoneBind is new user $isNew")
            val userInfo = loginRes.data.userInfo
            // A successful reply without user info counts as a failure, with status -1, an empty
            // message and the event text "user null".
            if (userInfo == null) {
                accountNet.onPhoneBindFail(-1, "")
                val event = (AppJoint.service(AnalyticsService::class.java)
                    ?: error("Need impl ${AnalyticsService::class.java.simpleName} interface"))
                    .newEvent("phone_bind_error")
                event.put("msg", "user null")
                event.send()
                return
            }
            userManager.setUser(userInfo)
            AppLog.logInfo("AccountNetImpl", "onPhoneBindSuc -> ")
            // setUser runs before the notification, so listeners get the newly bound user as
            // currentUser.
            AccountNetImpl.notifyLoginSuccess(1, false, isNew, userManager.currentUser)
        }
    } catch (e: Exception) {
        AppLog.logError("AccountNetImpl", e.message.toString())
        // Exceptions are reported with status -1 and the message from accountNet.exceptionMessage.
        accountNet.onPhoneBindFail(-1, accountNet.exceptionMessage(e))
        val errMsg = accountNet.exceptionMessage(e)
        val event = (AppJoint.service(AnalyticsService::class.java)
            ?: error("Need impl ${AnalyticsService::class.java.simpleName} interface"))
            .newEvent("phone_bind_error")
        event.put("msg", errMsg.orEmpty())
        event.send()
    }
}
