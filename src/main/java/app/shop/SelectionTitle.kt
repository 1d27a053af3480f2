package app.shop

/** What was done with a free card, as reported with an [ItemSelection]. */
enum class SelectionTitle {
    OPERATOR_USED
}
