/*
 * Describes a link by kind, icon, url and title as a proto3 message, converted to and from wire
 * bytes by the companion ADAPTER. A field at its default (LINK_TYPE_NONE or an empty string) is
 * not written, and decode restores that default when the tag is missing. An unrecognised kind
 * number is kept among the unknown fields, and encode writes those fields back after the known
 * ones, so the number survives a round trip while type reads as LINK_TYPE_NONE.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A link attachment: kind, icon, url and title (read by MomentMapper.toLinkProto). Tag numbers: GUESS.
 */
class Link(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.comm.api.moment.LinkType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val type: LinkType = LinkType.LINK_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val icon: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val url: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val title: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Link, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; copy is how changed links are made.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Link) return false
    // Unknown bytes are compared as well, so a link holding an unrecognised kind number differs
    // from one without it, though both show LINK_TYPE_NONE.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (icon != other.icon) return false
    if (url != other.url) return false
    if (title != other.title) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode; 0 there means it is computed on this call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + title.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    // The three strings pass through sanitize, so commas or braces inside them are escaped and
    // don't blur the field boundaries of this output.
    result += """icon=${sanitize(icon)}"""
    result += """url=${sanitize(url)}"""
    result += """title=${sanitize(title)}"""
    return result.joinToString(prefix = "Link{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: LinkType = this.type,
    icon: String = this.icon,
    url: String = this.url,
    title: String = this.title,
    unknownFields: ByteString = this.unknownFields
  ): Link = Link(type, icon, url, title, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Link> = object : ProtoAdapter<Link>(
      FieldEncoding.LENGTH_DELIMITED,
      Link::class,
      "type.googleapis.com/comm.api.moment.Link",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-comm.proto"
    ) {
      // Must match encode byte for byte. Example: empty icon, url "abc" and title "hi" add 0 + (1
      // + 1 + 3) + (1 + 1 + 2) = 9 bytes, plus the tagged varint of type unless it is
      // LINK_TYPE_NONE.
      override fun encodedSize(value: Link): Int {
        var size = value.unknownFields.size
        if (value.type != LinkType.LINK_TYPE_NONE) size += LinkType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Link) {
        if (value.type != LinkType.LINK_TYPE_NONE) LinkType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the fields go from tag 4 to tag 1, after the
      // unknown bytes, to give the forward byte order.
      override fun encode(writer: ReverseProtoWriter, value: Link) {
        writer.writeBytes(value.unknownFields)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
        if (value.type != LinkType.LINK_TYPE_NONE) LinkType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): Link {
        var type: LinkType = LinkType.LINK_TYPE_NONE
        var icon: String = ""
        var url: String = ""
        var title: String = ""
        // Every tag present is visited; a repeated tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If LinkType's adapter rejects the number with EnumConstantNotFoundException, the raw
            // number is stored as an unknown varint under tag 1 and type keeps LINK_TYPE_NONE.
            1 -> try {
              type = LinkType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> icon = ProtoAdapter.STRING.decode(reader)
            3 -> url = ProtoAdapter.STRING.decode(reader)
            4 -> title = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Link(
          type = type,
          icon = icon,
          url = url,
          title = title,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; kind, icon, url and title are kept.
      override fun redact(value: Link): Link = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
