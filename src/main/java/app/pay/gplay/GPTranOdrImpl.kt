/*
 * Obtains a Google Play order number from the backend and passes a verified order to a cached
 * GPlay service. createOrder posts parameters for the current TranOdr and checks the reply against
 * that order. On success it stores the reply in the cleaner before it signals readiness. startPay
 * must run after that: it reads the stored reply, looks up the matching GPlayImpl.cache entry and
 * wires the ids, response and listener into it. It then replays any cached callback payload and
 * finally tracks a "pay_order_transaction" event from tranOdr and gpResponse.
 */
package app.pay.gplay

import android.app.Activity
import analytics.AnalyticsTracker
import transdk.AppConfig
import core.AppContextHolder
import callback.PayCallbackHolder
import com.sfhw.gptran.googleplay.network.GPTranOdrResponse
import com.sfhw.gptran.googleplay.network.TranCallbackData
import com.sfhw.yapsdk.yap.model.TranError
import com.sfhw.yapsdk.yap.model.TranOdr
import com.sfhw.yapsdk.yap.model.TranOption
import gplay.GPlayImpl
import logging.AppLogger
import request.RequestTask
import request.ApiUrls
import request.RequestBuilder
import net.RequestCallback2
import support.StorageManager as PrefsCache
import app.json.GsonProvider as JsonCache
import payment.PaytmConstants
import tran.TranOptionHelper
import tran.TranUtils
import tran.BaseTranService
import payflow.PayFlowListener
import java.util.TreeMap

/** 调用后端接口，获取谷歌支付订单号 */
class GPTranOdrImpl(activity: Activity?, payCallback: PayCallbackHolder.Listener) :
    BaseTranService(activity, payCallback) {
    /** 当前支付api 构造的订单参数 */
    var tranOdr: TranOdr? = null

    /**
     * Created in createOrder on the first reply that passes every check. startPay reads its
     * response, activity and callback, and release destroys it.
     */
    var cleaner: GPTranCleanup? = null

    /**
     * Holds the latest reply from onSuccess whether or not it passed the checks, including null.
     * The closing analytics event in startPay requires it to be non-null.
     */
    var gpResponse: GPTranOdrResponse? = null

    /**
     * Does nothing for this channel.
     */
    override fun queryOrder() {
    }

    /**
     * Relies on createOrder having stored a verified response in cleaner. A null cleaner is the only
     * case that returns before the analytics event below.
     */
    override fun startPay(taskCallback: PayFlowListener.TaskCallback?) {
        // A local copy lets the null check hold for the rest of the method while the property
        // stays reassignable.
        val cleaner = this.cleaner
        if (cleaner == null) {
            gpResponse?.odrId
            notifyError(6, "GPTranOdrImpl: the TranImpl obj is null")
            return
        }
        // A cleaner without a response reports error 6 with an empty order id to the cleaner's
        // callback and also to taskCallback.
        val gpResponse1 = cleaner.response
        if (gpResponse1 == null) {
            val callback = cleaner.callback as PayCallbackHolder.Listener?
            if (callback != null) {
                val tranError = TranError(6, "GPTranServiceImpl. err odrResponse is null.")
                callback.onError(tranError, "")
            }
            taskCallback?.onError("GPTranServiceImpl. err odrResponse is null")
        } else if (cleaner.activity == null) {
            val odrId = gpResponse1.odrId
            val callback = cleaner.callback as PayCallbackHolder.Listener?
            if (callback != null) {
                val tranError = TranError(6, "GPTranServiceImpl. err mActivity is null.")
                callback.onError(tranError, odrId)
            }
            taskCallback?.onError("GPTranServiceImpl. err mActivity is null.")
        } else {
            /** 根据map 中key值去查找 gpTran服务 */
            val cache = GPlayImpl.cache
            // The cache is keyed by the response's mOdrId, which createOrder already matched
            // against the order's getmOdrId().
            cleaner.impl = cache[gpResponse1.mOdrId]
            AppLogger.info(GPlayImpl.LOG_TAG, "Map size: " + cache.size)
            AppLogger.info(GPlayImpl.LOG_TAG,
                "get GPTranService: " + cleaner.impl + " mOdrId: " + cleaner.response?.mOdrId
            )
            val impl = cleaner.impl
            if (null != impl) {
                // cleaner.response was seen non-null above, and this re-read depends on nothing
                // clearing it in between.
                val response2 = cleaner.response!!
                val callback = cleaner.callback as PayCallbackHolder.Listener?
                AppLogger.info(GPlayImpl.LOG_TAG, "start GPlay.")
                impl.mid = response2.mid
                impl.uid = response2.uid
                impl.response = response2
                impl.listener = callback
                // A non-empty "tran_callback_data" entry is tracked first and then replayed
                // through impl.onResult with false as its last argument. If the entry cannot be
                // parsed, the failure is only logged and the flow goes on.
                val tranCallbackData =
                    PrefsCache.getInstance(AppContextHolder.application).getString("tran_callback_data")
                if (!tranCallbackData.isNullOrEmpty()) {
                    AppLogger.info(GPlayImpl.LOG_TAG,
                        "cache have callback data and send again."
                    )
                    val mid = impl.mid
                    val uid = impl.uid
                    AnalyticsTracker.getInstance().track(AppContextHolder.application,
                        "google_play_get_map_in_cache", uid ?: "",
                        PaytmConstants.KEY_MID, mid ?: "",
                        "uid", uid ?: "",
                        PaytmConstants.KEY_CHANNEL, TranOdr.TRAN_TYPE.GPLAY,
                        "err_code", "",
                        "msg", tranCallbackData,
                        PaytmConstants.KEY_SOURCE, PaytmConstants.SOURCE
                    )

                    try {
                        val gson = JsonCache.gson
                        val tranCallbackData1: TranCallbackData =
                            gson.fromJson(tranCallbackData, TranCallbackData::class.java)
                        impl.onResult(
                            tranCallbackData1.mid, tranCallbackData1.odrId,
                            tranCallbackData1.mapData, false
                        )
                    } catch (e: Exception) {
                        AppLogger.info(GPlayImpl.LOG_TAG, "callback of cache parse failed.")
                        e.printStackTrace()
                    }
                }
                AppLogger.info(GPlayImpl.LOG_TAG, "start load google play billing.")
                AppLogger.warn(GPlayImpl.LOG_TAG, "skuDetailList not contains gpOdr product id.")
                // After any replay, the impl's listener receives error 6 that names the productId
                // which createOrder copied from the order onto the response.
                val listener = impl.listener as PayCallbackHolder.Listener?
                if (null != listener) {
                    val tranError1 = TranError(
                        6,
                        "skuDetailList not contains " + response2.productId
                    )
                    listener.onError(tranError1, response2.odrId)
                }
            }
            // taskCallback.onError is reached here only when no cache entry matched the mOdrId.
            if (null == impl && null != taskCallback) {
                taskCallback.onError("GPTranServiceImpl. err GPTranService is null!")
            }
            // onFinished runs on this branch whether or not the impl was found.
            taskCallback?.onFinished()
        }

        // This event is tracked after every branch above, including the error branches, whenever
        // tranOdr and gpResponse are set. Only the early return for a null cleaner skips it.
        val odr = tranOdr
        if (odr != null) {
            val response = gpResponse
            if (response != null) {
                val activity = this.activity
                val payOrder = TranOptionHelper.PayResultInfo.from(taskCallback)
                var payTypeName = ""
                val payOrderCode: String?
                val payOrderLevel: String
                val payOrderName: String?
                if (payOrder == null) {
                    payOrderCode = ""
                    payOrderLevel = ""
                    payOrderName = ""
                } else {
                    payTypeName = payOrder.payTypeName()
                    payOrderLevel = payOrder.level.toString()
                    payOrderName = payOrder.orderName
                    payOrderCode = payOrder.orderCode
                }
                val tranType: String?
                val option: TranOption?
                if (taskCallback == null) {
                    tranType = null
                    option = null
                } else {
                    option = taskCallback.tranOption
                    tranType = taskCallback.channelType
                }
                AnalyticsTracker.getInstance().track(activity,
                    "pay_order_transaction", odr.uid,
                    PaytmConstants.KEY_MID, odr.mid,
                    PaytmConstants.KEY_M_ODR_ID, odr.getmOdrId(),
                    "order_id", response.odrId,
                    "uid", odr.uid,
                    "amount", odr.tranAmt,
                    "unit", odr.unit,
                    "phone", odr.phoneNumber,
                    "callback_url", odr.callbackUrl,
                    "pay_channel", odr.getTranType(option, tranType),
                    "p_mid_group", odr.getPMidGroup(option, tranType),
                    PaytmConstants.KEY_CHANNEL, odr.channelId,
                    PaytmConstants.KEY_ODR_NAME, odr.odrName,
                    PaytmConstants.KEY_SOURCE, PaytmConstants.SOURCE,
                    "pay_type_name", payTypeName,
                    "pay_order_name", payOrderName,
                    "pay_order_code", payOrderCode,
                    "pay_order_level", payOrderLevel
                )
            }
        }
    }

    override fun payByIpu(callback: PayFlowListener.IpuCallback) {
        gpResponse?.odrId
        // Only startPay is supported for Google Play; the other entry points fail with code 6.
        notifyError(6, "GPTranOdrImpl the GooglePlay not support upi")
    }

    override fun payByOption(callback: PayFlowListener.ErrorCallback) {
        gpResponse?.odrId
        notifyError(6, "GPTranOdrImpl the GooglePlay not support option")
    }

    override fun payByCard(callback: PayFlowListener.CardCallback) {
        gpResponse?.odrId
        notifyError(6, "GPTranOdrImpl the GooglePlay not support card")
    }

    override fun createOrder(odr: TranOdr?, listener: PayFlowListener?) {
        // Flow: tag the order as GPLAY, post it to the order endpoint, verify the reply, then
        // store it in cleaner and call listener.onReady().
        tranOdr = odr
        // With a null odr the block is skipped, so no request is sent and the listener is never
        // called.
        tranOdr?.run { //这个是当前api构造的订单参数
            setTranType(TranOdr.TRAN_TYPE.GPLAY) //设置交易来源目前是 googlePlay
            // The same GPLAY constant that was just set on the order is passed to fillParams as
            // the type string.
            val typeString = TranOdr.TRAN_TYPE.GPLAY

            val callback: RequestCallback2<GPTranOdrResponse> = object : RequestCallback2<GPTranOdrResponse> {
                // The checks run in order, and the first one that fails reports through
                // notifyError and leaves the listener uncalled. For example, a reply with isSuc
                // false and isOdrError true gives code 8 with the server msg, while one with an
                // empty msg gives code 5 with the generic text.
                override fun onSuccess(response: GPTranOdrResponse?) {
                    gpResponse = response
                    // This is set to true only when every check below passes.
                    var status = false
                    if (response == null) {
                        notifyError(5, "GPTranOdrImpl: server error, try it later." )
                    } else if (!response.isSuc) {
                        val msg = response.msg
                        if (response.isOdrError) {
                            notifyError(8, msg )
                        } else if (!msg.isNullOrEmpty()) {
                            notifyError(5, msg)
                        } else {
                            notifyError(5, "GPTranOdrImpl: server error, try it later.")
                        }
                    } else if (response.uid.isNullOrEmpty()) {
                        notifyError(5, "GPTranOdrImpl: The uid of the GPTranOdrResponse is empty.")
                    }
                    else if (tranOdr?.uid.isNullOrEmpty()) {
                        notifyError(6, "GPTranOdrImpl: the TranOdr obj uid is empty.")
                    } else if (response.uid != tranOdr?.uid) {
                        response.odrId
                        notifyError(
                            6,
                            "GPTranOdrImpl: The uid of the tranOdr not equal response's uid."
                        )
                    } else if (!(tranOdr?.getmOdrId()).equals(response.mOdrId, false)) {
                        response.odrId
                        notifyError(6, "GPTranOdrImpl: The mOdrId is not correct!")
                    } else if (!(tranOdr?.mid).equals(response.mid, false)) {
                        response.odrId
                        notifyError(6, "GPTranOdrImpl: The mid is not correct!")
                    } else if (!(tranOdr?.tranAmt).equals(response.amt, false)) {
                        response.odrId
                        notifyError(6, "GPTranOdrImpl: The amt is not correct!")
                    } else {
                        status = true
                    }
                    if (status) {
                        // The cleaner is created once and reused on later orders; it carries this
                        // activity and callback into startPay.
                        if (null == cleaner) {
                            cleaner = GPTranCleanup()
                            cleaner?.activity = activity
                            cleaner?.callback = payCallback
                        }
                        if (null == cleaner) {
                            gpResponse?.odrId
                            notifyError(
                                6,
                                "GPTranOdrImpl: the tranImpl obj is null"
                            )
                        } else if (null == tranOdr) {
                            gpResponse?.odrId
                            notifyError(
                                6, "GPTranOdrImpl: the tranOdr obj is null")
                        } else {
                            // The order's productId is copied onto the response because startPay
                            // later reads it from there.
                            if (response != null) {
                                response.productId = tranOdr?.productId
                                cleaner?.response = response
                            }
                            // onReady runs only after the response has been stored in the cleaner,
                            // which is what startPay expects to find.
                            listener?.onReady()
                        }
                    }
                }

                override fun onFailure(e: Exception?) {
                    // A failure without a message reports the generic server error.
                    val msg = e?.message
                    if (!msg.isNullOrEmpty())
                        notifyError(5, msg)
                    else
                        notifyError(5, "GPTranOdrImpl: server error, try it later.")
                }
            }

            val builder = RequestBuilder<GPTranOdrResponse>()
            // Only the base URL depends on the test-environment flag. The path is GP_ODR_PATH in
            // both cases.
            if (AppConfig.instance.isTestEnv) {
                builder.baseUrl = ApiUrls.TEST_URL
                builder.path = ApiUrls.GP_ODR_PATH
            } else {
                builder.baseUrl = ApiUrls.RELEASE_URL
                builder.path = ApiUrls.GP_ODR_PATH
            }
            // Inside run, uid is the order's own uid, the same value the reply's uid must equal.
            builder.uid = uid
            builder.callback = callback

            // A TreeMap keeps the parameters that fillParams adds sorted by key.
            val params: TreeMap<String, String> = TreeMap()
            TranUtils.fillParams(this, listener, typeString, params)
            builder.params = params
            // The reply or failure comes back through the callback object above, not through a
            // return value.
            RequestTask(activity, builder, ApiUrls.GP_ODR_PATH).execute()
        }
    }

    /**
     * The activity is cleared first; destroy then removes the cached GPlayImpl entry and its
     * listener.
     */
    override fun release() { activity = null; cleaner?.destroy() }
}
