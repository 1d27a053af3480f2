/*
 * Sends Google credentials to the account API to bind that Google account, then reacts to the
 * outcome. A successful reply with a non-empty access token is reported through NetReporter as an
 * open-ID and token pair. A failed reply shows the server message as a toast, and a thrown
 * exception only writes an error log. After either failure, Google sign-in starts again on the
 * foreground activity.
 */
package app.account2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import app.api.AccountApi
import app.call.model.StringPair as BoundGoogleToken
import app.google.GoogleLoginHelper
import app.log.NetReporter
import app.net3.ServiceFactory
import app.signin.GoogleSignInParams
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.ui4.ToastUtil
import kotlinx.coroutines.Dispatchers
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.launch

/**
 * 绑定谷歌账号
 */
private suspend fun bindGoogleCoroutine(openId: String, token: String, authCode: String, idToken: String) {
    try {
        val accountApi = ServiceFactory.createService(AccountApi::class.java, true, true)
        val loginRes = accountApi.bindAccount(openId, token, authCode, idToken)
        if (loginRes.isSuccess) {
            // A null or empty access token skips the report, so that success has no further
            // effect.
            loginRes.data.accessToken?.let {
                if (it.isNotEmpty()) {
                    NetReporter.log(BoundGoogleToken(openId, it))
                }
            }
        } else {
            ToastUtil.showShortToast(loginRes.msg)

            // The sign-in retry is skipped silently when there is no top activity outside
            // picture-in-picture or when that activity is not a FragmentActivity.
            ActivityStack.findTopActivityNotInPip(false)?.let { topActivity ->
                GoogleApiAvailability.getInstance()
                if (topActivity is FragmentActivity) {
                    val activity2 = topActivity as FragmentActivity
                    val gsoParams = GoogleSignInParams()
                    // The sign-in job runs in the activity's lifecycle scope, so it is cancelled
                    // once that activity is destroyed.
                    activity2.lifecycle.coroutineScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                        GoogleLoginHelper.signIn(activity2, gsoParams)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // e.message.toString() logs the text "null" when the exception carries no message.
        AppLog.logError("AccountNetImpl", e.message.toString())
        ActivityStack.findTopActivityNotInPip(false)?.let { topActivity ->
            GoogleApiAvailability.getInstance()
            if (topActivity is FragmentActivity) {
                val activity2 = topActivity as FragmentActivity
                val gsoParams = GoogleSignInParams()
                activity2.lifecycle.coroutineScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                    GoogleLoginHelper.signIn(activity2, gsoParams)
                }
            }
        }
    }
}
