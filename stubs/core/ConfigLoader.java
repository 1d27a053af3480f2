// Stand-in for the pay SDK's ConfigLoader (not served): the stand-in has no app config service, so
// loading leaves the SDK without a token (Prefs.token stays empty) and no payment can start.
package core;

import android.content.Context;

public final class ConfigLoader {

    /** Version of the stored config; the stand-in has loaded none. */
    public static int version;

    public final Context context;

    public ConfigLoader(Context context) {
        this.context = context;
    }

    public void start() {
    }
}
