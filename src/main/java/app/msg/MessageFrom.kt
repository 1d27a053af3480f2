package app.msg

import app.event.EventOption

/**
 * Where a chat message was sent from; stored on the message's remote extension and sent as the
 * greeting request's "from" field.
 */
enum class MessageFrom : EventOption {
    FromGreeting,
    FromSayHiSwitch,
    FromHome,
    FromVideoTab,
    FromPopular;

    /** The wire value; the server's codes are not shown anywhere, so each constant sends its own name. */
    fun value(): String = name

    fun toValue(): String = value()

    override fun getValue(): String = value()
}
