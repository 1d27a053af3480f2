// Stand-in for the in-house pay SDK's order (com.base.paysdk): the order fields the app fills and reads, with a pay type and pMidGroup per option; no order is placed from here.
package com.base.paysdk.pay.model;

import java.io.Serializable;
import java.util.HashMap;

public class PayOrder implements Serializable {
    private String mid;
    private String mOrderId;
    private String uid;
    private String payAmount;
    private String unit;
    private String phoneNumber;
    private String checksum;
    private String country;
    private String channelId;
    private String productId;
    private String orderName;
    private String clientType;
    private String callbackUrl;
    private String skuType;
    private String returnUrl;
    private String email;
    private String userName;
    private String payChannel;
    private String payType;
    private String pMidGroup;
    private String selectPayType;
    private boolean realPhone;
    private final HashMap<PaymentOptionInfo, String> extPayType = new HashMap<>();
    private final HashMap<PaymentOptionInfo, String> extPMidGroup = new HashMap<>();
    private final HashMap<String, Object> extInfo = new HashMap<>();

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getmOrderId() {
        return mOrderId;
    }

    public void setmOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getSkuType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public boolean isRealPhone() {
        return realPhone;
    }

    /** The default pay type, used for an option that has none of its own. */
    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPMidGroup(String pMidGroup) {
        this.pMidGroup = pMidGroup;
    }

    public void putExtPayType(PaymentOptionInfo info, String payType) {
        extPayType.put(info, payType);
    }

    public String getExtPayType(PaymentOptionInfo info) {
        return extPayType.get(info);
    }

    public void putExtPMidGroup(PaymentOptionInfo info, String group) {
        extPMidGroup.put(info, group);
    }

    /** The pay type of the option and code, else of the option under "all", else the default. */
    public String getPayType(PaymentOption option, String code) {
        return lookup(extPayType, option, code, payType);
    }

    public String getPMidGroup(PaymentOption option, String code) {
        return lookup(extPMidGroup, option, code, pMidGroup);
    }

    private static String lookup(HashMap<PaymentOptionInfo, String> map, PaymentOption option, String code, String fallback) {
        String value = map.get(new PaymentOptionInfo(option, code));
        if (value == null || value.isEmpty()) {
            value = map.get(new PaymentOptionInfo(option, "all"));
        }
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** A pay type chosen before the order reached the SDK; null when none was. */
    public String getSelectPayType() {
        return selectPayType;
    }

    public void putExtInfo(String key, Object value) {
        extInfo.put(key, value);
    }

    public Object getExtInfo(String key) {
        return extInfo.get(key);
    }

    public String printString() {
        return "PayOrder{mOrderId=" + mOrderId + ", mid=" + mid + ", uid=" + uid + ", payAmount=" + payAmount
                + ", unit=" + unit + ", payType=" + payType + ", channelId=" + channelId + ", country=" + country
                + ", orderName=" + orderName + ", productId=" + productId + ", skuType=" + skuType + "}";
    }
}
