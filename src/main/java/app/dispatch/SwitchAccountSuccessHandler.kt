/*
 * Completes an account switch once the token check succeeds, or reports the account as invalid.
 * Null data and data that fails valid() both lead to a toast and an "account is invalid" report.
 * With valid data, the handler logs out the current session first. It then saves the new user
 * info, ensures a session exists, updates the stored flag, sets the user, sends a login-success
 * notice, stores the access token, and reports success.
 */
package app.dispatch

import app.account2.AccountNetImpl
import app.main.feature.profile.ui.edit.AccountViewModel
import com.meldedor.videocall.lib_commons.model.FastLoginUserData
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.login.AccountLoginController
import app.net3.AuthInterceptor
import app.account4.LogoutManager
import app.status2.UserSessionManager
import app.user.UserManager

class SwitchAccountSuccessHandler(
    private val viewModel: AccountViewModel,
    private val accountKey: String
) : (FastLoginUserData?) -> Unit {
    override fun invoke(data: FastLoginUserData?) {
        data?.takeIf { it.valid() }?.let { validData ->
            LogoutManager.logout("switch account", null)
            validData.userInfo?.let(UserSessionManager::saveUserInfo)
            AccountLoginController.Holder.INSTANCE.ensureSession()
            AppLog.info("AccountNetImpl", "switchAccount -> " + validData.userInfo?.getUid())
            validData.userInfo?.let { userInfo ->
                if (!validData.isNeedEditGender) {
                    UserSessionManager.setStoredFlag(true)
                } else if (!userInfo.isBaseInfoFinish() && !UserSessionManager.isAnchorRole()) {
                    UserSessionManager.setStoredFlag(false)
                }
                val accountManager = UserManager.Holder.INSTANCE
                accountManager.setUser(userInfo)
                val isNew = validData.getIsNew()
                AppLog.info("AccountNetImpl", "onSwitchAccountSuc -> ")
                // Login type 5 and the flag true are passed together with the new-user marker and
                // the user just set on the manager.
                AccountNetImpl.notifyLoginSuccess(5, true, isNew, accountManager.currentUser)
            }
            // A null access token is stored as an empty string under the switch_account_token key,
            // so the save always runs.
            AuthInterceptor.TokenStore.saveToken("switch_account_token", validData.accessToken ?: "")
            viewModel.report("result", accountKey, "check token success")
        } ?: run {
            ToastUtil.showShortToast("account is invalid")
            viewModel.report("result", accountKey, "account is invalid")
        }
    }
}
