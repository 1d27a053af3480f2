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
 * The NotifyFunGameStatusFlow push, one field of Notify. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class NotifyFunGameStatusFlow(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyFunGameStatusFlow, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyFunGameStatusFlow) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "NotifyFunGameStatusFlow{}"

    fun copy(unknownFields: ByteString = this.unknownFields): NotifyFunGameStatusFlow = NotifyFunGameStatusFlow(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyFunGameStatusFlow> = object : ProtoAdapter<NotifyFunGameStatusFlow>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyFunGameStatusFlow::class,
            "type.googleapis.com/api.hiiu.NotifyFunGameStatusFlow",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: NotifyFunGameStatusFlow): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: NotifyFunGameStatusFlow) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyFunGameStatusFlow) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NotifyFunGameStatusFlow {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return NotifyFunGameStatusFlow(unknownFields = unknownFields)
            }

            override fun redact(value: NotifyFunGameStatusFlow): NotifyFunGameStatusFlow = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
