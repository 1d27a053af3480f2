/*
 * Contract for a named on/off flag whose getName result is marked never null.
 */
package app.flags;

import androidx.annotation.NonNull;

public interface NamedFlagSpec {

    @NonNull String getName();

    boolean isEnabled();
}
