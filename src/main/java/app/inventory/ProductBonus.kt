package app.inventory

/** Kind of bonus a product gives: none, beans or a share of earnings. */
enum class ProductBonus {
    NONE,
    BEAN,
    SPECIE
}
