// Stand-in for the NetEase IM SDK: vendor-internal mapping step, held only as far as the app's calls need.
package com.netease.nimlib.p;

public final class f {
    /** Maps one value to another. */
    public interface a {
        Object transform(Object input);
    }

    private f() {
    }
}
