package app.core3

/** Game platform of a game (1 BaiShun, 2 JoyGame, otherwise none). */
enum class GamePlatform {
    BaiShun,
    JoyGame,
    NONE
}
