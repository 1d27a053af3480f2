// Stand-in for the NetEase IM SDK: vendor-internal upload part, held only as far as the app's calls need.
package com.netease.nimlib.net.a.a;

public final class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}
