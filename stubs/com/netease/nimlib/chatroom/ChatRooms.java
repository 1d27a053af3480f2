// Stand-in for the NetEase IM SDK: the chat rooms of this process: entering, leaving, history and room observers, with no server behind them.
package com.netease.nimlib.chatroom;

import com.netease.nimlib.core.CallResult;
import com.netease.nimlib.core.ObserverList;
import com.netease.nimlib.core.SdkCore;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatRooms implements ChatRoomService, ChatRoomServiceObserver {
    /** Failure code when no account is logged in. */
    public static final int CODE_NOT_LOGINED = 403;
    /** Failure code for a room that is unknown or not entered. */
    public static final int CODE_NO_ROOM = 404;
    /** Failure code for a message without a room. */
    public static final int CODE_BAD_MESSAGE = 414;

    public static final ChatRooms SERVICE = new ChatRooms();

    private static final ObserverList<List<ChatRoomMessage>> RECEIVED = new ObserverList<>();
    private static final ObserverList<ChatRoomStatusChangeData> STATUS = new ObserverList<>();
    private static final ObserverList<ChatRoomKickOutEvent> KICKED = new ObserverList<>();

    private static final class Room {
        final ChatRoomInfo info;
        final Set<String> members = new LinkedHashSet<>();
        final List<ChatRoomMessage> history = new ArrayList<>();

        Room(String roomId) {
            info = new ChatRoomInfo(roomId);
        }
    }

    private static final Map<String, Room> ROOMS = new HashMap<>();
    private static final Map<String, EnterChatRoomData> ENTERED = new HashMap<>();
    private static final Map<String, Integer> ENTER_ERRORS = new HashMap<>();

    private ChatRooms() {
    }

    private static synchronized Room room(String roomId) {
        Room room = ROOMS.get(roomId);
        if (room == null) {
            room = new Room(roomId);
            ROOMS.put(roomId, room);
        }
        return room;
    }

    /**
     * Enters the room as the logged-in account: the room's state goes CONNECTING, LOGINING,
     * LOGINED, the account joins the member list and a member-in notification for it reaches the
     * room's message observers after the result.
     */
    @Override
    public AbortableFuture<EnterChatRoomResultData> enterChatRoom(final EnterChatRoomData data) {
        final CallResult<EnterChatRoomResultData> result = new CallResult<>();
        SdkCore.runOnMain(() -> enter(data, result));
        return result;
    }

    private static void enter(EnterChatRoomData data, CallResult<EnterChatRoomResultData> result) {
        String roomId = data != null ? data.getRoomId() : null;
        String account = SdkCore.getAccount();
        if (roomId == null || roomId.isEmpty()) {
            result.fail(CODE_NO_ROOM);
            return;
        }
        if (!SdkCore.isLogined()) {
            synchronized (ChatRooms.class) {
                ENTER_ERRORS.put(roomId, CODE_NOT_LOGINED);
            }
            STATUS.notifyAll(new ChatRoomStatusChangeData(roomId, StatusCode.UNLOGIN));
            result.fail(CODE_NOT_LOGINED);
            return;
        }
        STATUS.notifyAll(new ChatRoomStatusChangeData(roomId, StatusCode.CONNECTING));
        STATUS.notifyAll(new ChatRoomStatusChangeData(roomId, StatusCode.LOGINING));
        Room room = room(roomId);
        synchronized (ChatRooms.class) {
            ENTER_ERRORS.remove(roomId);
            ENTERED.put(roomId, data);
            room.members.add(account);
            room.info.setOnlineUserCount(room.members.size());
        }
        STATUS.notifyAll(new ChatRoomStatusChangeData(roomId, StatusCode.LOGINED));
        result.succeed(new EnterChatRoomResultData(roomId, room.info));
        ChatRoomMessageImpl notice = new ChatRoomMessageImpl(roomId, MsgTypeEnum.notification);
        notice.setAttachment(new ChatRoomNotificationAttachment(NotificationType.ChatRoomMemberIn,
                Collections.singletonList(account), Collections.singletonList(data.getNick())));
        deliver(room, notice);
    }

    @Override
    public void exitChatRoom(String roomId) {
        String account = SdkCore.getAccount();
        synchronized (ChatRooms.class) {
            if (ENTERED.remove(roomId) == null) {
                return;
            }
            Room room = ROOMS.get(roomId);
            if (room != null) {
                room.members.remove(account);
                room.info.setOnlineUserCount(room.members.size());
            }
        }
    }

    /**
     * Sends to a room this account has entered: the message gets the sender's nick and avatar from
     * the entry data, is kept in the room's history and succeeds at once. Other members would get
     * it from the server; this process has none, so it is not handed to this account's own
     * receive observers.
     */
    @Override
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        if (message == null || message.getSessionId() == null) {
            return CallResult.failed(CODE_BAD_MESSAGE);
        }
        if (!SdkCore.isLogined()) {
            return CallResult.failed(CODE_NOT_LOGINED);
        }
        EnterChatRoomData entry;
        Room room;
        synchronized (ChatRooms.class) {
            entry = ENTERED.get(message.getSessionId());
            room = ROOMS.get(message.getSessionId());
        }
        if (entry == null || room == null) {
            return CallResult.failed(CODE_NO_ROOM);
        }
        message.setFromAccount(SdkCore.getAccount());
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        ChatRoomMessageExtension extension = message.getChatRoomMessageExtension();
        if (extension != null) {
            extension.setSenderNick(entry.getNick());
            extension.setSenderAvatar(entry.getAvatar());
            extension.setSenderExtension(entry.getExtension());
        }
        synchronized (ChatRooms.class) {
            room.history.add(message);
        }
        return CallResult.success(null);
    }

    @Override
    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        Room room;
        synchronized (ChatRooms.class) {
            room = ROOMS.get(roomId);
        }
        return room != null ? CallResult.success(room.info) : CallResult.<ChatRoomInfo>failed(CODE_NO_ROOM);
    }

    @Override
    public int getEnterErrorCode(String roomId) {
        synchronized (ChatRooms.class) {
            Integer code = ENTER_ERRORS.get(roomId);
            return code != null ? code : 0;
        }
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        RECEIVED.register(observer, register);
    }

    @Override
    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        STATUS.register(observer, register);
    }

    @Override
    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        KICKED.register(observer, register);
    }

    private static void deliver(Room room, ChatRoomMessage message) {
        synchronized (ChatRooms.class) {
            room.history.add(message);
        }
        RECEIVED.notifyAll(Collections.singletonList(message));
    }

    /**
     * Delivers a message another member sent to an entered room, the way the server's relay would;
     * false when this account is not in that room.
     */
    public static boolean receive(ChatRoomMessage message) {
        Room room;
        synchronized (ChatRooms.class) {
            room = message != null && ENTERED.containsKey(message.getSessionId()) ? ROOMS.get(message.getSessionId()) : null;
        }
        if (room == null) {
            return false;
        }
        message.setDirect(MsgDirectionEnum.In);
        deliver(room, message);
        return true;
    }

    /** Removes this account from the room as the server would, telling the kick-out and state observers. */
    public static void kickOut(String roomId, ChatRoomKickOutEvent.ChatRoomKickOutReason reason) {
        synchronized (ChatRooms.class) {
            if (!ENTERED.containsKey(roomId)) {
                return;
            }
        }
        SERVICE.exitChatRoom(roomId);
        KICKED.notifyAll(new ChatRoomKickOutEvent(roomId, reason));
        STATUS.notifyAll(new ChatRoomStatusChangeData(roomId, StatusCode.KICKOUT));
    }

    /** Leaves every entered room; used when the account logs out. */
    public static void exitAll() {
        List<String> rooms;
        synchronized (ChatRooms.class) {
            rooms = new ArrayList<>(ENTERED.keySet());
        }
        for (String roomId : rooms) {
            SERVICE.exitChatRoom(roomId);
            STATUS.notifyAll(new ChatRoomStatusChangeData(roomId, StatusCode.LOGOUT));
        }
    }
}
