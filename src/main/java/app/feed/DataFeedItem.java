/*
 * Feed entry wrapping one MicUpdateInfo, stored as given; it reports item type 14.
 */
package app.feed;

import app.list.FeedItem;
import app.live.model.MicUpdateInfo;

public final class DataFeedItem implements FeedItem {
    public final MicUpdateInfo data;
    public DataFeedItem(MicUpdateInfo data) {
        this.data = data;
    }

    @Override public final int getItemType() {
        return 14;
    }
}
