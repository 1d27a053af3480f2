/*
 * Runs the video side of a call as a CallFragment2 subclass, and tells the engine's event handler,
 * the call's view model and analytics about what happens in the fragment. getEventHandler fills
 * one handler from handlerHolder with a callback object for each engine event, each bound to this
 * fragment. handleEvent takes control events for the targets "video", "video_audio" and "all", and
 * sends each one to speaker, mute, torch, face detection, overlay or lifecycle actions on
 * viewModel. onFinish sets up the control views and drag listener, and showControls reveals them
 * once per callStarted flag. updatePermissionState keeps the camera preview in step with camera
 * and audio permissions, and onDestroy reports the handler's collected stats, both as events and
 * as log lines.
 */
package app.call.control

import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import app.analytics.EventReporter2
import app.call2.CallMessageSender
import app.compat.AppHelper
import app.core3.CallScene
import app.crypto.StringTable
import app.log.Untracked
import activity.CommonHelper
import app.events.EventParams
import app.log.CharLogger
import app.log.LogUtils
import androidx.core.content.ContextCompat as PermissionChecker
import app.strings.StringBuilderHelper
import app.tracking.EventSender
import app.rtc2.VideoSettings
import text.TextHelper
import app.ui4.AppLog
import app.util6.LazyValue
import com.meldedor.videocall.R
import com.meldedor.videocall.thirdlib.agora_ui.handler.AgoraOtherEventHandler
import com.meldedor.videocall.thirdlib.agora_ui.handler.AgoraVideoEventHandler
import unnamed.CharMath

@Untracked
class AgoraVideoFragment : CallFragment2() {

    companion object {
        /**
         * Log tag for this fragment, built once when the companion is initialised: three
         * characters are put through the loop below, then the class's simple name is added at the
         * end.
         */
        val logTag5: String

        init {
            // Shift each printable ASCII character within the 33..126 range
            val cs = CharArray(3)
            for (i in 0 until 3) {
                var code = "fs/"[i].code
                // Characters outside the checked range are copied unchanged; only those inside it
                // are remapped through CharMath.mod.
                if (code <= 127 && code >= 33) {
                    var shifted = CharMath.mod(code, -33, -2, 94)
                    // A negative remainder is raised by one full cycle of 94, so adding 33 back
                    // never gives a code below 33.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                cs[i] = code.toChar()
            }
            logTag5 = String(cs) + AgoraVideoFragment::class.java.simpleName
        }

        /**
         * Builds one analytics event for the given fragment and sends it at once. The name of the
         * key the call id goes under comes from CommonHelper.putBoolAndGet, which is given the
         * flag and the reporter. When the fragment has no model, both the call id and the call tag
         * id are passed as null.
         */
        @JvmStatic
        fun reportCallEvent(fragment: AgoraVideoFragment, flag: Boolean) {
            AppLog.logInfo(logTag5, StringTable.decode("wugt lqkp uvctv ecnn"))
            val reporter = EventReporter2(StringTable.decode("qrrqawugtagpvgt"))
            val key = CommonHelper.putBoolAndGet(flag, reporter, StringTable.decode("gzv2"), "ejcvakf")
            reporter.putParam(key, fragment.model?.callId)
            reporter.putParam(StringTable.decode("ecnnavciakf"), fragment.model?.extraInfo?.callTagId)
            reporter.sendDefault()
        }
    }

    /**
     * The holder is built from the model's callId and extraInfo. getEventHandler and onDestroy
     * both read from this same holder.
     */
    val handlerHolder = LazyValue { AgoraVideoEventHandler(model?.callId, model?.extraInfo) }

    /**
     * Sets ten callbacks, each a fresh object holding this fragment, on the handler from
     * handlerHolder, then returns that handler. If the method is called again, the callbacks on
     * that handler are swapped for new objects.
     */
    override fun getEventHandler(): AgoraVideoEventHandler {
        val handler = handlerHolder.value
        handler.joinSuccessCallback = CallEndHandler(this@AgoraVideoFragment)
        handler.facePositionCallback = ConnectionStateAction(this@AgoraVideoFragment)
        handler.userJoinedCallback = UserJoinedAction(this@AgoraVideoFragment)
        handler.firstDecodedCallback = HangupAction(this@AgoraVideoFragment)
        handler.connectionLostCallback = ResetTimerAction(this@AgoraVideoFragment)
        handler.userOfflineCallback = OppositeOfflineAction(this@AgoraVideoFragment)
        handler.bannedCallback = ServiceBanAction(this@AgoraVideoFragment)
        handler.audioMixingCallback = InterviewEndHandler(this@AgoraVideoFragment)
        handler.firstFrameCallback = CallEndTask(this@AgoraVideoFragment)
        handler.leaveCallback = ClearCallState(this@AgoraVideoFragment)
        return handler
    }

    override val layoutId: Int get() = throw NullPointerException()

    /**
     * Touch listener of kind 0. onFinish attaches it to controlsContainer, and it keeps its state
     * in the drag fields below.
     */
    val dragListener = DragTouchListener(this, 0)
    var permissionsGranted = true
    var videoBounds: Rect? = null
    var lastFrameTime = 0L
    var frameRetryCount = 0
    var droppedFrames = 0
    var controlPanel: View? = null
    var videoOverlay: View? = null
    /** Drag state of the float view, kept by DragTouchListener kind 0 between touch events. */
    @JvmField var downX = 0
    @JvmField var downY = 0
    @JvmField var offsetX = 0
    @JvmField var offsetY = 0
    /** Distance before a press becomes a drag; the same fixed 10 px as the CallControlView drag. */
    @JvmField var touchSlop = 10

    /**
     * Runs the superclass finish step first and then logs. After that it looks up the control
     * panel and the overlay inside the fragment's view. If view is null, both stay null and are
     * left untouched, but the drag listener is still set on controlsContainer if that exists.
     */
    override fun onFinish() {
        super.onFinish()
        val cs = CharArray(16)
        for (i in 0 until 16) {
            var code = "fs/ecnn kpkvXkgy"[i].code
            if (code <= 127 && code >= 33) {
                var shifted = CharMath.mod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            cs[i] = code.toChar()
        }
        AppLog.logInfo(logTag5, String(cs))

        controlPanel = view?.findViewById(R.id.iiy)
        // The control panel is shown here, as soon as it is found; the controls container and the
        // video container wait for showControls.
        controlPanel?.visibility = View.VISIBLE
        videoOverlay = view?.findViewById(R.id.ik7)
        controlsContainer?.setOnTouchListener(dragListener)
    }

    /**
     * Runs only once while callStarted stays true: the first call sets the flag, and later calls
     * return straight away. After the log line it calls viewModel.onReady and then shows the
     * controls and video containers. The face detection result case of handleEvent does nothing
     * until this flag is set.
     */
    fun showControls() {
        if (callStarted.get()) return
        callStarted.set(true)
        val cs = CharArray(23)
        for (i in 0 until 23) {
            var code = "fs/ecnn eqppgevXkfgqUwe"[i].code
            if (code <= 127 && code >= 33) {
                var shifted = CharMath.mod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            cs[i] = code.toChar()
        }
        AppLog.logInfo(logTag5, String(cs))
        viewModel?.onReady()
        controlsContainer?.visibility = View.VISIBLE
        videoContainer?.visibility = View.VISIBLE
    }

    /**
     * The event is logged and passed to super first, whatever its target. The superclass's return
     * value is ignored; this method answers only for its own targets. Every name it knows returns
     * true once matched, even when viewModel is null or obj has the wrong type. Names it does not
     * know return false.
     */
    override fun handleEvent(targetId: String?, eventName: String?, obj: Any?): Boolean {
        logEvent3(targetId, eventName, obj)
        super.handleEvent(targetId, eventName, obj)
        // Events for any other target stop here with false, after super has already seen them.
        if (targetId != "video" && targetId != "video_audio" && targetId != "all") {
            return false
        }
        // Dispatch on the hash of the event name, then confirm the full name
        when (eventName.hashCode()) {
            -2129808928 -> {
                val cs = CharArray(9)
                for (i in 0 until 9) {
                    var code = "uvctvEcnn"[i].code
                    if (code <= 127 && code >= 33) {
                        // The loops that check names pass 2 to CharMath.mod, while the loops that
                        // build log text pass -2.
                        var shifted = CharMath.mod(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    cs[i] = code.toChar()
                }
                // If a different name happens to have the same hash, it fails this full comparison
                // and returns false.
                if (!TextHelper.matches(cs, eventName)) {
                    return false
                }
                // Only a Boolean payload changes the speaker; any other payload is ignored but
                // still counts as handled.
                if (obj is Boolean && viewModel != null) {
                    viewModel!!.setSpeakerOn(obj)
                }
                return true
            }

            -1476588954 -> {
                val cs = CharArray(22)
                for (i in 0 until 22) {
                    var code = "uykvejXkfgqRtgxkgyXkgy"[i].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.mod(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    cs[i] = code.toChar()
                }
                if (!TextHelper.matches(cs, eventName)) {
                    return false
                }
                viewModel?.callView?.toggleTorch()
                return true
            }

            -1441446939 -> {
                val cs = CharArray(19)
                for (i in 0 until 19) {
                    var code = "gpcdngHcegFgvgevkqp"[i].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.mod(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    cs[i] = code.toChar()
                }
                if (!TextHelper.matches(cs, eventName)) {
                    return false
                }
                // The Boolean is stored as viewModel.muted, which the face detection result case
                // later needs before it records anything. Face detection is switched on the view
                // too, unless VideoSettings.fallbackEnabled is set.
                if (obj is Boolean) {
                    if (this.viewModel != null) {
                        val nowMuted = obj
                        if (!VideoSettings.fallbackEnabled) {
                            viewModel?.callView?.enableFaceDetection(nowMuted)
                        }
                        viewModel!!.muted = nowMuted
                    }
                }
                return true
            }

            -1412808770 -> {
                // This case and the face detection result case compare the name with a decoded
                // StringTable entry, not with rebuilt characters.
                if (eventName != StringTable.decode("cpuygt")) {
                    return false
                }
                viewModel?.extraInfo?.callScene
                val call = model?.extraInfo?.callScene
                // Only LiveCall scenes send the call message, with action 4, direction 1 and
                // callUserType 0, using the view model's room id, call tag and start time.
                if (call == CallScene.LiveCall) {
                    viewModel?.apply {
                        CallMessageSender.sendCallMessage(
                            action = 4,
                            account = roomId,
                            channelId = callTag,
                            extraInfo = extraInfo!!,
                            calledReason = StringTable.decode(""),
                            direction = 1,
                            createTime = startTime,
                            callUserType = 0,
                            callTagId = extraInfo!!.callTagId
                                ?: StringTable.decode("")
                        )
                    }
                }
                viewModel?.onStatusChanged(model!!.retryCount, activity)

                val retryCount: Int? = model?.retryCount

                // In an Interview config the controls are shown and an event is recorded, and the
                // method returns before the report below.
                if (viewModel?.getCallConfig() == CallScene.Interview) {
                    this.showControls()
                    recordEvent(StringTable.decode("cpejqtawugt"), StringTable.decode("wugtXkfgqKpvgtxkgy"), true)
                    return true
                }

                // The report is sent only when the activity, retry count, channel name and call id
                // are all present and AppHelper.flags equals 2.
                if (activity != null && retryCount != null && model?.channelName != null && model?.callId != null && AppHelper.flags == 2) {
                    val reporter = EventReporter2(StringTable.decode("nkxkpiapqvaecnndcemanghvankxgatqqo"))
                    reporter.putParam(StringTable.decode("ejcvakf"), model?.callId)
                    reporter.putParam(StringTable.decode("ecnnavciakf"), model?.extraInfo?.callTagId)
                    reporter.sendDefault()
                }
                return true
            }

            -1224574323 -> {
                val cs = CharArray(6)
                for (i in 0 until 6) {
                    var code = "jcpiwr"[i].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.mod(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    cs[i] = code.toChar()
                }
                if (!TextHelper.matches(cs, eventName)) {
                    return false
                }
                viewModel?.onEnded()
                return true
            }

            -1205405660 -> {
                val cs = CharArray(9)
                for (i in 0 until 9) {
                    var code = "nqecnOwvg"[i].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.mod(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    cs[i] = code.toChar()
                }
                if (!TextHelper.matches(cs, eventName)) {
                    return false
                }
                // A Boolean payload goes to viewModel.setMuted. Unlike the face detection case,
                // this does not change viewModel.muted directly.
                if (obj is Boolean) {
                    viewModel?.setMuted(obj)
                }
                return true
            }

            -1115055203 -> {
                if (eventName != StringTable.decode("jcpfngHcegFgvgevkqpTguwnv")) {
                    return false
                }
                // Until showControls has run, the result is accepted but not recorded.
                if (!callStarted.get()) {
                    return true
                }
                // A true payload is recorded as time 0, and any other payload as the current time
                // in milliseconds. Only non-zero times also send the analytics report below.
                val time = if (obj is Boolean && obj) 0L else System.currentTimeMillis()
                val vm = viewModel
                if (vm != null) {
                    AppLog.logDebug("n", StringTable.decode("wrfcvgHcegFgvgevkqpTguwnv dghqtg < ") + vm.detectionRecord)
                    val separator = StringTable.decode(".")
                    // New entries are added only while muted is true and the record splits into
                    // fewer pieces than maxDetectionCount. For example, if maxDetectionCount were
                    // 3, a record with two entries splits into 2 pieces and gets a third; after
                    // that it splits into 3 and stops growing.
                    if (vm.detectionRecord.split(separator).size < vm.maxDetectionCount && vm.muted) {
                        // The first entry is stored on its own; each later one is joined to the
                        // record with the separator.
                        vm.detectionRecord = if (vm.detectionRecord.length > 0) vm.detectionRecord + separator + time else time.toString()
                        LogUtils.appendAndLog(
                            StringBuilder().append(StringTable.decode("wrfcvgHcegFgvgevkqpTguwnv chvgt < ")),
                            vm.detectionRecord,
                            "n"
                        )
                        if (time != 0L) {
                            val value = StringTable.decode("jkfkpiahceg")
                            val reporter = EventReporter2(StringTable.decode("hcegatgeqipkvkqp"))
                            EventSender.putParamAndSend("v{rg", reporter, value, reporter, false, 3)
                        }
                        return true
                    }
                }
                return true
            }

            -339046519 -> {
                val cs = CharArray(8)
                for (i in 0 until 8) {
                    var code = "ujqyOcum"[i].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.mod(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    cs[i] = code.toChar()
                }
                if (!TextHelper.matches(cs, eventName)) {
                    return false
                }
                if (obj is Boolean) {
                    // true shows the overlay and false sets it to GONE, so it takes up no layout
                    // space. If onFinish has not found the overlay, nothing changes.
                    videoOverlay?.visibility = if (!obj) View.GONE else View.VISIBLE
                }
                return true
            }

            878556707 -> {
                val cs = CharArray(9)
                for (i in 0 until 9) {
                    var code = "pqvGpqwij"[i].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.mod(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    cs[i] = code.toChar()
                }
                if (!TextHelper.matches(cs, eventName)) {
                    return false
                }
                // Marks the session as started and sets the call view's size to (1, 0). When
                // viewModel is null it does neither, and still returns true.
                if (this.viewModel != null) {
                    viewModel!!.sessionStarted.set(true)
                    val logChars = CharArray(32)
                    for (i in 0 until 32) {
                        var code = "fs/ecnn qpRnc{Ghhgev pqOqpg{Tkpi"[i].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharMath.mod(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        logChars[i] = code.toChar()
                    }
                    CharLogger.log(logChars, "n")
                    viewModel?.callView?.setSize(1, 0)
                }
                return true
            }

            1332749620 -> {
                val cs = CharArray(9)
                for (i in 0 until 9) {
                    var code = "xkfgqOwvg"[i].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.mod(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    cs[i] = code.toChar()
                }
                if (!TextHelper.matches(cs, eventName)) {
                    return false
                }
                // A Boolean payload is passed to viewModel.setVideoEnabled; other payloads are
                // ignored.
                if (obj is Boolean) {
                    viewModel?.setVideoEnabled(obj)
                }
                return true
            }
        }
        return false
    }

    /**
     * isResumed is set only after the superclass resume step has finished.
     */
    override fun onResume() {
        super.onResume()
        AppLog.logInfo(StringTable.decode("fs/ecnn"), StringTable.decode("tguwog"))
        isResumed = true
    }

    /**
     * Reads two stat objects from the same handler that getEventHandler set up. For each, it sends
     * one analytics event and writes one log line with the same fields. Each block takes its own
     * timestamp, so the two times can differ by a few milliseconds.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppLog.logInfo(logTag5, StringTable.decode("qpFguvtq{"))
        val handler: AgoraOtherEventHandler = handlerHolder.value

        val stateStats = handler.networkStats.value
        val stateTime = System.currentTimeMillis().toString()
        // The maps and counts are turned into strings with toString, and the event and the log
        // line both use these same strings.
        val stateMapText = stateStats.hitCounts.toString()
        val stateSnapshotText = stateStats.tallies.toString()
        val stateHistoryText = stateStats.errorCounts.toString()
        val stateChangesText = stateStats.missCounts.toString()
        val reporter = EventReporter2(StringTable.decode("ecnnaxkfgqacwfkqauvcvg"))
        reporter.putParam(StringTable.decode("ejcvakf"), stateStats.modeName)
        reporter.putParam(StringTable.decode("ecnnavciakf"), stateStats.typeName)
        reporter.putParam(StringTable.decode("nqecnWugtKf"), stateStats.primary)
        reporter.putParam(StringTable.decode("tgoqvgWugtKf"), stateStats.secondary)
        reporter.putParam(StringTable.decode("tgoqvgXkfgqUvcvgOcr"), stateMapText)
        reporter.putParam(StringTable.decode("nqecnXkfgqUvcvgOcr"), stateSnapshotText)
        EventParams.putThreeParams(
            "tgoqvgCwfkqUvcvgOcr", reporter, stateHistoryText,
            "nqecnCwfkqUvcvgOcr", stateChangesText,
            "vkogOknnku", stateTime
        )
        reporter.sendDefault()
        val builder = StringBuilder()
        builder.append(StringTable.decode("ecnnaxkfgqacwfkqauvcvg < } nqecnWugtKf < "))
        StringBuilderHelper.appendWithLabel(builder, stateStats.primary, " .  tgoqvgWugtKf < ")
        StringBuilderHelper.appendWithLabel(builder, stateStats.secondary, " .  ejcppgnKf ")
        val stateMessage = builder.append(stateStats.modeName).append(StringTable.decode(" . nqecnXkfgqUvcvgOcr < ")).append(stateSnapshotText)
            .append(StringTable.decode(" .  ecnnavciakf ")).append(stateStats.typeName).append(StringTable.decode("  tgoqvgXkfgqUvcvgOcr < "))
            .append(stateMapText).append(StringTable.decode(".  nqecnCwfkqUvcvgOcr < ")).append(stateChangesText)
            .append(StringTable.decode(".  tgoqvgCwfkqUvcvgOcr < ")).append(stateHistoryText).append(StringTable.decode(".  vkogOknnku < ")).append(stateTime)
            .append(StringTable.decode(" !")).toString()
        // The log tag is the stats object's own label, not logTag5.
        AppLog.logInfo(stateStats.label, stateMessage)

        // The second block uses a separate stats object, and logs under that object's typeLabel.
        val recordStats = handler.callStats.value
        val recordTime = System.currentTimeMillis().toString()
        val recordsText = recordStats.codeByType.toString()
        val historyText = recordStats.codeByOther.toString()
        val recordReporter = EventReporter2(StringTable.decode("cnnaokngaswcnkv{"))
        recordReporter.putParam(StringTable.decode("nqecnWugtKf"), recordStats.defaultName)
        recordReporter.putParam(StringTable.decode("tgoqvgWugtKf"), recordStats.defaultCode)
        recordReporter.putParam(StringTable.decode("ejcvakf"), recordStats.currentKey)
        recordReporter.putParam(StringTable.decode("ecnnavciakf"), recordStats.currentValue)
        recordReporter.putParam(StringTable.decode("nqecnSwcnkv{Ocr"), recordsText)
        recordReporter.putParam(StringTable.decode("tgoqvgSwcnkv{Ocr"), historyText)
        recordReporter.putParam(StringTable.decode("vkogOknnku"), recordTime)
        recordReporter.sendDefault()
        val recordBuilder = StringBuilder()
        recordBuilder.append(StringTable.decode("cnnaokngaswcnkv{ < } nqecnWugtKf < "))
        StringBuilderHelper.appendWithLabel(recordBuilder, recordStats.defaultName, " . tgoqvgWugtKf < ")
        StringBuilderHelper.appendWithLabel(recordBuilder, recordStats.defaultCode, " . ejcppgnKf ")
        val recordMessage = recordBuilder.append(recordStats.currentKey).append(StringTable.decode(" . nqecnSwcnkv{Ocr < ")).append(recordsText)
            .append(StringTable.decode(" .  tgoqvgOcrUvtkpi < ")).append(historyText).append(StringTable.decode(". vkogOknnku < ")).append(recordTime)
            .append(StringTable.decode(" !")).toString()
        AppLog.logInfo(recordStats.typeLabel, recordMessage)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        AppLog.logInfo(StringTable.decode("fs/ecnn"), StringTable.decode("qpRcwug"))
    }

    /**
     * Needs an attached activity, because it uses activity!!. It checks camera and audio-recording
     * permission and stores the combined result in permissionsGranted for the next call.
     */
    fun updatePermissionState() {
        val hostActivity = activity!!
        val permissions = arrayOf(
            StringTable.decode("cpftqkf0rgtokuukqp0ECOGTC"),
            StringTable.decode("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ")
        )
        var ok = true
        for (permission in permissions) {
            // Every listed permission has to be granted. Once one fails, the && operator stops and
            // the remaining permissions are not checked.
            ok = ok && PermissionChecker.checkSelfPermission(hostActivity, permission) == PackageManager.PERMISSION_GRANTED
        }
        AppLog.logInfo(
            StringTable.decode("fs/ecnn"),
            StringTable.decode("oJcuRgtokuukqp?") + permissionsGranted + StringTable.decode(".ejgemRgtokuukqp?") + ok
        )
        // The preview restarts only when permissions go from denied to granted. It is stopped
        // only when a check fails, and left running while permissions stay granted.
        if (!permissionsGranted && ok) {
            viewModel?.let {
                val cs = CharArray(17)
                for (i in 0 until 17) {
                    var code = "fs/tgUvctvRtgXkgy"[i].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.mod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    cs[i] = code.toChar()
                }
                CharLogger.log(cs, "n")
                it.callView?.start()
            }
        } else if (!ok) {
            viewModel?.callView?.stop()
        }

        // Each failed check sends a report with the call tag, scene, anchor id, room id and
        // incoming flag. Nullable values are turned into text with toString, so a missing value is
        // sent as "null".
        if (!ok) {
            val reporter = EventReporter2(StringTable.decode("ejgemargtokuukqp"))
            reporter.putParam(StringTable.decode("ecnnavciakf"), viewModel?.extraInfo?.callTagId.toString())
            reporter.putParam(StringTable.decode("ejcvakf"), viewModel?.callTag)
            reporter.putParam(StringTable.decode("uegpg"), viewModel?.extraInfo?.callScene.toString())
            reporter.putParam(StringTable.decode("cpejqtakf"), viewModel?.extraInfo?.transfer?.anchorId.toString())
            reporter.putParam(StringTable.decode("vctigvawkf"), viewModel?.roomId)
            reporter.putParam(StringTable.decode("kuakpeqokpi"), viewModel?.incoming.toString())
            reporter.sendDefault()
        }
        // permissionsGranted starts as true, so a first call with permissions granted neither
        // restarts nor stops the preview.
        permissionsGranted = ok
    }

    /**
     * Set after super.onResume and cleared after super.onPause.
     */
    var isResumed = false
    /** True from the first remote video frame (CallEndTask) until a user joins (UserJoinedAction). */
    var active = false
    /**
     * Both timestamps are set when the fragment object is created, not when the call starts.
     */
    var lastEventTime = System.currentTimeMillis()
    var startTime = System.currentTimeMillis()
    val maxRetries = 10
    var slotIndex = 0
    var lastOrientation = 0

}
