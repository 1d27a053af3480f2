/*
 * Runs the payment page: reads a PaymentParamModel from the launching Intent, picks the product
 * and the allowed pay methods, and on "continue" checks the chosen method before asking
 * PayViewModel to create a VIP or coin order. When orderInfoData emits an order, the page picks a
 * PayServiceCallback from SdkConfig and either hands it the order or opens the order's jumpUrl in
 * the system browser or WebActivity. Channel callbacks, returning from the browser and WebPayEvent
 * all end in onPayResult, which opens PayResultActivity. orderParams, product, paramModel,
 * payStartTime and waitingSystemWeb are shared by these paths, and the lateinit fields must be set
 * before any click or observer reads them.
 */
package app.pay.page

import app.chat.list.PayMethodAdapter2
import app.chat.list.TraderAdapter
import app.analytics.EventReporter2 as EventReporter
import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.game.web.WebActivity
import app.main.ui.feature.payresult.PayResultActivity
import app.ui.base.BaseActivity
import app.core.PayBridge
import binding.DbsBinding
import app.log.Reporter
import app.log.Untracked
import app.liveui.room.ListStateUpdater
import com.google.gson.JsonObject
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.controller.PayParam
import com.meldedor.videocall.lib_commons.model.PaymentParamModel
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.lib_commons.model.pay.PayMethod
import com.meldedor.videocall.lib_commons.services.pay.model.Product
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.UserConfigStore
import app.ui4.getFormattedString as formatString
import app.ui4.setSafeClickListener
import app.dialog6.ConfirmDialog
import app.account.model.WebPayPageClosedEvent as WebPayEvent
import app.liveroom.ui.PipLiveRoomController
import util.empty.EmptyHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.config9.SdkConfig
import app.callback2.Listener as ISdkPayResultListener
import app.pay.PayInfo
import app.pay.PayManager
import app.pay.PayServiceCallback
import app.gift6.AppReporter
import app.upload.CoinProductsCache
import app.status2.UserSessionManager
import app.util.AppUtils
import unnamed.CharShift
import app.chat10.PayViewModel
import app.pay.service.PayController
import widget.LoadingDialog

/**
 * 支付中心，处理交易和支付。
 */
@Untracked
class PaymentActivity : BaseActivity(), ISdkPayResultListener {
    /**
     * Wall-clock millisecond stamp taken when an order request is sent; the result, error and
     * cancel reports subtract it to send the elapsed time, e.g. sent at 1000 and cancelled at 4500
     * gives "3500".
     */
    var payStartTime = 0L

    lateinit var viewModel: PayViewModel
    lateinit var paramModel: PaymentParamModel
    lateinit var loadingDialog: Dialog
    lateinit var product: Product
    /**
     * Kept so showExitDialog can tell whether a confirm dialog is already on screen and not stack
     * a second one.
     */
    var exitDialog: Dialog? = null
    /**
     * elapsedRealtime of the last back-key press that opened the exit dialog; onKeyDown compares
     * the next press against backIntervalMs.
     */
    var lastBackTime: Long = 0
    var productAdapter: TraderAdapter? = null
    /**
     * Set just before the order URL is handed to an external browser, so that the next onResume
     * knows the user has come back from paying there and shows the result page once.
     */
    var waitingSystemWeb: Boolean = false
    /**
     * Chosen anew each time orderInfoData emits; cancel, activity results and release are
     * forwarded to it, and each of those calls is skipped while it is still null.
     */
    var paymentChannel: PayServiceCallback? = null
    lateinit var payMethodAdapter: PayMethodAdapter2
    val backIntervalMs = 2000
    /**
     * Starts with a placeholder PayInfo; initConfig replaces it with one built from the launch
     * parameters, and its channel is later set to the order id.
     */
    var orderParams = PayInfo(null, null, null, 15)
    /**
     * Inflated on first use; LazyThreadSafetyMode.NONE skips locking, so the binding should only
     * be touched from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        DbsBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Returns 0 because the content view comes from createRootView (the binding's root), not from
     * a layout resource.
     */
    override fun getLayoutRes() = 0

    override fun initViews() {
        autoClear = false
    }

    override fun initData() {}

    override fun createRootView(): View = binding.rootLayout

    /**
     * Static settings shared by every instance of the page; other code sets them through the
     * setters before launching it.
     */
    companion object PayConfig {

        @JvmField
        var isResellerEnabled = false

        /**
         * "reseller" makes the page open on the reseller tab and load traders with the flag true;
         * any other value opens on the recommend tab.
         */
        @JvmField
        var selectedTab = "recommend"

        /**
         * 判定是否为「直接支付」模式
         */
        fun isDirectPayScene(eventScene: EventScene): Boolean {
            // A directPay flag in the server client-pay config forces direct payment for every
            // scene; a missing config or flag counts as false.
            val isDirectPay = UserConfigStore.currentConfig?.clientPayConfig?.directPay ?: false
            if (isDirectPay) return true
            // Without the global flag, direct-pay mode applies only to the three gift-sending
            // scenes: with isDirectPayMode() true, LiveRoomSendGift returns true, while any other
            // scene falls through to false.
            if (UserConfigStore.isDirectPayMode() &&
                (eventScene == EventScene.LiveRoomSendGift ||
                        eventScene == EventScene.PrivateRoomSendGift || eventScene == EventScene.IMSendGift)
            )
                return true

            return false

        }

        fun readResellerFlag() {
            isResellerEnabled
        }

        fun setResellerEnabled(isEnabled: Boolean) {
            this.isResellerEnabled = isEnabled
        }

        fun setSelectedTab(tab: String) {
            this.selectedTab = tab
        }

    }

    override fun initConfig(view: View) {
        super.initConfig(view)

        // Created first, before the intent is checked, so that releaseActivity can dismiss it even
        // when the page finishes straight away.
        loadingDialog = LoadingDialog.create(this)

        viewModel = ViewModelProvider(this).get(PayViewModel::class.java)

        // getSerializable is deprecated on newer API levels; the safe cast turns a missing or
        // wrongly typed extra into null.
        @Suppress("DEPRECATION")
        val model = intent.extras?.getSerializable("key_param") as? PaymentParamModel

        // Without parameters the page cannot build an order, so it closes and skips the rest of
        // the setup.
        if (model == null) {
            finish()
            return
        }
        paramModel = model

        // Built from the launch parameters; its name and token are attached to every report and
        // passed to order creation.
        orderParams =
            PayInfo(model.payTagId, paramModel.wType, paramModel.productId, 8)
        val products = paramModel.productsData.coinProducts
        var selectedProduct: Product? = null

        // Linear search for the product whose productId matches the requested one; the first match
        // wins.
        for (item in products) {
            if (item.productId == paramModel.productId) {
                selectedProduct = item
                break
            }
        }

        // Falls back to the first product, or to an empty Product when the list is empty. With
        // products [a, b] and requested id "b" the page uses b; with "z" it uses a.
        product = selectedProduct ?: if (products.isEmpty()) Product() else products[0]

        // The reseller tab needs the companion flag, a coin product and
        // UserConfigStore.isEntranceAllowed(). selectedTab "reseller" opens on the reseller tab.
        if (isResellerEnabled) {
            if (paramModel.productType == "type_coin" && UserConfigStore.isEntranceAllowed()) {
                binding.tabReseller.visibility = View.VISIBLE
                // showResellerTab(true) shows the recommend view and false shows the reseller
                // view, so a selectedTab of "reseller" opens the reseller side.
                showResellerTab(selectedTab != "reseller")
                // The boolean says whether traders are loaded for the reseller tab that is opening
                // now; the ListStateUpdater is given this page.
                CoinProductsCache.loadTraders(
                    this,
                    selectedTab == "reseller",
                    ListStateUpdater(this)
                )
                AppUtils.reportTab("show", "reseller")

            }
        }
        // Reports that the page opened, with the debug flag and whether the product data offers
        // Google Pay.
        EventReporter("action_pay_sku").apply {
            putParam(
                "sub_action",
                "open_page"
            )
            putParam(
                "has_sku", PayBridge.debugMode.toString()
            )
            putParam("has_gp", viewModel.payChecker().hasGooglePay(paramModel.productsData).toString())
        }.send()

    }

    override fun onInitViews() {
        // The banner, continue and close listeners each disable their view for 600 ms after a tap,
        // so quick repeat taps do nothing.
        binding.resellerBanner.setOnClickListener(ReenableResellerClickHolder(binding.resellerBanner, binding, this))
        binding.btnContinue.setOnClickListener(CreateOrderClick(binding.btnContinue, this))
        binding.ivClose.setOnClickListener(BackDialogClick(binding.ivClose, this))

        // Fires once an order has been created. The order id becomes the report channel, and the
        // selected pay-method type decides which SdkConfig variant supplies the channel.
        viewModel.orderInfoData.observe(this) { orderInfo ->
            orderParams.channel = orderInfo.mOderId ?: ""
            loadingDialog.dismiss()
            AppLog.info("dq-PaymentActivity", "start pay")

            // SdkConfig is enabled for every method type except "gp" and disabled for "gp";
            // resolveConfig then returns the channel object used for this order.
            paymentChannel = if (payMethodAdapter.selectedType != "gp") {
                SdkConfig().also { config ->
                    config.enabled = true
                }.resolveConfig()
            } else {
                SdkConfig().also { config ->
                    config.enabled = false
                }.resolveConfig()
            }
            // Registers this activity as the listener, so the channel's onMessage, onRefresh and
            // onCancel calls come back to this page.
            paymentChannel?.registerListener(this)

            // Uses the service channel unless the channel is a PayController and the order carries
            // a non-empty jumpUrl; only that combination goes to web payment.
            if (paymentChannel !is PayController || TextUtils.isEmpty(orderInfo.jumpUrl)) {
                // 走支付渠道
                AppLog.info("dq-PaymentActivity", "start server")
                AppUtils.report(
                    module = "pay_page",
                    eventName = "pay_page_pay_server",
                    pageScene = paramModel.payScene.name,
                    isNeedReChargeName = product.fromCache.toString(),
                    targetUid = paramModel.targetUid,
                    syncStatus = orderInfo.mOderId ?: "",
                    payType = orderInfo.payValue,
                    channel = orderParams.channel,
                    productType = paramModel.productType,
                    origin = product.originPayAmount,
                    serviceVersion = product.shortPayAmount,
                    sign = orderParams.name,
                    token = orderParams.token,
                    scene = orderInfo.payType
                )

                // The fifth argument is 0 for VIP products and 1 for every other product type.
                paymentChannel?.handleServiceOrder(
                    orderInfo,
                    product.productId ?: "",
                    product.formatPriceText(),
                    product.displayCoins.toString(),
                    if (paramModel.productType == "type_vip") 0 else 1,
                    orderParams
                )
            } else {
                // 走网页支付
                AppLog.info("dq-PaymentActivity", "start web pay")
                AppLog.debug("dq-PaymentActivity", "jumpUrl=${orderInfo.jumpUrl}")
                AppUtils.report(
                    module = "pay_page",
                    eventName = "pay_page_pay_web",
                    pageScene = paramModel.payScene.name,
                    isNeedReChargeName = product.fromCache.toString(),
                    payType = orderInfo.payValue,
                    scene = orderInfo.payType,
                    targetUid = paramModel.targetUid,
                    syncStatus = orderInfo.mOderId ?: "",
                    channel = orderParams.channel,
                    productType = paramModel.productType,
                    origin = product.originPayAmount,
                    serviceVersion = product.shortPayAmount,
                    sign = orderParams.name,
                    token = orderParams.token,
                )

                // "system" sends the URL to an outside browser; any other value, including null,
                // opens the in-app WebActivity instead.
                if (orderInfo.jumpBrowser == "system") {
                    // Set before startActivity so the flag is already on when onPause and onResume
                    // run around the browser.
                    waitingSystemWeb = true
                    try {
                        // 避免网页地址非法崩溃
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(orderInfo.jumpUrl ?: "")
                            )
                        )
                    } catch (e: Exception) {
                        // Reached when no activity can handle the URL or it cannot be started; the
                        // failure is reported and the page stays open.
                        AppUtils.report(
                            module = "pay_page",
                            eventName = "pay_page_pay_error",
                            pageScene = paramModel.payScene.name,
                            isNeedReChargeName = product.fromCache.toString(),
                            serviceData = "jumpUrl=${orderInfo.jumpUrl}",
                            channel = orderParams.channel,
                            productType = paramModel.productType,
                            origin = product.originPayAmount,
                            serviceVersion = product.shortPayAmount,
                            sign = orderParams.name,
                            token = orderParams.token,
                        )
                    }
                } else {
                    // The result of the in-app web page arrives through the WebPayEvent handler
                    // below, not through onResume.
                    WebActivity.WebLauncher.start(
                        this,
                        orderInfo.jumpUrl ?: "",
                        sceneName = "web_pay",
                        payTagId = orderParams.name,
                        webType = orderParams.token
                    )
                }
            }

        }

        // The first value is a status code and the second a message; the loading dialog is
        // dismissed for every status.
        viewModel.resultData.observe(this) { result ->
            loadingDialog.dismiss()
            // Any code other than 4011 or 4012 shows its message, if it has one, and keeps the
            // page open; those two codes log an event and close the page.
            if (result.first != 4011 && !(result.first == 4012)) {
                val message = result.second
                if (!message.isNullOrEmpty()) {
                    ToastUtil.showMessage(message)
                }
            } else {
                Reporter.logEvent(EmptyHolder())
                finish()
            }

        }

        // The recommend tab only switches views while the reseller tab is visible, so taps do
        // nothing when the reseller feature is hidden.
        binding.tabRecommend.setSafeClickListener(ResellerVisibilityAction(binding, this))

        binding.tabReseller.setSafeClickListener {
            showResellerTab(false)
            AppUtils.reportTab("click", "reseller")
        }

        binding.tvHelp.setSafeClickListener {
            WebActivity.WebLauncher.start(this, WebActivity.PAGE_HELP, false)
            AppUtils.reportEntry("click", "help")
        }

    }

    /**
     * 更新价格显示文本
     */
    fun updatePriceText() {
        // For "upi" the price is the unit symbol followed by the short amount, e.g. "₹" and "99"
        // give "₹99"; every other method uses the product's formatted price.
        if (payMethodAdapter.selectedType == "upi") {
            binding.tvPrice.text = "${product.unitSymbol}${product.shortPayAmount}"
        } else {
            binding.tvPrice.text = product.formatPriceText()
        }
    }

    fun showExitDialog() {
        val dialog = this.exitDialog
        // Returns while a confirm dialog is already showing, so repeated back presses or close
        // taps don't open a second one.
        if (dialog != null && dialog.isShowing) {
            return
        }
        // Confirming the dialog goes through closePage, so the close is reported before the page
        // finishes.
        exitDialog = ConfirmDialog.showConfirmDialog(this, orderParams) { closePage() }
    }

    override fun onPostSetup() {
        val configModel = paramModel.productsData
        // A missing method list becomes an empty list, leaving the adapter with nothing to select.
        var payMethodList: List<PayMethod> = (configModel.payTypeDetail?.payMethods) ?: emptyList()

        // Low-pay-type products keep only the methods that UserConfigStore contains, in their
        // original order.
        if (product.isLowPayType) {
            payMethodList = payMethodList.filter { UserConfigStore.containsPayMethod(it) }
        }

        // A saved account, looked up under the key method.value + method.type, replaces the preset
        // account only when that method requires an account and the saved value is non-empty.
        payMethodList.forEach { method ->
            val accountOverride = PayViewModel.presetAccounts[method.value + method.type]
            val presetAccount = method.presetAccountModel

            if (!accountOverride.isNullOrEmpty() && presetAccount?.isRequired == true) {
                presetAccount.account = accountOverride
            }
        }

        // Runs when the user selects a method, with the selected index; an index past the end of
        // the list is ignored.
        payMethodAdapter = PayMethodAdapter2(this, payMethodList) { selectedIndex ->
            val adapter = payMethodAdapter
            if (adapter.methods.size > selectedIndex) {
                // 还原字符串
                val chars = CharArray(16)
                // Rebuilds the 16-character event name: each character with a code from 33 to 127
                // is passed through CharShift.mod, a negative result is raised by 94, and 33 is
                // added back; other characters are kept as they are.
                for (i in 0 until 16) {
                    var code = "cffarc{ogpvakphq"[i].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharShift.mod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[i] = code.toChar()
                }
                EventReporter(String(chars)).send()
                // After a selection the continue button changes its background, the price is
                // recomputed for the new method type, and the list is redrawn to move the
                // selection mark.
                binding.btnContinue.setBackgroundResource(R.drawable.f3j)
                updatePriceText()
                adapter.notifyDataSetChanged()
            }
        }

        binding.rvPayMethods.adapter = payMethodAdapter

        // Skipped for an empty list because updatePriceText reads the adapter's selected type, and
        // the price then keeps its layout default.
        if (payMethodList.isNotEmpty()) {
            updatePriceText()
        }

        productAdapter = TraderAdapter(this)
        binding.rvTraders.adapter = productAdapter

        // The product data's pay-method summary is sent with the page-show report and written to
        // the log.
        val gpSkuDetails = configModel.payMethod()
        AppUtils.report(
            module = "pay_page",
            eventName = "pay_page_show",
            pageScene = paramModel.payScene.name,
            isNeedReChargeName = product.fromCache.toString(),
            productType = paramModel.productType,
            channel = orderParams.channel,
            sign = orderParams.name,
            token = orderParams.token,
            payMethod = gpSkuDetails,
            extensionData = PipLiveRoomController.inPipMode.toString(),
        )

        AppLog.info("dq-PaymentActivity", "page show $gpSkuDetails")
        // A PayManager implementation must be provided through AppJoint. The page fails fast
        // otherwise. It then initialises the pay SDK for this activity (as PayDialogFragment does on show).
        val payManager = AppJoint.i.i(PayManager::class.java)
            ?: throw IllegalStateException("Need impl " + PayManager::class.java.name + " interface")
        payManager.initPay(this)
        // Replacing the paint flags with UNDERLINE_TEXT_FLAG underlines the help link;
        // anti-aliasing is set again because the flags were overwritten.
        binding.tvHelp.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvHelp.paint.isAntiAlias = true

    }

    fun closePage() {
        // Every close made by the user goes through here, so that a close report is sent before
        // finish.
        AppUtils.report(
            module = "pay_page",
            eventName = "pay_page_close",
            pageScene = paramModel.payScene.name,
            isNeedReChargeName = product.fromCache.toString(),
            targetUid = paramModel.targetUid,
            productType = paramModel.productType,
            channel = orderParams.channel,
            sign = orderParams.name,
            token = orderParams.token,
        )
        finish()
    }


    /**
     * true shows the recommend view (indicator, bold text, pay-method list, continue button);
     * false shows the reseller layout, its indicator and the help link. The lists are made
     * INVISIBLE rather than GONE, so the layout keeps its size when switching.
     */
    fun showResellerTab(v: Boolean) {
        binding.recommendIndicator.visibility = if (v) View.VISIBLE else View.GONE
        binding.tabRecommend.paint.isFakeBoldText = v
        binding.tabRecommend.setTextColor(resources.getColor(if (v) R.color.cjz else R.color.coe, null))
        binding.resellerIndicator.visibility = if (!v) View.VISIBLE else View.GONE
        binding.tabReseller.paint.isFakeBoldText = !v
        binding.tabReseller.setTextColor(resources.getColor(if (v) R.color.coe else R.color.cjz, null))
        binding.rvPayMethods.visibility = if (v) View.VISIBLE else View.INVISIBLE
        binding.resellerLayout.visibility = if (v) View.INVISIBLE else View.VISIBLE
        if (v) {
            binding.btnContinue.visibility = View.VISIBLE
            binding.tvHelp.visibility = View.GONE
        } else {
            binding.btnContinue.visibility = View.INVISIBLE
            binding.tvHelp.visibility = View.VISIBLE
            // The entry-shown report is sent only when the trader adapter exists and already holds
            // traders.
            if (!productAdapter?.traders.isNullOrEmpty()) {
                AppUtils.reportEntry("show")
            }
        }
    }

    fun onPayResult(payResult: String) {
        AppLog.info("dq-PaymentActivity", "dq-pay,payResult=$payResult")
        // Collects the result text, price, product and scene data for PayResultActivity in one
        // parcelable.
        val param = PayParam(
            payResult,
            product.formatPriceText(),
            product.productId ?: "",
            paramModel.payScene,
            product.originPayAmount,
            product.shortPayAmount,
            paramModel.targetUid,
            paramModel.productType,
            orderParams.name, orderParams.token
        )

        AppUtils.report(
            module = "pay_page",
            eventName = "pay_page_pay_result",
            pageScene = paramModel.payScene.name,
            isNeedReChargeName = product.fromCache.toString(),
            targetUid = paramModel.targetUid,
            syncStatus = payResult,
            serviceData = (System.currentTimeMillis() - payStartTime).toString(),
            channel = orderParams.channel,
            productType = paramModel.productType,
            sign = orderParams.name,
            token = orderParams.token,
        )

        val bundle = Bundle().apply {
            putParcelable("key_pay_param", param)
        }
        val intent = Intent(this, PayResultActivity::class.java).apply {
            putExtras(bundle)
        }
        // Request code 10093 lets onActivityResult spot the return from the result page.
        startActivityForResult(intent, 10093)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLog.info("dq-PaymentActivity", "act result requestCode=$requestCode,resultCode=$resultCode")
        // Result code 10094 from the result page closes this page too; any other result, including
        // other codes for 10093, is reported and passed to the channel.
        if (requestCode == 10093 && resultCode == 10094) {
            finish()
            return
        }

        AppUtils.report(
            module = "pay_page",
            eventName = "pay_page_act_result",
            pageScene = paramModel.payScene.name,
            isNeedReChargeName = product.fromCache.toString(),
            channel = orderParams.channel,
            productType = paramModel.productType,
            sign = orderParams.name,
            token = orderParams.token,
        )
        // Hands the result to the active channel, which may itself have started an activity during
        // payment.
        paymentChannel?.onActivityResult(requestCode, resultCode, data)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While UserSessionManager.isBusy is true, the back key is left to the superclass and the
        // two-press logic is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK && !UserSessionManager.isBusy) {
            // A press more than 2000 ms after the last dialog-opening press opens the dialog
            // again. Pressing at 10000 ms then at 11500 ms opens the dialog and then finishes; the
            // second finish sends no close report.
            if ((SystemClock.elapsedRealtime() - lastBackTime) > backIntervalMs) {
                lastBackTime = SystemClock.elapsedRealtime()
                showExitDialog()
            } else {
                finish()
            }
            // Consuming the event stops the default back handling for this key.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRefresh() {
        AppLog.info("dq-PaymentActivity", "pay error")
        // Called by the channel when payment fails: the loading dialog is closed and an error
        // report with the elapsed time is sent.
        loadingDialog.dismiss()

        AppUtils.report(
            module = "pay_page",
            eventName = "pay_page_pay_error",
            pageScene = paramModel.payScene.name,
            isNeedReChargeName = product.fromCache.toString(),
            serviceData = (System.currentTimeMillis() - payStartTime).toString(),
            channel = orderParams.channel,
            productType = paramModel.productType,
            origin = product.originPayAmount,
            serviceVersion = product.shortPayAmount,
            sign = orderParams.name,
            token = orderParams.token,
        )

        // If an order was already created, its id goes to the result page; without an order the
        // page stays open.
        viewModel.orderInfoData.value?.mOderId?.let { orderId ->
            onPayResult(orderId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only on the first resume after the system browser was opened; clearing the flag
        // stops later resumes from opening a second result page.
        if (waitingSystemWeb) {
            AppLog.info("dq-PaymentActivity", "system web resume")
            waitingSystemWeb = false
            val orderId = viewModel.orderInfoData.value?.mOderId ?: ""
            onPayResult(orderId)
        }
    }

    /**
     * EventBus delivers this on the main thread; it ends the in-app web payment with the current
     * order id, or an empty string when there is no order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webPay(event: WebPayEvent) {
        AppLog.info("dq-PaymentActivity", "web pay event")
        val orderInfo = viewModel.orderInfoData.value?.mOderId ?: ""
        onPayResult(orderInfo)
    }


    override fun onCancel() {
        AppLog.info("dq-PaymentActivity", "pay cancel")
        // Shows a toast, closes the loading dialog, reports the cancel with the elapsed time and
        // tells the channel to cancel.
        ToastUtil.showRes(R.string.hnz)
        loadingDialog.dismiss()
        AppUtils.report(
            module = "pay_page",
            eventName = "pay_page_pay_cancel",
            pageScene = paramModel.payScene.name,
            isNeedReChargeName = product.fromCache.toString(),
            serviceData = (System.currentTimeMillis() - payStartTime).toString(),
            channel = orderParams.channel,
            productType = paramModel.productType,
            origin = product.originPayAmount,
            serviceVersion = product.shortPayAmount,
            sign = orderParams.name,
            token = orderParams.token,
        )
        paymentChannel?.cancel(this)
    }

    override fun onMessage(message: String) {
        // Any message from the channel is treated as the payment result.
        onPayResult(message)
    }

    override fun onBackPressed() {
        // Unlike the back key in onKeyDown, this path closes at once without asking for
        // confirmation.
        closePage()
    }

    override fun releaseActivity() {
        super.releaseActivity()
        // Each call may throw once the activity is being torn down; an error is logged and skips
        // the rest of the steps in the block.
        try {
            loadingDialog.dismiss()
            exitDialog?.dismiss()
            paymentChannel?.release(this)
            // Removes every pending callback and message from the base handler so none runs on a
            // released page.
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            AppLog.error("dq-PaymentActivity", "onDestroy error=$e")
        }
    }

    /**
     * Listener for the continue button: it checks the selected method, then creates an order or
     * reports why it cannot.
     */
    class CreateOrderClick(val view: TextView, val m: PaymentActivity) : View.OnClickListener {
        /**
         * Re-enables the button 600 ms after a tap, ending the window in which repeat taps are
         * ignored.
         */
        class ReenableOrderClick(val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        override fun onClick(v: View) {
            val view = this.view
            // Disabled at once and enabled again by a delayed runnable after 600 ms, even when no
            // order is created.
            view.isClickable = false

            EventReporter("action_pay_sku").apply {
                putParam("sub_action", "create_order")
                putParam("has_sku", PayBridge.debugMode.toString())
                putParam("has_gp", m.viewModel.payChecker().hasGooglePay(m.paramModel.productsData).toString())
            }.send()
            AppLog.info("dq-PaymentActivity", "createOrder")
            val adapter = m.payMethodAdapter
            val methods = adapter.methods
            val selectedIndex = adapter.selectedPosition
            // An out-of-range selection gives null, and the tap then only sends the report and
            // re-enables the button.
            val selectedMethod = if (methods.size > selectedIndex) methods[selectedIndex] else null
            selectedMethod?.let { method ->
                //账号不合法之类的场景
                var interrupt = false
                var mobileNumber = ""
                val presetAccount = method.presetAccountModel
                // The account check runs only for methods whose preset account is required.
                if (presetAccount != null && presetAccount.isRequired) {
                    mobileNumber = presetAccount.account
                    // A required account must start with "03" and be exactly 11 characters:
                    // "03123456789" passes, while "0312345678" (10 characters) or "04123456789"
                    // blocks the order.
                    interrupt = !(mobileNumber.startsWith(
                        "03",
                        ignoreCase = false
                    ) && mobileNumber.length == 11)
                }
                // Asked even when the account check has already failed; a failed account check
                // takes priority in the message and the error JSON.
                val isAllow = m.viewModel.isPayAllowed(method.value, method.type)
                var jsonStr = ""
                // Builds a JSON reason for the continue_error report: the rejected account, or the
                // milliseconds since the view model's last request when the method is not allowed.
                if (interrupt) {
                    val json = JsonObject()
                    json.addProperty("error", "interrupted")
                    json.addProperty("account", mobileNumber)
                    try {
                        jsonStr = json.toString()
                    } catch (e: Exception) {
                        AppLog.error("xhs-json", "e:$e")
                    }
                } else if (!isAllow) {
                    val json = JsonObject()
                    json.addProperty("error", "not_allow")
                    json.addProperty(
                        "ts",
                        (System.currentTimeMillis() - m.viewModel.lastRequest.value!!.toLong()).toString()
                    )
                    try {
                        jsonStr = json.toString()
                    } catch (e: Exception) {
                        AppLog.error("xhs-json", "e:$e")
                    }
                }
                // Warns with the invalid-account text, or with the not-allowed text that includes
                // the service contact info.
                if (interrupt)
                    ToastUtil.showWarning(m.getString(R.string.hzt))
                else if (!isAllow)
                    ToastUtil.showWarning(formatString(R.string.hq3, UserConfigStore.getServiceInfo()))
                // The order goes ahead only when the account check passed and the method is
                // allowed.
                if (!interrupt && isAllow)
                    m.apply {
                        AppUtils.report(
                            module = "pay_page",
                            eventName = "pay_page_continue",
                            pageScene = paramModel.payScene.name,
                            isNeedReChargeName = product.fromCache.toString(),
                            payType = method.value,
                            channel = orderParams.channel,
                            productType = paramModel.productType,
                            sign = orderParams.name,
                            token = orderParams.token,
                            scene = method.type,
                            extensionData = PipLiveRoomController.inPipMode.toString(),
                        )
                        AppUtils.reportOrderStart()
                        val orderProduct = product
                        val value = method.value
                        val type = method.type
                        // Stamped just before the request, so the later result, error and cancel
                        // reports measure the time from this point.
                        payStartTime = System.currentTimeMillis()
                        // Stays up until an observer, onRefresh or onCancel dismisses it.
                        loadingDialog.show()

                        // The "order_create" event is sent only when
                        // AppReporter.shouldReportOrder() allows it.
                        if (AppReporter.shouldReportOrder()) {
                            EventReporter("order_create").send()
                        }

                        // VIP products use createVipOrder; every other product type goes to
                        // createCoinOrder, which also takes the gift-bag type, activity type and
                        // call channel id.
                        if (paramModel.productType == "type_vip") {
                            AppLog.info(
                                "dq-PaymentActivity",
                                "generate vip order ${orderProduct.id}"
                            )
                            viewModel.createVipOrder(
                                orderProduct,
                                paramModel.targetUid,
                                value,
                                paramModel.productsData.reason,
                                type,
                                orderParams.token,
                                orderParams.name,
                                paramModel.payScene,
                                mobileNumber
                            )
                        } else {
                            AppLog.info(
                                "dq-PaymentActivity",
                                "generate coin order ${orderProduct.id}"
                            )
                            viewModel.createCoinOrder(
                                orderProduct,
                                paramModel.targetUid,
                                value,
                                paramModel.liveGiftBagType,
                                paramModel.productsData.reason,
                                type,
                                orderParams.token,
                                orderParams.name,
                                paramModel.payActType,
                                paramModel.payScene,
                                paramModel.callChannelId,
                                mobileNumber
                            )
                        }
                        AppUtils.report(
                            module = "pay_page",
                            eventName = "pay_page_create_order",
                            pageScene = paramModel.payScene.name,
                            isNeedReChargeName = orderProduct.fromCache.toString(),
                            targetUid = paramModel.targetUid,
                            payType = value,
                            channel = orderParams.channel,
                            productType = paramModel.productType,
                            origin = product.originPayAmount,
                            serviceVersion = product.shortPayAmount,
                            sign = orderParams.name,
                            token = orderParams.token,
                            scene = type,
                            extensionData = PipLiveRoomController.inPipMode.toString(),
                        )
                    } else
                    m.apply {

                        // Sent instead of an order, with the JSON reason built above.
                        AppUtils.report(
                            module = "pay_page",
                            eventName = "pay_page_continue_error",
                            pageScene = paramModel.payScene.name,
                            isNeedReChargeName = product.fromCache.toString(),
                            serviceData = jsonStr,
                            payType = method.value,
                            channel = orderParams.channel,
                            productType = paramModel.productType,
                            sign = orderParams.name,
                            token = orderParams.token,
                            scene = method.type,
                            extensionData = PipLiveRoomController.inPipMode.toString(),
                        )

                    }

            }

            // Queued on the button itself, so it runs on the main thread after 600 ms.
            view.postDelayed(ReenableOrderClick(view), 600)
        }

    }

    /**
     * Close-icon listener that asks for confirmation, with the same 600 ms guard against repeat
     * taps.
     */
    class BackDialogClick(
        val view: ImageView,
        val m: PaymentActivity
    ) : View.OnClickListener {

        class ReenableBackDialogClick(val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        /**
         * showExitDialog also returns early when the dialog is already open, so the guard and that
         * check together block duplicate dialogs.
         */
        override fun onClick(v: View) {
            val view = this.view
            view.isClickable = false
            m.showExitDialog()
            view.postDelayed(ReenableBackDialogClick(view), 600)
        }

    }


    /**
     * Banner listener that hides the banner and loads traders again with the flag true.
     */
    class ReenableResellerClickHolder(
        val layout: LinearLayout,
        val c: DbsBinding,
        val m: PaymentActivity,
    ) : View.OnClickListener {
        class ReenableResellerClick(val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        /**
         * The banner is hidden at once, so the 600 ms re-enable only matters if other code shows
         * it again.
         */
        override fun onClick(v: View) {
            layout.isClickable = false
            c.resellerBanner.visibility = View.GONE
            CoinProductsCache.loadTraders(
                m, true,
                ListStateUpdater(m)
            )
            layout.postDelayed(ReenableResellerClick(layout), 600)
        }
    }

    /**
     * Function-type action for setSafeClickListener on the recommend tab.
     */
    class ResellerVisibilityAction(
        val c: DbsBinding,
        val m: PaymentActivity,
    ) : (View) -> Unit {
        override fun invoke(v: View) {
            // A GONE reseller tab means the reseller feature is off, and the recommend view is
            // then already on screen.
            if (c.tabReseller.visibility != View.GONE) {
                m.showResellerTab(true)
            }
        }

    }

}
