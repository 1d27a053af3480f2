/*
 * Holds an RtcState protobuf message as opaque bytes only. Decoding stores every field it meets in
 * unknownFields, and encoding writes those bytes back in the order they were read. Equality,
 * hashing and size all rest on that single ByteString, so two instances match exactly when their
 * raw bytes match.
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

/**
 * The RTC state carried by a CallStateTransition. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class RtcState(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RtcState, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws, so copy is the only way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Only unknownFields is compared, so two decodes of identical input are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RtcState) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, where 0 means not yet computed, so bytes whose hash is 0
   * are rehashed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The list stays empty, so the text is "RtcState{}" whatever bytes are held.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "RtcState{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): RtcState = RtcState(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RtcState> = object : ProtoAdapter<RtcState>(
      FieldEncoding.LENGTH_DELIMITED,
      RtcState::class,
      "type.googleapis.com/api.hiiu.RtcState",
      Syntax.PROTO_3,
      null,
      "api/call.proto"
    ) {
      // The size is just the byte count kept; for example, 12 decoded bytes give 12.
      override fun encodedSize(value: RtcState): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: RtcState) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RtcState) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag falls to else and is copied into unknownFields, so empty input yields an empty
      // RtcState.
      override fun decode(reader: ProtoReader): RtcState {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return RtcState(
          unknownFields = unknownFields
        )
      }

      // Redacting drops all bytes and leaves an empty message.
      override fun redact(value: RtcState): RtcState = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
