// Stand-in for the NetEase IM SDK: vendor-internal sync packet helpers, held only as far as the app's calls need.
package com.netease.nimlib.biz.c.j;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;

import java.util.List;

public final class k {
    private k() {
    }

    /** True when the list holds the uuid the property names. */
    public static Object i(List<?> uuids, c_2 property) {
        return uuids.contains(property.get(MsgDeleteSelfOption.TAG_UUID));
    }

    /** The one-sided delete the property describes. */
    public static Object E(c_2 property) {
        return new MsgDeleteSelfOption(property);
    }
}
