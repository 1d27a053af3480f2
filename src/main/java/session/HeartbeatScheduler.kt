package session

/** Holds the heartbeat interval (seconds) that the user config hands over. */
object HeartbeatScheduler {
    @Volatile
    var intervalSeconds: Int = 0
        private set

    fun setInterval(seconds: Int) {
        intervalSeconds = seconds
    }
}
