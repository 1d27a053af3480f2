/*
 * Wraps a gift message whose content this code never parses. ADAPTER.decode appends each tag it
 * meets to one ByteString, and encodedSize and both encode overloads emit exactly that ByteString.
 * Equality and the cached hash come from those same bytes, so two Gift2 values match only if their
 * encodings are byte-identical.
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
 * The Gift (com.meldedor.lib.hiiu.api.gift) message as it travels inside Giftbag and GuideSendActivationGiftbagRsp. No caller reads its
 * fields, so every field is kept as unknown bytes and written back unchanged.
 */
class Gift2(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Gift2, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws on every call. New values come from copy or the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Gift2) return false
        // Compares encodings, so the same fields written in a different order are unequal.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Cached hash, where 0 means not yet computed.
        var result = hashCode
        // A hash of 0 cannot be told apart from "not computed", so it is recalculated, giving the
        // same value.
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = "Gift2{}"

    fun copy(unknownFields: ByteString = this.unknownFields): Gift2 = Gift2(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Gift2> = object : ProtoAdapter<Gift2>(
            FieldEncoding.LENGTH_DELIMITED,
            Gift2::class,
            "type.googleapis.com/api.hiiu.Gift",
            Syntax.PROTO_3,
            null,
            "api/gift.proto"
        ) {
            // The stored bytes already carry their tags, so no extra framing is counted.
            override fun encodedSize(value: Gift2): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: Gift2) {
                writer.writeBytes(value.unknownFields)
            }

            // With one contiguous write, back-to-front output is the same as forward output.
            override fun encode(writer: ReverseProtoWriter, value: Gift2) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Gift2 {
                // Unknown tags are kept in stream order, so re-encoding preserves that order.
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return Gift2(unknownFields = unknownFields)
            }

            // Redacting removes everything, because all of the content is unknown bytes.
            override fun redact(value: Gift2): Gift2 = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
