/*
 * Feed entry of type 2: id, uid, receivedAt and userData go to the ChatItemModel constructor, and
 * a GiftMessage is kept here as linkTarget.
 */
package app.feed;

import app.chatitem.ChatItemModel;
import app.chatuser.ChatUserData;
import app.list.FeedItem;
import app.message2.GiftMessage;

public final class LinkFeedItem extends ChatItemModel implements FeedItem {
    public final GiftMessage linkTarget;

    public LinkFeedItem(String id, String uid, String receivedAt,
                        ChatUserData userData, GiftMessage linkTarget) {
        super(id, uid, receivedAt, userData);
        this.linkTarget = linkTarget;
    }

    @Override public final int getItemType() {
        return 2;
    }
}
