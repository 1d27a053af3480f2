/*
 * Feed entry of type 35 with a fixed key and label and a selected flag that starts false and can
 * change.
 */
package app.feed;

import app.list.FeedItem;

public final class ToggleFeedItem implements FeedItem {
    public final String key, label;
    public boolean selected;

    public ToggleFeedItem(String _key, String _label) {
        key = _key;
        label = _label;
        selected = false;
    }

    @Override public final int getItemType() {
        return 35;
    }
}
