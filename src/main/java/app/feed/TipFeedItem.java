/*
 * Feed entry holding one tip string, stored as given, item type 23.
 */
package app.feed;

import app.list.FeedItem;

public final class TipFeedItem implements FeedItem {
    public final String tip;
    public TipFeedItem(final String tip) {
        this.tip = tip;
    }

    @Override public final int getItemType() {
        return 23;
    }
}
