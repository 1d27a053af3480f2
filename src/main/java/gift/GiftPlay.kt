/*
 * Keeps a GiftPlay as an uninterpreted ByteString. decode saves each tag as read, while
 * encodedSize and both encode paths reuse that ByteString as it is, so nothing is lost when it is
 * sent on. Because equality and the cached hash use the same bytes, only byte-identical encodings
 * compare equal.
 */
package gift

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The GiftPlay message as it travels inside GiftInfo. No caller reads its fields, so
 * every field is kept as unknown bytes and written back unchanged.
 */
class GiftPlay(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftPlay, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws every time. Use copy to make a variant.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftPlay) return false
        // Two values with the same fields but a different byte order are unequal.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Cached hash, where 0 means not yet computed.
        var result = hashCode
        // Here 0 stands for "not computed yet", so a hash that really is 0 is recomputed on each
        // call.
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = "GiftPlay{}"

    fun copy(unknownFields: ByteString = this.unknownFields): GiftPlay = GiftPlay(unknownFields)

    companion object {
        // A static field so Java can read GiftPlay.ADAPTER. The constructor also passes it to
        // Message.
        @JvmField
        val ADAPTER: ProtoAdapter<GiftPlay> = object : ProtoAdapter<GiftPlay>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftPlay::class,
            "type.googleapis.com/pbrevenue.GiftPlay",
            Syntax.PROTO_3,
            null,
            "protobuf/api/revenue/gift.proto"
        ) {
            // The stored bytes include their tags and lengths, so the size is just the byte count.
            override fun encodedSize(value: GiftPlay): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: GiftPlay) {
                writer.writeBytes(value.unknownFields)
            }

            // One write only, so writing from the back changes nothing about the result.
            override fun encode(writer: ReverseProtoWriter, value: GiftPlay) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GiftPlay {
                // All tags are read as unknown and appended in the order they arrive.
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return GiftPlay(unknownFields = unknownFields)
            }

            // Clears all bytes, giving an empty GiftPlay.
            override fun redact(value: GiftPlay): GiftPlay = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
