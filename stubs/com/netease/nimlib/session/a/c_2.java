// Stand-in for the NetEase IM SDK: vendor-internal paged history query helpers, held only as far as the app's calls need.
package com.netease.nimlib.session.a;

import android.util.Pair;

import com.netease.nimlib.sdk.msg.model.GetMessagesDynamicallyParam;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.MsgDBHelperB;

import java.util.List;

public final class c_2 {
    private final GetMessagesDynamicallyParam param;

    public c_2(GetMessagesDynamicallyParam param) {
        this.param = param;
    }

    /** Orders two messages for the query's direction. */
    public static int G(GetMessagesDynamicallyParam param, IMMessage a, IMMessage b) {
        return MsgDBHelperB.al(param != null ? param.getDirection() : null, a, b);
    }

    /** True when the message lies between the two anchors and is not yet in the list. */
    public static Object bf(d from, d to, List<IMMessage> list, IMMessage message) {
        long time = message.getTime();
        return time >= Math.min(from.time, to.time) && time <= Math.max(from.time, to.time) && !aN(list, message).equals(Boolean.TRUE);
    }

    /** True when the list holds a message with the same uuid. */
    public static Object aN(List<?> list, IMMessage message) {
        for (Object item : list) {
            if (item instanceof IMMessage && ((IMMessage) item).getUuid().equals(message.getUuid())) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /** True when the pair's first value is the query's session id. */
    public static Object E(c_2 query, Pair<?, ?> pair) {
        return query.param != null && pair != null && query.param.getSessionId() != null
                && query.param.getSessionId().equals(pair.first);
    }
}
