// Stand-in for the in-house pay SDK's cache cleaner (com.base.paysdk): drops the stored recent-method history.
package com.base.paysdk.pay.util;

import android.content.Context;

public final class CacheCleaner {
    public static void clear(Context context) {
        if (context != null) {
            PayHistory.clear(context);
        }
    }
}
