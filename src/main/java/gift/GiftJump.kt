/*
 * Defines an immutable protobuf message holding a jump type enum and a link string, plus the
 * adapter that sizes, writes, reads and redacts it. Both fields follow proto3 identity omission: a
 * type of GIFT_JUMP_TYPE_NONE or an empty link is neither sized nor written, and decoding starts
 * from those same defaults, so an omitted field comes back as its default. Bytes for tags the
 * adapter does not recognise are kept in unknownFields, compared in equals, folded into the cached
 * hash and written back on encode.
 */
package gift

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.`internal`.sanitize
import gift.GiftJumpType.GIFT_JUMP_TYPE_NONE
import okio.ByteString

class GiftJump(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.pbrevenue.GiftJumpType#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0
  )
  val type: GiftJumpType,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    schemaIndex = 1
  )
  val link: String,
  unknownFields: ByteString
) : Message<GiftJump, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builds the all-default message, which encodes to zero bytes because every field equals its
   * omitted identity value.
   */
  constructor() : this(GIFT_JUMP_TYPE_NONE, "", ByteString.EMPTY)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftJump) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (link != other.link) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed, so a message
   * whose real hash is 0 recomputes it on each call; fields are folded in as result * 37 + field
   * hash, starting from unknownFields.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + link.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    // The link goes through sanitize before it is placed in the text form.
    result += """link=${sanitize(link)}"""
    return result.joinToString(prefix = "GiftJump{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Returns a new instance in which any argument left out keeps this message's value,
   * unknownFields included.
   */
  fun copy(
    type: GiftJumpType = this.type,
    link: String = this.link,
    unknownFields: ByteString = this.unknownFields
  ): GiftJump = GiftJump(type, link, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GiftJump> = object : ProtoAdapter<GiftJump>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftJump::class, 
      "type.googleapis.com/pbrevenue.GiftJump", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/revenue/gift.proto"
    ) {
      // Must agree byte for byte with encode: the unknownFields length plus each non-default field
      // with its tag; for example, link "ab" adds one tag byte, one length byte and two data
      // bytes, four in all.
      override fun encodedSize(`value`: GiftJump): Int {
        var size = value.unknownFields.size
        if (value.type != GIFT_JUMP_TYPE_NONE) size += GiftJumpType.ADAPTER.encodedSizeWithTag(1,
            value.type)
        if (value.link != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.link)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GiftJump) {
        if (value.type != GIFT_JUMP_TYPE_NONE) GiftJumpType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
        if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknownFields go first and fields follow in
      // descending tag order, giving the same final byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GiftJump) {
        writer.writeBytes(value.unknownFields)
        if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link)
        if (value.type != GIFT_JUMP_TYPE_NONE) GiftJumpType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
      }

      // Locals start at the defaults so absent fields keep their identity values; if a tag
      // repeats, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): GiftJump {
        var type: GiftJumpType = GIFT_JUMP_TYPE_NONE
        var link: String = ""
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> try {
            type = GiftJumpType.ADAPTER.decode(reader)
          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
            // An enum number with no matching constant leaves type at its default and is kept as
            // an unknown varint on tag 1, so re-encoding still carries it.
            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
          }
          2 -> link = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return GiftJump(
          type = type,
          link = link,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields; type and link are kept unchanged.
      override fun redact(`value`: GiftJump): GiftJump = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
