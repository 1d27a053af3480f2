package session

/** The app session that ConfigViewModel.refresh starts; it records that the session has begun. */
object SessionManager {
    @Volatile
    var started: Boolean = false
        private set

    fun start() {
        started = true
    }
}
