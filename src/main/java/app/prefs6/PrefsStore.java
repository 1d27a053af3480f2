/*
 * Opens one named SharedPreferences file in private mode (0) and keeps the handle.
 */
package app.prefs6;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        this.prefs = context.getSharedPreferences("com.meldedor.lib.raynet.biz.utils.TargetSp", 0);
    }
}
