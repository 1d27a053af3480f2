/*
 * Feed entry of type 7: id, uid, receivedAt and userData go to the ChatItemModel constructor, and
 * the message body string is kept here.
 */
package app.feed;

import app.chatitem.ChatItemModel;
import app.chatuser.ChatUserData;
import app.list.FeedItem;

public final class TextFeedItem extends ChatItemModel implements FeedItem {
    public final String body;
    public TextFeedItem(String id, String uid, String receivedAt,
                        ChatUserData userData, String body) {
        super(id, uid, receivedAt, userData);
        this.body = body;
    }

    @Override public final int getItemType() {
        return 7;
    }
}
