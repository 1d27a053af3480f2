/*
 * Feed entry holding two fixed integers, first and second, with item type 32.
 */
package app.feed;

import app.list.FeedItem;

public final class PairFeedItem implements FeedItem {
    public final int first, second;

    public PairFeedItem(final int first, final int second) {
        this.first = first;
        this.second = second;
    }

    @Override public final int getItemType() {
        return 32;
    }
}
