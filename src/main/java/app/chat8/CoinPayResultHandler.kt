package app.chat8

import com.meldedor.videocall.lib_commons.model.pay.CoinResult

/**
 * The coin order query's result for [dialog]: a returned balance means the order is paid; no data
 * polls again.
 */
class CoinPayResultHandler(private val dialog: PayDialogFragment) : (CoinResult?) -> Unit {
    override fun invoke(result: CoinResult?) {
        if (result != null) {
            dialog.paySuccess = true
            PayDialogFragment.updateStatusText(dialog, true)
        } else {
            PayDialogFragment.pollPayStatus(dialog)
        }
    }
}
