/*
 * Shows a full-screen payment sheet for one product: the user picks a pay method or opens a
 * reseller (trader) list, an order is created through PayViewModel, and a pay handler then runs
 * that order either on a web page or through its own flow. setupViews reads the PaymentParamModel
 * argument and picks the product. initData builds the method list, and initListeners wires the
 * buttons and observes orderInfo and payError. The pay button creates the order, and onOrderInfo
 * then builds payHandler and registers this fragment as its listener. onRefresh, onMessage,
 * onResume after the system browser and the web-pay event each end in startPayment, which adds a
 * result fragment. paymentParam, product, viewModel and loadingDialog are lateinit fields assigned
 * in setupViews, so it has to run before the other entry points read them.
 */
package com.meldedor.videocall.internal.activity.pay

import app.chat.list.PayMethodAdapter
import app.chat.list.TraderAdapter
import app.util.AppUtils
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.game.web.WebActivity
import app.pay.page.PaymentActivity
import app.gift6.PayLauncher
import base.BaseDialogFragment
import app.bus.AppEventBus
import app.log.Untracked
import app.callback2.Listener as PayCallback
import app.pay2.ActionClickListener
import codec.CharShift
import com.google.gson.JsonObject
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.controller.PayParam
import com.meldedor.videocall.lib_commons.model.PaymentParamModel
import com.meldedor.videocall.lib_commons.model.pay.PayMethod
import com.meldedor.videocall.lib_commons.services.pay.model.Product
import com.meldedor.videocall.lib_commons.services.pay.model.ServiceOrderInfo
import app.ui4.AppLog as Logger
import app.ui4.UserConfigStore
import app.ui4.ScreenMetrics
import app.ui4.ToastUtil
import databinding.PayDialogBinding
import app.dialog6.ConfirmDialog
import app.account.model.WebPayPageClosedEvent as WebPayEvent
import app.format.ErrorFormatter
import common.HashCombiner
import app.config9.SdkConfig as PayHandlerBuilder
import payment.PaytmConstants as ReportKeys
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dialog.callback.ViewUtils
import utils.CommonUtils
import org.greenrobot.eventbus.ThreadMode
import app.logging.LogHelper
import app.common.HashCombiner as ReportKeyFormat
import app.params.ParamMap
import app.pay.PayServiceCallback as PayHandler
import payment.PayPageService
import app.pay.PayInfo as PayTrackParams
import app.trader.BackKeyListener
import paysupport.PayLimitEvent
import app.trader.TraderListHandler
import app.analytics.EventReporter2
import reportconfig.ReportConfig
import app.chat8.PayDialogFragment as PayResultFragment
import session.SessionInfo
import shift.ShiftMath
import strings.StringDecoder
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.ui4.getFormattedString
import app.ui4.getString2
import app.upload.CoinProductsCache
import app.events.EventParams
import app.core2.App
import app.telemetry3.UiUtils
import kotlin.math.roundToInt
import app.chat10.PayViewModel
import app.pay.service.PayController as WebPayHandler

/**
 * Payment fragment.
 */
@Untracked
class PaymentFragment : BaseDialogFragment(), PayCallback {

    /**
     * Scoped to this fragment through ViewModelProvider(this) in setupViews. It creates the orders
     * and publishes orderInfo and payError, which initListeners observes.
     */
    lateinit var viewModel: PayViewModel

    companion object Factory {
        const val INITIAL_INDEX: Int = 0

        /**
         * Stores the model as a Serializable argument under a key built by shiftDecode. setupViews
         * reads it back under a key built from the same encoded text by shiftDecodeAlt.
         */
        fun newInstance(model: PaymentParamModel): PaymentFragment {
            val fragment = PaymentFragment()
            val args = Bundle()
            args.putSerializable(shiftDecode("mg{arctco"), model)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in setupViews only when the fragment has an activity. Every later dismiss() or
     * show() call depends on that assignment having happened.
     */
    lateinit var loadingDialog: Dialog
    /**
     * Kept so that onPayClick does not open a second confirm dialog while one is still showing,
     * and so that dismissPayFlow can close it.
     */
    var confirmDialog: Dialog? = null
    var traderAdapter: TraderAdapter? = null

    lateinit var paymentParam: PaymentParamModel
    var payMethodAdapter: PayMethodAdapter? = null

    /**
     * Reset to zero when the trader panel is closed through onPayClick.
     */
    var lastOpenTime = 0L
    val animationDelay = 2000

    /**
     * Set right before an order is created. The tracking events report System.currentTimeMillis()
     * minus this value, so a callback arriving 3500 ms after the click reports "3500".
     */
    var payStartTime = 0L

    /**
     * Placeholder tracking parameters. setupViews replaces them with the pay tag, wType and
     * product id from the argument, and onOrderInfo writes the order id into ext.
     */
    var orderParams = PayTrackParams(null, null, null, 15)

    /**
     * Built lazily on first access without synchronization. It must therefore only be touched from
     * the main thread, which is where the view callbacks run.
     */
    val binding: PayDialogBinding by lazy(LazyThreadSafetyMode.NONE) {
        PayDialogBinding.inflate(layoutInflater)
    }

    var pendingWebPayReturn = false  // set when the system browser was opened for web pay
    /**
     * Built fresh in onOrderInfo for each order. It stays null until the first order arrives, so
     * every use of it is null-safe.
     */
    var payHandler: PayHandler? = null

    /**
     * Pay-handler callback. It closes the loading dialog, reports the elapsed time since
     * payStartTime, and then moves to startPayment with the order id currently held in orderInfo.
     * Nothing happens after the report if no order id exists yet.
     */
    override fun onRefresh() {
        Logger.info(StringDecoder.decode("jcnharc{ogpv"), StringDecoder.decode("rc{ gttqt"))
        loadingDialog.dismiss()
        AppUtils.trackBatchEvent(
            StringDecoder.decode("rc{arcig"),
            StringDecoder.decode("rc{arcigarc{agttqt"),
            paymentParam.payScene.name,
            product.fromCache.toString(),
            payMins = (System.currentTimeMillis() - payStartTime).toString(),
            productId = orderParams.channel,
            busiType = paymentParam.productType,
            originAmount = product.originPayAmount,
            payAmount = product.shortPayAmount,
            payTagId = orderParams.name,
            wType = orderParams.token
        )
        val orderId = viewModel.orderInfo.value?.mOderId
        orderId?.let { startPayment(it) }
    }

    /**
     * Pay-handler callback for a cancelled payment. It shows a toast, closes the loading dialog,
     * reports the elapsed time, and then asks the handler to cancel against the host activity.
     * That last step is skipped when the fragment is detached or no handler was built.
     */
    override fun onCancel() {
        Logger.info(StringDecoder.decode("jcnharc{ogpv"), StringDecoder.decode("rc{ ecpegn"))
        ToastUtil.show(R.string.hnz)
        loadingDialog.dismiss()
        AppUtils.trackBatchEvent(
            StringDecoder.decode("rc{arcig"),
            StringDecoder.decode("rc{arcigarc{aecpegn"),
            paymentParam.payScene.name,
            product.fromCache.toString(),
            payMins = (System.currentTimeMillis() - payStartTime).toString(),
            productId = orderParams.channel,
            busiType = paymentParam.productType,
            originAmount = product.originPayAmount,
            payAmount = product.shortPayAmount,
            payTagId = orderParams.name,
            wType = orderParams.token
        )
        activity?.let {
            payHandler?.cancel(it)
        }
    }

    /**
     * First sizes the frame to the full screen. Fifty milliseconds later, once the dialog window
     * has been laid out, it shrinks the frame to the decor view height if that height is positive
     * and below the screen height. Example: on a 2400 px screen with a 2280 px decor view, the
     * frame becomes 2280 px tall. If the height is 0, the full-screen size stays.
     */
    override fun setupViews() {
        lifecycle.coroutineScope.launch {
            delay(50L)
            val height = dialog?.window?.decorView?.height ?: 0
            if (height > 0 && height < ScreenMetrics.screenHeight) {
                ViewUtils.setViewSize(binding.frame, ScreenMetrics.screenWidth, height)
            }
            LogHelper.appendAndLog("hkz jgkijv<", StringBuilder(), height, StringDecoder.decode("jcnharc{ogpv"))
        }

        ViewUtils.setViewSize(this.binding.frame, ScreenMetrics.screenWidth, ScreenMetrics.screenHeight)
        activity?.let { loadingDialog = CommonUtils.createLoadingDialog(it, false, 58) }
        // Must be assigned before the report at the end of this method, which calls
        // viewModel.payChecker().
        viewModel = ViewModelProvider(this).get(PayViewModel::class.java)

        // The cast fails with an exception if the argument is missing or has another type, so the
        // fragment has to be created through newInstance.
        paymentParam = arguments?.getSerializable(shiftDecodeAlt("mg{arctco")) as PaymentParamModel

        // The last argument changes from 15 in the field initializer to 0 here.
        orderParams = PayTrackParams(paymentParam.payTagId, paymentParam.wType, paymentParam.productId, 0)

        val coinProducts = paymentParam.productsData.coinProducts
        // Picks the product whose id matches the argument. Without a match it takes the first
        // product, and with an empty list it uses a default Product() so the lateinit field is
        // always set.
        product = coinProducts.firstOrNull { it.productId == paymentParam.productId }
            ?: if (coinProducts.isEmpty()) Product() else coinProducts[0]

        // The coin label depends on the recharge activity UI mode, but only when payActType is
        // positive. Mode 2 adds the bonus, so 100 display coins plus 20 extra give "120". Mode 3
        // shows splitCoinsX, and any other mode shows displayCoins alone.
        binding.coinsText.text = if (paymentParam.payActType > 0) {
            when (UserConfigStore.getRechargeActUi()) {
                2 -> (product.displayCoins + product.extraGiveCoins).toString()
                3 -> product.splitCoinsX.toString()
                else -> product.displayCoins.toString()
            }
        } else {
            product.displayCoins.toString()
        }

        // VIP products hide the coin count and show the VIP layout. The two named card types share
        // one title but get different icons. Every other card type falls back to the third title
        // and icon pair.
        if (paymentParam.productType == "type_vip") {
            ViewUtils.setVisibleOrGone(binding.coinsText, false)
            ViewUtils.setVisibleOrGone(binding.vipLayout, true)
            val cardType = product.cardType
            if ("super_monthly_card" == cardType) {
                binding.vipTitle.text = getString2(R.string.hzc)
                binding.vipIcon.setImageResource(R.mipmap.o36)
            } else if ("luxury_monthly_card" == cardType) {
                binding.vipTitle.text = getString2(R.string.hzc)
                binding.vipIcon.setImageResource(R.mipmap.o35)
            } else {
                binding.vipTitle.text = getString2(R.string.hyd)
                binding.vipIcon.setImageResource(R.mipmap.o34)
            }
        }

        // When the reseller route is enabled, the trader list is loaded up front with the flag
        // false, and a show event is logged. The reseller entry click loads it again with the flag
        // true.
        if (isCoinPayEnabled()) {
            activity?.let { CoinProductsCache.loadTraders(it, false, TraderListHandler(this)) }
            AppUtils.logDefaultEvent(StringDecoder.decode("ujqy"), StringDecoder.decode("tgugnngt"))
        }
        // Builds a page-open report whose key chain goes from the sub-action key to the sku key.
        // The same chain is repeated with a different action in OnPayButtonClickListener.
        val report = EventReporter2(StringDecoder.decode("cevkqparc{aumw"))
        val subKey = HashCombiner.putParam("qrgparcig", report, StringDecoder.decode("uwdacevkqp"), "jcuaumw")
        val skuKey = ReportKeyFormat.buildKey(ReportKeys.SOURCE, report, subKey, "jcuair")
        // Reports whether these products offer Google Play.
        report.putParam(skuKey, viewModel.payChecker().hasGooglePay(paymentParam.productsData).toString())
        report.send()
    }

    /**
     * Wires the reseller entry, the pay button and the outer frame to debouncing listeners. It
     * also subscribes to the ViewModel, so that order creation leads into onOrderInfo and failures
     * lead into onPayResult.
     */
    override fun initListeners() {
        val viewBinding = binding
        val resellerEntry = viewBinding.resellerEntry
        resellerEntry.setOnClickListener(OnLayoutClickListener(resellerEntry, viewBinding, this))
        val payButton = viewBinding.payButton
        payButton.setOnClickListener(OnPayButtonClickListener(payButton, this))
        viewBinding.contentPanel.setOnClickListener(ActionClickListener(1))
        val frame = viewBinding.frame
        frame.setOnClickListener(OnFrameClickListener(frame, this))
        viewModel.orderInfo.observe(this) { info -> onOrderInfo(info) }
        viewModel.payError.observe(this) { result -> onPayResult(result) }
    }

    /**
     * Runs whenever a created order is published. It records the order id, closes the loading
     * dialog, and builds a new pay handler with enabled set to false only when the selected method
     * type is "gp". It registers this fragment for the handler's callbacks and then takes one of
     * two routes: the web route when the handler is a WebPayHandler with a non-empty jump URL, and
     * otherwise the service-order route.
     */
    private fun onOrderInfo(
        info: ServiceOrderInfo,
    ) {
        this.orderParams.ext = info.mOderId ?: ""
        loadingDialog.dismiss()
        Logger.info(StringDecoder.decode("jcnharc{ogpv"), StringDecoder.decode("uvctv rc{"))
        // resolveConfig decides which handler implementation comes back. The instanceof check
        // below therefore depends on the enabled flag and on that resolution.
        this.payHandler = PayHandlerBuilder().apply {
            enabled = (payMethodAdapter?.getSelectedType() != "gp")
        }.resolveConfig()
        this.payHandler?.registerListener(this)

        if (payHandler is WebPayHandler && !TextUtils.isEmpty(info.jumpUrl)) {
            Logger.info(StringDecoder.decode("jcnharc{ogpv"), StringDecoder.decode("uvctv ygd rc{"))
            Logger.debug(StringDecoder.decode("jcnharc{ogpv"), StringDecoder.decode("lworWtn?") + info.jumpUrl)
            AppUtils.trackBatchEvent(
                StringDecoder.decode("rc{arcig"),
                StringDecoder.decode("rc{arcigarc{aygd"),
                paymentParam.payScene.name,
                product.fromCache.toString(),
                targetUid = paymentParam.targetUid,
                tradeNo = info.mOderId ?: StringDecoder.decode(""),
                payValue = info.payValue,
                productId = orderParams.channel,
                busiType = paymentParam.productType,
                originAmount = product.originPayAmount,
                payAmount = product.shortPayAmount,
                payTagId = orderParams.name,
                wType = orderParams.token,
                payType = info.payType
            )

            // For the "system" browser mode, the URL opens in an external app through an
            // ACTION-style intent, and the flag set here makes onResume continue with startPayment
            // when the user comes back. Any other mode opens WebActivity in-process, and
            // completion then arrives through the webPay event.
            if (info.jumpBrowser == "system") {
                pendingWebPayReturn = true
                startActivity(
                    Intent(StringDecoder.decode("cpftqkf0kpvgpv0cevkqp0XKGY"),
                        Uri.parse(info.jumpUrl ?: StringDecoder.decode("")))
                )
            } else {
                // A failure to start WebActivity is logged and reported. The jump URL is put in
                // the payMins field, and the flow does not continue.
                try {
                    activity?.let { pActivity ->
                        Logger.info(StringDecoder.decode("jcnharc{ogpv"), StringDecoder.decode("uvctv ygd rc{"))
                        WebActivity.WebLauncher.start(
                            pActivity,
                            info.jumpUrl ?: StringDecoder.decode(""),
                            sceneName = StringDecoder.decode("ygdarc{"),
                            payTagId = orderParams.name,
                            webType = orderParams.token
                        )
                    }
                } catch (e: Exception) {
                    Logger.info(StringDecoder.decode("jcnharc{ogpv"), StringDecoder.decode("uvctvRc{ gttqt ") + e)
                    AppUtils.trackBatchEvent(
                        StringDecoder.decode("rc{arcig"),
                        StringDecoder.decode("rc{arcigarc{agttqt"),
                        paymentParam.payScene.name,
                        product.fromCache.toString(),
                        payMins = StringDecoder.decode("lworWtn?") + info.jumpUrl,
                        productId = orderParams.channel,
                        busiType = paymentParam.productType,
                        originAmount = product.originPayAmount,
                        payAmount = product.shortPayAmount,
                        payTagId = orderParams.name,
                        wType = orderParams.token
                    )
                }
            }
        } else {
            Logger.info(StringDecoder.decode("jcnharc{ogpv"), StringDecoder.decode("uvctv ugtxgt"))
            AppUtils.trackBatchEvent(
                StringDecoder.decode("rc{arcig"),
                StringDecoder.decode("rc{arcigarc{augtxgt"),
                paymentParam.payScene.name,
                product.fromCache.toString(),
                targetUid = paymentParam.targetUid,
                tradeNo = info.mOderId ?: StringDecoder.decode(""),
                payValue = info.payValue,
                productId = orderParams.channel,
                busiType = paymentParam.productType,
                originAmount = product.originPayAmount,
                payAmount = product.shortPayAmount,
                payTagId = orderParams.name,
                wType = orderParams.token,
                payType = info.payType
            )

            // Non-web route. The handler gets the order, the product id, the price text and the
            // coin count. The last flag before the parameters is 0 for VIP products and 1 for
            // everything else.
            payHandler?.let {
                it.handleServiceOrder(
                    info,
                    product.productId ?: StringDecoder.decode(""),
                    product.formatPriceText(),
                    product.displayCoins.toString(),
                    if (paymentParam.productType == "type_vip") 0 else 1,
                    orderParams
                )
            }
        }
    }

    /**
     * Handles order-creation failures. The codes 4011 and 4012 post PayLimitEvent and close the
     * sheet without a toast. Every other code shows the message text, unless that text is empty.
     */
    private fun onPayResult(x: Pair<Int, String>) {
        loadingDialog.dismiss()
        val code = x.first
        if (code != 4011 && code != 4012) {
            if (x.second.isNotEmpty()) {
                ToastUtil.show(x.second)
            }
        } else {
            AppEventBus.post(PayLimitEvent())
            dismissAllowingStateLoss()
        }
    }

    /**
     * Assigned in setupViews from the argument's coin products and never null after that. VIP,
     * coin, price and tracking fields are all read from it.
     */
    lateinit var product: Product

    /**
     * Switches between the method list and the trader panel. Passing true shows the list and pay
     * button and hides the panel. Passing false does the reverse and caps the panel height.
     */
    fun setTraderMode(isTraderSelected: Boolean) {
        ViewUtils.setVisibleOrGone(this.binding.payMethodList, isTraderSelected)
        val traderPanel = this.binding.traderPanel
        ViewUtils.setVisibleOrGone(traderPanel, !isTraderSelected)
        ViewUtils.setVisibleOrGone(this.binding.payButton, isTraderSelected)
        // fixed height
        val adapter = traderAdapter
        // The height only changes when the trader panel is shown and an adapter exists. With no
        // traders, the panel uses 45% of the screen, below the 50% cap. With traders, it uses
        // UiUtils.dpToPxFloat(count * 80): three traders pass 240, and a result above half the
        // screen is clamped to half.
        if (adapter != null && !isTraderSelected) {
            val height1 = (ScreenMetrics.screenHeight * 0.5f).roundToInt()
            var height2 = (ScreenMetrics.screenHeight * 0.45f).roundToInt()
            val traders = adapter.traders
            if (traders.isNotEmpty()) {
                height2 = UiUtils.dpToPxFloat(traders.size * 80).roundToInt()
                AppUtils.logShowEvent(shiftDecode("ujqy"))
            }
            ViewUtils.setViewHeight(if (height2 > height1) height1 else height2, traderPanel)
        }
    }

    override fun getBinding(): View {
        return binding.root
    }

    /**
     * True only when the reseller switch on PaymentActivity is on, the product type is "type_coin"
     * and the user config allows the entrance. Every other combination returns false.
     */
    fun isCoinPayEnabled(): Boolean {
        var mUseCoins = false

        if (PaymentActivity.isResellerEnabled) {
            if (paymentParam.productType == "type_coin" && UserConfigStore.isEntranceAllowed()) {
                mUseCoins = true
            }
        }

        return mUseCoins
    }

    /**
     * Shows the result screen for an order. It packs the order id, price text, product id, scene,
     * amounts, target and tracking tags into a PayParam, reports the elapsed pay time, and then
     * adds a PayResultFragment to the child fragment manager under a fixed tag.
     */
    fun startPayment(orderId: String) {
        Logger.info(StringDecoder.decode("jcnharc{ogpv"), StringDecoder.decode("fs/rc{.rc{Tguwnv?") + orderId)
        val infoModel = PayParam(
            orderId,
            product.formatPriceText(),
            product.productId ?: StringDecoder.decode(""),
            paymentParam.payScene,
            product.originPayAmount,
            product.shortPayAmount,
            paymentParam.targetUid,
            paymentParam.productType,
            orderParams.name,
            orderParams.token
        )

        AppUtils.trackBatchEvent(
            StringDecoder.decode("rc{arcig"),
            StringDecoder.decode("rc{arcigarc{atguwnv"),
            paymentParam.payScene.name,
            product.fromCache.toString(),
            targetUid = paymentParam.targetUid,
            tradeNo = orderId,
            payMins = (System.currentTimeMillis() - payStartTime).toString(),
            productId = orderParams.channel,
            busiType = paymentParam.productType,
            payTagId = orderParams.name,
            wType = orderParams.token
        )

        val paramDetailFragmentTag = StringDecoder.decode("Rc{TguwnvHtciogpv")
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        // Any earlier result fragment with the same tag is removed in the same transaction as the
        // add, so repeated callbacks for one order still leave only one result fragment.
        val existingParamDetailFragment = fm.findFragmentByTag(paramDetailFragmentTag)
        if (existingParamDetailFragment != null) {
            transaction.remove(existingParamDetailFragment)
            Logger.debug(StringDecoder.decode("zju/nqi"), StringDecoder.decode("jcu rc{ogpv tguwnv"))
        }

        val paramDetailFragment = PayResultFragment()
        val bundle = Bundle().apply {
            putParcelable(shiftDecode("mg{arc{arctco"), infoModel)
        }
        paramDetailFragment.arguments = bundle
        transaction.add(paramDetailFragment, paramDetailFragmentTag)
        Logger.debug(StringDecoder.decode("zju/nqi"), StringDecoder.decode("ujqy rc{ogpv tguwnv"))
        // commit() is asynchronous and throws if the fragment state has already been saved. This
        // matters because onResume and the event bus can call into this method.
        transaction.commit()
    }

    /**
     * For the "upi" method, the symbol is joined directly to the short amount, so "₹" and "99"
     * give "₹99". Every other method uses the product's own formatted price text.
     */
    fun refreshPriceText() {
        binding.priceText.text = if (payMethodAdapter?.getSelectedType() == "upi")
            "${product.unitSymbol}${product.shortPayAmount}"
        else
            product.formatPriceText()
    }

    /**
     * Builds the method list from the argument's pay-type details. It appends the reseller entry
     * if enabled, keeps only the methods UserConfigStore knows when the product is low-pay, and
     * fills in preset accounts. It then binds both adapters, sends tag and page-show reports, sets
     * the bonus label, and finally notifies PayPageService.
     */
    override fun initData() {

        val userPayMethod = paymentParam.productsData
        val payMethods = userPayMethod.payTypeDetail?.payMethods.orEmpty().toMutableList()

        // Append the reseller entry
        if (isCoinPayEnabled()) {
            payMethods.add(PayMethod(StringDecoder.decode("Tgugnngt"), type = StringDecoder.decode("vtcfgt")))
        }

        // The filtered list replaces the original in place, so the reseller entry added above can
        // also be dropped if UserConfigStore does not contain it.
        if (product.isLowPayType) {
            val shortList = ArrayList<PayMethod>()
            payMethods.forEach { method ->
                if (UserConfigStore.containsPayMethod(method)) {
                    shortList.add(method)
                }
            }
            payMethods.clear()
            payMethods.addAll(shortList)
        }

        // Preset accounts are looked up by the method's value concatenated with its type, so value
        // "x" and type "y" give the key "xy". A stored non-empty account is copied only into
        // methods whose preset model is marked as required.
        payMethods.forEach { method ->
            val contactNumber = PayViewModel.presetAccounts[method.value + method.type]
            val predeterminedAccount = method.presetAccountModel
            if (!contactNumber.isNullOrEmpty()) {
                if (predeterminedAccount != null && predeterminedAccount.isRequired) {
                    predeterminedAccount.account = contactNumber
                }
            }
        }

        context?.let {
            // The selection callback resets the pay button background, recomputes the price text
            // for the new method, and redraws the whole list so the old selection is cleared.
            payMethodAdapter = PayMethodAdapter(it, payMethods) { _ ->
                binding.payButton.setBackgroundResource(R.drawable.f3j)
                refreshPriceText()
                payMethodAdapter?.notifyDataSetChanged()
            }
            binding.payMethodList.adapter = payMethodAdapter

            // With no methods there is no selection, so the price text is not set here.
            if (payMethods.isNotEmpty()) {
                refreshPriceText()
            }

            traderAdapter = TraderAdapter(it)
            val tagName = shiftDecodeAlt("nqyguvatgejctigaujqy")
            val testFlag = UserConfigStore.getLowestRechargeTag()
            val tagReport = EventReporter2(StringDecoder.decode("wugtavci"))
            EventParams.putTwoParams("vciapcog", tagReport, tagName, "kuavguv", testFlag)
            tagReport.send()
        }

        traderAdapter?.let { binding.traderList.adapter = it }

        val payMethods1 = userPayMethod.payMethod()

        // Report trader params
        var traderParam = StringDecoder.decode("")
        // The trader parameter carries the direct-pay flag, true if either directPay or
        // newDirectPay is set, along with the recharge UI mode as JSON. If building the JSON
        // throws, the initial empty value is reported instead.
        try {
            val paramsBuilder = ParamMap()
            paramsBuilder.put(StringDecoder.decode("fktgevV{rg"), paymentParam.directPay || paymentParam.newDirectPay)
            paramsBuilder.put(StringDecoder.decode("eqkpV{rg"), UserConfigStore.getRechargeActUi())
            traderParam = paramsBuilder.toJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppUtils.trackBatchEvent(
            StringDecoder.decode("rc{arcig"),
            StringDecoder.decode("rc{arcigaujqy"),
            paymentParam.payScene.name,
            product.fromCache.toString(),
            payMins = traderParam,
            productId = orderParams.channel,
            busiType = paymentParam.productType,
            payTagId = orderParams.name,
            wType = orderParams.token,
            payMethods = payMethods1,
            countryPhoneCode = SessionInfo.countryCode.toString()
        )
        LogHelper.appendAndLog("rcig ujqy ", StringBuilder(), payMethods1, StringDecoder.decode("jcnharc{ogpv"))

        // Mirrors the coin-label rule in setupViews. Mode 2 has already folded the bonus into the
        // coin count, so the bonus line is hidden. Mode 3 shows splitCoinsY. Other modes show
        // extraGiveCoins only when it is above zero.
        if (paymentParam.payActType > 0) {
            when (UserConfigStore.getRechargeActUi()) {
                2 -> {
                    ViewUtils.setVisibleOrGone(binding.bonusText, false)
                }
                3 -> {
                    ViewUtils.setVisibleOrGone(binding.bonusText, true)
                    binding.bonusText.text = getFormattedString(
                        R.string.hzw,
                        product.splitCoinsY
                    )
                }
                else -> {
                    if (product.extraGiveCoins > 0) {
                        ViewUtils.setVisibleOrGone(binding.bonusText, true)
                        binding.bonusText.text = getFormattedString(
                            R.string.hzw,
                            product.extraGiveCoins
                        )
                    } else {
                        ViewUtils.setVisibleOrGone(binding.bonusText, false)
                    }
                }
            }
        }

        ViewUtils.animateWithCallback(binding.contentPanel as ViewGroup, R.anim.cq, null, 2)

        // With no activity, the method returns before the service lookup. When an activity exists,
        // a missing PayPageService implementation throws IllegalStateException rather than
        // skipping the callback.
        val act = activity ?: return
        val paymentAgreement = AppJoint.registry.service(PayPageService::class.java)
            ?: throw IllegalStateException("Need impl ${PayPageService::class.java} interface")
        paymentAgreement.onPageShow(act)
    }

    /**
     * Handles a tap on the outer frame. An open trader panel is closed back to the method list.
     * Direct-pay sheets dismiss immediately and report the close. All other sheets ask for
     * confirmation first, and the report and dismissal happen only if the user confirms.
     */
    fun onPayClick() {
        val isTraderView = ViewUtils.isVisible(binding.traderPanel)
        if (isTraderView) {
            setTraderMode(true)
            lastOpenTime = 0L
            return
        }
        if (paymentParam.directPay || paymentParam.newDirectPay) {
            // Run after a 50ms delay
            App.mainHandler.postDelayed(
                {
                    onPayClickDelayed()
                },
                50L
            )
            dismissAllowingStateLoss()
            AppUtils.trackBatchEvent(
                StringDecoder.decode("rc{arcig"),
                StringDecoder.decode("rc{arcigaenqug"),
                paymentParam.payScene.name,
                product.fromCache.toString(),
                targetUid = paymentParam.targetUid,
                productId = orderParams.channel,
                busiType = paymentParam.productType,
                payTagId = orderParams.name,
                wType = orderParams.token
            )
            return
        }
        // Prevents stacking confirm dialogs when the frame is tapped again while one is open.
        if (confirmDialog?.isShowing == true) return
        activity?.let {
            confirmDialog = ConfirmDialog.showConfirmDialog(
                it, orderParams
            ) {
                AppUtils.trackBatchEvent(
                    StringDecoder.decode("rc{arcig"),
                    StringDecoder.decode("rc{arcigaenqug"),
                    paymentParam.payScene.name,
                    product.fromCache.toString(),
                    targetUid = paymentParam.targetUid,
                    productId = orderParams.channel,
                    busiType = paymentParam.productType,
                    payTagId = orderParams.name,
                    wType = orderParams.token
                )
                dismissAllowingStateLoss()
            }
        }
    }

    private fun onPayClickDelayed() {
        dismissAllowingStateLoss()
    }

    /**
     * Tears down everything the flow opened: the loading and confirm dialogs and the pay handler.
     * It then either finishes a HalfPaymentActivity host or removes the fragment found under a
     * fixed tag from the host's fragment manager.
     */
    fun dismissPayFlow() {
        loadingDialog.dismiss()
        confirmDialog?.dismiss()
        activity?.let { pActivity ->
            payHandler?.release(pActivity)
        }

        // Inside a HalfPaymentActivity the sheet is the whole screen, so the activity is finished
        // instead of a fragment being removed.
        if (activity is HalfPaymentActivity) {
            activity?.finish()
        } else {
            activity?.let {
                val fm = it.supportFragmentManager
                val transaction = fm.beginTransaction()  // use fragment manager to begin transaction
                val existingPayFragment = fm.findFragmentByTag(StringDecoder.decode("jcnharc{ogpv"))
                existingPayFragment?.let { fragment ->
                    transaction.remove(fragment)
                    Logger.debug(
                        StringDecoder.decode("zju/nqi"),
                        StringDecoder.decode("tgoqxg fguvtq{ ")
                    )
                }
                transaction.commit()
            }
        }
    }

    /**
     * Results from activities the pay handler started come back through this fragment. Each one is
     * logged and reported, then forwarded to the current handler, and dropped if no handler has
     * been built.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.info(StringDecoder.decode("jcnharc{ogpv"), StringDecoder.decode("cev tguwnv tgswguvEqfg?") + requestCode + StringDecoder.decode(".tguwnvEqfg?") + resultCode)
        AppUtils.trackBatchEvent(
            StringDecoder.decode("rc{arcig"),
            StringDecoder.decode("rc{arcigacevatguwnv"),
            paymentParam.payScene.name,
            product.fromCache.toString(),
            productId = orderParams.channel,
            busiType = paymentParam.productType,
            payTagId = orderParams.name,
            wType = orderParams.token)
        payHandler?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A transparent, full-size window lets the layout draw its own backdrop, and it lets taps
     * outside the content panel reach the frame listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The key listener is installed before the base view is created. BackKeyListener receives
        // this fragment, so back-key handling is routed through it.
        dialog?.setOnKeyListener(BackKeyListener(this))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Debounces the reseller entry. The entry is hidden and made unclickable, the trader list is
     * reloaded with the flag true, and clicks are re-enabled 600 ms later.
     */
    class OnLayoutClickListener(
        private val layout: View,
        private val viewBinding: PayDialogBinding,
        private val owner: PaymentFragment,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            layout.isClickable = false
            ViewUtils.setVisibleOrGone(viewBinding.resellerEntry, false)
            owner.activity?.let { act ->
                CoinProductsCache.loadTraders(act, true, TraderListHandler(owner))
            }
            layout.postDelayed(ReenableLayoutClickRunnable(layout), 600L)
        }

        class ReenableLayoutClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Runs the teardown after the base cleanup. Any exception is only logged, including the one
     * thrown when loadingDialog was never assigned because setupViews ran without an activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            dismissPayFlow()
        } catch (e: Exception) {
            Logger.error(shiftDecode("jcnharc{ogpv"), shiftDecode("qpFguvtq{ gttqt?") + e)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before startPayment, so a later resume does not show the result
        // again. A missing order id is passed on as the decoded empty fallback.
        if (pendingWebPayReturn) {
            Logger.info(StringDecoder.decode("jcnharc{ogpv"), StringDecoder.decode("u{uvgo ygd tguwog"))

            pendingWebPayReturn = false
            val info = viewModel.orderInfo.value
            val orderId = info?.mOderId
            startPayment(orderId ?: StringDecoder.decode(""))
        }
    }

    /**
     * Delivered on the main thread when the in-app web pay page reports being closed. It then
     * shows the result for the current order, the same way onResume does for the system browser.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun webPay(@Suppress("UNUSED_PARAMETER") event: WebPayEvent) {
        Logger.info(StringDecoder.decode("jcnharc{ogpv"), StringDecoder.decode("ygd rc{ gxgpv"))
        val info = viewModel.orderInfo.value
        val orderId = info?.mOderId
        startPayment(orderId ?: StringDecoder.decode(""))
    }

    /**
     * Debounces taps on the outer frame for 600 ms around onPayClick, so a double tap cannot, for
     * example, open the confirm dialog and dismiss the sheet in quick succession.
     */
    class OnFrameClickListener(
        private val layout: View,
        private val owner: PaymentFragment,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            layout.isClickable = false

            owner.onPayClick()

            layout.postDelayed(ReenableFrameClickRunnable(layout), 600L)
        }

        class ReenableFrameClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    class OnPayButtonClickListener(
        private val view: View,
        private val owner: PaymentFragment,
    ) : View.OnClickListener {

        /**
         * Disables the button for 600 ms. A selected trader entry opens the trader panel instead
         * of paying. For any other method it validates the preset account and asks the ViewModel
         * whether the method is allowed, and only when both checks pass does it start creating an
         * order.
         */
        override fun onClick(v: View) {
            view.isClickable = false
            val adapter = owner.payMethodAdapter
            var isTrader = false
            if (adapter != null) {
                // Guards against a selected index past the end of the list. An out-of-range index
                // is treated as no selection, and nothing is paid.
                val payMethod = if (adapter.payMethods.size > adapter.selectedIndex) {
                    adapter.payMethods[adapter.selectedIndex]
                } else {
                    null
                }
                isTrader = payMethod != null && payMethod.type == "trader"
                if (isTrader) {
                    owner.setTraderMode(false)
                    AppUtils.logDefaultEvent(StringDecoder.decode("enkem"), StringDecoder.decode("tgugnngt"))
                }
            }

            if (!isTrader) {
                val report = EventReporter2(StringDecoder.decode("cevkqparc{aumw"))
                val subKey = HashCombiner.putParam("etgcvgaqtfgt", report, StringDecoder.decode("uwdacevkqp"), "jcuaumw")
                val skuKey = ReportKeyFormat.buildKey(ReportKeys.SOURCE, report, subKey, "jcuair")
                report.putParam(skuKey, owner.viewModel.payChecker().hasGooglePay(owner.paymentParam.productsData).toString())
                report.send()
                Logger.info(StringDecoder.decode("jcnharc{ogpv"), StringDecoder.decode("etgcvgQtfgt"))
                val orderPayMethod = owner.payMethodAdapter
                if (orderPayMethod != null) {
                    val payMethod = if (orderPayMethod.payMethods.size > orderPayMethod.selectedIndex) {
                        orderPayMethod.payMethods[orderPayMethod.selectedIndex]
                    } else {
                        null
                    }
                    if (payMethod != null) {
                        var account = StringDecoder.decode("")
                        var needInputAccount = false
                        payMethod.presetAccountModel?.let {
                            if (it.isRequired) {
                                account = it.account
                                // A required account passes only if it starts with the decoded
                                // prefix and is exactly 11 characters long. An account of 10
                                // characters, or one with another start, sets needInputAccount.
                                needInputAccount = !account.startsWith(StringDecoder.decode("25")) || account.length != 11
                            }
                        }

                        // Despite the name, this is a Boolean. It is the ViewModel's decision on
                        // whether this method value and type may be used now.
                        val cardJson = owner.viewModel.isPayAllowed(payMethod.value, payMethod.type)

                        // ext only feeds the error report in the final else branch. It records why
                        // the pay did not start: an account that needs input, or a method that is
                        // not allowed.
                        var ext: String
                        if (needInputAccount) {
                            ext = try {
                                JsonObject().apply {
                                    addProperty(
                                        StringDecoder.decode("gttqt"),
                                        StringDecoder.decode("kpvgttwrvgf")
                                    )
                                    addProperty(StringDecoder.decode("ceeqwpv"), account)
                                }.toString()
                            } catch (e: Exception) {
                                ErrorFormatter.format("g<", StringBuilder(), e, StringDecoder.decode("zju/luqp"), "")
                            }

                        } else if (!cardJson) {

                            // For a method that is not allowed, the report includes the time since
                            // the ViewModel's lastRequest. A request at 1000 and a check at 4000
                            // gives "3000". The cast to Number fails if lastRequest has no value.
                            ext = try {
                                JsonObject().apply {
                                    addProperty(StringDecoder.decode("gttqt"), StringDecoder.decode("pqvacnnqy"))
                                    addProperty(
                                        StringDecoder.decode("vu"),
                                        (System.currentTimeMillis()
                                            - (owner.viewModel.lastRequest.value as Number).toLong()).toString()
                                    )
                                }.toString()
                            } catch (e: Exception) {
                                ErrorFormatter.format("g<", StringBuilder(), e, StringDecoder.decode("zju/luqp"), "")
                            }

                        } else {
                            ext = StringDecoder.decode("")
                        }
                        if (needInputAccount) {
                            ToastUtil.showLong(owner.getString(R.string.hzt))
                        } else if (!cardJson) {
                            ToastUtil.showLong(getFormattedString(R.string.hq3, UserConfigStore.getServiceInfo()))
                        }
                        if (!needInputAccount && cardJson) {
                            AppUtils.trackBatchEvent(
                                StringDecoder.decode("rc{arcig"),
                                StringDecoder.decode("rc{arcigaeqpvkpwg"),
                                owner.paymentParam.payScene.name,
                                owner.product.fromCache.toString(),
                                payValue = payMethod.value,
                                productId = owner.orderParams.channel,
                                busiType = owner.paymentParam.productType,
                                payTagId = owner.orderParams.name,
                                wType = owner.orderParams.token,
                                payType = payMethod.type,
                                countryPhoneCode = SessionInfo.countryCode.toString(),
                            )
                            // The starting flag is raised, the start time stamped and the loading
                            // dialog shown before the request is made. onOrderInfo or onPayResult
                            // later closes the dialog, and the callbacks measure elapsed time from
                            // this stamp.
                            PayLauncher.isStarting.set(true)
                            val selectedProduct = owner.product
                            val selectType = payMethod.value
                            val selectTypeCode = payMethod.type
                            owner.payStartTime = System.currentTimeMillis()
                            owner.loadingDialog.show()
                            if (ReportConfig.isEnabled()) {
                                EventReporter2(shiftDecode("qtfgtaetgcvg")).send()
                            }
                            // VIP orders and coin orders use different ViewModel calls. The coin
                            // order also carries the live gift bag type, the activity type and the
                            // call channel id, which the VIP order does not take.
                            if (owner.paymentParam.productType == "type_vip") {
                                Logger.info(StringDecoder.decode("jcnharc{ogpv"), StringDecoder.decode("igpgtcvg xkr qtfgt ") + selectedProduct.id)
                                owner.viewModel.createVipOrder(
                                    selectedProduct,
                                    owner.paymentParam.targetUid, selectType,
                                    owner.paymentParam.productsData.reason, selectTypeCode, owner.orderParams.token, owner.orderParams.name, owner.paymentParam.payScene, account
                                )
                            } else {
                                Logger.info(StringDecoder.decode("jcnharc{ogpv"), StringDecoder.decode("igpgtcvg eqkp qtfgt ") + selectedProduct.id)
                                owner.viewModel.createCoinOrder(
                                    selectedProduct,
                                    owner.paymentParam.targetUid, selectType, owner.paymentParam.liveGiftBagType,
                                    owner.paymentParam.productsData.reason, selectTypeCode, owner.orderParams.token, owner.orderParams.name, owner.paymentParam.payActType, owner.paymentParam.payScene, owner.paymentParam.callChannelId, account
                                )
                            }
                            AppUtils.trackBatchEvent(
                                StringDecoder.decode("rc{arcig"),
                                StringDecoder.decode("rc{arcigaetgcvgaqtfgt"),
                                owner.paymentParam.payScene.name,
                                selectedProduct.fromCache.toString(),
                                targetUid = owner.paymentParam.targetUid,
                                payValue = selectType,
                                productId = owner.orderParams.channel,
                                busiType = owner.paymentParam.productType,
                                originAmount = owner.product.originPayAmount,
                                payAmount = owner.product.shortPayAmount,
                                payTagId = owner.orderParams.name,
                                wType = owner.orderParams.token,
                                payType = selectTypeCode,
                                countryPhoneCode = SessionInfo.countryCode.toString(),
                            )
                        } else {
                            AppUtils.trackBatchEvent(
                                StringDecoder.decode("rc{arcig"),
                                StringDecoder.decode("rc{arcigaeqpvkpwgagttqt"),
                                owner.paymentParam.payScene.name,
                                owner.product.fromCache.toString(),
                                payMins = ext,
                                payValue = payMethod.value,
                                productId = owner.orderParams.channel,
                                busiType = owner.paymentParam.productType,
                                payTagId = owner.orderParams.name,
                                wType = owner.orderParams.token,
                                payType = payMethod.type,
                                countryPhoneCode = SessionInfo.countryCode.toString(),
                            )
                        }

                    }
                }

            }

            // Re-enables the button 600 ms after every click, whichever branch ran.
            view.postDelayed(ReenableButtonClickRunnable(view), 600L)
        }
    }

    override fun getLayoutId(): Int = R.layout.dbr

    /**
     * Listener callback carrying an order id. The id goes straight to the result screen.
     */
    override fun onMessage(orderId: String) {
        startPayment(orderId)
    }

    /**
     * Shared by the pay button listener to restore clickability after its 600 ms debounce.
     */
    class ReenableButtonClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}

// Shifts every printable ASCII character of the encoded text through CharShift.
private fun shiftDecode(encoded: String): String {
    // Maps each character with a code from 33 to 127 inclusive. The code is offset by -33,
    // CharShift.offset is applied with -2 and 94, a negative result is wrapped by adding 94, and
    // 33 is added back. Spaces, control characters and non-ASCII characters are copied unchanged,
    // so the output always has the input's length.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.offset(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

// Shifts every printable ASCII character of the encoded text through ShiftMath.
private fun shiftDecodeAlt(encoded: String): String {
    // Same mapping as shiftDecode, except that ShiftMath.wrap is called with +2 instead of -2. The
    // two functions therefore give different results for the same text unless those helpers cancel
    // the sign.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ShiftMath.wrap(code, -33, 2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
