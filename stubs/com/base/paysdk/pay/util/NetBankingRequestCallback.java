// Stand-in for the in-house pay SDK's net-banking-history check reply (com.base.paysdk): restores the saved row if the reply still offers its code.
package com.base.paysdk.pay.util;

import android.app.Application;

import com.base.paysdk.pay.model.PayNativeListData;

public class NetBankingRequestCallback extends WalletsRequestCallback {
    public NetBankingRequestCallback(Application application, PayNativeListData data, HistoryLoader.Callback callback, String payType) {
        super(application, data, callback, payType);
    }
}
