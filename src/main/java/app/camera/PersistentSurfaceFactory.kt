package app.camera

import android.media.MediaCodec
import android.view.Surface

/** Input surface of a [VideoRecorder]; persistent so it can be handed to the capture session. */
class PersistentSurfaceFactory(val recorder: VideoRecorder) : () -> Surface {
    override fun invoke(): Surface = MediaCodec.createPersistentInputSurface()
}
