package network

import android.content.Context
import app.pay3.EnvConfig
import app.util6.CommonUtils
import com.base.paysdk.pay.network.response.SendTranParamResponse
import java.util.TreeMap
import pay.net.ApiConfig
import pay.net.ApiRequest
import pay.net.ResponseCallback

/**
 * The pay SDK's purchase sync (BillingService.syncPurchase / sendInfoToServer): builds the request
 * that posts a Google Play purchase to the SDK's callback endpoint (PaySdk's ConfigHolder
 * callbackHost + callbackPath) as a signed ApiRequest, the way GooglePlayPayImpl posts its order;
 * execute() sends it and [callback] hears the reply.
 */
object PaymentRepository {

    @JvmStatic
    fun sendTranParam(
        context: Context?,
        payMid: String?,
        orderId: String?,
        tid: String,
        params: Map<String, String?>,
        uid: String?,
        callback: ResponseCallback<SendTranParamResponse>
    ): SendTranParamRequest {
        val holder = CommonUtils.config
        val config = ApiConfig<SendTranParamResponse>()
        config.baseUrl = holder?.callbackHost
        config.path = holder?.callbackPath
        // As GooglePlayPayImpl: the test environment signs with keyAppId, release with keySecret.
        config.signKey = if (EnvConfig.DEBUG) ApiRequest.keyAppId else ApiRequest.keySecret
        config.notifyUrlKey = ApiRequest.keyNotifyUrl
        config.uid = uid
        config.callback = callback
        val map = TreeMap<String, String>()
        for ((key, value) in params) {
            if (value != null) map[key] = value
        }
        if (payMid != null) map["mid"] = payMid
        if (orderId != null) map["m_order_id"] = orderId
        map["tid"] = tid
        config.params = map
        return SendTranParamRequest(context, config)
    }

    class SendTranParamRequest(context: Context?, config: ApiConfig<SendTranParamResponse>) :
        ApiRequest<SendTranParamResponse>(context, config, "sendTranParam") {
        fun execute() = sendRequest()
    }
}
