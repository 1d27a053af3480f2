package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The EvaluationCallInfo message as it travels inside CallEvaluationMaterialInfo as call_info (the proto's EvaluationCallInfo). No caller reads its
 * fields, so every field is kept as unknown bytes and written back unchanged.
 */
class EvaluationCallInfo(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EvaluationCallInfo, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EvaluationCallInfo) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Cached hash, where 0 means not yet computed.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = "DeleteMomentResponse{}"

    fun copy(unknownFields: ByteString = this.unknownFields): EvaluationCallInfo = EvaluationCallInfo(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EvaluationCallInfo> = object : ProtoAdapter<EvaluationCallInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            EvaluationCallInfo::class,
            "type.googleapis.com/api.hiiu.EvaluationCallInfo",
            Syntax.PROTO_3,
            null,
            "api/call.proto"
        ) {
            override fun encodedSize(value: EvaluationCallInfo): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: EvaluationCallInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: EvaluationCallInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): EvaluationCallInfo {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return EvaluationCallInfo(unknownFields = unknownFields)
            }

            override fun redact(value: EvaluationCallInfo): EvaluationCallInfo = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
