/*
 * Feed entry wrapping one LiveUserInfo in its query field, item type 30.
 */
package app.feed;

import app.list.FeedItem;
import app.live.model.LiveUserInfo;

public final class SearchFeedItem implements FeedItem {
    public final LiveUserInfo query;
    public SearchFeedItem(LiveUserInfo query) {
        this.query = query;
    }

    @Override public final int getItemType() {
        return 30;
    }
}
