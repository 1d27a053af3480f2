package app.sdk;

/**
 * Result of the face SDK set-up: VideoSettings reports it through FaceUnityController.listener,
 * CameraStartCallback receives it.
 */
public interface InitCallback {
    void onSuccess(String message);

    void onFail(int errorCode, String errorMessage);
}
