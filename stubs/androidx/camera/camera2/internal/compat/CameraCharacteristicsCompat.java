// Stand-in for camera-camera2's CameraCharacteristicsCompat (the pre-camera-pipe internal the app was built with; the served 1.6.1 has none).
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;

/** Reads a camera's characteristics. */
public final class CameraCharacteristicsCompat {
    private final CameraCharacteristics characteristics;

    private CameraCharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public static CameraCharacteristicsCompat toCameraCharacteristicsCompat(CameraCharacteristics characteristics, String cameraId) {
        return new CameraCharacteristicsCompat(characteristics);
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
