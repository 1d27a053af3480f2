/*
 * Handles uncaught exceptions from a third-party login coroutine. It logs the exception message
 * and reports the failure text "error=<exception>" through CarrierNames, using reportLogin for the
 * "google" provider and reportLoginSingle otherwise. It then launches LoginFailureAction in a new
 * MainScope, so the failure handling runs on the main dispatcher.
 */
package app.account2

import app.formats.CarrierNames
import app.ui4.AppLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ThirdLoginExceptionHandler(
    private val provider: String,
    private val accountNet: AccountNetImpl,
) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler.Key
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLog.logError(
            "AccountNetImpl",
            "thirdLogin error=" + exception.message
        )
        val message = "error=$exception"
        if (provider == "google") {
            CarrierNames.reportLogin("", message, "our_api_login")
        } else {
            CarrierNames.reportLoginSingle(message, "our_api_login")
        }
        @Suppress("UNCHECKED_CAST")
        MainScope().launch(block = LoginFailureAction(accountNet, exception, provider, null) as suspend CoroutineScope.() -> Unit)
    }
}
