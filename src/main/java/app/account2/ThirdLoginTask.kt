/*
 * Sends a third-party login request and routes its result to AccountNetImpl. run builds the
 * request parameters and calls LoginService.thirdLogin. If that succeeds with a user, an existing
 * account opened under "guest" key material is handed to AccountLoginCallback; otherwise the user
 * is set as current and onThirdLoginSuccess is called. New accounts are then reported as
 * registrations, and the login is recorded. A success without a user, or a failed response, calls
 * onThirdLoginFail on the main dispatcher and reports the failure. Exceptions are not caught
 * inside run.
 */
package app.account2

import android.text.TextUtils
import app.analytics.EventReporter2
import app.api.LoginService
import app.formats.CarrierNames
import app.helpers.AppHelper
import app.http.ApiResponse
import app.net3.ServiceFactory
import app.prefs2.StoredValues
import app.status2.UserSessionManager
import app.ui4.AppLog
import app.util.AppUtils
import app.user.UserManager
import com.meldedor.videocall.lib_commons.model.ThirdLoginModel
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThirdLoginTask(
    private val identityType: String,
    private val accountNet: AccountNetImpl,
    private val thirdToken: String?,
    private val infoJsonB64: String?,
    private val restoreRequested: Boolean,
    ) {
    suspend fun run() {
        val params = HashMap<String, String>()
        params["identity_type"] = identityType
        // Google logins send the token as third_token and other providers send it as identifier; a
        // null token or info string is sent as an empty string.
        if (identityType == "google") {
            params["third_token"] = thirdToken.orEmpty()
        } else {
            params["identifier"] = thirdToken.orEmpty()
        }
        params["info_json_b64"] = infoJsonB64.orEmpty()
        // utm_source is added only when StoredValues holds both values.
        if (StoredValues.hasBothValues()) {
            params["utm_source"] = StoredValues.secondStoredValue()
        }
        // scene is left out entirely unless restoreRequested is true.
        if (restoreRequested) {
            params["scene"] = "restore"
        }
        val loginService = ServiceFactory.createService(
            LoginService::class.java,
            true,
            true
        )
        val response: ApiResponse<ThirdLoginModel> = loginService.thirdLogin(params)
        if (response.isSuccess) {
            val isNew: Boolean = response.data != null && response.data!!.getIsNew()
            val thirdLoginModel = response.data
            val user: UserInfo? = thirdLoginModel!!.userInfo
            user?.let { user ->
                if (!response.data!!.isNeedEditGender) {
                    UserSessionManager.setStoredFlag(true)
                } else if (response.data!!.getIsNew() && !UserSessionManager.isAnchorRole()) {
                    UserSessionManager.setStoredFlag(false)
                }

                // An existing account opened while the key material is "guest" is passed to
                // an AccountLoginCallback. It is not set as the current user directly.
                if (!response.data!!.getIsNew() && TextUtils.equals(AppHelper.secretKeyMaterial, "guest")) {
                    // The callback is posted on the main dispatcher, carrying the isNew value
                    // computed above.
                    withContext(Dispatchers.Main) {
                        AppUtils.resolveServiceImpl()
                            .post(AccountLoginCallback(user, accountNet, identityType, isNew))
                    }
                } else {
                    // Both steps run on the main dispatcher in this order, so the user is already
                    // set when onThirdLoginSuccess runs.
                    withContext(Dispatchers.Main) {
                        UserManager.Holder.INSTANCE.setUser(user)
                        accountNet.onThirdLoginSuccess(identityType, isNew)
                    }
                }

                // 是新用户就发送注册上报
                if (response.data!!.getIsNew()) {
                    AppLog.logError("AccountNetImpl", "user getIsNew")
                    val registerEvent = EventReporter2("register")
                    registerEvent.putParam("type", identityType)
                    registerEvent.dispatch(true, true, true)
                }
                accountNet.reportLoginAction(user, "thirdLogin")
            } ?: run {
                withContext(Dispatchers.Main) {
                    accountNet.onThirdLoginFail(-1, "", identityType)
                }
                val reportMessage = "user null"
                if (identityType == "google") {
                    CarrierNames.reportLogin("", reportMessage, "our_api_login")
                } else {
                    CarrierNames.reportLoginSingle(reportMessage, "our_api_login")
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                accountNet.onThirdLoginFail(response.status, response.msg, identityType)
            }
            // For example, msg "expired" gives "fail=expired"; a null msg gives "fail=null".
            val reportMessage = "fail=" + response.msg
            if (identityType == "google") {
                CarrierNames.reportLogin("", reportMessage, "our_api_login")
            } else {
                CarrierNames.reportLoginSingle(reportMessage, "our_api_login")
            }
        }
    }
}
