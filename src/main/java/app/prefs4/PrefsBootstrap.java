package app.prefs4;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.meldedor.videocall.DatingApplication;

/**
 * The app's older SharedPreferences store, which IM login keeps in step with MMKV (account and
 * token are written to both) and initSdk falls back to when MMKV has no value.
 */
public final class PrefsBootstrap {
    private PrefsBootstrap() {
    }

    /** The application's default preferences file. */
    @SuppressWarnings("deprecation")
    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(DatingApplication.AppHolder.getInstance());
    }
}
