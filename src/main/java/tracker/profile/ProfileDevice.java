// Stand-in for an internal class of the Kochava tracker SDK (not served): the device section of the tracker profile, kept in memory.
package tracker.profile;

import app.prefs5.PreferenceStore;
import json.JsonMap;
import json.JsonObjectMap;

public final class ProfileDevice {
    public final PreferenceStore preferenceStore;
    public final long createdAt;
    private boolean firstStart = true;
    private String identifierOverride;
    private String deviceId;
    private JsonMap deviceProperties = JsonObjectMap.create();

    public ProfileDevice(PreferenceStore preferenceStore, long createdAt) {
        this.preferenceStore = preferenceStore;
        this.createdAt = createdAt;
    }

    public synchronized void load() {
    }

    public synchronized boolean isFirstStart() {
        return firstStart;
    }

    public synchronized String getIdentifierOverride() {
        return identifierOverride;
    }

    public synchronized String getDeviceId() {
        return deviceId;
    }

    public synchronized JsonMap getDeviceProperties() {
        return deviceProperties;
    }
}
