/*
 * Immutable NamedFlagSpec built the same way as NamedFlagImpl: the constructor stores name and
 * enabled state once in public final fields, and the getters return them unchanged.
 */
package app.flags;

import androidx.annotation.NonNull;

public final class NamedFlagValue implements NamedFlagSpec {

    @NonNull
    public final String name;

    public final boolean enabled;

    public NamedFlagValue(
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
