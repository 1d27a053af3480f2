package app.player3;

import android.util.ArrayMap;

public final class PlayerDefaults {
    public static final int DEFAULT_INDEX = 0;

    static {
        // The map is created and discarded; no reference to it is kept.
        new ArrayMap<>();
    }
}
