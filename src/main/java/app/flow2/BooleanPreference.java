/*
 * Holds one boolean setting under a fixed key. It writes through one key-value store, reads
 * through another, and notifies the observers inherited from Preference after each write the
 * writer reports as done.
 */
package app.flow2;

import app.storage.KeyValueStore;

public final class BooleanPreference extends Preference<Boolean> {
    public final KeyValueStore reader;
    public final KeyValueStore writer;
    public final String key;
    public final KeyValueStore source;

    public BooleanPreference(String key, KeyValueStore source, KeyValueStore reader, KeyValueStore writer) {
        super();
        this.key = key;
        this.source = source;
        this.reader = reader;
        this.writer = writer;
    }

    public final boolean setValue(Object value) {
        Boolean bool = (Boolean) value;
        boolean primitive = bool;
        // Observers hear the new value only when setBoolean returns true, and a failed write
        // returns false with no notification. A non-Boolean argument fails at the cast, and null
        // fails when unboxed.
        final boolean written = this.writer.setBoolean(this.key, primitive);
        if (written) {
            for (PreferenceObserver<Boolean> observer : this.observers) {
                observer.onChanged(bool);
            }
        }

        return written;
    }

    @Override
    public final Boolean normalize(Boolean bool) {
        boolean primitive = bool;
        // Returns what the reader holds for the key, passing the caller's value to getBoolean as
        // its second argument. A null argument throws on unboxing before any read.
        return this.reader.getBoolean(this.key, primitive);
    }
}
