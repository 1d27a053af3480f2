package app.util5;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.gms.common.wrappers.InstantApps;

/**
 * @suppress
 */
public final class AppHelper
{
    /**
     * Returns the app process name.
     *
     * @param context The Context to use.
     * @return The app process name.
     */
    @NonNull
    public static String getProcessName(@NonNull Context context)
    {
        // Any failure while querying the activity manager falls through to the package name, so
        // this method never throws.
        try {
            final int pid = android.os.Process.myPid();

            final ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return context.getPackageName();
            }

            // Running processes are searched first; running services are only a second chance for
            // a pid not found there.
            for (ActivityManager.RunningAppProcessInfo item : am.getRunningAppProcesses()) {
                if (null == item) {
                    continue;
                }

                if (item.pid == pid) {
                    return item.processName;
                }
            }

            // Integer.MAX_VALUE asks for every running service, not a capped subset.
            for (ActivityManager.RunningServiceInfo item : am.getRunningServices(Integer.MAX_VALUE)) {
                if (null == item) {
                    continue;
                }

                if (item.pid == pid) {
                    return item.process;
                }
            }
        } catch (final Throwable ignore) {

        }

        return context.getPackageName();
    }

    /**
     * Returns true if the app is in an Instant App state.
     *
     * @param context The context to use.
     * @return True if the app is an Instant App. False otherwise.
     */
    public static boolean isInstantApp2(@NonNull final Context context)
    {
        // From API 26 the package manager answers directly; older releases call
        // InstantApps.isInstantApp through reflection.
        if (Build.VERSION.SDK_INT >= 26) {
            return context.getPackageManager().isInstantApp();
        } else {
            try {
                final Object objectResult = InstantApps.class.getMethod("isInstantApp", Context.class).invoke(null, context);
                if (objectResult instanceof Boolean) {
                    return (Boolean)objectResult;
                }
            } catch (@NonNull final Throwable ignore) {}

            // A missing method, a failed call or a non-Boolean result all count as not an instant
            // app.
            return false;
        }
    }

    /**
     * Returns true if a permission is available.
     *
     * @param context The context.
     * @param permission The permission to check.
     * @return True if the permission is granted, otherwise false.
     */
    public static boolean hasPermission(@NonNull final Context context, @NonNull final String permission)
    {
        // The permission is checked for this app's own package.
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }
}
