/*
 * Immutable NamedFlag that keeps the name and enabled state given to its constructor in public
 * final fields and returns them unchanged from its two getters.
 */
package app.flags;

import androidx.annotation.NonNull;

public final class NamedFlagImpl implements NamedFlag {

    @NonNull
    public final String name;

    public final boolean enabled;

    public NamedFlagImpl(
            @NonNull final String name,
            final boolean enabled) {

        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final @NonNull String getName() {
        return name;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }
}
