/*
 * Feed entry wrapping one Progress object in its profileRef field, item type 10.
 */
package app.feed;

import app.list.FeedItem;
import app.message3.Progress;

public final class ProfileRefFeedItem implements FeedItem {
    public final Progress profileRef;
    public ProfileRefFeedItem(Progress _profile) {
        profileRef = _profile;
    }

    @Override public final int getItemType() {
        return 10;
    }
}
