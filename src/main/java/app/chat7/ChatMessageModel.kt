package app.chat7

import app.live.model.EmojiInfo
import app.live.model.InviteInfo
import app.live.model.MicSeatUpdate
import app.live.model.RoomBroadcast
import app.live.model.RoomStatusNotice
import app.live.notice.ConnectNotice
import app.live.notice.EntryNotice
import app.live.notice.PrizeNotice
import app.live.notice.ResultNotice
import app.message2.CustomAttachment
import app.message2.FollowMessage
import app.message2.GiftMessage
import app.message2.UserWinRecord
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.live.data.TakeMic

/**
 * One item of the live room chat, built from a chat room message or event. [type] tells which of
 * the optional parts is filled (1 text, 3 announcement, 5 member list, 9 entry, 14 mic seats,
 * 18 emoji ...).
 */
class ChatMessageModel(val type: Int) {
    var fromAccount: String? = null
    var senderNick: String? = null
    var senderAvatar: String? = null
    var content: String? = null
    var attachMessage: String? = null
    var isMine: Boolean = false

    /** Nicknames of the members a member message is about. */
    var accounts: List<String?>? = null
    var uids: List<String>? = null
    var items: List<Any?>? = null

    var announcement: String? = null
    var announcementType: String? = null

    var onlineCount: Int = 0
    var targetNicks: List<String>? = null
    var targets: List<String>? = null

    var giftMessage: GiftMessage? = null
    var followMessage: FollowMessage? = null
    var winRecord: UserWinRecord? = null
    var customAttachment: CustomAttachment? = null
    var entryNotice: EntryNotice? = null
    var connectNotice: ConnectNotice? = null
    var resultNotice: ResultNotice? = null
    var prizeNotice: PrizeNotice? = null
    var micSeatUpdate: MicSeatUpdate? = null
    var emojiInfo: EmojiInfo? = null
    var gameInfo: GameInfo? = null
    var noticeText: String? = null
    var roomBroadcast: RoomBroadcast? = null
    var invite: InviteInfo? = null
    var inviteResult: InviteInfo? = null
    var systemText: String? = null
    var takeMic: TakeMic? = null
    var statusNotice: RoomStatusNotice? = null

    /** The sender's chat profile as sent with the message. */
    var userInfo: ChatUserExtra? = null
}
