package decoration

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The Decoration message as it travels inside Giftbag. No caller reads its
 * fields, so every field is kept as unknown bytes and written back unchanged.
 */
class Decoration(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Decoration, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Decoration) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Cached hash, where 0 means not yet computed.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = "Decoration{}"

    fun copy(unknownFields: ByteString = this.unknownFields): Decoration = Decoration(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Decoration> = object : ProtoAdapter<Decoration>(
            FieldEncoding.LENGTH_DELIMITED,
            Decoration::class,
            "type.googleapis.com/api.hiiu.Decoration",
            Syntax.PROTO_3,
            null,
            "api/decoration.proto"
        ) {
            override fun encodedSize(value: Decoration): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: Decoration) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: Decoration) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Decoration {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return Decoration(unknownFields = unknownFields)
            }

            override fun redact(value: Decoration): Decoration = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
