package delay

/** The state a [DelayMachine] is in. */
enum class DelayState {
    RunningDelay
}
