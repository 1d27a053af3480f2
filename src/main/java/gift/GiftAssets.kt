/*
 * Treats a GiftAssets value as a sealed block of bytes. decode stores whatever tags arrive, and
 * encodedSize and both encode methods return or emit that block unchanged. equals and hashCode
 * read the same block, copy can swap it, and redact replaces it with an empty one.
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
 * The GiftAssets message as it travels inside GiftInfo. No caller reads its fields, so
 * every field is kept as unknown bytes and written back unchanged.
 */
class GiftAssets(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftAssets, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws. Use copy to make a modified value.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftAssets) return false
        // Equality is byte equality of the stored fields, including their order.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Cached hash, where 0 means not yet computed.
        var result = hashCode
        // The result is cached in hashCode. A value that hashes to 0 is recomputed on each call,
        // which gives the same number.
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = "GiftAssets{}"

    fun copy(unknownFields: ByteString = this.unknownFields): GiftAssets = GiftAssets(unknownFields)

    companion object {
        // A static field so Java callers can use GiftAssets.ADAPTER. The class constructor also
        // passes it to Message.
        @JvmField
        val ADAPTER: ProtoAdapter<GiftAssets> = object : ProtoAdapter<GiftAssets>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftAssets::class,
            "type.googleapis.com/pbrevenue.GiftAssets",
            Syntax.PROTO_3,
            null,
            "protobuf/api/revenue/gift.proto"
        ) {
            // Tags and lengths are inside the stored bytes, so their length is the encoded size.
            override fun encodedSize(value: GiftAssets): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: GiftAssets) {
                writer.writeBytes(value.unknownFields)
            }

            // Because there is one chunk, the reverse writer produces the same sequence as the
            // forward one.
            override fun encode(writer: ReverseProtoWriter, value: GiftAssets) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GiftAssets {
                // Each tag, known or not, is read as an unknown field. An empty stream yields an
                // empty message.
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return GiftAssets(unknownFields = unknownFields)
            }

            // Returns a GiftAssets with no bytes.
            override fun redact(value: GiftAssets): GiftAssets = value.copy(unknownFields = ByteString.EMPTY)
        }

        // Fixed serial version id for Java serialization of this message.
        private const val serialVersionUID: Long = 0L
    }
}
