package app.display;

import app.login.HelperFunctions;

import android.util.Log;

/**
 * Output is always off because enabled is a final false, so debug and verbose return before
 * calling Log.
 */
public final class DebugLogger {
    public static final String LABEL;
    public final String TAG;
    public final boolean enabled = false;

    public final void debug(String msg) {
        if (!this.enabled) {
            return;
        }
        Log.d(this.TAG, msg);
    }

    static {
        // LABEL is rebuilt by rotating each printable ASCII character within the 94 characters
        // starting at '!'. Other characters pass through unchanged.
        char[] cArr = new char[2];
        for (int i = 0; i < 2; i++) {
            char dr = "Hz".charAt(i);
            if (dr <= '\u007f' && '!' <= dr) {
                int rangeOffset = HelperFunctions.wrapModulo(dr, -33, 2, 94);
                if (rangeOffset < 0) {
                    rangeOffset += 94;
                }
                dr = (char) (rangeOffset + 33);
            }
            cArr[i] = dr;
        }
        LABEL = new String(cArr);
    }

    public final void verbose(String msg) {
        if (!this.enabled) {
            return;
        }
        Log.v(this.TAG, msg);
    }

    public DebugLogger(String label) {
        this.TAG = label;
    }
}
