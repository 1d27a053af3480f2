/*
 * Models a reply with no declared fields. ADAPTER's decoder routes every tag into unknownFields,
 * and both encoders write those bytes back as they are, so the wire bytes survive a round trip.
 * Equality, hashing and copy work on those raw bytes alone.
 */
package moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The reply to PublishMoment. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class PublishMomentResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PublishMomentResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PublishMomentResponse) return false
    // Compares raw bytes, so two replies with the same fields written in a different order are not
    // equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Just the unknown bytes' hash, cached in the base Message; 0 means not yet cached.
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no declared fields the list stays empty, so this always yields PublishMomentResponse{}
    // whatever bytes were received.
    return result.joinToString(prefix = "PublishMomentResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): PublishMomentResponse = PublishMomentResponse(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PublishMomentResponse> = object : ProtoAdapter<PublishMomentResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      PublishMomentResponse::class,
      "type.googleapis.com/comm.api.moment.PublishMomentRsp",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment.proto"
    ) {
      override fun encodedSize(value: PublishMomentResponse): Int {
        // The size is exactly the length of the kept bytes; an empty reply measures 0.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: PublishMomentResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PublishMomentResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PublishMomentResponse {
        // Every tag falls to readUnknownField, which adds the field to the bytes forEachTag
        // returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return PublishMomentResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction drops all received bytes, leaving an empty reply.
      override fun redact(value: PublishMomentResponse): PublishMomentResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
