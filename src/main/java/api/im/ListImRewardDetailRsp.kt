package api.im

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Reply of Im.ListImRewardDetail: the reward details (read as details by FetchDressUpsCoroutine).
 * GUESS: the list sits under tag 1 (no proto in the tree names it).
 */
class ListImRewardDetailRsp(
    details: List<ImRewardDetail> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ListImRewardDetailRsp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.hiiu.api.im.ImRewardDetail#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    val details: List<ImRewardDetail> = immutableCopyOf("details", details)

    /**
     * Always throws, so new instances come only from the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListImRewardDetailRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (details != other.details) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited field, with 0 meaning "not computed". A message
        // whose real hash is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + details.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (details.isNotEmpty()) result += """details=$details"""
        return result.joinToString(
            prefix = "ListImRewardDetailRsp{",
            separator = ", ",
            postfix = "}"
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ListImRewardDetailRsp> = object : ProtoAdapter<ListImRewardDetailRsp>(
                FieldEncoding.LENGTH_DELIMITED,
                ListImRewardDetailRsp::class,
                "type.googleapis.com/api.im.ListImRewardDetailRsp",
                PROTO_3,
                null,
                "api/im.proto"
            ) {
            override fun encodedSize(value: ListImRewardDetailRsp): Int {
                var size = value.unknownFields.size
                size += ImRewardDetail.ADAPTER.asRepeated().encodedSizeWithTag(1,
                    value.details)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListImRewardDetailRsp) {
                ImRewardDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.details)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ListImRewardDetailRsp) {
                // ReverseProtoWriter fills from the end, so unknown fields go in first to land
                // after tag 1. This gives the same bytes as the forward encoder.
                writer.writeBytes(value.unknownFields)
                ImRewardDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.details)
            }

            override fun decode(reader: ProtoReader): ListImRewardDetailRsp {
                val details = mutableListOf<ImRewardDetail>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag 1 occurrence appends one element, so entries keep their wire
                        // order. Any other tag is kept as unknown bytes.
                        1 -> details.add(ImRewardDetail.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListImRewardDetailRsp(
                    details = details,
                    unknownFields = unknownFields
                )
            }

            // Each element is redacted through its own adapter, and unknown fields are dropped.
            override fun redact(value: ListImRewardDetailRsp): ListImRewardDetailRsp = ListImRewardDetailRsp(
                details = value.details.redactElements(ImRewardDetail.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
