/*
 * Feed entry holding one footer string, stored as given, with item type 101.
 */
package app.feed;

import app.list.FeedItem;

public final class FooterFeedItem implements FeedItem {
    public final String footer;
    public FooterFeedItem(String footer) {
        this.footer = footer;
    }

    @Override public final int getItemType() {
        return 101;
    }
}
