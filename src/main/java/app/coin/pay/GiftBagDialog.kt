package app.coin.pay

import tracking.AppBatchTracker
import app.chat.list.RewardListAdapter
import app.crypto.StringTable
import app.analytics.EventReporter2
import app.internal.c4
import app.lifecycle.LifecycleUtils
import app.liveroom.LiveRoomActivity
import app.live.model.ProductSelection
import app.log.Untracked
import app.monitor.HostConfig
import app.telemetry3.ViewUtils
import app.ui.binding.ListItemBinding6
import app.ui4.ActivityStack
import app.ui4.AppLog as AlwaysLogger
import app.ui4.AppLogs
import app.ui4.CountdownFlows
import app.upload.RiskChecker
import app.status2.UserSessionManager
import app.util.formatHms
import utils.CommonUtils
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.PaymentParamModel
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.lib_commons.services.pay.model.Product
import com.meldedor.videocall.live.data.RechargeRewardInfo
import unnamed.ModMath

/**
 * 礼包充值弹窗(LiveGiftBag)。
 *
 * 展示首个商品的价格与钻石数，并展示奖励列表；点击立即充值后直接拉起支付。
 *
 *  EventScene：
 *  - [EventScene.LiveGiftBag]
 */
@Untracked
class GiftBagDialog : BaseCoinPayDialog() {

    companion object {

        /**
         * DEFAULT_INDEX picks which entry of coinProducts is shown and paid for. With 0 and a list
         * of four products, the first product is used, and getOrNull yields null if the index is
         * absent.
         */
        const val DEFAULT_INDEX = 0

    }

    /**
     * The adapter is created on first use in onCoinProductsLoaded and kept for later loads, so
     * each load only replaces its data through setNewData.
     */
    private val adapter by lazy { RewardListAdapter() }

    /**
     * The binding stays null until onViewCreated binds the view. All view access uses ?. so any
     * call before that skips the UI updates.
     */
    private var binding: ListItemBinding6? = null

    /**
     * The reward info is read once from the arguments in onCreate. It decides whether the reward
     * list is shown and which liveGiftBagType the payment gets.
     */
    private var rewardInfo: RechargeRewardInfo? = null

    /**
     * The selection is replaced on each load that has a non-empty product list. The recharge
     * listener reads its product and treats null as nothing to pay for.
     */
    private var selection: ProductSelection? = null

    //    是否首次加载商品
    private var firstLoad = true

    //    选中的商品
    private var selectedProduct: Product? = null

    //    所有商品
    private var productsData: CoinProductsData? = null

    override fun getLayoutId(): Int = R.layout.dgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelable off, back presses and outside touches do not dismiss the dialog, so it
        // closes only through the close button's listener.
        isCancelable = false
        val args = arguments
        // Without arguments, rewardInfo stays null. No reward list is shown, and the payment is
        // sent with liveGiftBagType 2.
        rewardInfo = if (args != null) {
            // 解码参数 key
            val chars = CharArray(11)
            // Each character with a code from 33 to 127 goes through ModMath.addMod. A negative
            // result is raised by 94 before 33 is added back, and characters outside that range
            // are copied unchanged.
            for (index in 0 until 11) {
                var code = "tgyctfakphq"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ModMath.addMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            // If the bundle has no entry under the built key, getParcelable returns null, which
            // has the same effect as missing arguments.
            args.getParcelable<RechargeRewardInfo>(String(chars))
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        //背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dim behind the dialog is removed only when the top activity is LiveRoomActivity.
        // Elsewhere the window keeps its default dimming.
        if (ActivityStack.currentActivity is LiveRoomActivity) {
            //去除 FLAG_DIM_BEHIND 标志，背景不再变暗
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scene and binding are set before super.onViewCreated, so any code reached from there
        // finds both already assigned.
        scene = EventScene.LiveGiftBag
        binding = DataBindingUtil.bind<ListItemBinding6>(view)
        super.onViewCreated(view, savedInstanceState)
    }

    fun onAttachedHook() {}

    /** 上报埋点，启动倒计时并绑定关闭、充值按钮点击 */
    override fun setupListeners() {
        // This exposure event is sent once per setupListeners call and tagged with the dialog's
        // scene and requestId.
        AppBatchTracker.track(
            StringTable.decode("rc{aykpfqy"), StringTable.decode("rc{aykpfqyaujqy"), scene.name,
            type = StringTable.decode("v{rgaeqkp"),
            requestId = requestId,
            result = StringTable.decode("tgejctigarcig")
        )
        AppBatchTracker.startSession()
        // Each tick's value is formatted with formatHms into primaryText. The countdown runs in
        // the view lifecycle's scope, so it ends with the dialog's view.
        CountdownFlows.launchCountdown(
            CommonUtils.retryCount,
            c4.getLifecycleScope(viewLifecycleOwner.lifecycle),
            { time: Int -> binding?.primaryText?.text = time.formatHms(); Unit },
            null,
            16
        )
        // Each listener keeps both the clicked view and this dialog, so it can lock the view and
        // reach the dialog's state.
        binding?.iconView?.let { it.setOnClickListener(CloseClickListener(it, this)) }
        binding?.secondaryText?.let { it.setOnClickListener(ImmediateRechargeClickListener(it, this)) }
    }

    /**
     * The page key is built with the same per-character shift as the argument key in onCreate,
     * over 13 characters, and a new string is made on each call.
     */
    override fun getPageKey(): String {
        val chars = CharArray(13)
        for (index in 0 until 13) {
            var code = "tgejctigarcig"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ModMath.addMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    /**
     * 应用商品数据并展示奖励列表。
     */
    override fun onCoinProductsLoaded(data: CoinProductsData, init: Boolean) {
        // eventKey reports firstLoad before it is cleared, so it is "true" only on the first call.
        AppBatchTracker.track(
            StringTable.decode("rc{aykpfqy"), StringTable.decode("rc{aykpfqyartqfwevauwe"), scene.name,
            type = StringTable.decode("v{rgaeqkp"),
            requestId = requestId,
            result = StringTable.decode("tgejctigarcig"),
            eventKey = firstLoad.toString(),
            eventMsg = data.payMethod()
        )
        // The flag is cleared only after the event above is tracked, so eventKey reports "true" on
        // the first call alone.
        firstLoad = false
        productsData = data
        val options = data.coinProducts
        // On a null or empty list, productsData is still replaced, but the selection and the views
        // keep what the last non-empty load set.
        if (options.isNullOrEmpty()) return
        val current = options.getOrNull(DEFAULT_INDEX)
        // A fresh ProductSelection replaces the previous one, so a reload can change which product
        // the recharge button pays for.
        selection = ProductSelection().also { it.product = current }
        binding?.run {
            if (current != null) {
                secondaryText.text = current.formatPriceText()
                timeText.text = current.displayCoins.toString()
            }
            rewardInfo?.let { rewardData ->
                recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
                recyclerView.adapter = adapter
                var realData = rewardData.rewardList ?: emptyList()
                // With five rewards, only items 0 to 2 are passed on. subList is a view over the
                // original list, not a copy.
                if (realData.size > 3) {
                    // 取前3个数据
                    val firstThreeItems = realData.subList(0, 3)
                    realData = firstThreeItems
                }
                adapter.setNewData(
                    realData
                )
            }
            // The pulse is started again on every load that reaches this point with a binding.
            ViewUtils.startPulseAnimation(secondaryText)
        }
    }

    /**关闭按钮点击监听器*/
    private class CloseClickListener(
        private val view: View,
        private val dialog: GiftBagDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The view is made unclickable at once and re-enabled 600 ms later, so repeated taps
            // in that window are ignored.
            view.isClickable = false
            AppBatchTracker.track(
                StringTable.decode("rc{aykpfqy"), StringTable.decode("rc{aykpfqyaenqug"), dialog.scene.name,
                type = StringTable.decode("v{rgaeqkp"),
                requestId = dialog.requestId,
                result = StringTable.decode("tgejctigarcig")
            )
            // When CommonUtils.initialized is true, the whole host activity is finished, which
            // requires the dialog's context to be a FragmentActivity. Otherwise only the dialog is
            // dismissed, and that also works after the host has saved its state.
            if (CommonUtils.initialized) {
                (dialog.context as FragmentActivity).finish()
            } else {
                dialog.dismissAllowingStateLoss()
            }
            view.postDelayed({ view.isClickable = true }, 600L)
        }
    }

    /**
     * 立即充值点击监听器。
     *
     * 未选中商品时提示并上报失败；否则记录选中商品，调用
     * [BaseCoinPayDialog.getViewModel] 的 startPayment 启动下单流程。
     *
     * 点击后 600ms 内禁止重复点击。
     */
    private class ImmediateRechargeClickListener(
        private val view: View,
        private val dialog: GiftBagDialog
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            view.isClickable = false
            AppBatchTracker.track(
                StringTable.decode("rc{aykpfqy"), StringTable.decode("rc{aykpfqyaenkem"), dialog.scene.name,
                type = StringTable.decode("v{rgaeqkp"),
                requestId = dialog.requestId,
                result = StringTable.decode("tgejctigarcig")
            )
            // Null until onCoinProductsLoaded has run with a non-empty list.
            val product = dialog.selection?.product
            // With no product, the click logs an error, shows a toast and tracks a failure event.
            // No payment is started.
            if (product == null) {
                AlwaysLogger.e(
                    StringTable.decode("TgejctigTgyctfFkcnqiHtciogpv"),
                    StringTable.decode("qpRc{DwvvqpEnkem hckn")
                )
                AppLogs.showToast(R.string.hlp)
                AppBatchTracker.track(
                    StringTable.decode("rc{aykpfqy"), StringTable.decode("rc{aykpfqyaenkemagttqt"),
                    dialog.scene.name,
                    errorMsg = StringTable.decode("gttqtartqfwevapwnn"),
                    type = StringTable.decode("v{rgaeqkp"),
                    requestId = dialog.requestId,
                    result = StringTable.decode("tgejctigarcig")
                )
            } else {
                dialog.requireContext()
                UserSessionManager.getUserInfo()?.isPayPhoneCheckComplete()
                RiskChecker.shouldRestrict()
                if (dialog.scene == EventScene.NotEnoughGemsBannerByServer) {
                    HostConfig.modifyServerHost(null, StringTable.decode("ecnngpf"), 1)
                }

                // The product is stored on the dialog, and its productId is read back from that
                // field when the payment parameters are built.
                dialog.selectedProduct = product

                val rewardInfo = dialog.rewardInfo
                // The payment carries the full productsData from the last load together with this
                // dialog's scene and requestId.
                dialog.getViewModel().startPayment(
                    dialog.requireContext(),
                    PaymentParamModel(
                        dialog.requestId,
                        dialog.selectedProduct?.productId ?: StringTable.decode(""),
                        dialog.productsData!!,
                        dialog.scene,
                        liveGiftBagType = if (rewardInfo != null && !rewardInfo.hadConsumed) 1 else 2,
                        wType = StringTable.decode("tgejctigarcig")
                    )
                )
            }
            // This click event is sent after both branches, so it is reported even when no product
            // was selected.
            val clickEvent = EventReporter2(StringTable.decode("tgejctigatgyctfarc{"))
            clickEvent.putParam(StringTable.decode("uvcvwu"), StringTable.decode("enkem"))
            clickEvent.sendDefault()
            view.postDelayed({ view.isClickable = true }, 600L)
        }
    }
}
