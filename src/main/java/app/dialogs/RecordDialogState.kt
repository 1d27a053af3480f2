package app.dialogs

import android.media.MediaPlayer

/**
 * State shared by the click handlers of the voice-record dialog: the stage its record button is at
 * (held by the handlers in a Ref) and the player of the recorded clip, stopped when the dialog
 * goes back to the start.
 */
object RecordDialogState {
    enum class Stage { Before, Play }

    @JvmField
    var player: MediaPlayer? = null
}
