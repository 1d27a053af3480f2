// Stand-in for the NetEase IM SDK: vendor-internal debug log, held only as far as the app's calls need.
package com.netease.nimlib.log.c.b;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
