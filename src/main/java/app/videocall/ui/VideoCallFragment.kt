/*
 * Drives the anchor side of a one-to-one video call screen: it binds call views and bottom-bar
 * helpers once the base fragment finishes setup, then reacts to signals passed to handleEvent and
 * to EventBus posts. Any of four connection signals leads to onConnected, which acts only on its
 * first call: it starts the chronometer, reports the connection and may start a tips countdown.
 * The finish signal either closes the host activity or adds an end-of-call fragment, depending on
 * call scene, recorded duration and whether onConnected ran. Face-tracking state reaches
 * faceVerified from checkFaceRecognition and sticky RTC events, and lastMinuteGuidePay switches
 * the avatar and timer views by the command's mark. The animators and the countdown job started
 * here are cancelled in onDestroy.
 */
package app.videocall.ui

import activity.MiscUtils
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import api.mcommon.SpecieSettleScene
import app.analytics.EventReporter2
import app.call.model.RtcEvent
import app.chat.MessageHelper
import activity.CommonHelper
import eventutil.EventOutlines
import tracking.EventFields
import app.compat.AppHelper
import app.core3.CallScene
import app.crypto.MediaHelper
import app.videocall.ui.AnimRepeatListener
import app.event.CallConnectedEvent
import app.inventory.IntimacyBonusType as BonusType
import app.live.cmd.IntimacyNotice
import app.live.model.WrappedResult
import app.live.ui2.LiveMenuFragment
import app.live.ui2.LiveUtilPanel
import app.liveroom2.LiveRoomBarPresenter
import app.log.Reporter
import app.log.Untracked
import app.selveren.ui.PrivateRoomCallFragment
import app.rtc2.VideoSettings
import app.faceunity.controller.SdkController
import app.dialog.callback.ViewUtils
import app.status2.UserSessionManager
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.ui4.ResourceUtils
import app.ui4.DensityUtil
import app.ui4.CountdownFlows
import app.video.render.CameraState
import app.videocall.call.ui.CallActivity
import app.compat.Drawables
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.intimacy.IntimacyRelationCallView
import com.meldedor.videocall.lib_commons.model.live.FinishFrom
import com.meldedor.videocall.lib_commons.model.live.LiveCallEndInfo
import com.meldedor.videocall.lib_commons.widget.AnimEffectView
import com.meldedor.videocall.msg.nimsdk.customcmd.LastMinuteGuidePayCmd
import com.opensource.svgaplayer.SVGAImageView
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.TextHelper

/**
 * Adds the video call UI on top of CallChatFragment; onFinish, onClose, onRefresh and onDestroy
 * each call the superclass first, then do this screen's own setup or teardown.
 */
@Untracked
class VideoCallFragment : CallChatFragment() {
    /**
     * View references are filled by onFinish from rootView; each stays null if onFinish has not
     * run or the layout lacks the id, and every use goes through ?. so nothing happens then.
     */
    var hintText: TextView? = null
    var timerText: TextView? = null
    var tipsText: TextView? = null
    var nameText: TextView? = null
    var intimacyView: IntimacyRelationCallView? = null
    var effectView: AnimEffectView? = null

    var ringAnimator: ValueAnimator? = null
    var pulseAnimator: ValueAnimator? = null
    /**
     * When false, handleEvent still consumes face-result events but leaves the face-result views
     * as they are.
     */
    var active = true

    /**
     * Set from the SdkController tracking status in checkFaceRecognition and from sticky RTC face
     * events; onConnected skips its own check once this is true.
     */
    var faceVerified = false

    /** Set once by the first connection signal (onConnected); the close path reads it as "connected". */
    val startedFlag = java.util.concurrent.atomic.AtomicBoolean(false)

    var contentLayout: ConstraintLayout? = null
    var tipsLayout: ConstraintLayout? = null
    var titleText: TextView? = null
    var subtitleText: TextView? = null
    var svgaView: SVGAImageView? = null
    var statusText: TextView? = null
    var randomMatchIcon: ImageView? = null

    /**
     * Countdown started by onConnected for the tips banner, kept so onDestroy can cancel it.
     */
    var countdownJob: Job? = null

    @Volatile
    var remainingSeconds = 0

    /**
     * Attaches the utility panel, bar presenter and menu to bottomBar with the host activity; all
     * three are skipped if either bottomBar or the activity is null, and both panels get the same
     * decodeText argument.
     */
    override fun onFinish() {
        super.onFinish()
        bottomBar?.let { bar ->
            activity?.let { host ->
                LiveUtilPanel(bar, host, MediaHelper.decodeText("ecnn"), false).start()
                LiveRoomBarPresenter(bar, host)
                LiveMenuFragment(bar, host, MediaHelper.decodeText("ecnn"), false).start()
            }
        }

        // Reports each toggle of this checkbox with its new checked state.
        rootView?.findViewById<CheckBox>(R.id.jsw)?.setOnCheckedChangeListener { _, isChecked ->
            recordEvent(MediaHelper.decodeText("ecnn"), MediaHelper.decodeText("inkecvkqp"), isChecked)
        }
        hintText = rootView?.findViewById(R.id.kms)
        timerText = rootView?.findViewById(R.id.kmt)
        tipsText = rootView?.findViewById(R.id.kna)
        nameText = rootView?.findViewById(R.id.kkb)
        tipsLayout = rootView?.findViewById(R.id.ii9)

        titleText = rootView?.findViewById(R.id.kjj)
        subtitleText = rootView?.findViewById(R.id.itu)
        contentLayout = rootView?.findViewById(R.id.itr)
        svgaView = rootView?.findViewById(R.id.itq)
        statusText = rootView?.findViewById(R.id.its)
        randomMatchIcon = rootView?.findViewById(R.id.itz)
        intimacyView = rootView?.findViewById(R.id.d0s)
        effectView = rootView?.findViewById(R.id.ihg)

        // Debounces the button: after a tap it stays unclickable for 600 ms, so a quick double tap
        // logs WrappedResult(81926) once.
        rootView?.findViewById<ImageView>(R.id.jgj)?.let { button ->
            button.setOnClickListener {
                // 短暂禁用点击，600ms 后恢复
                button.isClickable = false
                Reporter.log(WrappedResult(81926))
                button.postDelayed({ button.isClickable = true }, 600L)
            }
        }
    }

    /**
     * Face-recognition reporting runs when the session requires it or the anchor config enables
     * it; the pulse animation also needs VideoSettings.fallbackEnabled.
     */
    override fun onClose() {
        super.onClose()

        // 根据条件上报FaceRecognition事件
        if ((UserSessionManager.isFaceRecognitionRequired() ||
                    UserSessionManager.anchorConfig?.selveRenConfig?.enableFaceRecognition == true)) {
            recordEvent(MediaHelper.decodeText("xkfgq"), MediaHelper.decodeText("gpcdngHcegFgvgevkqp"), true)
            if (VideoSettings.fallbackEnabled) {
                checkFaceRecognition()
                // Cancelling the previous animator first keeps repeated onClose calls from leaving
                // several endless animators running.
                pulseAnimator?.cancel()
                // Animates 0 to 1 over 2000 ms and repeats without end, with AnimRepeatListener
                // receiving the animation callbacks; onDestroy cancels it.
                pulseAnimator = ValueAnimator.ofInt(0, 1)
                pulseAnimator?.addListener(AnimRepeatListener(this@VideoCallFragment))
                pulseAnimator?.interpolator = LinearInterpolator()
                pulseAnimator?.duration = 2000
                pulseAnimator?.repeatCount = ValueAnimator.INFINITE
                pulseAnimator?.start()
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // The icon shows only when the call's extra info marks a random match; a missing callState
        // or extraInfo hides it.
        randomMatchIcon?.run { visibility = if (callState?.extraInfo?.randomMatch == true) View.VISIBLE else View.GONE }

        // Runs in the view model's own scope rather than the activity's; skipped when
        // callerViewModel is null.
        callerViewModel?.let { viewModel ->
            MediaHelper.getViewModelScope(viewModel).launch { viewModel.fetchCallStatus() }
        }

        activity?.let {
            // Main.immediate starts loadCallDetails at once when already on the main thread; each
            // onRefresh launches another collector, which lasts until the activity's lifecycle
            // scope is cancelled.
            it.lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) { loadCallDetails() }
        }
    }

    /**
     * Returns true when the event was handled here; any subtype other than the three listed is
     * rejected before type is looked at, and unmatched types end in false.
     */
    override fun handleEvent(subtype/*子类型*/: String?, type/*主类型*/: String?, data: Any?): Boolean {
        logEvent3(subtype, type, data)
        if (subtype != "anchor" && subtype != "anchor_user" && subtype != "all") return false
        when (type) {
            // The first three signals each report an analytics event carrying the call id and call
            // tag id, then call onConnected; since onConnected returns early after its first run,
            // whichever signal arrives first starts the call.
            MediaHelper.decodeText("wugtXkfgqLqkpgf") -> {
                EventReporter2(MediaHelper.decodeText("qrrqawugtalqkpgf")).apply {
                    putParam(MediaHelper.decodeText("ejcvakf"), callState?.callId)
                    putParam(MediaHelper.decodeText("ecnnavciakf"), callState?.extraInfo?.callTagId)
                    sendDefault()
                }
                onConnected()
                return true
            }
            MediaHelper.decodeText("hktuvXkfgqHtcog") -> {
                EventReporter2(MediaHelper.decodeText("qrrqawugtagpvgtahktuvahtcog")).apply {
                    putParam(MediaHelper.decodeText("ejcvakf"), callState?.callId)
                    putParam(MediaHelper.decodeText("ecnnavciakf"), callState?.extraInfo?.callTagId)
                    sendDefault()
                }
                onConnected()
                return true
            }
            MediaHelper.decodeText("hktuvXkfgqHtcogFgeqfgf") -> {
                EventReporter2(MediaHelper.decodeText("qrrqawugtagpvgtahktuvahtcogafgeqfgf")).apply {
                    putParam(MediaHelper.decodeText("ejcvakf"), callState?.callId)
                    putParam(MediaHelper.decodeText("ecnnavciakf"), callState?.extraInfo?.callTagId)
                    sendDefault()
                }
                onConnected()
                return true
            }
            // This signal calls onConnected before recording, with no call-id report.
            MediaHelper.decodeText("wugtXkfgqKpvgtxkgy") -> {
                onConnected()
                recordEvent(MediaHelper.decodeText("kpeqokpi"), MediaHelper.decodeText("kpvgtxkgyXkfgqRtgxkgyXkgy"), true)
                return true
            }
            MediaHelper.decodeText("rcigHkpkuj") -> {
                // For an interviewee or a SmartMatch call the host activity closes with no end
                // screen and no final report.
                if (c4.isInterviewee() || callState?.extraInfo?.callScene == CallScene.SmartMatch) {
                    AppLog.logInfo(
                        MediaHelper.decodeText("CpejqtXkfgqEcnnEqorqpgpv"),
                        MediaHelper.decodeText("RCIGaHKPKUJaMG[ hkpkuj ecnnUegpg?") + callState?.extraInfo?.callScene
                    )
                    activity?.finish()
                    return true
                }

                val topActivity = ActivityStack.findTopActivityNotInPip(false)
                // appMode of 2 or more marks the end info as live; callType holds
                // callerViewModel's callDuration, 0 when the view model is null.
                val live = AppHelper.appMode >= 2
                val connected = startedFlag.get()
                val callType = callerViewModel?.callDuration ?: 0
                AppLog.logInfo(
                    MediaHelper.decodeText("CpejqtXkfgqEcnnEqorqpgpv"),
                    MediaHelper.decodeText("kuPggfDcemNkxg?") + live + MediaHelper.decodeText(".eqpvgzv?") + topActivity +
                            MediaHelper.decodeText(" kuEcnnEqppgevgf?") + connected +
                            MediaHelper.decodeText(".fwtcvkqp?") + callType
                )

                // With no duration and no connection the activity just closes. Example: duration 0
                // with startedFlag set still reaches the end-screen path, as does duration 45 with
                // startedFlag unset.
                if (callType <= 0 && !connected) {
                    val tag = MediaHelper.decodeText("CpejqtXkfgqEcnnEqorqpgpv")
                    MiscUtils.appendLogWarn("RCIGaHKPKUJaMG[ hkpkuj kuEcnnEqppgevgf?hcnug.fwtcvkqp?", StringBuilder(), callType, tag)
                    activity?.finish()
                } else {
                    // Of endInfo, only from is read below, for the report and log; the fragment
                    // receives finishFrom directly.
                    val endInfo = LiveCallEndInfo()
                    endInfo.isLive = live
                    endInfo.uid = UserSessionManager.getStoredId()
                    endInfo.avatar = UserSessionManager.getUserInfo()?.getAvatarUrl() ?: MediaHelper.decodeText("")
                    val finishFrom = FinishFrom.VideoFinish
                    endInfo.from = finishFrom

                    // The end screen needs a top activity outside picture-in-picture; if one
                    // exists but the host is not a CallActivity, nothing is added and the activity
                    // stays open.
                    if (topActivity != null) {
                        val callActivity = activity as? CallActivity
                        if (callActivity != null) {
                            val channelId = callState?.callId

                            val from = endInfo.from.toString()
                            EventReporter2("start_live_call_end").apply {
                                putParam("from", from)
                                sendDefault()
                            }

                            AppLog.logInfo("call_a_z_aWF4j8M433c4l", "showLiveCallEndFragment channelId=$channelId,from=$from")
                            val fragment = PrivateRoomCallFragment.Factory.newInstance(
                                SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL,
                                channelId,
                                finishFrom
                            )
                            // commitAllowingStateLoss lets the add go through even after the host
                            // saved its state, where commit would throw; the returned id is only
                            // logged.
                            val commitAllowingStateLoss = callActivity.supportFragmentManager.beginTransaction()
                                .add(R.id.iev, fragment, "LiveCallEndV2Fragment").commitAllowingStateLoss()
                            AppLog.logInfo("call_a_z_aWF4j8M433c4l", "showLiveCallEndFragment commitAllowingStateLoss=$commitAllowingStateLoss")
                        }
                    } else {
                        AppLog.logError(
                            MediaHelper.decodeText("CpejqtXkfgqEcnnEqorqpgpv"),
                            MediaHelper.decodeText("RCIGaHKPKUJaMG[ eqpvgzv ku pwnn")
                        )
                        activity?.finish()
                    }
                }
                // Sent on every finish path except the interviewee or SmartMatch one, with the
                // duration and, as a string, whether onConnected ran.
                val reporter = EventReporter2(MediaHelper.decodeText("qpaecnnahkpkuj"))
                reporter.putParam(
                    CommonHelper.putIntAndGet(callType, reporter, MediaHelper.decodeText("fwtcvkqp"), "kuaecnnaeqppgevgf"),
                    connected.toString()
                )
                reporter.sendDefault()
                return true
            }
            else -> {
                // 逐字符还原事件名后比较
                val faceResultKey = CharArray(25)
                for (index in 0 until 25) {
                    var code = "jcpfngHcegFgvgevkqpTguwnv"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = MiscUtils.shiftChar(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    faceResultKey[index] = code.toChar()
                }
                // On a match the event is consumed even when active is false, in which case the
                // views are not changed.
                if (EventOutlines.matchesChars(faceResultKey, type)) {
                    if (!active) return true
                    contentLayout?.visibility = View.VISIBLE
                    // data true selects drawable ejs, hides the SVGA view and shows string q48
                    // with an icon; false selects ejr, shows the SVGA view and clears the icon;
                    // any other data only makes contentLayout visible.
                    when (data) {
                        true -> {
                            contentLayout?.background = activity?.let { Drawables.getDrawable(it, R.drawable.ejs) }
                            svgaView?.visibility = View.GONE
                            statusText?.text = activity?.getString(R.string.q48)
                            statusText?.setCompoundDrawablesWithIntrinsicBounds(
                                if (activity?.resources != null) ResourceUtils.getDrawable(R.mipmap.nwt) else null,
                                null, null, null
                            )
                        }
                        false -> {
                            contentLayout?.background = activity?.let { Drawables.getDrawable(it, R.drawable.ejr) }
                            svgaView?.visibility = View.VISIBLE
                            statusText?.text = activity?.getString(R.string.q49)
                            statusText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    fun checkFaceRecognition() {
        // Does nothing unless fallback is enabled and the camera is supported, so faceVerified
        // keeps its old value then; a tracking status above 0 counts as verified, e.g. 1 gives
        // true and 0 gives false.
        if (VideoSettings.fallbackEnabled && CameraState.isSupported()) {
            val status: Int = SdkController.isTracking
            faceVerified = status > 0
            val tag = MediaHelper.decodeText("CpejqtXkfgqEcnnEqorqpgpv")
            val builder = StringBuilder()
            TextHelper.appendLabeledInt("ecnn ejgemKuVtcemkpi?", builder, status, ".oJcuHceg?")
            CommonHelper.logBoolAppend(builder, faceVerified, tag)
        }
    }

    fun onConnected() {
        AppLog.logInfo(MediaHelper.decodeText("CpejqtXkfgqEcnnEqorqpgpv"), MediaHelper.decodeText("xkfgq eqppgevXkfgqUwe"))
        // The log line above is written on every call, but this guard returns on repeats; the flag
        // set next is what the finish path reads as connected.
        if (startedFlag.get()) return
        startedFlag.set(true)
        if (!faceVerified)
            checkFaceRecognition()

        bottomBar?.visibility = View.VISIBLE
        chronometer?.visibility = View.VISIBLE
        // Base set to now makes the chronometer count from 0 at the moment of connection.
        chronometer?.base = SystemClock.elapsedRealtime()
        chronometer?.setOnChronometerTickListener { onChronometerTick(it) }
        // Setting started and calling updateRunning begins the ticking; each tick goes to
        // onChronometerTick.
        chronometer?.let {
            it.started = true
            it.updateRunning()
        }

        recordEvent(MediaHelper.decodeText("cnn"), MediaHelper.decodeText("eqppgevUweeguu"), true)
        recordEvent(MediaHelper.decodeText("dghqtgaeqppgev"), MediaHelper.decodeText("dghqtgEqppgevUykvejXkfgqRtgxkgyXkgy"), true)

        Reporter.log(CallConnectedEvent())

        activity?.let {
            // reportCallConnected runs in the activity's lifecycle scope, so it is cancelled if
            // the activity is destroyed first.
            it.lifecycle.coroutineScope.launch { reportCallConnected() }
        }

        // The tips banner appears only with a positive tipsCountDownSec in the anchor config; 0 or
        // a missing config skips it.
        val tipsCountDownSec = UserSessionManager.anchorConfig?.selveRenConfig?.tipsCountDownSec ?: 0
        if (tipsCountDownSec > 0) {
            val subType = MediaHelper.decodeText("ujqy")
            val anchor = UserSessionManager.getStoredId()
            val reporter = EventReporter2(MediaHelper.decodeText("xkfgqecnnavkru"))
            EventFields.putParams("gxgpvacevkqp", reporter, subType, "cpejqtawkf", anchor)
            reporter.sendDefault()
            ViewUtils.show(tipsLayout)
            // Colors the first occurrence of string q61 in the current tips text;
            // SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either edge take the color too.
            val spanString = SpannableStringBuilder(tipsText?.text).apply {
                val shareStr = ResourceUtils.getString(R.string.q61)
                val shareIdx = indexOf(shareStr)
                setSpan(
                    ForegroundColorSpan(Color.parseColor(MediaHelper.decodeText("%HHH9:8"))),
                    shareIdx, shareIdx + shareStr.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            tipsText?.text = spanString
            activity?.let {
                val scope = c4.getLifecycleScope(it.lifecycle)
                // Counts down from the configured seconds in the lifecycle scope, writing the
                // formatted remaining time into tipsText on each step and hiding the banner at the
                // end.
                countdownJob = CountdownFlows.launchCountdown(
                    UserSessionManager.anchorConfig?.selveRenConfig?.tipsCountDownSec ?: 0,
                    scope,
                    { sec: Int ->
                        tipsText?.text = app.util6.CommonUtils.formatDuration(sec)
                    },
                    {
                        tipsLayout?.visibility = View.GONE
                    }, 0
                )
            }
        }
    }

    /**
     * Shows the call's intimacy details: collects the call controller's product state (which
     * fetchCallStatus fills) into the intimacy view, until the collecting scope ends.
     */
    suspend fun loadCallDetails() {
        // coroutineScope suspends until IntimacyCollector and any coroutines it starts have
        // finished, so cancelling the caller's job also stops the collection.
        kotlinx.coroutines.coroutineScope {
            (IntimacyCollector(this@VideoCallFragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
        }
    }

    fun isRandomMatch(): Boolean {
        // False when callState or its extraInfo is null.
        return callState?.extraInfo?.randomMatch == true
    }

    /**
     * EventBus delivers this on the main thread. Example for mark 1: chronometer at 240 seconds
     * and cmd.sec 60 give remainingSeconds 300; a null chronometer counts as 0. Marks other than
     * 1, 2 and 3 change nothing.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun lastMinuteGuidePay(cmd: LastMinuteGuidePayCmd) {
        val mark = cmd.mark
        AppLog.logInfo(
            MediaHelper.decodeText("CpejqtXkfgqEcnnEqorqpgpv"),
            MediaHelper.decodeText("fs/ecnn cpejqt kuHtggEcnn?") + isRandomMatch() + MediaHelper.decodeText(".octm?") + mark
        )
        when (mark) {
            1 -> {
                // 隐藏头像 显示倒计时
                remainingSeconds = (chronometer?.second ?: 0L).toInt() + cmd.sec
                avatarImage?.visibility = View.GONE
                timerText?.visibility = View.VISIBLE
            }
            // Same deadline as mark 1, but the remote avatar is loaded and shown next to the
            // timer.
            2 -> {
                // 展示头像
                loadRemoteAvatar()
                avatarImage?.visibility = View.VISIBLE
                timerText?.visibility = View.VISIBLE
                remainingSeconds = (chronometer?.second ?: 0L).toInt() + cmd.sec
            }
            3 -> {
                // Clears the deadline and hides the avatar, hint and timer.
                remainingSeconds = 0
                avatarImage?.visibility = View.GONE
                hintText?.visibility = View.GONE
                timerText?.visibility = View.GONE
            }
        }
    }

    override val layoutId: Int get() = R.layout.dcm

    override fun onDestroy() {
        // Stops the animators and the tips countdown started by this fragment.
        super.onDestroy()
        AppLog.logInfo(MediaHelper.decodeText("CpejqtXkfgqEcnnEqorqpgpv"), MediaHelper.decodeText("qpFguvtq{"))
        // 及时清理资源
        ringAnimator?.removeAllListeners()
        ringAnimator?.cancel()
        pulseAnimator?.cancel()
        countdownJob?.cancel(null)
    }

    // 处理人脸事件
    @EventSubscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onFaceEvent(event: RtcEvent) {
        // Because the subscription is sticky, EventBus also delivers the last posted RtcEvent when
        // this fragment registers, so a face result posted earlier still sets faceVerified; only
        // type 20481 is handled, and its data is cast to Boolean.
        if (event.type == 20481) {
            AppLog.logDebug(
                MediaHelper.decodeText("CpejqtXkfgqEcnnEqorqpgpv"),
                MediaHelper.decodeText("qpHcegGxgpv hceg fgvgevkqp ku <  ") + event.data
            )
            faceVerified = event.data as Boolean
            // The result is reported only under the same face-recognition condition that onClose
            // checks.
            if (UserSessionManager.isFaceRecognitionRequired() || UserSessionManager.anchorConfig?.selveRenConfig?.enableFaceRecognition == true) {
                recordEvent(MediaHelper.decodeText("cnn"), MediaHelper.decodeText("jcpfngHcegFgvgevkqpTguwnv"), faceVerified)
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(event: WrappedResult) {
        // Toggles the ImageView passed as event data, ignoring any other payload; the new selected
        // state picks the icon, is posted as WrappedResult(81928) and recorded.
        if (event.type == 81924) {
            val btn = event.data as? ImageView ?: return
            btn.isSelected = !btn.isSelected

            if (btn.isSelected) {
                btn.setImageResource(R.mipmap.o4m)
            } else {
                btn.setImageResource(R.mipmap.o4v)
            }
            Reporter.log(WrappedResult(81928, btn.isSelected))
            recordEvent(MediaHelper.decodeText("xkfgqacwfkq"), MediaHelper.decodeText("xkfgqOwvg"), btn.isSelected)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onIntimacyUpdate(i: IntimacyNotice) {
        // 更新亲密度布局
        intimacyView?.bind(
            i.levelIcon, i.currencyScore.toInt(), i.nextScore.toInt(), when (i.getBonusType()) {
                // The bonus type picks the relation shown: NONE hides it, BEAN shows the bonus as
                // beans, SPECIE as a percent; scores and bonus are converted to Int first.
                BonusType.NONE -> IntimacyRelationCallView.CallRelation.Hidden
                BonusType.BEAN -> IntimacyRelationCallView.CallRelation.Beans(i.bonusValue.toInt())
                BonusType.SPECIE -> IntimacyRelationCallView.CallRelation.Percent(i.bonusValue.toInt())
            }
        )

        // The +addScore effect needs the activity to size its 10 dp white text; without one, only
        // the view binding above happens.
        val host = activity
        if (host != null) {
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textSize = DensityUtil.dpToPx(host, 10f).toFloat()
            }
            // The effect key is the hashCode of the decodeText asset string as text, so the same
            // asset string always gives the same key.
            effectView?.startPlayback(
                1,
                MediaHelper.decodeText("uxic1cpkoakpvkoce{aueqtgankxg0uxic").hashCode().toString(),
                AnimEffectView.KeyPrefixer.withPrefix(MediaHelper.decodeText("uxic1cpkoakpvkoce{aueqtgankxg0uxic")),
                true,
                AnimEffectView.TextItem(MediaHelper.decodeText("ujw|jk"), "+${i.addScore}", paint, Layout.Alignment.ALIGN_CENTER)
            )
        }
    }
}
