// Stand-in for the NetEase IM UI kit: holds the application context.
package com.netease.nim.base.common.util;

import android.content.Context;

public final class ContextUtil {
    private static volatile Context context;

    private ContextUtil() {
    }

    public static void setContext(Context value) {
        context = value != null && value.getApplicationContext() != null ? value.getApplicationContext() : value;
    }

    public static Context getContext() {
        return context;
    }
}
