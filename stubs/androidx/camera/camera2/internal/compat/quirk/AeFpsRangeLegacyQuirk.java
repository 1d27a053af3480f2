// Stand-in for camera-camera2's AeFpsRangeLegacyQuirk (the pre-camera-pipe internal the app was built with; the served 1.6.1 has only the camera-pipe one).
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

/** Marks a LEGACY-level camera, whose auto-exposure frame-rate ranges need correcting. */
public final class AeFpsRangeLegacyQuirk implements Quirk {
    public final CameraCharacteristicsCompat characteristics;

    public AeFpsRangeLegacyQuirk(CameraCharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
    }
}
