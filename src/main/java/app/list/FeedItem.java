package app.list;

/** An item of a mixed list; its type number picks the row layout. */
public interface FeedItem {
    int getItemType();
}
