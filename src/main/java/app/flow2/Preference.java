package app.flow2;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class Preference<T> {
    /**
     * Copy-on-write lets observers be added or removed while a notification is running.
     */
    public final CopyOnWriteArraySet<PreferenceObserver<T>> observers = new CopyOnWriteArraySet<>();
    public abstract T normalize(T value);
}
