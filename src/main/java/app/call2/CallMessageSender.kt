/*
 * Builds a call-signalling custom message from the current session user and a CallExtraInfo, then
 * sends it peer to peer through the IM MsgService. Both public entry points funnel into
 * sendCallMessageInternal, which validates input, fills a CallMessage attachment, picks the
 * recipient and launches a coroutine. Inside that coroutine it may attach cash-level and group
 * extensions, forwards action-3 messages as a local CallAttachment copy, and then either sends the
 * message or runs the caller's callback. The forward path shares sentChannelIds across calls, so a
 * channel is forwarded at most once unless its id is "fake_channel_id".
 */
package app.call2

import android.os.Process
import app.analytics.AnalyticsEvent
import app.chat.route.MessagePair
import app.im.MessageExtensions
import app.live.ui.LiveRoomController
import app.message2.CallAttachment
import app.message2.CallMessage
import app.monitor.CallClientState
import app.status2.UserSessionManager
import app.ui4.AppLog
import extension.ExtensionKey
import org.greenrobot.eventbus.EventBus
import app.crypto.decode as encodeText
import app.nav.Navigator as UserInfoProvider
import app.internal.c4
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.meldedor.videocall.lib_commons.model.CallUser
import com.meldedor.videocall.lib_commons.model.RoomInfo
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CallMessageSender {
    /**
     * Computed once when the object is first initialised; since 19 is not in (8, 9), the else
     * branch runs and the field holds false, so every `!isInterviewee` check below passes.
     */
    @JvmField
    val isInterviewee: Boolean = if (19 in intArrayOf(8, 9)) {
        val info = UserSessionManager.getUserInfo()
        info != null && info.isInterviewee()
    } else {
        false
    }

    /**
     * Channel ids already forwarded by forwardCallMessage; entries are added there and never
     * removed by this object, so a channel stays blocked for the rest of the process.
     */
    @JvmField
    val sentChannelIds = ArrayList<String>()

    /**
     * 发送通话消息
     */
    @JvmStatic
    fun sendCallMessage(
        action: Int,
        account: String?,
        channelId: String?,
        extraInfo: CallExtraInfo,
        calledReason: String?,
        direction: Int,
        createTime: Long?,
        callUserType: Int,
        callTagId: String?
    ) {
        // Passes a null callback, so when callUserType is not 0 nothing is invoked and the message
        // is neither sent nor reported.
        sendCallMessageInternal(
            action,
            account,
            channelId,
            extraInfo,
            calledReason,
            direction,
            createTime,
            callUserType,
            callTagId,
            null
        )
    }

    /**
     * 发送通话消息(带TagID)
     */
    @JvmStatic
    fun sendCallMessageWithTag(
        account: String?,
        channelId: String?,
        extraInfo: CallExtraInfo,
        calledReason: String?,
        direction: Int,
        callUserType: Int = 0,
        callback: (() -> Unit)? = null
    ) {
        // A missing tag becomes an empty string; the action is fixed at 3, which is the only
        // action that forwardCallMessage accepts, and createTime is passed as null.
        val callTagId = extraInfo.callTagId ?: ""
        sendCallMessageInternal(
            3,
            account,
            channelId,
            extraInfo,
            calledReason,
            direction,
            null,
            callUserType,
            callTagId,
            callback
        )
    }

    /**
     * Runs validation, attachment building and recipient choice synchronously, then does the
     * extension lookup, forwarding and sending in a GlobalScope coroutine, so it returns before
     * the send completes.
     */
    fun sendCallMessageInternal(
        action: Int,
        account: String?,
        channelId: String?,
        extraInfo: CallExtraInfo,
        calledReason: String?,
        direction: Int,
        createTime: Long?,
        callUserType: Int,
        callTagId: String?,
        callback: (() -> Unit)?
    ) {
        // Read once here for validation, logging and the CallUser; the anchor check below fetches
        // the session user again.
        val userInfo = UserSessionManager.getUserInfo()
        AppLog.logInfo(
            encodeText("EcnnOuiJgnrgt"),
            encodeText("ugpfEcnn uvctv0 cevkqp ? ") + action +
                encodeText(". ceeqwpv ? ") + account +
                encodeText(". ejcppgnKf ? ") + channelId +
                encodeText(". ecnnV{rg ? ") + extraInfo +
                encodeText(". tgcuqp ? ") + calledReason +
                encodeText(". vkog ? ") + createTime +
                encodeText(". wkf ? ") + userInfo?.getUid()
        )

        // 1. 校验参数
        if (account.isNullOrEmpty() || channelId.isNullOrEmpty() || userInfo?.getUid().isNullOrEmpty()) {
            // Reached when the account, the channel id or the session uid is null or empty; for
            // example account "" logs, reports one analytics event with the raw inputs and returns
            // without building a message.
            AppLog.logInfo(encodeText("EcnnOuiJgnrgt"), encodeText("ugpfEcnn hckn0 fcvc kpxcnkf0"))
            // Analytics
            val event = AnalyticsEvent(encodeText("ciqtcaecnnagxgpvahckn"))
            event.put(encodeText("vctigvawkf"), account)
            event.put(encodeText("ejcppgnKf"), channelId)
            event.put(encodeText("wkf"), userInfo?.getUid())
            event.put(encodeText("ugxtavkog"), createTime.toString())
            event.put(encodeText("ecnnavciakf"), callTagId)
            event.put(encodeText("ouiCevkqp"), action.toString())
            event.report()
            return
        }

        // 2. 创建消息体
        val attachment = CallMessage()
        // The sender is always the logged-in user; callUserType is stored here and also decides
        // later whether the message is actually sent.
        val callUser = CallUser(
            userInfo?.getUid(),
            userInfo?.getNickName(),
            userInfo?.getAvatarUrl(),
            callUserType
        )
        attachment.apply {
            // The target account is copied into the attachment only when direction is 1; for any
            // other direction it keeps whatever fillFrom set.
            fillFrom(action, callUser, RoomInfo(channelId), extraInfo)
            reason = calledReason
            this.direct = direction
            this.time = createTime
            if (direction == 1) {
                setAccount(account)
            }
        }

        // 3. 确定接收账号 (处理主播/面试者代接逻辑)
        val userInfo2 = UserSessionManager.getUserInfo()
        // Anchors always message `account` directly; for others, a transfer whose agent exists
        // redirects the message to its anchorId, falling back to account when that id is null.
        val isAnchor = userInfo2 != null && userInfo2.isAnchor
        var targetAccount = account

        if (!isAnchor && !isInterviewee) {
            val transfer = extraInfo.transfer
            if (transfer != null && transfer.isAgentExist()) {
                targetAccount = transfer.anchorId ?: account
            }
        }

        // 4. 构建IM消息对象
        val content = encodeText("Ecnnkpi")
        // Builds no message when the chosen recipient is null or empty, and the early return below
        // then skips everything else.
        val imMessage = if (targetAccount.isNullOrEmpty() || content.isEmpty()) null
        else MessageBuilder.createCustomMessage(
            targetAccount,
            SessionTypeEnum.P2P,
            content,
            attachment
        )

        if (imMessage == null) return

        // 5. 设置消息属性
        imMessage.subtype = if (action != 1) 2 else 1
        // Unread count and push are both turned off, so the call message stays silent on the
        // receiver's side.
        imMessage.config = CustomMessageConfig().apply {
            enableUnreadCount = false
            enablePush = false
        }

        // 设置扩展字段
        MessageExtensions.putRemoteExtension(imMessage, ExtensionKey.KeyLet, encodeText("3"))
        // The channel id goes into the remote extension as well as the attachment;
        // forwardCallMessage copies this map and overwrites the same key.
        MessageExtensions.putRemoteExtension(imMessage, ExtensionKey.KeyCallChannelId, channelId)

        // 6. 标记消息并发送
        if (action == 3) {
            // Action-3 messages are recorded by uuid and flagged as sent before the coroutine
            // starts, so MessageHelper knows them even if the send fails.
            MessageHelper.markMessage(imMessage.uuid, imMessage)
            MessageHelper.markSent(imMessage.uuid)
        }

        GlobalScope.launch {
            // 获取CashLevel和MsgGroup
            if (c4.isAnchorOrInterviewee()) {
                // Throws inside the coroutine when no provider is registered, which aborts both
                // the forward and the send for this message.
                val provider = AppJoint.instance.service(UserInfoProvider::class.java)
                    ?: throw IllegalStateException("Need impl ${UserInfoProvider::class.java.name} interface")
                // Looks up the recipient's UserInfo by session id; when found, its cash level
                // (empty string if null) and message group are added as remote extensions before
                // sending.
                val session = provider.resolveValue(imMessage.sessionId) as UserInfo?
                if (session != null) {
                    MessageExtensions.putRemoteExtension(
                        imMessage,
                        ExtensionKey.KeyCashLevel,
                        session.getCashLevel() ?: ""
                    )
                    MessageExtensions.putRemoteExtension(imMessage, ExtensionKey.KeyMsgGroup, session.msgGroup)
                }
            }

            // --- 发送核心逻辑 ---
            // Action 4 不转发
            if (action != 4) {
                // Runs before sendMessage, so a forwarded copy is saved and posted locally
                // whatever the send result; forwardCallMessage itself ignores every action except
                // 3.
                forwardCallMessage(imMessage, account, false)
            }
            AppLog.logInfo(encodeText("ecnnatgeqtf"), encodeText("nqecn ugpf"))
            val msgService = NimHelper.getService(MsgService::class.java)

            // Only callUserType 0 reaches the server; any other type skips the send and only runs
            // the optional callback.
            if (callUserType == 0) {
                val event = AnalyticsEvent(encodeText("ciqtcaecnnagxgpv"))
                event.put(encodeText("ouiWwkf"), imMessage.uuid)
                event.put(encodeText("ouiUguukqpKf"), imMessage.sessionId)
                event.put(encodeText("ouiCevkqp"), action.toString())
                event.put(encodeText("ejcppgnKf"), channelId)
                event.put(encodeText("ugxtVkog"), createTime.toString())
                event.put(encodeText("ecnnavciakf"), callTagId)
                event.put(encodeText("kuacpejqt"), c4.isAnchorOrInterviewee().toString())
                event.put(encodeText("hkzavkog"), CallClientState.timeout.toString())
                event.report()

                // 执行发送
                msgService?.sendMessage(imMessage, true)?.setCallback(object :
                    RequestCallback<Void?> {
                    // Logs and reports a success event with the same fields as the pre-send event
                    // above, so the two can be matched by message uuid.
                    override fun onSuccess(param: Void?) {
                        AppLog.logInfo(
                            encodeText("EcnnOuiJgnrgt"),
                            encodeText("ugpfEcnn uweeguu0 cevkqp ? ") + action +
                                encodeText(". ceeqwpv ? ") + account +
                                encodeText(". ejcppgnKf ? ") + channelId +
                                encodeText(". ecnnKphq ? ") + extraInfo +
                                encodeText(". tgcuqp ? ") + calledReason +
                                encodeText(". vkog ? ") + createTime +
                                encodeText(". wkf ? ") + userInfo?.getUid()
                        )

                        val successEvent = AnalyticsEvent(encodeText("ciqtcaecnnagxgpvauwe"))
                        successEvent.put(encodeText("ouiWwkf"), imMessage.uuid)
                        successEvent.put(encodeText("ouiUguukqpKf"), imMessage.sessionId)
                        successEvent.put(encodeText("ouiCevkqp"), action.toString())
                        successEvent.put(encodeText("ejcppgnKf"), channelId)
                        successEvent.put(encodeText("ugxtVkog"), createTime.toString())
                        successEvent.put(encodeText("ecnnavciakf"), callTagId)
                        successEvent.put(encodeText("kuacpejqt"), c4.isAnchorOrInterviewee().toString())
                        successEvent.put(encodeText("hkzavkog"), CallClientState.timeout.toString())
                        successEvent.report()
                    }

                    // The failure event uses the same event name as the validation failure and
                    // stores the numeric error code in place of the anchor and timeout fields.
                    override fun onFailed(code: Int) {
                        AppLog.logInfo(
                            encodeText("EcnnOuiJgnrgt"),
                            encodeText("ugpfEcnn hckn*") + code +
                                encodeText("+0 cevkqp ? ") + action +
                                encodeText(". ceeqwpv ? ") + account +
                                encodeText(". ejcppgnKf ? ") + channelId +
                                encodeText(". ecnnKphq ? ") + extraInfo +
                                encodeText(". tgcuqp ? ") + calledReason +
                                encodeText(". vkog ? ") + createTime +
                                encodeText(". wkf ? ") + userInfo?.getUid()
                        )

                        // Same event name as the validation failure, so both cases land in one
                        // event and differ in their fields.
                        val failEvent = AnalyticsEvent(encodeText("ciqtcaecnnagxgpvahckn"))
                        failEvent.put(encodeText("ouiWwkf"), imMessage.uuid)
                        failEvent.put(encodeText("ouiUguukqpKf"), imMessage.sessionId)
                        failEvent.put(encodeText("ouiCevkqp"), action.toString())
                        failEvent.put(encodeText("ejcppgnKf"), channelId)
                        failEvent.put(encodeText("ugxtVkog"), createTime.toString())
                        failEvent.put(encodeText("ecnnavciakf"), callTagId)
                        failEvent.put(encodeText("gzv2"), code.toString())
                        failEvent.report()
                    }

                    // Reports the exception message in the same field that onFailed uses for the
                    // code, then checks whether the message database was closed.
                    override fun onException(e: Throwable?) {
                        AppLog.logInfo(
                            encodeText("EcnnOuiJgnrgt"),
                            encodeText("ugpfEcnn gzegrvkqp*") + e?.message +
                                encodeText("+0 cevkqp ? ") + action +
                                encodeText(". ceeqwpv ? ") + account +
                                encodeText(". ejcppgnKf ? ") + channelId +
                                encodeText(". ecnnKphq ? ") + extraInfo +
                                encodeText(". tgcuqp ? ") + calledReason +
                                encodeText(". vkog ? ") + createTime +
                                encodeText(". wkf ? ") + userInfo?.getUid()
                        )

                        val failEvent = AnalyticsEvent(encodeText("ciqtcaecnnagxgpvahckn"))
                        failEvent.put(encodeText("ouiWwkf"), imMessage.uuid)
                        failEvent.put(encodeText("ouiUguukqpKf"), imMessage.sessionId)
                        failEvent.put(encodeText("ouiCevkqp"), action.toString())
                        failEvent.put(encodeText("ejcppgnKf"), channelId)
                        failEvent.put(encodeText("ugxtVkog"), createTime.toString())
                        failEvent.put(encodeText("ecnnavciakf"), callTagId)
                        failEvent.put(encodeText("gzv2"), e?.message.toString())
                        failEvent.report()

                        // May log the user out, but only when the exception text matches the exact
                        // string in onDbNotOpened.
                        onDbNotOpened(e?.message)
                    }
                })

            } else {
                // The callback runs only on this branch, never after a successful send, and it
                // runs on the coroutine's dispatcher.
                callback?.invoke()
            }
        }
    }

    /**
     * 转发通话消息
     */
    fun forwardCallMessage(
        originalMessage: IMMessage,
        account: String?,
        unreadCount: Boolean
    ) {
        // Logs the current thread id, which shows the coroutine thread when called from
        // sendCallMessageInternal.
        AppLog.logInfo(encodeText("igpOuiVkr"), Process.myTid().toString())

        // 1. 获取原始附件并校验
        val attachment = originalMessage.attachment
        // Only CallMessage attachments with action 3 are forwarded; every other message returns
        // here untouched.
        if (attachment !is CallMessage || attachment.action != 3) {
            return
        }

        AppLog.logInfo(
            encodeText("igpgtcvgaoui"),
            encodeText("tqqo kphq ku ") + attachment.roomInfo?.channelId
        )

        // 2. 构建新的转发消息内容
        val newAttachment = CallAttachment().apply {
            // Copies action, caller, channel, extra info, reason, direction and time into a new
            // CallAttachment instead of reusing the original attachment.
            update(
                attachment.action,
                attachment.callUser,
                RoomInfo(attachment.roomInfo?.channelId),
                attachment.callExtraInfo
            )
            reason = attachment.reason
            direct = attachment.direct
            setTime(attachment.time)
            direct = attachment.direct
        }

        // 3. 确定接收账号
        val currentUserInfo = UserSessionManager.getUserInfo()
        val isAnchor = currentUserInfo != null && currentUserInfo.isAnchor
        // Matches the recipient rule in sendCallMessageInternal but takes the agent id from the
        // attachment instead of the transfer info.
        var targetAccount = account

        if (!isAnchor && !isInterviewee) {
            if (attachment.hasAgentId()) {
                targetAccount = attachment.agentId ?: account
            }
        }

        val content = encodeText("Ecnnkpi")
        val newMessage = if (targetAccount.isNullOrEmpty() || content.isEmpty()) null
        else MessageBuilder.createCustomMessage(
            targetAccount,
            SessionTypeEnum.P2P,
            content,
            newAttachment
        )

        // As in the send path, a null or empty recipient ends forwarding before the channel id is
        // recorded in sentChannelIds.
        if (newMessage == null) return

        // 4. 设置消息属性
        newMessage.remoteExtension = originalMessage.remoteExtension

        val channelId = attachment.roomInfo?.channelId
        // When the channel id is null, nothing below runs: no dedupe entry, no save and no event.
        if (channelId != null) {
            // 去重逻辑
            if (sentChannelIds.contains(channelId) && channelId != "fake_channel_id") {
                // A repeated channel id stops here, so a second action-3 message for the same
                // channel is not saved or posted again; "fake_channel_id" is exempt and never
                // stored.
                return
            }
            if (channelId != "fake_channel_id") {
                sentChannelIds.add(channelId)
            }

            // Subtype 2 matches what the send path uses for every action other than 1; only the
            // unread-count flag comes from the parameter.
            newMessage.subtype = 2
            newMessage.config = CustomMessageConfig().apply {
                enableUnreadCount = unreadCount
                enablePush = false
            }
            // 设置 Extension
            val key = ExtensionKey.KeyCallChannelId
            // An empty map is replaced with a new one; otherwise the copied map is updated in
            // place, so the channel-id key is always present before marking.
            val value = attachment.roomInfo?.channelId ?: ""
            if (newMessage.remoteExtension == null) {
                newMessage.remoteExtension = mapOf(key.key() to value)
            } else {
                val remoteExtension = newMessage.remoteExtension
                remoteExtension[key.key()] = value
                newMessage.remoteExtension = remoteExtension
            }

            // 5. 标记消息并发送
            MessageHelper.markMessage(newMessage.uuid, newMessage)
            // The forwarded copy gets its own uuid entry, separate from any mark made for the
            // original action-3 message.
            MessageHelper.markSent(newMessage.uuid)

            val msgService = NimHelper.getService(MsgService::class.java)
            // The copy takes the original's direction, so the incoming check below reflects the
            // original message.
            newMessage.direct = originalMessage.direct

            // For incoming copies the displayed account follows the recipient rule again: anchors
            // keep account, and others use the agent id when one exists.
            if (MessageHelper.isIncomingMessage(newMessage)) {
                val userInfo2 = UserSessionManager.getUserInfo()
                if ((userInfo2 != null && userInfo2.isAnchor) || isInterviewee) {
                    newAttachment.account = account
                } else {
                    if (newAttachment.hasAgentId()) {
                        newAttachment.account = attachment.agentId
                    } else {
                        newAttachment.account = account
                    }
                }
            }

            // 设置消息来源标签
            val ext: MutableMap<String, Any> = newMessage.remoteExtension ?: hashMapOf()
            // A channel id that splits into two or more parts gets a source tag chosen by whether
            // its first part equals the stored id; a single-part id gets no tag.
            val parts = channelId.split(encodeText("a"))
            if (parts.size > 1) {
                ext[ExtensionKey.KeyMsgFrom.key()] =
                    if (parts[0] == UserSessionManager.getStoredId()) encodeText("tao{aecnn") else encodeText("tacpuygtaecnn")
                newMessage.remoteExtension = ext
            }

            AppLog.logInfo(
                encodeText("ugpfecnnoui"),
                MessageHelper.isIncomingMessage(newMessage).toString() + encodeText("  ") + channelId + encodeText(
                    "   "
                ) + newMessage
            )

            // 仅非面试者时保存到本地
            if (!isInterviewee && msgService != null) {
                msgService.saveMessageToLocal(newMessage, false)
            }

            // Posted even when the local save is skipped, so listeners always receive the
            // forwarded copy once it passes the dedupe check.
            EventBus.getDefault().post(MessagePair(newMessage))
        }
    }

    /**
     * 辅助：处理数据库未打开的异常
     */
    @JvmStatic
    fun onDbNotOpened(message: String?) {
        // Matches the text exactly, so any other wording, or a null message, does nothing.
        if (message == "MsgDatabase is not opened. Please login first!") {
            // Throws IllegalStateException when no LiveRoomController is registered; otherwise it
            // logs the user out with a fixed reason string.
            val controller = AppJoint.instance.service(LiveRoomController::class.java)
                ?: throw IllegalStateException("Need impl ${LiveRoomController::class.java.name} interface")
            controller.logout(encodeText("pkoapqvanqikp"))
        }
    }
}
