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
 * The NotifyUserSayHiInfoChange push, one field of Notify. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class NotifyUserSayHiInfoChange(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyUserSayHiInfoChange, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyUserSayHiInfoChange) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "NotifyUserSayHiInfoChange{}"

    fun copy(unknownFields: ByteString = this.unknownFields): NotifyUserSayHiInfoChange = NotifyUserSayHiInfoChange(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyUserSayHiInfoChange> = object : ProtoAdapter<NotifyUserSayHiInfoChange>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyUserSayHiInfoChange::class,
            "type.googleapis.com/api.hiiu.NotifyUserSayHiInfoChange",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: NotifyUserSayHiInfoChange): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: NotifyUserSayHiInfoChange) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyUserSayHiInfoChange) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NotifyUserSayHiInfoChange {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return NotifyUserSayHiInfoChange(unknownFields = unknownFields)
            }

            override fun redact(value: NotifyUserSayHiInfoChange): NotifyUserSayHiInfoChange = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
