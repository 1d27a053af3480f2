/*
 * Application subclass whose onCreate only calls the superclass and adds no setup of its own.
 */
package app.pay.service;

import android.app.Application;

public final class VideoCallApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
