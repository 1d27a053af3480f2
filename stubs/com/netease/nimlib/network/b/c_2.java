// Stand-in for the NetEase IM SDK: vendor-internal network state snapshot, held only as far as the app's calls need.
package com.netease.nimlib.network.b;

public final class c_2 {
    public final boolean available;
    public final int type;

    public c_2(boolean available, int type) {
        this.available = available;
        this.type = type;
    }
}
