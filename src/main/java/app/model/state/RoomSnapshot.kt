/*
 * Captures a room's state: its id, an optional owner UserPackage and AttachmentInfo, message type
 * and strategy enums, a MediaEntry list and a string map. RoomUpdate wraps it with a numeric id.
 * Its toString nests each child's own toString, so one call renders the whole tree.
 */
package app.model.state

import notify.MessageStrategyType
import notify.MessageType
import strings.StringDecoder

data class RoomSnapshot(
    val roomId: String = "",
    val owner: UserPackage? = null,
    val messageType: MessageType = MessageType.MSG_TYPE_NONE,
    val strategy: MessageStrategyType = MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE,
    val attachment: AttachmentInfo? = null,
    val members: List<MediaEntry> = emptyList(),
    val extras: Map<String, String> = emptyMap()
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("TqqoOguucig*oguucigKf?"))
        builder.append(roomId).append(StringDecoder.decode(". htqoWugt?"))
        // A null owner or attachment appends the text null. Otherwise the nested UserPackage or
        // AttachmentInfo string appears inline, carrying its own closing parenthesis.
        builder.append(owner)
        builder.append(StringDecoder.decode(". ouiV{rg?"))
        builder.append(messageType)
        builder.append(StringDecoder.decode(". uvtcvgi{V{rg?"))
        builder.append(strategy)
        builder.append(StringDecoder.decode(". vgzv?"))
        builder.append(attachment)
        builder.append(StringDecoder.decode(". kocigu?"))
        builder.append(members).append(StringDecoder.decode(". gzv?"))
        // extras prints through Map.toString, for example {k=v, a=b}, and an empty map appends {}.
        return builder.append(extras).append(')').toString()
    }
}
