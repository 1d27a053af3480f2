// Stand-in for the in-house pay SDK's recent-method loader (com.base.paysdk): the callback that receives the restored row.
package com.base.paysdk.pay.util;

import com.base.paysdk.pay.model.PayNativeListData;

public final class HistoryLoader {
    public interface Callback {
        void onSuccess(PayNativeListData data);

        void onFail();

        /** Ends a load that restored nothing. */
        default void finish() {
            onFail();
        }
    }
}
