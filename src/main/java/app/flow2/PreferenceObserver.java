/*
 * Callback through which a preference passes the newly written value to each registered observer.
 */
package app.flow2;

public interface PreferenceObserver<T> {
    public abstract void onChanged(T t);
}
