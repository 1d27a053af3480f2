/*
 * Sends a fresh SMS code through LoginService for the presenter's area code and number, then
 * either restarts the countdown or reports failure back to the presenter.
 */
package app.login2

import app.api.LoginService
import app.net3.ServiceFactory
import app.ui4.AppLog

// Requests a new code; restarts the countdown on success, otherwise shows the error and allows resending.
suspend fun loginCoroutine(areaCode: String?, phoneNumber: String?, ticket: String?, extra: String?, token: String?, presenter: PhoneCodePresenter) {
    try {
        val service = ServiceFactory.createService(LoginService::class.java, true, true)
        // The number is the area code joined directly to the phone number; a null part would
        // appear in it as the text "null".
        val response = service.sendSmsCode(areaCode + phoneNumber, areaCode, ticket, extra, token)
        if (response.isSuccess) {
            presenter.startCountdown()
            return
        }
        val msg = response.msg
        val ctx = presenter.activity
        response.status
        presenter.showErrorMessage(msg)
        // Setting canResend back to true lets the next dismiss() call request a code again.
        presenter.canResend = true
    } catch (e: Exception) {
        AppLog.logError("codePresenter", e.message.toString())
        // An empty message makes showErrorMessage fall back to R.string.hlp.
        presenter.showErrorMessage("")
        presenter.canResend = true
    }
}
