/*
 * Assembles the live-room overlay from child fragments for chat, top area and status, plus view
 * holders and panels attached to the root view, then shows or hides parts of it in reply to
 * events. initView must run before onViewReady because it resolves rootLayout and overlayFrame,
 * which onViewReady and the event handlers use with !!. Which holders are built depends on
 * isPrivateRoom(): public rooms get task card, anchor status and intimacy effect holders, while
 * private rooms get the PK video, mic switch and earn-task panels. decodeRoomKey, at the end,
 * produces the bundle key under which both fragments and their children store roomParams.
 */
package app.live.room2

import app.crypto.StringTable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.compat.AppHelper
import app.crypto.MediaHelper
import app.helpers.AppHelper as HelperAppHelper
import app.liveroom.LiveRoomActivity
import app.live.ui2.LiveGoldBar
import app.live.ui2.PkVideoFragment
import app.live.ui2.RoomMicSwitchPanel
import app.liveroom.ui.AnchorStatusView
import app.liveroom.ui.AnchorTaskHolder
import app.liveroom.ui.IntimacyLevelHolder
import app.liveroom.ui.PlayGameRewardController
import app.liveroom.ui.TaskCardHolder
import app.liveroom2.AnchorEntryView
import app.liveroom2.AnchorInfoPanel
import app.liveroom2.ChatRoomPresenter
import app.liveroom2.IntimacyEffectHolder
import app.liveroom2.LiveEarnTaskPanel
import app.liveroom2.LiveRankEnterHolder
import app.liveroom.ui.LiveRoomPresenter
import app.liveroom2.LiveStartHolder
import app.liveroom2.LiveUtilsHolder
import app.liveroom2.RoomBannerFragment
import app.priletec.PrileTecFragment
import app.priletec.LiveStateHolder
import app.log.Untracked
import app.pair.CodedPayload
import app.live3.EventMessage
import app.privateroom.BasePrivateRoomFragment
import app.telemetry3.UiUtils
import app.ui4.AppLog
import app.ui.base.BaseActivity
import com.meldedor.videocall.R
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageCaptureHelper
import app.live.room2.RoomChatFragment

@Untracked
class LiveRoomFragment2 : BasePrivateRoomFragment() {
    /**
     * Holds the last payload of event 8206; true means the room content is hidden, with rootLayout
     * INVISIBLE and the gold bar and rank view turned off.
     */
    private var muted = false
    /**
     * mainFragment and chatFragment are both RoomChatFragment instances, placed in different
     * containers.
     */
    private var mainFragment: RoomChatFragment? = null
    private var controlFragment: RoomStatusFragment? = null
    private var chatFragment: RoomChatFragment? = null
    private var giftFragment: LiveRoomTopFragment? = null
    private var rootLayout: ConstraintLayout? = null
    private var overlayFrame: FrameLayout? = null
    /**
     * Built in onViewReady on overlayFrame; onRoomEvent reaches it with !!, so event 8206 needs
     * onViewReady to have run first.
     */
    private var overlayHelper: LiveGoldBar? = null
    /**
     * Kept so onRoomEvent can toggle its rankView; both it and rankView may be null, and the
     * handler allows for that.
     */
    private var rankController: LiveRankEnterHolder? = null
    /** The room's gift/wish banner panel; the room banner's "want_gift" click (ActionDispatcher) opens it. */
    var giftPanel: RoomBannerFragment? = null

    override fun initView() {
        // Both views are looked up here and later dereferenced with !!, so the layout R.layout.n5k
        // must contain k65 and k6a.
        overlayFrame = getRootView()!!.findViewById(R.id.k65)
        rootLayout = getRootView()!!.findViewById(R.id.k6a)
    }

    override fun initData() {
        // Private rooms start hidden when AppHelper.flags is 1 or lower; for example, flags 2
        // leaves the root visible. Event 8201 shows the root again later.
        if (isPrivateRoom() && AppHelper.flags <= 1) {
            UiUtils.setVisibleOrGone(getRootView()!!, false)
        }
    }

    override fun getLayoutResId(): Int = R.layout.n5k

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo?) {
        // Only logs the new info; nothing else in this class reacts to it.
        AppLog.logDebug(
            StringTable.decode("fs/TqqoOckpHtciogpv"),
            StringTable.decode("qpTqqoKphqEjcpigf?") + roomInfo
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewReady() {
        AnchorInfoPanel(rootLayout!!, this)
        ChatRoomPresenter(getRootView()!!,this)
        mainFragment = RoomChatFragment().apply {
            arguments = bundleOf(decodeRoomKey("tqqoafcvc") to roomParams)
        }
        HelperAppHelper.showFragment(childFragmentManager, R.id.k6n, mainFragment)

        val chatFragment = RoomChatFragment().apply {
            arguments = bundleOf(decodeRoomKey("tqqoafcvc") to roomParams)
        }
        this.chatFragment = chatFragment
        // Unlike the other children, this one is handed parentFragmentManager, so it is managed by
        // the parent's manager rather than this fragment's own.
        HelperAppHelper.showFragment(parentFragmentManager, R.id.k60, this.chatFragment)

        val giftFragment = LiveRoomTopFragment().apply {
            arguments = bundleOf(decodeRoomKey("tqqoafcvc") to roomParams)
        }
        this.giftFragment = giftFragment
        HelperAppHelper.showFragment(childFragmentManager, R.id.k5w, this.giftFragment)

        val controlFragment = RoomStatusFragment().apply {
            arguments = bundleOf(decodeRoomKey("tqqoafcvc") to roomParams)
        }
        this.controlFragment = controlFragment
        HelperAppHelper.showFragment(childFragmentManager, R.id.k6o, this.controlFragment)

        overlayHelper = LiveGoldBar(overlayFrame!!, this)
        AnchorEntryView(getRootView()!!, this)

        // Stored in the public giftPanel field so code outside this fragment can reach it.
        giftPanel = RoomBannerFragment(getRootView()!!, this)
        LiveStartHolder(getRootView()!!, this)
        if (!isPrivateRoom()) {
            val taskView = getRootView()!!.findViewById<View>(R.id.k6t)
            TaskCardHolder(taskView, this)
            // Casts hostActivity to BaseActivity; the cast throws if the host is any other type.
            AnchorStatusView((hostActivity as BaseActivity).rootView, this)
            IntimacyEffectHolder(getRootView()!!, this)
        } else {
            // The private branch needs the host to be a LiveRoomActivity; it sets that activity's
            // containerView first because PkVideoFragment is given that view as its container.
            val myActivity = hostActivity as LiveRoomActivity
            myActivity.containerView = myActivity.rootView.findViewById<ViewGroup>(R.id.ign)
            PkVideoFragment(getRootView()!!,this,myActivity.containerView,false).attach()
            RoomMicSwitchPanel((hostActivity as BaseActivity).rootView,this).attach()
            LiveEarnTaskPanel(getRootView()!!,this)
        }
        LiveStateHolder(getRootView()!!,this)
        PrileTecFragment(getRootView()!!,this)
        rankController = LiveRankEnterHolder(getRootView()!!,this)
        PlayGameRewardController(getRootView()!!,this)
        LiveUtilsHolder(getRootView()!!,this)
        // AnchorTaskHolder is only built when isAnchorOrInterviewee returns true.
        if (app.internal.c4.isAnchorOrInterviewee()) {
            AnchorTaskHolder(getRootView()!!,this)
        }
        IntimacyLevelHolder(getRootView()!!,this)
        LiveRoomPresenter(getRootView()!!,this)
    }


    override fun initObservers() {

    }

    // 在fragment销毁时调用
    override fun onDestroy() {
        super.onDestroy()
        AppLog.logInfo(
            StringTable.decode("fs/TqqoOckpHtciogpv"),
            StringTable.decode("qpFguvtq{")
        )
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onFaceBeauty(event: CodedPayload) {
        event.run {
            // Only code 4097 is handled, and its payload must be a Boolean or the cast throws.
            // With true, k6n becomes INVISIBLE and keeps its space in the layout; with false it is
            // shown again.
            if (code == 4097) {
                getRootView()!!.findViewById<View>(R.id.k6n)?.apply {
                    visibility = if (payload as Boolean) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }

    /**
     *
     * 监听隐藏房间内容
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: EventMessage) {
        val eventCode = event.code
        // 8198 hides the whole root, 8206 toggles the content by its Boolean payload, and 8201
        // shows the root again for private rooms only; other codes do nothing. For 8206 with
        // payload true, muted becomes true, rootLayout turns INVISIBLE, overlayHelper.visibleState
        // becomes false and the rank view is passed false.
        if (eventCode == 8198) {
            UiUtils.setVisibleOrGone(getRootView()!!, false)
        } else if (eventCode == 8206) {
            muted = event.payload as Boolean
            rootLayout!!.visibility = if (muted) View.INVISIBLE else View.VISIBLE
            overlayHelper!!.visibleState.value = !muted
            rankController?.run {
                rankView?.run{
                    UiUtils.setVisibleOrGone(this, !muted)
                }
            }
        } else if (eventCode == 8201) {
            // Reverses the hide done by initData or by event 8198, but only for private rooms.
            if (isPrivateRoom()) {
                UiUtils.setVisibleOrGone(getRootView()!!, true)
            }
        }
    }

    companion object {
        @JvmField
        val TRANSITION_STAGE = 0
    }

    object LiveRoomFactory {
        @JvmStatic
        fun newInstance(roomParams: BaseRoomParams?): LiveRoomFragment2 {
            val fragment = LiveRoomFragment2()
            val args = Bundle()
            // A null roomParams leaves the arguments as an empty Bundle without the key, whereas
            // CallFactory stores the key with a null value.
            roomParams?.apply {
                args.putParcelable(decodeRoomKey("tqqoafcvc"), roomParams)
            }
            fragment.arguments = args
            AppLog.logInfo(
                StringTable.decode("fs/TqqoOckpHtciogpv"),
                StringTable.decode("TqqoOckpHtciogpv etgcvgf")
            )
            return fragment
        }
    }
}

// Decodes an encoded bundle key by shifting each printable ASCII character
internal fun decodeRoomKey(encoded: String): String {
    // The result is built char by char at the same indices, so the output length always equals the
    // input length.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Characters with codes 33 through 127 are transformed; all others, including space, are
        // copied unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
            // A negative result from shiftMod is raised by 94 once; for results from -94 to 93
            // this leaves a value in 0..93, which adding 33 maps to codes 33..126.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
