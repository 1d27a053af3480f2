package app.flow2;

import app.storage.KeyValueStore;

public final class StringPreference extends Preference<String> {
    public final KeyValueStore reader;
    public final KeyValueStore writer;
    public final String key;
    public final KeyValueStore source;

    /**
     * Argument order is key, then the source, reader and writer stores.
     */
    public StringPreference(String str, KeyValueStore keyValueStore, KeyValueStore keyValueStore2, KeyValueStore keyValueStore3) {
        super();
        this.key = str;
        this.source = keyValueStore;
        this.reader = keyValueStore2;
        this.writer = keyValueStore3;
    }

    public final boolean setValue(Object value) {
        String str = (String) value;
        boolean string = this.writer.setString(this.key, str);
        // Observers are told only when the writer reports success; a failed write notifies no one.
        if (string) {
            for (PreferenceObserver<String> observer : observers) {
                observer.onChanged(str);
            }
        }

        return string;
    }

    /**
     * Reads through the reader store, passing the key and the given value.
     */
    @Override
    public final String normalize(String value) {
        return this.reader.getString(this.key, value);
    }
}
