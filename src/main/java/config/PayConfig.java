package config;

/**
 * The pay module's endpoint paths and its pay-type key (pay/net/ApiRequest), one instance per process. Nothing in the
 * tree fills it yet, so every value is null until set.
 */
public final class PayConfig {
    private static final PayConfig instance = new PayConfig();

    public String keyPayType;
    public String urlCreateOrder;
    public String urlQuery;
    public String urlRefund;
    public String urlVerify;
    public String urlConsume;
    public String urlReport;
    public String urlProductList;
    public String urlPayMethods;
    public String urlUserInfo;
    public String urlOrderHistory;
    public String urlNotify;
    public String urlConfig;
    /** The one path whose requests carry the uid in place of the SDK and game fields. */
    public String urlSdkPrefix;
    /** The names the Google Play order is signed and notified under (sandbox: keyAppId, production: keySecret). */
    public String keyAppId;
    public String keySecret;
    public String keyNotifyUrl;

    public static PayConfig getInstance() {
        return instance;
    }
}
