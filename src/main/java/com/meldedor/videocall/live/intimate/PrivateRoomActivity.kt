/*
 * Hosts a one-to-one call screen. RoomLauncher.start packs the call info, an autostart flag and
 * room params into an Intent, and the activity reads them back through lazy properties that use
 * the same keys. initViews publishes the call ids to shared singletons, seeds both view models,
 * registers an ILiveCallback on the view model's lock and attaches the presenters and the control
 * fragment to rootView. With autostart it shows CallFragment at once; otherwise it first shows
 * PrivateRoomCallFragment and lets the callback switch later. releaseActivity undoes the shared
 * state, unregisters callbacks, tears down the RTC session unless another call is active, and
 * refreshes the coin balance.
 */
package com.meldedor.videocall.live.intimate

import activity.MiscUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.browse.LiveRoomViewModel
import app.browse.PrivateRoomViewModel
import app.helpers.AppHelper
import kotlinx.coroutines.GlobalScope
import app.liveroom2.PrivateRoomCallPresenter
import app.live.CallPresenter
import app.live.RoomControlFragment
import app.live.room2.CallFragment
import app.live.room2.PrivateRoomCallFragment
import app.log.Reporter
import app.log.Untracked
import app.model2.Flag
import app.monitor.CallClientState
import app.monitor.NetworkState
import app.status2.CoinRepository
import app.text3.EmptyHolder
import app.ui.base.BaseActivity
import app.ui4.AppLog
import app.util.defaults.DefaultParams
import utils.CommonUtils
import codec.StringCodec
import com.google.gson.JsonObject
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo
import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.pusher.cmm_interface.ILiveCallback
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import app.internal.c4
import kotlinx.coroutines.launch
import app.rtc2.LiveRtcManager
import app.rtc2.RtcCallController
import text.BuilderUtils
import app.logging.LogHelper

/**
 * 直接通话页面
 */
class PrivateRoomActivity : BaseActivity() {
    /**
     * Assigned near the end of initViews. releaseActivity and the callback both read it, so they
     * depend on initViews having run first.
     */
    lateinit var viewModel: PrivateRoomViewModel
    lateinit var roomViewModel: LiveRoomViewModel

    override fun isSpecialHost(): Boolean {
        return true
    }

    /**
     * Left empty; the page sets its background on the im0 container in initViews instead.
     */
    override fun applyBackground() {}
    override fun getLayoutRes(): Int {
        return R.layout.dbt
    }

    override fun initViews() {
        // These globals carry the current call's ids for other components; releaseActivity resets
        // clientId when the page goes away.
        CallClientState.clientId = callInfo.roomCallId
        // Stores the time this page started building on the shared callInfo object.
        callInfo.privatePageTs = System.currentTimeMillis()
        DefaultParams.callId = callInfo.roomCallId
        DefaultParams.peerUid = callInfo.peerUidString
        DefaultParams.role = callInfo.role.name
        (findViewById<View>(R.id.im0) as FrameLayout).setBackgroundResource(R.mipmap.npl)
        // The provider is scoped to this activity, so fragments that request the same class from
        // the activity receive this same instance.
        roomViewModel = ViewModelProvider(this).get(LiveRoomViewModel::class.java)
        // 设置直播房间信息
        roomViewModel.roomInfo.postValue(
            LiveRoomInfo(
                callInfo.roomCallId,
                callInfo.channel,
                callInfo.token,
                callInfo.chatRoomId.toString()
            )
        )
        // This local val shadows the field until the assignment below copies it across.
        val viewModel = ViewModelProvider(this).get(PrivateRoomViewModel::class.java)
        // Throws if the intent has no room params. If liveChannelInfo is null, the lock is left
        // unconfigured and no callback is registered, so only autostart can then show
        // CallFragment.
        roomParams!!.liveChannelInfo?.let {
            viewModel.lock.channelInfo = it
            // Local video is turned on only when this check passes and the anchor config enables
            // the camera; a missing config counts as false.
            if (c4.isAnchorOrInterviewee()) {
                val turnOnCamera = CommonUtils.anchorConfig?.privateRoomConfig?.turnOnCamera ?: false
                if (turnOnCamera) {
                    viewModel.lock.localVideoOn = true
                }
            }
            callInfo.run {
                viewModel.roomInfo = this
                viewModel.lock.localUid = this.selfUid //设置自己的Agora Uid
                // Registering here is what lets onSuccess swap in CallFragment later;
                // releaseActivity removes every registered callback.
                viewModel.lock.addCallback(callback)
            }
            NetworkState.Holder.instance.cachedSsid = callInfo.peerUidString
            NetworkState.Holder.instance.sessionId = callInfo.roomCallId
        }
        this.viewModel = viewModel
        // 直接通话presenter (a BaseLifecycleController starts itself once its view is attached)
        PrivateRoomCallPresenter(roomParams!!, rootView, this)
        // 直播间控制界面
        RoomControlFragment(rootView, this)
        // 直接通话业务管理者
        CallPresenter(rootView, this)
        // Without autostart, PrivateRoomCallFragment gets callInfo under the same key the launcher
        // used, and the callback decides when to switch to the call UI.
        if (autoStartFlag) {
            showCallFragment()
        } else {
            AppLog.logInfo(logTag, StringCodec.decode("ujqyRtgxkgy"))
            val callFragment = PrivateRoomCallFragment()
            callFragment.arguments = Bundle().also {
                it.putParcelable(StringCodec.decode("rtkxcvgatqqoakphq"), callInfo)
            }
            AppHelper.showFragment(
                supportFragmentManager,
                R.id.im0,
                callFragment,
            )
        }
        // Callers report 0. For a callee, the delay is measured from the preview dialog click when
        // one was recorded, else from receipt. For example, receiveTs 1000, no click and now 4000
        // gives 3000 ms.
        val elapsedMillis = if (callInfo.isCaller) {
            0L
        } else {
            System.currentTimeMillis() - if (callInfo.previewDialogClickTs > 0) {
                callInfo.previewDialogClickTs
            } else {
                callInfo.receiveTs
            }
        }
        DefaultParams.logWithDefaults(
            event = StringCodec.decode("cevaujqy")
            , params = JsonObject().apply {
                addProperty(StringCodec.decode("equvavu"), elapsedMillis)
            }.let {
                try {
                    it.toString()
                } catch (e: Exception) {
                    BuilderUtils.logException("g<", StringBuilder(), e, StringCodec.decode("zju/luqp"), "")
                }
            }
        )
    }

    /**
     * 获取启动参数
     */
    val roomParams: BaseRoomParams? by lazy {
        // Lazy and nullable; initViews dereferences it with !!, so a missing extra fails there.
        intent?.getParcelableExtra(StringCodec.decode("tqqoafcvc"))
    }

    /**
     * 是否在activity初始化的时候直接展示通话界面
     */
    private val autoStartFlag: Boolean  by lazy {
        // Defaults to false when the extra is absent.
        intent.getBooleanExtra(StringCodec.decode("rctcoafktgevagpvgt"), false)
    }

    /**
     * 获取启动参数
     */
    val callInfo: PrivateRoomCallInfo by lazy {
        // Non-null asserted, so opening the activity without this extra throws on first access,
        // which happens early in initViews.
        intent.getParcelableExtra<PrivateRoomCallInfo>(StringCodec.decode("rtkxcvgatqqoakphq"))!!
    }

    override fun releaseActivity() {
        super.releaseActivity()
        // 设置当前通话session不在acitivity展示
        NetworkState.Holder.instance
            .setForeground(StringCodec.decode("rtkxcvgatqqoagpf"), viewModel.roomInfo?.roomCallId, false)
        CallClientState.clientId = StringCodec.decode("")
        AppLog.logInfo(
            logTag,
            StringCodec.decode("tgngcug ecnnUgeqpf<") + (System.currentTimeMillis() - viewModel.lastActionTime) / 1000
        )
        val lock = viewModel.lock
        // Read once, before teardown, so the engine calls below are skipped entirely when a call
        // is still active.
        val inCall = NetworkState.Holder.instance.inCall.get()
        LogHelper.appendAndLog("tgngcug ", StringBuilder(), inCall, StringCodec.decode("zju/TveWvkn"))
        lock.connected = false
        lock.localVideoOn = false
        // Cancels any pending join and drops the reference.
        lock.joinSession?.cancel(null)
        lock.joinSession = null
        RtcCallController.instanceCount = 0
        // Each callback is removed from LiveRtcManager before the list is cleared, so the engine
        // keeps no reference to this page's listeners.
        lock.callbacks.run {
            forEach {
                LiveRtcManager.removeCallBack(it)
            }
            clear()
        }
        if (!inCall) {
            LiveRtcManager.run {
                stopAllEffects()
                stopPreview()
                muteLocalAudioStream(true)
                muteLocalVideoStream(true)
                muteAllRemoteAudioStreams(true)
                muteAllRemoteVideoStreams(true)
                leaveChannel()
            }
        }
        // Cleared here and set in onCreate, so the flag follows the page's lifetime.
        running = false
        // Any earlier refresh job is cancelled before a new one is launched, so this path replaces
        // a pending refresh rather than stacking another.
        CoinRepository.coinJob?.cancel(null)
        CoinRepository.coinJob = kotlinx.coroutines.GlobalScope.launch {
            CoinRepository.refreshCoinBalance(true)
        }
        AVChatSoundPlayer.instance().stop()
    }

    /**
     * Registered on the lock in initViews and removed in releaseActivity.
     */
    private val callback= object: ILiveCallback {
        override fun onFailed(opType: Int, description: String?) {
        }

        override fun onSuccess(opType: Int, localUid: Int, message: String?) {
            // Switches to the call UI only when opType is 12, the uid belongs to the local user
            // and isFeatureEnabled is false; onFailed does nothing.
            if (opType == 12 && viewModel.isLocalUser(localUid.toString()) && !viewModel.isFeatureEnabled) {
                showCallFragment()
            }
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            viewModel.let {
                // getDuration() is the view model's peer uid (PrivateRoomFragment2 compares uids with it too).
                if (uid == it.getDuration().toInt()) {
                    // isActive turns false while the matching uid has its video muted and true
                    // when it unmutes; events for other uids are ignored.
                    it.isActive = !muted
                }
            }
        }

        // The other events are not used by this page.
        override fun localCameraPreview(z: Boolean) {}
        override fun onAudioMixingPositionChanged(j: Long) {}
        override fun onAudioMixingStateChanged(i: Int, i2: Int) {}
        override fun onAudioPublishStateChanged(str: String, i: Int, i2: Int, i3: Int) {}
        override fun onAudioVolumeIndication(audioVolumeInfoArr: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, i: Int) {}
        override fun onChannelMediaRelayStateChanged(i: Int, i2: Int) {}
        override fun onConnectionStateChanged(i: Int, i2: Int) {}
        override fun onFacePositionChanged(i: Int, i2: Int, z: Boolean) {}
        override fun onFailOperation(str: String, i: Int) {}
        override fun onLocalAudioPublishStateChanged(i: Int, i2: Int) {}
        override fun onLocalVideoStateChanged(i: Int, i2: Int) {}
        override fun onOperation(str: String, i: Int) {}
        override fun onRtcAudioVideoStats(str: String, i: Int, i2: Int, i3: Int, i4: Int) {}
        override fun onRtcStats(d: Double, d2: Double, d3: Double) {}
        override fun onUserMuteAudio(i: Int, z: Boolean) {}
        override fun onVideoPublishStateChanged(videoSourceType: Constants.VideoSourceType, str: String, i: Int, i2: Int, i3: Int) {}

    }

    /**
     * Reached from initViews and from the callback. The tag lookup makes a repeat call a no-op,
     * because the fragment is added under that same tag.
     */
    fun showCallFragment() {
        val callFragment: Fragment? = supportFragmentManager.findFragmentByTag(StringCodec.decode("vciartkxcvg"))
        if (callFragment != null) {
            AppLog.logInfo(logTag, StringCodec.decode("jcu ockp xkgy"))
            return
        }
        AppLog.logInfo(logTag, StringCodec.decode("ujqyOckpXkgy"))
        val fragment = CallFragment.CallFactory.newInstance(roomParams)
        val tag = StringCodec.decode("vciartkxcvg")
        // 未指定tag时使用类名作为tag
        val transaction = supportFragmentManager.beginTransaction()
        // Falls back to the class simple name only if the decoded tag is empty. Using add rather
        // than replace leaves PrivateRoomCallFragment in the container underneath.
        transaction.add(R.id.im0, fragment, if (tag.isEmpty()) CallFragment::class.java.simpleName else tag)
        transaction.commit()
    }

    /**
     * super is not called, so Back neither finishes the activity nor pops fragments; it only
     * reports event 4117.
     */
    override fun onBackPressed() {

        MiscUtils.reportIntEvent(4117)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the screen stays on for the whole call.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        // Records this class name as the current activity in shared state.
        CallClientState.currentActivity  = PrivateRoomActivity::class.java.name
        running = true
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.logInfo(logTag, StringCodec.decode("qpFguvtq{"))
        // Logs Flag(false), pairing with the Flag(true) logged when the launcher starts this page.
        Reporter.log(Flag(false))
        EmptyHolder.text = StringCodec.decode("")
    }

    companion object {
        /**
         * 用于判断当前activity是否已经打开
         */
        var running: Boolean = false
        /**
         * Every AppLog call in this class and in the launcher uses this tag.
         */
        val logTag = StringCodec.decode("zju/") + "PrivateRoomActivity"

    }

    /**
     * Entry point for opening the page; it builds the intent extras that the lazy properties read
     * back.
     */
    class RoomLauncher {
        companion object {

            /**
             * 启动直接通话页面
             */
            fun start(context: Context, callInfo: PrivateRoomCallInfo, autoStart:Boolean) {
                // The channel info mirrors callInfo's id, channel, token and callee uid, and
                // reaches the lock in initViews through roomParams.
                val liveChannelInfo = LiveChannelInfo()
                liveChannelInfo.liveId = callInfo.roomCallId
                liveChannelInfo.roomId = callInfo.channel
                liveChannelInfo.token = callInfo.token
                liveChannelInfo.anchorUid = callInfo.calleeUid.toInt()
                val intent = Intent(context, PrivateRoomActivity::class.java)
                val roomParams = BaseRoomParams(0).apply {
                    roomType = 3
                    this.liveChannelInfo = liveChannelInfo
                    isPushRoom = false
                }
                // These keys must stay equal to the ones read by autoStartFlag, roomParams and
                // callInfo.
                intent.putExtras(Bundle().also {
                    it.putBoolean(StringCodec.decode("rctcoafktgevagpvgt"), autoStart)
                    it.putParcelable(StringCodec.decode("tqqoafcvc"), roomParams)
                    it.putParcelable(StringCodec.decode("rtkxcvgatqqoakphq"), callInfo)
                })
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                Reporter.log(Flag(true))
                context.startActivity(intent)
                AppLog.logInfo(
                    logTag,
                    StringCodec.decode("uvctv rtkxcvg cev tqqoEcnnKf<") + callInfo.roomCallId +
                        StringCodec.decode(".tqng<") + callInfo.role
                )
            }

        }
    }

}
