package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The question groups of a room (items, mapped one by one by FetchRoomListContinuation). Tag number: GUESS.
 */
class ListWinerQuestionGroupResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.api.hiiu.CallRecordListSource#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  items: List<WinerQuestionGroup> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ListWinerQuestionGroupResponse, Nothing>(ADAPTER, unknownFields) {
  val items: List<WinerQuestionGroup> = immutableCopyOf("items", items)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListWinerQuestionGroupResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ListWinerQuestionGroupResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    items: List<WinerQuestionGroup> = this.items,
    unknownFields: ByteString = this.unknownFields
  ): ListWinerQuestionGroupResponse = ListWinerQuestionGroupResponse(items, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListWinerQuestionGroupResponse> = object : ProtoAdapter<ListWinerQuestionGroupResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ListWinerQuestionGroupResponse::class,
      "type.googleapis.com/api.hiiu.ListWinerQuestionGroupRsp",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: ListWinerQuestionGroupResponse): Int {
        var size = value.unknownFields.size
        size += WinerQuestionGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListWinerQuestionGroupResponse) {
        WinerQuestionGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ListWinerQuestionGroupResponse) {
        writer.writeBytes(value.unknownFields)
        WinerQuestionGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ListWinerQuestionGroupResponse {
        val items = mutableListOf<WinerQuestionGroup>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(WinerQuestionGroup.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListWinerQuestionGroupResponse(
          items = items,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: ListWinerQuestionGroupResponse): ListWinerQuestionGroupResponse = value.copy(
        items = value.items.redactElements(WinerQuestionGroup.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
