/*
 * Suspends for ChatFragment.reconnectDelay, then calls ChatFragment.refresh; cancelling during the
 * wait skips the refresh.
 */
package app.websocket2

import kotlinx.coroutines.delay

class ReconnectDelay {

    suspend fun run() {
        val delay = ChatFragment.reconnectDelay
        delay(delay)
        ChatFragment.refresh()
    }
}
