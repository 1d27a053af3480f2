package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A media entry of a room message: title, time span, tags and link. Field names after app.model.state (RoomSnapshot and its parts, which app/provider2/CallRequestRepository maps into
 * this message); tag numbers: GUESS.
 */
class MessageMedia(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val title: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "startTime",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val start_time: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "endTime",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val end_time: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 3
  )
  tags: List<String> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val link: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MessageMedia, Nothing>(ADAPTER, unknownFields) {
  val tags: List<String> = immutableCopyOf("tags", tags)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MessageMedia) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (start_time != other.start_time) return false
    if (end_time != other.end_time) return false
    if (tags != other.tags) return false
    if (link != other.link) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + start_time.hashCode()
      result = result * 37 + end_time.hashCode()
      result = result * 37 + tags.hashCode()
      result = result * 37 + link.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    result += """start_time=$start_time"""
    result += """end_time=$end_time"""
    if (tags.isNotEmpty()) result += """tags=${sanitize(tags)}"""
    result += """link=${sanitize(link)}"""
    return result.joinToString(prefix = "JoinCoroutine{", separator = ", ", postfix = "}")
  }

  fun copy(
    title: String = this.title,
    start_time: Long = this.start_time,
    end_time: Long = this.end_time,
    tags: List<String> = this.tags,
    link: String = this.link,
    unknownFields: ByteString = this.unknownFields
  ): MessageMedia = MessageMedia(title, start_time, end_time, tags, link, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MessageMedia> = object : ProtoAdapter<MessageMedia>(
      FieldEncoding.LENGTH_DELIMITED,
      MessageMedia::class,
      "type.googleapis.com/api.hiiu.MessageMedia",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: MessageMedia): Int {
        var size = value.unknownFields.size
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        if (value.start_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.start_time)
        if (value.end_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.end_time)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.tags)
        if (value.link != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.link)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MessageMedia) {
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        if (value.start_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.start_time)
        if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.end_time)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.tags)
        if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.link)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MessageMedia) {
        writer.writeBytes(value.unknownFields)
        if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.link)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.tags)
        if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.end_time)
        if (value.start_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.start_time)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): MessageMedia {
        var title: String = ""
        var start_time: Long = 0L
        var end_time: Long = 0L
        val tags = mutableListOf<String>()
        var link: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> start_time = ProtoAdapter.INT64.decode(reader)
            3 -> end_time = ProtoAdapter.INT64.decode(reader)
            4 -> tags.add(ProtoAdapter.STRING.decode(reader))
            5 -> link = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MessageMedia(
          title = title,
          start_time = start_time,
          end_time = end_time,
          tags = tags,
          link = link,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: MessageMedia): MessageMedia = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
