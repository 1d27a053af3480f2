// Stand-in for the in-house payment SDK's order (com.sfhw.yapsdk): the order fields the app fills and reads; no order is placed from here.
package com.sfhw.yapsdk.yap.model;

import java.io.Serializable;
import java.util.HashMap;

public class TranOdr implements Serializable {
    /** The sources an order is tagged with (setTranType). */
    public static final class TRAN_TYPE {
        public static final String GPLAY = "google_play";
        public static final String IPU = "ipu";
        public static final String WEBTRAN = "webtran";
        public static final String MTP = "mtp";
        public static final String FC = "fc";
    }

    public String mOdrId;
    public String mid;
    public String uid;
    public String tranAmt;
    public boolean isRealPhone;
    public String phoneNumber;
    public String checksum;
    public String clientType;
    public String unit;
    public String odrName;
    public String tranType;
    public String channelId;
    public String callbackUrl;
    public String returnUrl;
    public String userName;
    public String email;
    public String country;
    public String productId;
    public String pMidGroup;
    public String selectTranType;
    public final HashMap<String, Object> extInfo = new HashMap<>();

    public String getmOdrId() {
        return mOdrId;
    }

    public String getMid() {
        return mid;
    }

    public String getUid() {
        return uid;
    }

    public String getTranAmt() {
        return tranAmt;
    }

    public boolean isRealPhone() {
        return isRealPhone;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getUnit() {
        return unit;
    }

    public String getOdrName() {
        return odrName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getCountry() {
        return country;
    }

    public String getSelectTranType() {
        return selectTranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    /** The order carries one tran type and one pMidGroup for every option and code. */
    public String getTranType(TranOption option, String code) {
        return tranType;
    }

    public String getPMidGroup(TranOption option, String code) {
        return pMidGroup;
    }

    public void putExtInfo(String key, Object value) {
        extInfo.put(key, value);
    }

    public String printString() {
        return "TranOdr{mOdrId=" + mOdrId + ", mid=" + mid + ", uid=" + uid + ", tranAmt=" + tranAmt
                + ", unit=" + unit + ", tranType=" + tranType + ", channelId=" + channelId
                + ", country=" + country + ", odrName=" + odrName + ", extInfo=" + extInfo + "}";
    }
}
