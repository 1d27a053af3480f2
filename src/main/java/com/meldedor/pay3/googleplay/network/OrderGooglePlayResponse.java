package com.meldedor.pay3.googleplay.network;

import com.base.paysdk.pay.network.response.OrderResponse;
import com.google.gson.annotations.SerializedName;

/**
 * The server's reply to a Google Play order (GooglePlayOrderTask parses it): status 1 is success
 * (GooglePlayOrderTask sets it from the reply's code), otherwise msg tells why and orderError marks
 * a refused order. The ids are checked against the PayOrder before billing starts; the product and
 * SKU type are filled in from the order afterwards.
 */
public class OrderGooglePlayResponse extends OrderResponse {
    @SerializedName("msg")
    private String msg;
    @SerializedName("order_error")
    private boolean orderError;
    @SerializedName("uid")
    private String uid;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("m_order_id")
    private String mOrderId;
    @SerializedName("mid")
    private String mid;
    @SerializedName("amount")
    private String amount;
    @SerializedName("unit")
    private String unit;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("sku_type")
    private String skuType;

    public boolean isSuc() {
        return status == 1;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isOrderError() {
        return orderError;
    }

    public String getUid() {
        return uid;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getMOrderId() {
        return mOrderId;
    }

    public String getMid() {
        return mid;
    }

    public String getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSkuType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }
}
