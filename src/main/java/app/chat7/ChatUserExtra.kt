package app.chat7

import com.meldedor.videocall.lib_commons.model.NimChatUserInfo
import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo

/**
 * The sender details a chat room message carries: its chat profile, the raw remote extension
 * and the intimacy relation with the current user.
 */
class ChatUserExtra(var chatUserInfo: NimChatUserInfo? = null) {
    var remoteExtension: Map<String, Any?>? = null
    var intimacyInfo: IntimacyRelationInfo? = null
}
