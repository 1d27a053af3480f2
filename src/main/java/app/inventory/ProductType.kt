package app.inventory

/** Kind of product being paid for. */
enum class ProductType {
    Call
}
