package delay

/**
 * A delay's state machine: [transition] records the event and moves to the given state;
 * [canResume] tells whether a resume is allowed now (set by its owner).
 */
class DelayMachine {

    var state: DelayState? = null

    var lastEvent: DelayEvent? = null

    var resumable = false

    fun canResume(): Boolean = resumable

    fun transition(event: DelayEvent, to: DelayState) {
        lastEvent = event
        state = to
    }
}
