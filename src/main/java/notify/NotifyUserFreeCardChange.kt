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
 * The NotifyUserFreeCardChange push, one field of Notify. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class NotifyUserFreeCardChange(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyUserFreeCardChange, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyUserFreeCardChange) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "NotifyUserFreeCardChange{}"

    fun copy(unknownFields: ByteString = this.unknownFields): NotifyUserFreeCardChange = NotifyUserFreeCardChange(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyUserFreeCardChange> = object : ProtoAdapter<NotifyUserFreeCardChange>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyUserFreeCardChange::class,
            "type.googleapis.com/api.hiiu.NotifyUserFreeCardChange",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: NotifyUserFreeCardChange): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: NotifyUserFreeCardChange) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyUserFreeCardChange) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NotifyUserFreeCardChange {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return NotifyUserFreeCardChange(unknownFields = unknownFields)
            }

            override fun redact(value: NotifyUserFreeCardChange): NotifyUserFreeCardChange = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
