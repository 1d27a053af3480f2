// Stand-in for the NetEase IM SDK: vendor-internal time anchor of a history query, held only as far as the app's calls need.
package com.netease.nimlib.session.a;

public final class d {
    public final long time;

    public d(long time) {
        this.time = time;
    }
}
