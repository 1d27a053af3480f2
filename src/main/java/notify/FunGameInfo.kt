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
 * The fun game a private room request refers to (AcceptFunGame / HandleFunGameResult / InitiateFunGame). No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class FunGameInfo(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FunGameInfo, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FunGameInfo) return false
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
    return result.joinToString(prefix = "LayoutBinding10{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): FunGameInfo = FunGameInfo(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FunGameInfo> = object : ProtoAdapter<FunGameInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      FunGameInfo::class,
      "type.googleapis.com/api.hiiu.FunGameInfo",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: FunGameInfo): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: FunGameInfo) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: FunGameInfo) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FunGameInfo {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return FunGameInfo(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: FunGameInfo): FunGameInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
