package storage;

import app.prefs5.PreferenceStoreContract;

/**
 * One section of the tracker profile kept in the shared preference store (tracker/profile/ProfileManager): load()
 * reads the section's values from the store.
 */
public abstract class PreferenceSection {
    public final PreferenceStoreContract contract;
    /** Which section this is (EventDefaults is 3). */
    public final int sectionId;

    protected PreferenceSection(PreferenceStoreContract contract, int sectionId) {
        this.contract = contract;
        this.sectionId = sectionId;
    }

    public abstract void load();
}
