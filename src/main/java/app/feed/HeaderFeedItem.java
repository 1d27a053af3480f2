/*
 * Feed entry holding one header string, stored as given, with item type 21.
 */
package app.feed;

import app.list.FeedItem;

public final class HeaderFeedItem implements FeedItem {
    public final String header;
    public HeaderFeedItem(String h) {
        this.header = h;
    }

    @Override public final int getItemType() {
        return 21;
    }
}
