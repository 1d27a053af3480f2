/*
 * Carries one page of IntimacyItem records, an optional Page and a total count, and converts them
 * to and from protobuf bytes through the ADAPTER. The items list is copied into an immutable list
 * on construction, so equals, hashCode and encoding all see the list as it was when the message
 * was built. Encoding writes the page, each item under tag 2 and a non-zero total in tag order,
 * then the unknown bytes. Decoding collects tag-2 entries in the order they arrive.
 */
package relation.intimacy

import com.meldedor.lib.scommon.Page
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * One page of intimacy items and the total count (IntimacyMapper.toPageResult). Field names are the ones app.intimacy2 reads; tag numbers: GUESS.
 */
class IntimacyPageResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.hiiu.api.relation.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val page: Page? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.hiiu.api.relation.IntimacyItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  items: List<IntimacyItem> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val total: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IntimacyPageResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Copies the constructor argument, so later changes the caller makes to its own list do not
   * reach this message.
   */
  val items: List<IntimacyItem> = immutableCopyOf("items", items)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntimacyPageResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (items != other.items) return false
    if (total != other.total) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      // List hashing depends on element order, so the same items in another order give a different
      // hash.
      result = result * 37 + items.hashCode()
      result = result * 37 + total.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (page != null) result += """page=$page"""
    // An empty items list is left out of the text, while total is always printed, even at 0.
    if (items.isNotEmpty()) result += """items=$items"""
    result += """total=$total"""
    return result.joinToString(prefix = "IntimacyPageResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    page: Page? = this.page,
    items: List<IntimacyItem> = this.items,
    total: Long = this.total,
    unknownFields: ByteString = this.unknownFields
  ): IntimacyPageResponse = IntimacyPageResponse(page, items, total, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntimacyPageResponse> = object : ProtoAdapter<IntimacyPageResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      IntimacyPageResponse::class,
      "type.googleapis.com/hiiu.api.relation.IntimacyPageResponse",
      Syntax.PROTO_3,
      null,
      "hiiu/api/relation.proto"
    ) {
      override fun encodedSize(value: IntimacyPageResponse): Int {
        var size = value.unknownFields.size
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        // asRepeated writes one keyed, length-delimited entry per item, and nothing for an empty
        // list.
        size += IntimacyItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
        // A total of 0 adds nothing. A total of 300 adds 3 bytes: one key byte plus a two-byte
        // varint.
        if (value.total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.total)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IntimacyPageResponse) {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        IntimacyItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in descending tag order here so the finished bytes match the forward
      // encoder.
      override fun encode(writer: ReverseProtoWriter, value: IntimacyPageResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
        IntimacyItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      override fun decode(reader: ProtoReader): IntimacyPageResponse {
        var page: Page? = null
        val items = mutableListOf<IntimacyItem>()
        var total: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page = Page.ADAPTER.decode(reader)
            // Each tag-2 entry is appended, so items keep the order they had on the wire.
            2 -> items.add(IntimacyItem.ADAPTER.decode(reader))
            // If tag 3 repeats, only the last total read is kept.
            3 -> total = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntimacyPageResponse(
          page = page,
          items = items,
          total = total,
          unknownFields = unknownFields
        )
      }

      // The page and each item are redacted by their own adapters, the unknown bytes are dropped,
      // and total is kept.
      override fun redact(value: IntimacyPageResponse): IntimacyPageResponse = value.copy(
        page = value.page?.let(Page.ADAPTER::redact),
        items = value.items.redactElements(IntimacyItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
