// Stand-in for Tencent Matrix's device info (APM; not served): memory from ActivityManager and a coarse level from it.
package com.tencent.matrix.util;

import android.app.ActivityManager;
import android.content.Context;

public final class DeviceUtil {
    public enum Level { HIGH, MIDDLE, LOW, UNKNOWN }

    private DeviceUtil() {
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info;
    }

    /** LOW on a low-RAM device, HIGH from 4 GB of memory, else MIDDLE; UNKNOWN without ActivityManager. */
    public static Level level(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = memoryInfo(context);
        if (manager == null || info == null) {
            return Level.UNKNOWN;
        }
        if (manager.isLowRamDevice()) {
            return Level.LOW;
        }
        return info.totalMem >= 4L * 1024 * 1024 * 1024 ? Level.HIGH : Level.MIDDLE;
    }

    /** Total memory in bytes, 0 when unknown. */
    public static long totalMemory(Context context) {
        ActivityManager.MemoryInfo info = memoryInfo(context);
        return info == null ? 0L : info.totalMem;
    }

    /** Available memory in bytes, 0 when unknown. */
    public static long freeMemory(Context context) {
        ActivityManager.MemoryInfo info = memoryInfo(context);
        return info == null ? 0L : info.availMem;
    }
}
