package app.model.state

/** What happens once the free chat messages are used up: nothing, a lock, or a recharge popup (server values 0, 1, 2). */
enum class FreeTimesStatus {
    IM_FREE_TIMES_EXHAUSTED_NONE,
    IM_FREE_TIMES_EXHAUSTED_LOCK,
    IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP
}
