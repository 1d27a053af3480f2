package app.message2

import app.crypto.MediaHelper
import app.params.ParamMap

/**
 * Type 15 attachment: the intimacy reward message that counts down in the chat. status tells a
 * running countdown (Active) from a received one (Done), expireTime is the seconds left, and
 * settings holds the reward count, text and icon read from the payload.
 */
class ChatAttachment(
    var status: GiftStatus,
    var expireTime: Long,
    var settings: SettingsHolder?
) : BaseAttachment(15) {

    /** The reward text; empty before a payload is read. */
    override fun getSummary(): String = settings?.name ?: ""

    override fun toPayload(): ParamMap {
        val map = ParamMap()
        val holder = settings ?: return map
        map.putValue(holder.count, MediaHelper.decodeText("tgyctf"))
        map.putValue(holder.name, MediaHelper.decodeText("fgue"))
        map.putOptional(holder.token, MediaHelper.decodeText("keqp"))
        return map
    }

    override fun fromPayload(paramMap: ParamMap) {
        settings = SettingsHolder(paramMap)
    }
}
