package app.core3

/** Game type of a game shown in the feed. */
enum class BatchGetMomentResponse {
    NONE
}
