/*
 * Runs as a no-argument callback on the fragment. When the fragment is resumed, it stamps a start
 * time. For a view model whose call is not incoming, it then releases the call view, logs and
 * sends a call message, and reports an event with server-time fields. After that, whenever
 * RtcEventDispatcher.joinCount is at least 2, it reports a second event with the call tag, the
 * count, the resumed flag and the current activity's class name. State is shared through the
 * fragment's fields and the dispatcher's static joinCount.
 */
package app.call.control

import activity.CommonHelper.putBoolAndGet
import activity.CommonHelper.putIntAndGet
import app.strings.StringBuilderHelper.appendWithLabel
import activity.MiscUtils.putLongAndGet
import app.analytics.EventReporter2
import app.call2.CallMessageSender
import app.core3.CallScene
import app.crypto.decodeText
import app.login.HelperFunctions.publicMyID
import app.rtc.events.RtcEventDispatcher
import app.ui4.ActivityStack
import app.ui4.AppLog.logDebug
import app.ui4.AppLog.logError
import app.ui4.AppLog.logInfo
import app.ui4.ResourceCopier
import utils.CommonUtils.Companion.lastSyncTime
import utils.CommonUtils.Companion.serverTimeOffset
import app.common.HashCombiner

class CallEndHandler(private val manager: AgoraVideoFragment) : () -> Unit {
    override fun invoke() {
        val logTag = AgoraVideoFragment.logTag5
        val builder = StringBuilder().append(decodeText("qpLqkpEjcppgnUweeguuNkuvgpgt kuTguwogf?"))
        publicMyID(builder, manager.isResumed, logTag)

        if (manager.isResumed) {
            // startTime only changes on resumed invocations, so an inactive invocation leaves the
            // earlier value in place.
            manager.startTime = System.currentTimeMillis()
            val controller = manager.viewModel
            if (controller != null) {
                // This reset means the joinCount check below fails in this same call unless
                // the count rises in between. The report therefore comes mainly from inactive or
                // controller-less invocations.
                RtcEventDispatcher.joinCount = 0
                // isBusy is set for incoming and outgoing calls alike; only the steps inside the
                // next block are limited to non-incoming ones.
                controller.isBusy = true
                if (!controller.incoming) {
                    logDebug("n", decodeText("qwvIqkpiEcnnTqqoGpvgt"))
                    controller.callView?.release()
                    val requestLog = StringBuilder()
                    requestLog.append(decodeText("tgswguv ecnn< vctigvWkf<"))
                    appendWithLabel(requestLog, controller.roomId, "   ejcppgnKf<")
                    logInfo("n", requestLog.append(controller.callTag).append(' ').toString())
                    // A null callTagId is replaced by a decoded default, so a non-null value is
                    // always passed as the last argument.
                    CallMessageSender.sendCallMessage(1, controller.roomId, controller.callTag, controller.extraInfo, decodeText(""), 0, controller.startTime, 0, controller.extraInfo.callTagId ?: decodeText(""))
                    val reporter = EventReporter2(decodeText("ciqtcatgswguvaecnn")).apply {
                        putParam(decodeText("ejcvakf"), controller.callTag)
                        putParam(decodeText("ecnnavciakf"), controller.extraInfo.callTagId)
                        putParam(decodeText("{zaugtxgtavkog"), (System.currentTimeMillis() + serverTimeOffset).toString())
                        // The value returned by putLongAndGet is used as the key under which
                        // lastSyncTime is stored.
                        putParam(putLongAndGet(serverTimeOffset, this, decodeText("{zahkzavkog"), "{zaigvaugtxgtavkogacrkafwtcvkqp"), lastSyncTime.toString())
                    }
                    reporter.sendDefault()
                    // The view is resized only when sequence is exactly 1 and the scene is not
                    // CallBack, with scenes compared by their value.
                    if (controller.sequence == 1 && controller.extraInfo.callScene.value != CallScene.CallBack.value) {
                        logError("n", decodeText("fs/ecnn qpRnc{Ghhgev qwvIqkpiEcnnTqqoGpvgt"))
                        controller.callView?.setSize(ResourceCopier.THIRD_ENTRY, -1)
                    }
                }
            }
        }

        // This check runs whether or not the fragment is resumed, so inactive invocations can also
        // report.
        if (RtcEventDispatcher.joinCount >= 2) {
            val reporter = EventReporter2(decodeText("cevkqpaecnnaswgt{")).apply {
                val key = HashCombiner.buildKey("lqkpaecnndcem", this, decodeText("uwdacevkqp"), "ejcppgn")
                // If viewModel is null, the safe call makes toString produce the text "null"
                // instead of throwing.
                putParam(key, manager.viewModel?.callTag.toString())
                // Each helper's returned key names the next parameter, so these puts are chained
                // in order, and the last key receives the activity name.
                val nextKey = putIntAndGet(RtcEventDispatcher.joinCount, this, decodeText("eqwpv"), "kuatguwog")
                val lastKey = putBoolAndGet(manager.isResumed, this, nextKey, "cev")
                putParam(lastKey, ActivityStack.currentActivity?.localClassName.toString())
            }
            reporter.sendDefault()
        }
    }
}
