/*
 * Wraps one optional IntimacyItem and converts it to and from protobuf bytes through the ADAPTER,
 * which passes the nested message to IntimacyItem.ADAPTER. A null item writes no bytes and decodes
 * back as null, so callers must handle a missing item. Unread fields are kept in unknownFields and
 * written after the item.
 */
package relation.intimacy

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The intimacy item of a user (item). Field names are the ones app.intimacy2 reads; tag numbers: GUESS.
 */
class IntimacyItemResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.hiiu.api.relation.IntimacyItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val item: IntimacyItem? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IntimacyItemResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntimacyItemResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (item != other.item) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null item adds 0, so it hashes as if the item were absent.
      result = result * 37 + (item?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nothing is printed for a null item, so an empty response prints as IntimacyItemResponse{}.
    if (item != null) result += """item=$item"""
    return result.joinToString(prefix = "IntimacyItemResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    item: IntimacyItem? = this.item,
    unknownFields: ByteString = this.unknownFields
  ): IntimacyItemResponse = IntimacyItemResponse(item, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntimacyItemResponse> = object : ProtoAdapter<IntimacyItemResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      IntimacyItemResponse::class,
      "type.googleapis.com/hiiu.api.relation.IntimacyItemResponse",
      Syntax.PROTO_3,
      null,
      "hiiu/api/relation.proto"
    ) {
      override fun encodedSize(value: IntimacyItemResponse): Int {
        var size = value.unknownFields.size
        // The nested item is length-delimited, so its size covers the key, a length varint and the
        // item's own encoded size. This must agree with encode.
        if (value.item != null) size += IntimacyItem.ADAPTER.encodedSizeWithTag(1, value.item)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IntimacyItemResponse) {
        if (value.item != null) IntimacyItem.ADAPTER.encodeWithTag(writer, 1, value.item)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first because the reverse writer puts them last in the output.
      override fun encode(writer: ReverseProtoWriter, value: IntimacyItemResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.item != null) IntimacyItem.ADAPTER.encodeWithTag(writer, 1, value.item)
      }

      override fun decode(reader: ProtoReader): IntimacyItemResponse {
        var item: IntimacyItem? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later item replaces the earlier one.
            1 -> item = IntimacyItem.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntimacyItemResponse(
          item = item,
          unknownFields = unknownFields
        )
      }

      // The nested item is also redacted by its own adapter, and the unknown bytes are dropped.
      override fun redact(value: IntimacyItemResponse): IntimacyItemResponse = value.copy(
        item = value.item?.let(IntimacyItem.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
