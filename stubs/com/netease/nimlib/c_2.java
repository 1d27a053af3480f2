// Stand-in for the NetEase IM SDK: vendor-internal context holder, held only as far as the app's calls need.
package com.netease.nimlib;

import android.content.Context;

public final class c_2 {
    private static volatile Context context;

    private c_2() {
    }

    public static void n(Context value) {
        context = value;
    }

    public static Context getContext() {
        return context;
    }
}
