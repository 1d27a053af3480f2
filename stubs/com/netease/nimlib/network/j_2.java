// Stand-in for the NetEase IM SDK: vendor-internal network check result holder, held only as far as the app's calls need.
package com.netease.nimlib.network;

public final class j_2 {
    private boolean available;

    public static void i(j_2 check, boolean available) {
        check.available = available;
    }

    public boolean isAvailable() {
        return available;
    }
}
