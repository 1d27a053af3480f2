package app.videocall.ui

import kotlinx.coroutines.CoroutineScope

/** Launched when a call connects: runs the fragment's connected report. */
class VideoConnectedTask(private val fragment: CallChatFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.reportCallConnected()
    }
}
