// Stand-in for the NetEase IM UI kit: screen size and density helpers.
package com.netease.nim.base.common.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtil {
    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    static {
        refresh();
    }

    private ScreenUtil() {
    }

    private static void refresh() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        screenHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
        density = metrics.density;
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * density + 0.5f);
    }

    /** The current display height in pixels. */
    public static int getDisplayHeight() {
        refresh();
        return screenHeight;
    }

    /** The longest edge an image thumbnail in a message is drawn with: half the screen width. */
    public static int getMsgImageMaxEdge() {
        return screenWidth / 2;
    }
}
