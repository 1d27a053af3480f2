/*
 * Wraps a raw protobuf payload. ADAPTER's decode gathers every incoming tag into unknownFields,
 * and both encode paths write those bytes back exactly as read, so encodedSize is simply their
 * length. Equality, hashing and copy all go by those bytes alone, while toString reveals none of
 * them.
 */
package relation

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The LiveMemberInfo carried by NotifyBatchGiftMessage. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class LiveMemberInfo(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LiveMemberInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this throws AssertionError, so a changed value has to be made with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveMemberInfo) return false
        // The bytes are compared as they stand. The same fields written in a different order make
        // two instances unequal.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * This returns the same text for every instance, so the payload never appears in logs.
     */
    override fun toString(): String = "LiveMemberInfo{}"

    fun copy(unknownFields: ByteString = this.unknownFields): LiveMemberInfo = LiveMemberInfo(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LiveMemberInfo> = object : ProtoAdapter<LiveMemberInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            LiveMemberInfo::class,
            "type.googleapis.com/hiiu.api.relation.LiveMemberInfo",
            Syntax.PROTO_3,
            null,
            "hiiu/api/relation.proto"
        ) {
            // With no known fields, the size is exactly the length of the retained bytes.
            override fun encodedSize(value: LiveMemberInfo): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: LiveMemberInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: LiveMemberInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): LiveMemberInfo {
                // Every tag goes through readUnknownField, and forEachTag returns what was read.
                // An empty message therefore decodes to an instance with empty unknownFields.
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return LiveMemberInfo(unknownFields = unknownFields)
            }

            // Dropping the bytes leaves a value equal to LiveMemberInfo(), so nothing of the
            // original survives redaction.
            override fun redact(value: LiveMemberInfo): LiveMemberInfo = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
