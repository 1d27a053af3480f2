/*
 * Wraps a response message that declares no fields, so its adapter treats every tag as unknown.
 * Decoding stores the whole body in unknownFields, and encoding writes those bytes back in the
 * same form, so equality, hashing and size depend on the raw bytes alone.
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
 * The recommended room titles (handed to the caller as they are). No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class ListMomentResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ListMomentResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListMomentResponse) return false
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

  /**
   * The list is never filled, so the result is always "ListMomentResponse{}" whatever bytes the
   * message holds.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ListMomentResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): ListMomentResponse = ListMomentResponse(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListMomentResponse> = object : ProtoAdapter<ListMomentResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ListMomentResponse::class,
      "type.googleapis.com/api.hiiu.GetRecommendTitleListRsp",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: ListMomentResponse): Int {
        // The size is just the length of the stored bytes; a message holding 12 unknown bytes
        // reports 12.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListMomentResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer gets the same single write, since there are no fields to order around
      // it.
      override fun encode(writer: ReverseProtoWriter, value: ListMomentResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ListMomentResponse {
        // Each tag, whatever its number, is copied into the unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ListMomentResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction drops every stored byte, leaving an empty message.
      override fun redact(value: ListMomentResponse): ListMomentResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
