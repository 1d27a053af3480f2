/*
 * Marks the fragment active, shows its controls and records an event. It then logs and reports two
 * durations, both taken from a single clock reading: time since manager.startTime and time since
 * manager.lastEventTime.
 */
package app.call.control

import activity.MiscUtils.putLongAndGet
import app.analytics.EventReporter2
import app.crypto.decodeText
import app.ui4.AppLog.logInfo

class CallEndTask(private val manager: AgoraVideoFragment) : () -> Unit {
    override fun invoke() {
        manager.active = true
        manager.showControls()
        manager.recordEvent(decodeText("cpejqtawugt"), decodeText("hktuvXkfgqHtcog"), true)
        val currentTime = System.currentTimeMillis()
        val timeStart = currentTime - manager.startTime
        // If startTime was zeroed by ClearCallState or lastEventTime by OppositeOfflineAction, the
        // matching duration equals the raw current epoch time.
        val lastTime = currentTime - manager.lastEventTime
        logInfo(AgoraVideoFragment.logTag5, "${decodeText("qpHktuvTgoqvgXkfgqHtcog.fwtcvkqp?")}$timeStart${decodeText(".qvjgtFwtcvkqp?")}$lastTime")
        val reporter = EventReporter2(decodeText("ecnnahktuvahtcog")).apply {
            putParam(decodeText("ecnnavciakf"), manager.viewModel?.extraInfo?.callTagId.toString())
            putParam(decodeText("ejcvakf"), manager.viewModel?.callTag)
            putParam(decodeText("vctigvawkf"), manager.viewModel?.roomId)
            // A null view model gives the string "null" through Kotlin's nullable toString, so the
            // parameter is still sent.
            putParam(decodeText("kuakpeqokpi"), manager.viewModel?.incoming.toString())
            putParam(putLongAndGet(timeStart, this, decodeText("igvahktuvahtcogafwtcvkqp"), "lqkpavqatgpfgtafwtcvkqp"), lastTime.toString())
        }
        reporter.sendDefault()
    }
}
