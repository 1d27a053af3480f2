/*
 * Forwards the response string to an ErrorHandler, or the error type's text when null.
 */
package app.sendhttp

import app.valtalio.ErrorType
import app.push4.ErrorHandler

class StringCallback(
    private val onResult: ErrorHandler
): Function2<ErrorType, String?, Unit> {

    override fun invoke(errorType: ErrorType, rsp: String?) {
        onResult(rsp ?: errorType.toString())
    }
}
