/*
 * Takes a token and stores it as the model's avatarUrl. It then posts ViewTaskRunner task 11 on
 * the root view after a delay based on the session start. A blank token shows an error and exits
 * instead.
 */
package app.call.control

import app.adapter3.ViewTaskRunner
import app.crypto.decodeText
import app.ui4.AppLog.logDebug

class TokenReceiver(private val screen: CallFragment) : (String) -> Unit {

    override fun invoke(token: String) {
        logDebug(screen.logTag3, decodeText( "hcmgXkfgqRcvj qdugtxg wtn?") + token)
        if (!token.isBlank()) {
            screen.model?.avatarUrl = token  // 重要：将token绑定到callState
            // With no view model the delay is 0, so the task runs as soon as the view processes
            // it.
            val delay = (screen.viewModel?.let { calculateDelay(it.startTime) } ?: 0L)
            screen.rootView?.postDelayed(ViewTaskRunner(screen, 11), delay)
        } else {
            with(CallFragment) { screen.showErrorAndExit() }
        }
    }

    private fun calculateDelay(sessionStartTime: Long): Long {
        val elapsed = System.currentTimeMillis() - sessionStartTime
        logDebug(decodeText("HcmgEcnnXkgyOqfgn"), decodeText("igvRquvFgnc{Vkog vkog?") + elapsed)
        // This is a full fixed wait, not the remainder. Elapsed 1,200 gives 3,000; exactly 3,000
        // still gives 3,000; 3,001 or more gives 0.
        return if (elapsed > 3000) {
            0
        } else {
            3000
        }
    }
}
