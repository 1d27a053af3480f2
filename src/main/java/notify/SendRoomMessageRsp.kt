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
 * The reply to a room message sent through ContactService.listContacts: the server's result text (CallRequestCoroutine
 * hands getResult() to the caller as Result<String>). Tag number: GUESS.
 */
class SendRoomMessageRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val result: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SendRoomMessageRsp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendRoomMessageRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + result.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """result=${sanitize(result)}"""
    return result.joinToString(prefix = "CallRequestResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    result: String = this.result,
    unknownFields: ByteString = this.unknownFields
  ): SendRoomMessageRsp = SendRoomMessageRsp(result, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendRoomMessageRsp> = object : ProtoAdapter<SendRoomMessageRsp>(
      FieldEncoding.LENGTH_DELIMITED,
      SendRoomMessageRsp::class,
      "type.googleapis.com/api.hiiu.SendRoomMessageRsp",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: SendRoomMessageRsp): Int {
        var size = value.unknownFields.size
        if (value.result != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendRoomMessageRsp) {
        if (value.result != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SendRoomMessageRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.result != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result)
      }

      override fun decode(reader: ProtoReader): SendRoomMessageRsp {
        var result: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> result = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendRoomMessageRsp(
          result = result,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: SendRoomMessageRsp): SendRoomMessageRsp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
