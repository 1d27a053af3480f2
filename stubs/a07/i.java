// Stand-in for Kochava's class logger under the short name its callers use.
package a07;

import android.util.Log;

public final class i {
    private final String tag;

    public i(String tag) {
        this.tag = tag;
    }

    /** Logs {@code message} at debug level under the logger's tag. */
    public static void E(i logger, Object message) {
        Log.d("Kochava/" + logger.tag, String.valueOf(message));
    }
}
