package profiles;

import android.content.Context;

import com.kochava.core.profile.internal.ProfileLoadException;

import core.InstanceOptions;

/**
 * A stored profile (tracker/profile/ProfileManager): the subclass reads its sections in initialize(),
 * which runs once, on the first ensureLoaded().
 */
public abstract class ProfileBase {
    public final Context context;
    public final InstanceOptions options;

    private final Object loadLock = new Object();
    private boolean loaded;

    protected ProfileBase(Context context, InstanceOptions options) {
        this.context = context;
        this.options = options;
    }

    public abstract void initialize();

    /** Loads the profile if it isn't yet; a failure while loading is a ProfileLoadException (it loads again next time). */
    public final void ensureLoaded() throws ProfileLoadException {
        synchronized (loadLock) {
            if (loaded) {
                return;
            }
            try {
                initialize();
            } catch (RuntimeException e) {
                throw new ProfileLoadException(e);
            }
            loaded = true;
        }
    }
}
