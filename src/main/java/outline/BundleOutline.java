package outline;

import android.os.Bundle;

/** Reads a fragment argument whose key arrives as decoded characters. */
public final class BundleOutline {
    private BundleOutline() {}

    /** The string argument under the key the characters spell, or null. */
    public static String getString(char[] key, Bundle args) {
        return args.getString(new String(key));
    }
}
