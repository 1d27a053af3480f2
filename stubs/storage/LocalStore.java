// Stand-in for the payment SDK's LocalStore (not served): the SDK's key-value file in the app's preferences.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class LocalStore {

    private final SharedPreferences prefs;

    private LocalStore(Context context) {
        this.prefs = context.getSharedPreferences("tran_sdk_store", Context.MODE_PRIVATE);
    }

    public static LocalStore get(Context context) {
        return new LocalStore(context.getApplicationContext());
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
