/*
 * Feed entry wrapping one Preview in its room field, item type 11.
 */
package app.feed;

import app.list.FeedItem;
import app.message3.Preview;

public final class RoomFeedItem implements FeedItem {
    public final Preview room;
    public RoomFeedItem(Preview _room) {
        room = _room;
    }

    @Override public final int getItemType() {
        return 11;
    }
}
