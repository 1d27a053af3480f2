// Stand-in for an internal class of the Kochava tracker SDK (not served): the user section of the tracker profile, kept in memory.
package tracker.profile;

import app.prefs5.PreferenceStore;
import json.JsonMap;
import json.JsonObjectMap;

public final class ProfileUser {
    public final PreferenceStore preferenceStore;
    private JsonMap userProperties = JsonObjectMap.create();

    public ProfileUser(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    public synchronized void load() {
    }

    public synchronized JsonMap getUserProperties() {
        return userProperties;
    }
}
