package app.core3

/** How a call ended or stands: ended normally, cancelled, or failed. */
enum class CallStatus {
    End,
    Cancel,
    Error
}
