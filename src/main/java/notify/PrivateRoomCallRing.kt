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
 * The PrivateRoomCallRing push, one field of Notify. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class PrivateRoomCallRing(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomCallRing, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomCallRing) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "PrivateRoomCallRing{}"

    fun copy(unknownFields: ByteString = this.unknownFields): PrivateRoomCallRing = PrivateRoomCallRing(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomCallRing> = object : ProtoAdapter<PrivateRoomCallRing>(
            FieldEncoding.LENGTH_DELIMITED,
            PrivateRoomCallRing::class,
            "type.googleapis.com/api.hiiu.PrivateRoomCallRing",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: PrivateRoomCallRing): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: PrivateRoomCallRing) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PrivateRoomCallRing) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PrivateRoomCallRing {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return PrivateRoomCallRing(unknownFields = unknownFields)
            }

            override fun redact(value: PrivateRoomCallRing): PrivateRoomCallRing = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
