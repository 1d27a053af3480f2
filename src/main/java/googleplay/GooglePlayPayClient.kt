// Stand-in for the pay SDK's Google Play billing client (the billing flow is not rebuilt): it holds the
// order being paid and takes no purchase as paid; a consume result it is given is not uploaded.
package googleplay

import app.log.Logger
import com.sfhw.gptran.googleplay.network.GPTranOdrResponse

/** The Google Play payment in progress: its ids, the placed order and the pay callback. */
class GooglePlayPayClient {
    @JvmField var mid: String? = null
    @JvmField var uid: String? = null
    @JvmField var odrResponse: GPTranOdrResponse? = null
    @JvmField var tranCallback: Any? = null

    /** Consume result of order [odrId]; [consumed] is false for a failed consume. */
    fun uploadConsumeResult(mid: String?, odrId: String?, map: Map<String, Any?>, consumed: Boolean) {
        Logger.info(LOG, "consume result not uploaded: $odrId consumed=$consumed")
    }

    companion object {
        @JvmField
        val LOG = Logger.Tag("GooglePlayPay")
    }
}
