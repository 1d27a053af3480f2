package app.live.room2

import app.chat7.ChatMessageModel
import kotlinx.coroutines.CoroutineScope

/**
 * The job RoomEventDispatcher (code 5) launches on the chat fragment's lifecycle scope for a
 * message. Its work is shown nowhere, so the job completes without effect.
 */
class AudioFileProvider(
    private val message: ChatMessageModel?,
    private val fragment: RoomChatFragment,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
