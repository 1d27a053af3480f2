package app.rtc2

import android.view.ViewGroup

/**
 * One operation for [RtcCallController], posted by the call screens and run in order: [text] names
 * the operation, [mode] is the uid whose video is bound, [container] the view it is shown in,
 * [cancelable] the on/off flag (local audio, camera preview ...), [position] a sound effect id and
 * [flags] its loop count.
 */
data class MessageParams(
    val text: String,
    val mode: Int = 0,
    val container: ViewGroup? = null,
    val cancelable: Boolean = false,
    val position: Int = 0,
    val flags: Int = 0,
)
