// Stand-in for the in-house Google Play order module's reply (com.sfhw.gptran): a Gson model of the placed order.
package com.sfhw.gptran.googleplay.network;

import com.sfhw.yapsdk.yap.network.response.OdrResponse;

public class GPTranOdrResponse extends OdrResponse {
    public String amt;
    public String productId;

    public String getAmt() {
        return amt;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
