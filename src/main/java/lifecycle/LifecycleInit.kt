package lifecycle

/** Whether the process-wide lifecycle observers were registered. */
object LifecycleInit {
    @JvmField
    var initialized: Boolean = false
}
