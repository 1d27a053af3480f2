/*
 * Shows a gift bag offer as a coin-pay dialog that the user cannot cancel. When products load, it
 * shows the coins and price of the first product whose sevenPayGuide() is true. A 120-second
 * countdown restyles the title in the last minute and closes the dialog at zero. The pay button
 * starts payment for the first listed product. The binding is set in onViewCreated before the base
 * class runs, and coinProductsData is stored on load and later read by the pay listener. The
 * countdown, the close button, refresh events and a started payment all close through
 * dismissAndFinish, which also finishes a hosting PayActivity.
 */
package app.coin.pay

import app.log.Untracked
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.liveroom.LiveRoomActivity
import app.game.web.PayActivity
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import collections.ListHelpers
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.PaymentParamModel
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.lib_commons.services.pay.model.Product
import app.ui4.ActivityStack
import app.ui4.CountdownFlows
import app.ui4.AppLog as LogUtils
import app.ui4.ToastUtil
import app.ui4.getColor
import app.ui4.getFormattedString
import app.ui.binding.ToolbarLayoutBase as DatagftBinding
import util.empty.EmptyHolder
import app.telemetry3.UiUtils
import app.monitor.HostConfig
import app.internal.c4
import org.greenrobot.eventbus.ThreadMode
import app.upload.RiskChecker
import app.status2.UserSessionManager
import strings.StringCodec
import tracking.AppBatchTracker
import unnamed.ImageCaptureHelper
import app.dialog.callback.ViewUtils

// Maps every printable ASCII character of the key through a fixed rotation.
private fun decodeChars(encoded: String): CharArray {
    // The output has the same length as the input, and each index maps one character to one
    // character.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes 33 through 127 are shifted; spaces, control characters and non-ASCII
        // characters are copied unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.rotate(code, -33, -2, 94)
            // A negative result from rotate is raised by one 94-character cycle before 33 is added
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
class LiveGiftBagDialog : BaseCoinPayDialog() {
    companion object {
        /**
         * TAG is a decoded prefix followed by the class's simple name, and PayClickListener uses
         * it when logging errors.
         */
        @JvmField
        val TAG: String = String(decodeChars("zju/")) + LiveGiftBagDialog::class.simpleName
    }

    /**
     * Holds the last data passed to onCoinProductsLoaded. It is null until the first load, and the
     * pay listener treats null as having no product.
     */
    var coinProductsData: CoinProductsData? = null

    /**
     * Assigned in onViewCreated and null before that, so every use goes through safe calls.
     */
    var binding: DatagftBinding? = null

    /**
     * Set by PayClickListener, just before payment starts, to the first product in the list.
     */
    var selectedProduct: Product? = null

    /**
     * Sent as the eventKey of the load tracking event: "true" on the first load and "false" on
     * every later load.
     */
    var firstLoad = true

    /**
     * JvmName renames this getter so that it does not clash on the JVM with the getLayoutId()
     * override below.
     */
    @get:JvmName("layoutIdValue")
    val layoutId = R.layout.dg4

    override fun getPageKey(): String = String(decodeChars("ugxgpaiwkfgarcig"))

    /**
     * The promo texts come only from the first product whose sevenPayGuide() is true. If no
     * product matches, the views keep their current text.
     */
    override fun onCoinProductsLoaded(coinProductsData: CoinProductsData, hideProgress: Boolean) {
        AppBatchTracker.track(
            category = StringCodec.decode("rc{aykpfqy"),
            action = StringCodec.decode("rc{aykpfqyartqfwevauwe"),
            from = scene.name,
            type = StringCodec.decode("v{rgaeqkp"),
            requestId = requestId,
            result = StringCodec.decode("ugxgpaiwkfgarcig"),
            eventKey = firstLoad.toString(),
            eventMsg = coinProductsData.payMethod(),
        )
        // Cleared only after tracking, so the event above still reports whether this was the first
        // load.
        firstLoad = false
        this.coinProductsData = coinProductsData
        val items = coinProductsData.coinProducts
        val product = items.find { it.sevenPayGuide() }
        if (product != null) {
            // If the view is not bound yet, the data is still stored but no text is set.
            binding?.let {
                it.subtitleView.text =
                    getFormattedString(R.string.hqn, product.displayCoins)
                it.menuText.text = product.formatPriceText()
            }
        }
    }

    /**
     * Runs the base setup first, then logs a show event, applies the subtitle gradient, starts the
     * countdown and wires both buttons.
     */
    override fun setupListeners() {
        super.setupListeners()
        AppBatchTracker.track(
            category = StringCodec.decode("rc{aykpfqy"),
            action = StringCodec.decode("rc{aykpfqyaujqy"),
            from = scene.name,
            type = StringCodec.decode("v{rgaeqkp"),
            requestId = requestId,
            result = StringCodec.decode("ugxgpaiwkfgarcig"),
        )
        binding?.subtitleView?.let {
            ViewUtils.applyTextGradient(it, R.color.cm_, R.color.cnk, true)
        }
        // Counts down from 120 seconds in the dialog's lifecycle scope, so the ticks are tied to
        // the dialog's lifecycle.
        CountdownFlows.launchCountdown(
            120,
            c4.getLifecycleScope(lifecycle),
            { remainingSec: Int ->
                if (remainingSec <= 0) {
                    // When the time runs out, the dialog closes the same way as with the close
                    // button, including the close tracking event.
                    dismissAndFinish()
                    return@launchCountdown Unit
                }
                binding?.apply {
                    titleView.let {
                        // From 60 seconds left, the title switches to 18-size bold colored text
                        // with a leading icon; the textSize comparison skips the restyle once the
                        // size is already 18.
                        if (remainingSec <= 60 && it.textSize != 18f) {
                            it.textSize = 18f
                            it.typeface = Typeface.DEFAULT_BOLD
                            it.setTextColor(getColor(R.color.cyf))
                            it.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.o3a, 0, 0, 0)
                        }
                        // Refreshed on every tick; for example, 75 seconds left is formatted by
                        // UiUtils.formatHms.
                        it.text = UiUtils.formatHms(remainingSec)
                    }
                }
            },
            null, 0x10
        )

        // Both buttons use listener classes that make the view unclickable for 600 ms, which
        // blocks repeated taps.
        binding?.backIcon?.let { btn ->
            btn.setOnClickListener(CloseClickListener(btn, this))
        }

        binding?.doneText?.let { btn ->
            btn.setOnClickListener(PayClickListener(btn, this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the dialog not cancelable, the back button and outside taps do not close it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The transparent window background lets the layout's own background and shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inside the live room the screen behind the dialog is not dimmed; elsewhere the default
        // dimming stays.
        if (ActivityStack.currentActivity is LiveRoomActivity) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before calling super, so anything the base class runs from onViewCreated sees the
        // gift bag scene and a bound view.
        scene = EventScene.LiveGiftBag
        binding = DatagftBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getLayoutId(): Int = layoutId

    fun onExtraInit() {
    }

    fun dismissAndFinish() {
        // Allowing state loss lets this run even after the host has saved its state, for example
        // from a late countdown tick.
        dismissAllowingStateLoss()
        AppBatchTracker.track(
            category = StringCodec.decode("rc{aykpfqy"),
            action = StringCodec.decode("rc{aykpfqyaenqug"),
            from = scene.name,
            type = StringCodec.decode("v{rgaeqkp"),
            requestId = requestId,
            result = StringCodec.decode("ugxgpaiwkfgarcig"),
        )
        // Only a PayActivity host is finished; any other host activity stays open.
        if (activity is PayActivity) {
            activity?.finish()
        }
    }

    // Closes the dialog when the product list is refreshed.
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onProductFresh(event: EmptyHolder) {
        dismissAndFinish()
    }

    class CloseClickListener(val view: View, val dialog: LiveGiftBagDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            // The view is disabled before closing and re-enabled 600 ms later by
            // CloseEnableRunnable.
            view.isClickable = false
            dialog.dismissAndFinish()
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

    class PayClickListener(val view: View, val dialog: LiveGiftBagDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            // The same 600 ms guard applies here, and the view is re-enabled after both the
            // failure path and the success path.
            view.isClickable = false

            AppBatchTracker.track(
                category = StringCodec.decode("rc{aykpfqy"),
                action = StringCodec.decode("rc{aykpfqyaenkem"),
                from = dialog.scene.name,
                type = StringCodec.decode("v{rgaeqkp"),
                requestId = dialog.requestId,
                result = StringCodec.decode("ugxgpaiwkfgarcig"),
            )
            // Takes the first item of the list; the result is null when no data is loaded or the
            // list is empty.
            val currentProduct = dialog.coinProductsData?.coinProducts?.let {
                ListHelpers.firstOrNull(it)
            }
            // Without a product, the code logs an error, shows a toast and sends an error event,
            // and the dialog stays open.
            if (currentProduct == null) {
                LogUtils.logError(TAG, StringCodec.decode("qpRc{DwvvqpEnkem hckn"))
                ToastUtil.showLongToastResource(R.string.hlp)
                AppBatchTracker.track(
                    category = StringCodec.decode("rc{aykpfqy"),
                    action = StringCodec.decode("rc{aykpfqyaenkemagttqt"),
                    from = dialog.scene.name,
                    errorMsg = StringCodec.decode("gttqtartqfwevapwnn"),
                    type = StringCodec.decode("v{rgaeqkp"),
                    requestId = dialog.requestId,
                    result = StringCodec.decode("ugxgpaiwkfgarcig"),
                )

            } else {
                dialog.requireContext()
                UserSessionManager.getUserInfo()?.isPayPhoneCheckComplete()
                RiskChecker.shouldRestrict()
                // For this scene only, the host configuration is changed before payment starts.
                if (dialog.scene == EventScene.NotEnoughGemsBannerByServer) {
                    HostConfig.setHosts(
                        newHostName = StringCodec.decode("ecnngpf"),
                    )
                }

                dialog.selectedProduct = currentProduct
                // The !! below holds because currentProduct was read from coinProductsData, so
                // that field is not null here.
                dialog.getViewModel().startPayment(
                    context = dialog.requireContext(),
                    model = PaymentParamModel(
                        payTagId = dialog.requestId,
                        productId = dialog.selectedProduct?.productId ?: StringCodec.decode(""),
                        productsData = dialog.coinProductsData!!,
                        payScene = dialog.scene,
                        wType = StringCodec.decode("ugxgpaiwkfgarcig"),
                    ),
                )
                // The dialog closes right after payment starts and also finishes a PayActivity
                // host.
                dialog.dismissAndFinish()
            }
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

}
