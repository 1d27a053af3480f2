package app.call.model

/** Bus event carrying a call-screen code (73730: the fake video is ready). */
data class CallScreenEvent(val code: Int)
