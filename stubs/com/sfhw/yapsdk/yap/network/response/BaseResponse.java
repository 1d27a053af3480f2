// Stand-in for the in-house payment SDK's reply base (com.sfhw.yapsdk): a Gson model with a status (1 = success) and a message.
package com.sfhw.yapsdk.yap.network.response;

public class BaseResponse {
    public Integer status;
    public String msg;

    public boolean isSuc() {
        return status != null && status == 1;
    }

    public String getMsg() {
        return msg;
    }
}
