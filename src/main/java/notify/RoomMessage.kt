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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A room message (SendRoomMessageReq.message). Field names after app.model.state (RoomSnapshot and its parts, which app/provider2/CallRequestRepository maps into
 * this message); tag numbers: GUESS.
 */
class RoomMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "roomId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val room_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.api.hiiu.LayoutBinding25#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val owner: MessageUser? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.meldedor.lib.api.hiiu.MessageType#ADAPTER",
    jsonName = "messageType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val message_type: MessageType = MessageType.MSG_TYPE_NONE,
  @field:WireField(
    tag = 4,
    adapter = "com.meldedor.lib.api.hiiu.MessageStrategyType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val strategy: MessageStrategyType = MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE,
  @field:WireField(
    tag = 5,
    adapter = "com.meldedor.lib.api.hiiu.LayoutBinding49#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val attachment: MessageAttachment? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.meldedor.lib.api.hiiu.JoinCoroutine#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5
  )
  members: List<MessageMedia> = emptyList(),
  @field:WireField(
    tag = 7,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6
  )
  extras: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RoomMessage, Nothing>(ADAPTER, unknownFields) {
  val members: List<MessageMedia> = immutableCopyOf("members", members)

  val extras: Map<String, String> = immutableCopyOf("extras", extras)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoomMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (room_id != other.room_id) return false
    if (owner != other.owner) return false
    if (message_type != other.message_type) return false
    if (strategy != other.strategy) return false
    if (attachment != other.attachment) return false
    if (members != other.members) return false
    if (extras != other.extras) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + room_id.hashCode()
      result = result * 37 + (owner?.hashCode() ?: 0)
      result = result * 37 + message_type.hashCode()
      result = result * 37 + strategy.hashCode()
      result = result * 37 + (attachment?.hashCode() ?: 0)
      result = result * 37 + members.hashCode()
      result = result * 37 + extras.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """room_id=${sanitize(room_id)}"""
    if (owner != null) result += """owner=$owner"""
    result += """message_type=$message_type"""
    result += """strategy=$strategy"""
    if (attachment != null) result += """attachment=$attachment"""
    if (members.isNotEmpty()) result += """members=$members"""
    if (extras.isNotEmpty()) result += """extras=$extras"""
    return result.joinToString(prefix = "LayoutBinding24{", separator = ", ", postfix = "}")
  }

  fun copy(
    room_id: String = this.room_id,
    owner: MessageUser? = this.owner,
    message_type: MessageType = this.message_type,
    strategy: MessageStrategyType = this.strategy,
    attachment: MessageAttachment? = this.attachment,
    members: List<MessageMedia> = this.members,
    extras: Map<String, String> = this.extras,
    unknownFields: ByteString = this.unknownFields
  ): RoomMessage = RoomMessage(room_id, owner, message_type, strategy, attachment, members, extras, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RoomMessage> = object : ProtoAdapter<RoomMessage>(
      FieldEncoding.LENGTH_DELIMITED,
      RoomMessage::class,
      "type.googleapis.com/api.hiiu.Message",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      private val extrasAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(value: RoomMessage): Int {
        var size = value.unknownFields.size
        if (value.room_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_id)
        if (value.owner != null) size += MessageUser.ADAPTER.encodedSizeWithTag(2, value.owner)
        if (value.message_type != MessageType.MSG_TYPE_NONE) size += MessageType.ADAPTER.encodedSizeWithTag(3, value.message_type)
        if (value.strategy != MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE) size += MessageStrategyType.ADAPTER.encodedSizeWithTag(4, value.strategy)
        if (value.attachment != null) size += MessageAttachment.ADAPTER.encodedSizeWithTag(5, value.attachment)
        size += MessageMedia.ADAPTER.asRepeated().encodedSizeWithTag(6, value.members)
        size += extrasAdapter.encodedSizeWithTag(7, value.extras)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RoomMessage) {
        if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_id)
        if (value.owner != null) MessageUser.ADAPTER.encodeWithTag(writer, 2, value.owner)
        if (value.message_type != MessageType.MSG_TYPE_NONE) MessageType.ADAPTER.encodeWithTag(writer, 3, value.message_type)
        if (value.strategy != MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE) MessageStrategyType.ADAPTER.encodeWithTag(writer, 4, value.strategy)
        if (value.attachment != null) MessageAttachment.ADAPTER.encodeWithTag(writer, 5, value.attachment)
        MessageMedia.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.members)
        extrasAdapter.encodeWithTag(writer, 7, value.extras)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RoomMessage) {
        writer.writeBytes(value.unknownFields)
        extrasAdapter.encodeWithTag(writer, 7, value.extras)
        MessageMedia.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.members)
        if (value.attachment != null) MessageAttachment.ADAPTER.encodeWithTag(writer, 5, value.attachment)
        if (value.strategy != MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE) MessageStrategyType.ADAPTER.encodeWithTag(writer, 4, value.strategy)
        if (value.message_type != MessageType.MSG_TYPE_NONE) MessageType.ADAPTER.encodeWithTag(writer, 3, value.message_type)
        if (value.owner != null) MessageUser.ADAPTER.encodeWithTag(writer, 2, value.owner)
        if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_id)
      }

      override fun decode(reader: ProtoReader): RoomMessage {
        var room_id: String = ""
        var owner: MessageUser? = null
        var message_type: MessageType = MessageType.MSG_TYPE_NONE
        var strategy: MessageStrategyType = MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE
        var attachment: MessageAttachment? = null
        val members = mutableListOf<MessageMedia>()
        val extras = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> room_id = ProtoAdapter.STRING.decode(reader)
            2 -> owner = MessageUser.ADAPTER.decode(reader)
            3 -> try {
              message_type = MessageType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              strategy = MessageStrategyType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> attachment = MessageAttachment.ADAPTER.decode(reader)
            6 -> members.add(MessageMedia.ADAPTER.decode(reader))
            7 -> extras.putAll(extrasAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RoomMessage(
          room_id = room_id,
          owner = owner,
          message_type = message_type,
          strategy = strategy,
          attachment = attachment,
          members = members,
          extras = extras,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: RoomMessage): RoomMessage = value.copy(
        owner = value.owner?.let(MessageUser.ADAPTER::redact),
        attachment = value.attachment?.let(MessageAttachment.ADAPTER::redact),
        members = value.members.redactElements(MessageMedia.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
