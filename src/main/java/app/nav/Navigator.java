package app.nav;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;

import java.io.Serializable;

public interface Navigator {
    void dispatchCode(int code);

    void openScreen(FragmentActivity screen, String key, boolean hasAnimation, boolean hasAnimation2);

    void openUrl(Context context, String url);

    Serializable resolveValue(String key, Continuation continuation);

    final class Defaults {
        // Bit 4 of the mask marks hasAnimation as not given, so it falls back to false.
        public static void openScreenWithDefaults(Navigator navigator, FragmentActivity screen, String key, boolean hasAnimation, int mask) {
            // The last flag is always false. Mask bits other than 4 have no effect.
            navigator.openScreen(screen, key, (mask & 4) != 0 ? false : hasAnimation, false);
        }
    }
}
