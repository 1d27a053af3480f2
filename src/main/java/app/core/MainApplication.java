/*
 * Application subclass whose onCreate only defers to the platform's default.
 */
package app.core;

import android.app.Application;

public final class MainApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
