package app.access;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Tells whether the app holds runtime permissions. */
public final class AccessChecker {
    private AccessChecker() {}

    public static boolean hasAccess(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True only when every one of the permissions is held. */
    public static boolean check(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!hasAccess(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
