package support

/**
 * Class-init hook that MicPositionManager calls with its id when it is first loaded. Nothing in
 * the tree shows work for it, so it does nothing.
 */
object Initializer {
    @JvmStatic
    fun initialize(id: Int) {
    }
}
