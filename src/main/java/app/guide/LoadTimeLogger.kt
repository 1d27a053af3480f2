/*
 * When loading fails, logs a dispatcher event with the milliseconds since the fragment's
 * lastRefreshTime and a fixed prefix followed by the error message. A null message is appended as
 * the text "null".
 */
package app.guide

import app.crypto.MediaHelper
import app.state.ErrorResult
import app.util.AppUtils
import app.util.logDispatcherEvent

class LoadTimeLogger(private val fragment: LiveWallFragment) : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
                        AppUtils.logDispatcherEvent(MediaHelper.decodeText("ujqy"), MediaHelper.decodeText("nkxgaycnn"), (System.currentTimeMillis() - fragment.lastRefreshTime).toString(), MediaHelper.decodeText("hckn<") + error.message)
    }
}
