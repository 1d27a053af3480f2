// Stand-in for the in-house wallet-without-SDK payment module's order reply (com.sfhw.mtpnosdk): a Gson model.
package com.sfhw.mtpnosdk.network;

import com.sfhw.yapsdk.yap.network.response.OdrResponse;

public class MtpNoSdkOdrResponse extends OdrResponse {
    public String yapAmt;
    public String pOdrId;
    public String token;
    public String sdkType;

    public String getYapAmt() {
        return yapAmt;
    }

    public String getPOdrId() {
        return pOdrId;
    }

    public String getToken() {
        return token;
    }

    public String getSdkType() {
        return sdkType;
    }
}
