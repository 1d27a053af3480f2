package app.coroutine

/**
 * State of the wait-for-install check that installWaitCoroutine runs: whether the check is active,
 * whether a run is pending, and the checks themselves. Nothing in the tree constructs it or shows
 * what the checks read, so each check reports "not yet" and the wait event is only logged.
 */
class InstallWaitPresenter {
    var active = false
    var pending = false

    suspend fun checkInstallState(): Boolean = false

    suspend fun checkInstallReady(): Boolean = false

    fun shouldWait(reason: String?): Boolean = false

    fun trackWait(event: String) {
    }
}
