package app.core3

/** How a call ended or stands: ended normally or cancelled. */
enum class CallStatus {
    End,
    Cancel
}
