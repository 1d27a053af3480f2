/*
 * Describes one video attachment as a protobuf message with a kind, a media address, a preview
 * address and a duration. All four are singular fields that are left off the wire when they hold
 * their defaults. ADAPTER computes sizes, writes forward or in reverse, decodes and redacts, and
 * the size and encode methods must skip exactly the same default values for lengths to agree. The
 * constructor defaults are those same values, so decoding an empty message yields an instance
 * equal to Video().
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

class Video(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.comm.api.moment.VideoType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val type: VideoType2 = VideoType2.VIDEO_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val url: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "previewUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val preview_url: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val duration: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Video, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Video) return false
    // Unread bytes count toward equality as well as the four fields.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (url != other.url) return false
    if (preview_url != other.preview_url) return false
    if (duration != other.duration) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class with zero meaning not yet computed, and the 37
    // multiplier chains each field in declaration order.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + preview_url.hashCode()
      result = result * 37 + duration.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    // Both addresses pass through sanitize before printing. Unlike Attachments, every field is
    // printed even when it holds its default.
    result += """url=${sanitize(url)}"""
    result += """preview_url=${sanitize(preview_url)}"""
    result += """duration=$duration"""
    return result.joinToString(prefix = "Video{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: VideoType2 = this.type,
    url: String = this.url,
    preview_url: String = this.preview_url,
    duration: Int = this.duration,
    unknownFields: ByteString = this.unknownFields
  ): Video = Video(type, url, preview_url, duration, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Video> = object : ProtoAdapter<Video>(
      FieldEncoding.LENGTH_DELIMITED,
      Video::class,
      "type.googleapis.com/comm.api.moment.Video",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-comm.proto"
    ) {
      override fun encodedSize(value: Video): Int {
        var size = value.unknownFields.size
        if (value.type != VideoType2.VIDEO_TYPE_NONE) size +=
            VideoType2.ADAPTER.encodedSizeWithTag(1, value.type)
        // An empty string is not written at all. For a url of "abc" this adds 5 bytes: one key
        // byte, one length byte and three data bytes.
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        if (value.preview_url != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.preview_url)
        // A zero duration is skipped. A duration of 300 adds 3 bytes, one key byte and two varint
        // bytes, while a negative value takes 11 because int32 negatives are sign-extended to ten
        // varint bytes.
        if (value.duration != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(4, value.duration)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Video) {
        if (value.type != VideoType2.VIDEO_TYPE_NONE) VideoType2.ADAPTER.encodeWithTag(writer, 1,
            value.type)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        if (value.preview_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.preview_url)
        if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.duration)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the same fields as the forward encode, in reverse tag order because the reverse
      // writer prepends. Both methods must keep identical skip conditions.
      override fun encode(writer: ReverseProtoWriter, value: Video) {
        writer.writeBytes(value.unknownFields)
        if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.duration)
        if (value.preview_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.preview_url)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        if (value.type != VideoType2.VIDEO_TYPE_NONE) VideoType2.ADAPTER.encodeWithTag(writer, 1,
            value.type)
      }

      override fun decode(reader: ProtoReader): Video {
        // Locals start at the proto3 defaults so that absent fields decode to them, and a field
        // seen twice keeps its last value.
        var type: VideoType2 = VideoType2.VIDEO_TYPE_NONE
        var url: String = ""
        var preview_url: String = ""
        var duration: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognised kind number leaves type unchanged and is kept as an unknown varint
            // field, so it is written back out on encode.
            1 -> try {
              type = VideoType2.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> url = ProtoAdapter.STRING.decode(reader)
            3 -> preview_url = ProtoAdapter.STRING.decode(reader)
            4 -> duration = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Video(
          type = type,
          url = url,
          preview_url = preview_url,
          duration = duration,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the kind, both addresses and the duration are kept as
      // they are.
      override fun redact(value: Video): Video = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
