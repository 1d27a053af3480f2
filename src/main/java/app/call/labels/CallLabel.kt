package app.call.labels

import app.core3.CallType

/** The scene policy of a call screen: BaseCallActivity / CallLayoutActivity pick one per call scene, CallState keeps it. */
abstract class CallLabel {
    /**
     * The status line the call screen shows for a call of [callType] in state [statusFlag]; null keeps the line as it
     * is. No scene shows a text of its own, so none is given.
     */
    open fun statusText(callType: CallType?, statusFlag: Int?): String? = null
}
