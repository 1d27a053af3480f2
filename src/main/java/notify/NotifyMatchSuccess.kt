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
 * The NotifyMatchSuccess push, one field of Notify. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class NotifyMatchSuccess(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyMatchSuccess, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyMatchSuccess) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "NotifyMatchSuccess{}"

    fun copy(unknownFields: ByteString = this.unknownFields): NotifyMatchSuccess = NotifyMatchSuccess(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyMatchSuccess> = object : ProtoAdapter<NotifyMatchSuccess>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyMatchSuccess::class,
            "type.googleapis.com/api.hiiu.NotifyMatchSuccess",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: NotifyMatchSuccess): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: NotifyMatchSuccess) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyMatchSuccess) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NotifyMatchSuccess {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return NotifyMatchSuccess(unknownFields = unknownFields)
            }

            override fun redact(value: NotifyMatchSuccess): NotifyMatchSuccess = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
