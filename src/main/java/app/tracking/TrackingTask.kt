package app.tracking

/**
 * A tracking step that DispatchRunnable (kind 16) runs under SafeGuard: [process] does the work,
 * and a throw marks the type as crashing.
 */
interface TrackingTask {
    fun process()
}
