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
 * The PrivateRoomCallSeconds push, one field of Notify. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class PrivateRoomCallSeconds(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomCallSeconds, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomCallSeconds) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "PrivateRoomCallSeconds{}"

    fun copy(unknownFields: ByteString = this.unknownFields): PrivateRoomCallSeconds = PrivateRoomCallSeconds(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomCallSeconds> = object : ProtoAdapter<PrivateRoomCallSeconds>(
            FieldEncoding.LENGTH_DELIMITED,
            PrivateRoomCallSeconds::class,
            "type.googleapis.com/api.hiiu.PrivateRoomCallSeconds",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: PrivateRoomCallSeconds): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: PrivateRoomCallSeconds) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PrivateRoomCallSeconds) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PrivateRoomCallSeconds {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return PrivateRoomCallSeconds(unknownFields = unknownFields)
            }

            override fun redact(value: PrivateRoomCallSeconds): PrivateRoomCallSeconds = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
