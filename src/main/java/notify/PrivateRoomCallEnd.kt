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
 * The PrivateRoomCallEnd push, one field of Notify. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class PrivateRoomCallEnd(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomCallEnd, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomCallEnd) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "PrivateRoomCallEnd{}"

    fun copy(unknownFields: ByteString = this.unknownFields): PrivateRoomCallEnd = PrivateRoomCallEnd(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomCallEnd> = object : ProtoAdapter<PrivateRoomCallEnd>(
            FieldEncoding.LENGTH_DELIMITED,
            PrivateRoomCallEnd::class,
            "type.googleapis.com/api.hiiu.PrivateRoomCallEnd",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: PrivateRoomCallEnd): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: PrivateRoomCallEnd) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PrivateRoomCallEnd) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PrivateRoomCallEnd {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return PrivateRoomCallEnd(unknownFields = unknownFields)
            }

            override fun redact(value: PrivateRoomCallEnd): PrivateRoomCallEnd = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
