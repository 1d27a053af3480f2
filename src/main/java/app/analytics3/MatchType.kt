package app.analytics3

/** Kind of PK match being looked for. */
enum class MatchType : live.Stage {
    PK_MATCHING,
    PK_LINK_MATCHING;

    override fun label(): String = name
}
