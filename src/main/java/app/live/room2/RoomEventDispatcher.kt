/*
 * Routes an event code, with an optional FeedItem and ChatMessageModel, to work on a
 * RoomChatFragment. Codes 0 and 1 post the same SwitchRunnable to the main handler. Code 2 reports
 * an int event when the message has uids. Code 3 posts a DispatchTask, and code 4 may set
 * unreadFlag; both then call postRoomEventCode. Code 5 launches AudioFileProvider on the
 * fragment's lifecycle scope. Other codes do nothing.
 */
package app.live.room2

import app.chat7.ChatMessageModel
import app.billing.flow.SwitchRunnable
import app.list.FeedItem
import app.helpers.CoroutineLauncher
import app.notify.DispatchTask
import activity.MiscUtils

class RoomEventDispatcher(
    private val fragment: RoomChatFragment,
) : Function3<Int, FeedItem?, ChatMessageModel?, Unit> {
    override fun invoke(eventCode: Int, payload: FeedItem?, message: ChatMessageModel?) {
        val fragment = fragment
        when (eventCode) {
            0x00 -> {
                fragment.mainHandler.post(SwitchRunnable(20, payload, fragment))
            }
            0x01 -> {
                fragment.mainHandler.post(
                    SwitchRunnable(20, payload, fragment),
                )
            }
            0x02 -> {
                val localMessage = message
                // Reports only when there is a message and its uids list is not null.
                if (localMessage != null && localMessage.uids != null) {
                    MiscUtils.reportIntEvent(0x100F)
                }
            }
            0x03 -> {
                fragment.mainHandler.post(
                    DispatchTask(25 + 1, fragment, message),
                )
                RoomChatFragment.Companion.postRoomEventCode(message, fragment)
            }
            0x04 -> {
                val localMessage = message
                val localListener = fragment
                if (localMessage != null) {
                    val list = localMessage.uids
                    if (list != null) {
                        val iterator: Iterator<*> = list.iterator()
                        // Compares each uid with currentUid.value using equals; the first match
                        // sets unreadFlag and stops, and no match leaves the flag as it was.
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if (item == localListener.roomViewModel().currentUid.value) {
                                localListener.roomViewModel().unreadFlag.value = true
                                break
                            }
                        }
                    }
                }
                // Runs whether or not a uid matched, even when the message is null.
                RoomChatFragment.Companion.postRoomEventCode(localMessage, localListener)
            }
            0x05 -> {
                val localMessage = message
                val localListener = fragment
                // The coroutine is tied to the fragment's lifecycle scope.
                CoroutineLauncher.launch(
                    app.internal.c4.getLifecycleScope(localListener.lifecycle),
                    null,
                    null,
                    AudioFileProvider(localMessage, localListener, null),
                    3,
                )
            }
        }
    }
}
