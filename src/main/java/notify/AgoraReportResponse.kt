/*
 * A message with no declared fields, so it carries nothing except the raw bytes of any fields it
 * does not recognize. ADAPTER reads every incoming tag into those bytes and writes them back out
 * unchanged. Equality and hashing depend only on those bytes. toString never shows them, and
 * redact drops them.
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

class AgoraReportResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AgoraReportResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so instances must be made with the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AgoraReportResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "AgoraReportRsp{}"

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<AgoraReportResponse> = object : ProtoAdapter<AgoraReportResponse>(
        FieldEncoding.LENGTH_DELIMITED, 
        AgoraReportResponse::class, 
        "type.googleapis.com/api.hiiu.AgoraReportRsp", 
        Syntax.PROTO_3, 
        null, 
        "api/private_room.proto"
      ) {
      // The size is just the count of kept unknown bytes, so an instance decoded from empty input
      // encodes to zero bytes.
      override fun encodedSize(`value`: AgoraReportResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AgoraReportResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: AgoraReportResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AgoraReportResponse {
        // No tag is known here, so each field read is kept as raw bytes and written again on
        // encode.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return AgoraReportResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction keeps nothing, since unknown bytes are the only content.
      override fun redact(`value`: AgoraReportResponse): AgoraReportResponse = AgoraReportResponse(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
