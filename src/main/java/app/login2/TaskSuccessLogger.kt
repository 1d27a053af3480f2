/*
 * Logs a line when the SMS user-consent task succeeds.
 */
package app.login2

import app.ui4.Logger

object TaskSuccessLogger : (Void?) -> Unit {
    override fun invoke(void: Void?) {
        Logger.logError("CodePresenter", "task on Success.")
    }
}
