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
 * The NotifyMatchInvite push, one field of Notify. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class NotifyMatchInvite(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyMatchInvite, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyMatchInvite) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "NotifyMatchInvite{}"

    fun copy(unknownFields: ByteString = this.unknownFields): NotifyMatchInvite = NotifyMatchInvite(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyMatchInvite> = object : ProtoAdapter<NotifyMatchInvite>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyMatchInvite::class,
            "type.googleapis.com/api.hiiu.NotifyMatchInvite",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: NotifyMatchInvite): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: NotifyMatchInvite) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyMatchInvite) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NotifyMatchInvite {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return NotifyMatchInvite(unknownFields = unknownFields)
            }

            override fun redact(value: NotifyMatchInvite): NotifyMatchInvite = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
