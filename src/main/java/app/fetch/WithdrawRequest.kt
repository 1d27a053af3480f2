package app.fetch

import androidx.lifecycle.viewModelScope
import app.api.AccountApi
import app.call.model.StringHolder
import app.callback.ServiceApi
import app.net3.ServiceFactory
import app.ui4.AppLog
import com.meldedor.lib.appjoint.AppJoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Sends a withdraw request ("withdraw/new") with the signed-in account's token. Success posts the
 * server's income text as a StringHolder event (WithdrawResultActivity.onWithdraw); a refusal puts
 * the server's status in [WithdrawViewModel.statusCode], a failed request -1.
 */
fun WithdrawViewModel.requestWithdraw(account: String, name: String, mobile: String, amount: String, ifsc: String, payType: String) {
    viewModelScope.launch {
        try {
            val token = AppJoint.service(ServiceApi::class.java)?.getAccessToken() ?: ""
            val response = ServiceFactory.createService(AccountApi::class.java, true, true)
                .createWithdraw(token, mobile, payType, account, amount, ifsc, name)
            val result = response.data
            if (response.isSuccess() && result != null) {
                EventBus.getDefault().post(StringHolder(result.income))
            } else {
                statusCode.postValue(response.status)
            }
        } catch (e: Exception) {
            AppLog.log("WithdrawRequest", "createWithdraw: $e")
            statusCode.postValue(-1)
        }
    }
}
