// Stand-in for the in-house pay SDK's cancel-pay reply (com.base.paysdk): a Gson model, only logged by the app.
package com.base.paysdk.pay.network.response;

public class CancelPayResponse {
    public Integer status;
    public String msg;

    @Override
    public String toString() {
        return "CancelPayResponse{status=" + status + ", msg=" + msg + "}";
    }
}
