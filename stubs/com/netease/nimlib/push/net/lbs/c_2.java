// Stand-in for the NetEase IM SDK: vendor-internal address refresh, held only as far as the app's calls need.
package com.netease.nimlib.push.net.lbs;

public final class c_2 {
    private long refreshedAt;

    /** Marks the addresses as refreshed now. */
    public static void z(c_2 refresher) {
        refresher.refreshedAt = System.currentTimeMillis();
    }

    public long getRefreshedAt() {
        return refreshedAt;
    }
}
