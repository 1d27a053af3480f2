/*
 * Feed entry of type 3: id, uid, receivedAt and userData go to the ChatItemModel constructor, and
 * videoUrl is kept here.
 */
package app.feed;

import app.chatitem.ChatItemModel;
import app.chatuser.ChatUserData;
import app.list.FeedItem;

public final class VideoFeedItem extends ChatItemModel implements FeedItem {
    public final String videoUrl;

    public VideoFeedItem(String id, String uid, String receivedAt,
                         ChatUserData userData, String videoUrl) {
        super(id, uid, receivedAt, userData);
        this.videoUrl = videoUrl;
    }

    @Override public final int getItemType() {
        return 3;
    }
}
