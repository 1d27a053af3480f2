package app.pay

import app.ui4.AppLog

/**
 * Tracks how long the user took to answer the peer's newest message in a private chat
 * (PrivateChatFragment.sendChatMessage): logged under [event] with the session and both times.
 */
object ReplyTracker {
    @JvmStatic
    fun track(sessionId: String?, time: Long, latestTime: Long, event: String, state: String) {
        AppLog.info(event, "$state $sessionId ${time - latestTime}")
    }
}
