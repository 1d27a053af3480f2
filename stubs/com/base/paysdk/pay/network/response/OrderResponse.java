// Stand-in for the in-house pay SDK's order reply base (com.base.paysdk): a Gson model with the order status.
package com.base.paysdk.pay.network.response;

public class OrderResponse {
    public int status;

    public void setStatus(int status) {
        this.status = status;
    }
}
