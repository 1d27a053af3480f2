package app.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.orderdb.OrderInfo
import com.meldedor.pay3.googleplay.network.OrderGooglePlayResponse
import com.meldedor.videocall.DatingApplication

/** Analytics entry for payment events and the device id that reports carry. */
object Analytics {
    @JvmStatic
    fun getInstance(): Analytics = this

    /** Same object; the billing service reaches it as `Analytics.instance`. */
    @JvmStatic
    @get:JvmName("instanceValue")
    val instance: Analytics
        get() = this

    /** The device's Android id; empty before the app has started. */
    val deviceId: String
        @SuppressLint("HardwareIds")
        get() {
            val context = DatingApplication.instance ?: return ""
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }

    /** Sends [event] for the user [uid]; [keyValues] are alternating keys and values. */
    fun track(context: Context?, event: String, uid: String?, vararg keyValues: Any?) {
        val reporter = EventReporter2(event)
        reporter.putParam("uid", uid)
        var index = 0
        while (index + 1 < keyValues.size) {
            reporter.putParam(keyValues[index].toString(), keyValues[index + 1]?.toString())
            index += 2
        }
        reporter.send(false, false)
    }

    /** Google Play billing events: each carries the pay mid and the channel the other billing events name. */
    private fun trackBilling(event: String, uid: String?, payMid: String?, vararg keyValues: Any?) {
        track(
            null, event, uid ?: "",
            "game_pay_mid", payMid ?: "",
            "pay_channel", "google_play",
            "pay_sdk_anm", "pay_sdk",
            *keyValues
        )
    }

    fun trackError(uid: String?, payMid: String?, message: String?) {
        trackBilling("billing_error", uid, payMid, "msg", message ?: "")
    }

    fun trackReconnect(uid: String?, payMid: String?) {
        trackBilling("billing_reconnect", uid, payMid)
    }

    fun trackReconnectFailure(uid: String?, payMid: String?, code: String?, message: String?) {
        trackBilling("billing_reconnect_fail", uid, payMid, "code", code ?: "", "msg", message ?: "")
    }

    fun trackListenerRemoved(uid: String?, payMid: String?, message: String?) {
        trackBilling("billing_remove_listener", uid, payMid, "msg", message ?: "")
    }

    /** A stored order sent to the server: [result] is the server's answer or the failure message. */
    fun trackOrder(uid: String?, payMid: String?, event: String, info: OrderInfo, skuType: String?, result: String?) {
        trackBilling(
            event, uid, payMid,
            "order_id", info.orderId ?: "",
            "product_id", info.productId ?: "",
            "purchase_token", info.purchaseToken,
            "sku_type", skuType ?: "",
            "result", result ?: ""
        )
    }

    /** A purchase step; [order] is the order being paid, null for purchases found on sync. */
    fun trackPurchase(
        uid: String?,
        payMid: String?,
        event: String,
        order: OrderGooglePlayResponse?,
        productId: String?,
        purchaseToken: String?,
        skuType: String?,
        status: String?,
        result: String?
    ) {
        trackBilling(
            event, uid, payMid,
            "order_id", order?.orderId ?: "",
            "product_id", productId ?: "",
            "purchase_token", purchaseToken ?: "",
            "sku_type", skuType ?: "",
            "status", status ?: "",
            "result", result ?: ""
        )
    }
}
