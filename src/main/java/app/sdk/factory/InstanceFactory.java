package app.sdk.factory;

import app.prefs2.PrefsApi.PreferenceFile;
import app.storage2.PrefsStore;

/**
 * A factory that creates a store based on PreferenceFile.
 */
public interface InstanceFactory {

    /**
     * Creates the store instance.
     *
     * @param descriptor preference file descriptor
     * @return created store instance
     */
    PrefsStore create(PreferenceFile descriptor);
}
