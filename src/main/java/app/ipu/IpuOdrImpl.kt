/*
 * Runs an IPU payment in stages. createOrder posts the order to a test or production endpoint,
 * checks the reply against the stored TranOdr, and builds an IpuServiceImpl that gets the response
 * and order before onReady fires. payByIpu then reads that service's response to start a deeplink
 * activity or fall back to openPayment, and afterwards sends an analytics event built from the
 * stored order and response. queryOrder sends a status query through the same service, and release
 * drops the activity and destroys the service. The tranOdr, odrResponse and service fields are the
 * shared state, so createOrder must succeed before the other flows do real work.
 */
package app.ipu

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.app.bC
import transdk.AppConfig
import core.AppContextHolder
import request.RequestTask
import listener.PayCallback
import request.ApiUrls
import request.RequestBuilder
import net.RequestCallback2
import logging.AppLogger
import tran.TranOptionHelper
import tran.TranUtils
import analytics.AnalyticsTracker
import query.QueryDispatcher
import tran.BaseTranService
import payflow.PayFlowListener
import com.sfhw.ipu.network.IPUOdrResponse
import com.sfhw.yapsdk.yap.model.TranError
import com.sfhw.yapsdk.yap.model.TranOdr
import com.sfhw.yapsdk.yap.model.TranOption
import java.util.TreeMap

/**
 * Pay service for IPU orders. createOrder creates the server order, payByIpu opens its deeplink
 * or jump URL, and queryOrder queries the result. Card, task and option flows are refused.
 */
class IpuOdrImpl(activity: Activity?, payCallback: PayCallback?) : BaseTranService(activity, payCallback) {
    /**
     * Set by createOrder, even when the argument is null; read by the reply checks and by the
     * analytics event.
     */
    var tranOdr: TranOdr? = null
    /**
     * Created on the first accepted order reply and reused after that; payByIpu reports an error
     * and queryOrder does nothing while it is null.
     */
    var service: IpuServiceImpl? = null
    /**
     * Assigned from every server reply before the checks run, so it can hold a rejected response.
     */
    var odrResponse: IPUOdrResponse? = null

    /**
     * Launch IPU application
     * @param ipuCallback IPU launch result callback
     */
    override fun payByIpu(ipuCallback: PayFlowListener.IpuCallback?) {
        // Copied to a local so the null check holds for the rest of the method.
        val ipuService = service
        if (ipuService == null) {
            val errorMsg = "IPUOdrImpl: the IPUServiceImpl is null"
            // Returns before any ipuCallback call and before the tracking step at the end.
            notifyError(6, errorMsg)
            return
        }

        // Checks run in a fixed order: response, then activity, then deeplink, then jump URL. Each
        // failure reports code 6 and calls onError.
        val ipuResponse = ipuService.ipuResponse
        if (ipuResponse == null) {
            (ipuService.callback as PayCallback?)?.onFail(TranError(6, "IPUServiceImpl: odrResp is null"), "")
            ipuCallback?.onError("IPUServiceImpl: odrResp is null")
        } else if (ipuService.activity == null) {
            // The server order id goes to onFail, so this failure is tied to the created order.
            val odrId = ipuResponse.odrId
            (ipuService.callback as PayCallback?)?.onFail(TranError(6, "IPUServiceImpl: activity is null."), odrId)
            ipuCallback?.onError("IPUServiceImpl: activity is null.")
        } else if (!TextUtils.isEmpty(ipuResponse.deeplink)) {
            AppLogger.info(IpuServiceImpl.TAG, "deeplink: " + ipuService.ipuResponse?.deeplink)
            // Before Android 11 the preselected app is looked up among the deeplink handlers
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // One intent is used both for the handler lookup and for the launch; setClassName
                // below makes it explicit for the matched activity.
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(ipuService.ipuResponse?.deeplink)
                // Only a handler whose package equals the callback's channelType is used. A null
                // channelType never matches.
                val resolveInfos = AppContextHolder.context.packageManager.queryIntentActivities(intent, 0)
                var matched: ResolveInfo? = null
                var found = false
                for (info in resolveInfos) {
                    AppLogger.info(IpuServiceImpl.TAG, info.activityInfo.packageName)
                    // The first handler whose package name equals channelType wins, and the loop
                    // stops there.
                    if (info.activityInfo.packageName == ipuCallback?.channelType) {
                        matched = info
                        found = true
                        break
                    }
                }
                if (found) {
                    val started = matched?.let { info ->
                        val activityInfo: ActivityInfo = info.activityInfo
                        intent.setClassName(activityInfo.packageName, activityInfo.name)
                        AppLogger.info(
                            IpuServiceImpl.TAG,
                            "Pre selected app package " + AppContextHolder.context.packageManager
                                .getApplicationLabel(info.activityInfo.applicationInfo)
                        )
                        // Request code 10005 is the same in both Android version branches.
                        ipuService.activity!!.startActivityForResult(intent, 10005)
                        ipuCallback?.onFinished()
                    }
                    if (started == null) {
                        ipuService.openPayment(ipuCallback)
                    }
                } else {
                    // With no handler in the preselected package, openPayment takes over.
                    ipuService.openPayment(ipuCallback)
                }
            } else {
                AppLogger.info(IpuServiceImpl.TAG, "start ipu tran directly")
                // From Android 11 on, no handler lookup is made; the implicit VIEW intent is
                // started and the system chooses the handler.
                val intent = Intent("android.intent.action.VIEW", Uri.parse(ipuService.ipuResponse?.deeplink))
                // When no installed app handles the deeplink, startActivityForResult throws; the
                // catch takes any Exception and falls back to openPayment.
                try {
                    ipuService.activity!!.startActivityForResult(intent, 10005)
                    ipuCallback?.onFinished()
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppLogger.error(IpuServiceImpl.TAG, "not found ipu app!")
                    ipuService.openPayment(ipuCallback)
                }
            }
        } else if (!TextUtils.isEmpty(ipuService.ipuResponse?.jumpUrl)) {
            AppLogger.info(IpuServiceImpl.TAG, "jumpUrl: " + ipuService.ipuResponse?.jumpUrl)
            ipuService.openPayment(ipuCallback)
        } else {
            // Reached when both the deeplink and the jump URL are null or empty.
            val odrId = ipuService.ipuResponse?.odrId
            (ipuService.callback as PayCallback?)?.onFail(TranError(6, "IPUServiceImpl: deeplink and url is null."), odrId)
            ipuCallback?.onError("IPUServiceImpl: deeplink and url is null.")
        }

        // Tracking runs after every branch above, failures included. It runs only once createOrder
        // has stored both the order and its response.
        val odr = tranOdr ?: return
        val response = odrResponse ?: return

        // With no pay result info, all four fields below become empty strings, so the event still
        // carries every key.
        val payInfo = TranOptionHelper.PayResultInfo.from(ipuCallback)
        val payTypeName = if (payInfo == null) "" else payInfo.payTypeName()
        val orderLevel = if (payInfo == null) "" else payInfo.level.toString()
        val orderCode = if (payInfo == null) "" else payInfo.orderCode
        val orderName = if (payInfo == null) "" else payInfo.orderName
        val option: TranOption? = ipuCallback?.tranOption
        // The same channelType that picked the deeplink handler also feeds the pay_channel and
        // p_mid_group values.
        val packageName = ipuCallback?.channelType
        // After the event name and uid, the arguments are listed as key then value.
        AnalyticsTracker.instance().track(
            activity, "pay_order_transaction", odr.uid, "game_pay_mid", odr.mid, "m_order_id", odr.getmOdrId(),
            "order_id", response.odrId, "uid", odr.uid, "amount", odr.tranAmt, "unit", odr.unit,
            "phone", odr.phoneNumber, "callback_url", odr.callbackUrl,
            "pay_channel", odr.getTranType(option, packageName), "p_mid_group", odr.getPMidGroup(option, packageName),
            "channel_id", odr.channelId, "order_name", odr.odrName, "pay_sdk_anm", "pay_sdk",
            "pay_type_name", payTypeName, "pay_order_name", orderName, "pay_order_code", orderCode,
            "pay_order_level", orderLevel
        )
    }

    /**
     * Creates the IPU order on the server and prepares the service for launching.
     */
    override fun createOrder(tranOdr: TranOdr?, orderCallback: PayFlowListener?) {
        this.tranOdr = tranOdr
        // A null order returns here, with no request and no callback.
        if (tranOdr == null) return
        // The type is set to IPU before fillParams reads the order.
        tranOdr.setTranType(TranOdr.TRAN_TYPE.IPU)
        // Checks run in order: missing reply gives 5; a refused reply gives 8 for an order error
        // with a message, otherwise 5; then an order id mismatch or an amount mismatch gives 6.
        val orderCallback2 = object : RequestCallback2<IPUOdrResponse> {
            override fun onSuccess(response: IPUOdrResponse?) {
                var errMsg: String? = null
                var errReason = 0
                odrResponse = response
                if (null == response) {
                    errReason = 5
                    errMsg = "IPUOdrImpl: server error, try it later."
                } else if (!response.isSuc) {
                    errMsg = response.msg
                    // For example, a refused reply with isOdrError true and an empty msg skips
                    // this branch and gets code 5 with the generic message.
                    if (response.isOdrError && !errMsg.isNullOrEmpty()) {
                        errReason = 8
                    } else if (errMsg.isNullOrEmpty()) {
                        errReason = 5
                        errMsg = "IPUOdrImpl: server error, try it later."
                    } else {
                        // A refused reply with a non-empty message that is not an order error
                        // keeps the server's message under code 5.
                        errReason = 5
                    }
                } else if (response.mOdrId != this@IpuOdrImpl.tranOdr?.getmOdrId()) {
                    errReason = 6
                    errMsg = "IPUOdrImpl: the mOdrId not same in response and tranOdr."
                } else if (response.tranAmt != this@IpuOdrImpl.tranOdr?.tranAmt) {
                    errReason = 6
                    errMsg = "IPUOdrImpl: the tranAmt not sanme in response and tranOdr."
                }
                // Each failing branch above leaves errMsg non-empty, so this test alone separates
                // failure from success.
                if (!errMsg.isNullOrEmpty()) {
                    notifyError(errReason, errMsg)
                } else {
                    // The service keeps the activity and payCallback from when it was built; later
                    // orders only replace its response and order.
                    if (service == null) {
                        service = IpuServiceImpl()
                        service?.let {
                            it.activity = activity
                            it.callback = payCallback
                        }
                    }
                    if (service == null) {
                        errMsg = "IPUOdrImpl: the tranServiceImpl obj is null."
                        notifyError(6, errMsg)
                        return
                    }
                    // Read into a local so the null check carries over to the assignment below.
                    val currentOdr = this@IpuOdrImpl.tranOdr
                    if (currentOdr == null) {
                        errMsg = "IPUOdrImpl: the tranOder obj is null"
                        notifyError(6, errMsg)
                        return
                    }
                    // The response and order are handed over before onReady, so payByIpu finds
                    // them.
                    service?.let {
                        it.ipuResponse = odrResponse
                        it.tranOdr = currentOdr
                    }
                    // After onReady, payByIpu and queryOrder find a service with both the response
                    // and the order set.
                    orderCallback?.onReady()
                }
            }

            // Every transport failure is reported with code 5.
            override fun onFailure(throwable: Exception?) {
                val errMsg = throwable?.message
                // An exception with a null or empty message reports the generic server error.
                if (!errMsg.isNullOrEmpty()) {
                    notifyError(5, throwable?.message)
                } else {
                    notifyError(5, "IPUOdrImpl: server error, try it later.")
                }
            }
        }
        var request: RequestTask

        val requestBuilder = RequestBuilder<IPUOdrResponse>()
        // Only the base URL differs between the environments; the path is the same.
        if (AppConfig.instance.isTestEnv) {
            requestBuilder.baseUrl = ApiUrls.IPU_ORDER_TEST
            requestBuilder.path = ApiUrls.IPU_ODR_URL
        } else {
            requestBuilder.baseUrl = ApiUrls.IPU_ORDER_PROD
            requestBuilder.path = ApiUrls.IPU_ODR_URL
        }
        requestBuilder.uid = tranOdr.uid
        requestBuilder.callback = orderCallback2
        // A TreeMap keeps the request parameters sorted by key; fillParams fills it from the
        // order, the callback and the IPU type.
        val options = TreeMap<String, String>()
        TranUtils.fillParams(tranOdr, orderCallback, TranOdr.TRAN_TYPE.IPU, options)
        requestBuilder.params = options
        val version = RequestTask.retryCount
        // The reply arrives on orderCallback2, which does the checks and calls onReady.
        request = RequestTask(activity, requestBuilder, ApiUrls.IPU_ODR_URL)
        request.execute()
    }

    /**
     * Card payment is refused with code 6, and no callback on the argument is made.
     */
    override fun payByCard(payCallback: PayFlowListener.CardCallback?) {
        val errMsg = "ipu not support card"
        notifyError(6, errMsg)
    }

    /**
     * The task flow is refused with code 6 in the same way.
     */
    override fun startPay(payCallback: PayFlowListener.TaskCallback?) {
        val errMsg = "ipu not support simple"
        notifyError(6, errMsg)
    }

    /**
     * The option flow is refused with code 6 in the same way.
     */
    override fun payByOption(payCallback: PayFlowListener.ErrorCallback?) {
        val errMsg = "ipu not support option"
        notifyError(6, errMsg)
    }

    /**
     * With no service, response or activity, nothing happens and no error is reported.
     */
    override fun queryOrder() {
        val ipuService = service
        if (ipuService != null) {
            val ipuResponse = ipuService.ipuResponse
            val viewActivity = ipuService.activity
            if (ipuResponse != null && viewActivity != null) {
                // The response's odrId is passed for both order id arguments.
                val odrId = ipuResponse.odrId
                val dataStorage = mutableMapOf<String, String>()
                QueryDispatcher.create(
                    viewActivity,
                    ipuResponse.mid,
                    ipuResponse.odrId,
                    odrId,
                    TranOdr.TRAN_TYPE.IPU,
                    dataStorage,
                    ipuResponse.uid,
                    bC(ipuService, 7)
                ).execute()
            }
        }
    }

    override fun release() {
        activity = null
        // Only the activity field is cleared; the service field still points to the destroyed
        // service.
        service?.destroy()
    }
}
