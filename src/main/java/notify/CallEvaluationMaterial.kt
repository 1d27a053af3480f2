/*
 * Holds one evaluation material entry, made of three strings, an evaluation-type enum and a
 * selection flag, and turns it into protobuf bytes and back through Wire's ADAPTER. A field is
 * left off the wire when it holds its default: an empty string, CALL_EVALUATION_TYPE_NONE or
 * false. encodedSize, both encode methods and decode all follow that rule. Unknown tags and
 * unknown enum numbers go into unknownFields, which equals, hashCode, copy and encoding all carry
 * along, while redact removes them.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * 评价物料信息结构描述
 */
class CallEvaluationMaterial(
    /**
     * 评价物料描述
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val content: String = "",
    /**
     * 评价物料图标
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val icon: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.meldedor.lib.api.hiiu.CallEvaluationType#ADAPTER",
        jsonName = "evaluationType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val evaluation_type: CallEvaluationType = CallEvaluationType.CALL_EVALUATION_TYPE_NONE,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isSelected",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val is_selected: Boolean = false,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val code: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CallEvaluationMaterial, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; changed instances come from copy or the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallEvaluationMaterial) return false
        // Unknown fields are compared first, so messages with equal fields but different preserved
        // bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (content != other.content) return false
        if (icon != other.icon) return false
        if (evaluation_type != other.evaluation_type) return false
        if (is_selected != other.is_selected) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the base class field, with 0 meaning not yet computed. Each field is folded in
        // with a multiplier of 37 in declaration order, so reordering these lines changes the hash
        // value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + icon.hashCode()
            result = result * 37 + evaluation_type.hashCode()
            result = result * 37 + is_selected.hashCode()
            result = result * 37 + code.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """content=${sanitize(content)}"""
        result += """icon=${sanitize(icon)}"""
        result += """evaluation_type=$evaluation_type"""
        result += """is_selected=$is_selected"""
        result += """code=${sanitize(code)}"""
        return result.joinToString(
            prefix = "CallEvaluationMaterial{", separator =
            ", ", postfix = "}"
        )
    }

    /**
     * Each argument defaults to the current value, unknownFields included, so copy(is_selected =
     * true) changes only the flag and keeps any preserved bytes.
     */
    fun copy(
        content: String = this.content,
        icon: String = this.icon,
        evaluation_type: CallEvaluationType =
            this.evaluation_type,
        is_selected: Boolean = this.is_selected,
        code: String = this.code,
        unknownFields: ByteString = this.unknownFields
    ): CallEvaluationMaterial = CallEvaluationMaterial(content, icon, evaluation_type, is_selected,
        code,
        unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallEvaluationMaterial> = object :
            ProtoAdapter<CallEvaluationMaterial>(
                FieldEncoding.LENGTH_DELIMITED, 
                CallEvaluationMaterial::class, 
                "type.googleapis.com/api.hiiu.CallEvaluationMaterial", 
                Syntax.PROTO_3, 
                null, 
                "api/call.proto"
            ) {
            override fun encodedSize(value: CallEvaluationMaterial): Int {
                // Starts from the preserved bytes and adds only the fields encode will write. For
                // example, content "ab" adds 4 bytes: key 1 shl 3 or 2 = 10, length 2, then two
                // bytes of text. This sum must stay in step with encode.
                var size = value.unknownFields.size
                if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                    value.content)
                if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon)
                if (value.evaluation_type !=
                    CallEvaluationType.CALL_EVALUATION_TYPE_NONE)
                    size += CallEvaluationType.ADAPTER.encodedSizeWithTag(3, value.evaluation_type)
                // A true flag costs 2 bytes, key 4 shl 3 = 32 plus the varint 1, and false costs
                // nothing.
                if (value.is_selected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
                    value.is_selected)
                if (value.code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.code)
                return size
            }

            // Fields are written in tag order 1 to 5, each skipped at its default, and the unknown
            // bytes are added at the end.
            override fun encode(writer: ProtoWriter, value: CallEvaluationMaterial) {
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
                if (value.evaluation_type !=
                    CallEvaluationType.CALL_EVALUATION_TYPE_NONE)
                    CallEvaluationType.ADAPTER.encodeWithTag(writer, 3, value.evaluation_type)
                if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                    value.is_selected)
                if (value.code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.code)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: CallEvaluationMaterial) {
                // Runs in exactly the reverse order of the forward encode, unknown bytes first and
                // tag 1 last. The reverse writer prepends, so the byte layout comes out the same.
                writer.writeBytes(value.unknownFields)
                if (value.code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.code)
                if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                    value.is_selected)
                if (value.evaluation_type !=
                    CallEvaluationType.CALL_EVALUATION_TYPE_NONE)
                    CallEvaluationType.ADAPTER.encodeWithTag(writer, 3, value.evaluation_type)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
            }

            override fun decode(reader: ProtoReader): CallEvaluationMaterial {
                // Starts from the proto3 defaults, so a tag missing from the input leaves its
                // field at the default, matching what encode omits.
                var content: String = ""
                var icon: String = ""
                var evaluationType: CallEvaluationType = CallEvaluationType.CALL_EVALUATION_TYPE_NONE
                var isSelected: Boolean = false
                var code: String = ""
                // Each tag read is handled as it arrives: a repeated tag overwrites the earlier
                // value, and tags other than 1 to 5 are copied into the returned unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> content = ProtoAdapter.STRING.decode(reader)
                        2 -> icon = ProtoAdapter.STRING.decode(reader)
                        3 -> try {
                            evaluationType = CallEvaluationType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An evaluation type number the enum lacks keeps evaluationType at
                            // NONE and is saved as a varint unknown field, so it is kept through
                            // decode and re-encode.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> isSelected = ProtoAdapter.BOOL.decode(reader)
                        5 -> code = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CallEvaluationMaterial(
                    content = content,
                    icon = icon,
                    evaluation_type = evaluationType,
                    is_selected = isSelected,
                    code = code,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked for redaction, so redact drops only the unknown bytes and
            // leaves all five fields as they are.
            override fun redact(value: CallEvaluationMaterial): CallEvaluationMaterial =
                value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
