// Stand-in for the NetEase IM SDK: vendor-internal notification folding state, held only as far as the app's calls need.
package com.netease.nimlib.m;

import com.netease.nimlib.sdk.NotificationFoldStyle;

public final class d {
    private NotificationFoldStyle style = NotificationFoldStyle.ALL;
    private int shown;

    /** Counts a shown notification. */
    public static void i(d notifier) {
        notifier.shown++;
    }

    public static void n(d notifier, NotificationFoldStyle style) {
        notifier.style = style;
    }

    public NotificationFoldStyle getStyle() {
        return style;
    }
}
