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
 * Sends the result of a fun game (PrivateRoomServiceImpl.sendRoomMessage). Tag numbers: GUESS.
 */
class HandleFunGameResultRequest(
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
    jsonName = "muteDurationMinutes",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val mute_duration_minutes: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.meldedor.lib.api.hiiu.FunGameResult#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val result: FunGameResult? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HandleFunGameResultRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HandleFunGameResultRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (fun_game != other.fun_game) return false
    if (mute_duration_minutes != other.mute_duration_minutes) return false
    if (result != other.result) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (fun_game?.hashCode() ?: 0)
      result = result * 37 + mute_duration_minutes.hashCode()
      result = result * 37 + (result?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (fun_game != null) result += """fun_game=$fun_game"""
    result += """mute_duration_minutes=${sanitize(mute_duration_minutes)}"""
    if (result != null) result += """result=$result"""
    return result.joinToString(prefix = "HandleFunGameResultRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    fun_game: FunGameInfo? = this.fun_game,
    mute_duration_minutes: String = this.mute_duration_minutes,
    result: FunGameResult? = this.result,
    unknownFields: ByteString = this.unknownFields
  ): HandleFunGameResultRequest = HandleFunGameResultRequest(fun_game, mute_duration_minutes, result, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HandleFunGameResultRequest> = object : ProtoAdapter<HandleFunGameResultRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      HandleFunGameResultRequest::class,
      "type.googleapis.com/api.hiiu.HandleFunGameResultReq",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: HandleFunGameResultRequest): Int {
        var size = value.unknownFields.size
        if (value.fun_game != null) size += FunGameInfo.ADAPTER.encodedSizeWithTag(1, value.fun_game)
        if (value.mute_duration_minutes != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mute_duration_minutes)
        if (value.result != null) size += FunGameResult.ADAPTER.encodedSizeWithTag(3, value.result)
        return size
      }

      override fun encode(writer: ProtoWriter, value: HandleFunGameResultRequest) {
        if (value.fun_game != null) FunGameInfo.ADAPTER.encodeWithTag(writer, 1, value.fun_game)
        if (value.mute_duration_minutes != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mute_duration_minutes)
        if (value.result != null) FunGameResult.ADAPTER.encodeWithTag(writer, 3, value.result)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: HandleFunGameResultRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.result != null) FunGameResult.ADAPTER.encodeWithTag(writer, 3, value.result)
        if (value.mute_duration_minutes != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mute_duration_minutes)
        if (value.fun_game != null) FunGameInfo.ADAPTER.encodeWithTag(writer, 1, value.fun_game)
      }

      override fun decode(reader: ProtoReader): HandleFunGameResultRequest {
        var fun_game: FunGameInfo? = null
        var mute_duration_minutes: String = ""
        var result: FunGameResult? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> fun_game = FunGameInfo.ADAPTER.decode(reader)
            2 -> mute_duration_minutes = ProtoAdapter.STRING.decode(reader)
            3 -> result = FunGameResult.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HandleFunGameResultRequest(
          fun_game = fun_game,
          mute_duration_minutes = mute_duration_minutes,
          result = result,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: HandleFunGameResultRequest): HandleFunGameResultRequest = value.copy(
        fun_game = value.fun_game?.let(FunGameInfo.ADAPTER::redact),
        result = value.result?.let(FunGameResult.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
