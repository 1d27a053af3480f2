// Stand-in for the NetEase IM SDK: vendor-internal orders sync properties by their time, held only as far as the app's calls need.
package com.netease.nimlib.biz.e.g;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;

public final class i {
    private i() {
    }

    public static int i(c_2 a, c_2 b) {
        return Long.compare(a.getLong(MsgDeleteSelfOption.TAG_TIME), b.getLong(MsgDeleteSelfOption.TAG_TIME));
    }
}
