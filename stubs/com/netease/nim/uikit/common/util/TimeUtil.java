// Stand-in for the NetEase IM UI kit: time formatting helpers.
package com.netease.nim.uikit.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {
    private TimeUtil() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The time formatted with a SimpleDateFormat pattern; a pattern it cannot read gives yyyy-MM-dd HH:mm. */
    public static String getDateTimeString(long milliseconds, String format) {
        SimpleDateFormat formatter;
        try {
            formatter = new SimpleDateFormat(format, Locale.getDefault());
        } catch (IllegalArgumentException | NullPointerException e) {
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        }
        return formatter.format(new Date(milliseconds));
    }

    /** Seconds as mm:ss, or hh:mm:ss from one hour on; negative values count as 0. */
    public static String secToTime(int seconds) {
        int total = Math.max(seconds, 0);
        int hours = total / 3600;
        int minutes = total % 3600 / 60;
        int secs = total % 60;
        return hours > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
