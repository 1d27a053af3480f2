package app.live.model;

/** A user of a gift ranking: id, name, avatar and how many gifts they sent. A new one is a blank row. */
public class GiftRankUser {
    private String uid;
    private String nickname;
    private String avatarUrl;
    private int giftNums;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getGiftNums() {
        return giftNums;
    }
}
