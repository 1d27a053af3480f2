/*
 * Feed entry wrapping one GameInfo from the shared live model, stored as given; it reports item
 * type 16.
 */
package app.feed;

import app.list.FeedItem;

import com.meldedor.videocall.lib_commons.model.live.GameInfo;

public final class GameFeedItem implements FeedItem {
    public final GameInfo game;
    public GameFeedItem(GameInfo game) {
        this.game = game;
    }

    @Override public final int getItemType() {
        return 16;
    }
}
