/*
 * Centered coin purchase dialog that shows the first loaded product's price and, on confirm,
 * starts payment through the shared view model. The base class loads the products;
 * onCoinProductsLoaded stores them, selects the first product and paints its price into the
 * message. Show, close, click, click-error and product-loaded events are each tracked with the
 * scene name, requestId and fixed category, source and page tags. Confirm works only after a
 * product has been selected. Without one it shows an error toast, tracks the failure and leaves
 * the dialog open; otherwise it hands off the payment and dismisses.
 */
package app.coin.pay

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import app.liveroom.ui.PipLiveRoomController
import app.status2.UserSessionManager
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.getFormattedString
import app.ui4.setSafeClickListener
import app.upload.RiskChecker
import app.util.AppUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.PaymentParamModel
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData
import com.meldedor.videocall.lib_commons.services.pay.model.Product
import strings.StringDecoder

/**
 * 金币购买弹窗
 */
class CoinPurchaseDialog() : BaseCoinPayDialog() {

    private var productsData: CoinProductsData? = null
    private var selectedProduct: Product? = null
    private var isFirstLoad = true

    /**
     * This value is used both as payActType in the payment parameters and as the animation
     * resource returned to the base request.
     */
    private val requestCode = 100

    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null
    private var priceText: TextView? = null

    override fun getLayoutId() = R.layout.dhr

    override fun setupViews() {
        // Base setup runs first, so the window layout and the delayed initData are scheduled
        // before the views are looked up.
        super.setupViews()
        cancelButton = rootView?.findViewById(R.id.tvCancel)
        confirmButton = rootView?.findViewById(R.id.kr2)
        priceText = rootView?.findViewById(R.id.kk0)
        val sceneValue = scene.name
        val requestIdValue = requestId
        // The show event is tracked once for each setupViews call and includes the current
        // picture-in-picture state.
        AppUtils.trackBatchEvent(
            category = StringDecoder.decode("rc{aykpfqy"),
            event = StringDecoder.decode("rc{aykpfqyaujqy"),
            scene = sceneValue,
            source = StringDecoder.decode("v{rgaxkfgqawpnqem"),
            requestId = requestIdValue,
            page = StringDecoder.decode("xkfgqawpnqemarcig"),
            pipMode = PipLiveRoomController.inPipMode.toString(),
        )
    }

    override fun loadData() {
        // The base loadData registers the observers and starts the product request before these
        // click listeners are attached.
        super.loadData()
        cancelButton.setSafeClickListener {
            val sceneValue = scene.name
            val requestIdValue = requestId
            AppUtils.trackBatchEvent(
                category = StringDecoder.decode("rc{aykpfqy"),
                event = StringDecoder.decode("rc{aykpfqyaenqug"),
                scene = sceneValue,
                source = StringDecoder.decode("v{rgaxkfgqawpnqem"),
                requestId = requestIdValue,
                page = StringDecoder.decode("xkfgqawpnqemarcig"),
            )
            dismissAllowingStateLoss()
        }
        confirmButton.setSafeClickListener {
            val sceneValue = scene.name
            val requestIdValue = requestId
            AppUtils.trackBatchEvent(
                category = StringDecoder.decode("rc{aykpfqy"),
                event = StringDecoder.decode("rc{aykpfqyaenkem"),
                scene = sceneValue,
                source = StringDecoder.decode("v{rgaxkfgqawpnqem"),
                requestId = requestIdValue,
                page = StringDecoder.decode("xkfgqawpnqemarcig"),
                pipMode = PipLiveRoomController.inPipMode.toString(),
            )
            // Both values are set only by onCoinProductsLoaded. A click before loading, or after a
            // load with an empty product list, takes this error path.
            if (selectedProduct == null || productsData == null) {
                AppLog.logError(
                    StringDecoder.decode("XkfgqWpnqemRc{Fkcnqi"),
                    StringDecoder.decode("qpRc{DwvvqpEnkem hckn")
                )
                ToastUtil.showLongToastResource(R.string.hlp)
                AppUtils.trackBatchEvent(
                    category = StringDecoder.decode("rc{aykpfqy"),
                    event = StringDecoder.decode("rc{aykpfqyaenkemagttqt"),
                    scene = sceneValue,
                    error = StringDecoder.decode("gttqtartqfwevapwnn"),
                    source = StringDecoder.decode("v{rgaxkfgqawpnqem"),
                    requestId = requestIdValue,
                    page = StringDecoder.decode("xkfgqawpnqemarcig"),
                )
                return@setSafeClickListener
            }
            requireContext()
            val userInfo = UserSessionManager.getUserInfo()
            userInfo?.isPayPhoneCheckComplete()
            RiskChecker.check()
            getViewModel().startPayment(
                requireContext(),
                PaymentParamModel(
                    payTagId = requestId,
                    productId = selectedProduct?.productId ?: StringDecoder.decode(""),
                    productsData = productsData!!,
                    payScene = scene,
                    wType = StringDecoder.decode("eqkparcig"),
                    payActType = requestCode,
                )
            )
            // The dialog closes right after payment is started, without waiting for the result.
            dismissAllowingStateLoss()
        }
    }

    override fun onCoinProductsLoaded(productsData: CoinProductsData, isIntercept: Boolean) {
        val sceneValue = scene.name
        val requestIdValue = requestId
        val interceptTag = isIntercept.toString()
        // Captured before isFirstLoad is reset below, so the first callback reports true and every
        // later one reports false.
        val firstLoadTag = isFirstLoad.toString()
        val payMethodType = productsData.payMethod()
        val pipModeValue = PipLiveRoomController.inPipMode.toString()
        AppUtils.trackBatchEvent(
            category = StringDecoder.decode("rc{aykpfqy"),
            event = StringDecoder.decode("rc{aykpfqyartqfwevauwe"),
            scene = sceneValue,
            status = interceptTag,
            source = StringDecoder.decode("v{rgaxkfgqawpnqem"),
            requestId = requestIdValue,
            page = StringDecoder.decode("xkfgqawpnqemarcig"),
            firstLoad = firstLoadTag,
            payMethod = payMethodType,
            pipMode = pipModeValue,
        )
        isFirstLoad = false
        this.productsData = productsData
        // 默认选中第一个商品
        val product = productsData.coinProducts.getOrNull(0)
        selectedProduct = product
        if (product != null) {
            val priceDisplayText = product.formatPriceText()

            // 前缀文案
            val messageText = getFormattedString(R.string.hpu, priceDisplayText)
            val spannableString = SpannableString(messageText)
            // indexOf gives -1 when the price is not found in the message. Example: in message
            // "Unlock for 9.99" with price "9.99", startIndex is 11 and endIndex is 15.
            val startIndex = messageText.indexOf(priceDisplayText)
            val endIndex = startIndex + priceDisplayText.length

            // Only a match after the first character gets colored, so a price at index 0 stays
            // plain, as does a missing one.
            if (startIndex > 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor(decodeText("%HH:232"))),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            priceText?.text = spannableString
        }

        // The loading dialog is dismissed even when no product was loaded.
        loadingDialog.dismiss()
    }

    override fun getPageKey(): String = decodeText("xkfgqawpnqemarcig")

    override fun getWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getAnimationRes(): Int = requestCode

    /**
     * Returning 0 replaces the style resource that the base class returns by default.
     */
    override fun getThemeResId(): Int = 0

    override fun getGravity() = Gravity.CENTER

}
