package notify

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
 * A file attached to a room message. Field names after app.model.state (RoomSnapshot and its parts, which app/provider2/CallRequestRepository maps into
 * this message); tag numbers: GUESS.
 */
class MessageAttachment(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val name: String = "",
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
    jsonName = "mimeType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val mime_type: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val size: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val hash: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MessageAttachment, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MessageAttachment) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (url != other.url) return false
    if (mime_type != other.mime_type) return false
    if (size != other.size) return false
    if (hash != other.hash) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + mime_type.hashCode()
      result = result * 37 + size.hashCode()
      result = result * 37 + hash.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    result += """url=${sanitize(url)}"""
    result += """mime_type=${sanitize(mime_type)}"""
    result += """size=$size"""
    result += """hash=${sanitize(hash)}"""
    return result.joinToString(prefix = "LayoutBinding49{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: String = this.id,
    name: String = this.name,
    url: String = this.url,
    mime_type: String = this.mime_type,
    size: Long = this.size,
    hash: String = this.hash,
    unknownFields: ByteString = this.unknownFields
  ): MessageAttachment = MessageAttachment(id, name, url, mime_type, size, hash, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MessageAttachment> = object : ProtoAdapter<MessageAttachment>(
      FieldEncoding.LENGTH_DELIMITED,
      MessageAttachment::class,
      "type.googleapis.com/api.hiiu.MessageAttachment",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: MessageAttachment): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
        if (value.mime_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.mime_type)
        if (value.size != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.size)
        if (value.hash != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.hash)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MessageAttachment) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mime_type)
        if (value.size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.size)
        if (value.hash != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.hash)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MessageAttachment) {
        writer.writeBytes(value.unknownFields)
        if (value.hash != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.hash)
        if (value.size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.size)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mime_type)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): MessageAttachment {
        var id: String = ""
        var name: String = ""
        var url: String = ""
        var mime_type: String = ""
        var size: Long = 0L
        var hash: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> url = ProtoAdapter.STRING.decode(reader)
            4 -> mime_type = ProtoAdapter.STRING.decode(reader)
            5 -> size = ProtoAdapter.INT64.decode(reader)
            6 -> hash = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MessageAttachment(
          id = id,
          name = name,
          url = url,
          mime_type = mime_type,
          size = size,
          hash = hash,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: MessageAttachment): MessageAttachment = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
