/*
 * Keeps a protobuf payload whose content is never interpreted. ADAPTER's decode copies each tag it
 * meets into unknownFields, both encoders write those bytes back unaltered, and encodedSize
 * reports their length. Instances are compared, hashed and copied by those bytes only, and
 * toString prints none of them.
 */
package relation

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The SimpleIntimacyDetail carried by NotifyBatchGiftMessage. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class SimpleIntimacyDetail(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SimpleIntimacyDetail, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder, and this call always throws AssertionError. Use copy to get a changed
     * instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SimpleIntimacyDetail) return false
        // Equality is byte-for-byte. Two payloads holding the same fields in another order compare
        // unequal.
        return unknownFields == other.unknownFields
    }

    /**
     * Unlike messages with known fields, this hash is not cached in the Message base and is
     * recomputed on each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The text is constant, whatever bytes the instance carries.
     */
    override fun toString(): String = "SimpleIntimacyDetail{}"

    fun copy(unknownFields: ByteString = this.unknownFields): SimpleIntimacyDetail = SimpleIntimacyDetail(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SimpleIntimacyDetail> = object : ProtoAdapter<SimpleIntimacyDetail>(
            FieldEncoding.LENGTH_DELIMITED,
            SimpleIntimacyDetail::class,
            "type.googleapis.com/hiiu.api.relation.SimpleIntimacyDetail",
            Syntax.PROTO_3,
            null,
            "hiiu/api/relation.proto"
        ) {
            // The length of the retained bytes is the whole encoded size.
            override fun encodedSize(value: SimpleIntimacyDetail): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: SimpleIntimacyDetail) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SimpleIntimacyDetail) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SimpleIntimacyDetail {
                // Each tag, whatever its number, is read as an unknown field. The bytes collected
                // by forEachTag become the new instance's unknownFields.
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return SimpleIntimacyDetail(unknownFields = unknownFields)
            }

            // Redaction empties the bytes, giving a value equal to SimpleIntimacyDetail().
            override fun redact(value: SimpleIntimacyDetail): SimpleIntimacyDetail = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
