/*
 * Holds a proto3 response carrying a repeated list of ActivityRedirectItem messages at tag 1. The
 * constructor stores an immutable copy of the list it receives, so later changes to the caller's
 * list do not reach the message. The companion ADAPTER decodes each tag-1 occurrence as one item
 * and appends it in wire order. It encodes the whole list through the repeated form of the item
 * adapter, and it redacts by redacting each item and dropping unknown bytes.
 */
package activity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

public class ListActivityRedirectRsp(
    items: List<ActivityRedirectItem> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListActivityRedirectRsp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.api.activity.ActivityRedirectItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The list is copied into an immutable one so that neither the message nor its cached hash can
     * change after construction.
     */
    public val items: List<ActivityRedirectItem> = immutableCopyOf("items", items)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListActivityRedirectRsp) return false
        if (unknownFields != other.unknownFields) return false
        // List equality is element by element, so the same items in a different order make the
        // messages unequal.
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out entirely, so the result is then just
        // "ListActivityRedirectRsp{}".
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ListActivityRedirectRsp{", separator = ", ", postfix =
                "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ListActivityRedirectRsp> = object :
                ProtoAdapter<ListActivityRedirectRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListActivityRedirectRsp::class, 
            "type.googleapis.com/api.activity.ListActivityRedirectRsp", 
            PROTO_3, 
            null, 
            "api/activity.proto"
        ) {
            override fun encodedSize(`value`: ListActivityRedirectRsp): Int {
                var size = value.unknownFields.size
                // Every element is sized as its own tag, length prefix and body, and an empty list
                // adds nothing; for example, two items of 4 bytes each add 2 × (1 + 1 + 4) = 12.
                size += ActivityRedirectItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ListActivityRedirectRsp) {
                // Items are written in list order, each as a separate tag-1 record, before the
                // unknown bytes.
                ActivityRedirectItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: ListActivityRedirectRsp) {
                // The unknown bytes are written first because the reverse writer prepends, which
                // leaves them after the items in the output.
                writer.writeBytes(value.unknownFields)
                ActivityRedirectItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            override fun decode(reader: ProtoReader): ListActivityRedirectRsp {
                val items = mutableListOf<ActivityRedirectItem>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record becomes one element appended in the order it was read,
                        // so the encoded order is preserved.
                        1 -> items.add(ActivityRedirectItem.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListActivityRedirectRsp(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Each item is redacted through its own adapter, and this message's unknown bytes are
            // discarded.
            override fun redact(`value`: ListActivityRedirectRsp): ListActivityRedirectRsp =
                    ListActivityRedirectRsp(
                items = value.items.redactElements(ActivityRedirectItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
