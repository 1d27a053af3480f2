/*
 * Feed entry holding one string value, type 12; the no-argument form stores an empty string rather
 * than null.
 */
package app.feed;

import app.list.FeedItem;

public final class EmptyStringFeedItem implements FeedItem {
    public final String value;
    public EmptyStringFeedItem(String _value) {
        value = _value;
    }

    public EmptyStringFeedItem() {
        this(new String());
    }

    @Override public final int getItemType() {
        return 12;
    }
}
