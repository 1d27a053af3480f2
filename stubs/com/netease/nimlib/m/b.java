// Stand-in for the NetEase IM SDK: vendor-internal read receipt cache, held only as far as the app's calls need.
package com.netease.nimlib.m;

import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

import java.util.HashMap;
import java.util.Map;

public final class b {
    private final Map<String, Long> readTimes = new HashMap<>();

    /** Keeps the newest read time of the session; returns whether it moved forward. */
    public static Object i(b cache, SessionAckInfo info) {
        Long old = cache.readTimes.get(info.getSessionId());
        if (old != null && old >= info.getTime()) {
            return Boolean.FALSE;
        }
        cache.readTimes.put(info.getSessionId(), info.getTime());
        return Boolean.TRUE;
    }
}
