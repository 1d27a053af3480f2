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
 * Starts a call to a private room (PrivateRoomServiceImpl.getCallInfo). Tag numbers: GUESS.
 */
class InitiateRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "roomId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val room_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.api.hiiu.LayoutBinding37#ADAPTER",
    jsonName = "callScene",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val call_scene: PrivateRoomCallScene = PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "appStore",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val app_store: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InitiateRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InitiateRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (room_id != other.room_id) return false
    if (call_scene != other.call_scene) return false
    if (app_store != other.app_store) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + room_id.hashCode()
      result = result * 37 + call_scene.hashCode()
      result = result * 37 + app_store.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """room_id=$room_id"""
    result += """call_scene=$call_scene"""
    result += """app_store=${sanitize(app_store)}"""
    return result.joinToString(prefix = "InitiateRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    room_id: Long = this.room_id,
    call_scene: PrivateRoomCallScene = this.call_scene,
    app_store: String = this.app_store,
    unknownFields: ByteString = this.unknownFields
  ): InitiateRequest = InitiateRequest(room_id, call_scene, app_store, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InitiateRequest> = object : ProtoAdapter<InitiateRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      InitiateRequest::class,
      "type.googleapis.com/api.hiiu.InitiateReq",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: InitiateRequest): Int {
        var size = value.unknownFields.size
        if (value.room_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.room_id)
        if (value.call_scene != PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE) size += PrivateRoomCallScene.ADAPTER.encodedSizeWithTag(2, value.call_scene)
        if (value.app_store != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.app_store)
        return size
      }

      override fun encode(writer: ProtoWriter, value: InitiateRequest) {
        if (value.room_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.room_id)
        if (value.call_scene != PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE) PrivateRoomCallScene.ADAPTER.encodeWithTag(writer, 2, value.call_scene)
        if (value.app_store != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.app_store)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: InitiateRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.app_store != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.app_store)
        if (value.call_scene != PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE) PrivateRoomCallScene.ADAPTER.encodeWithTag(writer, 2, value.call_scene)
        if (value.room_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.room_id)
      }

      override fun decode(reader: ProtoReader): InitiateRequest {
        var room_id: Long = 0L
        var call_scene: PrivateRoomCallScene = PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE
        var app_store: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> room_id = ProtoAdapter.INT64.decode(reader)
            2 -> try {
              call_scene = PrivateRoomCallScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> app_store = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InitiateRequest(
          room_id = room_id,
          call_scene = call_scene,
          app_store = app_store,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: InitiateRequest): InitiateRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
