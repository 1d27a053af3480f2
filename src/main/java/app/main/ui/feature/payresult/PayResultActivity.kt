package app.main.ui.feature.payresult

import android.view.View
import android.widget.FrameLayout
import app.ui.base.BaseActivity
import com.meldedor.videocall.internal.controller.PayParam
import com.meldedor.videocall.lib_commons.model.pay.EventScene

/**
 * The pay result page. PaymentActivity opens it for request 10093 with the order's [PayParam]
 * under "key_pay_param", and closes itself when this page returns 10094.
 */
class PayResultActivity : BaseActivity() {

    /** The order this page reports on; null until initViews reads it from the intent. */
    var payParam: PayParam? = null

    /** What the close listeners report; nothing fills it yet (no pay result model in the tree). */
    @JvmField
    var payInfo: PayResultInfo = PayResultInfo()

    /**
     * What the page reports when closed (PayCloseListener, PayResultCloseListener): the A/B name,
     * the sub type (its name goes to the tracker's scene slot), three payment amounts and the extra
     * tracking text. A plain holder of what is set.
     */
    class PayResultInfo {
        var abName: String? = null
        var subType: EventScene? = null
        var paymentAmountGreater: String? = null
        var paymentAmount: String? = null
        var paymentDiff: String? = null
        var trackExtra: String? = null
    }

    /** No layout of this page is in the tree: an empty root until the lead supplies one. */
    override fun createRootView(): View = FrameLayout(this)

    override fun initViews() {
        payParam = intent.getParcelableExtra<PayParam>("key_pay_param")
    }

    /** Closes this page with the result on which PaymentActivity closes as well. */
    fun handleClose() {
        setResult(RESULT_CLOSE)
        finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The result code PaymentActivity.onActivityResult matches for request 10093. */
        const val RESULT_CLOSE = 10094
    }
}
