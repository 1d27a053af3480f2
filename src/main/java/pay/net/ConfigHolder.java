package pay.net;

/**
 * The pay SDK's endpoints and keys, handed to PaySdk.init once (PaySdk.initWithEnv fills one for the built-in
 * environments) and kept as app.util6.CommonUtils.config: the hosts, the request paths on them, and the keys the
 * requests are signed with.
 */
public class ConfigHolder {
    /** Whether the SDK writes its debug log. */
    public boolean enableLog;

    public String apiHost;
    public String payHost;
    public String callbackHost;
    public String configHost;
    /** Host used when the others can't be reached. */
    public String fallbackHost;
    public String logHost;

    public String extraPrefix;
    public String extraSuffix;

    public String orderPath;
    public String payConfigPath;
    public String callbackPath;
    public String appConfigPath;
    public String logPath;
    public String cancelPath;

    /** The app's id at the pay server (its access token). */
    public String appId;
    /** Keys the order and the cancel requests are checksummed with. */
    public String checksumKey;
    public String cancelChecksumKey;
    public boolean useOldDomain;
}
