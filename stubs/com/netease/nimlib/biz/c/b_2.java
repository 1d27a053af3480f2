// Stand-in for the NetEase IM SDK: vendor-internal request queue, held only as far as the app's calls need.
package com.netease.nimlib.biz.c;

import com.netease.nimlib.biz.e.a_2;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private final List<a_2> pending = new ArrayList<>();

    /** Queues the request. */
    public static void i(b_2 queue, a_2 request) {
        queue.pending.add(request);
    }

    public int size() {
        return pending.size();
    }
}
