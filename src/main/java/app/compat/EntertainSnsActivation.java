package app.compat;

import app.prefs.KeyValueStore;

/**
 * Store named by getName. It is always enabled, so writes are never skipped.
 */
public final class EntertainSnsActivation extends KeyValueStore {
    public static final EntertainSnsActivation INSTANCE = new EntertainSnsActivation();

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getName() {
        return "entertain_sns_activation";
    }
}
