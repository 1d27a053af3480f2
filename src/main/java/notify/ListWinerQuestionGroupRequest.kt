/*
 * Holds a filter request with a numeric group type, a room id and a list of status strings, and
 * converts it to and from protobuf bytes through ADAPTER. The two scalars follow the proto3 rule
 * of being skipped when 0 or empty, while the list is written one element per tag 3 record and
 * rebuilt on decode by appending each record in order. Unknown tags are kept and written back
 * after the named fields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Asks for a room's question groups, filtered by status (PrivateRoomServiceImpl.getRoomMembers). Field names
 * after the caller's arguments; tag numbers: GUESS.
 */
class ListWinerQuestionGroupRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "groupType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val group_type: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "roomId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val room_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "statusSet",
    label = WireField.Label.REPEATED,
    schemaIndex = 2
  )
  status_set: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ListWinerQuestionGroupRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The constructor argument is copied into a list that cannot be modified, so changing the
   * caller's list afterwards does not alter this message or its cached hash.
   */
  val status_set: List<String> = immutableCopyOf("status_set", status_set)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListWinerQuestionGroupRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (group_type != other.group_type) return false
    if (room_id != other.room_id) return false
    if (status_set != other.status_set) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + group_type.hashCode()
      result = result * 37 + room_id.hashCode()
      // List equality and hash follow element order, so the same statuses in a different order
      // make a different message.
      result = result * 37 + status_set.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """group_type=$group_type"""
    result += """room_id=${sanitize(room_id)}"""
    // An empty status list is left out of the text, while group_type and room_id are always shown.
    if (status_set.isNotEmpty()) result += """status_set=${sanitize(status_set)}"""
    return result.joinToString(prefix = "ListWinerQuestionGroupRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    group_type: Int = this.group_type,
    room_id: String = this.room_id,
    status_set: List<String> = this.status_set,
    unknownFields: ByteString = this.unknownFields
  ): ListWinerQuestionGroupRequest = ListWinerQuestionGroupRequest(group_type, room_id, status_set, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListWinerQuestionGroupRequest> = object : ProtoAdapter<ListWinerQuestionGroupRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ListWinerQuestionGroupRequest::class,
      "type.googleapis.com/api.hiiu.ListWinerQuestionGroupReq",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: ListWinerQuestionGroupRequest): Int {
        var size = value.unknownFields.size
        // A negative group_type is sign-extended to a ten-byte varint, so -1 costs 11 bytes with
        // its tag, while 5 costs 2.
        if (value.group_type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.group_type)
        if (value.room_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id)
        // Repeated strings are not packed: each element is its own tag 3 record, so ["a", "b"]
        // adds 2 × (1 tag + 1 length + 1 data) = 6 bytes, an empty string element still costs 2,
        // and an empty list adds none.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.status_set)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListWinerQuestionGroupRequest) {
        if (value.group_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.group_type)
        if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.status_set)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ListWinerQuestionGroupRequest) {
        writer.writeBytes(value.unknownFields)
        // Emitted before room_id and group_type because the reverse writer prepends; the order
        // inside the list is handled by the repeated adapter.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.status_set)
        if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id)
        if (value.group_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.group_type)
      }

      override fun decode(reader: ProtoReader): ListWinerQuestionGroupRequest {
        var group_type: Int = 0
        var room_id: String = ""
        // Starts empty so a message with no tag 3 records decodes to an empty list, not null.
        val status_set = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> group_type = ProtoAdapter.INT32.decode(reader)
            2 -> room_id = ProtoAdapter.STRING.decode(reader)
            // Each record appends one string, so duplicates are kept and the order matches the
            // wire.
            3 -> status_set.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListWinerQuestionGroupRequest(
          group_type = group_type,
          room_id = room_id,
          status_set = status_set,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped; room_id and every status string stay unchanged.
      override fun redact(value: ListWinerQuestionGroupRequest): ListWinerQuestionGroupRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
