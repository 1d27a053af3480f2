/*
 * Starts a payment for an order received earlier, either through a web page or by launching an
 * external payment app with the order's identifiers and token. startPayment first checks that
 * orderResponse and activity are present, and reports any failure through callback and the
 * PayFlowListener. When the response carries both a jump URL and an SDK type, it logs an analytics
 * event and opens that URL. Otherwise it builds a bill bundle and launches the app; before Android
 * R the target activity depends on the installed version. A missing app, or any launch that
 * throws, falls back to openWebFallback, which opens a page built from the same mid, order id and
 * token.
 */
package app.mtp

import host.sdk.pay.web.page.launch.WebPayLauncher
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import core.AppContextHolder
import constants.CommonConstants
import logging.AppLogger
import listener.PayCallback
import payment.PaytmConstants
import tran.TranOptionHelper
import analytics.AnalyticsTracker
import payflow.PayFlowListener
import com.sfhw.mtpnosdk.network.MtpNoSdkOdrResponse
import com.sfhw.yapsdk.yap.model.TranError
import com.sfhw.yapsdk.yap.model.TranOdr
import com.sfhw.yapsdk.yap.model.TranOption
import kotlin.math.sign
import service.PaymentServiceBase
import app.handler.WeakOwnerHandler

class MtpNoSdkServiceImpl : PaymentServiceBase() {
    var resultHandler: WeakOwnerHandler<*>? = null
    /**
     * Its fields are read with !! in the analytics event, so it must be set before startPayment
     * reaches the jump-URL branch.
     */
    var tranOrder: TranOdr? = null
    /**
     * Its mid, pOdrId and token feed every launch path, and null makes startPayment fail with
     * error code 6.
     */
    var orderResponse: MtpNoSdkOdrResponse? = null

    /**
     * Points the intent at the external app's payment activity and adds the order fields and bill
     * bundle as extras. Any exception, including a null activity under !!, is caught and the web
     * page is used instead. Request code 10005 matches the splash launch in startPayment, so both
     * app paths report results under the same code.
     */
    fun launchPaytmActivity(intent: Intent, bundle: Bundle?) {
        try {
            intent.component = ComponentName(PaytmConstants.paytmPackage, "net.one97.paytm.AJRRechargePaymentActivity")
            intent.putExtra("enable_paytm_invoke", true)
            intent.putExtra("paytm_invoke", true)
            intent.putExtra("price", if (orderResponse == null) null else orderResponse!!.yapAmt)
            intent.putExtra("nativeSdkEnabled", true)
            intent.putExtra("orderid", if (orderResponse == null) null else orderResponse!!.pOdrId)
            intent.putExtra("txnToken", if (orderResponse == null) null else orderResponse!!.token)
            intent.putExtra("mid", if (orderResponse == null) null else orderResponse!!.mid)
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            intent.putExtra("isFromAIO", true)
            intent.putExtra("paymentmode", 2)
            intent.putExtra("bill", bundle)
            intent.putExtra("isFromAIO", true)
            activity!!.startActivityForResult(intent, 10005)
        } catch (e: Exception) {
            e.printStackTrace()
            // here we simply use web page
            openWebFallback()
        }
    }

    fun startPayment(out: PayFlowListener?) {
        // Both failure checks return before onFinished, so the listener sees only onError; the
        // activity check passes the order id to onFail, while the response check passes an empty
        // string.
        if (null == orderResponse) {
            if (callback != null) {
                val error = TranError(6, "MtpNoSdkServiceImpl: mOdrResponse error.")
                (callback as PayCallback?)?.onFail(error, "")
            }
            out?.onError("MtpNoSdkServiceImpl: mOdrResponse error.")
            return
        } else if (null == activity) {
            val odrId = orderResponse!!.odrId
            if (callback != null) {
                val error = TranError(6, "MtpNoSdkServiceImpl: mActivity error.")
                (callback as PayCallback?)?.onFail(error, odrId)
            }
            out?.onError("MtpNoSdkServiceImpl: mActivity error.")
            return
        }
        // The do/while(false) runs once; break leaves the jump-URL branch without running the app
        // launch code, and both branches still reach onFinished.
        do {
            if (!TextUtils.isEmpty(orderResponse!!.jumpUrl) &&
                !TextUtils.isEmpty(if (orderResponse == null) null else orderResponse!!.sdkType)
            ) {
                // here will use yap web transaction to finish tran
                AppLogger.info(TAG, "MtpNoSdkServiceImpl: jump to url to finish tran!")
                val payChannel: Int = CommonConstants.payChannel
                var payTypeName: String? = ""
                var payOrderName: String? = ""
                var payOrderCode: String? = ""
                var payOrderLevel = ""
                // The pay result fields stay as empty strings when the listener yields no info.
                val payResultInfo = TranOptionHelper.PayResultInfo.from(out)
                if (payResultInfo != null) {
                    payTypeName = payResultInfo.payTypeName()
                    payOrderLevel = payResultInfo.level.toString()
                    payOrderName = payResultInfo.orderName
                    payOrderCode = payResultInfo.orderCode
                }
                var chType: String? = null
                var option: TranOption? = null
                // With no listener, option and chType stay null and are passed as null to
                // getTranType and getPMidGroup.
                if (out != null) {
                    option = out.tranOption
                    chType = out.channelType
                }
                AnalyticsTracker.getInstance().trackEvent(
                    activity,
                    "pay_order_web_transaction",
                    tranOrder!!.uid,
                    "game_pay_mid",
                    tranOrder!!.mid,
                    "m_order_id",
                    tranOrder!!.getmOdrId(),
                    "order_id",
                    orderResponse!!.odrId,
                    "uid",
                    tranOrder!!.uid,
                    "amount",
                    tranOrder!!.tranAmt,
                    "unit",
                    tranOrder!!.unit,
                    "phone",
                    tranOrder!!.phoneNumber,
                    "callback_url",
                    tranOrder!!.callbackUrl,
                    "pay_channel",
                    tranOrder!!.getTranType(option, chType),
                    "p_mid_group",
                    tranOrder!!.getPMidGroup(option, chType),
                    "channel_id",
                    tranOrder!!.channelId,
                    "order_name",
                    tranOrder!!.odrName,
                    "jump_url",
                    orderResponse!!.jumpUrl,
                    "pay_sdk_anm",
                    "pay_sdk",
                    "pay_type_name",
                    payTypeName,
                    "pay_order_name",
                    payOrderName,
                    "pay_order_code",
                    payOrderCode,
                    "pay_order_level",
                    payOrderLevel
                )
                WebPayLauncher.openJumpUrl(
                    activity,
                    tranOrder,
                    if (orderResponse == null) null else orderResponse!!.jumpUrl
                )
                break
            }
            val paytmIntent = Intent()
            val bundle = Bundle()
            var orderForMerchant: Double
            try {
                // An amount that cannot be parsed is sent as a merchant amount of 0.0 instead of
                // stopping the launch.
                orderForMerchant = java.lang.Double.parseDouble(if (orderResponse == null) null else orderResponse!!.yapAmt)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                orderForMerchant = 0.0
            }
            bundle.putBoolean("nativeSdkEnabled", true)
            bundle.putString("orderid", if (orderResponse == null) null else orderResponse!!.pOdrId)
            bundle.putString("txnToken", if (orderResponse == null) null else orderResponse!!.token)
            bundle.putString("mid", if (orderResponse == null) null else orderResponse!!.mid)
            bundle.putDouble("nativeSdkForMerchantAmount", orderForMerchant)
            // The installed version is checked only before Android R; from R on the payment
            // activity is launched directly, and a failure there still falls back to the web page.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                var versionName: String? = null
                val packageManager = AppContextHolder.context.packageManager
                try {
                    versionName = packageManager.getPackageInfo(PaytmConstants.paytmPackage, PackageManager.GET_ACTIVITIES).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    AppLogger.info(TAG, "mtp app not installed")
                }
                // A null version name means the package lookup failed, so the web page is opened
                // instead of an app launch.
                if (versionName != null) {
                    // versions below 8.6.0 are opened through AJRJarvisSplash
                    val versionArray1 = versionName.split(*arrayOf("\\."))
                    val minVersionArray = "8.6.0".split(*arrayOf("\\."))
                    var compareResult: Int
                    var minLength = 0
                    while ((minLength < versionArray1.size) && (minLength < minVersionArray.size) &&
                        versionArray1[minLength] == minVersionArray[minLength]
                    ) {
                        minLength++
                    }
                    compareResult = if ((minLength < versionArray1.size) && (minLength < minVersionArray.size)) {
                        (versionArray1[minLength].toIntOrNull() ?: 0).compareTo(minVersionArray[minLength].toInt()).sign
                    } else {
                        (versionArray1.size - minVersionArray.size).sign
                    }
                    // A negative result routes to the splash activity with the bill bundle; zero
                    // or positive goes through launchPaytmActivity.
                    if (compareResult < 0) {
                        try {
                            paytmIntent.component = ComponentName(PaytmConstants.paytmPackage, "net.one97.paytm.AJRJarvisSplash")
                            paytmIntent.putExtra("isFromAIO", true)
                            paytmIntent.putExtra("paymentmode", 2)
                            paytmIntent.putExtra("bill", bundle)
                            paytmIntent.putExtra("isFromAIO", true)
                            activity!!.startActivityForResult(paytmIntent, 10005)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // here we simply use web page
                            openWebFallback()
                        }
                    } else {
                        launchPaytmActivity(paytmIntent, bundle)
                    }
                } else {
                    openWebFallback()
                }
            } else {
                launchPaytmActivity(paytmIntent, bundle)
            }
        } while (false)
        // Called after a web jump, an app launch or a web fallback alike, right after the launch
        // call and without waiting for the payment result.
        out?.onFinished()
    }

    /**
     * Opens the web payment page through WebPayLauncher with this service's activity and order,
     * for use when no app launch is possible.
     */
    fun openWebFallback() {
        val url =
            "https://securegw.paytm.in/theia/api/v1/showPaymentPage?mid=" +
                (if (orderResponse == null) null else orderResponse!!.mid) +
                "&orderId=" + (if (orderResponse == null) null else orderResponse!!.pOdrId) +
                "&txnToken=" + if (orderResponse == null) null else orderResponse!!.token
        WebPayLauncher.openJumpUrl(this.activity, tranOrder, url)
    }

    companion object {
        @JvmField
        val TAG = AppLogger.LogTag("MtpNoSdkServiceImpl")
    }
}
