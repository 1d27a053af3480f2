package app.camera

/**
 * A camera-side resource that DispatchRunnable kind 6 closes on the thread it is posted to.
 * Nothing in the tree constructs it or shows what it wraps, so closing only marks it closed.
 */
class CameraResource {

    var closed: Boolean = false

    companion object {
        @JvmStatic
        fun close(binding: CameraResource) {
            binding.closed = true
        }
    }
}
