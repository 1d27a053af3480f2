package app.call.ui3;

/**
 * Immutable holder for one boolean that is set at construction.
 */
public final class FlagHolder {

    public final boolean enabled;

    public FlagHolder(boolean z) {
        this.enabled = z;
    }
}
