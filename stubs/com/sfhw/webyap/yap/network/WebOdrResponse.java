// Stand-in for the in-house web payment module's order reply (com.sfhw.webyap): a Gson model.
package com.sfhw.webyap.yap.network;

import com.sfhw.yapsdk.yap.network.response.OdrResponse;

public class WebOdrResponse extends OdrResponse {
    public String yapAmt;

    public String getYapAmt() {
        return yapAmt;
    }
}
