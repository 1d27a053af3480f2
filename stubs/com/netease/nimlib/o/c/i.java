// Stand-in for the NetEase IM SDK: vendor-internal report item, held only as far as the app's calls need.
package com.netease.nimlib.o.c;

public final class i {
    public final String name;
    public final long time;

    public i(String name, long time) {
        this.name = name;
        this.time = time;
    }
}
