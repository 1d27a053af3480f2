// Stand-in for the NetEase IM SDK: vendor-internal packet body, held only as far as the app's calls need.
package com.netease.nimlib.push.packet.c;

public final class f {
    public final byte[] bytes;

    public f(byte[] bytes) {
        this.bytes = bytes != null ? bytes : new byte[0];
    }
}
