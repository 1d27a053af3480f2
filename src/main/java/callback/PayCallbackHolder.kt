package callback

import com.sfhw.yapsdk.yap.model.TranError

/** Callbacks of a pay SDK payment (app.pay.gplay.GPTranOdrImpl, gplay.GPlayImpl). */
class PayCallbackHolder {

    /** Told when the payment of order [odrId] fails. */
    interface Listener {
        fun onError(error: TranError, odrId: String?)
    }
}
