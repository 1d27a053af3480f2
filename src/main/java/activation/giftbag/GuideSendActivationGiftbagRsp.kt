/*
 * Holds a proto3 reply with a popup number, an optional nested Gift2, a wait in seconds and a
 * text, and converts it to and from protobuf bytes with Wire. The scalars default to zero or empty
 * and are skipped on the wire at those values. The gift is nullable and is written only when
 * present. The companion ADAPTER handles sizing, encoding, decoding and redaction, and passes the
 * nested gift to Gift2.ADAPTER in each of them.
 */
package activation.giftbag

import gift.Gift2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GuideSendActivationGiftbagRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "showPopup",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val show_popup: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.hiiu.api.gift.Gift#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val gift: Gift2? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "waitSeconds",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val wait_seconds: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "guideContent",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val guide_content: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GuideSendActivationGiftbagRsp, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws; build instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GuideSendActivationGiftbagRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (show_popup != other.show_popup) return false
    // The nested gift is compared with Gift2's own equals, and null equals only null.
    if (gift != other.gift) return false
    if (wait_seconds != other.wait_seconds) return false
    if (guide_content != other.guide_content) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + show_popup.hashCode()
      // A null gift contributes 0 at this step of the hash.
      result = result * 37 + (gift?.hashCode() ?: 0)
      result = result * 37 + wait_seconds.hashCode()
      result = result * 37 + guide_content.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """show_popup=$show_popup"""
    // The gift is left out when null, while zero numbers and empty text still print.
    if (gift != null) result += """gift=$gift"""
    result += """wait_seconds=$wait_seconds"""
    result += """guide_content=${sanitize(guide_content)}"""
    return result.joinToString(prefix = "GuideSendActivationGiftbagRsp{", separator = ", ", postfix = "}")
  }

  /**
   * Only the gift and the unknown bytes can be replaced, and the other three values carry over;
   * this is the shape redact needs.
   */
  fun copy(gift: Gift2?, unknownFields: ByteString): GuideSendActivationGiftbagRsp =
      GuideSendActivationGiftbagRsp(show_popup, gift, wait_seconds, guide_content, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GuideSendActivationGiftbagRsp> = object :
        ProtoAdapter<GuideSendActivationGiftbagRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GuideSendActivationGiftbagRsp::class, 
      "type.googleapis.com/api.activation_giftbag.GuideSendActivationGiftbagRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/activation_giftbag.proto"
    ) {
      override fun encodedSize(value: GuideSendActivationGiftbagRsp): Int {
        var size = value.unknownFields.size
        // For example, show_popup 1 costs 2 bytes, but a negative int32 is sign-extended to 10
        // varint bytes, so -1 costs 11. A present gift costs a key, a length prefix and Gift2's
        // own size, so even an empty Gift2 costs 2 bytes.
        if (value.show_popup != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.show_popup)
        if (value.gift != null) size += Gift2.ADAPTER.encodedSizeWithTag(2, value.gift)
        if (value.wait_seconds != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.wait_seconds)
        if (value.guide_content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.guide_content)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GuideSendActivationGiftbagRsp) {
        if (value.show_popup != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.show_popup)
        if (value.gift != null) Gift2.ADAPTER.encodeWithTag(writer, 2, value.gift)
        if (value.wait_seconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.wait_seconds)
        if (value.guide_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.guide_content)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GuideSendActivationGiftbagRsp) {
        // Unknown bytes are written first, then tags 4 down to 1, so the reversed output matches
        // the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.guide_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.guide_content)
        if (value.wait_seconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.wait_seconds)
        if (value.gift != null) Gift2.ADAPTER.encodeWithTag(writer, 2, value.gift)
        if (value.show_popup != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.show_popup)
      }

      override fun decode(reader: ProtoReader): GuideSendActivationGiftbagRsp {
        // With no input bytes at all, these defaults are what the returned reply holds.
        var show_popup: Int = 0
        var gift: Gift2? = null
        var wait_seconds: Int = 0
        var guide_content: String = ""
        // Tags may arrive in any order. A repeated tag 2 replaces the earlier gift rather than
        // merging into it, and unmatched tags are kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> show_popup = ProtoAdapter.INT32.decode(reader)
            2 -> gift = Gift2.ADAPTER.decode(reader)
            3 -> wait_seconds = ProtoAdapter.INT32.decode(reader)
            4 -> guide_content = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GuideSendActivationGiftbagRsp(
          show_popup = show_popup,
          gift = gift,
          wait_seconds = wait_seconds,
          guide_content = guide_content,
          unknownFields = unknownFields
        )
      }

      // Redacts inside the nested gift through Gift2.ADAPTER, keeps a null gift null and drops
      // unknown bytes; the scalars are unchanged.
      override fun redact(value: GuideSendActivationGiftbagRsp): GuideSendActivationGiftbagRsp =
          value.copy(
        gift = value.gift?.let(Gift2.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
