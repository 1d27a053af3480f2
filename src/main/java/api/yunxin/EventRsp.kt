/*
 * Defines a response message with no declared fields; its only content is the unknown field bytes
 * it preserves. Its adapter sizes and writes exactly those bytes and decodes every incoming tag
 * into them. Redaction yields an empty message. Two instances are equal when their unknown bytes
 * match.
 */
package api.yunxin

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class EventRsp(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EventRsp, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EventRsp) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Not cached; it is simply the hash of the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The list stays empty, so every instance prints as EventRsp{} whatever unknown bytes it
        // carries.
        return result.joinToString(prefix = "EventRsp{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<EventRsp> = object : ProtoAdapter<EventRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            EventRsp::class, 
            "type.googleapis.com/api.yunxin.EventRsp", 
            Syntax.PROTO_3, 
            null, 
            "api/yunxin.proto"
        ) {
            override fun encodedSize(value: EventRsp): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: EventRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: EventRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): EventRsp {
                // Every tag is treated as unknown, so any field a sender includes is retained and
                // written back unchanged by encode.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return EventRsp(
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: EventRsp): EventRsp = EventRsp(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
