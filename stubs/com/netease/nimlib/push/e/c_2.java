// Stand-in for the NetEase IM SDK: vendor-internal keep-alive timer, held only as far as the app's calls need.
package com.netease.nimlib.push.e;

public final class c_2 {
    long lastBeat;

    public long getLastBeat() {
        return lastBeat;
    }
}
