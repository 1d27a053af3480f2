/*
 * Runs one of several deferred actions on a stored target object, chosen by an integer action
 * type, so a single Runnable class can be posted for many unrelated jobs. Each branch casts the
 * target to the type it expects, so the caller must pair every actionType with a matching object
 * or the cast throws ClassCastException. Type 0 is a repeating call timer: each run reposts
 * controller.statusListener on the controller's main handler. It reads and advances counters and
 * flags kept on CallController2 (callDuration, elapsedTime, volume, dismissed, joinPending), which
 * persist between ticks and make the one-time reports fire once per call.
 */
package app.call4

import activity.StringHelper
import app.chat.MessageHelper
import android.content.Context
import app.analytics.EventReporter2
import app.bundle.AbstractInputPanel
import app.chat.Diagnostics
import app.chat3.PrivateChatFragment
import app.core3.CallEndReason
import app.core3.CallScene
import app.core3.CallStage
import app.gift.dialog2.AutoDismissDialog
import app.live.ui2.SelveRenViewHolder
import app.login.MathUtils
import app.monitor.CallLogger
import app.monitor.HostConfig
import app.crypto.MediaHelper
import app.ui4.AppLog
import activity.DebugLogger
import activity.MiscUtils
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nimlib.apm.event.a_2
import com.netease.nimlib.c_2
import com.netease.nimlib.n.d
import jobs.JobManager
import app.internal.c4
import unnamed.CharMath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both values are fixed at construction, so an instance performs the same action on the same
 * object every time it runs.
 */
class ActionRunnable(val target: Any?, val actionType: Int) : Runnable {
    override fun run() {
        // Any actionType outside 0 to 9 falls to the last branch, which allows a null target
        // through the safe call.
        when (actionType) {
            0 -> runTimerTask()
            1 -> runDismissAction()
            2 -> runChatSyncAction()
            3 -> hideInputPanels()
            4 -> {
                val manager = target as JobManager<*>
                // Only the running check is made under manager.lock; the three calls after it run
                // outside the lock, and a stopped manager makes the run return without doing
                // anything.
                synchronized(manager.lock) {
                    if (!manager.running) return
                }
                manager.refreshAll()
                manager.processQueue()
                manager.startReadyJobs()
            }

            // Branches 5 through 9 pass the cast target to a method of the matching library class
            // and do nothing else here.
            5 -> MessageListPanelEx.E(target as MessageListPanelEx)
            6 -> a_2.z(target as a_2)
            7 -> c_2.n(target as Context)
            8 -> (target as d).e()
            9 -> com.netease.nimlib.push.net.lbs.c_2.z(target as com.netease.nimlib.push.net.lbs.c_2)

            else -> (target as com.opensource.svgaplayer.z.n?)?.onError()
        }
    }

    private fun hideInputPanels() {
        val panel = target as AbstractInputPanel
        panel.hideKeyboard()
        panel.hideEmoticonPanel()
    }

    private fun runDismissAction() {
        val dialog = target as AutoDismissDialog
        dialog.dismiss()
    }

    /**
     * A new sync-then-load coroutine starts only while the view model is loading neither history
     * nor new messages; otherwise the run has no effect. The previous job is cancelled first, so
     * eventHandler tracks at most one such job.
     */
    private fun runChatSyncAction() {
        val fragment = target as PrivateChatFragment
        if (!fragment.chatViewModel.isLoadingHistory() && !fragment.chatViewModel.isLoadingNew()) {
            fragment.eventHandler?.cancel(null)
            // If no lifecycle scope is returned, eventHandler ends up null after the old job has
            // already been cancelled.
            val scope = c4.getViewLifecycleScope(fragment)
            // Dispatchers.Main.immediate runs the block at once when already on the main thread
            // instead of queueing it.
            fragment.eventHandler = scope?.launch(
                Dispatchers.Main.immediate,
                block = app.chat3.AwaitSyncThenLoad(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * The next tick is posted before any of the checks below, so it is already scheduled even when
     * this tick calls endCall.
     */
    private fun runTimerTask() {
        val controller = target as CallController2
        // Ticks are 1000 ms once the call is established and 200 ms while it is still ringing, so
        // the second-based counters below grow by 0.2 per tick before connection and 1.0 after.
        val delay = if (controller.established) 1000L else 200L
        controller.mainHandler.postDelayed(controller.statusListener, delay)
        if (controller.established) {
            val elapsed = controller.callDuration
            // dismissed acts as a once-per-call flag. The first established tick takes the else
            // branch, sets it and records the call start. Later ticks log the duration only on
            // whole minutes, e.g. at callDuration 60, 120 or 180.
            if (controller.dismissed.get() && elapsed != 0) {
                if (elapsed % 60 == 0) {
                    CallLogger.logDuration(
                        elapsed, controller.callTag, controller.roomId,
                        controller.extraInfo.callTagId ?: ""
                    )
                }
            } else {
                controller.dismissed.set(true)
                val callTagId = controller.extraInfo.callTagId ?: ""
                // The start time is stored in whole seconds, keyed by callTag.
                CallLogger.callStartTimes[controller.callTag] = System.currentTimeMillis() / 1000
                CallLogger.logCallStage(
                    controller.callTag, CallStage.Begin,
                    roomId = controller.roomId, callTagId = callTagId
                )
                val reporter = app.analytics.EventReporter2(MediaHelper.decodeText("ecnnadgikp"))
                MessageHelper.putTwoEncodedPairs(
                    "ejcppgnKf", reporter, controller.callTag,
                    "ecnnavciakf", callTagId
                )
                app.analytics.EventReporter2.sendDefault(reporter, false, 3)
                // CallBack calls pass the scene's own value to setHosts; every other scene passes
                // a fixed encoded value.
                if (controller.extraInfo.callScene == CallScene.CallBack) {
                    HostConfig.setHosts(
                        null,
                        controller.extraInfo.callScene.value, 1
                    )
                } else {
                    HostConfig.setHosts(null, MediaHelper.decodeText("ecnnkpi"), 1)
                }
            }
            // callDuration counts established ticks, which are one second each, and the new value
            // is published to toastMessage on every tick.
            controller.callDuration++
            controller.toastMessage.value = controller.callDuration
            // Because callDuration only increases, this report is sent once, on the 30th
            // established second.
            if (controller.callDuration == 30) {
                val encoded = "odaecnnavkogauwhhkekgpv"
                val chars = CharArray(23)
                // Rotate each printable character within the 33..126 range
                for (index in 0 until 23) {
                    var code = encoded[index].code
                    if (code <= 127 && code >= 33) {
                        // A negative remainder is wrapped by adding 94 before 33 is added back,
                        // which keeps the result inside the printable band.
                        var shifted = MathUtils.shiftMod(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                app.analytics.EventReporter2
                    .sendDefault(app.analytics.EventReporter2(String(chars)), false, 2)
            }
        } else {
            val elapsedTime = controller.elapsedTime
            // elapsedTime is 0 only before its first increment below, so logCalling runs on the
            // first ringing tick.
            if (elapsedTime == 0F) {
                CallLogger.logCalling(
                    controller.callTag, controller.roomId,
                    controller.extraInfo.callTagId ?: ""
                )
            }
            val isCallBack = controller.extraInfo.callScene
            // The limit is 40 s for incoming and 50 s for outgoing calls, i.e. about 200 or 250
            // ticks of 200 ms.
            var time = 50
            if (controller.incoming) {
                time = 40
                if (elapsedTime >= time) {
                    val encoded = "kpeqokpi vkog qwv"
                    val chars = CharArray(17)
                    for (index in 0 until 17) {
                        var code = encoded[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharMath.shift(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    StringHelper.logCharArray(chars, "n")
                    controller.endCall(CallEndReason.IncomingTimeout, null)
                }
            } else if (elapsedTime >= time) {
                // The extra timeout report goes out only for CallBack calls, while the log line
                // and the OutGoingTimeout end apply to every outgoing scene.
                if (isCallBack.value == CallScene.CallBack.value) {
                    app.analytics.EventReporter2(MediaHelper.decodeText("ecnnadcemavkogaqwv"))
                        .apply {
                            putParam(
                                MediaHelper.decodeText("ejcvakf"),
                                controller.callTag
                            )
                            putParam(
                                MediaHelper.decodeText("vctigvawkf"),
                                controller.roomId
                            )
                            putParam(
                                MediaHelper.decodeText("ecnnavciakf"),
                                controller.extraInfo.callTagId
                            )
                        }.let {
                            app.analytics.EventReporter2.sendDefault(it, false, 3)
                        }
                }
                val encoded = "qwviqkpi vkog qwv"
                val chars = CharArray(17)
                for (index in 0 until 17) {
                    var code = encoded[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                StringHelper.logCharArray(chars, "n")
                controller.endCall(CallEndReason.OutGoingTimeout, null)
            }
            // delay / 1000f converts the tick length to seconds, e.g. 200 ms adds 0.2.
            controller.elapsedTime += delay / 1000f
            // Applies only to outgoing calls whose channel join (isBusy) has not succeeded; once volume reaches 30 s, the call
            // ends with JoinChannelTimeOut.
            if (!controller.isBusy && !controller.incoming) {
                if (controller.volume >= 30) {
                    controller.endCall(CallEndReason.JoinChannelTimeOut, null)
                }
                // volume starts at the first ringing tick, so the 30 s check is reached after
                // about 150 ticks of 200 ms.
                controller.volume += delay / 1000f
            }
        }
        // joinPending guards a once-per-call connection report: it is sent on the first
        // established tick where the flag is still false.
        if (!controller.joinPending.get() && controller.established) {
            // A value of 1 s or less is replaced by wall-clock time since
            // SelveRenViewHolder.callStartTime, converted from ms, e.g. 4500 ms gives 4.5.
            if (controller.elapsedTime <= 1f) {
                // When callStartTime is 0 or less, the small tick-based value is kept unchanged.
                if (SelveRenViewHolder.callStartTime > 0) {
                    controller.elapsedTime =
                        (System.currentTimeMillis() - SelveRenViewHolder.callStartTime) / 1000f
                }
            }
            val i = controller.getElapsedSeconds()
            AppLog.logInfo("n", MediaHelper.decodeText("fs/ecnn yckv3?") + controller.elapsedTime +
                MediaHelper.decodeText(".yckv4?") +
                i)
            // The flag is set before the report is built, so later ticks skip this block.
            controller.joinPending.set(true)
            app.analytics.EventReporter2(MediaHelper.decodeText("ecnnayckvavkog"))
                .apply {
                    // putLongAndGet receives the reporter as this together with the elapsed
                    // seconds, and its return value becomes the key under which elapsedTime is
                    // stored as text.
                    putParam(
                        MiscUtils.putLongAndGet(
                            i.toLong(), this, MediaHelper.decodeText("fwtcvkqp"), "yckvaugeqpf"
                        ),
                        controller.elapsedTime.toString())
                    putParam(
                        MediaHelper.decodeText("ecnnavciakf"),
                        controller.extraInfo.callTagId.toString())
                    putParam(
                        MediaHelper.decodeText("ejcvakf"),
                        controller.callTag
                    )
                    putParam(
                        MediaHelper.decodeText("uegpg"),
                        controller.extraInfo.callScene.toString())
                    // If transfer is null, the safe call yields null and toString() stores the
                    // text "null" instead of failing; callTagId.toString() above behaves the same
                    // way.
                    putParam(
                        MediaHelper.decodeText("cpejqtakf"),
                        controller.extraInfo.transfer?.anchorId.toString())
                    putParam(
                        MediaHelper.decodeText("vctigvawkf"),
                        controller.roomId
                    )
                    putParam(
                        MediaHelper.decodeText("kuakpeqokpi"),
                        controller.incoming.toString())
                }
                .let {
                    app.analytics.EventReporter2.sendDefault(it, false, 3)
                }
        }
    }
}
