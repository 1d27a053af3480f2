/*
 * Holds one key, its text and a TopCopywriterPoint kind as an immutable proto3 message, and turns
 * it to and from protobuf bytes through ADAPTER. encodedSize, both encoders and decode walk the
 * same three tags. Each of them skips a field at its default, so an empty string or
 * TOP_COPYWRITER_POINT_NONE never reaches the wire. Bytes under other tags, and kind numbers the
 * enum does not know, are kept in unknownFields and written back after the known fields, so a
 * decode then encode round trip keeps them.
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
import okio.ByteString

/**
 * One entry of GetTopCopywriterRsp.texts: a key, its text and the kind of value (read by
 * FetchRecordsCoroutine as key, value and valueType.value). GUESS: the field tags 1-3 follow the
 * callers' order; no proto in the tree names them.
 */
class TopCopywriter(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val key: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val value: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.meldedor.lib.hiiu.api.im.TopCopywriterPoint#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val valueType: TopCopywriterPoint = TopCopywriterPoint.TOP_COPYWRITER_POINT_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TopCopywriter, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances come only from the constructor, copy or ADAPTER.decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only when their unknown bytes match too, so the same three values
     * decoded from inputs with different extra fields compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TopCopywriter) return false
        if (unknownFields != other.unknownFields) return false
        if (key != other.key) return false
        if (value != other.value) return false
        if (valueType != other.valueType) return false
        return true
    }

    /**
     * Starts from the unknown bytes and folds in each field with result * 37 + hash; Int overflow
     * wraps silently, and the result is stored in the inherited cache field.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + key.hashCode()
            result = result * 37 + value.hashCode()
            result = result * 37 + valueType.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """key=$key"""
        result += """value=$value"""
        result += """valueType=$valueType"""
        // Prints all three fields, empty ones included, with no escaping, so a comma inside key or
        // value looks the same as the separator.
        return result.joinToString(prefix = "TopCopywriter{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance; unknownFields is carried over unless replaced, which redact relies
     * on.
     */
    fun copy(
        key: String = this.key,
        value: String = this.value,
        valueType: TopCopywriterPoint = this.valueType,
        unknownFields: ByteString = this.unknownFields
    ): TopCopywriter = TopCopywriter(key, value, valueType, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<TopCopywriter> = object : ProtoAdapter<TopCopywriter>(
                FieldEncoding.LENGTH_DELIMITED,
                TopCopywriter::class,
                "type.googleapis.com/api.im.TopCopywriter",
                PROTO_3,
                null,
                "api/im.proto"
            ) {
            // Sums the bytes encode will write. For key "ab" that is one tag byte (field 1,
            // length-delimited), one length byte and two data bytes, so 4. Fields at their default
            // add nothing, matching the checks in both encoders.
            override fun encodedSize(value: TopCopywriter): Int {
                var size = value.unknownFields.size
                if (value.key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
                if (value.value != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
                if (value.valueType != TopCopywriterPoint.TOP_COPYWRITER_POINT_NONE) {
                    size += TopCopywriterPoint.ADAPTER.encodedSizeWithTag(3, value.valueType)
                }
                return size
            }

            // Writes tags in ascending order, then the unknown bytes verbatim; the default checks
            // must stay identical to encodedSize, or a length prefix computed from it would
            // disagree with the bytes.
            override fun encode(writer: ProtoWriter, value: TopCopywriter) {
                if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
                if (value.value != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
                if (value.valueType != TopCopywriterPoint.TOP_COPYWRITER_POINT_NONE) {
                    TopCopywriterPoint.ADAPTER.encodeWithTag(writer, 3, value.valueType)
                }
                writer.writeBytes(value.unknownFields)
            }

            // Fills from the end, so the steps run in the reverse of the forward encoder: unknown
            // bytes first, then tags 3, 2, 1, giving the same final byte order.
            override fun encode(writer: ReverseProtoWriter, value: TopCopywriter) {
                writer.writeBytes(value.unknownFields)
                if (value.valueType != TopCopywriterPoint.TOP_COPYWRITER_POINT_NONE) {
                    TopCopywriterPoint.ADAPTER.encodeWithTag(writer, 3, value.valueType)
                }
                if (value.value != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
                if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
            }

            // Each field starts at its proto3 default, so a missing tag leaves it there; if a tag
            // repeats, the last occurrence wins.
            override fun decode(reader: ProtoReader): TopCopywriter {
                var key = ""
                // Named text here, but it is passed into the value field by the constructor call
                // below.
                var text = ""
                var valueType = TopCopywriterPoint.TOP_COPYWRITER_POINT_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> key = ProtoAdapter.STRING.decode(reader)
                        2 -> text = ProtoAdapter.STRING.decode(reader)
                        // A kind number the enum does not know is not dropped: its raw number is
                        // kept as a varint unknown field under tag 3, and valueType keeps what it
                        // held before, which is NONE unless an earlier tag 3 set it.
                        3 -> try {
                            valueType = TopCopywriterPoint.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TopCopywriter(key, text, valueType, unknownFields)
            }

            // Only unknown bytes are removed; key, value and valueType pass through unchanged.
            override fun redact(value: TopCopywriter): TopCopywriter = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
