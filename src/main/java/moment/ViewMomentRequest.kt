/*
 * Carries a repeated list of int64 moment ids as field 1 and serialises it through ADAPTER.
 * Encoding writes each id as its own tagged entry, followed by any unknown bytes. Decoding appends
 * one id per tag 1 occurrence and keeps other tags in unknownFields. The constructor copies the
 * given list, so the property that the adapter and equals read cannot be changed through the
 * caller's list.
 */
package moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Reports moments as viewed, by id (MomentApi.ViewMoment). Field names are the ones app.config.lazy reads or passes; tag numbers: GUESS.
 */
class ViewMomentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  momentIds: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ViewMomentRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * immutableCopyOf makes a read-only copy, so later edits to the list passed in do not reach this
   * message.
   */
  val momentIds: List<Long> = immutableCopyOf("momentIds", momentIds)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ViewMomentRequest) return false
    if (unknownFields != other.unknownFields) return false
    // List equality also compares order and duplicates: [1, 2] and [2, 1] are different requests.
    if (momentIds != other.momentIds) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + momentIds.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as ViewMomentRequest{}.
    if (momentIds.isNotEmpty()) result += """momentIds=$momentIds"""
    return result.joinToString(prefix = "ViewMomentRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    momentIds: List<Long> = this.momentIds,
    unknownFields: ByteString = this.unknownFields
  ): ViewMomentRequest = ViewMomentRequest(momentIds, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ViewMomentRequest> = object : ProtoAdapter<ViewMomentRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ViewMomentRequest::class,
      "type.googleapis.com/comm.api.moment.ViewMomentReq",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment.proto"
    ) {
      override fun encodedSize(value: ViewMomentRequest): Int {
        var size = value.unknownFields.size
        // asRepeated gives each id its own key. For example, ids [5, 7] cost 1 key byte plus 1
        // varint byte each, 4 bytes in all; an empty list adds 0.
        size += ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(1, value.momentIds)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ViewMomentRequest) {
        ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 1, value.momentIds)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ViewMomentRequest) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer prepends, so the ids are written after the unknown bytes here to end
        // up ahead of them in the output.
        ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 1, value.momentIds)
      }

      override fun decode(reader: ProtoReader): ViewMomentRequest {
        val momentIds = mutableListOf<Long>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence appends, so duplicate ids are kept in the order they arrive.
            1 -> momentIds.add(ProtoAdapter.INT64.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ViewMomentRequest(
          momentIds = momentIds,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the ids are kept.
      override fun redact(value: ViewMomentRequest): ViewMomentRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
