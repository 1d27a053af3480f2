// Stand-in for the NetEase IM SDK: vendor-internal packet body reader, held only as far as the app's calls need.
package com.netease.nimlib.push.packet.c;

public final class d {
    private d() {
    }

    /** A copy of the body's bytes. */
    public static Object a(f body) {
        return body.bytes.clone();
    }
}
