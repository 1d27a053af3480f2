package sdk;

/** Told how the app-start config load went (registered with the cloud config's ConfigManager listeners). */
public interface AppStartCallback {
    void onStart();

    void onSuccess();

    void onFailure();
}
