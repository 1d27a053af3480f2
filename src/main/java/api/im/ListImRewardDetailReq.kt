package api.im

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * Request of Im.ListImRewardDetail (ImRepository.streamTraces); no caller sets a field. Any fields
 * sent by a peer are kept as unknown bytes and written back out unchanged when re-encoded.
 */
class ListImRewardDetailReq(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ListImRewardDetailReq, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListImRewardDetailReq) return false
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
    override fun toString(): String = "ListImRewardDetailReq{}"

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ListImRewardDetailReq> = object :
                ProtoAdapter<ListImRewardDetailReq>(
                FieldEncoding.LENGTH_DELIMITED,
                ListImRewardDetailReq::class,
                "type.googleapis.com/api.im.ListImRewardDetailReq",
                PROTO_3,
                null,
                "api/im.proto"
            ) {
            override fun encodedSize(value: ListImRewardDetailReq): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: ListImRewardDetailReq) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ListImRewardDetailReq) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ListImRewardDetailReq {
                // With no known tags, every field read is stored as unknown.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return ListImRewardDetailReq(
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: ListImRewardDetailReq): ListImRewardDetailReq = ListImRewardDetailReq(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
