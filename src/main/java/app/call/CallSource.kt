package app.call

/**
 * Where the current chat/call was entered from: a source (e.g. the chat list or a push) and, when
 * the peer's last message carried one, that message's own source detail (PrivateChatFragment).
 */
object CallSource {
    @JvmField
    var source: String = ""

    @JvmField
    var detail: String = ""

    /** Sets whichever of the two is given; the other keeps its value. */
    @JvmStatic
    fun update(source: String? = null, detail: String? = null) {
        if (source != null) this.source = source
        if (detail != null) this.detail = detail
    }

    /** The detail when one is set, else the source; empty when neither is. */
    @JvmStatic
    fun current(): String = detail.ifEmpty { source }
}
