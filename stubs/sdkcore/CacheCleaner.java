// Stand-in for the payment SDK's CacheCleaner (not served): drops the SDK's in-process order data.
package sdkcore;

import android.content.Context;

import transdk.AppConfig;

public final class CacheCleaner {

    private CacheCleaner() {
    }

    public static void clear(Context context) {
        synchronized (AppConfig.instance) {
            AppConfig.instance.pendingOrders.clear();
        }
    }
}
