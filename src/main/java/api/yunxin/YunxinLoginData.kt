/*
 * Defines a message with no declared fields that travels as tag 100 inside EventReq. Its adapter
 * treats every incoming tag as unknown and writes back exactly those bytes, so the payload passes
 * through decode and encode unchanged. Redaction returns an empty instance, and that is what
 * EventReq's redact puts in place of a present login_data.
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

class YunxinLoginData(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<YunxinLoginData, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is YunxinLoginData) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Not cached, unlike EventReq; it hashes only the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Always prints YunxinLoginData{}, so the carried bytes never appear in logs, including
        // the request log in YunxinEventSource.
        return result.joinToString(prefix = "YunxinLoginData{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<YunxinLoginData> = object : ProtoAdapter<YunxinLoginData>(
            FieldEncoding.LENGTH_DELIMITED, 
            YunxinLoginData::class, 
            "type.googleapis.com/api.yunxin.YunxinLoginData", 
            Syntax.PROTO_3, 
            null, 
            "api/yunxin.proto"
        ) {
            // The size is just the unknown byte count. The enclosing tag and length prefix are
            // added by EventReq's encodedSizeWithTag call.
            override fun encodedSize(value: YunxinLoginData): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: YunxinLoginData) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: YunxinLoginData) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): YunxinLoginData {
                // An empty input yields an instance with empty unknownFields, equal to
                // YunxinLoginData().
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return YunxinLoginData(
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: YunxinLoginData): YunxinLoginData = YunxinLoginData(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
