package app.monitor

import app.core3.CallEndReason
import app.core3.CallScene
import app.core3.CallStage
import app.core3.CallStatus
import app.core3.CallType
import app.ui4.AppLog

/**
 * Log of a call's course: ringing, stage, duration ticks, end, and the start time of each call
 * (epoch seconds, keyed by call tag). GUESS: the original's reporting targets are not in the tree;
 * each step is written to the app log.
 */
object CallLogger {
    private const val TAG = "CallLogger"

    /** How a call that did not connect (or was turned off) ended, as recorded for the call list. */
    enum class Action { Reject, Cancel, Missed, Off }

    /** Start of each established call in epoch seconds, keyed by call tag. */
    @JvmField
    val startTimes = HashMap<String, Long>()

    /** The same map, under the name the call ticker writes it. */
    val callStartTimes: HashMap<String, Long> get() = startTimes

    @JvmStatic
    val instance: CallLogger get() = this

    @JvmStatic
    fun logStatus(callType: Int, sessionInfo: String?, status: String?, targetId: String?, extraTag: String?) {
        AppLog.log(TAG, "status=$status callType=$callType session=$sessionInfo target=$targetId tag=$extraTag")
    }

    fun logEnd(callType: Int, sessionInfo: String?, message: String?, targetId: String?, extraTag: String?) {
        AppLog.log(TAG, "end=$message callType=$callType session=$sessionInfo target=$targetId tag=$extraTag")
    }

    fun reportCallStatus(
        callTag: String, status: CallStatus, duration: Int, time: Long, roomId: String, callTagId: String,
        reason: CallEndReason, peerUid: String
    ) {
        AppLog.log(TAG, "callStatus=$status channel=$callTag duration=$duration time=$time room=$roomId callTagId=$callTagId reason=$reason peer=$peerUid")
    }

    fun reportCallRecord(
        action: Action, elapsedSeconds: Int, callTag: String, reason: CallEndReason, recording: Boolean,
        roomId: String, callType: CallType, callScene: CallScene?
    ) {
        AppLog.log(TAG, "callRecord=$action elapsed=$elapsedSeconds channel=$callTag reason=$reason recording=$recording room=$roomId type=$callType scene=$callScene")
    }

    fun logDuration(seconds: Int, callTag: String, roomId: String, callTagId: String) {
        AppLog.log(TAG, "duration=$seconds channel=$callTag room=$roomId callTagId=$callTagId")
    }

    fun logCallStage(callTag: String, stage: CallStage, roomId: String, callTagId: String) {
        AppLog.log(TAG, "stage=$stage channel=$callTag room=$roomId callTagId=$callTagId")
    }

    fun logCalling(callTag: String, roomId: String, callTagId: String) {
        AppLog.log(TAG, "calling channel=$callTag room=$roomId callTagId=$callTagId")
    }

    fun log(callType: Int, callTag: String, roomId: String, callTagId: String) {
        AppLog.log(TAG, "joinUpdate callType=$callType channel=$callTag room=$roomId callTagId=$callTagId")
    }

    fun record(channelId: String, uid: String?, callTagId: String) {
        AppLog.log(TAG, "incoming shown channel=$channelId uid=$uid callTagId=$callTagId")
    }

    fun recordChannel(channelId: String, targetUid: String?, callTagId: String) {
        AppLog.log(TAG, "invite closed channel=$channelId target=$targetUid callTagId=$callTagId")
    }
}
