/*
 * Throttles recordEvent to at most one call per 2000 ms, using manager.lastFrameTime as the shared
 * stamp, and passes whether the state is positive.
 */
package app.call.control

import app.crypto.decodeText

class ConnectionStateAction(private val manager: AgoraVideoFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // result must be a non-null Number; anything else throws at this cast.
        val state = (result as Number).toInt()
        val currentTime = System.currentTimeMillis()
        // For example, last stamp 10,000: at 11,500 nothing happens; at 12,000 the event is
        // recorded and the stamp moves.
        if (currentTime - manager.lastFrameTime >= 2000) {
            manager.lastFrameTime = currentTime
            manager.recordEvent(decodeText("cnn"), decodeText("jcpfngHcegFgvgevkqpTguwnv"), state > 0)
        }
    }
}
