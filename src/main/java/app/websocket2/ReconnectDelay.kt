/*
 * Suspends for LongLinkManager.reconnectDelay ms, then calls LongLinkManager.refresh(); if the
 * coroutine is cancelled during the wait, the refresh is skipped.
 */
package app.websocket2

import kotlinx.coroutines.delay

class ReconnectDelay {

    suspend fun run() {
        val delay = LongLinkManager.reconnectDelay
        delay(delay)
        LongLinkManager.refresh()
    }
}
