/*
 * Builds the screen for a private-room call by stacking child fragments and view helpers over one
 * activity-scoped PrivateRoomViewModel. initView runs first: it takes the view model from the host
 * activity, stamps the call start time when this side is the callee, and sets hosts on HostConfig.
 * onViewReady then hands the same roomParams, under one bundle key, to each child fragment. Only
 * for anchor users with the video fallback enabled does it create ringHelper. Two main-thread
 * EventBus handlers later turn ringHelper off and back on, and CallFactory creates the fragment
 * with its arguments.
 */
package app.live.room2

import app.crypto.StringTable
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.browse.PrivateRoomViewModel
import app.call.model.CallEndEvent
import app.crypto.MediaHelper
import app.helpers.AppHelper as HelperAppHelper
import app.live.RoomViewHolder
import app.live.feature.TaggedEntry
import app.live.ui2.BeautyFragment
import app.live.ui2.MusicPanel
import app.live.room2.PartyRoomFragment
import app.live.room2.PrivateRoomCallFragment
import app.live2.PrivateRoomFragment
import app.live2.PrivateRoomFragment2
import app.live2.PrivateRoomInfoFragment
import app.liveroom2.LiveUtilsHolder
import app.log.Reporter
import app.log.Untracked
import app.monitor.HostConfig
import app.privateroom.BasePrivateRoomFragment
import app.privateroom4.CallRole
import app.rtc2.MessageParams
import app.rtc2.VideoSettings
import app.status2.UserSessionManager
import app.util.defaults.DefaultParams
import com.meldedor.videocall.R
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode

@Untracked
class CallFragment : BasePrivateRoomFragment() {
    /**
     * Filled in initView from the host activity's ViewModelProvider, so it is the same instance
     * that other fragments of that activity get for PrivateRoomViewModel.
     */
    private var callViewModel: PrivateRoomViewModel? = null
    private var participantFragment: PrivateRoomFragment2? = null
    private var statusFragment: PrivateRoomInfoFragment? = null
    private var controlFragment: RoomStatusFragment? = null
    private var micFragment: PartyRoomFragment? = null
    private var faceBeautyFragment: PrivateRoomCallFragment? = null
    private var screenShareFragment: PrivateRoomFragment? = null
    private var chatFragment: RoomChatFragment? = null
    /**
     * Stays null unless onViewReady ran with VideoSettings.fallbackEnabled set and an anchor user;
     * every use goes through ?.let, so the event handlers do nothing when it is null.
     */
    private var ringHelper: BeautyFragment? = null

    override fun initView() {
        DefaultParams.logWithDefaults(StringTable.decode("ockpaujqy"))
        val hostActivity = hostActivity
        // hostActivity!! throws if the fragment has no host at this point, so initView must run
        // while the fragment is attached.
        callViewModel = ViewModelProvider(hostActivity!!)[PrivateRoomViewModel::class.java]
        val roomInfo = callViewModel?.roomInfo
        // Only the callee records callStartTime, set to the current wall-clock millis, and sends
        // the report; other roles leave the view model's start time untouched.
        if (roomInfo?.role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLEE) {
            callViewModel?.callStartTime = System.currentTimeMillis()
            Reporter.log(MessageParams(StringTable.decode("tveakpkv")))
        }
        HostConfig.setHosts(
            null,
            StringTable.decode("rtkxcvgatqqo"), 1
        )

    }

    override fun getLayoutResId(): Int = R.layout.n50

    override fun onViewReady() {
        if (VideoSettings.fallbackEnabled) {
            if (UserSessionManager.isAnchorUser()) {
                // Created only when both checks pass; the root view is cast to ViewGroup, so the
                // layout's root must be one.
                ringHelper = BeautyFragment(
                    getRootView()!! as ViewGroup,
                    this,
                    decodeRoomKey("rtkxcvgatqqo"),
                    8
                )
                ringHelper?.attach()
            }
        }

        // Every child fragment gets roomParams under the same key that CallFactory.newInstance
        // uses, so children read it back the same way the parent does.
        val participantFragment = PrivateRoomFragment2().apply {
            arguments = bundleOf(decodeRoomKey("tqqoafcvc") to roomParams)
        }
        this.participantFragment = participantFragment
        HelperAppHelper.showFragment(childFragmentManager, R.id.k12, this.participantFragment)

        val micFragment = PartyRoomFragment().apply {
            arguments = bundleOf(decodeRoomKey("tqqoafcvc") to roomParams)
        }
        this.micFragment = micFragment
        HelperAppHelper.showFragment(childFragmentManager, R.id.k6n, this.micFragment)

        val faceBeautyFragment = PrivateRoomCallFragment().apply {
            arguments = bundleOf(decodeRoomKey("tqqoafcvc") to roomParams)
        }
        this.faceBeautyFragment = faceBeautyFragment
        HelperAppHelper.showFragment(childFragmentManager, R.id.k5w, this.faceBeautyFragment)

        val controlFragment = RoomStatusFragment().apply {
            arguments = bundleOf(decodeRoomKey("tqqoafcvc") to roomParams)
        }
        this.controlFragment = controlFragment
        HelperAppHelper.showFragment(childFragmentManager, R.id.k6o, this.controlFragment)

        // MusicPanel, RoomViewHolder and LiveUtilsHolder are built on the root view and not
        // stored; only MusicPanel is explicitly started here.
        MusicPanel(getRootView()!!,this).start()
        RoomViewHolder(getRootView()!!, this)
        LiveUtilsHolder(getRootView()!!, this)
        val chatFragment = RoomChatFragment().apply {
            arguments = bundleOf(decodeRoomKey("tqqoafcvc") to roomParams)
        }
        this.chatFragment = chatFragment
        HelperAppHelper.showFragment(childFragmentManager, R.id.k60, this.chatFragment)
        val statusFragment = PrivateRoomInfoFragment(
        ).apply {
            arguments = bundleOf(decodeRoomKey("tqqoafcvc") to roomParams)
        }
        this.statusFragment = statusFragment
        HelperAppHelper.showFragment(childFragmentManager, R.id.k6m, this.statusFragment)

        // The container R.id.kgt is filled only when isAnchorOrInterviewee returns true; otherwise
        // screenShareFragment stays null.
        if (app.internal.c4.isAnchorOrInterviewee()) {
            val screenShareFragment = PrivateRoomFragment(
            ).apply {
                arguments = bundleOf(decodeRoomKey("tqqoafcvc") to roomParams)
            }
            this.screenShareFragment = screenShareFragment
            HelperAppHelper.showFragment(childFragmentManager, R.id.kgt, this.screenShareFragment)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: TaggedEntry) {
        // Only a TaggedEntry whose index is 4182 disables ringHelper; any other index is ignored.
        if (event.index == 4182) {
            ringHelper?.let {
                it.enabled = false
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        // Any CallEndEvent re-enables ringHelper, undoing the handler above; both handlers run on
        // the main thread.
        ringHelper?.let {
            it.enabled = true
        }
    }

    override fun initData() {
        // Stops whatever the shared AVChatSoundPlayer instance is playing once data initialisation
        // runs.
        AVChatSoundPlayer.instance().stop()
    }

    override fun initListeners() {

    }

    override fun initObservers() {

    }

    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }

    object CallFactory {
        @JvmStatic
        fun newInstance(roomParams: BaseRoomParams?): CallFragment {
            val fragment = CallFragment()
            val args = Bundle()
            // roomParams is stored even when null, so the key is always present in the arguments
            // bundle, unlike LiveRoomFactory, which skips a null value.
            args.putParcelable(decodeRoomKey("tqqoafcvc"), roomParams)
            fragment.arguments = args
            return fragment
        }
    }
}
