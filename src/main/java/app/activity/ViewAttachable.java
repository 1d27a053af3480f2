package app.activity;

/**
 * Receives a reference to its view via attach().
 *
 * The type parameter V constrains which contract the attached view must
 * satisfy.
 */
public interface ViewAttachable<V extends Destroyable> {
    /**
     * The bound is the raw Destroyable type, so any Destroyable satisfies V.
     */
    void attach(V view);
}
