package app.call.model

/** Bus event: media recording started ([isRecording] true) or stopped. */
data class RecordingEvent(val isRecording: Boolean)
