/*
 * Feed entry wrapping one Record in its profile field, item type 9.
 */
package app.feed;

import app.list.FeedItem;
import app.message3.Record;

public final class ProfileFeedItem implements FeedItem {
    public final Record profile;
    public ProfileFeedItem(Record _profile) {
        profile = _profile;
    }

    @Override public final int getItemType() {
        return 9;
    }
}
