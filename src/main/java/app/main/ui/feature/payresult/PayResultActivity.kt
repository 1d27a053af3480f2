package app.main.ui.feature.payresult

import android.view.View
import android.widget.FrameLayout
import app.ui.base.BaseActivity
import com.meldedor.videocall.internal.controller.PayParam

/**
 * The pay result page. PaymentActivity opens it for request 10093 with the order's [PayParam]
 * under "key_pay_param", and closes itself when this page returns 10094.
 */
class PayResultActivity : BaseActivity() {

    /** The order this page reports on; null until initViews reads it from the intent. */
    var payParam: PayParam? = null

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
