// Stand-in for the NetEase IM SDK: vendor-internal timed event, held only as far as the app's calls need.
package com.netease.nimlib.apm.event;

public final class a_2 {
    private long startTime;
    private long endTime;

    public static void i(a_2 event) {
        event.startTime = System.currentTimeMillis();
    }

    public static void z(a_2 event) {
        event.endTime = System.currentTimeMillis();
    }

    public long getDuration() {
        return Math.max(0L, endTime - startTime);
    }
}
