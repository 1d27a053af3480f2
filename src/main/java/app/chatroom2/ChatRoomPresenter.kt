/*
 * Connects one chat room of the NIM chat room SDK to a single ResultCallback. The presenter's
 * lifecycle-style overrides either send a message, enter the room or leave it, and every outcome
 * reaches listener as a ResultHolder whose status number and ChatMessageModel type tell the caller
 * what happened. createState copies a ChatUserInfoHolder into a SessionConfig. Each of those
 * overrides casts its PresenterState back to that SessionConfig, stores it in currentUser and
 * records sendType before it acts. Incoming traffic arrives at statusObserver, which is handed to
 * ChatRoomManager.setActiveUser and routes messages, kicks and enter results by an int
 * messageType; convertMessage then maps each room message to a model type and payload, and many
 * payloads are also posted to EventHub. chatRoomInfo is set by onEnterRoomResult and read
 * afterwards: it decides which messages are forwarded and holds the online count that member
 * notifications adjust.
 */
package app.chatroom2

import app.ui4.AppLog
import app.crypto.StringTable.decodeText
import app.logging.LogHelper
import app.logging.PrefixLog
import app.logging.EventCodes
import app.errorlog.ErrorLog
import app.bus.EventHub
import app.event.RoomEvent
import app.live.feature.TaggedValue
import app.model2.ResultWrapper as PartyEvent
import app.gson.GsonUtils
import app.json.JsonUtils as JsonHelper
import shift.ShiftMath
import unnamed.CharShift
import app.chat7.ChatMessageModel
import app.chat7.ChatUserInfoHolder
import app.chat7.ChatUserExtra
import app.state3.ResultHolder
import app.presenter.Presenter
import app.presenter.PresenterState
import app.presenter.ResultCallback
import app.chatroom.ChatRoomManager
import app.chatroom.ChatRoomListener
import app.model2.ResultWrapper
import app.service.PayloadService
import app.payload.PayloadSuccessHandler
import app.payload.PayloadErrorHandler
import app.message2.GiftMessage
import app.message2.FollowMessage
import app.message2.UserWinRecord
import app.message2.CustomAttachment
import app.live.model.RankChange
import app.live.model.RoomBroadcast
import app.live.model.InviteInfo
import app.live.model.RoomSettingChange
import app.live.model.PkStart
import app.live.model.PkProgress
import app.live.model.PkResult
import app.live.model.PkPunish
import app.live.model.PkEnd
import app.live.model.MicSeatUpdate
import app.live.model.MicChange
import app.live.model.SeatApply
import app.live.model.SeatInvite
import app.live.model.SeatLock
import app.live.model.SeatMute
import app.live.model.SeatKick
import app.live.model.RoomStatusNotice
import app.live.model.TaskProgress
import app.live.model.PartyNotice
import app.live.model.EmojiInfo
import app.live.notice.PrizeNotice
import app.live.notice.ConnectNotice
import app.live.notice.ResultNotice
import app.live.notice.EntryNotice
import app.live.notice.EntryUser
import app.live.notice.EntryGame

import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.lib_commons.model.NimChatUserInfo
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo
import com.meldedor.videocall.live.data.LiveMicUserInfo
import com.meldedor.videocall.live.data.PartyProfileInfo
import com.meldedor.videocall.live.data.TakeMic
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType

class ChatRoomPresenter : Presenter<ChatMessageModel, PresenterState> {

    /**
     * The only receiver for every result this presenter produces. All calls go through a safe
     * call, so while it is null, results are dropped without error. bindCallback replaces it, and
     * bindListCallback clears it only when it is handed this same callback.
     */
    var listener: ResultCallback<ChatMessageModel>? = null
    /**
     * Model type of the most recent send: 27, 8, 6, 1 or 2 for the five send paths, and 100 after
     * entering or leaving. onSendSuccess reads it when it runs, so it reports the type of the
     * latest send that was started. For example, if onResume sets 1 and onDestroy then sets 2
     * before the first send completes, every later success report carries type 2.
     */
    var sendType = 100
    /**
     * Assigned by every method that takes a session, before anything else reads it.
     * updateOnlineCount, onStart and kickOutHandler read nickname from it. If none of the session
     * methods has run yet, reading it throws UninitializedPropertyAccessException.
     */
    lateinit var currentUser: SessionConfig
    /**
     * Null until onEnterRoomResult stores the room info from a non-null enter result.
     * messageHandler compares incoming session ids with its room id, and updateOnlineCount reads
     * and rewrites its onlineUserCount.
     */
    var chatRoomInfo: ChatRoomInfo? = null

    /**
     * Built on first use and then shared by the four custom-message sends (onAttach, onDetach,
     * setLoading, onDestroy). onResume does not use it; it builds a fresh callback for each text
     * message instead.
     */
    val messageCallback: RequestCallbackImpl by lazy {
        RequestCallbackImpl(
            OnCompleteHandler(this),
            OnStatusChanged(this),
            OnFailureHandler(this)
        )
    }

    override fun bindCallback(callback: ResultCallback<ChatMessageModel>) {
        this@ChatRoomPresenter.listener = callback
    }

    /**
     * This removes the callback only when it is the one currently bound; any other callback leaves
     * listener untouched. In both cases statusObserver is then handed to ChatRoomManager with
     * true, the same call that onStart makes before it exits the room.
     */
    override fun bindListCallback(callback: ResultCallback<ChatMessageModel>) {
        if (callback == listener) {
            listener = null
        }
        ChatRoomManager.setActiveUser(statusObserver, true)
    }

    /**
     * Sends the session's session attachment as a custom message. Type 27 is the one that
     * convertMessage assigns to an incoming CustomAttachment, so the local echo and received
     * copies share a type.
     */
    override fun onAttach(session: PresenterState) {
        val currentSession = session as SessionConfig
        AppLog.logInfo(decodeText("PkoEjcvTqqo"), decodeText("ugpfEjcvCwvqOguucig cwvqOuiCvvcejogpv?") + currentSession.session)
        currentUser = currentSession
        sendType = 27

        // The session id serves as the room id, and the attachment is whatever session holds. If
        // it is null, the builder gets null, because nothing is checked here.
        val message = ChatRoomMessageBuilder.createChatRoomCustomMessage(currentSession.sessionId, currentSession.session)

        // When getService returns null, the safe calls skip both the send and the callback
        // registration, but the echo below is still emitted.
        NimHelper.getService(ChatRoomService::class.java)
            ?.sendMessage(message, true)
            ?.setCallback(messageCallback)

        // The echo goes to listener right after the send is queued, without waiting for the SDK.
        // Confirmation or failure arrives later through messageCallback.
        listener?.onEvent(newSendResult(currentSession, 27))
    }

    /**
     * Type 8 matches UserWinRecord in convertMessage. The details payload becomes winRecord in the
     * echo.
     */
    override fun onDetach(session: PresenterState) {
        val currentSession = session as SessionConfig
        // details is logged after the decoded prefix and then sent as the attachment.
        AppLog.logInfo(decodeText("PkoEjcvTqqo"), decodeText("ugpfEjcvNwem{IkhvYqpOguucig nwem{IkhvOuiCvvcejogpv?") + currentSession.details)
        currentUser = currentSession
        sendType = 8

        val message = ChatRoomMessageBuilder.createChatRoomCustomMessage(currentSession.sessionId, currentSession.details)

        NimHelper.getService(ChatRoomService::class.java)
            ?.sendMessage(message, true)
            ?.setCallback(messageCallback)

        // Emitted before the send completes, as in every send path.
        listener?.onEvent(newSendResult(currentSession, 8))
    }

    /**
     * Enters the room named by the session id instead of sending anything. sendType is reset to
     * 100, so a late onSendSuccess after this reports type 100.
     */
    override fun onPause(session: PresenterState) {
        val config = session as SessionConfig
        AppLog.logInfo(decodeText("PkoEjcvTqqo"), decodeText("gpvgtEjcvTqqo"))
        currentUser = config
        sendType = 100

        // The observer is registered with false here, while bindListCallback and onStart pass
        // true. The enter request is built only after this call.
        ChatRoomManager.setActiveUser(statusObserver, false)
        // The entry data takes nick from phone, avatar from avatar and the extension from extras.
        // createState fills phone from the holder's nickname.
        val data = EnterChatRoomData(config.sessionId)
        data.setNick(config.phone)
        data.setAvatar(config.avatar)
        data.setExtension(config.extras)
        try {
            val roomId = data.roomId
            // A room that ChatRoomManager already lists as entered is not entered again. Its
            // stored result is reported instead.
            val enteredResult = ChatRoomManager.enteredRooms[roomId]
            if (enteredResult != null) {
                // the room was entered before: report the stored result again
                AppLog.logInfo(decodeText("zju/EjcvTqqoOcpcigt"), decodeText("jcu gpvgt ejcv tqqo?") + roomId)
                // statusObserver routes messageType 5 to onEnterRoomResult with isInit true. That
                // path reports status 7 and updates chatRoomInfo, but it emits no announcements.
                ChatRoomManager.listener?.onChatRoomError(messageType = 5, result = enteredResult)
            } else {
                // The room is marked as entering before the SDK call. The outcome comes back
                // through ChatRoomManager.enterCallback, not through this presenter's callbacks.
                ChatRoomManager.addEnteringRoom(roomId)
                AppLog.logInfo(decodeText("zju/EjcvTqqoOcpcigt"), decodeText("gpvgt tqqo ") + data.roomId)
                NimHelper.getService(ChatRoomService::class.java)
                    ?.enterChatRoom(data)
                    ?.setCallback(ChatRoomManager.enterCallback)
            }
        } catch (e: Exception) {
            // Any exception during entry is only logged. listener hears nothing, so the caller
            // gets neither success nor failure from this path.
            ErrorLog.log("g?", StringBuilder(), e, decodeText("zju/EjcvTqqoOcpcigt"))
        }
    }

    /**
     * Each field feeds one send path later: text for onResume, profile for onDestroy, header for
     * setLoading, details for onDetach, session for onAttach. extras is used as the extension.
     */
    override fun createState(userInfo: ChatUserInfoHolder): PresenterState {
        val config = SessionConfig(userInfo.key)
        // The field names do not line up: nickname takes uid and phone takes nickname.
        // newSendResult uses nickname as fromAccount and phone as senderNick, and
        // updateOnlineCount and onStart compare or report nickname as the current account.
        config.nickname = userInfo.uid
        config.phone = userInfo.nickname
        config.avatar = userInfo.avatarUrl
        config.text = userInfo.status
        config.details = userInfo.session
        config.header = userInfo.sessionCallbacks
        config.address = userInfo.title
        config.profile = userInfo.chatSession
        config.session = userInfo.listener
        config.extras = userInfo.params
        return config
    }

    /**
     * Sends header as a custom message of type 6, the type that convertMessage gives an incoming
     * FollowMessage. The echo carries header as followMessage.
     */
    override fun setLoading(session: PresenterState, isLoading: Boolean) {
        val config = session as SessionConfig
        AppLog.logInfo(decodeText("PkoEjcvTqqo"), decodeText("ugpfEjcvHqnnqyOguucig "))
        currentUser = config
        sendType = 6

        val message = ChatRoomMessageBuilder.createChatRoomCustomMessage(config.sessionId, config.header)

        // With isLoading false, only header's targetUserId receives the message. With isLoading
        // true, toAccounts is left as the builder made it.
        if (!isLoading) {
            message.toAccounts = arrayListOf(config.header?.targetUserId)
        }

        NimHelper.getService(ChatRoomService::class.java)
            ?.sendMessage(message, true)
            ?.setCallback(messageCallback)

        listener?.onEvent(newSendResult(config, 6))
    }

    /**
     * Reports status 3 with a bare model whose type is the current sendType. No sender or payload
     * fields are copied, so a listener has to match it to an earlier echo by type alone.
     */
    fun onSendSuccess() {
        AppLog.logDebug(decodeText("PkoEjcvTqqo"), decodeText("ugpfEjcvTqqoOguucig uweeguu"))
        val result = ResultHolder<ChatMessageModel>().apply {
            status = 3
            message = decodeText("ugpfEjcvTqqoOguucig uweeguu")
            data = ChatMessageModel(sendType)
        }
        listener?.onSuccess(result)
    }

    /**
     * Leaves the room named by the session id. Success is reported as soon as
     * ChatRoomManager.exitRoom returns, because nothing here waits for the SDK.
     */
    override fun onStart(session: PresenterState) {
        val config = session as SessionConfig
        AppLog.logInfo(decodeText("PkoEjcvTqqo"), decodeText("gzkvEjcvTqqo"))
        currentUser = config
        sendType = 100

        val observer = statusObserver
        // The local copy is the same statusObserver instance; it is registered with true, as in
        // bindListCallback.
        ChatRoomManager.setActiveUser(observer, true)
        ChatRoomManager.exitRoom(config.sessionId)

        // Status 2 with a type-5 model listing the current account. kickOutHandler builds the same
        // model shape, so listeners tell exit and kick apart by status: 2 here, 5 there.
        val result = ResultHolder<ChatMessageModel>().apply {
            status = 2
            message = decodeText("gzkvEjcvTqqo uweeguu")
            data = ChatMessageModel(5).apply {
                accounts = listOf(currentUser.nickname)
            }
        }
        listener?.onSuccess(result)
    }

    /**
     * Sends text as a plain text message with extras as its remote extension. A receiver's
     * convertMessage maps text messages to type 1, matching sendType here.
     */
    override fun onResume(session: PresenterState) {
        val config = session as SessionConfig
        val tag = decodeText("PkoEjcvTqqo")
        LogHelper.appendAndLog(StringBuilder().append(decodeText("ugpfEjcvTqqoOguucig oui < ")), config.text, tag)
        currentUser = config
        sendType = 1

        val message = ChatRoomMessageBuilder.createChatRoomTextMessage(config.sessionId, config.text)
        message.setRemoteExtension(config.extras)

        // This callback is created per send and keeps a reference to this message, unlike the
        // shared messageCallback.
        NimHelper.getService(ChatRoomService::class.java)
            ?.sendMessage(message, true)
            ?.setCallback(
                RequestCallbackImpl(
                    OnMessageReceived(this, message),
                    OnFailedHandler(this),
                    OnErrorHandler(this)
                )
            )

        listener?.onEvent(newSendResult(config, 1))
    }

    /**
     * Type 2 matches the default custom type that convertMessage gives GiftMessage. profile
     * becomes giftMessage in the echo.
     */
    override fun onDestroy(session: PresenterState) {
        // Like onResume and unlike the other custom sends, this path attaches extras as the remote
        // extension.
        val config = session as SessionConfig
        AppLog.logInfo(decodeText("PkoEjcvTqqo"), decodeText("ugpfEjcvTqqoIkhvOguucig "))
        currentUser = config
        sendType = 2

        val message = ChatRoomMessageBuilder.createChatRoomCustomMessage(config.sessionId, config.profile)
        message.setRemoteExtension(config.extras)

        NimHelper.getService(ChatRoomService::class.java)
            ?.sendMessage(message, true)
            ?.setCallback(messageCallback)

        listener?.onEvent(newSendResult(config, 2))
    }

    /**
     * Returns null only for a null attachment. Null target lists become new empty lists, so later
     * code can take their size safely. Member-in becomes type 4 and member-exit type 5, and both
     * update the online count. Any other notification keeps the type NotificationInfo starts with
     * and an untouched onlineCount.
     */
    fun parseNotification(attachment: ChatRoomNotificationAttachment?): NotificationInfo? {
        if (attachment != null) {
            val info = NotificationInfo()
            info.targetNicks = attachment.targetNicks ?: ArrayList()
            info.targets = attachment.targets ?: ArrayList()
            when (attachment.type) {
                NotificationType.ChatRoomMemberIn -> {
                    info.type = 4
                    updateOnlineCount(info)
                }
                NotificationType.ChatRoomMemberExit -> {
                    info.type = 5
                    updateOnlineCount(info)
                }
                else -> {}
            }
            return info
        }
        return null
    }

    /**
     * Starts from the stored room count (0 when chatRoomInfo is null), adds or subtracts the
     * number of targets, and then takes off one for each target equal to the current account while
     * the count is above 0. Example: a count of 10 and a member-in with targets [a, me] gives 12,
     * then 11. An exit with 3 targets from a count of 2 gives -1, so the loop is skipped and 0 is
     * stored.
     */
    fun updateOnlineCount(info: NotificationInfo) {
        val roomInfo = chatRoomInfo
        var count = 0
        var onlineUserCount = if (roomInfo != null) roomInfo.onlineUserCount else 0
        val type = info.type
        if (type == 4) {
            onlineUserCount += info.targets.size
        } else if (type == 5) {
            onlineUserCount -= info.targets.size
        }
        // A negative result skips the adjustment entirely, and count keeps its initial 0.
        if (onlineUserCount >= 0) {
            // the current user is not counted as an online member
            for (account in info.targets) {
                // The current-account check runs for both joins and exits. An exit that lists the
                // current account therefore lowers the count twice, floored by the > 0 test.
                if (account == currentUser.nickname && onlineUserCount > 0) {
                    onlineUserCount--
                }
            }
            count = onlineUserCount
        }
        info.onlineCount = count
        // The result is written back, so the next notification starts from this value. The safe
        // call does nothing before an enter result has set chatRoomInfo.
        chatRoomInfo?.onlineUserCount = count
    }

    /**
     * The listener this presenter gives to ChatRoomManager. Every room event the manager reports
     * reaches listener through one of these two methods.
     */
    val statusObserver = object : ChatRoomListener {
        override fun onChatRoomStatusChanged(statusChangeData: ChatRoomStatusChangeData) {
            // LOGINED reports true for the room. The four listed logout or kick codes report
            // false, and every other status code is ignored.
            when (statusChangeData.status) {
                StatusCode.LOGINED -> listener?.onStatusChanged(statusChangeData.roomId, true)
                StatusCode.LOGOUT,
                StatusCode.KICKOUT,
                StatusCode.KICK_BY_OTHER_CLIENT,
                StatusCode.PWD_ERROR -> listener?.onStatusChanged(statusChangeData.roomId, false)
                else -> {}
            }
        }

        override fun onChatRoomError(
            errorCode: Int,
            exception: Throwable?,
            message: ChatRoomMessage?,
            messageType: Int,
            kickOutEvent: ChatRoomKickOutEvent?,
            result: EnterChatRoomResultData?
        ) {
            // messageType picks which argument matters: 0 is a message, 1 a kick, 2 a fresh enter
            // result, 3 an enter failure code, 4 an enter exception and 5 a repeated enter result.
            // Any other value does nothing, and a null argument for 0 or 1 is skipped.
            when (messageType) {
                0 -> message?.let { messageHandler(it) }
                1 -> kickOutEvent?.let { kickOutHandler(it) }
                2 -> onEnterRoomResult(result, false)
                3 -> {
                    AppLog.logInfo(decodeText("PkoEjcvTqqo"), decodeText("gpvgtEjcvTqqo hckn . eqfg ku < ") + errorCode)
                    // An enter failure is also status 1, the same number as a fresh enter success.
                    // The two are told apart only by onFailed versus onSuccess.
                    val failResult = ResultHolder<ChatMessageModel>().apply {
                        status = 1
                        code = errorCode
                        this.message = decodeText("gpvgtEjcvTqqo hckn")
                    }
                    listener?.onFailed(failResult)
                }
                4 -> {
                    AppLog.logWarn(decodeText("PkoEjcvTqqo"), decodeText("gpvgtEjcvTqqo gzegrvkqp oguucig < ") + exception?.message)
                    // newErrorResult puts its first argument into status, so this is status 1 with
                    // the exception attached.
                    listener?.onException(newErrorResult(1, decodeText("gpvgtEjcvTqqo gzegrvkqp"), exception))
                }
                5 -> onEnterRoomResult(result, true)
            }
        }
    }

    /**
     * Forwards a message only when its sessionId equals the current room id. chatRoomInfo is set
     * only by onEnterRoomResult, so until then the comparison is against null. Mismatched messages
     * are logged with both ids and dropped.
     */
    val messageHandler: (ChatRoomMessage) -> Unit = { message ->
        val content = message.content
        AppLog.logDebug(decodeText("PkoEjcvTqqo"), decodeText("qdugtxgTgegkxgOguucig uweeguu <uwdv{rg?") + message.subtype + " " + content)

        if (message.sessionId == chatRoomInfo?.getRoomId()) {
            // convertMessage needs this presenter for parseNotification, which in turn reads
            // chatRoomInfo and currentUser.
            listener?.onEvent(convertMessage(this, message))
        } else {
            val tag = decodeText("PkoEjcvTqqo")
            val builder = StringBuilder()
                .append(decodeText("ejcvatqqoakf gttqt<ecnndcemFcvc0uguukqpKf?"))
                .append(message.sessionId)
                .append(decodeText(".tqqoKphq0tqqoKf?"))
            LogHelper.appendAndLog(builder, chatRoomInfo?.getRoomId(), tag)
        }
    }

    /**
     * Reports every kick to listener as status 5, with the kick reason's enum name as the message
     * and a type-5 model naming the current account.
     */
    val kickOutHandler: (ChatRoomKickOutEvent) -> Unit = { kickOutEvent ->
        val reasonName = kickOutEvent.reason.name
        PrefixLog.log("mkemQwvGxgpv . tgcuqp < ", StringBuilder(), reasonName, decodeText("PkoEjcvTqqo"))

        listener?.onEvent(ResultHolder<ChatMessageModel>().apply {
            status = 5
            message = reasonName
            data = ChatMessageModel(5).apply {
                accounts = listOf(currentUser.nickname)
            }
        })

        if (kickOutEvent.reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
            EventCodes.post(4133)
        }
    }

    /**
     * Handles both fresh and repeated enter results. Success is always reported first, even when
     * result is null.
     */
    fun onEnterRoomResult(result: EnterChatRoomResultData?, isInit: Boolean) {
        AppLog.logInfo(decodeText("PkoEjcvTqqo"), decodeText("gpvgtEjcvTqqo uweeguu tqqoKf?") + result?.roomId + decodeText(" kuTgGpvgt?") + isInit)

        // 7 for a repeated enter (messageType 5) and 1 for a fresh one (messageType 2).
        val status = if (isInit) 7 else 1
        listener?.onSuccess(ResultHolder<ChatMessageModel>().apply {
            this.status = status
            this.message = decodeText("gpvgtEjcvTqqo uweeguu")
        })

        // With a null result, chatRoomInfo keeps its old value and no announcement events follow.
        if (result != null) {
            chatRoomInfo = result.getRoomInfo()

            // Only a fresh entry emits announcements: first one status 4 event per item in the
            // extension's list, then one for the room's own announcement.
            if (!isInit) {
                try {
                    val listResult = ResultHolder<ChatMessageModel>()
                    listResult.status = 4
                    val model = ChatMessageModel(3)
                    val extension = result.getRoomInfo().extension
                    // rebuilds the key by shifting each printable character
                    val keyChars = CharArray(13)
                    for (index in 0 until 13) {
                        var code = "cppqwpegogpvu"[index].code
                        // Only codes 33 to 127 are shifted; anything else, a space for example, is
                        // copied unchanged. A negative result from wrap is raised by 94 before 33
                        // is added back.
                        if (code <= 127 && code >= 33) {
                            var shifted = CharShift.wrap(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        keyChars[index] = code.toChar()
                    }
                    // A null extension, a missing key or a value that is not an ArrayList throws
                    // here. The catch below reports it, and none of the item events are sent.
                    val itemList = extension[String(keyChars)] as ArrayList<*>
                    val size = itemList.size
                    // listResult and model are created once and reused for every item. Each pass
                    // overwrites announcement and announcementType and emits the same objects
                    // again, so a listener that keeps references sees only the last item's values.
                    for (index in 0 until size) {
                        // An item that is not a HashMap, or a value that is not a String, throws a
                        // cast exception and ends the loop. Items already emitted stay emitted.
                        val item = itemList[index] as HashMap<*, *>
                        model.announcement = item[decodeText("eqpvgpv")] as String?
                        model.announcementType = item[decodeText("wv{rg")] as String?
                        listResult.data = model
                        listener?.onEvent(listResult)
                    }
                } catch (exception: Exception) {
                    // The error text is rebuilt with the same per-character shift as the key
                    // above.
                    val textChars = CharArray(31)
                    for (index in 0 until 31) {
                        var code = "ugpfEjcvTqqoGzvgpukqp gzegrvkqp"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharShift.wrap(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        textChars[index] = code.toChar()
                    }
                    // Reported as status 4 through onException. The room-announcement event below
                    // is still sent afterwards.
                    listener?.onException(newErrorResult(4, String(textChars), exception))
                }

                // Always follows the list handling, whether it succeeded or failed. It uses the
                // same status 4 and model type 3 as the list items.
                val successResult = ResultHolder<ChatMessageModel>().apply {
                    this.status = 4
                    this.data = ChatMessageModel(3).also {
                        it.announcement = result.roomInfo.announcement
                    }
                }
                listener?.onEvent(successResult)
            }
        }
    }

    companion object {
        /**
         * Turns one room message into a status 4 result. The SDK message type picks the branch,
         * then the attachment class, then the subtype. Each branch sets the model type and at most
         * one payload local, and many of them also post the parsed payload to EventHub. The model
         * is then assembled, and sender info is taken from the remote extension or, when that is
         * absent, from the sender extension.
         */
        fun convertMessage(presenter: ChatRoomPresenter, message: ChatRoomMessage): ResultHolder<ChatMessageModel> {
            val result = ResultHolder<ChatMessageModel>()
            result.status = 4

            // 2 stays only for a custom GiftMessage attachment; every other path assigns its own
            // type.
            var type = 2
            var notificationInfo: NotificationInfo? = null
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

            when (message.msgType) {
                MsgTypeEnum.text -> type = 1
                MsgTypeEnum.notification -> {
                    notificationInfo = presenter.parseNotification(message.attachment as ChatRoomNotificationAttachment?)
                    // A null attachment gives null info and type 100. Otherwise this is 4, 5 or
                    // NotificationInfo's starting type.
                    type = notificationInfo?.type ?: 100
                }
                MsgTypeEnum.custom -> {
                    val attachment = message.attachment
                    // The class checks run in this order and the first match wins. Only
                    // attachments matching none of the four fall through to the subtype table.
                    if (attachment is GiftMessage) {
                        giftMessage = attachment
                    } else if (attachment is FollowMessage) {
                        followMessage = attachment
                        type = 6
                    } else if (attachment is UserWinRecord) {
                        winRecord = attachment
                        type = 8
                    } else if (attachment is CustomAttachment) {
                        customAttachment = attachment
                        type = 27
                    } else {
                        // other custom messages are told apart by their subtype
                        when (message.subtype) {
                            // Entry notice, type 9. The notice is created as soon as a remote
                            // extension exists, even if the nested user and game maps are missing.
                            1001 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val notice = EntryNotice(0)
                                    entryNotice = notice
                                    val userData = remoteExtension[decodeText("wugtakphq")] as? HashMap<*, *>
                                    if (userData != null) {
                                        val userMap = userData
                                        val firstValue = userMap[decodeText("ecujangxgn")]?.toString() ?: decodeText("")
                                        val userType = userMap[decodeText("wv{rg")]?.toString() ?: decodeText("")
                                        val secondValue = userMap[decodeText("urgekgangxgn")]?.toString() ?: decodeText("")
                                        val displayText = userMap[decodeText("pkempcog")]?.toString() ?: decodeText("")
                                        val imageText = userMap[decodeText("cxcvctawtn")]?.toString() ?: decodeText("")
                                        // For userType "user" the first level value is used,
                                        // otherwise the second. A missing value, the text "null"
                                        // or an unparsable number gives 0. Example: "user" with
                                        // "12" gives 12, and any other type with "abc" gives 0.
                                        val parsedValue = if (userType == "user") {
                                            if (firstValue.isNotEmpty() && firstValue != "null") firstValue.toIntOrNull() ?: 0 else 0
                                        } else if (secondValue.isNotEmpty() && secondValue != "null") {
                                            secondValue.toIntOrNull() ?: 0
                                        } else {
                                            0
                                        }
                                        notice.user = EntryUser(displayText, imageText, parsedValue, userType)
                                    }
                                    notice.userId = remoteExtension[decodeText("wkf")]?.toString() ?: decodeText("")
                                    val amountText = remoteExtension[decodeText("fkurnc{aeqkpu")]?.toString() ?: decodeText("")
                                    if (amountText.isNotEmpty() && amountText != "null") {
                                        notice.amount = amountText.toIntOrNull() ?: 0
                                    } else {
                                        notice.amount = 0
                                    }
                                    // Unlike the user fields, these three use toString on a
                                    // possibly null value, so a missing key becomes the text
                                    // "null" instead of the decoded default.
                                    val extraData = remoteExtension[decodeText("icogakphq")] as? HashMap<*, *>
                                    if (extraData != null) {
                                        val extraMap = extraData
                                        val first = extraMap[decodeText("pcog")].toString()
                                        val second = extraMap[decodeText("keqp")].toString()
                                        val third = extraMap[decodeText("icogakf")].toString()
                                        notice.extra = EntryGame(first, second, third)
                                    }
                                }
                                type = 9
                            }
                            1013 -> type = 34
                            6001 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    // emojiInfo is built only when the id value is an Int. A value
                                    // of any other type leaves it null, while type is still 18.
                                    val emojiId = map[decodeText("goqlkakf")] as? Int
                                    emojiInfo = if (emojiId != null) {
                                        val first = map[decodeText("wkf")].toString()
                                        val second = map[decodeText("nkxgakf")].toString()
                                        val third = map[decodeText("pcog")].toString()
                                        val fourth = map[decodeText("uvcvkeawtn")].toString()
                                        val fifth = map[decodeText("ikhawtn")].toString()
                                        EmojiInfo(first, second, third, fourth, emojiId, fifth)
                                    } else {
                                        null
                                    }
                                }
                                type = 18
                            }
                            // The model type is the subtype itself. A non-blank attachStr is
                            // parsed as ChatRoomPayload, and a non-null id starts a load through
                            // the PayloadService obtained from AppJoint. If no service comes back,
                            // the load is skipped.
                            10000 -> {
                                type = 10000
                                AppLog.logDebug(decodeText("PkoEjcvTqqo"), decodeText("V[RGaEQOOQPaRD< ") + message.attachStr)
                                val attachStr = message.attachStr
                                if (attachStr != null && !attachStr.isBlank()) {
                                    val payloadId = GsonUtils.fromJson(ChatRoomPayload::class.java, message.attachStr).id
                                    if (payloadId != null) {
                                        val service = AppJoint.i.i(PayloadService::class.java)
                                        service?.load(payloadId, PayloadSuccessHandler(payloadId), PayloadErrorHandler(payloadId))
                                    }
                                }
                            }
                            // Prize notice, type 10. Missing keys become the text "null", and an
                            // amount that does not parse as a float becomes 0f.
                            1003 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val notice = PrizeNotice(0)
                                    prizeNotice = notice
                                    val nested = remoteExtension[decodeText("icogakphq")] as? HashMap<*, *>
                                    if (nested != null) {
                                        val nestedMap = nested
                                        notice.image = nestedMap[decodeText("keqp")].toString()
                                        notice.title = nestedMap[decodeText("pcog")].toString()
                                    }
                                    notice.amount = remoteExtension[decodeText("urgekg")].toString().toFloatOrNull() ?: 0f
                                    notice.userId = remoteExtension[decodeText("wkf")].toString()
                                }
                                type = 10
                            }
                            1004 -> type = 19
                            1005 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    // Converting the map to JSON and parsing it back turns the
                                    // untyped extension into a typed model. Many branches below
                                    // use the same pattern.
                                    val change = GsonUtils.fromJson(RankChange::class.java, GsonUtils.toJson(map))
                                    EventHub.post(RoomEvent(4162, change))
                                }
                                type = 20
                            }
                            1006 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    // Same per-character rebuild as in onEnterRoomResult, but
                                    // through ShiftMath.wrap with 2 instead of CharShift.wrap with
                                    // -2.
                                    val keyChars = CharArray(12)
                                    for (index in 0 until 12) {
                                        var code = "cppqwpegogpv"[index].code
                                        if (code <= 127 && code >= 33) {
                                            var shifted = ShiftMath.wrap(code, -33, 2, 94)
                                            if (shifted < 0) {
                                                shifted += 94
                                            }
                                            code = shifted + 33
                                        }
                                        keyChars[index] = code.toChar()
                                    }
                                    // A missing key yields the text "null", which is kept as
                                    // noticeText and posted as code 4163.
                                    val text = map[String(keyChars)].toString()
                                    noticeText = text
                                    EventHub.post(RoomEvent(4163, text))
                                }
                                type = 21
                            }
                            1007 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    roomBroadcast = GsonUtils.fromJson(RoomBroadcast::class.java, GsonUtils.toJson(map))
                                }
                                type = 22
                            }
                            1008 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    // A missing key gives the non-empty text "null", so systemText
                                    // is null only when the stored value prints as an empty
                                    // string.
                                    systemText = if (map[decodeText("oui")].toString().isNotEmpty()) {
                                        map[decodeText("oui")].toString()
                                    } else {
                                        null
                                    }
                                    val eventText = map[decodeText("tqng")].toString()
                                    EventHub.post(RoomEvent(4168, eventText))
                                }
                                type = 23
                            }
                            1009 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    invite = GsonUtils.fromJson(InviteInfo::class.java, GsonUtils.toJson(map))
                                }
                                type = 26
                            }
                            1010 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    inviteResult = GsonUtils.fromJson(InviteInfo::class.java, GsonUtils.toJson(map))
                                }
                                type = 25
                            }
                            1011 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    EventHub.post(GsonUtils.fromJson(RoomSettingChange::class.java, GsonUtils.toJson(map)))
                                }
                                // Type -1 marks messages whose only effect is the EventHub post,
                                // yet the result is still returned and emitted by messageHandler.
                                // The other -1 branches follow the same rule.
                                type = -1
                            }
                            2001 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    // Connect notice, type 11. The from and to halves are filled
                                    // independently, so either can stay unset when its nested map
                                    // is missing.
                                    val notice = ConnectNotice(0)
                                    connectNotice = notice
                                    val fromData = remoteExtension[decodeText("ugnhacpejqt")] as? HashMap<*, *>
                                    if (fromData != null) {
                                        val fromMap = fromData
                                        notice.fromId = fromMap[decodeText("cpejqtawkf")]?.toString() ?: decodeText("")
                                        notice.fromName = fromMap[decodeText("pkempcog")]?.toString() ?: decodeText("")
                                    }
                                    val toData = remoteExtension[decodeText("vctigvacpejqt")] as? HashMap<*, *>
                                    if (toData != null) {
                                        val toMap = toData
                                        notice.toId = toMap[decodeText("cpejqtawkf")]?.toString() ?: decodeText("")
                                        notice.toName = toMap[decodeText("pkempcog")]?.toString() ?: decodeText("")
                                    }
                                }
                                type = 11
                            }
                            2002 -> type = 12
                            2003 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val notice = ResultNotice(0)
                                    resultNotice = notice
                                    val map = remoteExtension as HashMap<String, Any>
                                    notice.userId = map[decodeText("cpejqtawkf")]?.toString() ?: decodeText("")
                                    notice.userName = map[decodeText("pkempcog")]?.toString() ?: decodeText("")
                                    // Level and score fall back to 0 when missing or unparsable.
                                    notice.level = map[decodeText("cpejqtangxgn")]?.toString()?.toIntOrNull() ?: 0
                                    notice.score = map[decodeText("ykp")]?.toString()?.toIntOrNull() ?: 0
                                }
                                type = 13
                            }
                            2004 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    EventHub.post(GsonUtils.fromJson(PkStart::class.java, GsonUtils.toJson(map)))
                                }
                                type = -1
                            }
                            2005 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    EventHub.post(GsonUtils.fromJson(PkProgress::class.java, GsonUtils.toJson(map)))
                                }
                                type = -1
                            }
                            2006 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    EventHub.post(GsonUtils.fromJson(PkResult::class.java, GsonUtils.toJson(map)))
                                }
                                type = -1
                            }
                            2007 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    EventHub.post(GsonUtils.fromJson(PkPunish::class.java, GsonUtils.toJson(map)))
                                }
                                type = -1
                            }
                            2008 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    EventHub.post(GsonUtils.fromJson(PkEnd::class.java, GsonUtils.toJson(map)))
                                }
                                type = -1
                            }
                            3001 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    // The whole seat update parse is guarded, and micSeatUpdate is
                                    // assigned before its fields are filled. A failure part-way
                                    // still attaches a partly filled update to the model.
                                    try {
                                        val map = remoteExtension as HashMap<String, Any>
                                        val update = MicSeatUpdate()
                                        micSeatUpdate = update
                                        update.micUsers = GsonUtils.fromJsonList(LiveMicUserInfo::class.java, GsonUtils.toJson(map[decodeText("okeankuv")]))
                                        // A stored number that is not a Long, or a null map, fails
                                        // this cast and is caught below, leaving micChange unset.
                                        update.updateTime = map[decodeText("okeawrfcvgacv")] as Long?
                                        update.micChange = GsonUtils.fromJson(MicChange::class.java, GsonUtils.toJson(map[decodeText("ejcpigagxgpv")]))
                                    } catch (e: Exception) {
                                        ErrorLog.log("EWUVQOaUWDaV[RGaOKEaUGCVaWRFCVG Gzegrvkqp?", StringBuilder(), e, decodeText("PkoEjcvTqqo"))
                                    }
                                }
                                type = 14
                            }
                            3002 -> type = 28
                            3003 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    val apply = GsonUtils.fromJson(SeatApply::class.java, GsonUtils.toJson(map))
                                    EventHub.post(TaggedValue(86017, apply))
                                }
                                type = -1
                            }
                            3004 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    val seatInvite = GsonUtils.fromJson(SeatInvite::class.java, GsonUtils.toJson(map))
                                    EventHub.post(TaggedValue(86018, seatInvite))
                                }
                                type = -1
                            }
                            3005 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    val lock = GsonUtils.fromJson(SeatLock::class.java, GsonUtils.toJson(map))
                                    EventHub.post(TaggedValue(86019, lock))
                                }
                                type = -1
                            }
                            3006 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    val mute = GsonUtils.fromJson(SeatMute::class.java, GsonUtils.toJson(map))
                                    EventHub.post(TaggedValue(86022, mute))
                                }
                                type = -1
                            }
                            3007 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    val kick = GsonUtils.fromJson(SeatKick::class.java, GsonUtils.toJson(map))
                                    EventHub.post(TaggedValue(86023, kick))
                                }
                                type = -1
                            }
                            4001 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    EventHub.post(RoomEvent(4140, remoteExtension))
                                }
                                type = 15
                            }
                            4002 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    statusNotice = GsonUtils.fromJson(RoomStatusNotice::class.java, GsonUtils.toJson(map))
                                }
                                // The type is 30 or -1 depending on c4.readFlag. statusNotice is
                                // attached to the model in both cases.
                                val flag = app.internal.c4.isAnchorOrInterviewee()
                                val code = statusNotice?.detail?.code
                                type = if (app.internal.c4.readFlag(code, flag)) 30 else -1
                            }
                            4003 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    val progress = GsonUtils.fromJson(TaskProgress::class.java, GsonUtils.toJson(map))
                                    EventHub.post(RoomEvent(4188, progress))
                                }
                                type = -1
                            }
                            5001 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    val keyChars = CharArray(9)
                                    for (index in 0 until 9) {
                                        var code = "icogakphq"[index].code
                                        if (code <= 127 && code >= 33) {
                                            var shifted = ShiftMath.wrap(code, -33, 2, 94)
                                            if (shifted < 0) {
                                                shifted += 94
                                            }
                                            code = shifted + 33
                                        }
                                        keyChars[index] = code.toChar()
                                    }
                                    // The key is rebuilt as in 1006, and the nested value under it
                                    // is converted to JSON and parsed back as GameInfo.
                                    val info = GsonUtils.fromJson(GameInfo::class.java, GsonUtils.toJson(map[String(keyChars)]))
                                    gameInfo = info
                                    EventHub.post(PartyEvent(77841, info))
                                }
                                type = 16
                            }
                            5002 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    // These values are posted as PartyProfileInfo but not kept on
                                    // the model.
                                    val first = map[decodeText("vkvng")].toString()
                                    val second = map[decodeText("eqxgt")].toString()
                                    val third = map[decodeText("cppqwpegogpv")].toString()
                                    val info = PartyProfileInfo(first, second, third)
                                    EventHub.post(PartyEvent(77843, info))
                                }
                                type = 17
                            }
                            5003 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    val mic = GsonUtils.fromJson(TakeMic::class.java, GsonUtils.toJson(map))
                                    takeMic = mic
                                    EventHub.post(TaggedValue(86021, mic))
                                }
                                type = 29
                            }
                            5004 -> {
                                val remoteExtension = message.remoteExtension
                                if (remoteExtension != null) {
                                    val map = remoteExtension as HashMap<String, Any>
                                    val notice = GsonUtils.fromJson(PartyNotice::class.java, GsonUtils.toJson(map))
                                    EventHub.post(PartyEvent(77847, notice))
                                }
                                type = 31
                            }
                            else -> type = 100
                        }
                    }
                }
                else -> type = 100
            }

            // Sender account, nick, avatar and content are copied for every type, including -1 and
            // 100.
            val model = ChatMessageModel(type)
            model.fromAccount = message.fromAccount
            model.senderNick = message.chatRoomMessageExtension.senderNick
            model.senderAvatar = message.chatRoomMessageExtension.senderAvatar
            model.content = message.content
            // Only type 10 (subtype 1003) and type 12 (subtype 2002) get attachMessage. It is read
            // from the parsed attachStr, with every occurrence of a decoded sequence removed.
            if (type == 10 || type == 12) {
                val attachStr = message.attachStr
                if (attachStr != null) {
                    val attachValue = JsonHelper.parseMap(attachStr)?.get(decodeText("oui"))
                    if (attachValue != null) {
                        model.attachMessage = attachValue.toString().replace(decodeText("$"), decodeText(""))
                    }
                }
            }
            // Online count and targets come only from member-in or member-exit notifications.
            if (notificationInfo != null) {
                model.onlineCount = notificationInfo.onlineCount
                model.targetNicks = notificationInfo.targetNicks
                model.targets = notificationInfo.targets
            }
            // Each payload is set only when its branch produced one; otherwise the model keeps
            // whatever its constructor gave.
            if (giftMessage != null) model.giftMessage = giftMessage
            if (followMessage != null) model.followMessage = followMessage
            if (winRecord != null) model.winRecord = winRecord
            if (customAttachment != null) model.customAttachment = customAttachment
            if (entryNotice != null) model.entryNotice = entryNotice
            if (connectNotice != null) model.connectNotice = connectNotice
            if (resultNotice != null) model.resultNotice = resultNotice
            if (prizeNotice != null) model.prizeNotice = prizeNotice
            if (micSeatUpdate != null) model.micSeatUpdate = micSeatUpdate
            if (emojiInfo != null) model.emojiInfo = emojiInfo
            if (gameInfo != null) model.gameInfo = gameInfo
            if (noticeText != null) model.noticeText = noticeText
            if (roomBroadcast != null) model.roomBroadcast = roomBroadcast
            if (invite != null) model.invite = invite
            if (inviteResult != null) model.inviteResult = inviteResult
            if (systemText != null) model.systemText = systemText
            if (takeMic != null) model.takeMic = takeMic
            if (statusNotice != null) model.statusNotice = statusNotice

            // Ensures the user-info assignments below have an object to write into.
            if (model.userInfo == null) {
                model.userInfo = ChatUserExtra()
            }

            val remoteExtension = message.remoteExtension
            if (remoteExtension != null) {
                val userData = remoteExtension[decodeText("wugtakphq")]
                var relationStatus = 1
                if (userData != null) {
                    AppLog.logDebug(decodeText("PkoEjcvTqqo"), decodeText("tgoqvgGzvgpukqp rctug"))
                    // Map-shaped user data is used only for text messages (type 1). The account
                    // comes from the outer extension and the name from the nested map.
                    // String-shaped user data is parsed as JSON for any type.
                    if (userData is HashMap<*, *> && type == 1) {
                        AppLog.logDebug(decodeText("PkoEjcvTqqo"), decodeText("tgoqvgGzvgpukqp JcujOcr"))
                        val account = remoteExtension[decodeText("tcpmawkf")].toString()
                        val name = userData[decodeText("pkempcog")].toString()
                        val chatUserInfo = NimChatUserInfo(account, name)
                        model.userInfo?.chatUserInfo = chatUserInfo
                        model.userInfo?.remoteExtension = remoteExtension
                    } else if (userData is String) {
                        AppLog.logDebug(decodeText("PkoEjcvTqqo"), decodeText("tgoqvgGzvgpukqp Uvtkpi"))
                        val chatUserInfo = JsonHelper.fromJsonString(NimChatUserInfo::class.java, userData) as NimChatUserInfo?
                        model.userInfo?.chatUserInfo = chatUserInfo
                    }
                }
                // Type 34 (subtype 1013) carries the whole remote extension on its user info,
                // whether or not user data was present.
                if (type == 34) {
                    model.userInfo?.remoteExtension = remoteExtension
                }
                if (app.internal.c4.isAnchorOrInterviewee() && intArrayOf(8, 0, 9).contains(19)) {
                    val relationMap = remoteExtension[decodeText("kpvkoce{atgncvkqpakphq")] as? Map<*, *>
                    if (relationMap != null) {
                        val wrapper = model.userInfo
                        if (wrapper != null) {
                            val intimacyValue = relationMap[decodeText("kpvkoce{angxgn")]?.toString()?.toIntOrNull() ?: -1
                            val intimacyText = relationMap[decodeText("keqp")]?.toString()
                            val statusValue = relationMap[decodeText("kpvkoce{auvcvwu")]?.toString()?.toIntOrNull()
                            if (statusValue != null) {
                                relationStatus = statusValue
                            }
                            wrapper.intimacyInfo = IntimacyRelationInfo(intimacyValue, intimacyText, null, relationStatus)
                        }
                    }
                }
            } else {
                // Used only when the message has no remote extension. User data from the sender
                // extension is converted to text and parsed as JSON.
                val chatRoomMessageExtension = message.chatRoomMessageExtension
                if (chatRoomMessageExtension != null) {
                    val senderExtension = chatRoomMessageExtension.senderExtension
                    if (senderExtension != null) {
                        val userData = senderExtension[decodeText("wugtakphq")]
                        if (userData != null) {
                            val json = userData.toString()
                            AppLog.logDebug(decodeText("PkoEjcvTqqo"), decodeText("ugpfgtGzvgpukqp rctug"))
                            val chatUserInfo = JsonHelper.fromJsonString(NimChatUserInfo::class.java, json) as NimChatUserInfo?
                            model.userInfo?.chatUserInfo = chatUserInfo
                        }
                    }
                }
            }
            result.data = model
            return result
        }

        /**
         * Builds the local echo of an outgoing message as a status 4 event marked isMine. All five
         * payload fields are copied from the session whatever messageType is, so for example a
         * text echo also carries profile and header if they are set.
         */
        fun newSendResult(session: SessionConfig, messageType: Int): ResultHolder<ChatMessageModel> {
            return ResultHolder<ChatMessageModel>().apply {
                status = 4
                data = ChatMessageModel(messageType).also { model ->
                    model.fromAccount = session.nickname
                    model.senderNick = session.phone
                    model.senderAvatar = session.avatar
                    model.content = session.text
                    model.giftMessage = session.profile
                    model.followMessage = session.header
                    model.winRecord = session.details
                    model.customAttachment = session.session
                    model.isMine = true

                    // User info is set only when extras holds a value under the key rebuilt below.
                    // That value is converted to text and parsed as JSON; otherwise userInfo keeps
                    // the model's default.
                    val extras = session.extras
                    if (extras != null) {
                        val keyChars = CharArray(9)
                        for (index in 0 until 9) {
                            var code = "wugtakphq"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharShift.wrap(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            keyChars[index] = code.toChar()
                        }
                        extras[String(keyChars)]?.toString()?.let { json ->
                            val chatUserInfo = JsonHelper.fromJsonString(NimChatUserInfo::class.java, json) as NimChatUserInfo?
                            model.userInfo = ChatUserExtra(chatUserInfo)
                        }
                    }
                }
            }
        }

        /**
         * errorCode goes into status rather than code: the enter exception passes 1 and the
         * announcement parse failure passes 4.
         */
        fun newErrorResult(errorCode: Int, message: String, exception: Throwable?): ResultHolder<ChatMessageModel> {
            return ResultHolder<ChatMessageModel>().apply {
                status = errorCode
                error = exception
                this.message = message
            }
        }
    }
}
