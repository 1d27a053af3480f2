/*
 * Holds a proto3 message of two repeated lists, gifts and decorations, and converts it to and from
 * protobuf bytes with Wire. Both lists are stored as immutable copies when the message is built.
 * The companion ADAPTER writes each element under its own tag and reads elements back one by one
 * in the order they appear. It redacts by handing every element to its own type's adapter, and
 * Gift2.ADAPTER and Decoration.ADAPTER do all per-element work.
 */
package activation.giftbag

import decoration.Decoration
import gift.Gift2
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

class Giftbag(
  gift_list: List<Gift2> = emptyList(),
  decoration_list: List<Decoration> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Giftbag, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.hiiu.api.gift.Gift#ADAPTER",
    jsonName = "giftList",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Stored through immutableCopyOf, so the message cannot be changed through this list and later
   * changes to the list passed in do not show here.
   */
  val gift_list: List<Gift2> = immutableCopyOf("gift_list", gift_list)

  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.hiiu.api.decoration.Decoration#ADAPTER",
    jsonName = "decorationList",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  val decoration_list: List<Decoration> = immutableCopyOf("decoration_list", decoration_list)

  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Giftbag) return false
    // Unknown bytes count, and so does list order: the same items in a different order make the
    // messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (gift_list != other.gift_list) return false
    if (decoration_list != other.decoration_list) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached after the first call. Since 0 marks "not yet computed", a hash of exactly 0 is
    // rebuilt each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + gift_list.hashCode()
      result = result * 37 + decoration_list.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a message with both lists empty prints as Giftbag{}.
    if (gift_list.isNotEmpty()) result += """gift_list=$gift_list"""
    if (decoration_list.isNotEmpty()) result += """decoration_list=$decoration_list"""
    return result.joinToString(prefix = "Giftbag{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Giftbag> = object : ProtoAdapter<Giftbag>(
      FieldEncoding.LENGTH_DELIMITED, 
      Giftbag::class, 
      "type.googleapis.com/api.activation_giftbag.Giftbag", 
      Syntax.PROTO_3, 
      null, 
      "api/activation_giftbag.proto"
    ) {
      override fun encodedSize(value: Giftbag): Int {
        var size = value.unknownFields.size
        // Each element counts as its own tagged, length-prefixed record, and an empty list adds
        // nothing. For example, two gifts of 5 encoded bytes each add 2 × (1 key + 1 length + 5) =
        // 14.
        size += Gift2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.gift_list)
        size += Decoration.ADAPTER.asRepeated().encodedSizeWithTag(2, value.decoration_list)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Giftbag) {
        Gift2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.gift_list)
        Decoration.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.decoration_list)
        writer.writeBytes(value.unknownFields)
      }

      // Decorations are written before gifts because this writer works backward, so the final
      // bytes read gifts, then decorations, then unknown bytes, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Giftbag) {
        writer.writeBytes(value.unknownFields)
        Decoration.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.decoration_list)
        Gift2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.gift_list)
      }

      override fun decode(reader: ProtoReader): Giftbag {
        val gift_list = mutableListOf<Gift2>()
        val decoration_list = mutableListOf<Decoration>()
        // Each occurrence of tag 1 or 2 appends one element, so duplicates are kept and order
        // follows the bytes. Any other tag ends up in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> gift_list.add(Gift2.ADAPTER.decode(reader))
            2 -> decoration_list.add(Decoration.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Giftbag(
          gift_list = gift_list,
          decoration_list = decoration_list,
          unknownFields = unknownFields
        )
      }

      // Builds a new message rather than calling copy, because every element passes through its
      // own adapter's redact; unknown bytes are dropped.
      override fun redact(value: Giftbag): Giftbag = Giftbag(
        gift_list = value.gift_list.redactElements(Gift2.ADAPTER),
        decoration_list = value.decoration_list.redactElements(Decoration.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
