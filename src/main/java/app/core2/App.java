/*
 * Application subclass that publishes the running application through a static field, readable
 * directly or via Provider, plus a main-looper Handler, and logs an info message with
 * MediaHelper-decoded text on creation.
 */
package app.core2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.crypto.MediaHelper;
import app.ui4.AppLog;

public final class App extends Application {
    public static Application instance;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public App() {
        instance = this;
    }

    public final static class Provider {
        public static Application getInstance() {
            return instance != null ? instance : null;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Replaces the constructor-set instance with the application context once onCreate runs.
        instance = (Application) getApplicationContext();
        String debugTag = AppLog.debugTag;
        String tag = MediaHelper.decodeText("EqooqpCrrnkecvkqp");
        String message = MediaHelper.decodeText("qpEtgcvg");
        AppLog.logInfo(tag, message);
    }
}
