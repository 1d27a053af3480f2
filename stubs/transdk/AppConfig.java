// Stand-in for the payment SDK's AppConfig (not served): the SDK's shared settings and its open orders;
// it places no order, so no order ever succeeds through it.
package transdk;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;

import com.sfhw.yapsdk.yap.model.TranOdr;
import sdkutil.SdkLog;
import session.TranSession;

public final class AppConfig {

    public static final String TAG = "TranSdk";

    public static final AppConfig instance = new AppConfig();

    public boolean isDebug;

    /** Whether the SDK talks to its test servers; nothing turns it on in the stand-in. */
    public boolean isTestEnv;

    /** Orders handed to a payment page, by order id. */
    public final HashMap<String, PendingOrder> pendingOrders = new HashMap<>();

    public static TranSession findSession(String odrId) {
        PendingOrder order;
        synchronized (instance) {
            order = instance.pendingOrders.get(odrId);
        }
        return order != null ? order.session : null;
    }

    public static void showError(String content) {
        SdkLog.info(TAG, "showErrorToast :" + content);
        Context context = AppContextHolder.context;
        if (context != null && instance.isDebug) {
            Toast.makeText(context, content, Toast.LENGTH_LONG).show();
        }
    }

    /** An order waiting for its payment page's result. */
    public static final class PendingOrder {
        public final TranOdr tranOdr;
        public final int requestCode;
        public final TranSession session;

        public PendingOrder(TranOdr tranOdr, int requestCode, TranSession session) {
            this.tranOdr = tranOdr;
            this.requestCode = requestCode;
            this.session = session;
        }
    }
}
