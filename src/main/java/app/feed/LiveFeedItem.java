/*
 * Feed entry wrapping one Stats object in its live field, item type 13.
 */
package app.feed;

import app.list.FeedItem;
import app.message3.Stats;

public final class LiveFeedItem implements FeedItem {
    public final Stats live;
    public LiveFeedItem(Stats _live) {
        live = _live;
    }

    @Override public final int getItemType() {
        return 13;
    }
}
