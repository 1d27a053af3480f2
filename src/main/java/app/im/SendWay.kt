package app.im

/** Where a chat message was sent from. */
enum class SendWay {
    FromGift,
    FromInputPanel,
    FromPaid
}
