/*
 * Feed entry of type 36 pairing an index with a title and a fixed flag, plus a visible flag that
 * starts true and can change later.
 */
package app.feed;

import app.chat.MessageHelper;
import app.crypto.MediaHelper;
import app.list.FeedItem;
import app.text.BuilderUtils;

public final class NumberedTitleFeedItem implements FeedItem {

    public final int index; public final String title; public final boolean flagged;
    public boolean visible;

    public NumberedTitleFeedItem(int index, String title, boolean flagged) {
        this.index = index;
        this.title = title;
        this.flagged = flagged;
        visible = true;
    }

    @Override
    public final int getItemType() {
        return 36;
    }

    @Override
    public final String toString() {
        // Built from a MediaHelper.decodeText prefix, then index and visible each followed by a
        // key text through the two helpers, then title and a decoded ending; flagged is left out.
        final StringBuilder builder = new StringBuilder();
        builder.append(MediaHelper.decodeText("EjcvTqqoIwguuIcogCpkoOguucig*tguwnv?"));
        BuilderUtils.appendIntAndKey(builder, index, ". kuRnc{?)");
        MessageHelper.appendBooleanAndKey(builder, visible, "). wkf?)");
        builder.append(title)
                .append(MediaHelper.decodeText(")+"));
        return builder.toString();
    }
}
