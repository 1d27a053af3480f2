/*
 * Holds one string setting under a fixed key. It writes through one store, reads through another,
 * and notifies inherited observers after each write the writer reports as done.
 */
package app.flow2;

import app.storage.KeyValueStore;

public final class StringPreference extends Preference<String> {
    public final KeyValueStore reader;
    public final KeyValueStore writer;
    public final String key;
    public final KeyValueStore source;

    public StringPreference(String key, KeyValueStore source, KeyValueStore reader, KeyValueStore writer) {
        super();
        this.key = key;
        this.source = source;
        this.reader = reader;
        this.writer = writer;
    }

    public final boolean setValue(Object value) {
        String str = (String) value;
        // Each observer gets onChanged with the same string only when setString returns true. Null
        // is not checked here and goes straight to the writer.
        boolean written = this.writer.setString(this.key, str);
        if (written) {
            for (PreferenceObserver<String> observer : observers) {
                observer.onChanged(str);
            }
        }

        return written;
    }

    @Override
    public final String normalize(String value) {
        // Unlike the boolean variant there is no unboxing, so a null value reaches getString
        // unchanged as its second argument.
        return this.reader.getString(this.key, value);
    }
}
