package app.live.model

/**
 * One tip waiting on a mic seat: a game win ([primary]) or a gold-rank update ([secondary]).
 * A holder carries one of the two; when both are set the win is shown.
 */
class ConfigHolder {
    var primary: WonHintInfo? = null
    var secondary: LiveRankItem? = null

    override fun toString(): String = "ConfigHolder(primary=$primary, secondary=$secondary)"
}
