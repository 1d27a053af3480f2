/*
 * Feed entry wrapping one UserWinRecord in its gift field; it reports item type 8.
 */
package app.feed;

import app.list.FeedItem;
import app.message2.UserWinRecord;

public final class GiftFeedItem implements FeedItem {
    public final UserWinRecord gift;
    public GiftFeedItem(UserWinRecord gift) {
        this.gift = gift;
    }

    @Override public final int getItemType() {
        return 8;
    }
}
