package app.call.model

/** Kind of product a payment bought. */
enum class PayType {
    Coin,
    Vip
}
