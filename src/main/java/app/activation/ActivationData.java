package app.activation;

/**
 * The activation data the app hands the activation module: the values ActivationConfig reads and
 * the gaid GaidListener stores. Text fields start empty, flags false.
 */
public final class ActivationData {
    public String appName = "";
    public boolean personalized;
    public boolean debugMode;
    public String language = "";
    public boolean guestMode;
    public boolean autoActivate;
    public String userId = "";
    public String accountName = "";
    public boolean testMode;
    public boolean remindable;
    public String gaid = "";
}
