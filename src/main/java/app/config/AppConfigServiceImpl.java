package app.config;

/** The host's settings for the IM SDK start-up: no NIM app key is built into this tree, so it is empty. */
public final class AppConfigServiceImpl implements AppConfigService {
    @Override
    public String getNimAppKey() {
        return "";
    }
}
