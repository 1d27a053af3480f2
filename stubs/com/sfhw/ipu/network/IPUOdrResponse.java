// Stand-in for the in-house app-to-app payment module's order reply (com.sfhw.ipu): a Gson model.
package com.sfhw.ipu.network;

import com.sfhw.yapsdk.yap.network.response.OdrResponse;

public class IPUOdrResponse extends OdrResponse {
    public String deeplink;
    public String tranAmt;

    public String getDeeplink() {
        return deeplink;
    }

    public String getTranAmt() {
        return tranAmt;
    }
}
