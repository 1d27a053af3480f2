/*
 * Shows a gallery of monthly membership cards, lets the user pick one and pay for it, and
 * refreshes the cards after a payment succeeds. initData reads the scene from the intent, reports
 * a page-show event, observes the product list from PayViewModel and requests it. The first
 * product result shows any cached card model and then loads the card model from the network.
 * showCards fills the banner and picks a start card, and onCardSelected matches that card to a
 * product by cardType and restyles the price, buy state and titles. The buy click uses the same
 * cardType match to build a payment request, and paySuccess reloads the cards and replaces them in
 * place.
 */
package com.meldedor.videocall.internal.activity

import app.status2.UserSessionManager
import app.dispatch.DispatchRunnable
import app.chat.list.VipCardAdapter as BenefitAdapter
import app.chat.list.ScheduleCardAdapter as ScheduleAdapter
import app.chat.list.BannerAdapter2 as VipCardBannerAdapter
import tracking.EventTracker
import app.util.AppUtils
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.TargetRunnable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.api.VipService
import app.ui.base.BaseActivity
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import app.notify.TaskRunnable
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.PaymentParamModel
import com.meldedor.videocall.lib_commons.model.VipCardModel
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.lib_commons.widget.list.WrapGridLayoutManager
import com.meldedor.videocall.msg.nimsdk.customcmd.PaySuccessCmd
import app.AppFlags
import databinding.ActivityVipCardBinding
import app.liveroom2.DismissClick
import app.analytics.EventReporter2
import app.telemetry3.ActivityStateHelper as ActivityExt
import app.dialog.callback.ViewUtils
import app.upload.RiskChecker
import app.ui4.getString2
import app.upload.CoinProductsCache
import app.dialog.callback.clearListener
import app.http.FormBodies
import kotlinx.coroutines.CoroutineStart
import marker.PageMarker
import org.greenrobot.eventbus.ThreadMode
import tracking.EventParams
import app.pay.PayInfo as PayTrackParams
import app.pay.ProductRequest
import logger.HashCombiner
import app.net3.ServiceFactory
import app.core.toFlowWrapper
import strings.StringDecoder
import tracking.PageTimer
import app.ui4.setSafeClickListener
import app.ui4.DialogFactory
import app.ui4.AppLog as LogUtil
import app.ui4.ScreenMetrics as ScreenUtil
import app.chat10.PayViewModel
import vipcard.CardModelCallback
import app.launch.VipCardPageListener as CardPageChangeListener

@PageMarker
class VipCardActivity : BaseActivity() {

    /**
     * Null until showCards first runs; later calls to showCards reuse this adapter and swap its
     * model and data instead of rebuilding the banner.
     */
    var cardAdapter: VipCardBannerAdapter? = null
    /**
     * Set by onCardSelected from the selected card's type: 1 for "super_monthly_card", 2 for
     * "luxury_monthly_card", 0 for any other type.
     */
    var cardLevel = 0
    /**
     * Latest product list from the view model. It is null until the first result arrives, so
     * before then the buy click and onCardSelected find no product for any card.
     */
    var productsData: CoinProductsData? = null

    val scheduleAdapter by lazy { ScheduleAdapter(this) }

    /**
     * True until the first product result is handled. It gates the cached display and the network
     * card load so that later product results do not reload the cards, and its value is also
     * reported with the products event.
     */
    var isFirstLoad = true

    val benefitAdapter by lazy { BenefitAdapter(this) }

    init {
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("xkraectf")
    }

    /**
     * Built once per page instance from the current time in milliseconds and the stored id, for
     * example 123 and 7 give "123_7". Every tracking call and the payment model carry it, so all
     * events of one visit share the same value.
     */
    val sessionId: String = System.currentTimeMillis().toString() + "_" + UserSessionManager.getStoredId()

    /**
     * Stays UNKNOWN unless initData finds an EventScene extra in the intent.
     */
    var scene = EventScene.UNKNOWN

    val payViewModel by lazy { ViewModelProvider(this).get(PayViewModel::class.java) }

    /**
     * NONE mode skips lazy locking, so the binding must only be touched from the main thread,
     * where all of this page's callbacks run.
     */
    val binding: ActivityVipCardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVipCardBinding.inflate(layoutInflater)
    }

    /**
     * These three runnables are posted by onCardSelected and removed by the buy click and by
     * release.
     */
    val scrollRunnable = TargetRunnable(this, 16)
    val refreshRunnable = DispatchRunnable(this, 21)
    val highlightRunnable = TaskRunnable(this, 22)

    override fun topView(): View {
        return binding.topBar
    }

    /** The page shows the views that its binding holds (its listeners and adapters are on those). */
    override fun createRootView(): View = binding.root

    /**
     * Removes all three pending runnables so none of them runs after the page is released, then
     * reports a close event tagged with the scene and session.
     */
    override fun release() {
        super.release()
        handler.removeCallbacks(scrollRunnable)
        handler.removeCallbacks(refreshRunnable)
        handler.removeCallbacks(highlightRunnable)
        val sceneName = scene.name
        val session = sessionId
        AppUtils.trackBatchEvent(
            StringDecoder.decode("rc{aykpfqy"), StringDecoder.decode("rc{aykpfqyaenqug"), sceneName,
            null, null, null, null, null, null,
            StringDecoder.decode("v{rgaxkr"), null, null, session, null, null,
            StringDecoder.decode("xkrarcig")
        )
    }

    override fun initListeners() {
        binding.ivBack.setSafeClickListener {
            finish()
        }
        // Cancels the pending scroll first so the page does not move while a payment starts, then
        // reports the click.
        binding.btnBuy.setSafeClickListener {
            handler.removeCallbacks(scrollRunnable)
            val sceneName = scene.name
            val session = sessionId
            AppUtils.trackBatchEvent(
                StringDecoder.decode("rc{aykpfqy"), StringDecoder.decode("rc{aykpfqyaenkem"), sceneName,
                null, null, null, null, null, null,
                StringDecoder.decode("v{rgaxkr"), null, null, session, null, null,
                StringDecoder.decode("xkrarcig")
            )
            // The card shown in the banner is looked up again here rather than cached, so it
            // always matches the visible page. If the adapter is still null, card is null, and the
            // match below only finds a product whose cardType is also null.
            val card = cardAdapter?.getCardAt(binding.banner.currentItem)
            val product = productsData?.coinProducts?.firstOrNull { it.cardType == card?.cardType }
            // No product is found when products have not loaded yet or when no product shares the
            // card's type. In that case an error event is reported and no payment starts.
            if (product == null) {
                val errorSceneName = scene.name
                val errorSession = sessionId
                AppUtils.trackBatchEvent(
                    StringDecoder.decode("rc{aykpfqy"), StringDecoder.decode("rc{aykpfqyaenkemagttqt"), errorSceneName,
                    null, null, null,
                    StringDecoder.decode("gttqtartqfwevapwnn"), null, null,
                    StringDecoder.decode("v{rgaxkr"), null, null, errorSession, null, null,
                    StringDecoder.decode("xkrarcig")
                )
            } else {
                UserSessionManager.getUserInfo()?.isPayPhoneCheckComplete()
                RiskChecker.check()
                LogUtil.d(
                    StringDecoder.decode("zju/XkrEctfCevkxkv{"),
                    StringDecoder.decode("rtqfwev kf ") + product.productId + StringDecoder.decode("  ectf v{rg ")
                            + product.cardType
                )
                val viewModel = payViewModel
                // productsData cannot be null here, because the product was just found inside it.
                // A null productId is replaced rather than passed on.
                val model = PaymentParamModel(
                    sessionId, product.productId ?: StringDecoder.decode(""), productsData!!, scene,
                    "", 0, StringDecoder.decode("v{rgaxkr"), StringDecoder.decode("xkrarcig")
                )
                viewModel.pay(this, model)
            }
        }
        // Reports the click and opens the rules layout in a centered dialog whose close icon
        // dismisses it.
        binding.ivRule.setSafeClickListener {
            val page = StringDecoder.decode("ujqy")
            val event = EventReporter2(StringDecoder.decode("oqpvjn{aectfatwng"))
            HashCombiner.putAndSend("gxgpvacevkqp", event, page, event, false, 3)
            val view = InflaterProvider.from(this).inflate(R.layout.dialog_vip_card_rule, null)
            val dialog = DialogFactory.createCenteredDialog(this, view, false, false, true)
            view.findViewById<View>(R.id.iv_close).setSafeClickListener(DismissClick(dialog))
            // The dialog is only shown while ActivityExt.isInvalid reports the page as usable.
            if (!ActivityExt.isInvalid(this)) {
                dialog.show()
            }
        }
    }

    override fun initData() {
        intent.getStringExtra(StringDecoder.decode("rc{Htqo")) ?: StringDecoder.decode("")
        intent.getStringExtra(StringDecoder.decode("vctigvWkf")) ?: StringDecoder.decode("")
        // The safe cast means a missing extra or one of another type leaves scene at its default.
        val serializableExtra = intent.getSerializableExtra(StringDecoder.decode("rc{auegpg"))
        val extraScene = serializableExtra as? EventScene
        if (extraScene != null) {
            scene = extraScene
        }
        // The timer is started before the show event is reported.
        PageTimer.start()
        val sceneName = scene.name
        val session = sessionId
        AppUtils.trackBatchEvent(
            StringDecoder.decode("rc{aykpfqy"), StringDecoder.decode("rc{aykpfqyaujqy"), sceneName,
            null, null, null, null, null, null,
            StringDecoder.decode("v{rgaxkr"), null, null, session, null, null,
            StringDecoder.decode("xkrarcig")
        )
        EventTracker.flush()
        // Runs for every product result. Each result is cast to a Pair whose first element must be
        // CoinProductsData, and any other shape throws a ClassCastException.
        payViewModel.coinProductsData.observe(this) { result ->
            val response = result as kotlin.Pair<*, *>
            LogUtil.d(StringDecoder.decode("zju/XkrEctfCevkxkv{"), StringDecoder.decode("xkr rwnn uweeguu"))
            val resultSceneName = scene.name
            val resultSession = sessionId
            val firstLoad = isFirstLoad.toString()
            val payMethod = (response.first as CoinProductsData).payMethod()
            AppUtils.trackBatchEvent(
                StringDecoder.decode("rc{aykpfqy"), StringDecoder.decode("rc{aykpfqyartqfwevauwe"), resultSceneName,
                null, null, null, null, null, null,
                StringDecoder.decode("v{rgaxkr"), null, null, resultSession, null, null,
                StringDecoder.decode("xkrarcig"), null, firstLoad, payMethod
            )
            productsData = response.first as CoinProductsData
            // On the first result only, a cached card model is shown at once. The network load
            // follows, and its callback receives the fresh model.
            if (isFirstLoad) {
                val cached = CoinProductsCache.getCachedVipCard()
                if (cached != null) {
                    showCards(cached)
                }
                loadVipCard(CardModelCallback(this))
            }
            isFirstLoad = false
        }
        val viewModel = payViewModel
        val type = StringDecoder.decode("v{rgaxkr")
        val page = StringDecoder.decode("xkrarcig")
        // The request is sent after the observer is registered, so the first result is delivered
        // to it.
        val trackParams = PayTrackParams(sessionId, page, null, 12)
        viewModel.loadProducts(this, type, ProductRequest(trackParams, 0))
    }

    /**
     * Makes the price, buy state and buy button visible. On the first call it creates the adapter
     * and configures the banner with a gallery effect, no auto loop and a page change listener. On
     * later calls it only swaps the model and list.
     */
    fun showCards(model: VipCardModel) {
        ViewUtils.setVisible(binding.tvPrice, true)
        ViewUtils.setVisible(binding.tvBuyState, true)
        ViewUtils.setVisible(binding.btnBuy, true)
        val adapter = cardAdapter
        val banner = binding.banner
        if (adapter == null) {
            cardAdapter = VipCardBannerAdapter(this, model)
            banner.setBannerGalleryEffect(18, 6, 1.0f).isAutoLoop(false)
                .addOnPageChangeListener(CardPageChangeListener(this))
                .setAdapter(cardAdapter, false)
        } else {
            adapter.model = model
            adapter.setDatas(model.monthlyCardList)
        }
        // Start on the last purchased card, or the first one
        var selected = 0
        // For purchased flags [true, false, true], selected ends at 2. If no card is purchased, it
        // stays 0.
        model.monthlyCardList.forEachIndexed { index, card ->
            if (card.isPurchased) {
                selected = index
            }
        }
        if (model.monthlyCardList.isNotEmpty() && selected >= 0) {
            banner.setCurrentItem(selected)
            // Only index 0 is styled here by a direct onCardSelected call. Any other index relies
            // on setCurrentItem alone.
            if (selected == 0) {
                onCardSelected(selected)
            }
        }
    }

    /**
     * Sizes are scaled from the screen width. For a width of 1080 px, the card background is
     * 300×306 with a 45 bottom margin, the benefit list gets margins of 15 and 27, and the banner
     * is 432 high.
     */
    override fun initViews() {
        binding.rvSchedule.adapter = scheduleAdapter
        val manager = WrapGridLayoutManager(this, 2, 1, false, false)
        val rvBenefits = binding.rvBenefits
        rvBenefits.layoutManager = manager
        rvBenefits.adapter = benefitAdapter
        val cardBg = binding.ivCardBg
        val layoutParams = cardBg.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = Math.round(ScreenUtil.screenWidth * 0.2777778f)
        layoutParams.height = Math.round(ScreenUtil.screenWidth * 0.28333333f)
        layoutParams.bottomMargin = Math.round(ScreenUtil.screenWidth * 0.041666668f)
        cardBg.layoutParams = layoutParams
        val benefitParams = rvBenefits.layoutParams as ConstraintLayout.LayoutParams
        benefitParams.marginStart = Math.round(ScreenUtil.screenWidth * 0.013888889f)
        benefitParams.marginEnd = Math.round(ScreenUtil.screenWidth * 0.025f)
        rvBenefits.layoutParams = benefitParams
        val banner = binding.banner
        val bannerParams = banner.layoutParams as ConstraintLayout.LayoutParams
        bannerParams.height = Math.round(ScreenUtil.screenWidth * 0.4f)
        banner.layoutParams = bannerParams
    }

    /**
     * The data observer calls the callback only for a non-null model, so a failed or empty
     * response leaves the page as it was. The request itself runs through observeWithOwner, which
     * is tied to this page.
     */
    fun loadVipCard(callback: (VipCardModel) -> Unit) {
        val call = ServiceFactory.createService(VipService::class.java, true, true)
            .getMonthlyCardCenter(FormBodies.formBody()).toFlowWrapper()
        call.dataObserver.observe(null) { model: VipCardModel? ->
            if (model != null) {
                callback(model)
            }
        }
        call.observeWithOwner(this, CoroutineStart.DEFAULT)
        clearListener(call)
    }

    /**
     * Reports a card view event whose type name depends only on the position: one name for 0, one
     * for 1, and one shared name for every other index.
     */
    fun onCardSelected(position: Int) {
        val page = StringDecoder.decode("ujqy")
        val sceneName = scene.name
        val cardName = if (position != 0) {
            if (position != 1) StringDecoder.decode("nwzwt{aoqpvjn{aectf") else StringDecoder.decode("uwrgtaoqpvjn{aectf")
        } else {
            StringDecoder.decode("uwrgtayggmn{aectf")
        }
        val event = EventReporter2(StringDecoder.decode("oqpvjn{aectfarcig"))
        EventParams.putThreeEncodedPairs("gxgpvacevkqp", event, page, "htqo", sceneName, "oqpvjn{aectfav{rg", cardName)
        event.send()
        val adapter = cardAdapter
        if (adapter != null) {
            val card = adapter.getCardAt(position)
            if (card != null) {
                // Removing before reposting means that quick swipes leave only the last 300 ms
                // refresh pending.
                handler.removeCallbacks(refreshRunnable)
                handler.postDelayed(refreshRunnable, 300L)
                // When no product matches, this returns from the whole method, so the styling
                // below and the auto-scroll step at the end are both skipped.
                val product = productsData?.coinProducts?.firstOrNull { card.cardType == it.cardType } ?: return
                // Shows the amount of the first "coin" item, or 0 when the card has none.
                val coin = card.totalGet.firstOrNull { it.itemType == "coin" }
                val amount = if (coin != null) coin.itemAmount else 0
                binding.tvCoin.text = amount.toString()
                val stateText = getString2(
                    if (card.isPurchased) R.string.vip_card_purchased else R.string.vip_card_buy
                )
                val tvBuyState = binding.tvBuyState
                tvBuyState.text = stateText
                val skuPrice = product.skuPrice
                // skuPrice wins when present. Otherwise the price is built from the symbol and
                // amount, so "$" and 4.99 give "$4.99".
                val price = skuPrice ?: "${product.unitSymbol}${product.originPayAmount}"
                val tvPrice = binding.tvPrice
                tvPrice.text = price
                // The highlight is cancelled before restyling and reposted 5 ms after it, so it
                // runs only once per selection.
                handler.removeCallbacks(highlightRunnable)
                val cardType = card.cardType
                val isSuper = cardType == "super_monthly_card"
                val tvBenefitTitle = binding.tvBenefitTitle
                val tvScheduleTitle = binding.tvScheduleTitle
                val btnBuy = binding.btnBuy
                if (isSuper) {
                    cardLevel = 1
                    tvPrice.setTextColor(getColor(R.color.vip_super_text))
                    tvBuyState.setTextColor(getColor(R.color.vip_super_text))
                    btnBuy.setBackgroundResource(R.drawable.bg_vip_super_buy)
                    ViewUtils.applyTextGradient(tvScheduleTitle, R.color.vip_super_gradient_start, R.color.vip_super_gradient_end, true)
                    ViewUtils.applyTextGradient(tvBenefitTitle, R.color.vip_super_gradient_start, R.color.vip_super_gradient_end, true)
                } else if (cardType == "luxury_monthly_card") {
                    cardLevel = 2
                    tvPrice.setTextColor(getColor(R.color.vip_luxury_text))
                    tvBuyState.setTextColor(getColor(R.color.vip_luxury_text))
                    btnBuy.setBackgroundResource(R.drawable.bg_vip_luxury_buy)
                    ViewUtils.applyTextGradient(tvScheduleTitle, R.color.vip_luxury_gradient_start, R.color.vip_luxury_gradient_end, true)
                    ViewUtils.applyTextGradient(tvBenefitTitle, R.color.vip_luxury_gradient_start, R.color.vip_luxury_gradient_end, true)
                } else {
                    cardLevel = 0
                    tvPrice.setTextColor(getColor(R.color.vip_normal_text))
                    tvBuyState.setTextColor(getColor(R.color.vip_normal_text))
                    btnBuy.setBackgroundResource(R.drawable.bg_vip_normal_buy)
                    ViewUtils.applyTextGradient(tvScheduleTitle, R.color.vip_normal_gradient_start, R.color.vip_normal_gradient_end, true)
                    ViewUtils.applyTextGradient(tvBenefitTitle, R.color.vip_normal_gradient_start, R.color.vip_normal_gradient_end, true)
                }
                handler.postDelayed(highlightRunnable, 5L)
            }
        }
        // Only applies when the flag is on. A new scroll is scheduled 6 s later only while the
        // page is scrolled 200 px or less; further down, the old one is just cancelled.
        if (AppFlags.autoScrollEnabled) {
            handler.removeCallbacks(scrollRunnable)
            if (binding.scrollView.scrollY <= 200) {
                handler.postDelayed(scrollRunnable, 6000L)
            }
        }
    }

    /**
     * EventBus delivers this on the main thread. It acts only for a "vip" callback with
     * productKind 1, and only when app.internal.c4.isAnchorOrInterviewee() returns false.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun paySuccess(cmd: PaySuccessCmd) {
        if (cmd.callbackType == "vip" && cmd.productKind == 1 && !app.internal.c4.isAnchorOrInterviewee()) {
            // The reload result is merged into the adapter's current model rather than passed to
            // showCards. New cards whose type is not already in the list are ignored.
            loadVipCard { model ->
                val adapter = cardAdapter
                if (adapter != null) {
                    val current = adapter.model
                    if (current != null) {
                        // Replace each refreshed card in place and update the page if the shown card was just bought
                        for (card in model.monthlyCardList) {
                            val iterator = current.monthlyCardList.iterator()
                            var index = 0
                            while (iterator.hasNext()) {
                                val nextIndex = index + 1
                                val old = iterator.next()
                                // Only the first card of the same type is replaced and redrawn,
                                // because of the break below.
                                if (old.cardType == card.cardType) {
                                    current.monthlyCardList[index] = card
                                    cardAdapter?.notifyItemChanged(index)
                                    val currentItem = binding.banner.currentItem
                                    // The schedule and buy state change only when the replaced
                                    // card is the one on screen and it went from not purchased to
                                    // purchased. Buying any other card only redraws that item.
                                    if (current.monthlyCardList.size > currentItem
                                        && current.monthlyCardList[currentItem].cardType == card.cardType
                                        && !old.isPurchased && card.isPurchased
                                    ) {
                                        val schedule = scheduleAdapter
                                        val scheduleGetList = card.scheduleGetList
                                        // A null schedule list leaves the schedule that is already
                                        // shown.
                                        if (scheduleGetList != null) {
                                            val items = schedule.items
                                            items.clear()
                                            items.addAll(scheduleGetList)
                                            schedule.notifyDataSetChanged()
                                        }
                                        binding.tvBuyState.text = getString2(R.string.vip_card_purchased)
                                    }
                                    break
                                }
                                index = nextIndex
                            }
                        }
                    }
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_vip_card
    }

    /**
     * Nothing is registered here, because the product observer is set up in initData.
     */
    override fun initObservers() {}

    companion object {
        /**
         * Puts entry, extra, scene and target into the intent. scene is the only required value,
         * and initData reads it back.
         */
        fun start(
            context: Context?,
            entry: String? = "",
            scene: EventScene,
            extra: String? = "",
            target: String? = ""
        ) {
            val intent = Intent(context, VipCardActivity::class.java)
            intent.putExtra(StringDecoder.decode("rc{Htqo"), entry)
            intent.putExtra(StringDecoder.decode("cpejqtCxcvctWtn"), extra)
            intent.putExtra(StringDecoder.decode("rc{auegpg"), scene)
            intent.putExtra(StringDecoder.decode("vctigvWkf"), target)
            // Intent.FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start
            // this page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A null context makes this a no-op, because the intent is built but never started.
            context?.startActivity(intent)
        }
    }
}
