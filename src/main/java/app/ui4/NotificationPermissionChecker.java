/*
 * Reports the app's notification permission state on devices where DeviceInfo2.isManufacturerMatch
 * holds, by calling an AppOpsManager method found through reflection. On other devices, and on any
 * failure, the state is UnKnown. The outcome is logged before it is returned.
 */
package app.ui4;

import android.app.AppOpsManager;
import android.content.Context;

import app.core2.App;
import app.crypto.MediaHelper;
import app.device.DeviceInfo2;

import java.lang.reflect.Method;

public final class NotificationPermissionChecker {
    public static PermissionState checkNotificationPermission() {
        Context context = App.Provider.getInstance();
        PermissionState state = PermissionState.UnKnown;
        if (DeviceInfo2.isManufacturerMatch()) {
            try {
                Object systemService = App.Provider.getInstance().getSystemService(MediaHelper.decodeText("crrqru"));
                AppOpsManager appOpsManager = systemService instanceof AppOpsManager ? (AppOpsManager) systemService : null;
                Method m = null;
                if (appOpsManager != null) {
                    Class<?> appOpsClass = appOpsManager.getClass();
                    // The method is looked up by name with an (int, int, String) signature; if it
                    // is absent, getMethod throws and the catch yields UnKnown.
                    m = appOpsClass.getMethod(MediaHelper.decodeText("ejgemQrPqVjtqy"), Integer.TYPE, Integer.TYPE, String.class);
                }
                // A null manager leaves m and result null, so the unboxing below throws and the
                // catch also yields UnKnown.
                Object result = m != null ? m.invoke(appOpsManager, 10020, Integer.valueOf(android.os.Process.myUid()), context.getPackageName()) : null;
                int intValue = ((Integer) result).intValue();
                // Zero is AppOpsManager.MODE_ALLOWED; any other mode counts as Ignored.
                state = intValue == 0 ? PermissionState.Allowed : PermissionState.Ignored;
            } catch (Exception e) {
                e.printStackTrace();
                state = PermissionState.UnKnown;
            }
        }
        String TAG = AppLog.debugTag;
        String tag = MediaHelper.decodeText("UjqyNqemRgt");
        String str = MediaHelper.decodeText("ecpUjqyNqemXkgy <") + state;
        AppLog.logInfo(tag, str);
        return state;
    }
}
