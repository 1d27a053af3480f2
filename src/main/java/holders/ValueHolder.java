package holders;

/**
 * Holds one value, as set by whoever fills it (a bullet batch's sending user, DispatchTask kind 18).
 */
public final class ValueHolder<T> {
    public T value;

    public ValueHolder() {
    }

    public ValueHolder(T value) {
        this.value = value;
    }
}
