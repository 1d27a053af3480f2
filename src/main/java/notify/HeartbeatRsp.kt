package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The reply to a private room heartbeat (handed to the caller as it is). No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class HeartbeatRsp(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HeartbeatRsp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeartbeatRsp) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "AnchorTimerTask{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): HeartbeatRsp = HeartbeatRsp(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HeartbeatRsp> = object : ProtoAdapter<HeartbeatRsp>(
      FieldEncoding.LENGTH_DELIMITED,
      HeartbeatRsp::class,
      "type.googleapis.com/api.hiiu.HeartbeatRsp",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: HeartbeatRsp): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: HeartbeatRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: HeartbeatRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HeartbeatRsp {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return HeartbeatRsp(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: HeartbeatRsp): HeartbeatRsp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
