package app.camera

import android.util.Size

/** Recording size and frame rate ([rotation] is the frame rate; 0 or less keeps the default). */
class CameraConfig(@JvmField val size: Size, @JvmField val rotation: Int)
