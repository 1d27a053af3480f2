// Stand-in for the NetEase IM SDK: vendor-internal message serialization helpers, held only as far as the app's calls need.
package com.netease.nimlib.biz.c.k;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;

public final class e_2 {
    private e_2() {
    }

    /** The message's uuid. */
    public static Object E(IMMessage message) {
        return message.getUuid();
    }

    /** The message as JSON text. */
    public static Object n(IMMessageImpl message) {
        return message.toJson();
    }
}
