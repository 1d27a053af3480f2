/*
 * Feed entry for a user's intimacy relation, item type 25; the main constructor takes a mask whose
 * set bits replace arguments with empty or null defaults.
 */
package app.feed;

import app.list.FeedItem;

import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo;

public final class IntimacyFeedItem implements FeedItem {
    public final String userId, nickname;
    public final int level;
    public final String avatarUrl;
    public boolean online;
    public final IntimacyRelationInfo relationInfo;

    public IntimacyFeedItem(String uid, String nick, int level, String url,
                            IntimacyRelationInfo relInfo, int mask) {
        // bits of mask select default values; bit 0x10 turns the online flag on
        if ((mask & 1) != 0) {
            uid = new String(new char[0]);
        }
        if ((mask & 2) != 0) {
            nick = new String(new char[0]);
        }
        if ((mask & 4) != 0) {
            level = 0;
        }
        if ((mask & 8) != 0) {
            url = new String(new char[0]);
        }
        // No argument feeds online: it is false unless bit 0x10 is set. For example, mask 0x21
        // empties uid and nulls relationInfo while keeping nick, level and url.
        boolean online = (mask & 0x10) != 0;
        IntimacyRelationInfo info = (mask & 0x20) != 0 ? null : relInfo;
        this.userId = uid;
        this.nickname = nick;
        this.level = level;
        this.avatarUrl = url;
        this.online = online;
        this.relationInfo = info;
    }

    public IntimacyFeedItem() {
        // Mask 63 sets all six bits: empty uid, nick and url, level 0, online true and no relation
        // info.
        this(null, null, 0, null, null, 63);
    }

    @Override public final int getItemType() {
        return 25;
    }
}
