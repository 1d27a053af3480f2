package app.privateroom4

/**
 * The hand a player shows in the guessing game (GuessGameResultBinding picks the result image by
 * its value). Like the other fun-game enums here, NONE comes first and each value is the ordinal.
 */
enum class FunGameType {
    FUN_GAME_PLAY_GUESS_TYPE_NONE,
    FUN_GAME_PLAY_GUESS_TYPE_ROCK,
    FUN_GAME_PLAY_GUESS_TYPE_SCISSORS,
    FUN_GAME_PLAY_GUESS_TYPE_PAPER;

    val value: Int get() = ordinal
}
