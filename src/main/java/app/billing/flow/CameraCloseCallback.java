/*
 * Finishes the controller's close handling once a capture session's close future succeeds. The
 * session leaves releasedSessions, and the camera device is closed if the controller is closing,
 * releasing, or reopening after a device error, and canCloseDevice allows it. A failure is
 * ignored.
 */
package app.billing.flow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.presenter.ResultCallback;

public final class CameraCloseCallback implements ResultCallback<Void> {
  public final CaptureSessionHandle camera;
  public final CameraController owner;

  public CameraCloseCallback(CameraController outer, CaptureSessionHandle camera) {
    owner = outer;
    this.camera = camera;
  }

  @Override
  public void onSuccess(@Nullable Void result) {
    owner.releasedSessions.remove(camera);

    switch (owner.state) {
      case REOPENING: // fall through
        // A REOPENING state with deviceError 0 stops here; any nonzero error falls through to the
        // closing branch.
        if (owner.deviceError == 0) {
          break;
        }
      case CLOSING:
      case RELEASING:
        if (owner.canCloseDevice()) {
          if (owner.cameraDevice != null) {
            owner.cameraDevice.close();
            owner.cameraDevice = null;
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onFailure(@NonNull Throwable throwable) {
    // Do nothing
  }
}
