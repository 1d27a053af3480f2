package app.main.ui.feature.payresult

import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.chat8.PayDialogFragment
import app.crypto.decode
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

    /** What the close listeners report: the order's scene and amount. */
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

    /** An empty root: the result shows in the pay result dialog laid over it. */
    override fun createRootView(): View = FrameLayout(this)

    override fun initViews() {
        val param = intent.getParcelableExtra<PayParam>("key_pay_param")
        payParam = param
        if (param == null) {
            finish()
            return
        }
        payInfo.subType = param.payScene
        payInfo.paymentAmount = param.amount
        // Once the result dialog closes, so does this page: with RESULT_CLOSE (PaymentActivity closes too) when paid.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f !is PayDialogFragment || isChangingConfigurations) return
                if (f.paySuccess) handleClose() else finish()
            }
        }, false)
        // The order's status is queried and shown by the pay result dialog, as PaymentFragment.startPayment opens it.
        val tag = decode("Rc{TguwnvHtciogpv")
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            PayDialogFragment().apply {
                arguments = bundleOf(decode("mg{arc{arctco") to param)
            }.show(supportFragmentManager, tag)
        }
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
