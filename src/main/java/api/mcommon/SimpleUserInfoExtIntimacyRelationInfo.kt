/*
 * Holds an intimacy relation as an immutable proto3 Wire message with two Long values and two icon
 * strings, and converts it to and from protobuf bytes through the ADAPTER in its companion.
 * Encoding skips any field still at its default (0L or empty string), and decoding turns a missing
 * field back into that default, so the two cases cannot be told apart. Tags the decoder does not
 * recognise are kept as raw bytes in unknownFields. Those bytes are written back out on encode,
 * count in equals and hashCode, and are dropped by redact.
 */
package api.mcommon

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

/**
 * Every parameter has its proto3 default, so calling this with no arguments gives a message that
 * encodes to zero bytes.
 */
class SimpleUserInfoExtIntimacyRelationInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "intimacyLevel",
    schemaIndex = 0,
  )
  val intimacy_level: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "intimacyStatus",
    schemaIndex = 1,
  )
  val intimacy_status: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val icon: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "whiteIcon",
    schemaIndex = 3,
  )
  val white_icon: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SimpleUserInfoExtIntimacyRelationInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed instance can only be made through copy or the constructor.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SimpleUserInfoExtIntimacyRelationInfo) return false
    // Retained unknown bytes are part of equality, so two messages with the same four fields but
    // different unknownFields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (intimacy_level != other.intimacy_level) return false
    if (intimacy_status != other.intimacy_status) return false
    if (icon != other.icon) return false
    if (white_icon != other.white_icon) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a message whose hash
    // truly is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + intimacy_level.hashCode()
      result = result * 37 + intimacy_status.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + white_icon.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """intimacy_level=$intimacy_level"""
    result += """intimacy_status=$intimacy_status"""
    // Only the two strings pass through sanitize; the Long values are printed as they are.
    result += """icon=${sanitize(icon)}"""
    result += """white_icon=${sanitize(white_icon)}"""
    return result.joinToString(prefix = "SimpleUserInfoExtIntimacyRelationInfo{", separator = ", ",
        postfix = "}")
  }

  /**
   * Builds a new instance and carries over unknownFields unless a replacement is passed.
   */
  fun copy(
    intimacy_level: Long = this.intimacy_level,
    intimacy_status: Long = this.intimacy_status,
    icon: String = this.icon,
    white_icon: String = this.white_icon,
    unknownFields: ByteString = this.unknownFields,
  ): SimpleUserInfoExtIntimacyRelationInfo = SimpleUserInfoExtIntimacyRelationInfo(intimacy_level,
      intimacy_status, icon, white_icon, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SimpleUserInfoExtIntimacyRelationInfo> = object :
        ProtoAdapter<SimpleUserInfoExtIntimacyRelationInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SimpleUserInfoExtIntimacyRelationInfo::class, 
      "type.googleapis.com/api.mcommon.SimpleUserInfoExtIntimacyRelationInfo", 
      PROTO_3, 
      null, 
      "api/mcommon.proto"
    ) {
      // The result must match what encode writes byte for byte, so the same default checks apply.
      // For example, intimacy_level = 5 adds 1 tag byte plus 1 varint byte, which is 2, while a
      // negative Long takes a 10-byte varint.
      override fun encodedSize(value: SimpleUserInfoExtIntimacyRelationInfo): Int {
        var size = value.unknownFields.size
        if (value.intimacy_level != 0L)
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.intimacy_level)
        if (value.intimacy_status != 0L)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.intimacy_status)
        if (value.icon != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
        if (value.white_icon != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.white_icon)
        return size
      }

      // The forward writer emits known fields in ascending tag order and then appends the retained
      // unknown bytes.
      override fun encode(writer: ProtoWriter, value: SimpleUserInfoExtIntimacyRelationInfo) {
        if (value.intimacy_level != 0L)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.intimacy_level)
        if (value.intimacy_status != 0L)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.intimacy_status)
        if (value.icon != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon)
        if (value.white_icon != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.white_icon)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order:
      // unknown bytes first, then tag 4 down to tag 1. This yields the same byte layout as the
      // forward encoder.
      override fun encode(writer: ReverseProtoWriter,
          value: SimpleUserInfoExtIntimacyRelationInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.white_icon != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.white_icon)
        if (value.icon != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon)
        if (value.intimacy_status != 0L)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.intimacy_status)
        if (value.intimacy_level != 0L)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.intimacy_level)
      }

      // Locals start at the proto3 defaults, so absent tags leave them unchanged, and if a tag
      // appears twice the last value read wins.
      override fun decode(reader: ProtoReader): SimpleUserInfoExtIntimacyRelationInfo {
        var intimacy_level: Long = 0L
        var intimacy_status: Long = 0L
        var icon: String = ""
        var white_icon: String = ""
        // forEachTag reads fields until the message ends and returns the bytes that
        // readUnknownField collected for unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> intimacy_level = ProtoAdapter.INT64.decode(reader)
            2 -> intimacy_status = ProtoAdapter.INT64.decode(reader)
            3 -> icon = ProtoAdapter.STRING.decode(reader)
            4 -> white_icon = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SimpleUserInfoExtIntimacyRelationInfo(
          intimacy_level = intimacy_level,
          intimacy_status = intimacy_status,
          icon = icon,
          white_icon = white_icon,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; all four known fields, including the icon strings, are kept
      // as they are.
      override fun redact(value: SimpleUserInfoExtIntimacyRelationInfo): SimpleUserInfoExtIntimacyRelationInfo =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
