/*
 * Pairs a camera's info object with its control object behind two getters.
 */
package app.callback7;

import androidx.camera.core.CameraControl;

public interface CameraWrapper {
    androidx.camera.core.CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
