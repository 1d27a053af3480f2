package core

/** Marks that the remote user/anchor config has been loaded and stored (ConfigViewModel calls it after storing). */
object ConfigNotifier {
    @Volatile
    var loaded: Boolean = false
        private set

    fun notifyLoaded() {
        loaded = true
    }
}
