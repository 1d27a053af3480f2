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
 * The NotifyGiftMessage push, one field of Notify. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class NotifyGiftMessage(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyGiftMessage, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyGiftMessage) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "NotifyGiftMessage{}"

    fun copy(unknownFields: ByteString = this.unknownFields): NotifyGiftMessage = NotifyGiftMessage(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyGiftMessage> = object : ProtoAdapter<NotifyGiftMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyGiftMessage::class,
            "type.googleapis.com/api.hiiu.NotifyGiftMessage",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: NotifyGiftMessage): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: NotifyGiftMessage) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyGiftMessage) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NotifyGiftMessage {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return NotifyGiftMessage(unknownFields = unknownFields)
            }

            override fun redact(value: NotifyGiftMessage): NotifyGiftMessage = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
