/*
 * Boolean preference bound to one key: reads go to the reader store with the caller's default,
 * writes go to the writer store, and observers hear the new value only when the writer reports
 * success.
 */
package app.flow2;

import app.storage.KeyValueStore;

public final class BooleanPreference extends Preference<Boolean> {
    public final KeyValueStore reader;
    public final KeyValueStore writer;
    public final String key;
    public final KeyValueStore source;

    public BooleanPreference(String str, KeyValueStore keyValueStore, KeyValueStore keyValueStore2, KeyValueStore keyValueStore3) {
        super();
        this.key = str;
        this.source = keyValueStore;
        this.reader = keyValueStore2;
        this.writer = keyValueStore3;
    }

    public final boolean setValue(Object value) {
        Boolean bool = (Boolean) value;
        // Unboxing a null value throws NullPointerException here, before the writer store is
        // touched.
        boolean boolean_value = bool;
        final boolean boolean_ = this.writer.setBoolean(this.key, boolean_value);
        // A failed write skips notification, so observers never see a value the store rejected.
        if (boolean_) {
            for (PreferenceObserver<Boolean> observer : this.observers) {
                observer.onChanged(bool);
            }
        }

        return boolean_;
    }

    /**
     * Returns the stored boolean for the key, or the given default when none is stored; a null
     * default throws when it is unboxed.
     */
    @Override
    public final Boolean normalize(Boolean bool) {
        boolean boolean_value = bool;
        return this.reader.getBoolean(this.key, boolean_value);
    }
}
