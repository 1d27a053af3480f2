// Stand-in for the in-house payment SDK's order reply (com.sfhw.yapsdk): the ids the server gives back for a placed order.
package com.sfhw.yapsdk.yap.network.response;

public class OdrResponse extends BaseResponse {
    public String odrId;
    public String mOdrId;
    public String mid;
    public String uid;
    public String jumpUrl;
    public boolean odrError;

    public boolean isOdrError() {
        return odrError;
    }

    public String getOdrId() {
        return odrId;
    }

    public String getMOdrId() {
        return mOdrId;
    }

    public String getMid() {
        return mid;
    }

    public String getUid() {
        return uid;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
