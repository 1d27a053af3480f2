/*
 * Stateless feed entry whose only behaviour is reporting item type 33.
 */
package app.feed;

import app.list.FeedItem;

public final class DividerFeedItem implements FeedItem {
    @Override public final int getItemType() {
        return 33;
    }
}
