// Stand-in for an internal class of the Kochava tracker SDK (not served): the identity-link section of the tracker profile.
package tracker.profile;

import app.prefs5.PreferenceStore;

public final class Identity {
    public final PreferenceStore preferenceStore;

    public Identity(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    public synchronized void load() {
    }
}
