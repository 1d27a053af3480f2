// Stand-in for the NetEase IM SDK: vendor-internal server address list, held only as far as the app's calls need.
package com.netease.nimlib.push.net.lbs;

public final class b {
    private boolean networkAvailable;

    public void setNetworkAvailable(boolean available) {
        networkAvailable = available;
    }

    public boolean isNetworkAvailable() {
        return networkAvailable;
    }
}
