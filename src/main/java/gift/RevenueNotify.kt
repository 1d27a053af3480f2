/*
 * Passes a revenue push through as raw bytes. The adapter's decode collects every tag of the
 * message into unknownFields, and its two encode methods write those same bytes back, so the bytes
 * that were read come out again when the message is re-encoded. Instances change only through
 * copy, because newBuilder always throws. Equality, the lazily cached hash and redact depend on
 * unknownFields alone, and toString shows none of them.
 */
package gift

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The revenue push message (pbrevenue.Notify) that NotifyHandler decodes for
 * NotifyDispatcher.revenueHandlers. No caller reads its fields, so every field is kept as unknown
 * bytes and written back unchanged.
 */
class RevenueNotify(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RevenueNotify, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are unavailable here, so copy is the one way to derive a new instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RevenueNotify) return false
        // Equality is by byte content only. Two notifies that carry the same fields in a different
        // order compare unequal.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Cached hash, where 0 means not yet computed.
        var result = hashCode
        // Zero marks "not computed", so a hash that really is 0 is recomputed each time instead of
        // being cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = "RevenueNotify{}"

    fun copy(unknownFields: ByteString = this.unknownFields): RevenueNotify = RevenueNotify(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RevenueNotify> = object : ProtoAdapter<RevenueNotify>(
            FieldEncoding.LENGTH_DELIMITED,
            RevenueNotify::class,
            "type.googleapis.com/pbrevenue.Notify",
            Syntax.PROTO_3,
            null,
            "protobuf/api/revenue/notify.proto"
        ) {
            // The size is just the byte count. The tag and length that frame this message are
            // counted by the adapter that writes it as a field.
            override fun encodedSize(value: RevenueNotify): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: RevenueNotify) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: RevenueNotify) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): RevenueNotify {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return RevenueNotify(unknownFields = unknownFields)
            }

            // Redaction drops every byte, so the result equals a RevenueNotify built with no
            // arguments.
            override fun redact(value: RevenueNotify): RevenueNotify = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
