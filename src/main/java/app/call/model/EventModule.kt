package app.call.model

/** Module of the app that a payment event comes from. */
enum class EventModule {
    Coin
}
