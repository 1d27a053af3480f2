package app.record

import android.media.MediaPlayer
import java.io.File

/**
 * What the voice-record panel shares between its clicks: the panel's [State], the last recorded file, the player
 * that plays it back, and whether the record-click event was already sent.
 */
object AudioRecordManager {

    /** The record panel's steps: nothing recorded yet, recording, recorded (ready to play), playing. */
    enum class State {
        Before,
        Recording,
        Play,
        Playing
    }

    @JvmField
    var analyticsSent: Boolean = false

    /** The last recorded file; null until a recording is done. */
    @JvmField
    var recordFile: File? = null

    @JvmField
    var player: MediaPlayer? = MediaPlayer()
}
