package app.liveroom2

import app.live.feature.TaggedEntry
import app.log.Reporter
import app.ui4.AppLog
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo

/**
 * Answer of the chat room info refresh (ConsumeRankPanel, event 4187): the room's online count is
 * posted as the head-count event 4113, which the panel turns into its count. Failures are logged.
 */
internal class ChatRoomInfoCallback(private val panel: ConsumeRankPanel) : RequestCallback<ChatRoomInfo> {
    override fun onSuccess(result: ChatRoomInfo?) {
        result ?: return
        Reporter.log(TaggedEntry(4113, result.onlineUserCount))
    }

    override fun onFailed(code: Int) {
        AppLog.logError("ConsumeRankPanel", "fetchRoomInfo failed code=$code")
    }

    override fun onException(exception: Throwable?) {
        AppLog.logError("ConsumeRankPanel", "fetchRoomInfo error " + exception?.message)
    }
}
