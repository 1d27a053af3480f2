package app.privateroom4

/** The stage of a fun game in a private-room call: invited, started or ended. */
enum class FunGamePlayStatus {
    FUN_GAME_PLAY_STATUS_NONE,
    FUN_GAME_PLAY_STATUS_INVITE,
    FUN_GAME_PLAY_STATUS_START,
    FUN_GAME_PLAY_STATUS_END
}
