/*
 * Feed entry of type 6: id, uid, receivedAt and userData go to the ChatItemModel constructor, and
 * a FollowMessage is kept here as media.
 */
package app.feed;

import app.chatitem.ChatItemModel;
import app.chatuser.ChatUserData;
import app.list.FeedItem;
import app.message2.FollowMessage;

public final class MediaFeedItem extends ChatItemModel implements FeedItem {
    public final FollowMessage media;
    public MediaFeedItem(String id, String uid, String receivedAt,
                         ChatUserData userData, FollowMessage media) {
        super(id, uid, receivedAt, userData);
        this.media = media;
    }

    @Override public final int getItemType() {
        return 6;
    }
}
