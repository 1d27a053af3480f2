package app.core3

/** Outcome of a call signal. */
enum class SignalStatus {
    Cancel,
    Error
}
