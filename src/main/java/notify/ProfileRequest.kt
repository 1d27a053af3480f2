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
 * Accepts a fun game for a user (PrivateRoomServiceImpl.sendRoomSignal). Tag numbers: GUESS.
 */
class ProfileRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.api.hiiu.LayoutBinding10#ADAPTER",
    jsonName = "funGame",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val fun_game: FunGameInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "userId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val user_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProfileRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProfileRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (fun_game != other.fun_game) return false
    if (user_id != other.user_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (fun_game?.hashCode() ?: 0)
      result = result * 37 + user_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (fun_game != null) result += """fun_game=$fun_game"""
    result += """user_id=${sanitize(user_id)}"""
    return result.joinToString(prefix = "ProfileRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    fun_game: FunGameInfo? = this.fun_game,
    user_id: String = this.user_id,
    unknownFields: ByteString = this.unknownFields
  ): ProfileRequest = ProfileRequest(fun_game, user_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProfileRequest> = object : ProtoAdapter<ProfileRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ProfileRequest::class,
      "type.googleapis.com/api.hiiu.AcceptFunGameReq",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: ProfileRequest): Int {
        var size = value.unknownFields.size
        if (value.fun_game != null) size += FunGameInfo.ADAPTER.encodedSizeWithTag(1, value.fun_game)
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ProfileRequest) {
        if (value.fun_game != null) FunGameInfo.ADAPTER.encodeWithTag(writer, 1, value.fun_game)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ProfileRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id)
        if (value.fun_game != null) FunGameInfo.ADAPTER.encodeWithTag(writer, 1, value.fun_game)
      }

      override fun decode(reader: ProtoReader): ProfileRequest {
        var fun_game: FunGameInfo? = null
        var user_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> fun_game = FunGameInfo.ADAPTER.decode(reader)
            2 -> user_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProfileRequest(
          fun_game = fun_game,
          user_id = user_id,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: ProfileRequest): ProfileRequest = value.copy(
        fun_game = value.fun_game?.let(FunGameInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
