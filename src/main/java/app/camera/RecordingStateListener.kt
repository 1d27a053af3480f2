package app.camera

/** Hands the recorder's started/stopped state and the file path to the screen, on the main thread. */
class RecordingStateListener(
    val owner: CameraThread,
    val outputPath: String,
    val callback: (Boolean, String?) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(recording: Boolean) {
        owner.mainHandler.post { callback(recording, outputPath) }
    }
}
