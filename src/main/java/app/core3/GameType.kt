package app.core3

/** Game provider of a game room. */
enum class GameType {
    BaiShun,
    NONE,
    JoyGame
}
