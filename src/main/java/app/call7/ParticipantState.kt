package app.call7

/** What the user is taking part in: nothing, a call, a live room or a party room. */
enum class ParticipantState {
    NONE,
    CALL,
    LIVE,
    PARTY
}
