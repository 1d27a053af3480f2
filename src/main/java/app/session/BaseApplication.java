package app.session;

import android.app.Application;

import com.meldedor.videocall.DatingApplication;

import component.ComponentManagerOwner;

public abstract class BaseApplication extends Application implements ComponentManagerOwner {

    public final dagger.hilt.android.internal.managers.i componentManager = new dagger.hilt.android.internal.managers.i(new dagger.hilt.android.internal.managers.n() {
    });
    public boolean initialized = false;

    @Override
    public void onCreate() {
        // The flag makes injection run at most once per instance, and it runs before
        // super.onCreate().
        if (!initialized) {
            this.initialized = true;
            AppInjector appInjector = (AppInjector) getComponentManager();
            DatingApplication application = (DatingApplication) BaseApplication.this;
            appInjector.inject();
        }

        super.onCreate();
    }

    /**
     * onCreate casts this value to AppInjector, so the component must implement that interface or
     * startup fails with ClassCastException.
     */
    @Override
    public final Object getComponentManager() {
        return componentManager.i();
    }

}
