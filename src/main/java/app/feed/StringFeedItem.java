/*
 * Feed entry holding one text string, type 26; the no-argument form stores an empty string instead
 * of null.
 */
package app.feed;

import app.list.FeedItem;

public final class StringFeedItem implements FeedItem {
    public final String text;
    public StringFeedItem(String s) {
        this.text = s;
    }

    public StringFeedItem() {
        this(new String(new char[0]));
    }

    @Override public final int getItemType() {
        return 26;
    }
}
