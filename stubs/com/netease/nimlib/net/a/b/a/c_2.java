// Stand-in for the NetEase IM SDK: vendor-internal connection state holder, held only as far as the app's calls need.
package com.netease.nimlib.net.a.b.a;

public final class c_2 {
    private boolean connected;

    public static void i(c_2 link, boolean connected) {
        link.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
