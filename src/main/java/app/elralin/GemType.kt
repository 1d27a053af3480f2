package app.elralin

/** Kind of gem a game asks to buy; [type] is the game's code for it (1 normal gems, the default). */
enum class GemType(val type: Int) {
    NormalGem(1),
    FreeGem(2)
}
