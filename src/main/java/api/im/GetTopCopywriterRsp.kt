/*
 * Holds a proto3 response whose only field is a repeated list of TopCopywriter messages under tag
 * 1, along with the Wire adapter that sizes, encodes, decodes and redacts it. Decoding appends
 * each tag 1 entry to a mutable list in arrival order, and the constructor stores an immutable
 * copy of whatever list it receives. Redaction applies TopCopywriter's own redaction to each entry
 * and drops unknown fields.
 */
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

class GetTopCopywriterRsp(
    texts: List<TopCopywriter> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetTopCopywriterRsp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.hiiu.api.im.TopCopywriter#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * immutableCopyOf stores the list in immutable form, so neither the mutable list built in
     * decode nor a list the caller keeps changing can alter the message afterwards.
     */
    val texts: List<TopCopywriter> = immutableCopyOf("texts", texts)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetTopCopywriterRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (texts != other.texts) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + texts.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a message with no texts prints as GetTopCopywriterRsp{}.
        if (texts.isNotEmpty()) result += """texts=$texts"""
        return result.joinToString(
            prefix = "GetTopCopywriterRsp{",
            separator = ", ",
            postfix = "}"
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetTopCopywriterRsp> = object : ProtoAdapter<GetTopCopywriterRsp>(
                FieldEncoding.LENGTH_DELIMITED,
                GetTopCopywriterRsp::class,
                "type.googleapis.com/api.im.GetTopCopywriterRsp",
                PROTO_3,
                null,
                "api/im.proto"
            ) {
            override fun encodedSize(value: GetTopCopywriterRsp): Int {
                var size = value.unknownFields.size
                // Message entries are not packed: each one is sized with its own tag key and
                // length prefix, and an empty list adds 0 bytes. For example, two entries of 3
                // encoded bytes each add 2 × (1 + 1 + 3) = 10 bytes.
                size += TopCopywriter.ADAPTER.asRepeated().encodedSizeWithTag(1,
                    value.texts)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetTopCopywriterRsp) {
                TopCopywriter.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.texts)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first because the reverse writer prepends. The repeated
            // adapter then writes the entries so that they end up in list order, which matches the
            // output of the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GetTopCopywriterRsp) {
                writer.writeBytes(value.unknownFields)
                TopCopywriter.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.texts)
            }

            override fun decode(reader: ProtoReader): GetTopCopywriterRsp {
                val texts = mutableListOf<TopCopywriter>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 adds one entry, so repeated tags accumulate
                        // rather than overwrite, and the entries need not be contiguous in the
                        // input.
                        1 -> texts.add(TopCopywriter.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetTopCopywriterRsp(
                    texts = texts,
                    unknownFields = unknownFields
                )
            }

            // Builds a new instance instead of copying, since this class has no copy method.
            override fun redact(value: GetTopCopywriterRsp): GetTopCopywriterRsp = GetTopCopywriterRsp(
                texts = value.texts.redactElements(TopCopywriter.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
