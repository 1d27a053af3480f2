// Stand-in for the NetEase IM SDK: vendor-internal keep-alive beat, held only as far as the app's calls need.
package com.netease.nimlib.push.e;

public final class d {
    private d() {
    }

    /** Records a beat now. */
    public static void i(c_2 timer) {
        timer.lastBeat = System.currentTimeMillis();
    }
}
