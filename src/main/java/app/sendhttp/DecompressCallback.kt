/*
 * Decompresses an incoming push message and hands the result to the success handler, or reports an
 * error when decompression yields null.
 */
package app.sendhttp

import app.net2.PushMessage
import app.push3.PushHandler
import app.push4.ErrorHandler
import app.push4.NotifyHandler

class DecompressCallback(
    private val onError: ErrorHandler,
    private val onSuccess: NotifyHandler
): Function1<PushMessage, Unit> {

    override fun invoke(rsp: PushMessage) {
        val msg = PushHandler.decompress(rsp)

        if (msg == null) {
            onError("Decompress error")
        } else {
            onSuccess(msg)
        }
    }
}
