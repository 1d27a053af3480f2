/*
 * Passes each non-null batch of incoming chat room messages from the SDK's Observer callback to a
 * RoomMessageHandler used as a Kotlin function.
 */
package app.chatroom2;

import app.chatroom.RoomMessageHandler;

import kotlin.Unit;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public final class ChatRoomMessageObserver implements Observer {
    private kotlin.jvm.functions.Function1<? super List<? extends ChatRoomMessage>, Unit> observer;

    public ChatRoomMessageObserver(RoomMessageHandler roomMessageHandler) {
        this.observer = roomMessageHandler;
    }

    @Override
    public final void onEvent(Object obj) {
        List<ChatRoomMessage> list = (List) obj;
        // Only null is filtered here; an empty list is still forwarded to the handler.
        if (list != null) {
            this.observer.invoke(list);
        }
    }
}
