// Stand-in for an internal class of the Kochava tracker SDK (not served): the config section of the tracker profile; no config is ever received here, so it holds the defaults.
package tracker.profile;

import app.prefs5.PreferenceStore;
import app.settings.TrackerConfig;

public final class ProfileState {
    public final PreferenceStore preferenceStore;
    public final long createdAt;
    private final TrackerConfig config = new TrackerConfig();
    private long configReceivedTime;

    public ProfileState(PreferenceStore preferenceStore, long createdAt) {
        this.preferenceStore = preferenceStore;
        this.createdAt = createdAt;
    }

    public synchronized void load() {
    }

    public synchronized TrackerConfig getConfig() {
        return config;
    }

    public synchronized boolean isConfigReceived() {
        return configReceivedTime > 0;
    }

    public synchronized long getConfigReceivedTime() {
        return configReceivedTime;
    }
}
