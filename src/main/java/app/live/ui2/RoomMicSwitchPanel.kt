/*
 * Drives a countdown panel in a live room. On bind it reads remote config for whether the panel is
 * enabled, the default state, the countdown length and the retry delay. Face-detection RtcEvents
 * then decide whether an auto-switch is armed. When armed, a delayed task shows the panel after
 * the retry interval, and a self-reposting one-second task counts down to zero, where it posts an
 * EventMessage and sends a report. Pausing, a face event that disarms, and cancelAutoSwitch all
 * hide the panel and remove the queued tasks, and reportState sends a snapshot of the shared
 * fields at each of these points.
 */
package app.live.ui2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import analytics3.ListenerRegistry
import analytics3.SessionTracker
import live.room.base.BaseRoomController
import app.analytics.EventReporter2
import app.base.Checks
import app.compat.AppHelper
import app.crypto.StringTable
import app.facebeauty.FaceBeautyController
import app.upload.ImageLoader
import app.live3.EventMessage
import app.log.Reporter
import app.log.Untracked
import app.live.feature.TaggedEntry
import app.call.model.RtcEvent
import app.rtc2.VideoSettings
import app.faceunity.controller.SdkController
import app.telemetry3.ViewUtils
import app.ui4.AppLog
import app.ui4.getFormattedString
import app.video.render.CameraState
import com.meldedor.lib.cloudconfig.core.ConfigManager
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import java.util.concurrent.atomic.AtomicBoolean
import app.internal.c4
import org.greenrobot.eventbus.ThreadMode

/**
 *  按远端配置与人脸事件控制倒计时提示面板，并上报状态。
 */
@Untracked
class RoomMicSwitchPanel(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner, false) {
    /**
     * Assigned in bindView, so reading these three fields before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var micPanelView: View
    lateinit var avatarView: ImageView
    lateinit var countdownView: TextView

    /**
     * onResumed resets micOn to this value before refreshMicState overwrites micOn from the
     * detectors.
     */
    var defaultMicOn = true
    var micOn = false // 当前开关状态
    var configuredCountdown = 10 // 配置的保底倒计时
    var retryIntervalSeconds = 10 // 配置的重试间隔(秒)
    /**
     * countdownTask decrements this value and cancelAutoSwitch resets it to configuredCountdown,
     * so a difference between the two means a countdown had started.
     */
    var countdown = 10
    var autoSwitchEnabled = false // 是否开启了定时切换的策略
    var roomEnded = false // 直播是否结束
    /**
     * Set once in onViewBound, and every lifecycle and event handler here except onLiveRoomEvent
     * returns early while it is false.
     */
    val panelEnabled = AtomicBoolean(false) // RoomMicSwitchPanel 是否启用
    var liveAudioEnabled = true
    /**
     * Zeroed on the 8193 push event and after the detach report, and onFaceEvent treats zero as
     * the first event to log.
     */
    var eventCount = 0 // 事件累计总数
    var stateCode = 0
    /**
     * Reset on the 8193 push event. onFaceEvent turns the difference into whole seconds, so 12,500
     * ms gives 12.
     */
    var startTimeMillis = System.currentTimeMillis() // 开始时间(用于计时)
    var elapsedSeconds = 0L // 耗时(秒)
    /**
     * Cleared after the first face event that arrives while the auto-switch is armed.
     */
    var firstRun = true // 是否为第一次上报
    /**
     * Stops scheduleAutoSwitch from posting autoSwitchTask a second time. It is cleared wherever
     * that task is removed.
     */
    private var autoSwitchScheduled = false

    /** The room kind in which this panel stands aside (every handler returns early); none is shown, so none. */
    fun isRoomType(): Boolean = false

    // 每秒递减一次倒计时
    val countdownTask = Runnable {
        // Decrements before redrawing, and tickCountdown reposts this task while the value is
        // above zero. Starting from 10, the panel shows 10, 9 … 0 over ten seconds, and then the
        // zero branch runs once.
        countdown--
        tickCountdown()
    }

    // 延时到达后显示面板并开始倒计时
    val autoSwitchTask = Runnable {
        // Shows the current value without decrementing first, and tickCountdown queues the first
        // decrement one second later.
        ViewUtils.setVisibleOrGone(micPanelView, true)
        tickCountdown()
    }

    override fun bindView(view: View) {
        val rootView = this.view
        micPanelView = rootView.findViewById(R.id.k5t)
        avatarView = rootView.findViewById(R.id.jc2)
        countdownView = rootView.findViewById(R.id.khn)
    }

    override fun onViewBound() {
        // Every config read below uses the same group and key pair, and each getConfig call is
        // preceded by the same context check.
        val decodeText = StringTable.decodeText("crrawk")
        val decodeText2 = StringTable.decodeText("nkxgahcegafgvgevkqp")
        Checks.checkNotNull(ConfigManager.context, "please call init method first")
        val default = ConfigManager.getConfig(decodeText, decodeText2)
        val flag = default.getBoolean(StringTable.decodeText("kuagpcdng"), true)
        Checks.checkNotNull(ConfigManager.context, "please call init method first")
        val flag2 = ConfigManager.getConfig(StringTable.decodeText("crrawk"), StringTable.decodeText("nkxgahcegafgvgevkqp"))
            .getBoolean(StringTable.decodeText("ciqtcahcegafgvgevagpcdng"), true)
        AppLog.logInfo(
            TAG,
            StringTable.decodeText("hwFgvgevGpcdng?") +
                    flag +
                    StringTable.decodeText(".ciqtcHcegFgvgevGpcdng?") +
                    flag2
        )
        Checks.checkNotNull(ConfigManager.context, "please call init method first")
        this.defaultMicOn = ConfigManager.getConfig(StringTable.decodeText("crrawk"), StringTable.decodeText("nkxgahcegafgvgevkqp"))
            .getBoolean(StringTable.decodeText("fghcwnvajcuahceg"), true)
        this.micOn = this.defaultMicOn
        AppLog.logInfo(
            TAG,
            StringTable.decodeText("tgoqvg oTgoqvgFghcwnvJcuHceg?") + this.defaultMicOn + StringTable.decodeText(
                ".oJcuHceg?"
            ) + this.micOn
        )

        // With VideoSettings.enabled true, the panel follows the first flag; with it false, it
        // follows the second. For example, enabled=false, flag=true and flag2=false give
        // liveAudioEnabled=false and a disabled panel.
        val isAudioPlugin = VideoSettings.enabled
        this.liveAudioEnabled = isAudioPlugin && flag
        this.panelEnabled.set(this.liveAudioEnabled || (!isAudioPlugin && flag2))
        // 保底关闭时长
        Checks.checkNotNull(ConfigManager.context, "please call init method first")
        val default2 = ConfigManager.getConfig(StringTable.decodeText("crrawk"), StringTable.decodeText("nkxgahcegafgvgevkqp"))
        // Falls back to 10 when the key is absent, and retryIntervalSeconds below uses the same
        // default.
        val countdownSeconds = default2.getInt(StringTable.decodeText("eqwpvafqypaugeqpfu"), 10)
        this.configuredCountdown = countdownSeconds
        // 重试间隔
        Checks.checkNotNull(ConfigManager.context, "please call init method first")
        val default3 = ConfigManager.getConfig(StringTable.decodeText("crrawk"), StringTable.decodeText("nkxgahcegafgvgevkqp"))
        val retryIntervalSeconds = default3.getInt(StringTable.decodeText("hcegaejgemavkog"), 10)
        this.retryIntervalSeconds = retryIntervalSeconds
        this.countdown = this.configuredCountdown

        AppLog.logInfo(
            TAG,
            StringTable.decodeText("oTgoqvgGpcdng?") + this.panelEnabled + StringTable.decodeText(
                ".oEqwpvFqyp?"
            ) + this.countdown
        )
        // A disabled panel skips the avatar load, and observeLiveData also returns early, so it
        // does no view work.
        if (!this.panelEnabled.get()) {
            return
        }
        val resolveAvatarUrl = resolveAvatarUrl()
        ImageLoader.load(this.avatarView.context, this.avatarView, resolveAvatarUrl, null, DEFAULT_AVATAR_RES)
    }

    override fun observeLiveData() {
        super.observeLiveData()

        // roomViewModel is force-unwrapped, so a null view model throws here.
        if (!this.panelEnabled.get()) return

        // 观察直播间信息变化, 更新头像
        roomViewModel!!.roomInfo.observe(this.owner) { info ->
            val avatarUrl = info.anchorInfo?.avatarUrl
            // Reloads the avatar on each roomInfo emission, falling back to DEFAULT_AVATAR_RES
            // when the URL is null.
            ImageLoader.load(this.avatarView.context, this.avatarView, avatarUrl, null, DEFAULT_AVATAR_RES)
        }
    }

    override fun onPaused() {
        // The panel is hidden and queued tasks are removed on every pause. onResumed schedules
        // them again.
        if (!panelEnabled.get() || isRoomType()) {
            return
        }
        ViewUtils.setVisibleOrGone(this.micPanelView, false)
        AppLog.logDebug(TAG, shiftDecode("qpRcwug oKuNgcxgVqEcnn?") + this.roomEnded)
        handler.removeCallbacks(autoSwitchTask)
        handler.removeCallbacks(countdownTask)
        autoSwitchScheduled = false
    }

    @EventSubscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onFaceEvent(event: RtcEvent) {
        AppLog.logDebug(
            TAG,
            StringTable.decodeText("oTgoqvgGpcdng?") + panelEnabled.get() + StringTable.decodeText(".oEqwpvFqyp?") + this.countdown
        )

        // Only events of type 20481 pass this filter.
        if (!panelEnabled.get() || this.isRoomType() || event.type != 20481) {
            return
        }

        // The payload is cast to Boolean, so any other data type throws ClassCastException.
        val faceDetected = event.data as Boolean
        setAutoSwitch(faceDetected)

        // Logs only the first event after a reset or a change in the detected state.
        if (eventCount == 0 || micOn != faceDetected) {
            AppLog.logInfo(TAG,
                StringBuilder()
                    .append(StringTable.decodeText("oJcuHceg?")).append(faceDetected)
                    .append(StringTable.decodeText("，kuVkru?")).append(autoSwitchEnabled)
                    .append(StringTable.decodeText(".VqEcnn?")).append(roomEnded)
                    .toString()
            )
        }
        micOn = faceDetected
        eventCount++

        if (autoSwitchEnabled) {
            // scheduleAutoSwitch does nothing when a show is already pending, so repeated events
            // don't stack delays, but a report is still sent for every armed event.
            scheduleAutoSwitch()
            elapsedSeconds = (System.currentTimeMillis() - startTimeMillis) / 1000
            reportState(StringTable.decodeText("pqahceg"))
            firstRun = false
        }
        else if (resumed) {
            // A disarming event while resumed hides the panel, resets the countdown (reporting if
            // it had moved), and also removes the pending show.
            cancelAutoSwitch()
            handler.removeCallbacks(autoSwitchTask)
            handler.removeCallbacks(countdownTask)
            autoSwitchScheduled = false
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: TaggedEntry) {
        // Not gated by panelEnabled; it only updates roomEnded, which setAutoSwitch reads on the
        // next face event.
        when (event.index) {
            4098 -> {
                this.roomEnded = false
            }
            4099 -> {
                this.roomEnded = true
                AppLog.logInfo(TAG, shiftDecode("GXGPVaNGCXGaTQQO"))
            }
            4112 -> {
                this.roomEnded = false
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(event: EventMessage) {
        if (!panelEnabled.get() || isRoomType()) {
            return
        }
        when (event.type) {
            8202 -> {
                this.roomEnded = true
            }
            8193 -> {
                // A new session restarts the timer and queues the delayed show whether or not the
                // auto-switch is armed.
                startTimeMillis = System.currentTimeMillis()

                scheduleAutoSwitch()

                AppLog.logInfo(TAG, StringTable.decodeText("uvctv nkxg.oJcuHceg?") + this.micOn)

                // 重置计数器
                eventCount = 0
                // Sent after the counter reset, so this report carries an eventCount of zero.
                reportState(StringTable.decodeText("kpkv"))
            }
        }
    }

    override fun onDetach() {
        // The count is reported first and zeroed after the report.
        reportState(shiftDecode("qpafguvtq{"))
        this.eventCount = 0
    }

    /**
     * 开启/关闭定时切换
     */
    fun setAutoSwitch(state: Boolean) {
        // This is true only when no face is detected, c4.isHighLevelUser() holds, and the room has not
        // ended.
        this.autoSwitchEnabled = !state && c4.isHighLevelUser() && !this.roomEnded
    }

    /**
     * Prefers the avatar from roomParams, then the current roomInfo value, and returns null if
     * neither has one.
     */
    fun resolveAvatarUrl(): String? {
        return roomParams?.anchorInfo?.avatarUrl
            ?: roomViewModel!!.roomInfo.value
                ?.let { it.anchorInfo?.avatarUrl }
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }

    override fun onResumed() {
        // 方便恢复切前后台的状态
        this.roomEnded = false
        if (!this.panelEnabled.get() || this.isRoomType()) {
            return
        }
        this.micOn = this.defaultMicOn
        AppLog.logInfo(TAG, StringTable.decodeText("tguwog oJcuHceg?") + this.micOn)

        // Must run before setAutoSwitch, which arms the auto-switch from the refreshed micOn
        // value.
        refreshMicState()

        setAutoSwitch(this.micOn)

        AppLog.logDebug(TAG, StringTable.decodeText("qpTguwog oJcuHceg?") + this.micOn)

        // 恢复时开启自动切换逻辑
        if (this.autoSwitchEnabled)
            // On resume, scheduling depends on autoSwitchEnabled.
            this.scheduleAutoSwitch()
    }

    fun scheduleAutoSwitch() {
        AppLog.logInfo(TAG, StringTable.decodeText("ejgemHcegFgnc{?") + this.panelEnabled.get() + StringTable.decodeText("，oJcuHceg?") + this.micOn)
        if (!this.panelEnabled.get() || this.isRoomType() || this.autoSwitchScheduled) {
            return
        }
        // A retry interval of 10 gives a delay of 10,000 ms.
        val millis = this.retryIntervalSeconds * 1000L
        this.autoSwitchScheduled = true
        handler.postDelayed(this.autoSwitchTask, millis)
    }

    fun cancelAutoSwitch() {
        AppLog.logDebug(TAG, StringTable.decodeText("jkfgCpejqtVkruWK ") + this.autoSwitchEnabled)
        ViewUtils.setVisibleOrGone(this.micPanelView, false)
        handler.removeCallbacks(this.countdownTask)
        // Reports only if the countdown had moved. With a configured value of 10, a countdown at 7
        // reports, but one still at 10 does not.
        if (this.configuredCountdown != this.countdown) {
            reportState(StringTable.decodeText("tgeqxgt"))
        }

        this.countdown = this.configuredCountdown
    }

    fun tickCountdown() {
        AppLog.logInfo(TAG, StringTable.decodeText("ujqyOguucigVgzv oEqwpvFqyp?") + this.countdown)
        this.countdownView.text = getFormattedString(R.string.q12, this.countdown.toString())
        // At zero nothing is reposted, so the countdown stops until cancelAutoSwitch resets the
        // value.
        if (this.countdown > 0) {
            handler.postDelayed(this.countdownTask, 1000L)
        }
        // 意味着进入了保底
        else {
            // Reached once per countdown, when the value hits zero.
            Reporter.logEvent(EventMessage(8197, StringTable.decodeText("pqahceg")))
            reportState(StringTable.decodeText("pqahcegankxgagpf"))
        }
    }

    /**
     * Each call builds a fresh report, with s as the type value and the remaining parameters taken
     * from the fields and global state at the moment of the call.
     */
    fun reportState(s: String) {
        val report = EventReporter2(StringTable.decodeText("nkxgahcegafgvgev"))
        report.putParam(StringTable.decodeText("v{rg"), s)
        report.putParam(StringTable.decodeText("pqahcegaeqwpv"), stateCode.toString())
        report.putParam(StringTable.decodeText("jcuahceg"), micOn.toString())
        report.putParam(StringTable.decodeText("kuadgcwv{"), liveAudioEnabled.toString())
        report.putParam(StringTable.decodeText("eqwpvaecnnadcem"), eventCount.toString())
        report.putParam(StringTable.decodeText("kuahktuv"), firstRun.toString())
        report.putParam(StringTable.decodeText("ewtaeqwpvafqyp"), countdown.toString())
        report.putParam(StringTable.decodeText("tgoqvgaeqwpvafqyp"), configuredCountdown.toString())
        report.putParam(StringTable.decodeText("tgoqvgaejgemavkog"), retryIntervalSeconds.toString())
        report.putParam(StringTable.decodeText("nqecnahcegagpcdng"), VideoSettings.enabled.toString())
        report.putParam(StringTable.decodeText("eqwpvaecnnadcem"), eventCount.toString())
        report.putParam(StringTable.decodeText("vtcemauvcvwu"), CameraState.currentCameraId.toString())
        report.putParam(StringTable.decodeText("fwtcvkqp"), elapsedSeconds.toString())
        report.putParam(StringTable.decodeText("nkxgauvcvwu"), AppHelper.flags.toString())
        report.putParam(StringTable.decodeText("fghcwnvajcuahceg"), defaultMicOn.toString())
        report.putParam(StringTable.decodeText("nkxgakf"), SessionTracker.deviceId.toString())
        report.send()
    }

    /**
     * 每次回到前台都需要刷新当前状态
     */
    fun refreshMicState() {
        // The SDK tracking path is used only when the camera is supported and
        // VideoSettings.enabled is true; otherwise the registered PkVideoFragment's engine is
        // used.
        val cameraSupported = CameraState.isSupported()
        val audioSupported = VideoSettings.enabled
        val useCameraDetection = if (cameraSupported) audioSupported else false

        if (useCameraDetection) {
            AppLog.logInfo(
                TAG,
                StringTable.decodeText("ejgemKuVtcemkpi.ecejgf oJcuHceg?") + FaceBeautyController.faceDetected
            )

            val faceCount = SdkController.isTracking
            // True if the tracking count is positive or the cached flag is set, so a count of 0
            // with the flag true still gives true.
            micOn = faceCount > 0 || FaceBeautyController.faceDetected

            val log2 = StringTable.decodeText("ejgemKuVtcemkpi.hcegDgcwv{?") +
                    faceCount +
                    StringTable.decodeText(".oJcuHceg?") +
                    micOn
            AppLog.logInfo(TAG, log2)
            return
        }
        val pusherController = ListenerRegistry.findListener(PkVideoFragment::class.java) as PkVideoFragment?
        val livePusher = pusherController?.rtcEngine
        // A missing fragment or engine makes micOn false.
        micOn = pusherController != null && livePusher != null && livePusher.faceDetected
        AppLog.logInfo(
            TAG,
            shiftDecode("ejgemKuVtcemkpi Ciqtc.oJcuHceg?") + micOn
        )

    }

    companion object {
        /**
         * The prefix goes through shiftDecode like the other logged literals.
         */
        val TAG: String = shiftDecode("fs/") + RoomMicSwitchPanel::class.java.simpleName
        val DEFAULT_AVATAR_RES = R.mipmap.nea

        // 对可打印 ASCII 字符做循环位移还原
        private fun shiftDecode(text: String): String {
            // Characters with codes 33 to 127 are shifted back by 2 within a 94-code cycle that
            // starts at 33, and all other characters are copied unchanged.
            val chars = CharArray(text.length)
            for (i in text.indices) {
                var code = text[i].code
                if (code <= 127 && code >= 33) {
                    // For code 35: (35-35)%94=0, giving 33. For code 34: the result is -1, which
                    // wraps to 93, giving 126.
                    var shifted = (code - 33 - 2) % 94
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[i] = code.toChar()
            }
            return String(chars)
        }
    }
}
