// Stand-in for the in-house pay SDK's wallet-history check reply (com.base.paysdk): restores the saved row if the reply still offers its code.
package com.base.paysdk.pay.util;

import android.app.Application;
import android.text.TextUtils;

import com.base.paysdk.pay.model.PayNativeListData;
import com.base.paysdk.pay.network.response.PayConfigResponse;

public class WalletsRequestCallback implements pay.net.ResponseCallback<Object> {
    public final Application application;
    public final PayNativeListData data;
    public final HistoryLoader.Callback callback;
    public final String payType;

    public WalletsRequestCallback(Application application, PayNativeListData data, HistoryLoader.Callback callback, String payType) {
        this.application = application;
        this.data = data;
        this.callback = callback;
        this.payType = payType;
    }

    public void onSuccess(Object response) {
        if (response instanceof PayConfigResponse && ((PayConfigResponse) response).getConfigList() != null) {
            for (PayNativeListData item : ((PayConfigResponse) response).getConfigList()) {
                if (item != null && item.isEnable() && TextUtils.equals(item.code, data.code)) {
                    callback.onSuccess(data);
                    return;
                }
            }
        }
        callback.finish();
    }

    public void onFailure(Exception e) {
        callback.finish();
    }
}
