// Stand-in for the payment SDK's SdkConfig (not served): the service addresses and token the app hands the SDK.
package sdkconfig;

public final class SdkConfig {
    public String baseUrl;
    public String token;
    public String payUrl;
    public String apiUrl;
    public String ipUrl;
    public String logUrl;
    public String orderPath;
    public String payConfigPath;
    public String bankCardListPath;
    public String delBankCardPath;
    public String callbackPath;
    public String appConfigPath;
    public String logPath;
    public boolean debug;
}
