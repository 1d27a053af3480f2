/*
 * Adapts the chat room SDK's Observer for kick-out events to a ChatFragment used as a Kotlin
 * function, forwarding each non-null event.
 */
package app.chatroom2;

import app.chatroom.ChatFragment;

import kotlin.Unit;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;

public final class ChatRoomKickObserver implements Observer {
    private final kotlin.jvm.functions.Function1<ChatRoomKickOutEvent, Unit> observer;

    @Override
    public final void onEvent(Object obj) {
        ChatRoomKickOutEvent chatRoomKickOutEvent = (ChatRoomKickOutEvent) obj;
        // A null event is dropped, so the fragment only ever receives a real event.
        if (chatRoomKickOutEvent != null) {
            this.observer.invoke(chatRoomKickOutEvent);
        }
    }

    public ChatRoomKickObserver(ChatFragment observer) {
        this.observer = observer;
    }
}
