package app.sdk.factory;

import app.prefs2.PrefsApi.PreferenceFile;
import app.storage2.PrefsStore;

import android.content.Context;

/**
 * InstanceFactory that creates stores bound to the application context; multi-process files are rejected.
 */
public final class ContextInstanceFactory implements InstanceFactory {

    public Context appContext;

    public final void init(Context context) {
        // Keeps the application context rather than the caller's, so stores never hold an
        // activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final PrefsStore create(PreferenceFile descriptor) {
        // Calling create before init fails at once.
        if (appContext == null) {
            throw new IllegalStateException("should call init first");
        }

        // Only single-process descriptors reach PrefsStore; DEFAULT is the private, single-process mode.
        final boolean multiProcess = descriptor.getMode() != app.prefs2.PrefsApi.PreferenceMode.DEFAULT;
        if (multiProcess) {
            throw new IllegalArgumentException("multi process not supported");
        }

        return new PrefsStore(appContext, descriptor.getName());
    }

}
