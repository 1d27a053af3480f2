package app.prefs5;

import java.util.List;

/**
 * Posted by PreferenceStore.onSharedPreferenceChanged: tells each listener of the snapshot, in
 * order, that a preference changed. The changed key is kept; Callback2 takes no arguments.
 */
public final class PreferenceChangeDispatch implements Runnable {
    public final PreferenceStore store;
    public final List<Callback2> listeners;
    public final String key;

    public PreferenceChangeDispatch(PreferenceStore store, List<Callback2> listeners, String key) {
        this.store = store;
        this.listeners = listeners;
        this.key = key;
    }

    @Override
    public void run() {
        for (Callback2 listener : listeners) {
            listener.onChanged();
        }
    }
}
