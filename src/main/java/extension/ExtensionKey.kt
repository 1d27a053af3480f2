package extension

import app.crypto.MediaHelper

/**
 * Keys of the remote extension map that the app puts on its IM messages and reads back from them.
 * Writers and readers go through the same constant, so each key has one spelling. Keys that other code also names
 * directly (PushMessageParser, ChatMessageFilter, MessageQueryCallback's report) take the hidden literal it uses
 * there (handed back unchanged).
 */
enum class ExtensionKey(val key: String) {
    KeyAgentId("agent_id"),
    KeyCallChannelId("call_channel_id"),
    KeyCashLevel("cash_level"),
    KeyChannelId("channel_id"),
    KeyEvent("event"),
    KeyFreeIm("free_im"),
    KeyLet("let"),
    KeyMsgFrom(MediaHelper.decodeText("ouiahtqo")),
    KeyMsgGroup("msg_group"),
    KeyMsgUuid("msg_uuid"),
    KeyStylish(MediaHelper.decodeText("uv{nkuj")),
    KeyTag(MediaHelper.decodeText("vci")),
    KeyWay("way");

    fun key(): String = key
}
