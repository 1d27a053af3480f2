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
 * The NotifyCallEvaluationInfo push, one field of Notify. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class NotifyCallEvaluationInfo(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyCallEvaluationInfo, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyCallEvaluationInfo) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "NotifyCallEvaluationInfo{}"

    fun copy(unknownFields: ByteString = this.unknownFields): NotifyCallEvaluationInfo = NotifyCallEvaluationInfo(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyCallEvaluationInfo> = object : ProtoAdapter<NotifyCallEvaluationInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyCallEvaluationInfo::class,
            "type.googleapis.com/api.hiiu.NotifyCallEvaluationInfo",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: NotifyCallEvaluationInfo): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: NotifyCallEvaluationInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyCallEvaluationInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NotifyCallEvaluationInfo {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return NotifyCallEvaluationInfo(unknownFields = unknownFields)
            }

            override fun redact(value: NotifyCallEvaluationInfo): NotifyCallEvaluationInfo = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
