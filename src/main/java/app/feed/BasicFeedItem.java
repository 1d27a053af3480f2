/*
 * Feed entry with only the fields passed to ChatItemModel and no extra content; it reports item
 * type 34.
 */
package app.feed;

import app.chatitem.ChatItemModel;
import app.chatuser.ChatUserData;
import app.list.FeedItem;

public final class BasicFeedItem extends ChatItemModel implements FeedItem {

    public BasicFeedItem(String id, String uid, String receivedAt,
                         ChatUserData userData) {
        super(id, uid, receivedAt, userData);
    }

    @Override public final int getItemType() {
        return 34;
    }
}
