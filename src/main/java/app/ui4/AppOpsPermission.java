/*
 * Asks the platform, through reflection on the object returned by getSystemService, whether an app
 * op is granted to this app, and maps the answer onto PermissionState. The query runs only when
 * DeviceInfo2.isManufacturerMatch() is true. On any other device, and whenever the lookup or the
 * call fails, the result stays UnKnown. The outcome is logged before it is returned.
 */
package app.ui4;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;

import app.core2.App;
import app.device.DeviceInfo2;

import java.lang.reflect.Method;

import strings.StringCodec;

public final class AppOpsPermission {

    public static PermissionState checkAppOpStatus() {
        Application application = App.instance;
        Context context = App.Provider.getInstance();
        PermissionState permission = PermissionState.UnKnown;
        if (DeviceInfo2.isManufacturerMatch()) {
            try {
                Object systemService = App.Provider.getInstance().getSystemService(StringCodec.decode(""));
                AppOpsManager appOpsManager;
                // A service of any other type leaves appOpsManager null, so no method is looked
                // up.
                if (systemService instanceof AppOpsManager) {
                    appOpsManager = (AppOpsManager) systemService;
                } else {
                    appOpsManager = null;
                }
                Method checkMethod = null;
                if (appOpsManager != null) {
                    Class managerClass = appOpsManager.getClass();
                    String methodName = StringCodec.decode("");
                    Class[] parameterTypes = new Class[3];
                    parameterTypes[0] = int.class;
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = String.class;
                    // getMethod finds only a public method taking exactly (int, int, String); if
                    // there is none it throws NoSuchMethodException, which the catch turns into
                    // UnKnown.
                    checkMethod = managerClass.getMethod(methodName, parameterTypes);
                }
                // op 10021 is queried through reflection for this app's uid and package
                Object invoke;
                if (checkMethod != null) {
                    invoke = checkMethod.invoke(appOpsManager, new Object[]{Integer.valueOf(10021), Integer.valueOf(android.os.Process.myUid()), context.getPackageName()});
                } else {
                    invoke = null;
                }
                // A return of 0 maps to Allowed and any other integer to Ignored; a null result,
                // as when no method was found, throws on unboxing and is caught, giving UnKnown.
                permission = ((Integer) invoke).intValue() == 0 ? PermissionState.Allowed : PermissionState.Ignored;
            } catch (Exception e) {
                e.printStackTrace();
                permission = PermissionState.UnKnown;
            }
        }
        String debugTag = AppLog.debugTag;
        AppLog.logInfo(StringCodec.decode(""), StringCodec.decode("") + permission);
        return permission;
    }
}
