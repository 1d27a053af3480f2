/*
 * Stateless feed entry whose only behaviour is reporting item type 24.
 */
package app.feed;

import app.list.FeedItem;

public final class SpacerFeedItem implements FeedItem {
    @Override public final int getItemType() {
        return 24;
    }
}
