// Stand-in for the in-house pay SDK's purchase-sync reply (com.base.paysdk): a Gson model with the echoed tid and the pay status.
package com.base.paysdk.pay.network.response;

public class SendTranParamResponse {
    public Integer status;
    public String tid;
    public int payStatus;
    public String resMsg;

    @Override
    public String toString() {
        return "SendTranParamResponse{status=" + status + ", tid=" + tid + ", payStatus=" + payStatus + ", resMsg=" + resMsg + "}";
    }
}
