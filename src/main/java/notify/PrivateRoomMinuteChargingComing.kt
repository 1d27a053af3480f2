/*
 * Holds a call id, a remaining-seconds count and a hint text, and serialises them as proto3
 * through the companion ADAPTER. Empty strings and a zero count are treated as unset and are not
 * written, so decoding returns them as the defaults. Unrecognised tags are kept in unknownFields,
 * take part in equals and hashCode, and are written again by both encoders. toString runs the two
 * strings through sanitize before printing them.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * 按分钟收费的提前提醒
 */
public class PrivateRoomMinuteChargingComing(
  /**
   * 通话ID
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "roomCallId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val room_call_id: String = "",
  /**
   * 计费开始前的剩余秒数
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "remainSecond",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val remain_second: Long = 0L,
  /**
   * 剩余时间提醒
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "hintMsg",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val hint_msg: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomMinuteChargingComing, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed message must be made with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivateRoomMinuteChargingComing) return false
    // Unknown bytes count toward equality, so messages with matching fields can still differ when
    // one carries extra tags.
    if (unknownFields != other.unknownFields) return false
    if (room_call_id != other.room_call_id) return false
    if (remain_second != other.remain_second) return false
    if (hint_msg != other.hint_msg) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class; zero marks it as not yet computed, so a result of
    // exactly zero is simply recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + room_call_id.hashCode()
      // Long.hashCode folds the upper and lower 32 bits together, so counts beyond the Int range
      // still change the hash.
      result = result * 37 + remain_second.hashCode()
      result = result * 37 + hint_msg.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes characters such as commas and braces, so text inside the id or hint cannot
    // be mistaken for the field list's own separators.
    result += """room_call_id=${sanitize(room_call_id)}"""
    result += """remain_second=$remain_second"""
    result += """hint_msg=${sanitize(hint_msg)}"""
    return result.joinToString(prefix = "PrivateRoomMinuteChargingComing{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, unknown bytes included.
   */
  public fun copy(
    room_call_id: String = this.room_call_id,
    remain_second: Long = this.remain_second,
    hint_msg: String = this.hint_msg,
    unknownFields: ByteString = this.unknownFields,
  ): PrivateRoomMinuteChargingComing = PrivateRoomMinuteChargingComing(room_call_id, remain_second,
      hint_msg, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrivateRoomMinuteChargingComing> = object :
        ProtoAdapter<PrivateRoomMinuteChargingComing>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrivateRoomMinuteChargingComing::class, 
      "type.googleapis.com/api.hiiu.PrivateRoomMinuteChargingComing", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      // Must agree with the forward encoder: the unknown bytes plus each field that is not empty
      // or zero. A string costs a tag byte, a varint length and its UTF-8 bytes, so room_call_id =
      // "abc" adds 1 + 1 + 3 = 5 bytes, and a negative remain_second always takes ten varint
      // bytes.
      public override fun encodedSize(`value`: PrivateRoomMinuteChargingComing): Int {
        var size = value.unknownFields.size
        if (value.room_call_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_call_id)
        if (value.remain_second != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.remain_second)
        if (value.hint_msg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.hint_msg)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PrivateRoomMinuteChargingComing):
          Unit {
        // Comparing with the empty string leaves a blank id or hint out of the output entirely, as
        // proto3 omits default values.
        if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
        if (value.remain_second != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.remain_second)
        if (value.hint_msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hint_msg)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: PrivateRoomMinuteChargingComing):
          Unit {
        // The reverse writer prepends, so unknown bytes go first and tags run from 3 down to 1,
        // and the finished bytes match the forward encoder's order.
        writer.writeBytes(value.unknownFields)
        if (value.hint_msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hint_msg)
        if (value.remain_second != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.remain_second)
        if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
      }

      // Empty text and zero fill in for missing tags, a repeated tag keeps the last value read,
      // and any other tag is kept as unknown bytes.
      public override fun decode(reader: ProtoReader): PrivateRoomMinuteChargingComing {
        var roomCallId: String = ""
        var remainSecond: Long = 0L
        var hintMsg: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> roomCallId = ProtoAdapter.STRING.decode(reader)
            2 -> remainSecond = ProtoAdapter.INT64.decode(reader)
            3 -> hintMsg = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrivateRoomMinuteChargingComing(
          room_call_id = roomCallId,
          remain_second = remainSecond,
          hint_msg = hintMsg,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the call id and hint text stay in the redacted copy.
      public override fun redact(`value`: PrivateRoomMinuteChargingComing):
          PrivateRoomMinuteChargingComing = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
