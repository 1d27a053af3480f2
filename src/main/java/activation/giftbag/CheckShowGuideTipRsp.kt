/*
 * Holds a proto3 reply with a flag, a text and two second counts, and converts it to and from
 * protobuf bytes with the Wire library. The class keeps the decoded values plus any bytes it did
 * not recognize. The companion ADAPTER does the sizing, writing, reading and redaction, and the
 * Message base receives it as the object's adapter. A field left at its default is never written,
 * so it costs no bytes and decodes back to that same default.
 */
package activation.giftbag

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

/**
 * Every field defaults to its proto3 zero value, so an empty byte array decodes to show_guide
 * false, an empty guide_content and both counts 0.
 */
class CheckShowGuideTipRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "showGuide",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val show_guide: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "guideContent",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val guide_content: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "waitSec",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val wait_sec: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "showSec",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val show_sec: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckShowGuideTipRsp, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws, so instances come only from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckShowGuideTipRsp) return false
    // Unknown bytes take part in equality, so two replies with the same four fields but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (show_guide != other.show_guide) return false
    if (guide_content != other.guide_content) return false
    if (wait_sec != other.wait_sec) return false
    if (show_sec != other.show_sec) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the Message base field, which starts at 0. A computed hash that
    // happens to be 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + show_guide.hashCode()
      result = result * 37 + guide_content.hashCode()
      result = result * 37 + wait_sec.hashCode()
      result = result * 37 + show_sec.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """show_guide=$show_guide"""
    // Only the text goes through sanitize; the flag and the numbers print as they are.
    result += """guide_content=${sanitize(guide_content)}"""
    result += """wait_sec=$wait_sec"""
    result += """show_sec=$show_sec"""
    return result.joinToString(prefix = "CheckShowGuideTipRsp{", separator = ", ", postfix = "}")
  }

  /**
   * Keeps all four values and replaces only the unknown bytes; redact uses it to drop them.
   */
  fun copy(unknownFields: ByteString): CheckShowGuideTipRsp =
      CheckShowGuideTipRsp(show_guide, guide_content, wait_sec, show_sec, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckShowGuideTipRsp> = object : ProtoAdapter<CheckShowGuideTipRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckShowGuideTipRsp::class, 
      "type.googleapis.com/api.activation_giftbag.CheckShowGuideTipRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/activation_giftbag.proto"
    ) {
      // Must count exactly what encode writes. For example, show_guide true costs 2 bytes (key and
      // value), wait_sec 30 costs 2, and guide_content "hi" costs 4 (key, length and two bytes),
      // so with no unknown bytes the total is 8. A negative count takes 10 varint bytes plus its
      // key.
      override fun encodedSize(value: CheckShowGuideTipRsp): Int {
        var size = value.unknownFields.size
        if (value.show_guide != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.show_guide)
        if (value.guide_content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.guide_content)
        if (value.wait_sec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.wait_sec)
        if (value.show_sec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.show_sec)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CheckShowGuideTipRsp) {
        if (value.show_guide != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_guide)
        if (value.guide_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guide_content)
        if (value.wait_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.wait_sec)
        if (value.show_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.show_sec)
        // Unknown bytes go last, after the known tags in ascending order.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing the unknown bytes first and
      // then tags 4 down to 1 yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CheckShowGuideTipRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.show_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.show_sec)
        if (value.wait_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.wait_sec)
        if (value.guide_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guide_content)
        if (value.show_guide != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_guide)
      }

      override fun decode(reader: ProtoReader): CheckShowGuideTipRsp {
        var show_guide: Boolean = false
        var guide_content: String = ""
        var wait_sec: Long = 0L
        var show_sec: Long = 0L
        // forEachTag reads fields in the order they appear and returns the bytes of every tag not
        // handled here. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> show_guide = ProtoAdapter.BOOL.decode(reader)
            2 -> guide_content = ProtoAdapter.STRING.decode(reader)
            3 -> wait_sec = ProtoAdapter.INT64.decode(reader)
            4 -> show_sec = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckShowGuideTipRsp(
          show_guide = show_guide,
          guide_content = guide_content,
          wait_sec = wait_sec,
          show_sec = show_sec,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so only the unknown bytes are cleared.
      override fun redact(value: CheckShowGuideTipRsp): CheckShowGuideTipRsp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
