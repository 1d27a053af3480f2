/*
 * Holds one call-state change as a proto3 message and converts it to and from the protobuf wire
 * format through the companion ADAPTER. The encoder skips any field that still holds its default
 * (NONE enum constants, zero, empty string, null rtc_state), and the decoder restores those
 * defaults when a tag is absent. Tags the decoder does not handle, and enum numbers it cannot map,
 * are kept in unknownFields. Those bytes are written back on encode and take part in equality.
 * Instances are immutable, so copy is the way to change a field.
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
 * Each property maps to a fixed tag (1 to 7, then 100), and those tags must match the encode, size
 * and decode paths below. rtc_state is the only nullable field and the only one holding a nested
 * message. unknownFields carries raw bytes for tags this class does not read.
 */
public class CallStateTransition(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.api.hiiu.CallStateTransferReason#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val reason: CallTransferReason = CallTransferReason.CALL_STATE_TRANSFER_REASON_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.api.hiiu.CallState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fromState",
    schemaIndex = 1,
  )
  val from_state: CallState = CallState.CALL_STATE_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.meldedor.lib.api.hiiu.CallState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "toState",
    schemaIndex = 2,
  )
  val to_state: CallState = CallState.CALL_STATE_NONE,
  @field:WireField(
    tag = 4,
    adapter = "com.meldedor.lib.api.hiiu.RtcState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "rtcState",
    schemaIndex = 3,
  )
  public val rtc_state: RtcState? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "transferMs",
    schemaIndex = 4,
  )
  public val transfer_ms: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.meldedor.lib.api.hiiu.CallRole#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val role: CallRole = CallRole.CALL_ROLE_NONE,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val uid: Long = 0L,
  @field:WireField(
    tag = 100,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val expand: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallStateTransition, Nothing>(ADAPTER, unknownFields) {
  // Calling this always throws AssertionError; callers build modified instances with copy instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two messages are equal only when their unknownFields bytes match as well, so messages decoded
  // from byte streams that differ only in unrecognised tags compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallStateTransition) return false
    if (unknownFields != other.unknownFields) return false
    if (reason != other.reason) return false
    if (from_state != other.from_state) return false
    if (to_state != other.to_state) return false
    if (rtc_state != other.rtc_state) return false
    if (transfer_ms != other.transfer_ms) return false
    if (role != other.role) return false
    if (uid != other.uid) return false
    if (expand != other.expand) return false
    return true
  }

  // The hash is stored in the inherited hashCode slot, where 0 means not yet computed. It starts
  // from unknownFields and folds in each field with a multiplier of 37 in declaration order. If
  // the computed hash is itself 0, it is recomputed on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + from_state.hashCode()
      result = result * 37 + to_state.hashCode()
      result = result * 37 + (rtc_state?.hashCode() ?: 0)
      result = result * 37 + transfer_ms.hashCode()
      result = result * 37 + role.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + expand.hashCode()
      super.hashCode = result
    }
    return result
  }

  // rtc_state is left out entirely while null, and expand is the only value passed through
  // sanitize before the parts are joined inside braces.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """reason=$reason"""
    result += """from_state=$from_state"""
    result += """to_state=$to_state"""
    if (rtc_state != null) result += """rtc_state=$rtc_state"""
    result += """transfer_ms=$transfer_ms"""
    result += """role=$role"""
    result += """uid=$uid"""
    result += """expand=${sanitize(expand)}"""
    return result.joinToString(prefix = "CallStateTransition{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, including unknownFields, so a copied message
  // still re-encodes the unrecognised bytes of the original.
  public fun copy(
    reason: CallTransferReason = this.reason,
    from_state: CallState = this.from_state,
    to_state: CallState = this.to_state,
    rtc_state: RtcState? = this.rtc_state,
    transfer_ms: Long = this.transfer_ms,
    role: CallRole = this.role,
    uid: Long = this.uid,
    expand: String = this.expand,
    unknownFields: ByteString = this.unknownFields,
  ): CallStateTransition = CallStateTransition(reason, from_state, to_state, rtc_state, transfer_ms,
      role, uid, expand, unknownFields)

  public companion object {

    // One shared adapter declared as a length-delimited proto3 type from api/call.proto; the
    // Message constructor receives it, so every instance encodes through this object.
    @JvmField
    public val ADAPTER: ProtoAdapter<CallStateTransition> = object :
        ProtoAdapter<CallStateTransition>(
      FieldEncoding.LENGTH_DELIMITED, 
      CallStateTransition::class, 
      "type.googleapis.com/api.hiiu.CallStateTransition", 
      Syntax.PROTO_3, 
      null, 
      "api/call.proto"
    ) {
      // The size starts from the raw unknownFields length and adds key-plus-value bytes only for
      // non-default fields, matching what encode writes. For example, uid = 5 adds 2 bytes (key 7
      // as one varint byte, value one byte). expand = "ab" adds 5 bytes, because tag 100 needs a
      // two-byte key, then one length byte and two data bytes.
      public override fun encodedSize(value: CallStateTransition): Int {
        var size = value.unknownFields.size
        if (value.reason != CallTransferReason.CALL_STATE_TRANSFER_REASON_NONE) size +=
            CallTransferReason.ADAPTER.encodedSizeWithTag(1, value.reason)
        if (value.from_state != CallState.CALL_STATE_NONE) size +=
            CallState.ADAPTER.encodedSizeWithTag(2, value.from_state)
        if (value.to_state != CallState.CALL_STATE_NONE) size +=
            CallState.ADAPTER.encodedSizeWithTag(3, value.to_state)
        if (value.rtc_state != null) size += RtcState.ADAPTER.encodedSizeWithTag(4, value.rtc_state)
        if (value.transfer_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5,
            value.transfer_ms)
        if (value.role != CallRole.CALL_ROLE_NONE) size +=
            CallRole.ADAPTER.encodedSizeWithTag(6, value.role)
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.uid)
        if (value.expand != "") size += ProtoAdapter.STRING.encodedSizeWithTag(100, value.expand)
        return size
      }

      // Writes fields in ascending tag order with the same default checks as encodedSize, then
      // appends unknownFields after all known fields.
      public override fun encode(writer: ProtoWriter, value: CallStateTransition): Unit {
        if (value.reason != CallTransferReason.CALL_STATE_TRANSFER_REASON_NONE) CallTransferReason.ADAPTER.encodeWithTag(writer,
            1, value.reason)
        if (value.from_state != CallState.CALL_STATE_NONE) CallState.ADAPTER.encodeWithTag(writer, 2,
            value.from_state)
        if (value.to_state != CallState.CALL_STATE_NONE) CallState.ADAPTER.encodeWithTag(writer, 3,
            value.to_state)
        if (value.rtc_state != null) RtcState.ADAPTER.encodeWithTag(writer, 4, value.rtc_state)
        if (value.transfer_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.transfer_ms)
        if (value.role != CallRole.CALL_ROLE_NONE) CallRole.ADAPTER.encodeWithTag(writer, 6,
            value.role)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.uid)
        if (value.expand != "") ProtoAdapter.STRING.encodeWithTag(writer, 100, value.expand)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
      // opposite order to the forward encode: unknownFields first, then tags from 100 down to 1.
      // The resulting bytes come out in the same order as the forward encoder's.
      public override fun encode(writer: ReverseProtoWriter, value: CallStateTransition): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.expand != "") ProtoAdapter.STRING.encodeWithTag(writer, 100, value.expand)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.uid)
        if (value.role != CallRole.CALL_ROLE_NONE) CallRole.ADAPTER.encodeWithTag(writer, 6,
            value.role)
        if (value.transfer_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.transfer_ms)
        if (value.rtc_state != null) RtcState.ADAPTER.encodeWithTag(writer, 4, value.rtc_state)
        if (value.to_state != CallState.CALL_STATE_NONE) CallState.ADAPTER.encodeWithTag(writer, 3,
            value.to_state)
        if (value.from_state != CallState.CALL_STATE_NONE) CallState.ADAPTER.encodeWithTag(writer, 2,
            value.from_state)
        if (value.reason != CallTransferReason.CALL_STATE_TRANSFER_REASON_NONE)
            CallTransferReason.ADAPTER.encodeWithTag(writer, 1, value.reason)
      }

      // Every local starts at the field's default, so any tag missing from the input leaves that
      // default in place. forEachTag reads tags until the message ends and returns the bytes
      // gathered by readUnknownField and addUnknownField. When a scalar tag repeats, the last
      // value wins.
      public override fun decode(reader: ProtoReader): CallStateTransition {
        var reason: CallTransferReason = CallTransferReason.CALL_STATE_TRANSFER_REASON_NONE
        var from_state: CallState = CallState.CALL_STATE_NONE
        var to_state: CallState = CallState.CALL_STATE_NONE
        var rtc_state: RtcState? = null
        var transfer_ms: Long = 0L
        var role: CallRole = CallRole.CALL_ROLE_NONE
        var uid: Long = 0L
        var expand: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that has no constant is saved as a varint unknown field under the
            // same tag, while the property keeps its default. Re-encoding therefore still emits
            // the original number.
            1 -> try {
              reason = CallTransferReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              from_state = CallState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              to_state = CallState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 4 replaces the earlier nested message instead of merging with it.
            4 -> rtc_state = RtcState.ADAPTER.decode(reader)
            5 -> transfer_ms = ProtoAdapter.INT64.decode(reader)
            6 -> try {
              role = CallRole.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> uid = ProtoAdapter.INT64.decode(reader)
            100 -> expand = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CallStateTransition(
          reason = reason,
          from_state = from_state,
          to_state = to_state,
          rtc_state = rtc_state,
          transfer_ms = transfer_ms,
          role = role,
          uid = uid,
          expand = expand,
          unknownFields = unknownFields
        )
      }

      // Clears unknownFields and redacts the nested rtc_state through its own adapter, leaving
      // null as null. Every other field is returned unchanged.
      public override fun redact(value: CallStateTransition): CallStateTransition = value.copy(
        rtc_state = value.rtc_state?.let(RtcState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version used for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
