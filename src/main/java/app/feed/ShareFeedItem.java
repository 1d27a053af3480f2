/*
 * Feed entry wrapping one OwnerMessage in its share field, item type 22.
 */
package app.feed;

import app.list.FeedItem;
import app.live.model.OwnerMessage;

public final class ShareFeedItem implements FeedItem {
    public final OwnerMessage share;
    public ShareFeedItem(OwnerMessage share) {
        this.share = share;
    }

    @Override public final int getItemType() {
        return 22;
    }
}
