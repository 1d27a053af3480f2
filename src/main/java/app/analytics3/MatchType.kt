package app.analytics3

/** Kind of PK match being looked for. */
enum class MatchType {
    PK_MATCHING,
    PK_LINK_MATCHING
}
