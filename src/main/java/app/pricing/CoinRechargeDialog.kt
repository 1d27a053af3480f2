/*
 * Shows a non-cancelable coin recharge dialog that can open in preview mode, chosen by a boolean
 * argument. Outside preview it tracks show, click and load events, runs a countdown on the back
 * button label, and starts a payment for the selected product when the counter label is tapped.
 * The base class delivers products to onCoinProductsLoaded, which stores them in coinData, picks
 * the first one and pushes both into the horizontal RankItemAdapter. In preview mode no tracking
 * session, countdown, product selection or payment happens, and tapping the label only dismisses.
 * countJob is cancelled in onDestroyView so the countdown ends with the view.
 */
package app.pricing

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.chat.list.RankItemAdapter
import app.coin.pay.BaseCoinPayDialog
import app.common.SharedUtils.decodeText
import app.log.Untracked
import app.pay.ProductRequest
import app.analytics.TrackEvent
import app.telemetry3.UiUtils
import app.ui.binding.ActivityTopBarBinding
import app.ui4.CountdownFlows
import app.ui4.ToastUtil
import app.ui4.UserConfigStore
import app.ui4.setSafeClickListener
import app.ui4.getString2 as string
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.PaymentParamModel
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.lib_commons.services.pay.model.Product
import app.internal.c4
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tracking.AppBatchTracker
import unnamed.CharCodeShift

@Untracked
class CoinRechargeDialog : BaseCoinPayDialog() {

    var productAdapter: RankItemAdapter? = null
    /**
     * Set once in onCreate. When true, it turns off tracking, the countdown, product selection and
     * payment.
     */
    var isPreview: Boolean = false
    /**
     * Stays null until a non-preview load with at least one product, which then picks the first
     * product. While null, the payment gets an empty productId.
     */
    var selectedProduct: Product? = null
    /**
     * True only for the first onCoinProductsLoaded call. It is reported as eventKey and then
     * cleared.
     */
    var firstLoad: Boolean = true
    /**
     * Starts as an empty CoinProductsData and is replaced on every load. The payment request sends
     * whatever was last stored here.
     */
    var coinData: CoinProductsData = CoinProductsData()
    var countJob: Job? = null
    var binding: ActivityTopBarBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses can't close the dialog. getDialog also copies this flag onto outside-touch
        // cancelling.
        isCancelable = false
        val args = arguments
        // Stays false when the arguments are null or the key is absent, since Bundle.getBoolean
        // defaults to false.
        var preview = false
        if (args != null) {
            // Rotates each printable ASCII character to recover the argument key
            val chars = CharArray(14)
            for (index in 0 until 14) {
                var code = "kuarc{auweeguu"[index].code
                // Characters outside 33..127 pass through unchanged.
                if (code <= 127 && code >= 33) {
                    var shifted = CharCodeShift.shift(code, -33, -2, 94)
                    // A negative result wraps by adding 94, so every rotated character stays
                    // within 33..126.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            if (args.getBoolean(String(chars))) {
                preview = true
            }
        }
        isPreview = preview
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sets a transparent window background, so only the layout itself is drawn behind the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(layoutInflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scene and binding are both assigned before the superclass call, so any code that call
        // reaches already sees them.
        scene = EventScene.LowPriceRechargeGiftPack
        binding = DataBindingUtil.bind<ActivityTopBarBinding>(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupViews() {
        if (!isPreview) {
            AppBatchTracker.track(
                category = decodeText("rc{aykpfqy"),
                action = decodeText("rc{aykpfqyaujqy"),
                from = scene.name,
                type = decodeText("v{rgaeqkp"),
                requestId = requestId,
                result = decodeText("nqyartkegarcigarcem")
            )
            AppBatchTracker.startSession()
        }
        if (!isPreview) {
            // Counts down from the stored remaining seconds in the lifecycle scope. Each tick
            // writes the formatted time into the back button text.
            countJob = CountdownFlows.launchCountdown(
                UserConfigStore.getLowPayRemainingSec(),
                c4.getLifecycleScope(lifecycle),
                { seconds: Int -> binding?.backButton?.text = UiUtils.formatElapsed(seconds) },
                null, 0x10
            )
        }
        binding?.recyclerList?.apply {
            // The adapter is created with the preview flag and kept in productAdapter so later
            // loads can update it.
            productAdapter = RankItemAdapter(isPreview)
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = productAdapter
        }
        // Any tap dismisses the dialog. Outside preview mode, it first tracks the click and starts
        // the payment with the current product and coinData.
        binding?.counterLabel?.setSafeClickListener {
            if (!isPreview) {
                AppBatchTracker.track(
                    category = decodeText("rc{aykpfqy"),
                    action = decodeText("rc{aykpfqyaenkem"),
                    from = scene.name,
                    type = decodeText("v{rgaeqkp"),
                    requestId = requestId,
                    result = decodeText("nqyartkegarcigarcem")
                )
                val clickEvent = TrackEvent(decodeText("nqyartkegatgejctigatgyctf"))
                clickEvent.put(decodeText("uwdacevkqp"), decodeText("uvctvarc{"))
                clickEvent.put(decodeText("rc{auegpg"), scene.name)
                clickEvent.report()
                getViewModel().startPayment(
                    requireContext(), PaymentParamModel(
                        payTagId = requestId,
                        productId = selectedProduct?.productId ?: "",
                        productsData = coinData,
                        payScene = scene,
                        wType = decodeText("tgejctigarcig"),
                        payActType = 4
                    )
                )
            }
            dismissAllowingStateLoss()
        }
        val showEvent = TrackEvent(decodeText("nqyartkegatgejctigatgyctf"))
        showEvent.put(decodeText("uwdacevkqp"), decodeText("ujqy"))
        // The show event carries a different value in preview mode, so preview opens are reported
        // apart from real ones.
        showEvent.put(decodeText("rcigav{rg"), decodeText(if (isPreview) "tgejctigauweeguu" else "tgejctig"))
        showEvent.report()
    }

    override fun configureNavigation(request: ProductRequest) {
        // Every product request from this dialog gets payMethod 4.
        request.payMethod = 4
    }

    override fun onCoinProductsLoaded(data: CoinProductsData, isPayment: Boolean) {
        if (!isPreview) {
            AppBatchTracker.track(
                category = decodeText("rc{aykpfqy"),
                action = decodeText("rc{aykpfqyartqfwevauwe"),
                from = scene.name,
                type = decodeText("v{rgaeqkp"),
                requestId = requestId,
                result = decodeText("tgejctigarcig"),
                eventKey = firstLoad.toString(),
                eventMsg = data.payMethod()
            )
        }
        firstLoad = false
        coinData = data
        val products = data.coinProducts
        // Only a non-preview load with a non-empty list selects a product, so preview mode never
        // has a selection.
        if (!products.isNullOrEmpty() && !isPreview) {
            selectedProduct = products[0]
        }
        // The adapter is updated inside a coroutine: selection first, then preview index 0, then
        // the new product list.
        c4.getLifecycleScope(lifecycle).launch {
            productAdapter?.selectedProduct = selectedProduct
            productAdapter?.setPreviewIndex(0)
            productAdapter?.setNewData(coinData.coinProducts)
        }
        // An empty or null list closes the dialog with a toast, but only outside preview and when
        // the load is not part of a payment. For example, an empty list with isPayment false shows
        // the toast and dismisses, while the same list with isPayment true keeps the dialog open.
        if (products.isNullOrEmpty() && !isPayment && !isPreview) {
            ToastUtil.showShortToast(string(R.string.q_e))
            dismissAllowingStateLoss()
        }
    }

    /**
     * Rebuilds the page key on every call using the same rotation as onCreate.
     */
    override fun getPageKey(): String {
        // Rotates each printable ASCII character to recover the page name
        val chars = CharArray(19)
        for (index in 0 until 19) {
            var code = "nqyartkegarcigarcem"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharCodeShift.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    override fun getDialog(): Dialog? {
        val value = super.getDialog()
        // Null before the dialog exists or after it is gone; otherwise outside touches follow
        // isCancelable on every call.
        return if (value == null) null else value.apply { setCanceledOnTouchOutside(isCancelable) }
    }

    override fun getLayoutId(): Int {
        return R.layout.dfs
    }
}
