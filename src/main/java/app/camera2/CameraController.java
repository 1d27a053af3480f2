/*
 * Adds a preview callback, preparation, camera switching, capture, torch, recording, focus reset
 * and face detection to the base camera controls.
 */
package app.camera2;

public interface CameraController extends CameraControl2 {

    void setCallback(PreviewHost callback);

    void prepare();

    void switchCamera();

    void capture();

    void toggleTorch();

    void startRecording();

    void stopRecording();

    void resetFocus();

    void enableFaceDetection(boolean enable);
}
