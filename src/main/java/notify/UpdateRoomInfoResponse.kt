/*
 * Decodes and encodes a response that carries one optional RoomSource at tag 1, with any other
 * fields kept as unknown bytes. The ADAPTER hands tag 1 to RoomSource.ADAPTER and preserves
 * everything else, and it writes room first, then the unknown bytes. equals, hashCode and toString
 * all take both parts into account. An absent room is null, and then nothing is written for it.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The room after an update (room, read by FetchRoomInfoContinuation). Tag number: GUESS.
 */
class UpdateRoomInfoResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.api.hiiu.RoomSource#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val room: RoomSource? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateRoomInfoResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Both the unknown bytes and room must match; two null rooms count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateRoomInfoResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (room != other.room) return false
    return true
  }

  /**
   * The hash is unknownFields' hash times 37 plus room's hash, with 0 used for a null room. For
   * example, an unknown hash of 5 with no room gives 185. A cached 0 means the hash has not been
   * computed yet.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (room?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * room is listed only when it is set, otherwise the text is "UpdateRoomInfoResponse{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (room != null) result += """room=$room"""
    return result.joinToString(prefix = "UpdateRoomInfoResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    room: RoomSource? = this.room,
    unknownFields: ByteString = this.unknownFields
  ): UpdateRoomInfoResponse = UpdateRoomInfoResponse(room, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateRoomInfoResponse> = object : ProtoAdapter<UpdateRoomInfoResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      UpdateRoomInfoResponse::class,
      "type.googleapis.com/api.hiiu.UpdateRoomInfoRsp",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      // The size adds the tag, length prefix and body of room when it is present, on top of the
      // unknown bytes.
      override fun encodedSize(value: UpdateRoomInfoResponse): Int {
        var size = value.unknownFields.size
        if (value.room != null) size += RoomSource.ADAPTER.encodedSizeWithTag(1, value.room)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateRoomInfoResponse) {
        if (value.room != null) RoomSource.ADAPTER.encodeWithTag(writer, 1, value.room)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing the unknown bytes first and room second
      // produces the same order as the forward encode: room, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: UpdateRoomInfoResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.room != null) RoomSource.ADAPTER.encodeWithTag(writer, 1, value.room)
      }

      // If tag 1 appears more than once, each occurrence replaces the previous room.
      override fun decode(reader: ProtoReader): UpdateRoomInfoResponse {
        var room: RoomSource? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> room = RoomSource.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateRoomInfoResponse(
          room = room,
          unknownFields = unknownFields
        )
      }

      // room is redacted through RoomSource.ADAPTER, and all unknown bytes are dropped.
      override fun redact(value: UpdateRoomInfoResponse): UpdateRoomInfoResponse = value.copy(
        room = value.room?.let(RoomSource.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
