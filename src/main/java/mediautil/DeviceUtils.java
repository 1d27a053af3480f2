package mediautil;

import android.os.Build;

/** Platform checks of the picture picker. */
public final class DeviceUtils {
    private DeviceUtils() {}

    /** True from Android 10 (Q) on, where media files are reached through content URIs. */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
