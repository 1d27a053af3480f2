/*
 * Keeps device and app details in static fields shared across the process. getDeviceId derives a
 * compact id from ANDROID_ID, or from a random UUID, and caches it. loadPackageInfo fills the
 * version name and code from the package manager.
 */
package app.prefs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;


import java.util.UUID;

public final class DeviceInfo2 {
    public static boolean initialized = false;
    public static long versionCode;
    public static int stateCode = 1;
    public static String versionName = "";
    public static String cachedDeviceId = "";

    public static String getDeviceId(Context context) {
        // After the first call, the cached id is returned as is and the settings are not read
        // again.
        if (!kotlin.text.StringsKt.isBlank(cachedDeviceId)) {
            return cachedDeviceId;
        }

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // A missing id, and this one fixed value, is handled like the case bg.k4 accepts and gets a random UUID, so
        // the id then changes with every process start.
        boolean useUUID = androidId == null || kotlin.text.StringsKt.isBlank(androidId) || "9774d56d682e549c".equals(androidId);
        if (useUUID) {
            androidId = UUID.randomUUID().toString();
        } else {
            // The same id always gives the same UUID: the high half is the string's hash and the
            // low half is that hash shifted up 32 bits, e.g. hash 1 gives
            // 00000000-0000-0001-0000-000100000000.
            androidId = new UUID(androidId.hashCode(), (long) androidId.hashCode() << 32).toString();
        }
        // Dashes are removed, so the example above becomes the 32 characters
        // 00000000000000010000000100000000.
        cachedDeviceId = kotlin.text.StringsKt.replace(androidId, "-", "", false);

        return cachedDeviceId;
    }

    public static void loadPackageInfo(Context context) {
        try {
            PackageInfo packageInfo;
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            if (packageInfo == null) {
                return;
            }
            versionName = packageInfo.versionName;
            // getLongVersionCode exists from API 28 (P); older releases only have the int
            // versionCode field.
            versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? packageInfo.getLongVersionCode()
                    : packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
