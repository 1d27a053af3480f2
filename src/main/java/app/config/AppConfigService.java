package app.config;

/**
 * AppJoint service through which the host app hands its settings to the IM SDK start-up
 * (NotifierConfig.appImpl; SdkInitializer reads the NIM app key from it, still encoded).
 */
public interface AppConfigService {
    String getNimAppKey();
}
