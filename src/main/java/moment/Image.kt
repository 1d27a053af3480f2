/*
 * Describes an image by kind, url, width and height as a proto3 message, with the companion
 * ADAPTER doing the byte conversion. Fields at their default (IMAGE_TYPE_NONE, empty url, zero
 * width or height) are skipped on write and come back as those defaults on read. A kind number
 * that ImageType doesn't know is not lost: decode keeps it among the unknown fields and encode
 * writes those bytes back, so the number survives a round trip while type reads as
 * IMAGE_TYPE_NONE.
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
 * An image attachment: kind, url and size (read by MomentMapper.toImageProto). Tag numbers: GUESS, laid out like Video.
 */
class Image(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.comm.api.moment.ImageType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val type: ImageType = ImageType.IMAGE_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val url: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val width: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val height: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Image, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; derive changed images with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Image) return false
    // Unknown bytes count too, so an image holding an unrecognised kind number is not equal to one
    // without it, even though both report IMAGE_TYPE_NONE.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (url != other.url) return false
    if (width != other.width) return false
    if (height != other.height) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode, with 0 meaning not yet computed; each field is folded in with a
    // factor of 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + width.hashCode()
      result = result * 37 + height.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    // The url goes through sanitize, so a comma or brace inside it is escaped and cannot be
    // mistaken for this output's separators.
    result += """url=${sanitize(url)}"""
    result += """width=$width"""
    result += """height=$height"""
    return result.joinToString(prefix = "Image{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: ImageType = this.type,
    url: String = this.url,
    width: Int = this.width,
    height: Int = this.height,
    unknownFields: ByteString = this.unknownFields
  ): Image = Image(type, url, width, height, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Image> = object : ProtoAdapter<Image>(
      FieldEncoding.LENGTH_DELIMITED,
      Image::class,
      "type.googleapis.com/comm.api.moment.Image",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-comm.proto"
    ) {
      // Must agree with encode. Example: IMAGE_TYPE_GIF, url "ab", width 1080, height 0 give (1 +
      // 1) + (1 + 1 + 2) + (1 + 2) + 0 = 9 bytes; a negative width would take 11, because INT32
      // negatives are written as 10-byte varints.
      override fun encodedSize(value: Image): Int {
        var size = value.unknownFields.size
        if (value.type != ImageType.IMAGE_TYPE_NONE) size += ImageType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        if (value.width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.width)
        if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.height)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Image) {
        if (value.type != ImageType.IMAGE_TYPE_NONE) ImageType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.width)
        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.height)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds back to front, so the fields go from tag 4 down to tag 1, after
      // the unknown bytes, to produce the forward byte order.
      override fun encode(writer: ReverseProtoWriter, value: Image) {
        writer.writeBytes(value.unknownFields)
        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.height)
        if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.width)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        if (value.type != ImageType.IMAGE_TYPE_NONE) ImageType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): Image {
        var type: ImageType = ImageType.IMAGE_TYPE_NONE
        var url: String = ""
        var width: Int = 0
        var height: Int = 0
        // Loops over every tag present; if one appears twice, the later value replaces the
        // earlier.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When the number is not a known ImageType, the adapter throws; a value such as 40 is
            // then stored as an unknown varint under tag 1, and type stays IMAGE_TYPE_NONE.
            1 -> try {
              type = ImageType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> url = ProtoAdapter.STRING.decode(reader)
            3 -> width = ProtoAdapter.INT32.decode(reader)
            4 -> height = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Image(
          type = type,
          url = url,
          width = width,
          height = height,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all four fields are kept.
      override fun redact(value: Image): Image = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
