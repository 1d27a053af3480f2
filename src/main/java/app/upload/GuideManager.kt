/*
 * Drives a queue of guide events: it fetches a guide task from the server, reports each queued
 * event one at a time, and shows a dialog for any guide data the server returns. All state lives
 * in this singleton and is shared across calls. fetchGuideTask loads a task, runNextEvent takes
 * the next event, and reportGuideEvent sends it and passes any returned data to handleGuideData
 * and then showGuideDialog. Each finished or failed event calls runNextEvent again to advance the
 * queue. pauseGuide, resetGuide and fetchCount decide whether work resumes, restarts or refetches.
 */
package app.upload

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.api.UserApi
import app.core.toFlowWrapper
import app.main.MainActivity
import app.ui4.ActivityStack
import app.ui4.AppLog
import unnamed.ImageCaptureHelper
import com.meldedor.videocall.lib_commons.model.GuideData
import com.meldedor.videocall.lib_commons.model.GuideEvent
import com.meldedor.videocall.lib_commons.model.GuideTaskModel
import com.meldedor.videocall.lib_commons.model.UserGuideModel
import app.dialogs.LiveGuideUtils
import app.state.ErrorResult
import analytics3.SessionTracker as GuideTimes
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.liveroom.ui.ActivityModeUtils
import app.monitor.NetworkState
import app.net3.ServiceFactory
import app.telemetry3.PrefsStore
import app.crypto.StringTable as TextCodec
import unnamed.CharShift
import app.status2.UserSessionManager

object GuideManager {

    /**
     * Replaced by every fetch response, including with null. It is set to null when reporting
     * fails with code "4134", which lets the next fetchGuideTask request a new task.
     */
    var currentTask: GuideTaskModel? = null
    /**
     * The event being worked on; runNextEvent moves past it only once its executeTask is true.
     */
    var currentEvent: GuideEvent? = null
    /**
     * The coroutine that reports the current event; isJobFinished reads its state to decide
     * whether a pending event must be started again.
     */
    var guideJob: Job? = null

    /**
     * Set by pauseGuide; fetchGuideTask passes it as the immediate flag, so a paused guide is
     * relaunched in a new coroutine.
     */
    var paused = false
    /**
     * Taken just before each fetch request and sent with every later report.
     */
    var lastFetchTime: Long = System.currentTimeMillis()

    /**
     * Copied from a task that cannot guide, then compared with the stored count by
     * isCoinsLimitExceeded.
     */
    var coinsLimit = 0

    /**
     * 0 means a fetch is allowed, 1 means one retry is allowed while the coin limit is not
     * exceeded, and 2 stops fetching until resetGuide.
     */
    val fetchCount = AtomicInteger(0)


    /**
     * A task that can guide is reused with no network call; otherwise one is fetched, subject to
     * fetchCount.
     */
    fun fetchGuideTask() {
        currentTask?.let {
            if (it.canGuide) {
                runNextEvent(paused)
                return
            }
        }
        AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("nqcf vcum ") + fetchCount)

        // Example: with count 1, a stored count of 80 and a limit of 50, the coins check returns
        // true and no fetch happens; once the stored count falls to 40, the retry goes ahead.
        if (fetchCount.get() < 2 && !app.internal.c4.isAnchorOrInterviewee() && (fetchCount.get() != 1 || !isCoinsLimitExceeded())) {
            val lastId = PrefsStore.getLong(TextCodec.decodeText("mg{aqrgpavkog"))
            lastFetchTime = System.currentTimeMillis()
            ServiceFactory.createService(
                UserApi::class.java,
                true,
                true
            ).getUserGuideList(lastId).toFlowWrapper().apply {
                observeWithoutOwner(GlobalScope, CoroutineStart.DEFAULT)
                addDataObserver(null) { decodeResult ->
                    val model = decodeResult as GuideTaskModel?
                    this@GuideManager.currentTask = model

                    fun doFetchElseBlock() {
                        coinsLimit = model?.coinsLimit ?: 0
                        // coinsLimit is set on the line above first, so this check uses the limit
                        // from this response. A first response with the limit exceeded leaves one
                        // retry (1); any other case ends fetching (2).
                        fetchCount.set(if (fetchCount.get() == 0 && isCoinsLimitExceeded()) 1 else 2)
                        AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("nqcfVcum nkokv?") + coinsLimit + TextCodec.decodeText(" ecpNqcfCickp?") + fetchCount + TextCodec.decodeText(" tgcuqp?") + model?.reason)
                    }

                    fun doFetchIfBlock() {
                        if (model != null && model.canGuide) {
                            runNextEvent(false)
                            fetchCount.set(2)
                        } else {
                            doFetchElseBlock()
                        }
                    }

                    fun doFetchInner() {
                        // Another response has already set the count to 2, so this one only logs.
                        if (fetchCount.get() == 2)
                            AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("uvcvwu gttqt"))
                        else
                            doFetchIfBlock()
                    }
                    doFetchInner()
                }
                addEventObserver(null) { errorResult ->
                    errorResult as ErrorResult
                    AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("nqcfVcum gttqt?") + errorResult.message)
                }
            }

        }
    }


    /**
     * The immediate flag only matters when a pending event without data must be restarted. It
     * decides between launching a fresh coroutine that also clears paused, and reporting directly
     * on the main dispatcher.
     */
    fun runNextEvent(immediate: Boolean) {
        AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("gzgewvgVcum lqdUvcvwu?") + isJobFinished() + TextCodec.decodeText(" uk|g?") + currentTask?.eventList?.size)
        // No guide step runs while this network state is active or a session is open; the queue
        // stays as it is.
        if (NetworkState.holder.value.isActive() || ActivityModeUtils.hasActiveSession()) {
            AppLog.logDebug(
                TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("gzgewvgVcum kp ecnnkpi qt rkr?") + ActivityModeUtils.hasActiveSession()
            )
            return
        }
        val event = currentEvent
        // A pending event is retried only after its job has ended, for example after pauseGuide
        // cancelled it. Cached guide data is handled again instead of being sent to the server a
        // second time.
        if (event != null && !event.executeTask) {
            if (isJobFinished()) {
                val guideData = event.guideData
                if (guideData == null) {
                    if (immediate) {
                        paused = false
                        guideJob = GlobalScope.launch(Dispatchers.Main) {
                            event.takeIf { !it.executeTask }?.apply {
                                if (!isJobFinished())
                                    reportGuideEvent(this, GlobalScope)
                            }
                        }
                    } else {
                        reportGuideEvent(event, GlobalScope + Dispatchers.Main)
                    }
                } else {
                    handleGuideData(event, guideData)
                }
            }
            AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("gzgewvg rgpfkpi vcum lqd?") + isJobFinished() + TextCodec.decodeText(" v{rg?") + event.guideType + "_" + event.guideIdx)
            return
        }
        // Removes the head of the task's event list; an empty or missing list leaves currentEvent
        // null.
        val next = currentTask?.eventList?.pollFirst()
        currentEvent = next

        if (next == null) {
            AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("gzgewvg nkuv gorv{"))
            return
        }

        paused = false
        guideJob = GlobalScope.launch(Dispatchers.Main) {
            next.apply {
                // Checked again when the body runs on the main thread, in case the event was
                // finished or the job ended before then.
                if (!this.executeTask && !isJobFinished()) {
                    reportGuideEvent(this, GlobalScope)
                }
            }
        }
    }


    /**
     * Sends the event along with both stored show counters and both cooldowns. The result is
     * ignored if the event was already finished in the meantime.
     */
    fun reportGuideEvent(event: GuideEvent, scope: CoroutineScope) {
        AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("wugtIwkfg ") + event.type)
        ServiceFactory.createService(
            UserApi::class.java,
            true,
            true
        ).reportUserGuide(
            event.guideType, event.guideIdx, lastFetchTime,
            PrefsStore.getInt(TextCodec.decodeText("mg{aejcvaujqy")),
            PrefsStore.getInt(TextCodec.decodeText("mg{ankxgaujqy")),
            getCooldownMillis(event.guideType, false),
            getCooldownMillis(event.guideType, true),
            currentTask?.humanType ?: TextCodec.decodeText(""))
            .toFlowWrapper().apply {
                observeWithoutOwner(scope, CoroutineStart.DEFAULT)
                addDataObserver(null) { decodeResult ->
                    val model = decodeResult as UserGuideModel?
                    if (event.executeTask) {
                        AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("wugtIwkfg jcu fqpg"))
                        return@addDataObserver
                    }
                    model ?: return@addDataObserver
                    // Saving the data on the event lets runNextEvent reuse it if the dialog step
                    // has to be repeated.
                    model.guideData?.let {
                        event.guideData = it
                        handleGuideData(event, it)
                    }
                }
                addEventObserver(null) { decodeResult ->
                    decodeResult as ErrorResult
                    AppLog.logError(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("wugtIwkfg eqfg?") + decodeResult.code + TextCodec.decodeText(".v{rg?") + event.type + TextCodec.decodeText(".gttqt?") + decodeResult.message)
                    // A failed event is always marked done. Code "4134" drops the whole task,
                    // while any other code moves on to the next event.
                    event.executeTask = true
                    when (decodeResult.code) {
                        "4134" -> currentTask = null
                        else -> runNextEvent(false)
                    }
                }
            }
    }


    /**
     * The event stays pending: the cancelled job makes isJobFinished true, so the next
     * runNextEvent restarts it.
     */
    fun pauseGuide() {
        AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("uvqr lqd"))
        guideJob?.cancel()
        paused = true
    }


    /**
     * Clearing fetchCount to 0 allows new fetches, and the session timing map is emptied as well.
     */
    fun resetGuide() {
        AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("tgugv"))
        paused = false
        fetchCount.set(0)
        currentTask = null
        currentEvent = null
        guideJob?.cancel()
        GuideTimes.guideTimeByPath.clear()
    }


    /**
     * Only three guide types get a non-zero value. primary reads key "0" and otherwise key "2",
     * and a missing entry gives 0. Example: a dyna_im event with "0" mapped to 5000 returns 5000
     * for primary and 0 for the other key when "2" is missing.
     */
    fun getCooldownMillis(type: String, primary: Boolean): Long {
        val waitTime = if (type == "dyna_window" || type == "dyna_im" || type == "check_window")
            (GuideTimes.guideTimeByPath[if (primary) "0" else "2"] ?: 0L)
        else 0L
        AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("igvUvc{Vkog kuNkxg?") + primary + TextCodec.decodeText(" vu?") + waitTime)
        return waitTime
    }


    /**
     * Exceeded means the stored count is strictly greater, so a count equal to coinsLimit is not
     * exceeded.
     */
    fun isCoinsLimitExceeded(): Boolean {
        return UserSessionManager.getStoredCount().also {
            AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("ejgemOqpg{ eqkp?") + it + TextCodec.decodeText(" eqkpNkokv?") + coinsLimit)
        } > coinsLimit
    }


    /**
     * Each of the four known types shows a dialog only when liveID is not empty. Any other type,
     * or an empty liveID, marks the event done and moves on.
     */
    fun handleGuideData(event: GuideEvent, data: GuideData) {
        val guideType = event.guideType

        // Guide types are kept shifted; each one is shifted back before it is compared
        fun matchesType(encoded: String): Boolean {
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                // Only characters from 33 to 127 are shifted, and negative results wrap around by
                // 94; all other characters are copied unchanged.
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return ImageCaptureHelper.matchesChars(chars, guideType, false)
        }

        fun doGuideDataNullBlock() {
            event.executeTask = true
            runNextEvent(false)
        }
        when {
            matchesType("ejgemaykpfqy") -> {
                when {
                    data.liveID.isNullOrEmpty() -> doGuideDataNullBlock()
                    else -> showGuideDialog(data, event)
                }
            }
            matchesType("ejcvaykpfqy") -> {
                when {
                    data.liveID.isNullOrEmpty() -> doGuideDataNullBlock()
                    else -> showGuideDialog(data, event)
                }
            }
            matchesType("f{pcaykpfqy") -> {
                when {
                    data.liveID.isNullOrEmpty() -> doGuideDataNullBlock()
                    else -> showGuideDialog(data, event)
                }
            }
            matchesType("eqooaykpfqy") -> {
                when {
                    data.liveID.isNullOrEmpty() -> doGuideDataNullBlock()
                    else -> showGuideDialog(data, event)
                }
            }
            else -> doGuideDataNullBlock()
        }
    }


    private fun showGuideDialog(data: GuideData, event: GuideEvent) {
        // The event is marked done before the dialog is built, so it is never shown twice. A
        // non-party event with an active session is skipped and the queue advances.
        fun showGuideDialog(activity: Activity) {
            event.executeTask = true
            if (!data.isPartyRoom() && ActivityModeUtils.hasActiveSession()) {
                runNextEvent(false)
                AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("jcu rkr"))
                return
            } else
                AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("ujqy iwkfg fkcnqi"))
            LiveGuideUtils.buildGuideDialog(activity as FragmentActivity, data) {}
            if (data.isPartyRoom()) {
                // These two counters are the ones reportGuideEvent sends, so every shown dialog
                // adds to what the next report carries.
                PrefsStore.putValue((PrefsStore.getInt(TextCodec.decodeText("mg{aejcvaujqy")) + 1), TextCodec.decodeText("mg{aejcvaujqy"))
            } else {
                PrefsStore.putValue((PrefsStore.getInt(TextCodec.decodeText("mg{ankxgaujqy")) + 1), TextCodec.decodeText("mg{ankxgaujqy"))
            }
        }
        val activityInstance = ActivityStack.currentActivity
        if (activityInstance != null) {
            fun showGuideDialogElse() {
                AppLog.logDebug(TextCodec.decodeText("zju/NkxgIwkfgVcumWvkn"), TextCodec.decodeText("pqv kp ockp"))
            }
            // The dialog needs MainActivity both as the current activity and as the top activity
            // outside picture-in-picture. Otherwise the event is not marked done and nothing
            // advances, so a later runNextEvent handles its cached data again.
            if (activityInstance is MainActivity && ActivityStack.findTopActivityNotInPip(true) is MainActivity) {
                showGuideDialog(activityInstance)
            } else showGuideDialogElse()
        }
    }


    // True only when a job exists and it is cancelled, completed or no longer active
    fun isJobFinished(): Boolean =
        guideJob?.isCancelled == true || guideJob?.isCompleted == true || guideJob?.isActive == false
}
