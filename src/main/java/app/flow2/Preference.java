package app.flow2;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class Preference<T> {
    /**
     * Copy-on-write lets observers be added or removed while a notification is running.
     */
    public final CopyOnWriteArraySet<PreferenceObserver<T>> observers = new CopyOnWriteArraySet<>();
    public abstract T normalize(T value);

    /** Stores the value; observers hear of it when the store accepts it. */
    public abstract boolean setValue(Object value);

    /** The stored value, or defaultValue when none is stored. */
    public final T read(T defaultValue) {
        return normalize(defaultValue);
    }

    public final boolean write(T value) {
        return setValue(value);
    }
}
