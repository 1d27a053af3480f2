// Stand-in for the NetEase IM SDK: vendor-internal one-sided delete handler, held only as far as the app's calls need.
package com.netease.nimlib.biz.c.j;

import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private final List<String> deleted = new ArrayList<>();

    /** Records the deleted uuid; returns it. */
    public static Object i(c_2 handler, MsgDeleteSelfOption option) {
        handler.deleted.add(option.getMsgUuid());
        return option.getMsgUuid();
    }
}
