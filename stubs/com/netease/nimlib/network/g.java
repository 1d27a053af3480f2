// Stand-in for the NetEase IM SDK: vendor-internal network state tracker, held only as far as the app's calls need.
package com.netease.nimlib.network;

import com.netease.nimlib.network.b.c_2;

public final class g {
    private c_2 latest;

    public static void i(g tracker, c_2 state) {
        tracker.latest = state;
    }

    public c_2 getLatest() {
        return latest;
    }
}
