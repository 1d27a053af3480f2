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
 * The WinerQuestion message as it travels inside WinerQuestionGroup's question_list (the proto's WinerQuestion). No caller reads its
 * fields, so every field is kept as unknown bytes and written back unchanged.
 */
class WinerQuestion(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<WinerQuestion, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WinerQuestion) return false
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

    override fun toString(): String = "CallRecordSource{}"

    fun copy(unknownFields: ByteString = this.unknownFields): WinerQuestion = WinerQuestion(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WinerQuestion> = object : ProtoAdapter<WinerQuestion>(
            FieldEncoding.LENGTH_DELIMITED,
            WinerQuestion::class,
            "type.googleapis.com/api.hiiu.WinerQuestion",
            Syntax.PROTO_3,
            null,
            "api/private_room.proto"
        ) {
            override fun encodedSize(value: WinerQuestion): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: WinerQuestion) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: WinerQuestion) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): WinerQuestion {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return WinerQuestion(unknownFields = unknownFields)
            }

            override fun redact(value: WinerQuestion): WinerQuestion = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
