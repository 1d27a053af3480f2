package app.ui4

/**
 * Calls ended in this process: CallController2.endCall counts each call once, and the call page
 * reports the count when it opens ("call_count" of the page-launch event).
 */
object CallCounter {
    @JvmField
    var count = 0
}
