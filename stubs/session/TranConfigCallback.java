// Stand-in for the payment SDK's TranConfigCallback (not served): what the option logic needs to open a
// payment page for an order (settings, the host activity, the order).
package session;

import android.app.Activity;

import java.lang.ref.WeakReference;

import com.sfhw.yapsdk.yap.model.TranOdr;
import transdk.AppConfig;

public final class TranConfigCallback {
    public final AppConfig config;
    public final WeakReference<Activity> reference;
    public final Activity activity;
    public final TranOdr tranOdr;

    public TranConfigCallback(AppConfig config, WeakReference<Activity> reference, Activity activity, TranOdr tranOdr) {
        this.config = config;
        this.reference = reference;
        this.activity = activity;
        this.tranOdr = tranOdr;
    }
}
