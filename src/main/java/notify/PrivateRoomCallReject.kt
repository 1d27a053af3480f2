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
 * The PrivateRoomCallReject push, one field of Notify. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class PrivateRoomCallReject(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomCallReject, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomCallReject) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "PrivateRoomCallReject{}"

    fun copy(unknownFields: ByteString = this.unknownFields): PrivateRoomCallReject = PrivateRoomCallReject(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomCallReject> = object : ProtoAdapter<PrivateRoomCallReject>(
            FieldEncoding.LENGTH_DELIMITED,
            PrivateRoomCallReject::class,
            "type.googleapis.com/api.hiiu.PrivateRoomCallReject",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: PrivateRoomCallReject): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: PrivateRoomCallReject) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PrivateRoomCallReject) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PrivateRoomCallReject {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return PrivateRoomCallReject(unknownFields = unknownFields)
            }

            override fun redact(value: PrivateRoomCallReject): PrivateRoomCallReject = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
