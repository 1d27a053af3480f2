package app.camera

import android.hardware.Camera

/** Camera ids by facing, for the render pipeline's id -> facing map (CameraStartCallback). */
object CameraIdResolver {

    /**
     * The id of the first camera whose facing is [facing] (Camera.CameraInfo.CAMERA_FACING_BACK 0,
     * CAMERA_FACING_FRONT 1); -1 when the device has none.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun idFor(facing: Int): Int {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == facing) return id
        }
        return -1
    }
}
