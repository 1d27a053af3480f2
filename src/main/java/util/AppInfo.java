package util;

import android.content.Context;

/** The app's own package facts (app.ui4.AppInfo under the name the billing code calls). */
public final class AppInfo {
    private AppInfo() {}

    /** The installed package name (empty when the lookup fails). */
    public static String packageNameOf(Context context) {
        return app.ui4.AppInfo.getPackageName(context);
    }
}
