package extension

/**
 * Keys of the remote extension map that the app puts on its IM messages and reads back from them.
 * Writers and readers go through the same constant, so each key has one spelling.
 */
enum class ExtensionKey(val key: String) {
    KeyAgentId("agent_id"),
    KeyCallChannelId("call_channel_id"),
    KeyCashLevel("cash_level"),
    KeyChannelId("channel_id"),
    KeyEvent("event"),
    KeyFreeIm("free_im"),
    KeyLet("let"),
    KeyMsgFrom("msg_from"),
    KeyMsgGroup("msg_group"),
    KeyMsgUuid("msg_uuid"),
    KeyStylish("stylish"),
    KeyTag("tag"),
    KeyWay("way");

    fun key(): String = key
}
