package delay

/** What a [DelayEvent] asks a [DelayMachine] to do. */
enum class DelayAction {
    ResumeDelay
}
