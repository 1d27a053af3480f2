// Stand-in for the NetEase IM SDK: vendor-internal message type helper, held only as far as the app's calls need.
package com.netease.nimlib.biz.d.j;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public final class n {
    private n() {
    }

    /** The type's wire value. */
    public static Object n(MsgTypeEnum type) {
        return type.getValue();
    }
}
