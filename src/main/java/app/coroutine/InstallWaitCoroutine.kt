package app.coroutine

import activation.StatisticsManager
import kotlinx.coroutines.delay

/**
 * Runs the install checks once while the presenter is active and a check is pending.
 * A failed check re-arms [InstallWaitPresenter.pending].
 */
suspend fun installWaitCoroutine(presenter: InstallWaitPresenter) {
    if (!presenter.active) return
    if (presenter.pending) {
        // Cleared before the checks so an in-progress run isn't repeated; each failed check below
        // sets it again so a later run retries.
        presenter.pending = false
        val installed = presenter.checkInstallState()
        if (!installed) {
            presenter.pending = true
            return
        }
        val ready = presenter.checkInstallReady()
        if (!ready) {
            presenter.pending = true
            return
        }
        delay(6000L)
        if (presenter.shouldWait(null)) {
            StatisticsManager.instance().log("wait_install_invoke")
            presenter.trackWait("wait_install_invoke")
        }
    }
}
