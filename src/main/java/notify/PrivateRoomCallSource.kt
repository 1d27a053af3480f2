/*
 * Holds the call value nested inside ReportResponse and has no declared fields, so its payload
 * survives only as unknown bytes. Decode collects each tag through the when's else branch, and
 * encode writes the bytes back. ReportResponse's adapter calls this ADAPTER for tag 1 and for
 * redaction, so redacting a response empties this part too.
 */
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
 * A private room call as the server returns it (ReportRsp / InitiateRsp call_source; PrivateRoomMapper.toCallInfo
 * maps it). No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class PrivateRoomCallSource(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PrivateRoomCallSource, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivateRoomCallSource) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode slot, with 0 meaning not yet computed; a payload
   * whose hash is 0 is simply rehashed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The list is never filled, so the result is always PrivateRoomCallSource{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "PrivateRoomCallSource{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): PrivateRoomCallSource = PrivateRoomCallSource(unknownFields)

  companion object {
    // The type URL names the schema message rather than this class, and Any packing and type-URL
    // lookups go by that string.
    @JvmField
    val ADAPTER: ProtoAdapter<PrivateRoomCallSource> = object : ProtoAdapter<PrivateRoomCallSource>(
      FieldEncoding.LENGTH_DELIMITED,
      PrivateRoomCallSource::class,
      "type.googleapis.com/api.hiiu.PrivateRoomCallInfo",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: PrivateRoomCallSource): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: PrivateRoomCallSource) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PrivateRoomCallSource) {
        writer.writeBytes(value.unknownFields)
      }

      // The when has only an else branch, so every tag, tag 1 included, is read as unknown.
      override fun decode(reader: ProtoReader): PrivateRoomCallSource {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return PrivateRoomCallSource(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: PrivateRoomCallSource): PrivateRoomCallSource = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
