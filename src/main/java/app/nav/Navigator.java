package app.nav;

import android.content.Context;

import androidx.fragment.app.a1;

import bhn.Continuation2;

import java.io.Serializable;

public interface Navigator {
    void dispatchCode(int code);

    void openScreen(a1 screen, String key, boolean hasAnimation, boolean hasAnimation2);

    void openUrl(Context context, String url);

    Serializable resolveValue(String key, Continuation2 continuation);

    final class Defaults {
        // Bit 4 of the mask marks hasAnimation as not given, so it falls back to false.
        public static void openScreenWithDefaults(Navigator navigator, a1 screen, String key, boolean hasAnimation, int mask) {
            // The last flag is always false. Mask bits other than 4 have no effect.
            navigator.openScreen(screen, key, (mask & 4) != 0 ? false : hasAnimation, false);
        }
    }
}
