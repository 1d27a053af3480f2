/*
 * Holds process-wide camera state in statics: the ready flag and the id-to-facing map that
 * CameraStartCallback fills, and the held Releasable camera. It also offers a support check and a
 * teardown that releases the camera and switches off cached SDK features.
 */
package app.video.render;

import app.faceunity.config.SdkConfig;
import app.selmevan.CameraFacing;
import app.faceunity.controller.SdkController;
import app.faceunity.controller.SdkManager;
import app.flags.FeatureFlags;
import app.status2.UserSessionManager;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class CameraState {
    public static boolean ready;
    public static final HashMap<Integer, CameraFacing> cameraFacing = new HashMap<>();
    /**
     * Starts at -1; nothing in this class changes it.
     */
    public static int currentCameraId = -1;
    public static Releasable camera;

    public interface Callback {
        void onResult(boolean success);
    }

    public static boolean isSupported() {
        boolean isAnchor = UserSessionManager.INSTANCE.isAnchorUser();
        boolean supported = false;
        // Needs an anchor user and the flag not disabled, then looks for 19 in a fixed list; the
        // list holds 0, 8, 7 and 9, so found stays false and the method returns false.
        if (isAnchor && !FeatureFlags.disabled) {
            int[] featureIds = { 0, 8, 7, 9 };
            boolean found = false;
            for (int id : featureIds) {
                if (19 == id) { found = true; break; }
            }
            if (found) {
                supported = true;
            }
            return supported;
        }
        return supported;
    }

    public static void releaseCamera() {
        if (camera != null) {
            camera.release();
        }
        // Cleared even when it was already null; the int from release() is ignored.
        camera = null;

        ConcurrentHashMap<Integer, Integer> cache = SdkController.Companion.getHolder().getInstance().getCache();
        // Each cached key is disabled before the cache is cleared, since the keys are gone
        // afterwards.
        for (Integer key : cache.keySet()) {
            SdkConfig.disable(key.intValue());
        }
        cache.clear();
        SdkManager.INSTANCE.current().setEnabled(false);
    }
}
