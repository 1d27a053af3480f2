package app.provider;

/**
 * The app-information service that AppJoint hands out: the ids and tags sent with every request
 * and the signed-in user's role.
 */
public interface AppInfoProvider {
    String getSessionId();

    String getDeviceId();

    String getAppId();

    String getGid();

    String getChannel();

    String getSc();

    String getAb();

    String getCountry();

    String getRole();

    /** Whether the first launch's open time is to be stored (SplashActivity asks while none is stored yet). */
    boolean shouldReportOpenTime();

    /** The API host the client talks to (ReportUploader sends it with an uploaded log). */
    String getEndpoint();
}
