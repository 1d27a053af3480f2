package app.message2

/** State of a gift message. */
enum class GiftStatus {
    Active,
    Done
}
