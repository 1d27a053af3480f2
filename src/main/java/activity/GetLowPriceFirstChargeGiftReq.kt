package activity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * Request of Activity.GetLowPriceFirstChargeGift (ActivityFlowApi); its callers build it empty, so no field is
 * declared. Any fields sent by a peer are kept as unknown bytes and written back out unchanged.
 */
class GetLowPriceFirstChargeGiftReq(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetLowPriceFirstChargeGiftReq, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetLowPriceFirstChargeGiftReq) return false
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
    override fun toString(): String = "GetLowPriceFirstChargeGiftReq{}"

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetLowPriceFirstChargeGiftReq> = object :
                ProtoAdapter<GetLowPriceFirstChargeGiftReq>(
                FieldEncoding.LENGTH_DELIMITED,
                GetLowPriceFirstChargeGiftReq::class,
                "type.googleapis.com/api.activity.GetLowPriceFirstChargeGiftReq",
                PROTO_3,
                null,
                "api/activity.proto"
            ) {
            override fun encodedSize(value: GetLowPriceFirstChargeGiftReq): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: GetLowPriceFirstChargeGiftReq) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetLowPriceFirstChargeGiftReq) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetLowPriceFirstChargeGiftReq {
                // With no known tags, every field read is stored as unknown.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GetLowPriceFirstChargeGiftReq(
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: GetLowPriceFirstChargeGiftReq): GetLowPriceFirstChargeGiftReq = GetLowPriceFirstChargeGiftReq(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
