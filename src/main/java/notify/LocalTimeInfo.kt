/*
 * Holds two 64-bit time values and converts them to and from protobuf bytes through ADAPTER.
 * end_time uses tag 1 and start_time tag 2, the reverse of the usual start-then-end order, so
 * swapped constructor arguments still make a valid message with the span inverted; the class does
 * not compare the two values.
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
 * A time span sent with private room calls: PrivateRoomServiceImpl passes the end first, then the start.
 * Tag numbers: GUESS.
 */
class LocalTimeInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "endTime",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val end_time: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "startTime",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val start_time: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LocalTimeInfo, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalTimeInfo) return false
    if (unknownFields != other.unknownFields) return false
    // Both times and the unknown bytes must match; equal spans with different unread tags are
    // unequal.
    if (end_time != other.end_time) return false
    if (start_time != other.start_time) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folded in tag order; the result is cached in the base class and reused on later calls
      // unless it came out as 0.
      result = result * 37 + end_time.hashCode()
      result = result * 37 + start_time.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both times are printed even when 0, unlike the encoders, which skip zeros.
    result += """end_time=$end_time"""
    result += """start_time=$start_time"""
    return result.joinToString(prefix = "LocalTimeInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    end_time: Long = this.end_time,
    start_time: Long = this.start_time,
    unknownFields: ByteString = this.unknownFields
  ): LocalTimeInfo = LocalTimeInfo(end_time, start_time, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocalTimeInfo> = object : ProtoAdapter<LocalTimeInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      LocalTimeInfo::class,
      "type.googleapis.com/api.hiiu.LocalTimeInfo",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: LocalTimeInfo): Int {
        var size = value.unknownFields.size
        // A time of 0 is left off the wire, so a decoded message cannot tell 0 from absent; a
        // negative time takes a ten-byte varint plus its tag, 11 bytes, while 1000 takes 2 varint
        // bytes plus its tag, 3 bytes.
        if (value.end_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.end_time)
        if (value.start_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.start_time)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LocalTimeInfo) {
        if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.end_time)
        if (value.start_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.start_time)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: LocalTimeInfo) {
        writer.writeBytes(value.unknownFields)
        // start_time is written before end_time here because the reverse writer prepends, leaving
        // end_time first in the output as in the forward encode.
        if (value.start_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.start_time)
        if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.end_time)
      }

      override fun decode(reader: ProtoReader): LocalTimeInfo {
        var end_time: Long = 0L
        var start_time: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that repeats overwrites the earlier value, so the last one read wins.
            1 -> end_time = ProtoAdapter.INT64.decode(reader)
            2 -> start_time = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalTimeInfo(
          end_time = end_time,
          start_time = start_time,
          unknownFields = unknownFields
        )
      }

      // Both times pass through redaction unchanged; only the unknown bytes are cleared.
      override fun redact(value: LocalTimeInfo): LocalTimeInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
