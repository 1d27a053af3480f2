package util;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Conversions the camera and panel code needs. */
public final class Converters {
    private Converters() {}

    /** The camera access failure as the CameraX unavailable exception with the matching reason. */
    public static CameraUnavailableException toUnavailableException(CameraAccessExceptionCompat e) {
        int reason;
        switch (e.getReason()) {
            case 1: // CameraAccessException.CAMERA_DISABLED
                reason = CameraUnavailableException.CAMERA_DISABLED;
                break;
            case 2: // CAMERA_DISCONNECTED
                reason = CameraUnavailableException.CAMERA_DISCONNECTED;
                break;
            case 3: // CAMERA_ERROR
                reason = CameraUnavailableException.CAMERA_ERROR;
                break;
            case 4: // CAMERA_IN_USE
                reason = CameraUnavailableException.CAMERA_IN_USE;
                break;
            case 5: // MAX_CAMERAS_IN_USE
                reason = CameraUnavailableException.CAMERA_MAX_IN_USE;
                break;
            case 10001: // the compat code for "unavailable: do not disturb"
                reason = CameraUnavailableException.CAMERA_UNAVAILABLE_DO_NOT_DISTURB;
                break;
            default:
                reason = CameraUnavailableException.CAMERA_UNKNOWN_ERROR;
                break;
        }
        return new CameraUnavailableException(reason, e);
    }

    /** The owner's lifecycle scope (cancelled when it is destroyed). */
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
