// Stand-in for the NetEase IM UI kit: the text shown for a conversation in the recent list; the app may override it.
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentCustomization {
    /** The last message's text, or its type in brackets when it has no text. */
    public String getDefaultDigest(RecentContact recent) {
        if (recent == null) {
            return "";
        }
        String content = recent.getContent();
        if (content != null && !content.isEmpty()) {
            return content;
        }
        MsgTypeEnum type = recent.getMsgType();
        return type == null || type == MsgTypeEnum.undef ? "" : "[" + type.name() + "]";
    }
}
