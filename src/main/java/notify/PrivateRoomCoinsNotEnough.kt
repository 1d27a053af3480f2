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
 * The PrivateRoomCoinsNotEnough push, one field of Notify. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class PrivateRoomCoinsNotEnough(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomCoinsNotEnough, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomCoinsNotEnough) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "PrivateRoomCoinsNotEnough{}"

    fun copy(unknownFields: ByteString = this.unknownFields): PrivateRoomCoinsNotEnough = PrivateRoomCoinsNotEnough(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomCoinsNotEnough> = object : ProtoAdapter<PrivateRoomCoinsNotEnough>(
            FieldEncoding.LENGTH_DELIMITED,
            PrivateRoomCoinsNotEnough::class,
            "type.googleapis.com/api.hiiu.PrivateRoomCoinsNotEnough",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: PrivateRoomCoinsNotEnough): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: PrivateRoomCoinsNotEnough) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PrivateRoomCoinsNotEnough) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PrivateRoomCoinsNotEnough {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return PrivateRoomCoinsNotEnough(unknownFields = unknownFields)
            }

            override fun redact(value: PrivateRoomCoinsNotEnough): PrivateRoomCoinsNotEnough = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
