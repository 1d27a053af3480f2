/*
 * Wire protobuf message (proto3) that carries one repeated field, question_list, made of
 * WinerQuestion entries under tag 1. The companion ADAPTER computes sizes, encodes forward and in
 * reverse, decodes and redacts. Decoding appends each tag-1 entry in wire order and keeps bytes of
 * any other tag in unknownFields, so re-encoding writes them back out. Instances are immutable,
 * and the hash is cached after its first computation.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class WinerQuestionGroup(
    question_list: List<WinerQuestion>,
    unknownFields: ByteString
) : Message<WinerQuestionGroup, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(tag = 1, adapter = "com.meldedor.lib.api.hiiu.WinerQuestion#ADAPTER",schemaIndex = 0,label
    = WireField.Label.REPEATED,jsonName = "questionList")
    val question_list: List<WinerQuestion> = immutableCopyOf("question_list", question_list)

    /**
     * Always throws, so callers must use the constructors instead of a builder.
     */
    override fun newBuilder(): Nothing = throw
    AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WinerQuestionGroup) return false
        // Preserved unknown bytes count toward equality, so two groups with the same questions but
        // different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (question_list != other.question_list) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means "not computed yet". A real
        // hash of 0 is therefore recomputed on every call. The result is unknownFields.hashCode()
        // * 37 + question_list.hashCode().
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + question_list.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so the default instance prints as "WinerQuestionGroup{}".
        if (question_list.isNotEmpty()) result += """question_list=$question_list"""
        return result.joinToString(prefix = "WinerQuestionGroup{", separator = ", ", postfix = "}")
    }

    /**
     * Builds the default instance: no questions and no unknown bytes.
     */
    constructor() : this(emptyList(), ByteString.EMPTY)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<WinerQuestionGroup> = object : ProtoAdapter<WinerQuestionGroup>(
                FieldEncoding.LENGTH_DELIMITED,
                WinerQuestionGroup::class,
                "type.googleapis.com/api.hiiu.WinerQuestionGroup",
                PROTO_3,
                null,
                "api/private_room.proto"
        ) {
            override fun encodedSize(value: WinerQuestionGroup): Int {
                var size = value.unknownFields.size
                // Adds the tag, the length prefix and the body size for every element.
                size += WinerQuestion.ADAPTER.asRepeated().encodedSizeWithTag(1, value.question_list)
                return size
            }

            override fun encode(writer: ProtoWriter, value: WinerQuestionGroup) {
                WinerQuestion.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                        value.question_list)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: WinerQuestionGroup) {
                // ReverseProtoWriter fills output from the end, so unknown bytes are written first
                // to land after question_list, the same order as the forward encode.
                writer.writeBytes(value.unknownFields)
                WinerQuestion.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                        value.question_list)
            }

            override fun decode(reader: ProtoReader): WinerQuestionGroup {
                val questionList = mutableListOf<WinerQuestion>()
                // forEachTag returns the bytes gathered by readUnknownField for unrecognised tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 occurrence appends one element, and duplicates are kept.
                        1 -> questionList.add(WinerQuestion.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WinerQuestionGroup(
                        question_list = questionList,
                        unknownFields = unknownFields
                )
            }

            // Drops unknown fields and redacts each element with WinerQuestion's adapter. The list
            // length stays the same.
            override fun redact(value: WinerQuestionGroup): WinerQuestionGroup = WinerQuestionGroup(
                    question_list = value.question_list.redactElements(WinerQuestion.ADAPTER),
                    unknownFields = ByteString.EMPTY
            )
        }
    }
}
