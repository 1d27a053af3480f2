/*
 * Holds a report of five fields (target_uid, an action enum, an optional local_time message, an
 * end_reason enum and agora_session_id), with unrecognised content kept as bytes. Each field is
 * omitted from the wire at its default (empty string, the NONE enum constants or null) and
 * restored to that default on decode. When decode meets an enum number the local enum lacks, the
 * field stays at NONE and the raw number is saved as an unknown field, so re-encoding passes it
 * on. encodedSize and both encode overloads apply identical default checks, which keeps sizes and
 * written bytes in agreement.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Reports a private room call action (PrivateRoomServiceImpl.joinRoomCall). Field names after the caller's
 * arguments; tag numbers: GUESS.
 */
class ReportRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "targetUid",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val target_uid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.api.hiiu.ActionCodeSource#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val action: ActionCodeSource = ActionCodeSource.PRIVATE_ROOM_ACTION_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.meldedor.lib.api.hiiu.LocalTimeInfo#ADAPTER",
    jsonName = "localTime",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val local_time: LocalTimeInfo? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.meldedor.lib.api.hiiu.EndReasonSource#ADAPTER",
    jsonName = "endReason",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val end_reason: EndReasonSource = EndReasonSource.PRIVATE_ROOM_END_REASON_NONE,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "agoraSessionId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val agora_session_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every field plus unknownFields must match, so an enum value held only as an unknown field
   * still makes two instances differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (target_uid != other.target_uid) return false
    if (action != other.action) return false
    if (local_time != other.local_time) return false
    if (end_reason != other.end_reason) return false
    if (agora_session_id != other.agora_session_id) return false
    return true
  }

  /**
   * Cached in the base message after the first computation. Fields are folded in declaration order
   * with factor 37, so reordering these lines changes hash values but not equality.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + target_uid.hashCode()
      result = result * 37 + action.hashCode()
      result = result * 37 + (local_time?.hashCode() ?: 0)
      result = result * 37 + end_reason.hashCode()
      result = result * 37 + agora_session_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Strings and enums are always listed, even at their defaults; only local_time is skipped when
   * null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """target_uid=${sanitize(target_uid)}"""
    result += """action=$action"""
    if (local_time != null) result += """local_time=$local_time"""
    result += """end_reason=$end_reason"""
    result += """agora_session_id=${sanitize(agora_session_id)}"""
    return result.joinToString(prefix = "ReportRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    target_uid: String = this.target_uid,
    action: ActionCodeSource = this.action,
    local_time: LocalTimeInfo? = this.local_time,
    end_reason: EndReasonSource = this.end_reason,
    agora_session_id: String = this.agora_session_id,
    unknownFields: ByteString = this.unknownFields
  ): ReportRequest = ReportRequest(target_uid, action, local_time, end_reason, agora_session_id, unknownFields)

  companion object {
    // Referenced by the Message constructor, so encode and redact on an instance route through
    // this object; @JvmField exposes it to Java as a static field.
    @JvmField
    val ADAPTER: ProtoAdapter<ReportRequest> = object : ProtoAdapter<ReportRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportRequest::class,
      "type.googleapis.com/api.hiiu.ReportReq",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      // Sizes are summed only for non-default fields. For example, target_uid "ab" alone, with
      // empty unknown bytes, costs 1 tag byte, 1 length byte and 2 data bytes, so 4.
      override fun encodedSize(value: ReportRequest): Int {
        var size = value.unknownFields.size
        if (value.target_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.target_uid)
        if (value.action != ActionCodeSource.PRIVATE_ROOM_ACTION_NONE) size += ActionCodeSource.ADAPTER.encodedSizeWithTag(2, value.action)
        if (value.local_time != null) size += LocalTimeInfo.ADAPTER.encodedSizeWithTag(3, value.local_time)
        if (value.end_reason != EndReasonSource.PRIVATE_ROOM_END_REASON_NONE) size += EndReasonSource.ADAPTER.encodedSizeWithTag(4, value.end_reason)
        if (value.agora_session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.agora_session_id)
        return size
      }

      // The forward order writes tags 1 to 5 ascending, then the unknown bytes, including any enum
      // numbers saved during decode.
      override fun encode(writer: ProtoWriter, value: ReportRequest) {
        if (value.target_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.target_uid)
        if (value.action != ActionCodeSource.PRIVATE_ROOM_ACTION_NONE) ActionCodeSource.ADAPTER.encodeWithTag(writer, 2, value.action)
        if (value.local_time != null) LocalTimeInfo.ADAPTER.encodeWithTag(writer, 3, value.local_time)
        if (value.end_reason != EndReasonSource.PRIVATE_ROOM_END_REASON_NONE) EndReasonSource.ADAPTER.encodeWithTag(writer, 4, value.end_reason)
        if (value.agora_session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.agora_session_id)
        writer.writeBytes(value.unknownFields)
      }

      // The calls run in reverse because this writer prepends, so the output has the same order as
      // the forward overload.
      override fun encode(writer: ReverseProtoWriter, value: ReportRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.agora_session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.agora_session_id)
        if (value.end_reason != EndReasonSource.PRIVATE_ROOM_END_REASON_NONE) EndReasonSource.ADAPTER.encodeWithTag(writer, 4, value.end_reason)
        if (value.local_time != null) LocalTimeInfo.ADAPTER.encodeWithTag(writer, 3, value.local_time)
        if (value.action != ActionCodeSource.PRIVATE_ROOM_ACTION_NONE) ActionCodeSource.ADAPTER.encodeWithTag(writer, 2, value.action)
        if (value.target_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.target_uid)
      }

      // The locals start at the defaults so that absent tags leave them there.
      override fun decode(reader: ProtoReader): ReportRequest {
        var target_uid: String = ""
        var action: ActionCodeSource = ActionCodeSource.PRIVATE_ROOM_ACTION_NONE
        var local_time: LocalTimeInfo? = null
        var end_reason: EndReasonSource = EndReasonSource.PRIVATE_ROOM_END_REASON_NONE
        var agora_session_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> target_uid = ProtoAdapter.STRING.decode(reader)
            // For a number outside ActionCodeSource, say n, action stays PRIVATE_ROOM_ACTION_NONE
            // and tag 2 with varint n is added to the unknown fields, so encode writes it back
            // after the known fields.
            2 -> try {
              action = ActionCodeSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 3 replaces the earlier local_time.
            3 -> local_time = LocalTimeInfo.ADAPTER.decode(reader)
            // end_reason uses the same fallback: the unmatched number is kept under tag 4 as a
            // varint and the field stays PRIVATE_ROOM_END_REASON_NONE.
            4 -> try {
              end_reason = EndReasonSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> agora_session_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The fields are passed by name, so the order of the constructor parameters does not have
        // to match the order in decode.
        return ReportRequest(
          target_uid = target_uid,
          action = action,
          local_time = local_time,
          end_reason = end_reason,
          agora_session_id = agora_session_id,
          unknownFields = unknownFields
        )
      }

      // Only local_time is redacted, by its own adapter; the strings and enums stay as they are,
      // and the unknown bytes, including saved enum numbers, are cleared.
      override fun redact(value: ReportRequest): ReportRequest = value.copy(
        local_time = value.local_time?.let(LocalTimeInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
