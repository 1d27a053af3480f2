package app.chatroom

import app.chatroom2.ChatRoomKickObserver
import app.chatroom2.ChatRoomMessageObserver
import app.chatroom2.ChatRoomStatusObserver
import app.crypto.StringTable
import app.ui4.AppLog
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Holds the NIM chat room state shared by the room presenters: the rooms entered (with their enter results), the
 * rooms being entered, the in-room flag and the one active listener. Incoming messages are queued and handed to the
 * listener on the main thread by a MessagePoller.
 */
object ChatRoomManager {

    private val TAG = StringTable.rcrDecodeToEncoded("zju/EjcvTqqoOcpcigt")

    val enteredRooms = ConcurrentHashMap<String, EnterChatRoomResultData>()
    val enteringRooms: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val pendingMessages = ConcurrentLinkedQueue<ChatRoomMessage>()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var scopeHolder: Job? = null
    @Volatile
    var inRoom = false
    @Volatile
    var listener: ChatRoomListener? = null

    /** The listener that status changes and kick-outs go to; the same one that gets messages and enter results. */
    val inRoomHandler: ChatRoomListener?
        get() = listener

    val enterCallback = object : RequestCallback<EnterChatRoomResultData> {
        override fun onSuccess(result: EnterChatRoomResultData?) {
            val roomId = result?.roomId
            if (roomId != null) {
                enteringRooms.remove(roomId)
                enteredRooms[roomId] = result
            }
            inRoom = true
            listener?.onChatRoomError(messageType = 2, result = result)
        }

        override fun onFailed(code: Int) {
            enteringRooms.clear()
            listener?.onChatRoomError(errorCode = code, messageType = 3)
        }

        override fun onException(exception: Throwable?) {
            enteringRooms.clear()
            listener?.onChatRoomError(exception = exception, messageType = 4)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun registerObservers() {
        val observer = NimHelper.getService(ChatRoomServiceObserver::class.java)
        observer?.observeReceiveMessage(ChatRoomMessageObserver(RoomMessageHandler) as Observer<List<ChatRoomMessage>>, true)
        observer?.observeOnlineStatus(ChatRoomStatusObserver(RoomStatusHandler) as Observer<ChatRoomStatusChangeData>, true)
        observer?.observeKickOutEvent(ChatRoomKickObserver(ChatFragment) as Observer<ChatRoomKickOutEvent>, true)
    }

    init {
        registerObservers()
    }

    /** remove false makes observer the active listener; true drops it if it still is the active one. */
    fun setActiveUser(observer: ChatRoomListener, remove: Boolean) {
        if (!remove) {
            listener = observer
        } else if (listener === observer) {
            listener = null
        }
    }

    fun addEnteringRoom(roomId: String) {
        enteringRooms.add(roomId)
    }

    fun exitRoom(roomId: String?) {
        if (roomId == null) {
            return
        }
        enteringRooms.remove(roomId)
        enteredRooms.remove(roomId)
        if (enteredRooms.isEmpty()) {
            inRoom = false
            pendingMessages.clear()
        }
        NimHelper.getService(ChatRoomService::class.java)?.exitChatRoom(roomId)
    }

    /** A room that lost its connection is no longer counted as entered, so the next enter goes to NIM again. */
    fun reportStatusChange(data: ChatRoomStatusChangeData, code: Int) {
        val roomId = data.roomId
        if (roomId != null) {
            enteredRooms.remove(roomId)
        }
        AppLog.logError(TAG, roomId + " " + data.status + " " + code)
    }
}
