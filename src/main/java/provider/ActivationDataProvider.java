package provider;

/** The activation module's view of the app: its name, user and the switches it runs under. */
public interface ActivationDataProvider {
    String getAppName();

    boolean isPersonalized();

    boolean isDebugMode();

    String getLanguage();

    boolean isGuestMode();

    boolean isAutoActivate();

    String getUserId();

    String getAccountName();

    boolean isTestMode();

    boolean isRemindable();
}
