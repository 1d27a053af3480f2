/*
 * Feed entry of type 27 pairing a UserMessage with an IntimacyRelationInfo; both are stored as
 * given and never reassigned.
 */
package app.feed;

import app.list.FeedItem;
import app.message2.UserMessage;

import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo;

public final class RelationFeedItem implements FeedItem {
    public final UserMessage relation;
    public final IntimacyRelationInfo relationInfo;
    public RelationFeedItem(UserMessage rel, IntimacyRelationInfo relInfo) {
        this.relation = rel;
        this.relationInfo = relInfo;
    }

    @Override public final int getItemType() {
        return 27;
    }
}
