/*
 * Holds the attachments of one moment as a protobuf message: a kind tag plus three repeated lists
 * of images, videos and links, each element encoded by its own type's adapter. ADAPTER sizes,
 * encodes, decodes and redacts the message. Fields the reader does not recognise survive a decode
 * and are written back unchanged on encode, and copy is the way to derive a changed instance.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class Attachments(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.comm.api.moment.AttachmentType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val type: AttachmentType = AttachmentType.CONTENT_TYPE_NONE,
  images: List<Image> = emptyList(),
  videos: List<Video> = emptyList(),
  links: List<Link> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Attachments, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 10,
    adapter = "com.meldedor.lib.comm.api.moment.Image#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * The caller's list is copied into an immutable one, so later changes to the list passed in do
   * not reach this message.
   */
  val images: List<Image> = immutableCopyOf("images", images)

  @field:WireField(
    tag = 20,
    adapter = "com.meldedor.lib.comm.api.moment.Video#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2
  )
  val videos: List<Video> = immutableCopyOf("videos", videos)

  @field:WireField(
    tag = 30,
    adapter = "com.meldedor.lib.comm.api.moment.Link#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3
  )
  val links: List<Link> = immutableCopyOf("links", links)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Attachments) return false
    // Unread bytes take part in equality, so two messages with the same fields but different
    // unknown data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (images != other.images) return false
    if (videos != other.videos) return false
    if (links != other.links) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with zero meaning not yet computed. A hash that
    // happens to be zero is recomputed on every call and gives the same result each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + images.hashCode()
      result = result * 37 + videos.hashCode()
      result = result * 37 + links.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    // The type is always printed and empty lists are left out, so a default instance prints as
    // Attachments{type=CONTENT_TYPE_NONE}.
    if (images.isNotEmpty()) result += """images=$images"""
    if (videos.isNotEmpty()) result += """videos=$videos"""
    if (links.isNotEmpty()) result += """links=$links"""
    return result.joinToString(prefix = "Attachments{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: AttachmentType = this.type,
    images: List<Image> = this.images,
    videos: List<Video> = this.videos,
    links: List<Link> = this.links,
    unknownFields: ByteString = this.unknownFields
  ): Attachments = Attachments(type, images, videos, links, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Attachments> = object : ProtoAdapter<Attachments>(
      FieldEncoding.LENGTH_DELIMITED,
      Attachments::class,
      "type.googleapis.com/comm.api.moment.Attachments",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-comm.proto"
    ) {
      override fun encodedSize(value: Attachments): Int {
        var size = value.unknownFields.size
        // Proto3 omits the default kind. CONTENT_TYPE_TEXT_IMAGE adds two bytes, one key byte for
        // tag 1 and one varint byte for 10, while CONTENT_TYPE_NONE adds nothing. This must match
        // both encode methods or the enclosing length prefixes will disagree with the bytes
        // written.
        if (value.type != AttachmentType.CONTENT_TYPE_NONE) size +=
            AttachmentType.ADAPTER.encodedSizeWithTag(1, value.type)
        // Each list element is sized as its own tagged, length-prefixed record, and an empty list
        // adds zero.
        size += Image.ADAPTER.asRepeated().encodedSizeWithTag(10, value.images)
        size += Video.ADAPTER.asRepeated().encodedSizeWithTag(20, value.videos)
        size += Link.ADAPTER.asRepeated().encodedSizeWithTag(30, value.links)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Attachments) {
        if (value.type != AttachmentType.CONTENT_TYPE_NONE) AttachmentType.ADAPTER.encodeWithTag(
            writer, 1, value.type)
        Image.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.images)
        Video.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.videos)
        Link.ADAPTER.asRepeated().encodeWithTag(writer, 30, value.links)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Fields therefore go in descending tag
      // order with the unknown bytes first, which yields the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: Attachments) {
        writer.writeBytes(value.unknownFields)
        Link.ADAPTER.asRepeated().encodeWithTag(writer, 30, value.links)
        Video.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.videos)
        Image.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.images)
        if (value.type != AttachmentType.CONTENT_TYPE_NONE) AttachmentType.ADAPTER.encodeWithTag(
            writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): Attachments {
        var type: AttachmentType = AttachmentType.CONTENT_TYPE_NONE
        val images = mutableListOf<Image>()
        val videos = mutableListOf<Video>()
        val links = mutableListOf<Link>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A kind number outside the enum, such as 40, leaves type at its previous value and is
            // stored as an unknown varint field, so re-encoding sends 40 back out.
            1 -> try {
              type = AttachmentType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Repeated tags append in wire order, so list order matches the order in which the
            // elements were encoded.
            10 -> images.add(Image.ADAPTER.decode(reader))
            20 -> videos.add(Video.ADAPTER.decode(reader))
            30 -> links.add(Link.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Attachments(
          type = type,
          images = images,
          videos = videos,
          links = links,
          unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown bytes and redacts every list element with its own adapter,
      // but it keeps the kind.
      override fun redact(value: Attachments): Attachments = value.copy(
        images = value.images.redactElements(Image.ADAPTER),
        videos = value.videos.redactElements(Video.ADAPTER),
        links = value.links.redactElements(Link.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
