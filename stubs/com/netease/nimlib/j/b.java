// Stand-in for the NetEase IM SDK: vendor-internal session key helper, held only as far as the app's calls need.
package com.netease.nimlib.j;

import com.netease.nimlib.session.r;

public final class b {
    private b() {
    }

    /** The key a session record is filed under. */
    public static Object i(r record) {
        return record.toString();
    }
}
