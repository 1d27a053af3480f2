/*
 * Wraps one optional PrivateRoomCallSource under tag 1, plus unrecognised bytes. Decode hands tag
 * 1's bytes to the nested adapter, which itself stores all content as unknown bytes. Encode writes
 * the nested message with its tag and a length taken from the nested encodedSize, then the outer
 * unknown bytes. A response without tag 1 decodes with call_source null.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The call after a report (call_source, read by FetchCallSessionContinuation). Tag number: GUESS.
 */
class ReportResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.api.hiiu.PrivateRoomCallSource#ADAPTER",
    jsonName = "callSource",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val call_source: PrivateRoomCallSource? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (call_source != other.call_source) return false
    return true
  }

  /**
   * The parts combine as 37 * hash(unknownFields) + hash(call_source), with 0 for null, and the
   * sum is cached.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (call_source?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints ReportResponse{} when call_source is null; otherwise it includes the nested text, which
   * is always PrivateRoomCallSource{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (call_source != null) result += """call_source=$call_source"""
    return result.joinToString(prefix = "ReportResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    call_source: PrivateRoomCallSource? = this.call_source,
    unknownFields: ByteString = this.unknownFields
  ): ReportResponse = ReportResponse(call_source, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportResponse> = object : ProtoAdapter<ReportResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportResponse::class,
      "type.googleapis.com/api.hiiu.ReportRsp",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      // encodedSizeWithTag adds the tag byte and the length prefix to the nested size; for
      // example, a nested payload of 5 bytes costs 1 + 1 + 5 = 7.
      override fun encodedSize(value: ReportResponse): Int {
        var size = value.unknownFields.size
        if (value.call_source != null) size += PrivateRoomCallSource.ADAPTER.encodedSizeWithTag(1, value.call_source)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReportResponse) {
        if (value.call_source != null) PrivateRoomCallSource.ADAPTER.encodeWithTag(writer, 1, value.call_source)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes go first here so that, with the writer filling backwards, they end up
      // after tag 1 as in the forward overload.
      override fun encode(writer: ReverseProtoWriter, value: ReportResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.call_source != null) PrivateRoomCallSource.ADAPTER.encodeWithTag(writer, 1, value.call_source)
      }

      override fun decode(reader: ProtoReader): ReportResponse {
        var call_source: PrivateRoomCallSource? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Reads the nested message within its length limit; a second tag 1 replaces the first
            // call_source.
            1 -> call_source = PrivateRoomCallSource.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportResponse(
          call_source = call_source,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches into call_source, whose own redact empties its bytes. A redacted
      // response that has a call_source therefore encodes to 2 bytes: the tag and a zero length.
      override fun redact(value: ReportResponse): ReportResponse = value.copy(
        call_source = value.call_source?.let(PrivateRoomCallSource.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
