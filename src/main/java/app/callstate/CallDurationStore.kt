package app.callstate

/** Length of the current call in seconds, as last shown. */
object CallDurationStore {
    @JvmField
    var retryCount: Int = 0
}
