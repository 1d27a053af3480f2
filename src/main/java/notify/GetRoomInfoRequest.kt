/*
 * Encodes a proto3 request with no declared fields. Sent as built, it has empty unknownFields, so
 * ADAPTER writes zero bytes. A decoded instance keeps every tag it read as unknown bytes and
 * writes them back unchanged. equals, hashCode and copy depend only on those bytes.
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
 * Asks for the current user's private room (PrivateRoomServiceImpl.getCurrentRoom; no fields are set).
 */
class GetRoomInfoRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetRoomInfoRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRoomInfoRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash of the unknown bytes is cached in the Message base field, and a cached value of 0 is
   * recomputed on the next call.
   */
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
    // Nothing is added to the list, so the text is always the class name in braces.
    return result.joinToString(prefix = "GetRoomInfoRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): GetRoomInfoRequest = GetRoomInfoRequest(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetRoomInfoRequest> = object : ProtoAdapter<GetRoomInfoRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetRoomInfoRequest::class,
      "type.googleapis.com/api.hiiu.GetRoomInfoReq",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      // The size equals the unknown bytes alone, so a request built with the defaults encodes to
      // nothing.
      override fun encodedSize(value: GetRoomInfoRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetRoomInfoRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // The forward and reverse encoders write the same single chunk.
      override fun encode(writer: ReverseProtoWriter, value: GetRoomInfoRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetRoomInfoRequest {
        // No tag has a branch, so any field present on the wire is kept as unknown bytes rather
        // than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return GetRoomInfoRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction keeps nothing, because this message has no declared fields.
      override fun redact(value: GetRoomInfoRequest): GetRoomInfoRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
