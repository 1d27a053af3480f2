package app.notify

import recording.RecorderState

/**
 * A job posted on a target's own handler, chosen by kind. The one kind the program builds, 28
 * (DispatchTask kind 24), runs on the recorder's handler and marks the recorder ready.
 */
class PostedTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            28 -> (target as RecorderState).ready.set(true)
        }
    }
}
