// Stand-in for the NetEase IM UI kit: the decoration frames worn by this account and by the chat partner.
package com.netease.nim.uikit.business.uinfo;

public final class ImUserExtInfo {
    /** A decoration that may have expired. */
    public interface Frame {
        boolean canWear();
    }

    public static Frame mineAvatarFrame;
    public static Frame mineChatFrame;
    public static Frame friendAvatarFrame;
    public static Frame friendChatFrame;

    private ImUserExtInfo() {
    }
}
