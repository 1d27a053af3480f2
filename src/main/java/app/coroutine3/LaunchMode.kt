package app.coroutine3

/** What a mode launcher does with a call that comes while an earlier block may still run. */
enum class LaunchMode {
    /** The call is dropped while the stored job is active. */
    IgnoreNew,

    /** The stored job is cancelled and the new block launched. */
    CancelPrevious,

    /** The blocks wait on one mutex and run one at a time. */
    Suspend
}
