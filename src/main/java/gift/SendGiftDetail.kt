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
 * NotifyBatchGiftMessage.sendGiftDetail. No caller reads a field of it, so none is declared: its
 * content is kept as unknown bytes and written back out unchanged.
 */
class SendGiftDetail(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SendGiftDetail, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendGiftDetail) return false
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
    override fun toString(): String = "SendGiftDetail{}"

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SendGiftDetail> = object :
                ProtoAdapter<SendGiftDetail>(
                FieldEncoding.LENGTH_DELIMITED,
                SendGiftDetail::class,
                "type.googleapis.com/api.gift.SendGiftDetail",
                PROTO_3,
                null,
                "api/gift.proto"
            ) {
            override fun encodedSize(value: SendGiftDetail): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: SendGiftDetail) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SendGiftDetail) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SendGiftDetail {
                // With no known tags, every field read is stored as unknown.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return SendGiftDetail(
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: SendGiftDetail): SendGiftDetail = SendGiftDetail(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
