/*
 * Sends a phone-number login request with the SMS code and optional attribution and restore
 * fields, then applies the result to the session. On success with user info, it updates the stored
 * flag and saves the user. It then either reports login success directly or posts a
 * PhoneLoginSuccess event, depending on the new-user flag and a comparison with "guest", and a new
 * user is also reported as a registration. A missing user, an unsuccessful response or a thrown
 * exception each call callback.onPhoneLoginFail and send a phone_login_error event. Because run is
 * suspend, it must be called from a coroutine.
 */
package app.account2

import analytics.AnalyticsService
import android.text.TextUtils
import app.api.LoginService
import app.formats.CarrierNames
import app.helpers.AppHelper
import app.net3.ServiceFactory
import app.prefs2.StoredValues
import app.status2.UserSessionManager
import app.ui4.AppLog
import app.ui4.Logger
import app.user.UserManager
import app.util.AppUtils
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.lib_commons.model.ThirdLoginModel

class PhoneLoginTask(
    private val phone: String,
    private val callback: AccountNetImpl,
    private val nationalCode: String,
    private val smsCode: String?,
    private val isRestore: Boolean
) {
    suspend fun run() {
        try {
            val params = HashMap<String?, String?>()
            // The server gets the number both with and without the country prefix; for example,
            // nationalCode "49" and phone "1701234" give phone "491701234".
            params.put("phone", nationalCode + phone)
            params.put("national_code", nationalCode)
            params.put("phone_without_code", phone)
            params.put("sms_code", if (smsCode != null) smsCode else "")
            // Attribution values are sent only when both stored values exist, never one without
            // the other.
            if (StoredValues.hasBothValues()) {
                params.put("utm_source", StoredValues.secondStoredValue())
                params.put("utm_content", StoredValues.firstStoredValue())
            }
            // Only restore logins add a scene field.
            if (this.isRestore) {
                params.put("scene", "restore")
            }
            AppLog.logDebug("AccountNetImpl", "dq-phone " + this.phone)
            analyticsService().newEvent("phone_login_request").send()

            val response = ServiceFactory.createService(LoginService::class.java, true, true)
                .login(params)
            if (response.isSuccess) {
                // A null model leaves isNewUser false, but the model!! below then throws, and the
                // catch block turns that into a failure callback.
                val model = response.data as ThirdLoginModel?
                var isNewUser = false
                if (model != null) {
                    isNewUser = model.getIsNew()
                }
                AppLog.logDebug("AccountNetImpl", "phoneLogin is new user " + isNewUser)
                CarrierNames.saveUserInfo(model?.userInfo)
                val user = model!!.userInfo
                if (user != null) {
                    // Users who need not edit gender get the flag set to true. New users who must
                    // edit it get false unless they hold the anchor role. Existing users who must
                    // edit it keep their current flag.
                    if (!model.isNeedEditGender) {
                        UserSessionManager.setStoredFlag(true)
                    } else if (model.getIsNew()) {
                        if (!UserSessionManager.isAnchorRole()) {
                            UserSessionManager.setStoredFlag(false)
                        }
                    }
                    // Direct success is used for new users, or when the key material is not
                    // "guest"; an existing user while it equals "guest" goes through the posted
                    // event instead.
                    if (model.getIsNew() || !TextUtils.equals(
                            AppHelper.secretKeyMaterial,
                            "guest"
                        )
                    ) {
                        UserManager.Holder.INSTANCE.setUser(user)
                        AppLog.logInfo("AccountNetImpl", "onPhoneLoginSuc -> ")
                        AccountNetImpl.notifyLoginSuccess(
                            1,
                            true,
                            isNewUser,
                            UserManager.Holder.INSTANCE.currentUser
                        )
                    } else {
                        // An existing account logging in from a guest session is handled separately
                        AppUtils.resolveServiceImpl().post(PhoneLoginSuccess(user, this.callback, isNewUser))
                    }
                    if (model.getIsNew()) {
                        CarrierNames.reportRegister("phone")
                    }
                    this.callback.reportLoginAction(user, "phoneLogin")
                } else {
                    // A successful response without user info counts as a failure, with code -1
                    // and an empty message.
                    this.callback.onPhoneLoginFail(-1, "")
                    val event = analyticsService().newEvent("phone_login_error")
                    event.put("msg", "user null")
                    event.send()
                }
                // Returning here stops the success path from also running the failure reporting
                // below.
                return
            }
            // On server rejection, the response status and message go straight to the callback.
            this.callback.onPhoneLoginFail(response.status, response.msg)
            val msg: String? = response.msg
            val event = analyticsService().newEvent("phone_login_error")
            event.put("msg", msg ?: "")
            event.send()
        } catch (error: Exception) {
            // Network errors and the null model above end here; the callback gets -1 and the text
            // built by exceptionMessage.
            AppLog.logError("AccountNetImpl", error.message.toString())
            this.callback.onPhoneLoginFail(
                -1,
                this.callback.exceptionMessage(error)
            )
            val message: String? = error.message
            val event = analyticsService().newEvent("phone_login_error")
            event.put("msg", message ?: "")
            event.send()
        }
    }

    /**
     * Looks the service up on every call and throws IllegalStateException if AppJoint has no
     * AnalyticsService registered.
     */
    private fun analyticsService(): AnalyticsService {
        return AppJoint.instance.getService(AnalyticsService::class.java)
            ?: throw IllegalStateException("Need impl " + AnalyticsService::class.java.simpleName + " interface")
    }
}
