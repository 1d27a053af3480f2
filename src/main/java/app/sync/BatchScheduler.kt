package app.sync

/**
 * A pending batch dispatch: [scheduled] is set while a dispatch task is queued, and the task clears
 * it and runs [dispatcher] under [lock].
 */
class BatchScheduler(@JvmField val dispatcher: Dispatcher) {
    @JvmField
    val lock = Any()

    @JvmField
    var scheduled: Boolean = false

    /** Sends what has been batched. */
    fun interface Dispatcher {
        fun dispatch()
    }
}
