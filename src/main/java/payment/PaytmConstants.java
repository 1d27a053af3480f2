package payment;

/**
 * Keys and values the pay channels share: the report keys of the order events (the same keys GooglePlayPayImpl
 * writes literally), the Paytm app's package and the UPI link that finds the apps able to pay.
 */
public final class PaytmConstants {
    public static final String KEY_MID = "game_pay_mid";
    public static final String KEY_CHANNEL = "pay_channel";
    public static final String KEY_PAY_CHANNEL = KEY_CHANNEL;
    public static final String KEY_M_ODR_ID = "m_order_id";
    public static final String KEY_M_ORDER_ID = KEY_M_ODR_ID;
    public static final String KEY_ODR_ID = "order_id";
    public static final String KEY_ODR_NAME = "order_name";
    public static final String KEY_ORDER_NAME = KEY_ODR_NAME;
    /** The pair that marks an event as the pay SDK's: KEY_SOURCE = SOURCE. */
    public static final String KEY_SOURCE = "pay_sdk_anm";
    public static final String SOURCE = "pay_sdk";
    public static final String EXTRA_KEY = KEY_SOURCE;
    public static final String EXTRA_VALUE = SOURCE;
    public static final String COMMON_KEY = KEY_SOURCE;
    public static final String COMMON_VALUE = SOURCE;
    public static final String KEY_EXTRA = KEY_SOURCE;
    public static final String VALUE_EXTRA = SOURCE;
    /** The Paytm app. */
    public static final String paytmPackage = "net.one97.paytm";
    public static final String MTP_PACKAGE = paytmPackage;
    /** A UPI payment link: the apps that can open it can pay by UPI. */
    public static final String IPU_QUERY_URL = "upi://pay";
    public static final String VIEW_URI = IPU_QUERY_URL;

    private PaytmConstants() {
    }
}
