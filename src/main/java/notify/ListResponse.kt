/*
 * Holds a response body that this class reads as a message with no named fields, so every tag
 * lands in unknownFields on decode. Both encode methods write those bytes back as one block, and
 * equality and hashing compare only those bytes.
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
 * One page of private rooms (PrivateRoomMapper.toRoomListPage maps it). No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class ListResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ListResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListResponse) return false
    // With no named fields, two responses are equal exactly when their raw unknown bytes match.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // The hash comes only from the unknown bytes and is cached after the first nonzero result.
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Always yields "ListResponse{}", since nothing is added to the list.
    return result.joinToString(prefix = "ListResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): ListResponse = ListResponse(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListResponse> = object : ProtoAdapter<ListResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ListResponse::class,
      "type.googleapis.com/api.hiiu.ListRsp",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: ListResponse): Int {
        // Reports the stored byte count; with 40 unknown bytes the size is 40.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ListResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ListResponse {
        // Every tag goes to readUnknownField, which keeps its number, wire type and value
        // together.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ListResponse(
          unknownFields = unknownFields
        )
      }

      // Returns a message with no bytes, so nothing from the page survives redaction.
      override fun redact(value: ListResponse): ListResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
