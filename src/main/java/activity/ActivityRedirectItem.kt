/*
 * Wire message for one redirect entry that declares no fields: decode stores every tag it reads as
 * unknown bytes, both encoders write those bytes back as one block, and equality, hashing and
 * redaction work on those bytes alone. copy is the only way to derive a new instance, as
 * newBuilder always throws.
 */
package activity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * One ActivityRedirectItem of ListActivityRedirectRsp. No caller reads its fields, so every field
 * is kept as unknown bytes and written back unchanged.
 */
class ActivityRedirectItem(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ActivityRedirectItem, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ActivityRedirectItem) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Cached hash, where 0 means not yet computed.
        var result = hashCode
        // A value whose bytes hash to 0 is recomputed on every call, because 0 also marks the
        // cache as empty.
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = "ActivityRedirectItem{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ActivityRedirectItem = ActivityRedirectItem(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ActivityRedirectItem> = object : ProtoAdapter<ActivityRedirectItem>(
            FieldEncoding.LENGTH_DELIMITED,
            ActivityRedirectItem::class,
            "type.googleapis.com/api.activity.ActivityRedirectItem",
            Syntax.PROTO_3,
            null,
            "api/activity.proto"
        ) {
            // The size is just the stored bytes, because they already hold each field with its
            // tag.
            override fun encodedSize(value: ActivityRedirectItem): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: ActivityRedirectItem) {
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes the same bytes as one block, so the fields come out in the
            // order they were read.
            override fun encode(writer: ReverseProtoWriter, value: ActivityRedirectItem) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ActivityRedirectItem {
                // forEachTag returns the collected unknown fields once the message ends, e.g. a
                // peer's fields 1 and 2 come back in their original encoding.
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return ActivityRedirectItem(unknownFields = unknownFields)
            }

            // Redaction empties the bytes, so a redacted item equals ActivityRedirectItem() and
            // hashes alike.
            override fun redact(value: ActivityRedirectItem): ActivityRedirectItem = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
