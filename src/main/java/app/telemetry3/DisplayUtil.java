package app.telemetry3;

import android.content.res.Resources;

/** Display size conversions. */
public final class DisplayUtil {
    private DisplayUtil() {}

    /** dp in pixels, rounded half up by the caller's toInt (same as UiUtils.dp). */
    public static float dp2px(int dp) {
        return Resources.getSystem().getDisplayMetrics().density * dp + 0.5F;
    }
}
