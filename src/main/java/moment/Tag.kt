/*
 * Defines a proto3 message holding one string, with its Wire adapter. MomentDraft keeps a list of
 * these under its field 11. The empty string is the default and is never written, so a Tag with an
 * empty value and no unknown fields encodes to zero bytes.
 */
package moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class Tag(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val tag: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Tag, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Tag) return false
    if (unknownFields != other.unknownFields) return false
    if (tag != other.tag) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tag.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The value is run through sanitize before being embedded between the braces and separators. It
   * is listed even when it is empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tag=${sanitize(tag)}"""
    return result.joinToString(prefix = "Tag{", separator = ", ", postfix = "}")
  }

  /**
   * Only unknownFields can change and the string is always carried over. redact relies on this to
   * keep the text while clearing unknown bytes.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): Tag = Tag(tag, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Tag> = object : ProtoAdapter<Tag>(
      FieldEncoding.LENGTH_DELIMITED, 
      Tag::class, 
      "type.googleapis.com/comm.api.moment.Tag", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/moment/moment-comm.proto"
    ) {
      // The size is the unknown bytes plus, for a non-empty string, the key and the
      // length-prefixed value counted by STRING.encodedSizeWithTag.
      override fun encodedSize(`value`: Tag): Int {
        var size = value.unknownFields.size
        if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Tag) {
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Tag) {
        writer.writeBytes(value.unknownFields)
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
      }

      override fun decode(reader: ProtoReader): Tag {
        var tag: String = ""
        // The lambda parameter is named tag1 so it does not shadow the local tag that collects the
        // result. A repeated field 1 leaves the last value.
        val unknownFields = reader.forEachTag { tag1 ->
          when (tag1) {
            1 -> tag = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag1)
          }
        }
        return Tag(
          tag = tag,
          unknownFields = unknownFields
        )
      }

      // The string itself is kept as is, and only unknownFields are cleared.
      override fun redact(`value`: Tag): Tag = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
