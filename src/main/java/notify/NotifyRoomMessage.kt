package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The NotifyRoomMessage push, one field of Notify. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class NotifyRoomMessage(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyRoomMessage, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyRoomMessage) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "NotifyRoomMessage{}"

    fun copy(unknownFields: ByteString = this.unknownFields): NotifyRoomMessage = NotifyRoomMessage(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyRoomMessage> = object : ProtoAdapter<NotifyRoomMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyRoomMessage::class,
            "type.googleapis.com/api.hiiu.NotifyRoomMessage",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: NotifyRoomMessage): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: NotifyRoomMessage) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyRoomMessage) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NotifyRoomMessage {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return NotifyRoomMessage(unknownFields = unknownFields)
            }

            override fun redact(value: NotifyRoomMessage): NotifyRoomMessage = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
