/*
 * Creates the application's dependency component and triggers its injection when the app starts.
 * The component manager holds a supplier that constructs AppComponentImpl with a new AppModule and
 * an ApplicationContextModule for this application. onCreate() obtains the component through
 * generatedComponent() and calls inject() once, before the platform's own onCreate().
 */
package app.session;

import android.app.Application;

import com.meldedor.videocall.DatingApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import formats.AppModule;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * ApplicationComponentManager calls this supplier when the component is first requested and
     * keeps the result, so one AppComponentImpl serves the whole process.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // As Hilt's generated builder does: the app module made with its no-argument
            // constructor, and the application-context module.
            return new AppComponentImpl(new AppModule(), new ApplicationContextModule(BaseApplication.this));
        }
    });
    /**
     * Guards against injecting a second time if onCreate() runs again on this object.
     */
    public boolean initialized = false;

    @Override
    public void onCreate() {
        if (!initialized) {
            this.initialized = true;
            // The cast requires the generated component to be an AppInjector; otherwise startup
            // fails with ClassCastException.
            AppInjector appInjector = (AppInjector) generatedComponent();
            DatingApplication application = (DatingApplication) BaseApplication.this;
            appInjector.inject();
        }

        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

}
