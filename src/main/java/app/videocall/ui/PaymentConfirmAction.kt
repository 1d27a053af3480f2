/*
 * Dismisses the passed dialog. Only when the presenter holds coin product data does it then record
 * a payment event with that data and log an event tagged with the call id.
 */
package app.videocall.ui

import android.app.Dialog
import app.crypto.MediaHelper
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData

class PaymentConfirmAction(val presenter: VideoCallFragment2, val callId: String) : Function1<Any, Unit> {

    override fun invoke(dialog: Any) {
        (dialog as Dialog).apply {
            this.dismiss()
            val coinProductsData: CoinProductsData? = presenter.coinProductsData
            // Without product data the dialog just closes and nothing is recorded or logged.
            if (coinProductsData != null) {
                presenter.recordEvent(
                    MediaHelper.decodeText("rc{"),
                    MediaHelper.decodeText("rc{Rtqfwev"),
                    coinProductsData,
                )
                presenter.logEvent(
                    MediaHelper.decodeText("hcmgaxkfgqaecnnahcuvarc{afkcnqi"),
                    MediaHelper.decodeText("etgcvgaqtfgt"),
                    callId
                )
            }
            return
        }
    }
}
