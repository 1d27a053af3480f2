// Stand-in for the NetEase IM UI kit: the text that replaces a recalled message.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public final class MessageRevokeTip {
    private MessageRevokeTip() {
    }

    /** "You recalled a message" for this account, otherwise the recaller's name and the same words. */
    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        String account = revokeAccount != null ? revokeAccount : (item != null ? item.getFromAccount() : null);
        String self = NimUIKit.getAccount();
        if (account == null || account.equals(self)) {
            return "You recalled a message";
        }
        String name = account;
        IUserInfoProvider<UserInfo> provider = NimUIKit.getUserInfoProvider();
        UserInfo info = provider != null ? provider.getUserInfo(account) : null;
        if (info != null && info.getName() != null && !info.getName().isEmpty()) {
            name = info.getName();
        }
        return name + " recalled a message";
    }
}
