/*
 * Hosts a chat room page. It caches its views in initView and offsets the content below the status
 * bar in initData. In onViewReady it attaches four child fragments and a set of view controllers
 * to the root view. Room state arrives on the main thread through EventBus subscriptions and
 * through onRoomInfoChanged: a punish confirmation dialog, theme and background image changes, and
 * show or hide switches. Background images share one Glide target, bgTarget, which writes into
 * themeBgView. Changes are written back into viewModel.roomInfo, so later room-info passes see the
 * latest theme and background.
 */
package app.live.room2

import app.analytics.EventReporter2
import analytics3.SessionTracker
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import app.dialog3.Dialogs
import app.ui4.AppLog
import app.ui4.ScreenMetrics
import app.ui4.UserConfigStore
import app.compat.AppHelper
import app.image.loader.ImageLoader
import app.dialog.callback.ViewUtils
import app.dispatch.SwitchClickListener
import app.billing.flow.DispatchTask
import app.helpers.AppHelper as HelpersAppHelper
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.call.model.CallEvent
import app.live3.EventMessage
import app.model2.ResultWrapper
import app.live.model.RoomBackgroundInfo
import app.log.Untracked
import app.privateroom.BasePrivateRoomFragment
import app.liveroom.mic.MicSeatPanel
import app.liveroom.mic.MicGameWonTipsController
import app.liveroom2.LiveTabsFragment
import app.liveroom2.AnchorEntryView
import app.liveroom2.LiveRankEnterHolder
import app.liveroom2.GameWinShareDialog
import app.liveroom2.LiveUtilsHolder
import app.liveroom2.LiveRoomOverlay
import app.liveroom2.ConsumeRankPanel
import app.liveroom.ui.LiveRoomPresenter
import app.liveroom2.LiveCallCountdownView
import app.liveroom2.RoomHeaderPresenter
import app.liveroom2.LiveRoomBarPresenter
import app.liveroom2.LiveDialogPresenter
import app.liveroom2.CallDialogHost
import app.liveroom.ui.PlayGameRewardController
import app.liveroom.ui.IntimacyLevelHolder
import app.livegame.AnchorInfoBanner
import app.livegame.GameTipsBanner
import app.livegame.GameRoomController
import app.live.ui2.LiveMenuFragment
import app.live.ui2.LiveGoldBar
import app.live.ui2.LiveMicController
import strings.StringDecoder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.events.EventParams
import unnamed.CharShift

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.lib_commons.widget.AnimEffectView
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo

import org.greenrobot.eventbus.ThreadMode
import app.live.room2.RoomChatFragment

/**
 * 语音聊天房间页
 */
@Untracked
class PartyRoomFragment : BasePrivateRoomFragment() {

    /**
     * Plays the room background animation. It is made visible only while the current
     * roomBackgroundAnim is non-empty, and hidden again on a theme change.
     */
    var effectView: AnimEffectView? = null
    var enabledFlag: Boolean = true
    var pendingRefresh: Boolean = false
    /**
     * Created and attached in onViewReady. Before that, onRoomInfoChanged skips forwarding to it.
     */
    var profileFeature: GameRoomController? = null
    /**
     * roomFragment and middleFragment are two RoomChatFragment instances built with the same
     * arguments and placed in different containers.
     */
    var roomFragment: RoomChatFragment? = null
    /**
     * One target serves both theme and background loads. Glide replaces the earlier request on a
     * reused target, so only the most recent image load reaches themeBgView.
     */
    val bgTarget = ThemeBgTarget()


    override fun getLayoutResId(): Int = R.layout.n5l

    var clickLayout: ConstraintLayout? = null
    var containerLayout: FrameLayout? = null
    var contentLayout: ConstraintLayout? = null

    var giftFeature: MicSeatPanel? = null

    var bottomFragment: RoomStatusFragment? = null

    // 排行榜入口 Feature
    var rankEnterFeature: LiveRankEnterHolder? = null
    var middleFragment: RoomChatFragment? = null
    /**
     * Kept so that an earlier punish dialog can be dismissed before a new one is shown, and
     * dismissed again in onDestroy.
     */
    var punishDialog: Dialog? = null
    var sideFragment: LiveRoomBottomFragment? = null
    var themeBgView: ImageView? = null
    /**
     * Set by event 8206. Its negation drives whether the gold bar and the rank entry are shown.
     */
    var hidden: Boolean = false
    /** Whether the room's top area is expanded; DispatchTask kind 19 sizes the chat with it. */
    @JvmField var isExpanded: Boolean = false
    var flowHolder: LiveGoldBar? = null
    var loadingView: View? = null

    /**
     * Fields found here stay null if an id is missing from the layout. Later methods use safe
     * calls on them, so the related steps are skipped.
     */
    override fun initView() {
        containerLayout = getRootView()!!.findViewById(R.id.k65)
        themeBgView = getRootView()!!.findViewById(R.id.jjb)
        effectView = getRootView()!!.findViewById(R.id.iam)
        contentLayout = getRootView()!!.findViewById(R.id.k6a)
        clickLayout = getRootView()!!.findViewById(R.id.k6i)
        loadingView = getRootView()!!.findViewById(R.id.iim)


    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun anchorPunishV2(event: CallEvent) {
        if (event.type != "live") {
            return
        }
        val title: String? = event.title
        val message: String? = event.message
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
            return
        }
        // 埋点
        val reporter = EventReporter2(StringDecoder.decode("nkxgarwpkuj"))
        reporter.putParam(EventParams.putAndDecode("oui", reporter, title, "nkxgakf"), SessionTracker.deviceId)
        EventReporter2.sendDefault(reporter, false, 3)

        if (ActivityStateHelper.isUnavailable(hostActivity)) {
            return
        } else {
            // 防止窗口泄漏
            punishDialog?.dismiss()
            punishDialog = Dialogs.createConfirmDialog(
                hostContext,
                title,
                message,
                PunishDialogCallback,
            )
            punishDialog?.show()
        }
    }


    override fun initData() {
        // The top margin is ScreenMetrics.dpToPx(10f) plus the status bar height. For example, if
        // the conversion returns 30 and the status bar is 72 px, topMargin becomes 102.
        val topInset = ActivityStateHelper.getStatusBarHeight(requireContext())
        contentLayout?.let {
            val layoutParams = it.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.apply {
                topMargin = ScreenMetrics.dpToPx(10f) + topInset
            }
            // Assigning the params back makes the view take the changed margin on its next layout.
            it.layoutParams = layoutParams
        }

        // In a private room with AppHelper.flags at 1 or below, the whole page stays hidden until
        // event 8201 makes it visible.
        if (isPrivateRoom() && AppHelper.flags <= 1) {
            UiUtils.setVisibleOrGone(getRootView()!!, false)
        }

        clickLayout?.setOnClickListener(SwitchClickListener(this, 15))
        if (isValidCall()) {
            ViewUtils.hide(loadingView)
        }

        effectView?.setScaleType(ImageView.ScaleType.CENTER_CROP)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: ResultWrapper) {
        val resultWrapper = event.data
        when (event.code) {
            77841 -> {
                // 主题变更
                if (resultWrapper !is GameInfo) return
                val context1 = context
                // The image load is skipped when there is no context or the context is destroyed,
                // but the room info update and hiding the effect still happen.
                if (context1 != null && !ActivityStateHelper.isDestroyed(context1)) {
                    // 更新主题背景
                    com.bumptech.glide.Glide.with(context1).asDrawable()
                        .load(resultWrapper.themeBgUrl)
                        .into(bgTarget)

                }
                // The new theme is stored on the current room info so that a later
                // onRoomInfoChanged falls back to its themeBgUrl.
                viewModel!!.roomInfo.value?.gameInfo = resultWrapper
                ViewUtils.hide(effectView)
            }

            77847 -> {
                // 房间背景更新
                if (resultWrapper !is RoomBackgroundInfo) return
                val context1 = context
                if (context1 == null) return
                if (ActivityStateHelper.isDestroyed(context1)) return
                // 校验是否是当前语音房
                if (resultWrapper.liveId != viewModel!!.getRoomId()) return

                com.bumptech.glide.Glide.with(context1).asDrawable()
                    .load(resultWrapper.roomBackground)
                    .into(bgTarget)
                effectView?.let {
                    UiUtils.setVisibleOrGone(
                        it,
                        !(resultWrapper.roomBackgroundAnim.isNullOrEmpty())
                    )
                }
                val anim = (resultWrapper.roomBackgroundAnim)?.takeIf { it.isNotEmpty() }
                if (anim != null) {
                    // Stopping first lets a new animation replace one that is still playing. The
                    // string's hash code serves as the key for playback.
                    effectView?.stopAnimation()
                    effectView?.startPlayback(
                        1,
                        anim.hashCode().toString(),
                        anim
                    )
                }
                // Both fields are copied, so a later onRoomInfoChanged redraws the same background
                // and animation.
                viewModel!!.roomInfo.value?.roomBackground = resultWrapper.roomBackground
                viewModel!!.roomInfo.value?.roomBackgroundAnim =
                    resultWrapper.roomBackgroundAnim
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: EventMessage) {
        when (event.code) {
            // Code 8201 reveals a private room and then registers the top-area pre-draw listener.
            // Non-private rooms register that listener in onViewReady instead.
            8201 -> {
                if (isPrivateRoom()) {
                    val root = getRootView()!!
                    UiUtils.setVisibleOrGone(root, true)
                    val topLayout = getRootView()!!.findViewById<View>(R.id.jmq) as ConstraintLayout
                    val observer = topLayout.viewTreeObserver
                    val preDrawListener = LayoutPreDrawListener(topLayout, this)
                    observer.addOnPreDrawListener(preDrawListener)
                }
            }

            8198 -> {
                val view = getRootView()!!
                UiUtils.setVisibleOrGone(view, false)
            }

            8206 -> {
                // 显隐控制
                val z = event.data as Boolean
                hidden = z

                // A value of 4 is View.INVISIBLE, which hides the content but keeps its space in
                // the layout. A value of 0 is View.VISIBLE.
                contentLayout?.visibility = if (z) 4 else 0

                flowHolder!!.visibleState.value = !hidden
                rankEnterFeature?.let {
                    it.rankView?.let { rankView ->
                        UiUtils.setVisibleOrGone(rankView, !hidden)
                    }
                }
            }
        }
    }

    /**
     * Builds the page once the view exists. Each child fragment receives roomParams in a Bundle
     * under a key decoded at runtime by decodeKey. Controllers are created with the root view and
     * this fragment. Some are added only for private rooms, for rooms with mic control enabled, or
     * for the other conditions checked below.
     */
    override fun onViewReady() {
        RoomHeaderPresenter(getRootView()!!, this).apply {  }
        ConsumeRankPanel(getRootView()!!, this).apply {  }

        roomFragment = RoomChatFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(
                decodeKey("tqqoafcvc"), roomParams
            )
            arguments = bundle
        }
        HelpersAppHelper.showFragment(
            childFragmentManager, R.id.k6n, roomFragment
        )

        PlayGameRewardController(getRootView()!!, this).apply {  }

        if (!isPrivateRoom()) {
            val topLayout = getRootView()!!.findViewById<View>(R.id.jmq) as ConstraintLayout
            val observer = topLayout.viewTreeObserver
            val preDrawListener = LayoutPreDrawListener(topLayout, this)
            observer.addOnPreDrawListener(preDrawListener)
        }

        middleFragment = RoomChatFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(
                decodeKey("tqqoafcvc"), roomParams
            )
            arguments = bundle
        }
        HelpersAppHelper.showFragment(
            childFragmentManager, R.id.k60, middleFragment
        )

        sideFragment = LiveRoomBottomFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(
                decodeKey("tqqoafcvc"), roomParams
            )
            arguments = bundle
        }
        HelpersAppHelper.showFragment(
            childFragmentManager, R.id.k5w, sideFragment
        )

        bottomFragment = RoomStatusFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(
                decodeKey("tqqoafcvc"), roomParams
            )
            arguments = bundle
        }
        HelpersAppHelper.showFragment(
            childFragmentManager, R.id.k6o, bottomFragment
        )

        // The gold bar exists only when containerLayout was found. Event 8206 dereferences it with
        // !!.
        containerLayout?.let {
            flowHolder = LiveGoldBar(
                it, this
            )
        }

        // The anchor entry view is added only when isValidCall() is false. The same check hides
        // the loading view in initData.
        if (!isValidCall()) {
            AnchorEntryView(getRootView()!!, this).apply {  }
        }

        if (isPrivateRoom()) {
            AnchorInfoBanner(getRootView()!!, this).apply {  }
            CallDialogHost(getRootView()!!, this).apply {  }
        }

        // GameTipsBanner and LiveRoomOverlay never both appear. The banner needs
        // c4.isAnchorOrInterviewee() false; the overlay needs it true and a "popup_go" source.
        if (!app.internal.c4.isAnchorOrInterviewee()) {
            GameTipsBanner(getRootView()!!, this).apply {  }
        }
        if (app.internal.c4.isAnchorOrInterviewee() && roomParams?.from == "popup_go") {
            LiveRoomOverlay(getRootView()!!, this).apply {  }
        }

        // The panel is kept in a field and bound immediately after construction.
        giftFeature = MicSeatPanel(getRootView()!!, this)
        giftFeature?.bind()

        // 排行榜入口
        rankEnterFeature = LiveRankEnterHolder(getRootView()!!, this)

        if (viewModel!!.micControlEnabled) {
            LiveMicController(getRootView()!!, this).apply {  }
            LiveDialogPresenter(getRootView()!!, this).apply {  }
        }
        LiveRoomBarPresenter(getRootView()!!, this).apply {  }
        LiveMenuFragment(getRootView()!!, this).apply {  }
        // Made without attaching (as the room's other controllers whose callers attach them).
        profileFeature = GameRoomController(getRootView()!!, this).also { it.attach() }
        LiveTabsFragment(getRootView()!!, this).apply {  }
        GameWinShareDialog(getRootView()!!, this).apply {  }
        LiveUtilsHolder(getRootView()!!, this).apply {  }
        MicGameWonTipsController(getRootView()!!, this).apply {  }
        IntimacyLevelHolder(getRootView()!!, this).apply {  }

        LiveRoomPresenter(getRootView()!!, this).apply {  }

        // The countdown needs c4.isAnchorOrInterviewee() false and a non-zero stay time.
        if (!app.internal.c4.isAnchorOrInterviewee() && UserConfigStore.getStayRoomSec() != 0) {
            LiveCallCountdownView(getRootView()!!, this).apply {  }
        }
    }

    // 解码参数键：可打印 ASCII 字符按 94 取模移位
    private fun decodeKey(encoded: String): String {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.wrap(code, -33, -2, 94)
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
     * Glide can deliver the image after the fragment is detached or its view is gone. The check
     * skips the update then, instead of touching a dead view.
     */
    inner class ThemeBgTarget : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            if (this@PartyRoomFragment.context != null && this@PartyRoomFragment.view != null) {
                // 更新主题背景
                themeBgView?.setImageDrawable(resource)
            }
        }

        /**
         * Nothing is done when the load is cleared, so themeBgView keeps the last drawable it was
         * given.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Null info is ignored. Otherwise the info is logged and forwarded to profileFeature, and
     * backgrounds are applied only when isRoomTypeTwo is true.
     */
    override fun onRoomInfoChanged(info: LiveRoomInfo?) {
        if (info == null) return
        AppLog.log(
            StringDecoder.decode("TqqoRctv{Htciogpv"),
            StringDecoder.decode("qpTqqoKphqEjcpigf?") + info
        )
        profileFeature?.onRoomInfoChanged(info)

        // 主题变更
        if (info.isRoomTypeTwo) {
            // The image comes from roomBackground, or else from gameInfo.themeBgUrl, or else the
            // default placeholder. For example, an empty roomBackground with a theme URL loads the
            // theme URL, and both empty shows R.mipmap.npi.
            var bgUrl: String? =
                info.roomBackground.takeIf { s: String? -> s != null && s.isNotEmpty() }
            if (bgUrl == null) {
                bgUrl = info.gameInfo?.themeBgUrl?.takeIf { it.isNotEmpty() }
            }

            if (bgUrl != null) {
                themeBgView?.let {
                    ImageLoader.loadWithListenerDefaults(
                        hostContext!!,
                        it,
                        bgUrl,
                        R.mipmap.npi,
                        null,
                        null,
                        null,
                        112
                    )
                }
            } else {
                themeBgView?.setImageResource(R.mipmap.npi)
            }

            effectView?.let {
                UiUtils.setVisibleOrGone(
                    it,
                    !(info.roomBackgroundAnim.isNullOrEmpty())
                )
            }
            val anim =
                (info.roomBackgroundAnim)?.takeIf { it.isNotEmpty() }
            if (anim != null) {
                // Unlike the background event, this path starts playback without stopping a
                // running animation first.
                effectView?.startPlayback(
                    1,
                    anim.hashCode().toString(), anim
                )
            }
            val topView = getRootView()!!.findViewById<View>(R.id.jmq)
            val topLayout = topView as ConstraintLayout
            // Posting the task runs it after the views attached to the top layout process their
            // current work, such as layout.
            topLayout.post(DispatchTask(19, topLayout, this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initObservers() {
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismissing here keeps a showing punish dialog from outliving the fragment.
        punishDialog?.dismiss()
    }
}
