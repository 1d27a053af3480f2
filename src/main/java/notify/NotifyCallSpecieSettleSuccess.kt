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
 * The NotifyCallSpecieSettleSuccess push, one field of Notify. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class NotifyCallSpecieSettleSuccess(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyCallSpecieSettleSuccess, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyCallSpecieSettleSuccess) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "NotifyCallSpecieSettleSuccess{}"

    fun copy(unknownFields: ByteString = this.unknownFields): NotifyCallSpecieSettleSuccess = NotifyCallSpecieSettleSuccess(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyCallSpecieSettleSuccess> = object : ProtoAdapter<NotifyCallSpecieSettleSuccess>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyCallSpecieSettleSuccess::class,
            "type.googleapis.com/api.hiiu.NotifyCallSpecieSettleSuccess",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: NotifyCallSpecieSettleSuccess): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: NotifyCallSpecieSettleSuccess) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyCallSpecieSettleSuccess) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NotifyCallSpecieSettleSuccess {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return NotifyCallSpecieSettleSuccess(unknownFields = unknownFields)
            }

            override fun redact(value: NotifyCallSpecieSettleSuccess): NotifyCallSpecieSettleSuccess = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
