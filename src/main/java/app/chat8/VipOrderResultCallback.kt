package app.chat8

import com.meldedor.videocall.lib_commons.model.vip.VipOrderResultData

/**
 * The VIP order query's result for [dialog]. payStatus 1 is paid and 2 still pending (the codes
 * BillingService reads from the pay server); pending or no data polls again, anything else shows
 * the failure.
 */
class VipOrderResultCallback(private val dialog: PayDialogFragment) : (VipOrderResultData?) -> Unit {
    override fun invoke(result: VipOrderResultData?) {
        when (result?.payStatus) {
            1 -> {
                dialog.paySuccess = true
                PayDialogFragment.updateStatusText(dialog, true)
            }
            null, 2 -> PayDialogFragment.pollPayStatus(dialog)
            else -> PayDialogFragment.updateStatusText(dialog, false)
        }
    }
}
