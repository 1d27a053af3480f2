/*
 * Shows a gift-progress strip above the live room: a banner carousel filled from the activity-wide
 * GiftViewModel, a progress bar and text filled from a wish-gift request, and an embedded gift
 * panel fragment. bindView sets up the views, click analytics, the child panel and the first
 * request. onViewBound then fetches the view model and triggers a gift load, and observeLiveData
 * turns each GiftBattleInfo into banner items. EventBus handlers and room-info changes re-run the
 * load, restart the request or toggle the banner's visibility.
 */
package app.liveroom2

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.adapter2.MixedBannerAdapter
import app.analytics.EventReporter2
import app.browse.GiftViewModel
import app.crypto.decodeText as decode
import androidx.lifecycle.lifecycleScope
import app.call.model.OptionalTagRecord
import app.helpers.AppHelper
import app.http.FormBodies
import app.live.feature.TaggedEntry
import app.live.model.GiftBattleInfo
import app.live.model.ItemInfo
import app.liveroom.LiveRoomActivity
import app.live.room2.GiftPanelFragment
import app.live.room4.LiveApi
import app.live3.EventMessage
import app.live3.LiveRoomInfo2
import app.liveroom.sync.SwitchViewModel
import app.log.Reporter
import app.log.Untracked
import app.net3.ServiceFactory
import app.status2.AppConfig
import app.ui4.AppLogs
import app.ui4.DensityUtil
import app.ui4.getColor
import app.util.AppUtils
import com.google.gson.JsonObject
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import app.events.EventParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 礼物顶部类似跑马灯展示组件（带进度条）
 */
@Untracked
class RoomBannerFragment(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {
    /**
     * View references stay null until bindView runs, and the handlers below dereference them with
     * !!, so they must not fire before binding.
     */
    private var banner: Banner<Any, MixedBannerAdapter>? = null
    private var progressBar: ProgressBar? = null
    private var bannerAdapter: MixedBannerAdapter? = null
    private var progressText: TextView? = null
    private var viewModel: GiftViewModel? = null
    private var rootLayout: ConstraintLayout? = null


    /**
     * Holds the last launched progress job so that a restart can cancel it before launching a new
     * one.
     */
    private var pollingJob: Job? = null

    private var childFragment: GiftPanelFragment? = null

    /** The panel's root, for hiding the keyboard from it. */
    fun panelRoot(): View? = rootLayout

    /** The wish-gift view: the container the gift panel fragment is shown in. */
    val wantGiftView: View?
        get() = view.findViewById(R.id.k18)

    /** The activity's gift view model the wish gift loads into. */
    val giftViewModel: GiftViewModel?
        get() = viewModel

    override fun bindView(view: View) {
        banner = view.findViewById(R.id.ij9)
        rootLayout = view.findViewById(R.id.iiv)
        progressText = view.findViewById(R.id.kza)
        progressBar = view.findViewById(R.id.k2x)
        // The adapter starts with an empty list; items arrive only through setDatas in
        // observeLiveData.
        bannerAdapter = MixedBannerAdapter(activity, arrayListOf<Any>())
        banner!!.addBannerLifecycleObserver(owner)
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(context))
            .setIndicatorSelectedColor(Color.WHITE)
            .setIndicatorNormalColor(getColor(R.color.coj))
            .setIndicatorSpace(DensityUtil.dpToPx(context, 3f))
            .setIndicatorWidth(
                DensityUtil.dpToPx(context, 3f),
                DensityUtil.dpToPx(context, 3f)
            )

        // The panel receives roomParams under a fixed argument key and is attached to the k18
        // container through the owner's child fragment manager, so owner must be a Fragment or the
        // cast throws.
        val giftPanel = GiftPanelFragment()
        val bundle = Bundle()
        bundle.putParcelable(shiftDecode("tqqoafcvc"), roomParams)
        giftPanel.arguments = bundle
        childFragment = giftPanel
        AppHelper.showFragment(
            (owner as Fragment).childFragmentManager,
            R.id.k18,
            giftPanel
        )

        // Each banner tap waits 50 ms, logs event 8203, then sends a three-parameter analytics
        // event whose state value is chosen by hasRoomState.
        banner!!.setOnBannerListener { _: Any?, _: Int ->
            owner.lifecycleScope.launch {
                delay(50)
                Reporter.log(EventMessage(8203))
                val eventValue = "ujqy".decode()
                val stateValue = (if (hasRoomState(this@RoomBannerFragment)) "kpukfg" else "qwvukfg").decode()
                val currentId = AppConfig.currentId()
                val event = EventReporter2("nkxgavcumarcig".decode())
                EventParams.putThreeParams("v{rg", event, eventValue, "htqo", stateValue, "vctigvawkf", currentId)
                event.send()
            }
        }


        // Clicking is turned off at once and turned back on 600 ms later, so repeated taps in that
        // window do not send duplicate events; the keyboard is hidden first.
        rootLayout!!.setOnClickListener { _: View? ->
            rootLayout!!.isClickable = false
            AppUtils.hideKeyboardFromFocus(activity)

            owner.lifecycleScope.launch {
                delay(50)
                Reporter.log(EventMessage(8204))
                val eventValue = "ujqy".decode()
                val stateValue = (if (hasRoomState(this@RoomBannerFragment)) "kpukfg" else "qwvukfg").decode()
                val currentId = AppConfig.currentId()
                val event = EventReporter2("nkxgavcumakpvgpvkqpaikhvarcig".decode())
                EventParams.putThreeParams("v{rg", event, eventValue, "htqo", stateValue, "vctigvawkf", currentId)
                event.send()
            }
            rootLayout!!.postDelayed({ rootLayout!!.isClickable = true }, 600)
        }
        startProgressPolling()
    }

    /**
     * The view model is scoped to the activity, so other views in the same activity share its
     * data; activity!! throws if there is no activity.
     */
    override fun onViewBound() {
        viewModel = ViewModelProvider(activity!!).get(GiftViewModel::class.java)
        refreshWantGift()
    }

    /**
     * Needs viewModel, so it relies on onViewBound having run first.
     */
    override fun observeLiveData() {
        super.observeLiveData()
        // Null collect or target values become 0; owner rooms get a second banner item, and
        // setDatas replaces the whole carousel each time.
        viewModel!!.giftBattleData.observe(owner) { data: GiftBattleInfo ->
            val items = mutableListOf<Any>(
                ItemInfo("ycpvaikhv".decode(), data.giftIconUrl, data.collect ?: 0, data.target ?: 0)
            )
            if (this.isOwnerRoom) {
                items.add(ItemInfo("cpejqtavcum".decode()))
            }

            banner!!.setDatas(items)
        }
    }


    /**
     * repeatOnLifecycle runs the block each time the owner reaches STARTED and cancels it when the
     * owner drops below that state, so the request repeats on every return to the foreground.
     */
    private fun startProgressPolling() {
        pollingJob?.takeIf { it.isActive }?.cancel()
        try {
            pollingJob = owner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    try {
                        // The network call runs on IO, while the view updates after it run on the
                        // main dispatcher the job was launched on.
                        val response = withContext(Dispatchers.IO) {
                            ServiceFactory.createService(LiveApi::class.java, true, true)
                                .getAnchorWishGift(FormBodies.formBody())
                        }
                        if (response.isSuccess) {
                            val data = response.data as JsonObject
                            // Both fields are read as strings and converted with toInt; a missing
                            // or non-numeric value throws, and the inner catch logs it.
                            val keepAliveIntervalSeconds = data["vqvcnavkogu".decode()].asString
                            val progress = data["tgegkxgavkogu".decode()].asString
                            progressText!!.text = "$progress/$keepAliveIntervalSeconds"
                            // max is set before progress because ProgressBar limits progress to
                            // the current max; with a new total of 10 and progress 7, setting
                            // progress first under an older max of 5 would store 5.
                            progressBar!!.max = keepAliveIntervalSeconds.toInt()
                            progressBar!!.progress = progress.toInt()
                        }
                    } catch (e: Exception) {
                        AppLogs.logDebug(shiftDecode("zju/nqi"), e.message)
                    }
                }
            }
        } catch (e: Exception) {
            AppLogs.logDebug(shiftDecode("zju/nqi"), e.message)
        }
    }

    /**
     * 刷新礼物
     */
    private fun refreshWantGift() {
        // Returns without loading when there are no room params or no anchor uid.
        val group = roomParams ?: return
        val filterCountVerbose = group.anchorUid ?: return
        // The view model is read once into a local before launching, so the coroutine on Default
        // does not read the field again.
        val retryLimitCount = viewModel!!
        viewModel!!.viewModelScope.launch(Dispatchers.Default) {
            retryLimitCount.loadGiftInfo(filterCountVerbose)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: TaggedEntry) {
        // Event 4098 reloads the gift; event 4125 hides the banner when its payload is true. A
        // non-Boolean payload throws on the cast.
        when (event.index) {
            4098 -> refreshWantGift()
            4125 -> banner!!.visibility = if (event.buffer as Boolean) View.GONE else View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshWantGiftEvent(event: OptionalTagRecord) {
        // Reloads only when the event names this room's anchor uid.
        if (event.name == roomParams?.anchorUid) {
            refreshWantGift()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: EventMessage) {
        // Event 8205 restarts the request, cancelling any running job; event 8206 toggles the
        // banner the same way as 4125.
        when (event.code) {
            8205 -> startProgressPolling()
            8206 -> banner!!.visibility = if (event.value as Boolean) View.GONE else View.VISIBLE
        }
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
        refreshWantGift()
    }

    companion object {

        /**
         * Returns true only when the host is a LiveRoomActivity whose SwitchViewModel holds
         * non-null game info; a value of another type makes the cast throw.
         */
        private fun hasRoomState(c: RoomBannerFragment): Boolean {
            if (c.activity is LiveRoomActivity) {
                val switchViewModel = ViewModelProvider(c.activity!!).get(
                    SwitchViewModel::class.java
                )
                val liveRoomInfo2 = switchViewModel.gameInfoData?.value as LiveRoomInfo2?
                if (liveRoomInfo2 != null) {
                    return true
                }
            }
            return false
        }

        // Shifts each printable ASCII character (33..127) back by two within a range of 94.
        private fun shiftDecode(encoded: String): String {
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                if (code <= 127 && code >= 33) {
                    // For example, code 34 gives (34 − 35) % 94 = −1, which becomes 93 and then
                    // 126. Characters outside 33..127 are copied unchanged.
                    var shifted = (code - 33 - 2) % 94
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return String(chars)
        }
    }
}
