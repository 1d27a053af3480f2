package gift

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * One of NotifyBatchGiftMessage.toUsers. No caller reads a field of it, so none is declared: its
 * content is kept as unknown bytes and written back out unchanged.
 */
class GiftReceiverDetail(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftReceiverDetail, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftReceiverDetail) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Not cached, since the hash is just the unknown fields' hash. Two empty requests are equal
     * and hash alike.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Unknown fields are not printed, so two requests that print the same may still be unequal.
     */
    override fun toString(): String = "GiftReceiverDetail{}"

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GiftReceiverDetail> = object :
                ProtoAdapter<GiftReceiverDetail>(
                FieldEncoding.LENGTH_DELIMITED,
                GiftReceiverDetail::class,
                "type.googleapis.com/api.gift.GiftReceiverDetail",
                PROTO_3,
                null,
                "api/gift.proto"
            ) {
            override fun encodedSize(value: GiftReceiverDetail): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: GiftReceiverDetail) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GiftReceiverDetail) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GiftReceiverDetail {
                // With no known tags, every field read is stored as unknown.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GiftReceiverDetail(
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: GiftReceiverDetail): GiftReceiverDetail = GiftReceiverDetail(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
