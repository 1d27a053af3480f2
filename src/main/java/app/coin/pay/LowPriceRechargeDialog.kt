/*
 * Shows a low-price recharge offer that the user cannot cancel, built on BaseCoinPayDialog.
 * onCreate reads a source string from the arguments, and configureNavigation marks the product
 * request with payMethod 3. When products arrive, the first one becomes selectedProduct and fills
 * the price, the pay button label and an avatar loaded from source. An empty list, unless
 * hideProgress is set, shows a toast and closes. setupListeners shows a call time from user config
 * and starts a countdown whose Job is cancelled in onDestroyView; the pay button starts payment
 * with payActType 3 and then dismisses.
 */
package app.coin.pay

import app.log.Untracked
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Job
import app.helpers.CallHelpers.readString as getBundleString
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.PaymentParamModel
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.lib_commons.services.pay.model.Product
import app.ui4.CountdownFlows
import app.ui4.ToastUtil
import app.ui4.UserConfigStore
import app.ui4.getFormattedString
import app.ui4.getString2
import app.telemetry3.UiUtils
import app.image.loader.ImageLoader
import app.internal.c4
import layout.DftBinding
import app.pay.ProductRequest
import strings.StringCodec
import tracking.AppBatchTracker
import unnamed.ImageCaptureHelper

// Maps every printable ASCII character of the key through a fixed rotation.
private fun decodeChars(encoded: String): CharArray {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // As in the gift-bag dialog, only codes 33 to 127 are remapped, and other characters pass
        // through as they are.
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.rotate(code, -33, -2, 94)
            // A negative result from rotate is wrapped by 94 before the offset of 33 is added
            // back.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}

@Untracked
class LowPriceRechargeDialog() : BaseCoinPayDialog() {
    override fun getPageKey(): String = String(decodeChars("nqyartkegarcig"))

    override fun configureNavigation(k: ProductRequest) {
        // The load request is marked with payMethod 3, and the payment model below uses the same
        // number as payActType.
        k.payMethod = 3
    }

    override fun onCoinProductsLoaded(coinProductsData: CoinProductsData, hideProgress: Boolean) {
        AppBatchTracker.track(
            category = StringCodec.decode("rc{aykpfqy"),
            action = StringCodec.decode("rc{aykpfqyartqfwevauwe"),
            from = scene.name,
            type = StringCodec.decode("v{rgaeqkp"),
            requestId = requestId,
            result = StringCodec.decode("tgejctigarcig"),
            eventKey = firstLoad.toString(),
            eventMsg = coinProductsData.payMethod(),
        )
        firstLoad = false
        this.coinProductsData = coinProductsData
        val items = coinProductsData.coinProducts
        // Only a non-empty list changes the selection, and its first item always becomes the
        // offered product.
        if (!items.isNullOrEmpty()) {
            selectedProduct = items[0]
            binding?.let { binding ->
                ImageLoader.loadRounded(
                    requireActivity(),
                    binding.avatarImage,
                    source,
                    14f,
                    R.mipmap.no7,
                )
                selectedProduct?.let {
                    binding.priceText.text = it.formatPriceText()
                    // The button label is the formatted price, a space, then the text of
                    // R.string.q57.
                    binding.payButton.text = "${it.formatPriceText()} ${getString2(R.string.q57)}"
                }
            }
        }

        // With hideProgress true, an empty list leaves the dialog open and the earlier product and
        // text unchanged.
        if ((items.isNullOrEmpty()) && !hideProgress) {
            ToastUtil.showShortToast(getString2(R.string.q_e))
            dismissAllowingStateLoss()
        }
    }

    var binding: DftBinding? = null
    @get:JvmName("layoutIdValue")
    val layoutId = R.layout.dft

    var selectedProduct: Product? = null

    /**
     * Holds the countdown Job so that onDestroyView can stop the ticks before the binding's views
     * go away.
     */
    var pendingRequest: Job? = null

    var firstLoad = true
    /**
     * Starts as an empty CoinProductsData rather than null, so a pay tap before loading still
     * builds a payment model.
     */
    var coinProductsData = CoinProductsData()

    /**
     * Empty until onCreate reads the arguments, and then used as the avatar image source.
     */
    var source: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        val arguments = arguments
        // Without arguments the let yields null, and toString turns that into the text "null".
        source = arguments?.let { getBundleString(decodeChars("cxcvctawtn"), it) }.toString()
    }

    override fun setupListeners() {
        AppBatchTracker.track(
            category = StringCodec.decode("rc{aykpfqy"),
            action = StringCodec.decode("rc{aykpfqyaujqy"),
            from = scene.name,
            type = StringCodec.decode("v{rgaeqkp"),
            requestId = requestId,
            result = StringCodec.decode("nqyartkegarcig"),
        )
        AppBatchTracker.startSession()
        // The call time falls back to 0 when the config, its activities or the lpfrAct entry is
        // missing.
        binding?.callTimeText?.text =
            getFormattedString(
                R.string.q1u,
                UserConfigStore.currentConfig?.activities?.lpfrAct?.callTime ?: 0,
            )

        // The countdown starts from the remaining seconds stored in UserConfigStore; its callback
        // only updates the text and does nothing special at zero.
        pendingRequest = CountdownFlows.launchCountdown(
            UserConfigStore.getLowPayRemainingSec(),
            c4.getLifecycleScope(lifecycle),
            { remainingSec: Int ->
                binding?.apply {
                    countdownText.text = UiUtils.formatElapsed(remainingSec)
                }
            },
            null, 0x10
        )
        binding?.closeIcon?.let { btn ->
            btn.setOnClickListener(CloseClickListener(btn, this))
        }
        binding?.payButton?.let { btn ->
            btn.setOnClickListener(PayClickListener(btn, this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutId(): Int = layoutId

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here ends the countdown coroutine, so no tick writes to a destroyed view.
        pendingRequest?.cancel(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scene = EventScene.LowPriceRecharge
        binding = DftBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    class CloseClickListener(val view: View, val dialog: LowPriceRechargeDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            // The button is disabled for 600 ms to block double taps, and the dialog is dismissed
            // without finishing the host.
            view.isClickable = false
            AppBatchTracker.track(
                category = StringCodec.decode("rc{aykpfqy"),
                action = StringCodec.decode("rc{aykpfqyaenqug"),
                from = dialog.scene.name,
                type = StringCodec.decode("v{rgaeqkp"),
                requestId = dialog.requestId,
                result = StringCodec.decode("tgejctigarcig"),
            )
            dialog.dismissAllowingStateLoss()
            view.postDelayed(
                CloseEnableRunnable(view),
                600L,
            )
        }

        class CloseEnableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    class PayClickListener(val view: View, val dialog: LowPriceRechargeDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            AppBatchTracker.track(
                category = StringCodec.decode("rc{aykpfqy"),
                action = StringCodec.decode("rc{aykpfqyaenkem"),
                from = dialog.scene.name,
                type = StringCodec.decode("v{rgaeqkp"),
                requestId = dialog.requestId,
                result = StringCodec.decode("nqyartkegarcig"),
            )

            // productId comes from the product chosen at load time, and the event scene and
            // payActType 3 go along with it.
            dialog.getViewModel().startPayment(
                context = dialog.requireContext(),
                model = PaymentParamModel(
                    payTagId = dialog.requestId,
                    productId = dialog.selectedProduct?.productId ?: StringCodec.decode(""),
                    productsData = dialog.coinProductsData,
                    payScene = dialog.scene,
                    wType = StringCodec.decode("tgejctigarcig"),
                    payActType = 3,
                ),
            )
            // The dialog closes right after payment starts, and the button is turned back on after
            // 600 ms.
            dialog.dismissAllowingStateLoss()
            view.postDelayed(
                PayEnableRunnable(view),
                600L,
            )
        }

        class PayEnableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
