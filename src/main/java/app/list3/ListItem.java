/*
 * Immutable row model for ListItemAdapter: type picks the row layout through getItemType, while
 * subType, title and hint decide how that row is filled.
 */
package app.list3;

import app.list.FeedItem;

public final class ListItem implements FeedItem {
    public final String hint;
    public final String title;
    public final int subType;
    public final int type;

    @Override
    public final int getItemType() {
        return this.type;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    public ListItem(String title, int type, int subType, String hint) {
        super();
        this.title = title;
        this.type = type;
        this.subType = subType;
        this.hint = hint;
    }
}
