package app.privateroom4

/** The kind of fun game played in a private-room call (only the guessing game is handled). */
enum class FunGamePlayType {
    FUN_GAME_PLAY_TYPE_NONE,
    FUN_GAME_PLAY_TYPE_GUESS
}
