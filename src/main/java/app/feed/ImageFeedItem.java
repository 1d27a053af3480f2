/*
 * Feed entry of type 1: id, uid, receivedAt and userData go to the ChatItemModel constructor, and
 * imageUrl is kept here.
 */
package app.feed;

import app.chatitem.ChatItemModel;
import app.chatuser.ChatUserData;
import app.list.FeedItem;

public final class ImageFeedItem extends ChatItemModel implements FeedItem {
    public final String imageUrl;

    public ImageFeedItem(String id, String uid, String receivedAt,
                         ChatUserData userData, String imageUrl) {
        super(id, uid, receivedAt, userData);
        this.imageUrl = imageUrl;
    }

    @Override public final int getItemType() {
        return 1;
    }
}
