/*
 * Both passes change remoteMessages in place, and nothing is filtered when either list is null.
 * The first pass keeps only the first CallAttachment with action 3 for each channelId in the
 * remote list. The second pass drops any remote CallMessage with action 3 whose channelId matches
 * a local CallMessage with action 3.
 */
package app.chat3

import app.crypto.MediaHelper
import app.message2.CallAttachment
import app.message2.CallMessage
import app.ui4.AppLog
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 过滤重复的房间邀请
 */
class RoomMessageFilter : MessageListPanelEx.MessageFilter {

    override fun onFilter(
        localMessages: List<IMMessage>?,
        remoteMessages: MutableList<IMMessage>?
    ) {
        if (remoteMessages == null) return
        if (localMessages == null) return

        // Channel ids already kept in this pass; a null id counts too, so a second action-3
        // message with a null channelId is removed.
        val localRooms: MutableList<String?> = ArrayList()

        val it1 = remoteMessages.iterator()
        while (it1.hasNext()) {
            val message = it1.next()
            if (message.attachment is CallAttachment) {
                val attachment = message.attachment as CallAttachment
                if (attachment.action == 3) {
                    if (localRooms.contains(attachment.roomInfo?.channelId)) {
                        AppLog.logDebug(
                            MediaHelper.decodeText("EjcvHtciogpv"),
                            MediaHelper.decodeText("3. wwkf < ") + message.uuid +
                                    MediaHelper.decodeText(". ejcppgnKf < ") + attachment.roomInfo?.channelId +
                                    MediaHelper.decodeText(". oui < ") + message.content +
                                    MediaHelper.decodeText(". tgoqxg#")
                        )
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // that removing from the list inside this loop would raise.
                        it1.remove()
                    } else {
                        localRooms.add(attachment.roomInfo?.channelId)
                    }
                }
            }
        }

        val it2 = remoteMessages.iterator()
        while (it2.hasNext()) {
            val remote = it2.next()
            if (remote.attachment !is CallMessage) {
                continue
            }
            val remoteAttachment = remote.attachment as CallMessage
            if (remoteAttachment.action != 3) {
                continue
            }
            // Each remote message is compared with every local one; two null channel ids also
            // count as equal.
            for (local in localMessages) {
                if (local.attachment !is CallMessage) {
                    continue
                }
                val localAttachment = local.attachment as CallMessage
                if (localAttachment.action != 3) {
                    continue
                }
                if (localAttachment.roomInfo?.channelId == remoteAttachment.roomInfo?.channelId) {
                    AppLog.logDebug(
                        MediaHelper.decodeText("EjcvHtciogpv"),
                        MediaHelper.decodeText("4. wwkf < ") + remote.uuid +
                                MediaHelper.decodeText(". ejcppgnKf < ") + remoteAttachment.roomInfo?.channelId +
                                MediaHelper.decodeText(". oui < ") + remote.content +
                                MediaHelper.decodeText(". tgoqxg#")
                    )
                    it2.remove()
                    // The remote message is already removed, so the loop stops; a second match
                    // would call remove twice on the same element and throw.
                    break
                }
            }
        }
    }
}
