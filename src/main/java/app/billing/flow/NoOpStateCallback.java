package app.billing.flow;

import android.hardware.camera2.CameraDevice;

/**
 * A camera state callback that ignores every event; CameraStateCallbackGroup leaves it out.
 */
public final class NoOpStateCallback extends CameraDevice.StateCallback {
    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
