/*
 * Drives the video and avatar views of a two-person private call room from RTC callbacks. initData
 * binds the layout, gets the activity-scoped PrivateRoomViewModel and registers LiveCallbackImpl
 * on the RtcCallController it exposes. It also starts collectors for peer info and for two volume
 * StateFlows. Volume callbacks feed those flows, and each collector passes values to
 * ensureLocalPreview, which shows, keeps or hides a Lottie animation beside an avatar image. Mute,
 * publish and operation callbacks move onto lifecycleScope to show or hide the frames and avatars
 * picked by getUserLayout and getUserAvatarView. initData must run before liveUtilBtnEvent,
 * because callViewModel and roomState are lateinit.
 */
package app.live2

import app.activity.DebugLogger
import app.analytics.EventReporter2
import app.analytics.params.ReportParams
import app.browse.PrivateRoomViewModel
import app.codec.CharShift
import app.databinding2.LottieAvatarBinding
import androidx.databinding.DataBindingUtil
import app.dialog.callback.ViewUtils
import app.image.loader.ImageSource
import app.live.model.WrappedResult
import app.log.Reporter
import app.log.Untracked
import app.privateroom.BasePrivateRoomFragment
import app.rtc2.MessageParams
import app.rtc2.RtcCallController
import strings.StringDecoder
import app.ui4.AppLogs
import app.util.defaults.DefaultParams
import app.telemetry3.ViewUtils as UiViewUtils
import app.util6.CommonUtils
import com.airbnb.lottie.LottieAnimationView
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.privat.PrivateRoomUserInfo
import com.meldedor.videocall.lib_commons.widget.AvatarImageView
import com.meldedor.videocall.pusher.cmm_interface.ILiveCallback
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import app.internal.c4
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import notify.PrivateRoomAgoraReportAction
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageCaptureHelper

@Untracked
class PrivateRoomFragment2 : BasePrivateRoomFragment() {

    /**
     * Taken from callViewModel.lock in initData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var roomState: RtcCallController

    /** 进入房间的时间 */
    private var startTime = 0L

    /**
     * Nullable so that every view access can bail out with `binding ?: return` instead of failing
     * once the binding is gone.
     */
    private var binding: LottieAvatarBinding? = null

    /**
     * Built with the host activity as owner, so it is shared with anything else in that activity
     * that asks for PrivateRoomViewModel.
     */
    private lateinit var callViewModel: PrivateRoomViewModel

    /** 音量值流（本地） */
    private val localVolumeFlow = MutableStateFlow(0)

    /** 音量值流（远端） */
    private val remoteVolumeFlow = MutableStateFlow(0)

    /** 首次开启本地视频 */
    private var firstPreview = true

    /** 音量指示是否开启 */
    private val volumeIndicatorEnabled = c4.isAnchorOrInterviewee()

    /**
     * One instance is kept so the same object is passed to roomState.addCallback and keeps its
     * audioPublished state across calls.
     */
    private val callback = LiveCallbackImpl()

    /**
     * Missing user info, avatar or frame fields become empty strings rather than nulls, and
     * R.mipmap.nlp is used as the placeholder.
     */
    private fun bindUserInfo(view: TextView, view2: AvatarImageView, info: PrivateRoomUserInfo) {
        view.text = info.userInfo?.nickname ?: ""
        view2.loadAvatar(
            info.userInfo?.avatar ?: "",
            info.packageItem?.avatarFrame?.rscUrl ?: "",
            info.packageItem?.avatarFrame?.rscType ?: "",
            placeholder = ImageSource(R.mipmap.nlp)
        )
    }

    /**
     * Despite its name, this toggles the Lottie animation beside an avatar image from one volume
     * sample. The order matters: a visible avatar image always wins, then a loud sample starts the
     * animation, then a quiet sample stops it after a grace period.
     */
    private suspend fun ensureLocalPreview(
        volume: Int,
        imageView: ImageView,
        lottieAvatarView: LottieAnimationView,
        volumeFlow: MutableStateFlow<Int>
    ) {
        // Only volumes strictly above 15 count as loud: 16 starts the animation, 15 does not.
        val allowed = volume > 15
        val visible = UiViewUtils.isVisible(imageView)

        // While the avatar image is shown the animation is removed, whatever the volume.
        if (visible && UiViewUtils.isVisible(lottieAvatarView)) {
            ViewUtils.hide(lottieAvatarView)
            lottieAvatarView.cancelAnimation()
            DebugLogger.logBoolAppend(
                StringBuilder().append(StringDecoder.decode("ecnndcem enqug cpko kuNghv<")),
                volumeFlow === localVolumeFlow,
                StringDecoder.decode("zju/rtkxcvgXkfgq")
            )
            return
        }
        if (allowed) {
            // This avoids restarting an animation that is already running and visible, so repeated
            // loud samples do not reset it.
            if (lottieAvatarView.isAnimating() && UiViewUtils.isVisible(lottieAvatarView)) return
            ViewUtils.show(lottieAvatarView)
            lottieAvatarView.playAnimation()
            DebugLogger.logBoolAppend(
                StringBuilder().append(StringDecoder.decode("ujqy cpko kuNghv<")),
                volumeFlow === localVolumeFlow,
                StringDecoder.decode("zju/rtkxcvgXkfgq")
            )
            return
        }
        // Quiet sample: there is nothing to hide if the animation is already gone.
        if (!UiViewUtils.isVisible(lottieAvatarView)) return
        // This suspends the collector. A StateFlow conflates values sent meanwhile, so the next
        // line reads the latest value. For example, samples 10 then 30 within the 2000 ms leave 30
        // in value, and the animation stays.
        delay(2000)
        if (volumeFlow.value > 15) return
        // 隐藏动画
        ViewUtils.hide(lottieAvatarView)
        lottieAvatarView.cancelAnimation()
        DebugLogger.logBoolAppend(
            StringBuilder().append(StringDecoder.decode("jkfg cpko kuNghv<")),
            volumeFlow === localVolumeFlow,
            StringDecoder.decode("zju/rtkxcvgXkfgq")
        )
    }

    /**
     * Registered on roomState in initData. Every view change is launched on lifecycleScope, so it
     * runs on the main dispatcher and stops once the fragment is destroyed.
     */
    inner class LiveCallbackImpl : ILiveCallback {
        /** 头像当前的显示状态 */
        var audioPublished = false

        /**
         * Only operations 6, 9, 10, 12 and 13 are handled; any other code is ignored.
         */
        override fun onSuccess(operation: Int, value: Int, extra: String?) {
            val featureEnabled = callViewModel.isFeatureEnabled
            when (operation) {
                // Applies only while the feature flag is off; it shows or hides the local layout
                // to match roomState.localVideoOn.
                6, 10 -> {
                    if (featureEnabled) return
                    lifecycleScope.launch {
                        if (roomState.localVideoOn) {
                            showLocalPreview()
                        } else {
                            hideLocalPreview()
                        }
                    }
                }

                // Applies only while the feature flag is on; value is turned into the id passed to
                // getUserLayout.
                12 -> {
                    if (!featureEnabled) return
                    lifecycleScope.launch {
                        ViewUtils.hide(getUserLayout(value.toString()))
                    }
                }

                // Acts only when value equals callViewModel.getDuration() as an Int, the same id
                // that the mute callbacks check.
                13 -> {
                    if (callViewModel.getDuration().toInt() != value) return
                    lifecycleScope.launch {
                        ViewUtils.hide(getUserLayout(value.toString()))
                    }
                }

                // An empty id makes getUserLayout choose by callViewModel.isLocalCallee().
                9 -> lifecycleScope.launch {
                    ViewUtils.hide(getUserLayout(""))
                }
            }
        }

        /**
         * Reports a camera event each time the preview is turned on or off. Only the first true
         * call carries a non-zero elapsed time, and every later call reports "0".
         */
        override fun localCameraPreview(z: Boolean) {
            var duration = 0L
            if (firstPreview && z) {
                firstPreview = false
                // Integer division truncates: 4500 ms after startTime gives 4 seconds.
                duration = (System.currentTimeMillis() - startTime) / 1000 // 秒
            }
            // The state string is rebuilt with unshiftState from one of two fixed encoded values,
            // chosen by z.
            val state = if (z) unshiftState("qp") else unshiftState("qhh")
            val elapsed = duration.toString()
            val current = CommonUtils.decodeText()
            val eventReporter = EventReporter2(StringDecoder.decode("Ecogtc"))
            // Adds three encoded key/value pairs (state, elapsed seconds, current text) to the
            // reporter before it is sent.
            ReportParams.putThreeEncodedPairs("gxgpvacevkqp", eventReporter, state, "uvctvavkog", elapsed, "tqng", current)
            eventReporter.sendDefault()
        }

        override fun onOperation(uid: String, state: Int) {
        }

        /**
         * Has two jobs: it keeps a running maximum of the local volume in
         * RtcCallController.instanceCount, and it routes each speaker's volume into one of the two
         * flows.
         */
        override fun onAudioVolumeIndication(infos: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
            if (volumeIndicatorEnabled && infos != null && infos.isNotEmpty()) {
                for (info in infos) {
                    // Only the local entry (uid 0) can raise the stored maximum. For example, a
                    // stored 40 with a local volume of 55 becomes 55, while a local volume of 30
                    // leaves 40.
                    if (info.uid == 0 && info.volume > RtcCallController.instanceCount) {
                        RtcCallController.instanceCount = info.volume
                        break
                    }
                }
            }
            // Uses the same threshold as ensureLocalPreview; quiet totals update no flow at all.
            if (totalVolume <= 15) return // 音量太小
            if (callViewModel.isFeatureEnabled) return
            if (infos == null) return
            infos.forEach { info ->
                // uid == 0 为本地音量，否则为远端音量
                val isLocal = info.uid == 0
                // When callViewModel.isLocalCallee() is true, the flows are swapped: uid 0 feeds
                // remoteVolumeFlow and every other uid feeds localVolumeFlow. Otherwise uid 0
                // feeds localVolumeFlow and the rest feed remoteVolumeFlow.
                val volumeFlow = if (callViewModel.isLocalCallee() && isLocal) remoteVolumeFlow else if (isLocal) localVolumeFlow else if (callViewModel.isLocalCallee()) localVolumeFlow else remoteVolumeFlow
                // tryEmit on a MutableStateFlow always succeeds and replaces the value. Emitting
                // the current value again does not wake the collectors.
                volumeFlow.tryEmit(info.volume)
            }
        }

        override fun onVideoPublishStateChanged(
            deviceId: Constants.VideoSourceType,
            channel: String,
            state: Int,
            reasonCode: Int,
            error: Int
        ) {
        }

        override fun onAudioMixingStateChanged(reasonCode: Int, state: Int) {
        }

        /**
         * state true makes the avatar visible and false hides it. A visibility already matching
         * state is left untouched.
         */
        override fun onUserMuteAudio(uid: Int, state: Boolean) {
            AppLogs.logInfo(
                StringDecoder.decode("zju/rtkxcvgXkfgq"),
                StringDecoder.decode("ciqtcEcnndcem owvg cwfkq wkf<") + uid + StringDecoder.decode(".owvgf<") + state
            )
            // Only the uid equal to callViewModel.duration as an Int is handled, which is the same id
            // that codes 13 and onUserMuteVideo check.
            if (uid != callViewModel.getDuration().toInt()) return
            lifecycleScope.launch {
                // 展示 或 隐藏 头像
                val userAvatar = getUserAvatarView(uid.toString()) ?: return@launch
                // If the avatar already matches the requested state, it is left as it is.
                if (state && UiViewUtils.isVisible(userAvatar) || !state && !UiViewUtils.isVisible(userAvatar)) return@launch
                UiViewUtils.setVisibleOrGone(userAvatar, state)
            }
        }

        /**
         * Passes state straight to setUserVideoVisible, where true hides that user's layout and
         * false shows it.
         */
        override fun onUserMuteVideo(uid: Int, state: Boolean) {
            AppLogs.logInfo(
                StringDecoder.decode("zju/rtkxcvgXkfgq"),
                StringDecoder.decode("ciqtcEcnndcem owvg xkfgq wkf<") + uid + StringDecoder.decode(" owvg<") + state
            )
            if (uid != callViewModel.getDuration().toInt()) return
            // Skipped while the feature flag is on, like operations 6 and 10.
            if (callViewModel.isFeatureEnabled) return
            lifecycleScope.launch {
                setUserVideoVisible(uid, state)
            }
        }

        override fun onChannelMediaRelayStateChanged(
            didEnable: Int,
            state: Int
        ) {
        }

        override fun onAudioMixingPositionChanged(position: Long) {
        }

        override fun onLocalAudioPublishStateChanged(state: Int, reason: Int) {
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
        }

        override fun onLocalVideoStateChanged(state: Int, error: Int) {
        }

        /**
         * Shows the avatar picked by getUserAvatarView("") when publishing leaves state 3 and
         * hides it when publishing enters state 3, but only for the current room's channel.
         */
        override fun onAudioPublishStateChanged(
            channel: String,
            oldState: Int,
            newState: Int,
            elapsed: Int
        ) {
            val visible = newState != 3
            // audioPublished is the last value applied, so a repeated state returns before
            // launching a coroutine.
            if (audioPublished == visible) return
            if (channel != callViewModel.roomId) return
            lifecycleScope.launch {
                val userAvatar = getUserAvatarView("") ?: return@launch
                if (visible && UiViewUtils.isVisible(userAvatar) || !visible && !UiViewUtils.isVisible(
                        userAvatar
                    )
                ) return@launch // 保持不变

                // Only recorded once the view really changes, so a skipped call does not move
                // audioPublished away from what is on screen.
                audioPublished = visible
                UiViewUtils.setVisibleOrGone(userAvatar, visible)
            }
        }

        override fun onRtcStats(x: Double, y: Double, z: Double) {
        }

        override fun onRtcAudioVideoStats(
            channel: String,
            duration: Int,
            bitrate: Int,
            framerate: Int,
            error: Int
        ) {
        }

        override fun onFacePositionChanged(
            x: Int,
            y: Int,
            detected: Boolean
        ) {
        }

        override fun onFailOperation(operation: String, code: Int) {
        }

        override fun onFailed(code: Int, message: String) {
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.n59
    }

    override fun initView() {
    }

    override fun initData() {
        // Throws if the root view is null, so this must run after the view exists.
        binding = DataBindingUtil.bind<LottieAvatarBinding>(getRootView()!!)
        callViewModel = ViewModelProvider(hostActivity!!).get(
            PrivateRoomViewModel::class.java)

        roomState = callViewModel.lock
        // Callbacks can arrive as soon as this line runs, so callViewModel and roomState are
        // assigned first.
        roomState.addCallback(callback)

        // 展示对方的昵称和头像
        lifecycleScope.launch {
            // Each collector runs in lifecycleScope and is cancelled when the fragment is
            // destroyed. A null info is skipped.
            callViewModel.peerInfo.collect { info ->
                val bindingRef = binding ?: return@collect
                if (info != null) bindUserInfo(bindingRef.titleText, bindingRef.avatarView, info)
            }
        }
        // 监听本地/远端音量值流
        lifecycleScope.launch {
            // The local flow drives coverImage and lottieEffect. Per the routing in
            // onAudioVolumeIndication, that is the local user unless callViewModel.isLocalCallee()
            // is true.
            localVolumeFlow.collect { volume ->
                val bindingRef = binding ?: return@collect
                ensureLocalPreview(volume, bindingRef.coverImage, bindingRef.lottieEffect, localVolumeFlow)
            }
        }
        lifecycleScope.launch {
            remoteVolumeFlow.collect { volume ->
                val bindingRef = binding ?: return@collect
                ensureLocalPreview(volume, bindingRef.iconLeft, bindingRef.lottieLoading, remoteVolumeFlow)
            }
        }

        // Read by localCameraPreview to report how long the first preview took.
        startTime = System.currentTimeMillis()
        // In any of these three cases the remote layout stays as the layout file leaves it.
        if (c4.isAnchorOrInterviewee() || callViewModel.isFeatureEnabled || !callViewModel.isActive) return
        // Passing false shows the layout of the uid taken from callViewModel.duration.
        setUserVideoVisible(callViewModel.getDuration().toInt(), false)
    }

    /**
     * A true state hides the layout of uid and false shows it. Each branch logs a MessageParams,
     * and showing also passes the layout and true.
     */
    private fun setUserVideoVisible(uid: Int, state: Boolean) {
        val userLayout = getUserLayout(uid.toString()) ?: return
        if (state) {
            // 隐藏
            ViewUtils.hide(userLayout)
            Reporter.log(
                MessageParams(
                    unshift("tgoqvgaxkfgq"),
                    uid
                )
            )
        } else {
            // 展示
            ViewUtils.show(userLayout)
            Reporter.log(
                MessageParams(
                    unshift("tgoqvgaxkfgq"),
                    uid,
                    userLayout,
                    true
                )
            )
        }
    }

    /**
     * An empty id falls back to callViewModel.isLocalCallee(). The local user gets frameOverlay and
     * everyone else gets frameContainer.
     */
    private fun getUserLayout(userId: String): FrameLayout? {
        // Returns null once the binding is gone, so every caller must handle a null layout.
        val bindingRef = binding ?: return null
        var isLocal = false
        if (userId.isNotEmpty()) {
            isLocal = (userId == callViewModel.localUserId)
        } else isLocal = callViewModel.isLocalCallee()
        // Example: an id equal to callViewModel.localUserId gives frameOverlay; any other
        // non-empty id gives frameContainer.
        return if (isLocal) bindingRef.frameOverlay else bindingRef.frameContainer
    }

    /**
     * Hides the layout chosen by an empty id, so callViewModel.isLocalCallee() decides which frame
     * is hidden.
     */
    private fun hideLocalPreview() {
        val userId = ""
        val userLayout = getUserLayout(userId)
        if (userLayout != null) {
            // 隐藏
            ViewUtils.hide(userLayout)
            Reporter.log(
                MessageParams(
                    unshift("ecogtcartgxkgy")
                )
            )
        }
    }

    /**
     * Uses the same id rule as getUserLayout, but the local user maps to iconLeft and everyone
     * else to coverImage.
     */
    private fun getUserAvatarView(userId: String): ImageView? {
        val bindingRef = binding ?: return null
        val isLocal = if (userId.isNotEmpty()) {
            (userId == callViewModel.localUserId)
        } else {
            callViewModel.isLocalCallee()
        }
        return if (isLocal) bindingRef.iconLeft else bindingRef.coverImage
    }

    /** 展示‘本地摄像头画面’ */
    private fun showLocalPreview() {
        // The empty id lets callViewModel.isLocalCallee() pick the frame. The logged uid comes
        // from roomInfo.selfUid, or 0 when roomInfo is null.
        val userId = ""
        val userLayout = getUserLayout(userId)
        if (userLayout != null) {
            ViewUtils.show(userLayout)
            val roomInfo = callViewModel.roomInfo
            Reporter.log(
                MessageParams(
                    unshift("ecogtcartgxkgy"),
                    (roomInfo?.selfUid ?: 0L).toInt(),
                    userLayout,
                    true
                )
            )
        }
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN; events with any other code are ignored.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun liveUtilBtnEvent(event: WrappedResult) {
        if (event.code != 81939) return
        // Reads localVideoOn before the switch takes effect: off means the preview is being turned
        // on, so it is shown and reported as VIDEO_ON.
        if (!roomState.localVideoOn) {
            // 由关转为开启
            DefaultParams.log(unshift("qrgpaecogtc"))
            showLocalPreview()
            callViewModel.endRoom(PrivateRoomAgoraReportAction.PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_ON)
        } else {
            // 由开转为关闭
            DefaultParams.log(unshift("enqugaecogtc"))
            hideLocalPreview()
            callViewModel.endRoom(PrivateRoomAgoraReportAction.PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_OFF)
        }
    }

    /**
     * Both animations are cancelled before unbind so neither keeps running after the views are
     * released.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.lottieEffect?.cancelAnimation()
        binding?.lottieLoading?.cancelAnimation()
        binding?.unbind()
    }
}

/** Undoes the shift of the printable characters in [encoded]. */
private fun unshift(encoded: String): String {
    // Characters from 33 to 127 inclusive are rebased to 0..94 and passed through
    // ImageCaptureHelper.shiftMod; every other character is copied unchanged.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
            // A negative result is brought back into range: −2 becomes 92 and is written out as
            // code 125.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

/** Same as [unshift], with the shift helper used by the live callback. */
private fun unshiftState(encoded: String): String {
    // Same loop as unshift, except the shift comes from CharShift.shiftMod called with 2 in place
    // of −2.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.shiftMod(code, -33, 2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
