package app.config;

/**
 * Called with the result of an async load.
 */
public interface ResultCallback<DidModel> {
    /**
     * DidModel is the result type; AppConfig binds it to DeviceInfo2.
     */
    void onSuccess(DidModel result);
    void onError(Throwable error);
}
