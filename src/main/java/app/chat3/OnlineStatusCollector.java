/*
 * Flow collector that passes each emitted value to the chat title view as its online status.
 */
package app.chat3;

import app.core3.OnlineStatus;

import com.meldedor.videocall.thirdlib.nimsdk.ui.ChatTitleView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class OnlineStatusCollector implements FlowCollector {
    public final ChatFragment chatFragment;

    public OnlineStatusCollector(ChatFragment fragment) {
        this.chatFragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        ChatTitleView chatTitleView = this.chatFragment.chatTitleView;
        // When the title view is null the value is dropped; emit still returns Unit, so collection
        // goes on.
        if (chatTitleView != null) {
            // The cast makes any value that is not an OnlineStatus throw ClassCastException, which
            // ends the collection.
            chatTitleView.setOnlineStatus((OnlineStatus) obj);
        }
        return Unit.INSTANCE;
    }
}
