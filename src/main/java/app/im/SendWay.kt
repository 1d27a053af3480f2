package app.im

/** Where a chat message was sent from. */
enum class SendWay {
    FromGift,
    FromInputPanel,
    FromPaid;

    /** The value stored on the message's remote extension (as MessageFrom's, each constant's own name). */
    fun value(): String = name
}
