package app.chatitem;

import app.chatuser.ChatUserData;

/** Base of the chat feed items: message id, sender uid, time received and the sender's data. */
public abstract class ChatItemModel {
    public final String id;
    public final String uid;
    public final String receivedAt;
    public final ChatUserData data;

    protected ChatItemModel(String id, String uid, String receivedAt, ChatUserData data) {
        this.id = id;
        this.uid = uid;
        this.receivedAt = receivedAt;
        this.data = data;
    }
}
