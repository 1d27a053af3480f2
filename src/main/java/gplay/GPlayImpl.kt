// Stand-in for the pay SDK's Google Play billing payment (the billing client flow is not rebuilt): it takes no
// purchase as paid; every result it is given is reported to the payment's listener as a failure.
package gplay

import callback.PayCallbackHolder
import com.sfhw.gptran.googleplay.network.GPTranOdrResponse
import com.sfhw.yapsdk.yap.model.TranError
import logging.AppLogger

/**
 * One Google Play payment, cached under its merchant order id (mOdrId) while the order is open:
 * GPTranOdrImpl copies the order's ids, response and listener onto it, GPTranCleanup drops it.
 */
class GPlayImpl {
    @JvmField var mid: String? = null
    @JvmField var uid: String? = null
    @JvmField var response: GPTranOdrResponse? = null
    @JvmField var listener: Any? = null

    /** A purchase result for [odrId] (replayed from a saved callback when [fromBilling] is false). */
    fun onResult(mid: String?, odrId: String?, mapData: Map<String, String>?, fromBilling: Boolean) {
        AppLogger.info(LOG_TAG, "google play result not taken: $odrId")
        (listener as PayCallbackHolder.Listener?)?.onError(TranError(6, "google play billing is not available"), odrId)
    }

    companion object {
        const val LOG_TAG = "GPlay"

        /** Open payments by merchant order id. */
        @JvmField
        val cache = HashMap<String?, GPlayImpl>()
    }
}
