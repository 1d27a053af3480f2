package app.call.mode

/** How a video call is started. */
enum class CallMode {
    Normal
}
