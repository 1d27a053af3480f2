package app.inventory

/** Kind of bonus an intimacy level gives: none, beans or a share of earnings. */
enum class BonusType {
    NONE,
    BEAN,
    SPECIE
}
