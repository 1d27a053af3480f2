// Stand-in for an internal class of the Kochava tracker SDK (not served): the consent section of the tracker profile; no answer is ever given here.
package tracker.profile;

import app.prefs5.PreferenceStore;
import consent.ConsentAnswer;

public final class ConsentState {
    public final PreferenceStore preferenceStore;
    public final long createdAt;
    private ConsentAnswer status = ConsentAnswer.NOT_ANSWERED;
    private long updatedTime;

    public ConsentState(PreferenceStore preferenceStore, long createdAt) {
        this.preferenceStore = preferenceStore;
        this.createdAt = createdAt;
    }

    public synchronized void load() {
    }

    public synchronized ConsentAnswer getStatus() {
        return status;
    }

    public synchronized long getUpdatedTime() {
        return updatedTime;
    }
}
