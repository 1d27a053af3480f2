/*
 * Relays chat room status changes from the SDK's Observer interface to a RoomStatusHandler used as
 * a Kotlin function, skipping null events.
 */
package app.chatroom2;

import app.chatroom.RoomStatusHandler;

import kotlin.Unit;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

public final class ChatRoomStatusObserver implements Observer {
    private final kotlin.jvm.functions.Function1<ChatRoomStatusChangeData, Unit> observer;

    public ChatRoomStatusObserver(RoomStatusHandler roomStatusHandler) {
        this.observer = roomStatusHandler;
    }

    @Override
    public final void onEvent(Object obj) {
        // A value of any other type fails this cast with ClassCastException; null passes the cast
        // and is then ignored.
        ChatRoomStatusChangeData chatRoomStatusChangeData = (ChatRoomStatusChangeData) obj;
        if (chatRoomStatusChangeData != null) {
            this.observer.invoke(chatRoomStatusChangeData);
        }
    }
}
